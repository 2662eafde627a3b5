/*
 * Gson data holder for one card record. Its eleven string fields are filled from JSON keys with
 * the same names, and each can be read directly or through a matching getter that adds no logic.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class CardDetail {

    /**
     * Any key missing from the JSON leaves its field null, since no field here has an initializer.
     */
    @SerializedName("userUid")
    public String userUid;

    @SerializedName("userName")
    public String userName;

    /**
     * Kept apart from phoneNumber below: the two come from different keys and are stored
     * independently.
     */
    @SerializedName("userPhoneNumber")
    public String userPhoneNumber;

    @SerializedName("companyName")
    public String companyName;

    @SerializedName("position")
    public String position;

    @SerializedName("phoneNumber")
    public String phoneNumber;

    @SerializedName("email")
    public String email;

    @SerializedName("division")
    public String division;

    @SerializedName("key")
    public String key;

    /**
     * cardUrl and cardImage are both plain strings, and nothing here fetches or decodes them.
     */
    @SerializedName("cardUrl")
    public String cardUrl;

    @SerializedName("cardImage")
    public String cardImage;

    public String getCardImage() {
        return cardImage;
    }

    public String getCardUrl() {
        return cardUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDivision() {
        return division;
    }

    public String getEmail() {
        return email;
    }

    public String getKey() {
        return key;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPosition() {
        return position;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoneNumber() {
        return userPhoneNumber;
    }

    public String getUserUid() {
        return userUid;
    }
}
