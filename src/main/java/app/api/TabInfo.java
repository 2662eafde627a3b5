/*
 * Holds one public "tab" string, which is null when that key is absent.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class TabInfo {

    @SerializedName("tab")
    public String tab;
}
