/*
 * Copies an app image file into a subfolder of the shared Pictures directory and registers the
 * copy with MediaStore so gallery apps can list it; also builds URIs for app files.
 * savePhotoToGallery returns silently at the first failed step: a missing or finishing activity, a
 * missing source, directory creation, the copy, or the insert. Only a successful insert triggers
 * the media scan broadcast and the toast.
 */
package com.elsara.namescan;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

class GalleryUtil {
    static Uri getFileUri(Context context, String path) {
        Uri uri = null;
        if (path != null) {
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(context, "com.elsara.namescan", new File(path));
            } else {
                uri = Uri.fromFile(new File(path));
            }
            System.out.println("getFileUri:: PATH = " + uri.getPath());
        }

        return uri;
    }

    static void savePhotoToGallery(Activity activity, boolean useFileName, String title, String inputFilePath, String suffix) {
        System.out.println("savePhotoGallery()::use_fname=" + useFileName + ", imgPath=" + inputFilePath);
        if (activity == null) {
            return;
        }

        if (activity.isFinishing()) {
            return;
        }

        if (!FileUtil.fileExists(inputFilePath)) { // application 고유 file
            return;
        }

        String fileName;
        if (useFileName) {
            fileName = FileUtil.getFileName(inputFilePath);
        } else {
            fileName = FileUtil.makeTimestampName("iN_", null);
        }

        // The suffix is appended as is, so it must carry any extension. With useFileName false the
        // base name is "iN_" plus a timestamp.
        fileName = suffix != null ? fileName+suffix : fileName;
        String dstPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/iNOTE";
        if (!FileUtil.fileExists(dstPath)) {
            // gallery directory가 존재 하지 않는 경우
            if (!FileUtil.createDirectory(dstPath)) {
                return;
            }
        }

        Uri saveUri;
        File gallery = new File(dstPath, fileName);
        System.out.println("savePhotoGallery()::gallery.getPath()=" + gallery.getPath());
        if (FileUtil.copyFile(inputFilePath, gallery.getPath()) == 1) {
            // The MIME type is fixed to JPEG whatever the source file holds.
            String mimeType = "image/jpeg";
            ContentResolver resolver = activity.getContentResolver();
            Intent broadcast = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            if (resolver != null) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, title);
                values.put(MediaStore.Images.Media.DISPLAY_NAME, title);
                values.put(MediaStore.Images.Media.DESCRIPTION, "iNOTE");

                if (Build.VERSION.SDK_INT >= 29) {
                    values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                }

                values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
                // DATA stores the copied file's path, which ties the MediaStore row to the file
                // written above.
                values.put(MediaStore.Images.Media.DATA, gallery.getPath());

                if (MediaStore.Images.Media.EXTERNAL_CONTENT_URI != null) {
                    if ((saveUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)) != null) {
                        System.out.println("savePhotoGallery::Path=" + saveUri.getPath());
                        broadcast.setData(Uri.fromFile(gallery));
                        activity.sendBroadcast(broadcast);

                        // Type -1 puts the toast at the top of the screen, 80 dp from the edge.
                        ToastUtil.showToast(activity, "사진 갤러리에 저장되었습니다.", -1, 80);
                    }
                }
            }
        }
    }
}
