/*
 * Gson target for one history line; all four fields are raw Strings, including visible, which is
 * not parsed as a boolean.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One line of the card-viewing history.
 */
public class HistoryItem {

    @SerializedName("value")
    public String value;

    @SerializedName("title")
    public String title;

    @SerializedName("caption")
    public String caption;

    @SerializedName("visible")
    public String visible;
}
