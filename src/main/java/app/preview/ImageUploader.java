/*
 * Uploads a card image in two independent ways. uploadFromSourceFile starts a new thread that
 * posts the file as a single multipart/form-data part over an HttpURLConnection wrapped by
 * Firebase Performance, encoding the user, visitor, rotation, card key, image name and visitor
 * code in the part's filename; errors are shown as numbered toasts posted to the activity's UI
 * thread. uploadImageData instead sends only metadata fields through Retrofit asynchronously and
 * logs the outcome.
 */
package app.preview;

import android.app.Activity;
import android.content.Context;

import com.evveren.user.shift.R;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import app.base.AppSession;
import app.base.Logger;
import app.base.SharedToast;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

import app.api.CompanyCardApi;
import app.api.SuccessOnlyResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;

public class ImageUploader {

    // 파일 불러오기 에러
    private static void showErrorNotFound(Context context) {
        new SharedToast(context, "Error 100");
    }

    // 주소 에러
    private static void showMalformedUrlError(Context context) {
        new SharedToast(context, "Error 101");
    }

    /**
     * Error 102 covers any other exception during the upload, including I/O failures while
     * connecting, writing the body or reading the response.
     */
    private static void showUploadFailedError(Context context) {
        new SharedToast(context, "Error 102");
    }

    private static void onUploadSuccess() {
    }

    private static void showUploadProgress() {

    }

    /**
     * Runs on the worker thread started by uploadFromSourceFile: the progress hook is posted to
     * the UI thread and the upload then runs on this same thread.
     */
    private void startUpload(Activity activity,
                             Context context,
                             String selectFilePath,
                             String cardImgName,
                             String newCardKey,
                             String rotationValue,
                             String getVisitor_seq,
                             String getVisitor_code) {

        activity.runOnUiThread(ImageUploader::showUploadProgress);

        uploadFile(activity, context, selectFilePath, cardImgName, newCardKey, rotationValue, getVisitor_seq, getVisitor_code);
    }

