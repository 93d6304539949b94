package com.solneto.xbqsdk.util;

import android.content.ContentResolver;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.Utils;

/**
 * MIME types for the share intents of ShareFileUtils; null when unknown.
 */
public class MimeTypeUtils {

    /**
     * Looks the type up by the file extension (the text after the last dot, any file name).
     */
    public static String getMimeTypeFromPath(String path) {
        // Only the text after the last dot counts. For example, "/a/b.tar.PDF" gives "pdf" once
        // lower-cased.
        int dot = path.lastIndexOf('.');
        // No dot means no extension, so the type is unknown.
        if (dot < 0) {
            return null;
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase());
    }

    /**
     * A content URI is asked of the content resolver; any other URI goes by its path.
     */
    public static String getMimeType(Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // Content URIs get their type from their provider. Utils.getApp() must already be set
            // up.
            return Utils.getApp().getContentResolver().getType(uri);
        }
        // A URI with no path gives null.
        return uri.getPath() == null ? null : getMimeTypeFromPath(uri.getPath());
    }
}
