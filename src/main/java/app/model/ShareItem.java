/*
 * Gson target for one shared card, passed between screens through Java serialization; every field
 * is a String or int, so the object serializes as a whole.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One card shared with the company account; passed between screens as an intent extra.
 */
public class ShareItem implements Serializable {

    @SerializedName("title")
    public String title;

    @SerializedName("option")
    public String option;

    @SerializedName("companyName")
    public String companyName;

    @SerializedName("firstName")
    public String firstName;

    @SerializedName("lastName")
    public String lastName;

    @SerializedName("subText")
    public String subText;

    @SerializedName("type")
    public String type;

    @SerializedName("sharingUid")
    public String sharingUid;

    @SerializedName("sharedUid")
    public String sharedUid;

    @SerializedName("sharedDiv")
    public String sharedDiv;

    @SerializedName("name")
    public String name;

    @SerializedName("mobileNumber")
    public String mobileNumber;

    /**
     * status and showIcon are ints, so a missing key reads as 0, while the String fields read as
     * null.
     */
    @SerializedName("status")
    public int status;

    @SerializedName("showIcon")
    public int showIcon;
}
