/*
 * Holds the "career_member_list" array as CardSummary entries. With no initializer, the list is
 * null when that key is absent.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CareerMemberList {

    @SerializedName("career_member_list")
    List<CardSummary> careerMembers;

    public List<CardSummary> getCareerMembers() {
        return careerMembers;
    }
}
