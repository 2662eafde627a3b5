package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply carrying the newest notice sequence number.
 */
public class SequenceNumber {

    /**
     * Kept as text, where "10" sorts before "9", so parse it before comparing.
     */
    @SerializedName("number")
    public String number;
}
