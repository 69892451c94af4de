package com.easefun.polyvsdk;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Stand-in for the Polyv VOD SDK's utility class: formats an exception with its stack trace. */
public class PolyvSDKUtil {

    /** maxLines &lt; 0 keeps the whole trace. */
    public static String getExceptionFullMessage(Throwable e, int maxLines) {
        if (e == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        String full = writer.toString();
        if (maxLines < 0) {
            return full;
        }
        String[] lines = full.split("\n");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lines.length && i < maxLines; i++) {
            sb.append(lines[i]).append('\n');
        }
        return sb.toString();
    }
}
