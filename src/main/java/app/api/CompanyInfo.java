package app.api;

import com.google.gson.annotations.SerializedName;

/**
 * Field names do not match their JSON keys: e.g. "logo" lands in name and "email" in position. The
 * getters are named after the JSON keys, so use them, not the field names.
 */
public class CompanyInfo {

    /**
     * JSON "logo" is stored here and read back by getLogo, not getName.
     */
    @SerializedName("logo")
    String name;

    @SerializedName("template")
    String naverblog;

    @SerializedName("backgroundColor")
    String phoneCountry;

    @SerializedName("font")
    String phoneNumber;

    @SerializedName("email")
    String position;

    @SerializedName("homepage")
    String postal;

    @SerializedName("aboutMe")
    String rotation;

    @SerializedName("selfPhoto")
    String selfPhoto;

    @SerializedName("certification")
    String state;

    @SerializedName("hobby")
    String street;

    @SerializedName("instagram")
    String template;

    @SerializedName("facebook")
    String twitter;

    @SerializedName("twitter")
    String type;

    /**
     * JSON "naverblog" lands in uid; getNaverblog returns it, while getUid returns uid2.
     */
    @SerializedName("naverblog")
    String uid;

    /**
     * "make_date" is kept in zipCode and read by getMakeDate; the real zip code is zipCode2.
     */
    @SerializedName("make_date")
    String zipCode;

    @SerializedName("division")
    String division;

    @SerializedName("key")
    String key;

    @SerializedName("uid")
    String uid2;

    @SerializedName("companyCode")
    String companyCode;

    @SerializedName("language")
    String language;

    @SerializedName("rotation")
    String rotation2;

    @SerializedName("type")
    String type2;

    @SerializedName("name")
    String name2;

    @SerializedName("companyName")
    String companyName;

    @SerializedName("depart")
    String depart;

    @SerializedName("position")
    String position2;

    @SerializedName("mobile_flag")
    String mobileFlag;

    @SerializedName("mobileCountry")
    String mobileCountry;

    @SerializedName("mobileNumber")
    String mobileNumber;

    @SerializedName("phoneCountry")
    String phoneCountry2;

    @SerializedName("phoneNumber")
    String phoneNumber2;

    @SerializedName("faxCountry")
    String faxCountry;

    @SerializedName("faxNumber")
    String faxNumber;

    @SerializedName("address")
    String address;

    @SerializedName("addressDetail")
    String addressDetail;

    @SerializedName("zipCode")
    String zipCode2;

    @SerializedName("state")
    String state2;

    @SerializedName("city")
    String city;

    @SerializedName("street")
    String street2;

    @SerializedName("etc")
    String etc;

    @SerializedName("postal")
    String postal2;

    /**
     * getName reads name2, the field holding JSON "name".
     */
    public String getName(){
        return name2;
    }

    public String getNaverblog(){
        return uid;
    }

    public String getPhoneCountry(){
        return phoneCountry2;
    }

    public String getPhoneNumber(){
        return phoneNumber2;
    }

    public String getPosition(){
        return position2;
    }

    public String getPostal(){
        return postal2;
    }

    public String getRotation(){
        return rotation2;
    }

    public String getSelfPhoto(){
        return selfPhoto;
    }

    public String getState(){
        return state2;
    }

    public String getStreet(){
        return street2;
    }

    public String getTemplate(){
        return naverblog;
    }

    /**
     * getTwitter reads type, where JSON "twitter" lands; getFacebook reads the twitter field.
     */
    public String getTwitter(){
        return type;
    }

    public String getType(){
        return type2;
    }

    public String getUid(){
        return uid2;
    }

    public String getZipCode(){
        return zipCode2;
    }

    public String getAboutMe() {
        return rotation;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getBackgroundColor() {
        return phoneCountry;
    }

    public String getCertification() {
        return state;
    }

    public String getCity() {
        return city;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDepart() {
        return depart;
    }

    public String getDivision() {
        return division;
    }

    public String getEmail() {
        return position;
    }

    public String getEtc() {
        return etc;
    }

    public String getFacebook() {
        return twitter;
    }

    public String getFaxCountry() {
        return faxCountry;
    }

    public String getFaxNumber() {
        return faxNumber;
    }

    public String getFont() {
        return phoneNumber;
    }

    public String getHobby() {
        return street;
    }

    public String getHomepage() {
        return postal;
    }

    public String getInstagram() {
        return template;
    }

    public String getKey() {
        return key;
    }

    public String getLanguage() {
        return language;
    }

    public String getLogo() {
        return name;
    }

    public String getMakeDate() {
        return zipCode;
    }

    public String getMobileCountry() {
        return mobileCountry;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getMobileFlag() {
        return mobileFlag;
    }
}
