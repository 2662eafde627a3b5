/*
 * Wraps the grouping_list array of UserContact entries; it starts empty, so a missing key yields
 * an empty list.
 */
package app.api;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class GroupingListResponse {

    @SerializedName("grouping_list")
    public List<UserContact> groupingList = new ArrayList<>();

    public List<UserContact> getGroupingList(){
        return this.groupingList;
    }
}
