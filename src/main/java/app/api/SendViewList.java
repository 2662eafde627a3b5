/*
 * Wraps the "json_send_view" array and reads each element as a GreetingRequest.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SendViewList {

    /**
     * Initialized empty, so a missing key gives an empty list.
     */
    @SerializedName("json_send_view")
    public List<GreetingRequest> sendViews = new ArrayList<>();

    public List<GreetingRequest> getSendViews() {
        return sendViews;
    }
}
