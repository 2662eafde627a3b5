package app.api;

import java.util.ArrayList;
import java.util.List;

public class SendViewList {

    /**
     * Starts as an empty list, so callers can iterate it directly.
     */
    @hd.c_2("json_send_view")
    public List<GreetingRequest> sendViews = new ArrayList<>();

    public List<GreetingRequest> getSendViews() {
        return sendViews;
    }
}
