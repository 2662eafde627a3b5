package app.api;

import java.util.ArrayList;
import java.util.List;

public class CorporateList {

    /**
     * Starts as an empty list, so the getter does not return null by default.
     */
    @hd.c_2("corporateList")
            public List<CorporateNameInfo> corporates = new ArrayList<>();

    public List<CorporateNameInfo> getCorporates() {
        return corporates;
    }
}
