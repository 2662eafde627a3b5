/*
 * execute() chooses the path: with no file path it calls sendEnquiry() directly; otherwise a new
 * thread runs uploadPhoto() and posts the result to the UI thread, which then sends the enquiry or
 * shows the not-connected toast. The upload must finish first because the enquiry carries fileName
 * to refer to the photo. All state is the final fields, set once by the constructor.
 */
package app.contact;

import android.app.Activity;
import android.content.Context;

import com.evveren.user.shift.R;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;

import app.api.ApiService;
import app.api.ResponseModels;
import app.base.AppSession;
import app.base.Logger;
import app.base.SharedToast;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Sends a support enquiry from the contact screen. An attached photo is uploaded first (multipart,
 * upload_image.php), then the enquiry is sent with the photo's name (enquire.php). On success the
 * contact screen is closed.
 */
public class ContactSender {

    private static final String BASE_URL = "https://service.example/app/release/api/";

    private final Context context;
    private final Activity activity;
    private final String email;
    private final String title;
    private final String content;
    /**
     * Null or empty means no upload.
     */
    private final String filePath;
    /**
     * Sent both as the multipart filename and as the enquiry's file field, so the two requests
     * refer to the same name.
     */
    private final String fileName;

    public ContactSender(Context context, Activity activity, String email, String title, String content, String filePath, String fileName) {
        this.context = context;
        this.activity = activity;
        this.email = email;
        this.title = title;
        this.content = content;
        this.filePath = filePath;
        this.fileName = fileName;
    }

    public void execute() {
        if (filePath == null || filePath.equals("")) {
            sendEnquiry();
            return;
        }
        // HttpURLConnection may not run on Android's main thread, hence the worker thread; toasts
        // need the UI thread, hence runOnUiThread.
        new Thread(() -> {
            boolean uploaded = uploadPhoto();
            activity.runOnUiThread(() -> {
                if (uploaded) {
                    sendEnquiry();
                } else {
                    new SharedToast(context, context.getString(R.string.network_is_not_connected));
                }
            });
        }).start();
    }

    private void sendEnquiry() {
        // enqueue() runs the call asynchronously, and Retrofit on Android delivers the callbacks
        // on the main thread, so toasts and finish() are allowed there.
        ApiService api = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
        api.sendEnquiry(new AppSession().userId, email, title, content, fileName).enqueue(new Callback<ResponseModels.EnquiryResponse>() {
            @Override
            public void onResponse(Call<ResponseModels.EnquiryResponse> call, Response<ResponseModels.EnquiryResponse> response) {
                ResponseModels.EnquiryResponse body = response.body();
                // body() is null for a non-2xx status; that, an empty body or success false all
                // show the fixed Error 500 text, whatever the real status was.
                if (response.isSuccessful() && body != null && body.getSuccess()) {
                    new SharedToast(context, context.getString(R.string.enquiry_sent));
                    activity.finish();
                } else {
                    new SharedToast(context, "Error 500");
                }
            }

            @Override
            public void onFailure(Call<ResponseModels.EnquiryResponse> call, Throwable t) {
                // Only a failed host lookup produces a message; other failures end without one.
                if (t instanceof UnknownHostException) {
                    new SharedToast(context, context.getString(R.string.network_is_not_connected));
                }
            }
        });
    }

    /**
     * Runs off the main thread; true when the server answered HTTP 200.
     */
    private boolean uploadPhoto() {
        File file = new File(filePath);
        if (!file.isFile()) {
            return false;
        }
        final String lineFeed = "\r\n";
        final String boundary = "*****";
        try (FileInputStream input = new FileInputStream(file)) {
            HttpURLConnection connection = (HttpURLConnection) new URL(BASE_URL + "upload_image.php").openConnection();
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);

            // The body is an opening delimiter, a part header naming field uploaded_file and the
            // file name, a blank line, the raw bytes, CRLF and the closing delimiter with a
            // trailing --.
            try (DataOutputStream output = new DataOutputStream(connection.getOutputStream())) {
                output.writeBytes("--" + boundary + lineFeed);
                output.writeBytes("Content-Disposition: form-data; name=\"uploaded_file\"; filename=\"" + fileName + "\"" + lineFeed);
                output.writeBytes(lineFeed);
                byte[] buffer = new byte[8192];
                int read;
                // Copied in 8192-byte chunks: a 20,000-byte file goes out as 8192, 8192 and 3616
                // bytes, then read() returns -1 and the loop stops.
                while ((read = input.read(buffer)) > 0) {
                    output.write(buffer, 0, read);
                }
                output.writeBytes(lineFeed);
                output.writeBytes("--" + boundary + "--" + lineFeed);
                output.flush();
            }
            // Reading the status waits for the reply; any code but exactly 200, such as 201,
            // counts as failure.
            return connection.getResponseCode() == 200;
        } catch (Exception e) {
            // Any exception, from opening the file to reading the status, is logged and reported
            // as false.
            Logger.log("enquiry photo upload :: " + e);
            return false;
        }
    }
}
