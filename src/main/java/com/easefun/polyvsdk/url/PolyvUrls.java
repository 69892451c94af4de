/*
 * Holds fixed HTTPS endpoint strings, most of them templates with a %s placeholder for the caller
 * to fill.
 */
package com.easefun.polyvsdk.url;

public class PolyvUrls {
	public final static String videoJsonUrl = "https://player.polyv.net/videojson/%s.json";
	public final static String secureJsonV3Url = "https://v3.polyv.net/secure/%s.json";
	public final static String secureJsonUrl = "https://player.polyv.net/secure/%s.json";
	/**
	 * Same address as secureJsonV3Url.
	 */
	public final static String secureJsonBackupUrl = "https://v3.polyv.net/secure/%s.json";
	public static final String hlsTokenUrl = "https://hls.videocc.net/service/v1/token";
	public static final String hlsToken2Url = "https://hls2.videocc.net/service/v1/token";
	public static final String hlsChildTokenUrl = "https://hls.videocc.net/service/v2/token/create-child";
	/**
	 * The argument becomes the vid query value.
	 */
	public static final String examUrl = "https://v.polyv.net/uc/exam/get?vid=%s";
	public static final String examLogSaveUrl = "https://v.polyv.net/uc/examlog/save";
	/**
	 * Here %s sits directly after the path, as in the view and ppt-zip templates below. The
	 * argument therefore supplies everything after it, including any separator.
	 */
	public static final String qosUrl = "https://prtas.videocc.net/qos%s";
	public static final String viewV2PrtasUrl = "https://prtas.videocc.net/v2/view%s";
	public static final String viewV2RtasUrl = "https://rtas.videocc.net/v2/view%s";
	public static final String vodElogSaveUrl = "https://elog.polyv.net/v4/vod/save-elog";
	public static final String liveElogSaveUrl = "https://elog.polyv.net/v4/live/save-elog";
	public static final String pptZipExistUrl = "https://api.polyv.net/v2/video/ppt/zip/exist%s";
	public static final String pptJsonUrl = "https://player.polyv.net/pptjson/%s.js";
	public static final String keyUrl = "https://hls.videocc.net/sign/%s.key";
}
