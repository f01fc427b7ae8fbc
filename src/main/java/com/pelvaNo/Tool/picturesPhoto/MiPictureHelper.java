/*
 * Turns a picked picture's Uri into a file path. File Uris give their path directly,
 * documents-provider Uris are mapped to a MediaStore or downloads query, and anything else is
 * queried as it is. Every query reads the DATA column of the first row through dataColumn.
 */
package com.pelvaNo.Tool.picturesPhoto;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * The file path behind a picked picture's Uri (file, media or documents-provider Uri).
 */
public class MiPictureHelper {

    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)
                && "com.android.providers.media.documents".equals(uri.getAuthority())) {
            // A media document id has the form type:number, for example image:42. The number after
            // the colon is the MediaStore _id, and an id without a colon throws.
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            return dataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id=?", new String[]{split[1]});
        }
        if (DocumentsContract.isDocumentUri(context, uri)
                && "com.android.providers.downloads.documents".equals(uri.getAuthority())) {
            String id = DocumentsContract.getDocumentId(uri);
            // Some download ids already carry the path after raw:, so no query is needed.
            if (id.startsWith("raw:")) {
                return id.substring(4);
            }
            try {
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                        Long.parseLong(id));
                return dataColumn(context, contentUri, null, null);
            } catch (NumberFormatException e) {
                return dataColumn(context, uri, null, null);
            }
        }
        return dataColumn(context, uri, null, null);
    }

    private static String dataColumn(Context context, Uri uri, String selection, String[] args) {
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, selection, args, null);
        if (cursor != null) {
            // No row gives null, and a missing DATA column throws from getColumnIndexOrThrow.
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }
}
