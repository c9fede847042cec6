/*
 * Static helpers for files under the external storage root and for reading a URL's whole body as
 * text. Every name is joined to the root after a slash, so callers pass relative paths such as
 * cdxy/cache.
 */
package com.dt.mobile.credit.tools;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/**
 * 外部存储中的文件操作，路径均相对于它（与 DownloadFile 的 SDPATH 相同）
 */
public class FileUtil {

    private static String sdPath() {
        return Environment.getExternalStorageDirectory() + "/";
    }

    public static File creatSDDir(String dirName) {
        File dir = new File(sdPath() + dirName);
        // The mkdirs result is ignored, and the File is returned whether or not the folder was
        // made.
        dir.mkdirs();
        return dir;
    }

    public static boolean isFileExist(String fileName) {
        return new File(sdPath() + fileName).exists();
    }

    public static File creatSDFile(String fileName) throws IOException {
        File file = new File(sdPath() + fileName);
        file.createNewFile();
        return file;
    }

    public static InputStream getInputStream(String urlStr) throws IOException {
        return new URL(urlStr).openConnection().getInputStream();
    }

    /**
     * 读取该地址返回的全部文本
     */
    public static String getString(String urlStr) throws IOException {
        Scanner scanner = new Scanner(getInputStream(urlStr), "UTF-8");
        try {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // stream as one token. An empty body makes next() throw NoSuchElementException rather
            // than return an empty string.
            return scanner.useDelimiter("\\A").next();
        } finally {
            scanner.close();
        }
    }

    /**
     * 删除文件夹及其中所有文件
     */
    public static void DeleteFileName(String fileName) {
        deleteFile(new File(sdPath() + fileName));
    }

    /**
     * Works depth first, removing children before their folder because File.delete fails on a
     * non-empty directory. listFiles is null for a plain file or a missing path, which ends the
     * recursion.
     */
    private static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
