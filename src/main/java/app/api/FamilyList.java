/*
 * Wraps the "json_family" array of FamilyMember entries.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FamilyList {

    @SerializedName("json_family")
    ArrayList<FamilyMember> familyMembers = new ArrayList<>();

    public ArrayList<FamilyMember> getFamilyMembers() {
        return familyMembers;
    }

    /**
     * Returns the same list object as getFamilyMembers, so changes made through either getter show
     * in both.
     */
    public ArrayList<FamilyMember> getMembers() {
        return familyMembers;
    }
}
