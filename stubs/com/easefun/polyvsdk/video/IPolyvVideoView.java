package com.easefun.polyvsdk.video;

/** Stand-in for the Polyv VOD SDK's player interface (the player itself is a device and can't be had here). */
public interface IPolyvVideoView {
    int getCurrentPosition();

    int getDuration();

    void pause();
}
