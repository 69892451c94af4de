package com.veldavan.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.veldavan.sdk.collector.DeviceInfoCollector;
import com.veldavan.sdk.entity.BasicDataEntity;
import com.veldavan.sdk.view.WebviewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
* @FileName:   EventUtil.java
* @Package: com.veldavan.sdk.util
* @Description: Callback sundry tool class
*/
public class EventUtil {
	private Context context;
	private Intent intent;
	private File file;
	
	public EventUtil(Context context){
		this.context = context;
	}
	
	/**
	* @Description: Call phone event processing
	* @param: phoneNumber
	* @return
	* @throws
	*/
	public void callPhone(String phoneNumber){
		try {
			intent  = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+phoneNumber));
			// Required when context is not an Activity, since the dial screen must start in its
			// own task.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			Log.i("TAG", "phone:"+phoneNumber);
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	* @Description: Open the url in the in-app WebviewActivity
	* @param: url
	* @return:
	* @throws
	*/
	public void openWeb(String url, BasicDataEntity basicDataEntity) throws Exception{
		intent = new Intent(context, WebviewActivity.class);
		intent.putExtra("targetUrl_1", url);
		context.startActivity(intent);
	}
	
	/**
	* @Description: Jump to Activity processing
	* @param: nextClass
	* @return:
	* @throws
	*/
	public void jumpAvtivity(Class<?> nextClass) {
		if(nextClass != null) {
			intent = new Intent(context, nextClass);
			context.startActivity(intent);
			((Activity)context).finish();
		}
	}
	
	/**
	* @Description: Download event processing: opens the app store page for the package named after the last '=' of the url
	* @param: url
	* @return
	* @throws
	*/
	public void downLoad(String url){
		Log.i("TAG", "downLoad");
		if(!DeviceInfoCollector.isNetworkAvailable(context)) {
			Toast.makeText(context, "请检查您的网络是否连接!", Toast.LENGTH_SHORT).show();
			return;
		}
		String pkgName = url.substring(url.lastIndexOf("=")+1);
		launchAppDetail(pkgName, "");
	}
	
	/**
	* @Description: Go to the application store
	* @param: appPkg
	* @param: marketPkg
	* @return
	* @throws
	*/
	public void launchAppDetail(String appPkg, String marketPkg) {
        try {
            // An url ending in '=' yields an empty package, and nothing is launched.
            if (TextUtils.isEmpty(appPkg)) return;
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Log.i("eventUtil", "launchAppDetail: "+uri);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            // Needed because context may not be an Activity; starting from a non-Activity context
            // requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK );
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    } 
	
	/**
	 * 
	* @Description: Downloads a file and stores it in a local directory
	* @param: downUrl
	* @return
	* @throws
	 */

	private File downLoadFile(String downUrl){
		HttpURLConnection connection = null;
		InputStream readStream;
		FileOutputStream writeStream;
		// The file name is everything after the last '/', so an url ending in '/' gives an empty
		// name and the path points at the directory itself.
		String fileName = downUrl.substring(downUrl.lastIndexOf("/")+1);
		Log.i("EventUtil", "downUrl: "+downUrl);
		String path = Environment.getExternalStorageDirectory()+"/MyDownLoad/download";
		makeRootDirectory(path);
		path = path+"/"+fileName;
		File file = new File(path);
		// Any earlier file of the same name is removed first so the stream writes fresh content.
		if (file.exists()) {
			file.delete();
		}
		try {
			URL url = new URL(downUrl);
			connection = (HttpURLConnection) url.openConnection();
			readStream = connection.getInputStream();
			writeStream = new FileOutputStream(path);
			byte[] buffer = new byte[1024];
			int bytesRead = 0;
			connection.connect();
			int responseCode = connection.getResponseCode();
	    	// Codes below 400 count as success; on 400 or above a toast is shown and an empty file
	    	// is left behind.
	    	if (responseCode< 400) {
	    		while((bytesRead = readStream.read(buffer)) != -1){
	    			writeStream.write(buffer, 0 ,bytesRead);
	    		}
	    	}else {
	    		Toast.makeText(context, "连接超时!", Toast.LENGTH_SHORT).show();
	    	}
			Log.i("EventUtil", "downLoadFile: 完成");
			writeStream.close();
			readStream.close();
		} catch (Exception e) {
			Log.i("EventUtil", "downLoadFile: ");
			e.printStackTrace();
		}finally{
			if(connection != null){
				connection.disconnect();
			}
		}
		// The File is returned even when the download failed, so callers cannot rely on it
		// existing or being complete.
		return file;
	}

	/**
	 * Create parent directories: called before storing files in SDcard
	 * @param dirPath
	 */
	public static void makeRootDirectory(String dirPath) {
		try {
			File file = null;
			file = new File(dirPath);
			// mkdirs also creates missing parents; its result is ignored.
			if (!file.exists()) {
				file.mkdirs();
			}
		} catch (Exception e) {
			Log.i("EventUtil", "makeRootDirectory: ");
			e.printStackTrace();
		}
	}
	
	private void openFile(File file) {
		Log.i("TAG", "openFile-->file.getName()"+file.getName());
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK );
		intent.setAction(android.content.Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		context.startActivity(intent);
	}
}
