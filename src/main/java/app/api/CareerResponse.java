package app.api;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of MemoryConnections/MCSave.php; a missing "success" key reads as false.
 */
public class CareerResponse {

    /**
     * A JSON null also leaves this primitive false.
     */
    @SerializedName("success")
    boolean success;

    public boolean getSuccess() {
        return success;
    }
}
