/*
 * Plain Gson target: every field is a raw String bound to its JSON key, and any key absent from
 * the reply leaves its field null.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One member of the company family list (companyService/company_family_list.php).
 */
public class FamilyMember {

    @SerializedName("key")
    public String key;

    @SerializedName("userUid")
    public String userUid;

    @SerializedName("userName")
    public String userName;

    @SerializedName("companyName")
    public String companyName;

    @SerializedName("depart")
    public String depart;

    @SerializedName("position")
    public String position;

    @SerializedName("userPhoneNumber")
    public String userPhoneNumber;
}
