/*
 * Turns an image uri into a file path. Document uris from the media or downloads providers are
 * first mapped to a plain content uri, and every other uri goes straight to
 * FileUtil.getRealFilePath.
 */
package com.renvovik.commonlib.util;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * The file path of a picked image, also for the document uris of the system picker.
 */
public class ImagePathUtil {

    public static String getPath(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media document ids look like "image:42". The part after the colon is the row id,
                // so 42 becomes the images content uri ending in /42.
                String id = docId.split(":")[1];
                Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.parseLong(id));
                return FileUtil.getRealFilePath(context, contentUri);
            }
            if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A "raw:" id already holds the path: "raw:/storage/x.jpg" gives "/storage/x.jpg".
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return FileUtil.getRealFilePath(context, contentUri);
                } catch (NumberFormatException e) {
                    // id is not numeric; resolve the document uri itself below
                }
            }
        }
        // Also reached for a downloads id that isn't numeric and for document uris from other
        // providers.
        return FileUtil.getRealFilePath(context, uri);
    }
}
