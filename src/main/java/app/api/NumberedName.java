/*
 * One No and name pair from JSON, both kept as Strings and read-only after parsing.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class NumberedName {

    @SerializedName("No")
    String no;

    @SerializedName("name")
    String name;

    public String getName(){
        return name;
    }

    public String getNo(){
        return no;
    }
}
