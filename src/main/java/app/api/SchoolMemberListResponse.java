package app.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing members under "school_member_list"; callers must null-check the list before
 * iterating.
 */
public class SchoolMemberListResponse {

    /**
     * This field has no initializer, so getSchoolMembers() returns null unless it is filled.
     */
    @SerializedName("school_member_list")
    List<SchoolCardSummary> schoolMembers;

    public List<SchoolCardSummary> getSchoolMembers() {
        return schoolMembers;
    }
}
