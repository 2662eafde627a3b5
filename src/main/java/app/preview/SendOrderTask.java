/*
 * Sends a card order as one multipart/form-data POST: five text fields (email, title, name, phone,
 * message) followed by up to two attached files, and then reports the outcome on the UI thread.
 * The constructor stores the order data and shows a progress dialog at once. execute() then runs
 * doInBackground, which starts a separate thread for uploadOrder and returns immediately, so
 * onPostExecute does not wait for the upload. uploadOrder writes the body and reads the status
 * code. It shows a success dialog on 200, shows nothing for other codes, shows an error toast when
 * an exception is caught, and then dismisses the progress dialog.
 */
package app.preview;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.BusinessCardCommissionedActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import app.dialog.CommissionSuccessDialog;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class SendOrderTask extends AsyncTask<String, String, String> {
    ProgressDialog progressDialog;
    /**
     * context supplies strings and hosts the dialogs and toasts; activity is used to get back onto
     * the UI thread from the upload thread.
     */
    Context context;
    Activity activity;
    private String title;
    private String userName;
    private String phone;
    private String email;
    private String message;
    private String file1Name;
    private String file2Name;
    private String file1Path;
    private String file2Path;
    private CommissionSuccessDialog commissionDialog;
    private View.OnClickListener confirmClickListener;

    /**
     * A path that is not a regular file, whether missing or a directory, simply drops that
     * attachment from the body.
     */
    public SendOrderTask(Context context, Activity activity, String title, String userName, String phone, String email,
                         String message, String file1Name, String file2Name, String file1Path, String file2Path) {
        this.context = context;
        this.activity = activity;
        this.title = title;
        this.userName = userName;
        this.phone = phone;
        this.email = email;
        this.message = message;
        this.file1Name = file1Name;
        this.file2Name = file2Name;
        this.file1Path = file1Path;
        this.file2Path = file2Path;

        // Shown at construction time, before execute(); setCancelable(false) then stops the back
        // key from dismissing it during the upload.
        progressDialog = ProgressDialog.show(context, this.context.getString(R.string.Sending),
                this.context.getString(R.string.Please_wait), true, true);
        progressDialog.setCancelable(false);
    }

    private static void doNothing() {

    }

    /**
     * Runs when the success dialog's confirm button is clicked: it closes the dialog and calls
     * goBack on a new BusinessCardCommissionedActivity instance, passing the real activity.
     */
    private void onConfirmClicked(View view) {
        commissionDialog.dismiss();
        new BusinessCardCommissionedActivity().goBack(activity);
    }

    /**
     * Runs on the UI thread via runOnUiThread. context must be an AppCompatActivity because the
     * dialog is shown through its support fragment manager; otherwise the cast throws
     * ClassCastException.
     */
    private void showSuccessDialog() {
        confirmClickListener = view -> onConfirmClicked(view);
        commissionDialog = new CommissionSuccessDialog(context,
                activity,
                context.getString(R.string.Dialog_Notice),
                context.getString(R.string.RequireComplete),
                confirmClickListener

        );
        commissionDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "BSDialogCommissionSuccess");
    }

    private void showErrorToast() {
        Toast.makeText(context, "Error 101", Toast.LENGTH_SHORT).show();
    }

    private void sendInBackground(){
        uploadOrder();
    }

    /**
     * Builds and sends the request synchronously on the calling thread, so it must not run on the
     * main thread. Returns the HTTP status code, or 0 if an exception stops it before a response
     * is read.
     */
    public int uploadOrder() {

        int serverResponseCode = 0;

        File file1 = new File(file1Path);
        File file2 = new File(file2Path);

        // The Firebase user id, or null when no user is signed in; it travels inside the message
        // field below.
        String idToken = FirebaseAuth.getInstance().getUid();

        String pathToWebFile = "https://cardorders.example/app/public/orderMade.php";
        int bytesRead, bytesAvailable, bufferSize;
        int maxBufferSize = 1024 * 1024;

        OutputStreamWriter outputStreamWriter;
        DataOutputStream dataOutputStream_1;
        DataOutputStream dataOutputStream_2;

        try {
            URL url = new URL(pathToWebFile);
            HttpURLConnection httpUrlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            httpUrlConnection.setDoInput(true);
            httpUrlConnection.setDoOutput(true);
            httpUrlConnection.setUseCaches(false);
            httpUrlConnection.setRequestMethod("POST");

            httpUrlConnection.setRequestProperty("Connection", "Keep-Alive");
            httpUrlConnection.setRequestProperty("ENCTYPE", "multipart/form-data");

            // Every part starts with "--" plus this string, and the closing delimiter adds "--"
            // after it.
            String boundary = "*****";

            httpUrlConnection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
            httpUrlConnection.setRequestProperty("uploaded_file1", file1Path);
            httpUrlConnection.setRequestProperty("uploaded_file2", file2Path);


            // All three writers wrap the one connection output stream, so their bytes reach it in
            // the order they are flushed: the text parts go first through the UTF-8 writer, then
            // each file part through its DataOutputStream.
            dataOutputStream_1 = new DataOutputStream(httpUrlConnection.getOutputStream());
            dataOutputStream_2 = new DataOutputStream(httpUrlConnection.getOutputStream());
            outputStreamWriter = new OutputStreamWriter(httpUrlConnection.getOutputStream(), "UTF-8");

            // Each text part is the boundary line, a Content-Disposition header naming the form
            // field, a content type, a blank line, then the value. Flushing after each part pushes
            // the writer's buffered text onto the shared stream.
            outputStreamWriter.write("--" + boundary + "\r\n");
            outputStreamWriter.write("Content-Disposition: form-data; name=\"email\"" + "\r\n");
            outputStreamWriter.write("Content-Type: text/plain;" + "\r\n");
            outputStreamWriter.write("\r\n");
            outputStreamWriter.write(email + "\r\n");
            outputStreamWriter.flush();

            outputStreamWriter.write("--" + boundary + "\r\n");
            outputStreamWriter.write("Content-Disposition: form-data; name=\"title\"" + "\r\n");
            outputStreamWriter.write("Content-Type: text/plain;" + "\r\n");
            outputStreamWriter.write("\r\n");
            outputStreamWriter.write(title + "\r\n");
            outputStreamWriter.flush();

            outputStreamWriter.write("--" + boundary + "\r\n");
            outputStreamWriter.write("Content-Disposition: form-data; name=\"name\"" + "\r\n");
            outputStreamWriter.write("Content-Type: text/plain;" + "\r\n");
            outputStreamWriter.write("\r\n");
            outputStreamWriter.write(userName + "\r\n");
            outputStreamWriter.flush();

            outputStreamWriter.write("--" + boundary + "\r\n");
            outputStreamWriter.write("Content-Disposition: form-data; name=\"phone\"" + "\r\n");
            outputStreamWriter.write("Content-Type: text/plain;" + "\r\n");
            outputStreamWriter.write("\r\n");
            outputStreamWriter.write(phone + "\r\n");
            outputStreamWriter.flush();


            outputStreamWriter.write("--" + boundary + "\r\n");
            outputStreamWriter.write("Content-Disposition: form-data; name=\"message\"" + "\r\n");
            outputStreamWriter.write("Content-Type: text/plain;" + "\r\n");
            outputStreamWriter.write("\r\n");
            // The value joins the user id and the message with HTML line breaks, e.g.
            // "<br>abc<br>Hello" for id abc and message Hello.
            outputStreamWriter.write("<br>"+ idToken + "<br>"+ message + "\r\n");
            outputStreamWriter.flush();

            outputStreamWriter.write("\r\n");
            // A closing boundary is written here only when no file section follows; otherwise the
            // last file section adds it.
            if (!file1.isFile() && !file2.isFile()) {
                outputStreamWriter.write("--" + boundary + "--" + "\r\n");
            }
            // This flush must come before any file bytes are written, or text still buffered in
            // the writer would land after the file parts.
            outputStreamWriter.flush();



            if (file1.isFile()) {
                FileInputStream fileInputStream = new FileInputStream(file1);

                dataOutputStream_1.writeBytes("--" + boundary + "\r\n");
                dataOutputStream_1.writeBytes("Content-Disposition: form-data; name=\"uploaded_file1\"; filename=\"" + file1Name + "\"\r\n");
                dataOutputStream_1.writeBytes("\r\n");

                // Reads in chunks sized by what available() reports, capped at 1,048,576 bytes.
                // For example, a 2,500,000-byte file goes out as 1,048,576 + 1,048,576 + 402,848
                // bytes. After that available() reports 0, the read length becomes 0, read returns
                // 0 and the loop ends.
                bytesAvailable = fileInputStream.available();
                bufferSize = Math.min(bytesAvailable, maxBufferSize);
                byte[] buffer = new byte[bufferSize];
                bytesRead = fileInputStream.read(buffer, 0, bufferSize);

                while (bytesRead > 0) {
                    dataOutputStream_1.write(buffer, 0, bufferSize);
                    bytesAvailable = fileInputStream.available();
                    bufferSize = Math.min(bytesAvailable, maxBufferSize);
                    bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                }
                dataOutputStream_1.writeBytes("\r\n");
                // file1 writes the closing delimiter only when file2 will not follow, so the body
                // ends with exactly one closing boundary; when both files are present, only
                // file2's section adds it.
                if (!file2.isFile()) {
                    dataOutputStream_1.writeBytes("--" + boundary + "--" + "\r\n");
                }
                fileInputStream.close();
            }

            // Same framing as file1 under the field name uploaded_file2; this section always ends
            // with the closing boundary because it is the last part.
            if (file2.isFile()) {
                FileInputStream fileInputStream_2 = new FileInputStream(file2);

                dataOutputStream_2.writeBytes("--" + boundary + "\r\n");
                dataOutputStream_2.writeBytes("Content-Disposition: form-data; name=\"uploaded_file2\"; filename=\"" + file2Name + "\"\r\n");
                dataOutputStream_2.writeBytes("\r\n");

                bytesAvailable = fileInputStream_2.available();
                bufferSize = Math.min(bytesAvailable, maxBufferSize);
                byte[] buffer_2 = new byte[bufferSize];
                bytesRead = fileInputStream_2.read(buffer_2, 0, bufferSize);

                while (bytesRead > 0) {
                    dataOutputStream_2.write(buffer_2, 0, bufferSize);
                    bytesAvailable = fileInputStream_2.available();
                    bufferSize = Math.min(bytesAvailable, maxBufferSize);
                    bytesRead = fileInputStream_2.read(buffer_2, 0, bufferSize);
                }
                dataOutputStream_2.writeBytes("\r\n");
                dataOutputStream_2.writeBytes("--" + boundary + "--" + "\r\n");
                fileInputStream_2.close();
            }

            // getResponseCode finishes sending the request and waits for the server's reply, so
            // the whole body must be written before this call.
            serverResponseCode = httpUrlConnection.getResponseCode();
            String serverResponseMessage = httpUrlConnection.getResponseMessage();

            // Only status 200 shows the success dialog; any other code shows nothing, and the
            // progress dialog is still dismissed below.
            if (serverResponseCode == 200) {
                activity.runOnUiThread(this::showSuccessDialog);
            }

            outputStreamWriter.flush();
            outputStreamWriter.close();
            dataOutputStream_1.flush();
            dataOutputStream_2.flush();
            dataOutputStream_1.close();
            dataOutputStream_2.close();


        } catch (MalformedURLException malformedUrlException) {
            // An invalid URL and any other exception end the same way, and the returned response
            // code stays 0.
            activity.runOnUiThread(this::showErrorToast);

        } catch (Exception e) {
            // Any other failure, including IO errors, shows the same error toast.
            activity.runOnUiThread(this::showErrorToast);
        }


        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        return serverResponseCode;
    }

    /**
     * Starts uploadOrder on a new plain thread and returns null at once, so onPostExecute receives
     * null and runs before the upload has finished. The upload's results reach the UI only through
     * runOnUiThread.
     */
    @Override
    protected String doInBackground(String... strings) {
        Thread thread = new Thread(this::sendInBackground);
        thread.start();
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog.show();
    }
}
