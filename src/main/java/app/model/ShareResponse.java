package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the sharing endpoints; a missing "success" key reads as false.
 */
public class ShareResponse {

    /**
     * Primitive, so an absent key and a JSON null both give false.
     */
    @SerializedName("success")
    public boolean success;
}
