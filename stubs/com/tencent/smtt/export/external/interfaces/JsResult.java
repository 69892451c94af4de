package com.tencent.smtt.export.external.interfaces;

/** Stand-in for the X5/TBS JavaScript dialog result. */
public interface JsResult {
    void confirm();

    void cancel();
}
