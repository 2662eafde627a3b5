package app.api;

import com.google.gson.annotations.SerializedName;

/**
 * The names the user gave to the fifteen friend groups (friends/Grouping_name_select.php); a group
 * without a name is null.
 */
public class GroupingNameResponse {

    @SerializedName("group1")
    String group1;

    @SerializedName("group2")
    String group2;

    @SerializedName("group3")
    String group3;

    @SerializedName("group4")
    String group4;

    @SerializedName("group5")
    String group5;

    @SerializedName("group6")
    String group6;

    @SerializedName("group7")
    String group7;

    @SerializedName("group8")
    String group8;

    @SerializedName("group9")
    String group9;

    @SerializedName("group10")
    String group10;

    @SerializedName("group11")
    String group11;

    @SerializedName("group12")
    String group12;

    @SerializedName("group13")
    String group13;

    @SerializedName("group14")
    String group14;

    @SerializedName("group15")
    String group15;

    public String getGroup1() {
        return group1;
    }

    public String getGroup2() {
        return group2;
    }

    public String getGroup3() {
        return group3;
    }

    public String getGroup4() {
        return group4;
    }

    public String getGroup5() {
        return group5;
    }

    public String getGroup6() {
        return group6;
    }

    public String getGroup7() {
        return group7;
    }

    public String getGroup8() {
        return group8;
    }

    public String getGroup9() {
        return group9;
    }

    public String getGroup10() {
        return group10;
    }

    public String getGroup11() {
        return group11;
    }

    public String getGroup12() {
        return group12;
    }

    public String getGroup13() {
        return group13;
    }

    public String getGroup14() {
        return group14;
    }

    public String getGroup15() {
        return group15;
    }
}
