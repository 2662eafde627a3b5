/*
 * Gson target for the family list reply; the list starts empty, not null.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Reply of companyService/company_family_list.php.
 */
public class FamilyListResponse {

    @SerializedName("json_family")
    public ArrayList<FamilyMember> familyList = new ArrayList<>();
}
