package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the notification/request endpoints; a missing "result" key reads as false.
 */
public class RequestResponse {

    /**
     * Primitive, so an absent key and a JSON null both read as false.
     */
    @SerializedName("result")
    public boolean result;
}
