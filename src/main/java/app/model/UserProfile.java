/*
 * Gson target for one card of a sharing user, a flat set of raw String fields covering identity,
 * company, contact numbers, two address layouts, profile texts and social links. Nothing is parsed
 * or checked here, and any key missing from the reply leaves its field null.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Card data of a user who shared a card with the company account.
 */
public class UserProfile {

    @SerializedName("key")
    public String key;

    @SerializedName("uid")
    public String uid;

    @SerializedName("type")
    public String type;

    @SerializedName("language")
    public String language;

    /**
     * type, language and rotation stay raw Strings; this class gives their values no meaning.
     */
    @SerializedName("rotation")
    public String rotation;

    @SerializedName("companyCode")
    public String companyCode;

    @SerializedName("name")
    public String name;

    @SerializedName("companyName")
    public String companyName;

    @SerializedName("depart")
    public String depart;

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

    /**
     * Two address forms sit side by side: zipCode, address and addressDetail, then street, city,
     * state and postal; either set may be null independently.
     */
    @SerializedName("zipCode")
    public String zipCode;

    @SerializedName("address")
    public String address;

    @SerializedName("addressDetail")
    public String addressDetail;

    @SerializedName("street")
    public String street;

    @SerializedName("city")
    public String city;

    @SerializedName("state")
    public String state;

    @SerializedName("postal")
    public String postal;

    @SerializedName("etc")
    public String etc;

    @SerializedName("aboutMe")
    public String aboutMe;

    /**
     * Photo kept as a raw String; nothing here loads it.
     */
    @SerializedName("selfPhoto")
    public String selfPhoto;

    @SerializedName("certification")
    public String certification;

    @SerializedName("hobby")
    public String hobby;

    @SerializedName("instagram")
    public String instagram;

    @SerializedName("facebook")
    public String facebook;

    @SerializedName("twitter")
    public String twitter;

    @SerializedName("naverblog")
    public String naverblog;
}
