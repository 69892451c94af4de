package com.easefun.polyvsdk.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Polyv VOD SDK's download folder helper: the folder and its direct sub-folders. */
public class PolyvDownloadDirUtil {

    public static List<File> mergeSubDir(File dir) {
        List<File> dirs = new ArrayList<>();
        if (dir == null || !dir.isDirectory()) {
            return dirs;
        }
        dirs.add(dir);
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    dirs.add(child);
                }
            }
        }
        return dirs;
    }
}
