package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply whose only content is the success flag; a missing key reads as false.
 */
public class SuccessResponse {

    /**
     * Primitive, so an absent key and a JSON null both give false.
     */
    @SerializedName("success")
    public boolean success;
}
