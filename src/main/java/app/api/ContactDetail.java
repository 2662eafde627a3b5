/*
 * Gson holder for one contact's details: name, company, department and position, three phone-style
 * numbers, email, homepage, postal fields and two image strings. All fields are public and have no
 * getters, so callers read them directly.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class ContactDetail {

    @SerializedName("key")
    public String key;

    @SerializedName("name")
    public String name;

    @SerializedName("companyName")
    public String companyName;

    /**
     * The JSON key is "depart", while the field is named department.
     */
    @SerializedName("depart")
    public String department;

    @SerializedName("position")
    public String position;

    @SerializedName("mobileNumber")
    public String mobileNumber;

    @SerializedName("phoneNumber")
    public String phoneNumber;

    @SerializedName("faxNumber")
    public String faxNumber;

    @SerializedName("email")
    public String email;

    @SerializedName("homepage")
    public String homepage;

    @SerializedName("zipCode")
    public String zipCode;

    @SerializedName("address")
    public String address;

    @SerializedName("addressDetail")
    public String addressDetail;

    /**
     * Front and back images are separate string fields, and nothing here checks their format.
     */
    @SerializedName("imageFront")
    public String imageFront;

    @SerializedName("imageBack")
    public String imageBack;
}
