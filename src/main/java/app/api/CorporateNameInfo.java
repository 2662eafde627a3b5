/*
 * Reads the corporateName key; the field is public, so direct access and getCorporateName return
 * the same value.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class CorporateNameInfo {

    @SerializedName("corporateName")
    public String corporateName;

    public String getCorporateName(){
        return this.corporateName;
    }

}
