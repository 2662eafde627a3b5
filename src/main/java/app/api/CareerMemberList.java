package app.api;

import java.util.List;

public class CareerMemberList {

    /**
     * This field has no initializer, so getCareerMembers() returns null unless it is filled.
     */
    @hd.c_2("career_member_list")
    List<CardSummary> careerMembers;

    public List<CardSummary> getCareerMembers() {
        return careerMembers;
    }
}
