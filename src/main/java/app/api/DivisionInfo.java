/*
 * Holds one public "division" string, which is null when the key is absent.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class DivisionInfo {

    @SerializedName("division")
    public String division;
}
