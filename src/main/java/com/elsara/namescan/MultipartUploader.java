/*
 * Sends a multipart/form-data POST carrying text fields and files, streamed with a length fixed in
 * advance. post first builds every text part and file header as a string. It adds their encoded
 * byte counts to the file sizes, the CRLF after each file and the closing boundary to get the
 * Content-Length. It then connects and writes the text parts, each file header followed by its raw
 * bytes, and the closing boundary, in that order. The body is returned only for HTTP 200, and any
 * other status throws IOException. The boundary is fixed per instance, so repeated calls on one
 * instance reuse it.
 */
package com.elsara.namescan;

import android.content.ContentValues;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

class MultipartUploader {
    private String charset = "UTF-8";
    private final String boundary;
    private final String boundaryEnd;

    MultipartUploader() {
        // The boundary is derived from the current time in milliseconds and must not occur inside
        // any part's content.
        this.boundary = "===" + System.currentTimeMillis() + "===";
        this.boundaryEnd = "\r\n--" + boundary + "--\r\n";
    }

    String post(String urlString, ContentValues parms, ContentValues fileParms) throws IOException {
        HttpURLConnection conn;
        URL url = new URL(urlString);
        conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(15000);
        conn.setDoOutput(true);
        conn.setDoInput(true);
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

        StringBuilder textBuffer = new StringBuilder();    //  text part headers and values
        StringBuilder fileHeaderBuffer = new StringBuilder();    //  file part headers

        List<String> textParts = new ArrayList<String>();
        Set<Map.Entry<String, Object>> valueSet;
        if (parms != null) {
            valueSet = parms.valueSet();
            for (Map.Entry<String, Object> value : valueSet) {
                String key = value.getKey();
                // A null text value is sent as an empty field rather than skipped.
                String prevalue = value.getValue() != null ? value.getValue().toString() : "";
                String textPart = "";
                textPart += "--" + boundary + "\r\n";
                textPart += "Content-Disposition: form-data; name=\"" + key + "\"\r\n";
                textPart += "Content-Type: text/plain; charset=" + charset + "\r\n";
                textPart += "\r\n";
                textPart += prevalue + "\r\n";
                textBuffer.append(textPart);
                textParts.add(textPart);
            }
        }

        List<File> files = new ArrayList<File>();
        List<String> fileHeaders = new ArrayList<String>();  // file part headers
        File imageFile;
        long img_len = 0L; // total bytes of file contents
        if (fileParms != null) {
            valueSet = fileParms.valueSet();
            for (Map.Entry<String, Object> value : valueSet) {
                String key = value.getKey();
                // A null file entry is skipped entirely, so neither a header nor any bytes are
                // counted for it.
                if (value.getValue() != null) {
                    String filePath = value.getValue().toString();
                    imageFile = new File(filePath);
                    String fieldName = key;
                    String fileHeader = "";

                    fileHeader += "--" + boundary + "\r\n";
                    fileHeader += "Content-Disposition: form-data; name=\"" + fieldName + "\"; filename=\"" + imageFile.getName() + "\"\r\n";
                    String mimeType = URLConnection.guessContentTypeFromName(imageFile.getAbsolutePath());
                    fileHeader += "Content-Type: " + mimeType + "\r\n";
                    fileHeader += "Content-Transfer-Encoding: binary\r\n";
                    fileHeader += "\r\n";

                    // Each file adds its File.length plus 2 bytes for the CRLF written after its
                    // body, so a 1000-byte file adds 1002. A missing file counts as 0.
                    img_len += imageFile.length();
                    img_len += "\r\n".getBytes(charset).length;
                    fileHeaderBuffer.append(fileHeader);
                    fileHeaders.add(fileHeader);
                    files.add(imageFile);
                }
            }
        }

        String write_text = textBuffer.toString() + fileHeaderBuffer.toString();
        // Counts encoded bytes rather than characters, so a two-character Korean value adds 6
        // bytes in UTF-8.
        long header_len = write_text.getBytes(charset).length;
        // This total must equal exactly the bytes written below, or fixed-length streaming rejects
        // the write or the close with an IOException.
        long content_length = header_len + img_len + boundaryEnd.getBytes(charset).length;
        conn.setRequestProperty("Content-length", "" + content_length);
        // Fixed-length mode has to be set before connect opens the stream.
        conn.setFixedLengthStreamingMode((int) content_length);
        conn.connect();

        OutputStream outputStream = new BufferedOutputStream(conn.getOutputStream());
        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, charset), true);

        for (int i = 0; i < textParts.size(); i++) {
            // Text parts are written in the same order in which they were counted.
            writer.append(textParts.get(i));          //Write the string you create on PrintWriter
            writer.flush();
        }
        int read = -1;
        byte[] buff = new byte[1024];
        for (int i = 0; i < files.size(); i++) {
            writer.append(fileHeaders.get(i));
            // The writer is flushed before raw bytes go to outputStream, so the header reaches the
            // stream ahead of the file data instead of staying buffered in the writer.
            writer.flush();

            BufferedInputStream is = new BufferedInputStream(new FileInputStream(files.get(i)));        //read the file from storage , and write through outputStream.

            while ((read = is.read(buff)) != -1) {
                outputStream.write(buff, 0, read);
                writer.flush();
            }
            // This CRLF separates the file body from the next boundary and is included in img_len.
            outputStream.write("\r\n".getBytes());         // you have to put the end of line charactor right behind of binary.
            outputStream.flush();
            is.close();
        }

        writer.append(boundaryEnd);
        writer.flush();
        // Closing the writer also closes the request stream, which completes the fixed-length body
        // before the response is read.
        writer.close();

        String res = null;
        StringBuilder result = new StringBuilder();
        int responseCode = conn.getResponseCode();
        if (responseCode == HttpURLConnection.HTTP_OK) {
            // The response is read line by line as UTF-8 and each line gets "\n" appended, so line
            // endings become "\n" and the result always ends with one.
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8), 8);
            String line;
            while ((line = reader.readLine()) != null) {
                result.append(line).append("\n");
            }
            reader.close();
            conn.disconnect();
            try {
                res = result.toString();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        else {
            throw new IOException("Server returned non-OK status: " + responseCode + " " + conn.getResponseMessage());
        }
        return res;
    }
}
