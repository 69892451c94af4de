/*
 * Downloads a URL to a local file on a background thread and reports the result through a
 * callback. Construction itself starts the download, so the callback runs on that worker thread,
 * not the caller's.
 */
package com.pelrorix.knowledgeservice.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class CustomerFileLoader {

	private String fileUrl;
	private String saveFilePath;
	private FileLoadCallback callback;

	public CustomerFileLoader(String fileUrl, String saveFilePath, FileLoadCallback callback) {
		this.saveFilePath = saveFilePath;
		this.fileUrl = fileUrl;
		this.callback = callback;
		downloadApkThread downLoadThread = new downloadApkThread();
		downLoadThread.start();
	}

	private class downloadApkThread extends Thread {
		@Override
		public void run() {

			try {
				URL url = new URL(fileUrl);
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				conn.setRequestProperty("Accept-Encoding", "identity");
				conn.connect();
				int length = conn.getContentLength();
				// Refuses files at or above a third of free internal storage; getContentLength
				// returns -1 when the server sends no length, and -1 always passes this check.
				if (length >= FileUtil.getAvailableInternalMemorySize() / 3) {
					if (callback != null) {
						callback.onError(new Throwable("No space left on device"), true);
					}
				} else {
					InputStream is = conn.getInputStream();
					File file = new File(saveFilePath);
					FileOutputStream fos = new FileOutputStream(file);
					// Copies in 1 KB chunks until read returns -1 at end of stream.
					byte[] buf = new byte[1024];
					while (true) {
						int numRead = is.read(buf);
						if (numRead == -1) {
							break;
						}
						fos.write(buf, 0, numRead);
					}
					callback.onSuccess("");
					fos.close();
					is.close();
				}

			} catch (MalformedURLException e) {
				e.printStackTrace();
				callback.onError(e, true);
			} catch (IOException e) {
				e.printStackTrace();
				callback.onError(e, true);
			}
		}
	}

	public interface FileLoadCallback {
		void onSuccess(String href);

		/**
		 * The flag tells the receiver the error came from a background thread; every call in this
		 * class passes true.
		 */
		void onError(Throwable e, boolean isDoInBackGround);

		void onFinished();
	}
}