    /**
     * Must run off the main thread, since Android throws NetworkOnMainThreadException for network
     * access there.
     */
    private void uploadFile(Activity activity,
                            Context context,
                            String selectFilePath,
                            String cardImgName,
                            String newCardKey,
                            String rotationValue,
                            String getVisitor_seq,
                            String getVisitor_code) {

        if (selectFilePath != null) {
            File sourceFile = new File(selectFilePath);

            // A missing path or a directory yields Error 100 before any connection is opened.
            if (!sourceFile.isFile()) {
                activity.runOnUiThread(() -> showErrorNotFound(context));
                return;
            }

            try {
                FileInputStream fileInputStream = new FileInputStream(sourceFile);
                URL url = new URL("https://namecards.example/service/release/api/upload_image.php");

                final String LINE_FEED = "\r\n";
                // The body's delimiter lines must use exactly the boundary named in the
                // Content-Type header: the part opens with "--*****" and the body ends with
                // "--*****--".
                final String BOUNDARY = "*****";
                final String TWO_HYPHENS = "--";
                final String ENCTYPE = "multipart/form-data";

                // Open a HTTP connection to the URL
                HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.setDoInput(true); // Allow Inputs
                connection.setDoOutput(true); // Allow Outputs
                connection.setUseCaches(false); // Don't use a Cached Copy
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Connection", "Keep-Alive");
                connection.setRequestProperty("ENCTYPE", ENCTYPE);
                connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + BOUNDARY);
                connection.setRequestProperty("uploaded_file", selectFilePath);

                DataOutputStream dataOutputStream = new DataOutputStream(connection.getOutputStream());
                dataOutputStream.writeBytes(TWO_HYPHENS + BOUNDARY + LINE_FEED);
                // The filename packs the metadata joined by "_" and "|". For example userId "u1",
                // visitor seq "3", rotation "front", key "k9", image name "Acme" and visitor code
                // "c2" give "u1_3_front_prev|k9|Acme|c2".
                dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"uploaded_file\"; filename=\""
                        + new AppSession().userId + "_" + getVisitor_seq + "_" + rotationValue + "_prev|" + newCardKey + "|" + cardImgName + "|" + getVisitor_code + "\"" + LINE_FEED);
                // The empty line ends the part headers; the raw file bytes follow.
                dataOutputStream.writeBytes(LINE_FEED);

                // Chunks are sized from available() and capped at 1 MiB. For a 2,621,440-byte file
                // the loop writes 1,048,576, 1,048,576 and 524,288 bytes; then available() is 0, a
                // zero-length read returns 0 and the loop ends. An empty file writes no data.
                int bytesAvailable = fileInputStream.available(); // Get available bytes
                int maxBufferSize = 1024 * 1024; // Maximum buffer size
                int bufferSize = Math.min(bytesAvailable, maxBufferSize);

                byte[] buffer = new byte[bufferSize];
                int bytesRead = fileInputStream.read(buffer, 0, bufferSize); // Read file

                // Read file
                while (bytesRead > 0) {
                    dataOutputStream.write(buffer, 0, bufferSize);
                    bytesAvailable = fileInputStream.available();
                    bufferSize = Math.min(bytesAvailable, maxBufferSize);
                    bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                }

                dataOutputStream.writeBytes(LINE_FEED);
                // The CRLF ends the file data and the boundary with trailing hyphens closes the
                // multipart body.
                dataOutputStream.writeBytes(TWO_HYPHENS + BOUNDARY + TWO_HYPHENS + LINE_FEED);

                // getResponseCode sends the request and blocks for the reply; only 200 counts as
                // success, and other codes produce no message.
                int serverResponseCode = connection.getResponseCode();
                connection.getResponseMessage();

                if (serverResponseCode == 200) {
                    activity.runOnUiThread(() -> onUploadSuccess());
                }

                //close the streams //
                fileInputStream.close();
                dataOutputStream.flush();
                dataOutputStream.close();

            } catch (MalformedURLException e) {
                activity.runOnUiThread(() -> showMalformedUrlError(context));
            } catch (Exception e) {
                activity.runOnUiThread(() -> showUploadFailedError(context));
            }

        } else {
            new SharedToast(context, "Failed SourceFile");
        }
    }

    /**
     * Unlike the file upload, the user id is supplied by the caller. The call returns at once;
     * results are only logged or, for an unresolved host, toasted, and nothing is reported back.
     */
    public void uploadImageData(Context context,
                            String userId,
                            String companyName,
                            String frontOrBack,
                            String rotationValue,
                            String getVisitor_seq,
                            String getVisitor_code,
                            String frontOrBack2) {

        // frontOrBack is the one argument left out of this log line.
        Logger.log("Retrofit_Upload_Image data :: " + userId + ",\n " + companyName + ",\n " + rotationValue + ",\n " + getVisitor_seq + ",\n " + getVisitor_code + ",\n " + frontOrBack2);

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://namecards.example/service/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build();

        CompanyCardApi cardApi = retrofit.create(CompanyCardApi.class);
        cardApi.uploadImage(userId, companyName, frontOrBack, rotationValue, getVisitor_seq, getVisitor_code, frontOrBack2).enqueue(new Callback<SuccessOnlyResponse>() {
            @Override
            public void onResponse(Call<SuccessOnlyResponse> call, Response<SuccessOnlyResponse> response) {
                SuccessOnlyResponse model = response.body();
                // Success is logged only with a parsed body and an HTTP success status; the body's
                // content is not inspected.
                if (model != null) {
                    if (response.isSuccessful()) {
                        Logger.log("Retrofit_Upload_Image isSuccessful");
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessOnlyResponse> call, Throwable t) {
                if (t instanceof UnknownHostException) {
                    new SharedToast(context, context.getString(R.string.network_is_not_connected));
                }
            }
        });
    }

    /**
     * Returns immediately; each call starts its own unmanaged thread, which keeps the activity
     * reference until the upload ends. companyName travels on as cardImgName in the multipart
     * filename.
     */
    public void uploadFromSourceFile(Activity activity,
                                     Context context,
                                     String selectFilePath,
                                     String companyName,
                                     String newCardKey,
                                     String rotationValue,
                                     String getVisitor_seq,
                                     String getVisitor_code) {

        Logger.log("sourceFileUri :: " + selectFilePath);

        new Thread(() ->
                startUpload(activity, context, selectFilePath, companyName, newCardKey, rotationValue, getVisitor_seq, getVisitor_code)
        ).start();
    }
}
