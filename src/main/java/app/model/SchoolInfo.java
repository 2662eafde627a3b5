/*
 * Gson target holding five school levels in one flat object, each a group of three keys with the
 * prefixes ele, mid, hig, uni and gra: name, address and check. The address key fills the Detail
 * field.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Schools of a user (MemoryConnections/schoolList.php). Each "Check" lists the card
 * divisions (P/B/E) the school is shown on.
 */
public class SchoolInfo {

    /**
     * A level the user has no school for leaves its three fields null.
     */
    @SerializedName("ele_name")
    public String elementaryName;

    @SerializedName("ele_address")
    public String elementaryDetail;

    @SerializedName("ele_check")
    public String elementaryCheck;

    @SerializedName("mid_name")
    public String middleName;

    @SerializedName("mid_address")
    public String middleDetail;

    @SerializedName("mid_check")
    public String middleCheck;

    @SerializedName("hig_name")
    public String highName;

    @SerializedName("hig_address")
    public String highDetail;

    @SerializedName("hig_check")
    public String highCheck;

    @SerializedName("uni_name")
    public String universityName;

    @SerializedName("uni_address")
    public String universityDetail;

    @SerializedName("uni_check")
    public String universityCheck;

    @SerializedName("gra_name")
    public String graduateName;

    @SerializedName("gra_address")
    public String graduateDetail;

    @SerializedName("gra_check")
    public String graduateCheck;
}
