package app.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Members of a group room (Group/Group_members.php); the list starts empty.
 */
public class GroupListResponse {

    /**
     * An absent key keeps the empty list, but an explicit JSON null replaces it with null.
     */
    @SerializedName("group_list")
    public List<UserSummary> groups = new ArrayList<>();

    public List<UserSummary> getGroups() {
        return this.groups;
    }
}
