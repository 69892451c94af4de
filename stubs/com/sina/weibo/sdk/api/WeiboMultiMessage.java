package com.sina.weibo.sdk.api;

/** Stand-in for the Weibo SDK 4.x share message. */
public class WeiboMultiMessage {
    public TextObject textObject;
}
