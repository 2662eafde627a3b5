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

/**
 * Builds multipart/form-data by hand, measuring the body first so it can be streamed in
 * fixed-length mode.
 */
class MultipartUploader {
    private String charset = "UTF-8";
    private final String boundary;
    private final String boundaryEnd;

    MultipartUploader() {
        // The boundary is built from the current time; it must not appear inside any part's
        // content.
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

        // buf0 and buf1 serve only to measure header bytes; list0 and list2 hold the same strings
        // that are written.
        StringBuilder buf0 = new StringBuilder();    //  text part headers and values
        StringBuilder buf1 = new StringBuilder();    //  file part headers

        List<String> list0 = new ArrayList<String>();  //  text parts
        Set<Map.Entry<String, Object>> valueSet;
        if (parms != null) {
            valueSet = parms.valueSet();
            for (Map.Entry<String, Object> value : valueSet) {
                String key = value.getKey();
                // Null text values are sent as empty strings.
                String prevalue = value.getValue() != null ? value.getValue().toString() : "";
                String data2 = "";
                data2 += "--" + boundary + "\r\n";
                data2 += "Content-Disposition: form-data; name=\"" + key + "\"\r\n";
                data2 += "Content-Type: text/plain; charset=" + charset + "\r\n";
                data2 += "\r\n";
                data2 += prevalue + "\r\n";
                buf0.append(data2);
                list0.add(data2);
            }
        }

        List<File> list1 = new ArrayList<File>();     // files
        List<String> list2 = new ArrayList<String>();  // file part headers
        File imageFile;
        long img_len = 0L; // total bytes of file contents
        if (fileParms != null) {
            valueSet = fileParms.valueSet();
            for (Map.Entry<String, Object> value : valueSet) {
                String key = value.getKey();
                // Entries with a null path are left out of both the length and the body.
                if (value.getValue() != null) {
                    String filePath = value.getValue().toString();
                    imageFile = new File(filePath);
                    String fieldName = key;
                    String bufn = "";

                    bufn += "--" + boundary + "\r\n";
                    bufn += "Content-Disposition: form-data; name=\"" + fieldName + "\"; filename=\"" + imageFile.getName() + "\"\r\n";
                    String mimeType = URLConnection.guessContentTypeFromName(imageFile.getAbsolutePath());
                    bufn += "Content-Type: " + mimeType + "\r\n";
                    bufn += "Content-Transfer-Encoding: binary\r\n";
                    bufn += "\r\n";

                    // Each file adds its bytes plus the CRLF written after it.
                    img_len += imageFile.length();
                    img_len += "\r\n".getBytes(charset).length;
                    buf1.append(bufn);
                    list2.add(bufn);
                    list1.add(imageFile);
                }
            }
        }

        String write_text = buf0.toString() + buf1.toString();
        // Counted in charset bytes, not chars, because non-ASCII names take several bytes.
        long header_len = write_text.getBytes(charset).length;
        // The total is headers plus file bytes plus CRLFs plus the closing boundary; for a
        // 13-digit time the boundary has 19 chars and boundaryEnd has 27 bytes.
        long content_length = header_len + img_len + boundaryEnd.getBytes(charset).length;
        conn.setRequestProperty("Content-length", "" + content_length);
        // In fixed-length mode the bytes written must equal this count exactly, and the int cast
        // caps the body at 2^31-1 bytes.
        conn.setFixedLengthStreamingMode((int) content_length);
        conn.connect();

        OutputStream outputStream = new BufferedOutputStream(conn.getOutputStream());
        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, charset), true);

        for (int i = 0; i < list0.size(); i++) {
            // Flushing the writer before raw bytes go to outputStream keeps text and file data in
            // order on the shared stream.
            writer.append(list0.get(i));          //Write the string you create on PrintWriter
            writer.flush();
        }
        int read = -1;
        byte[] buff = new byte[1024];
        for (int i = 0; i < list1.size(); i++) {
            writer.append(list2.get(i));
            writer.flush();

            BufferedInputStream is = new BufferedInputStream(new FileInputStream(list1.get(i)));        //read the file from storage , and write through outputStream.

            while ((read = is.read(buff)) != -1) {
                outputStream.write(buff, 0, read);
                writer.flush();
            }
            // The CRLF after each file's bytes is counted in img_len.
            outputStream.write("\r\n".getBytes());         // you have to put the end of line charactor right behind of binary.
            outputStream.flush();
            is.close();
        }

        writer.append(boundaryEnd);
        writer.flush();
        // Closing the writer also closes the connection's output stream.
        writer.close();

        String res = null;
        StringBuilder result = new StringBuilder();
        // Only 200 returns a body, with every line ending in "\n"; any other code, other 2xx
        // included, throws IOException.
        int responseCode = conn.getResponseCode();
        if (responseCode == HttpURLConnection.HTTP_OK) {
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
