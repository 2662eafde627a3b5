/*
 * Wraps the "corporateList" array of CorporateNameInfo entries.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CorporateList {

    /**
     * Initialized empty, so a missing key yields an empty list, not null.
     */
    @SerializedName("corporateList")
            public List<CorporateNameInfo> corporates = new ArrayList<>();

    public List<CorporateNameInfo> getCorporates() {
        return corporates;
    }
}
