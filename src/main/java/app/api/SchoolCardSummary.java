/*
 * Gson fills one entry of SchoolMemberListResponse's list from the reply's keys. Each value is
 * kept as a String and left null when the reply omits it. The class only exposes values through
 * getters and never parses or checks them.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class SchoolCardSummary {

    @SerializedName("userUid")
    String userUid;

    @SerializedName("card")
    String card;

    @SerializedName("userName")
    String userName;

    @SerializedName("companyName")
    String companyName;

    @SerializedName("position")
    String position;

    @SerializedName("image")
    String image;

    public String getCard() {
        return card;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getImage() {
        return image;
    }

    public String getPosition() {
        return position;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserUid() {
        return userUid;
    }
}
