package com.dt.mobile.credit.tools;

import java.util.Locale;

/**
 * 根据文件扩展名取MIME类型
 */
public class ToolMime {
    private static final String[][] MIME_MapTable = {
            {"pdf", "application/pdf"},
            {"doc", "application/msword"},
            {"docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
            {"xls", "application/vnd.ms-excel"},
            {"xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"},
            {"ppt", "application/vnd.ms-powerpoint"},
            {"pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"},
            {"txt", "text/plain"},
            {"zip", "application/zip"},
            {"rar", "application/x-rar-compressed"},
            {"apk", "application/vnd.android.package-archive"},
            {"jpg", "image/jpeg"},
            {"jpeg", "image/jpeg"},
            {"png", "image/png"},
            {"gif", "image/gif"},
            {"bmp", "image/bmp"},
    };

    // 未知类型返回 "*/*"
    public static String getMIMEType(String path) {
        // Takes the text after the last dot, lowercased with Locale.ROOT so GUIDE.PDF gives pdf
        // under any device locale. With no dot, lastIndexOf is -1 and the whole path is taken as
        // the extension.
        String extension = path.substring(path.lastIndexOf(".") + 1).toLowerCase(Locale.ROOT);
        // A linear scan in table order, where the first exact match wins.
        for (String[] mime : MIME_MapTable) {
            if (mime[0].equals(extension)) {
                return mime[1];
            }
        }
        return "*/*";
    }
}
