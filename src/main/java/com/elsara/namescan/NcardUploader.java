/*
 * Sends multipart form posts on background threads and reports the server's reply to one listener
 * on the main thread. Each request starts a new RequestTask, and MultipartUploader does the post.
 * An IOException turns into a null response, and the task hands the string to whatever listener is
 * set when the result arrives.
 */
package com.elsara.namescan;

import android.content.ContentValues;

import java.io.IOException;

public class NcardUploader {
    public interface ResponseListener {
        void onResponse(String response);
    }

    private ResponseListener listener = null;

    class RequestTask extends BackgroundTask {
        private String url;
        private ContentValues values;
        private ContentValues fileValues;

        RequestTask(String url, ContentValues parms, ContentValues fileParms) {
            this.url = url;
            this.values = parms;
            this.fileValues = fileParms;
            // A null file map becomes an empty one, so the uploader always receives a
            // ContentValues for files.
            if (fileParms == null) this.fileValues = new ContentValues();
        }

        @Override
        protected String executeInBackground() {
            return upload(url, values, fileValues);
        }

        @Override
        protected void onResult(String result) {
            // The listener is read at delivery time, so concurrent requests all report to
            // whichever listener is current at that moment.
            if (listener != null) {
                listener.onResponse(result);
            }
        }

        String upload(String url, ContentValues parms, ContentValues fileParms) {
            MultipartUploader upload = new MultipartUploader();
            try {
                return upload.post(url, parms, fileParms);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    void insertNCard(ContentValues parms, ContentValues fileParms) {
        String postURL = "http://203.0.113.10/ncard/req_ncard_insert.php";
        RequestTask task = new RequestTask(postURL, parms, fileParms);
        task.start();
    }

    void requestInfo(String rec_id) {
        String postURL = "http://203.0.113.10/ncard/req_ncard_info.php";
        ContentValues parms = new ContentValues();
        // The info request carries only the rec_id field and no files.
        parms.put("rec_id", rec_id);
        ContentValues fileParms = null;

        RequestTask task = new RequestTask(postURL, parms, fileParms);
        task.start();
    }


    public void setListener(ResponseListener listener) {
        this.listener = listener;
    }
}
