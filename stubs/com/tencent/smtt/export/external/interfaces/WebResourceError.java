package com.tencent.smtt.export.external.interfaces;

/** Stand-in for the X5/TBS resource error. */
public abstract class WebResourceError {

    public abstract int getErrorCode();

    public abstract CharSequence getDescription();

    @Override
    public String toString() {
        return "WebResourceError{" + getErrorCode() + ", " + getDescription() + "}";
    }
}
