/*
 * Read-only view of one card summary from JSON: user id, card, name, company, position and image,
 * all as Strings. Gson fills the fields directly, and with no setters the values change only by
 * parsing again.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class CardSummary {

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

    public String getCard(){
        return card;
    }

    public String getCompanyName(){
        return companyName;
    }

    public String getImage(){
        return image;
    }

    public String getPosition(){
        return position;
    }

    public String getUserName(){
        return userName;
    }

    public String getUserUid(){
        return userUid;
    }
}
