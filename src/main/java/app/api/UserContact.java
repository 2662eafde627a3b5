/*
 * One contact row from JSON: uid, name and phone number, plus the B_companyName and B_position
 * keys, which the Java fields rename to businessCompanyName and businessPosition. All values are
 * Strings with getters only, so they come solely from parsing.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class UserContact {

    @SerializedName("userUid")
    String userUid;

    @SerializedName("userName")
    String userName;

    @SerializedName("userPhoneNumber")
    String userPhoneNumber;

    @SerializedName("B_companyName")
    String businessCompanyName;

    @SerializedName("B_position")
    String businessPosition;

    public String getBusinessCompanyName(){
        return businessCompanyName;
    }

    public String getBusinessPosition(){
        return businessPosition;
    }

    public String getUserName(){
        return userName;
    }

    public String getUserPhoneNumber(){
        return userPhoneNumber;
    }

    public String getUserUid(){
        return userUid;
    }
}
