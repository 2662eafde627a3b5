/*
 * Reads the "json_dates" array as strings and defaults to a zero-length array when the key is
 * absent.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class DateList {

    @SerializedName("json_dates")
    public String[] dates = new String[0];

    public String[] getDates() {
        return dates;
    }
}
