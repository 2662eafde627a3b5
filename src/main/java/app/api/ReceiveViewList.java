/*
 * Wraps the "json_receive_view" array and reads each element as a CompanyInfoRequest.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReceiveViewList {

    /**
     * Initialized empty, so an absent key yields an empty list.
     */
    @SerializedName("json_receive_view")
            public List<CompanyInfoRequest> receiveViews = new ArrayList<>();

    public List<CompanyInfoRequest> getReceiveViews() {
        return receiveViews;
    }
}
