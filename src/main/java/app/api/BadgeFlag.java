/*
 * Holds the JSON badge flag; a reply without that key leaves it false.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class BadgeFlag {
    @SerializedName("badge")
    public boolean badge;

    public boolean getBadge(){
        return this.badge;
    }
}
