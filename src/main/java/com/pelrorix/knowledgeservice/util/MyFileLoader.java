package com.pelrorix.knowledgeservice.util;

import com.pelrorix.knowledgeservice.http.ServerSetting;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file (an article package) to a path on its own thread, started by the constructor;
 * the callback runs on that thread.
 */
public class MyFileLoader {

    private final String fileUrl;
    private final String saveFilePath;
    private final MyFileLoadCallback callback;

    public MyFileLoader(String fileUrl, String saveFilePath, MyFileLoadCallback callback) {
        this.fileUrl = fileUrl;
        this.saveFilePath = saveFilePath;
        this.callback = callback;
        new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }).start();
    }

    private void download() {
        File file = new File(saveFilePath);
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(ServerSetting.apply(fileUrl)).openConnection();
            conn.setRequestProperty("Accept-Encoding", "identity");
            conn.connect();
            if (conn.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + conn.getResponseCode() + " for " + fileUrl);
            }
            long length = conn.getContentLength();
            if (length >= FileUtil.getAvailableInternalMemorySize() / 3) {
                throw new IOException("No space left on device");
            }
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            InputStream is = conn.getInputStream();
            FileOutputStream fos = new FileOutputStream(file);
            try {
                byte[] buf = new byte[8192];
                int n;
                while ((n = is.read(buf)) != -1) {
                    fos.write(buf, 0, n);
                }
            } finally {
                fos.close();
                is.close();
                conn.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            if (callback != null) {
                callback.onError(e, true);
            }
            return;
        }
        if (callback != null) {
            callback.onSuccess(saveFilePath);
        }
    }

    public interface MyFileLoadCallback {
        void onSuccess(String result);

        void onError(Throwable ex, boolean isOnCallback);
    }
}
