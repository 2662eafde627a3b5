/*
 * Maps the isUser key to the public boolean user, which stays false when the key is absent.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class UserCheck {

    @SerializedName("isUser")
    public boolean user;
}
