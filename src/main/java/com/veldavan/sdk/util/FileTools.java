package com.veldavan.sdk.util;

import android.os.Environment;

import com.veldavan.sdk.constant.FiadSDKConstant;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * @FileName: FileTools.java
 * @Package: com.veldavan.sdk.util
 * @Description: Read, write, and manage files under Sdcard
 */
public class FileTools {
	/**
	 * @Description: Read SD card file
	 * @param: path
	 * @return: Returns the characters read from the file
	 * @throws
	 */
	public static String readFileFromSdcard(String path) throws Exception {
		FileInputStream inputStream = null;
		try {
			inputStream = new FileInputStream(path);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		byte[] data;
		try {
			// available() is used as the file size, and a single read() fills the buffer; a
			// shorter read leaves trailing zero bytes in the string.
			data = new byte[inputStream.available()];
			inputStream.read(data);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (Exception e) {
					e.printStackTrace();
					throw e;
				}
			}
		}
		// Decoded with the platform default charset.
		return new String(data);
	}

	/**
	 * @Description: Write file to sdcard
	 * @param: data     The byte array written to the file
	 * @param: filePath Written file path
	 * @throws:
	 */
	public static boolean wrireFileToSdcard(byte[] data, String filePath, String fileName) throws Exception {
		FileOutputStream outputStream = null;
		boolean result = false;
		try {
			// Without mounted external storage nothing is written and false is returned rather
			// than an exception thrown.
			if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
				File filedir = new File(filePath);

				if (!filedir.exists()) {
					filedir.mkdirs();
				}
				File file = new File(filedir, fileName);

				// The old file is deleted first so the new data replaces it completely.
				if (file.exists()) {
					file.delete();
				}
				outputStream = new FileOutputStream(file);

				outputStream.write(data);
				outputStream.flush();
				result = true;
			} else {
				FiadSDKConstant.logi("没有SDcard");
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (Exception e) {
					e.printStackTrace();
					throw e;
				}
			}
		}

		return result;
	}

	/**
	 * @Description: Delete file
	 * @param: filePath
	 * @param: fileName
	 * @return: True - success deletion
	 * @throws:
	 */
	public static boolean removeFile(String filePath, String fileName) throws Exception {
		try {
			File filedir = new File(filePath);

			// A missing directory counts as success, since there is nothing to delete.
			if (!filedir.exists()) {
				return true;
			}
			File file = new File(filedir, fileName);

			if (file.exists()) {
				file.delete();
			}

			// Returns true whether or not delete() succeeded.
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
}
