package app.api;

import java.util.ArrayList;

public class FamilyList {

    @hd.c_2("json_family")
    ArrayList<FamilyMember> familyMembers = new ArrayList<>();

    public ArrayList<FamilyMember> getFamilyMembers() {
        return familyMembers;
    }
}
