package app.api;

import java.util.ArrayList;
import java.util.List;

public class ReceiveViewList {

    /**
     * Starts as an empty list, so callers can iterate without a null check unless something later
     * assigns null.
     */
    @hd.c_2("json_receive_view")
            public List<CompanyInfoRequest> receiveViews = new ArrayList<>();

    public List<CompanyInfoRequest> getReceiveViews() {
        return receiveViews;
    }
}
