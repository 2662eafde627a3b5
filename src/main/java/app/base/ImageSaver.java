/*
 * Saves a bitmap as a JPEG under Pictures/SHIFT on external storage, then asks the media scanner
 * to index it so gallery apps can see it. Any exception is logged and shown as the retry_network
 * toast, and success shows the qr_save toast.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.evveren.user.shift.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class ImageSaver {

    public static void saveBitmap(Context context, Bitmap bitmap) {

        String saveFolder = "/Pictures/SHIFT/";
        String outPutPath = Environment.getExternalStorageDirectory().getAbsolutePath() + saveFolder;
        // The file name is the formatTimestamp string plus ".jpg", so two saves that produce the
        // same string write to the same file.
        String mName = new ShiftApiClient().formatTimestamp()+".jpg";
        try {
            File filePath = new File(outPutPath);
            // mkdirs also creates missing parent folders; its result is ignored, and a failure
            // surfaces as FileNotFoundException when the stream opens.
            if (!filePath.isDirectory()) {
                //noinspection ResultOfMethodCallIgnored
                filePath.mkdirs();
            }

            FileOutputStream fos = new FileOutputStream(outPutPath + mName);

            // Quality 90 on the 0–100 JPEG scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);

            fos.close();

            scanMedia(context, mName);

        } catch (FileNotFoundException e) {
            Logger.log("e :: "+e.toString());
            Toast.makeText(context, context.getString(R.string.retry_network), Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            Logger.log("e :: "+e.toString());
            Toast.makeText(context, context.getString(R.string.retry_network), Toast.LENGTH_SHORT).show();
        }

    }

    private static void scanMedia(Context context, String mName) {
        // Rebuilds the folder path used in saveBitmap, so both paths must change together or the
        // scan targets the wrong file.
        File file = new File(Environment.getExternalStorageDirectory() + "/Pictures", "SHIFT/");
        Intent mediaScan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        String copyFilePath = new File(file, mName).getPath();
        File copyFile = new File(copyFilePath);
        Logger.log("resultPath :: " + copyFilePath);
        mediaScan.setData(Uri.fromFile(copyFile));
        context.sendBroadcast(mediaScan);
        Toast.makeText(context, context.getString(R.string.qr_save), Toast.LENGTH_SHORT).show();
    }

}
