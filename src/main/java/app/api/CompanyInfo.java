/*
 * Holds one company card as Gson parses it from JSON, filling each field from the key in its
 * @SerializedName. With no constructor declared, Gson uses the implicit no-arg one, so keys
 * missing from the reply leave their fields null. The key set is CardInfo's without templateType
 * and the three birth keys, plus division. With no setters, an instance stays as parsed unless
 * code in the same package writes the package-private fields.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class CompanyInfo {

    @SerializedName("logo")
    String logo;

    @SerializedName("template")
    String template;

    @SerializedName("backgroundColor")
    String backgroundColor;

    @SerializedName("font")
    String font;

    @SerializedName("email")
    String email;

    @SerializedName("homepage")
    String homepage;

    @SerializedName("aboutMe")
    String aboutMe;

    @SerializedName("selfPhoto")
    String selfPhoto;

    @SerializedName("certification")
    String certification;

    @SerializedName("hobby")
    String hobby;

    @SerializedName("instagram")
    String instagram;

    @SerializedName("facebook")
    String facebook;

    @SerializedName("twitter")
    String twitter;

    @SerializedName("naverblog")
    String naverblog;

    @SerializedName("make_date")
    String makeDate;

    /**
     * Read only through getDivision; CardInfo has no such key.
     */
    @SerializedName("division")
    String division;

    @SerializedName("key")
    String key;

    @SerializedName("uid")
    String uid;

    @SerializedName("companyCode")
    String companyCode;

    @SerializedName("language")
    String language;

    @SerializedName("rotation")
    String rotation;

    @SerializedName("type")
    String type;

    @SerializedName("name")
    String name;

    @SerializedName("companyName")
    String companyName;

    @SerializedName("depart")
    String depart;

    @SerializedName("position")
    String position;

    /**
     * The JSON key mobile_flag differs from the Java name. Renaming the field does not affect
     * parsing, but changing the annotation does.
     */
    @SerializedName("mobile_flag")
    String mobileFlag;

    @SerializedName("mobileCountry")
    String mobileCountry;

    @SerializedName("mobileNumber")
    String mobileNumber;

    @SerializedName("phoneCountry")
    String phoneCountry;

    @SerializedName("phoneNumber")
    String phoneNumber;

    @SerializedName("faxCountry")
    String faxCountry;

    @SerializedName("faxNumber")
    String faxNumber;

    @SerializedName("address")
    String address;

    @SerializedName("addressDetail")
    String addressDetail;

    /**
     * Here getZipCode is the only accessor; CardInfo's alias getters for this slot do not exist in
     * this class.
     */
    @SerializedName("zipCode")
    String zipCode;

    @SerializedName("state")
    String state;

    @SerializedName("city")
    String city;

    @SerializedName("street")
    String street;

    @SerializedName("etc")
    String etc;

    @SerializedName("postal")
    String postal;

    /**
     * Each getter returns the parsed value unchanged, so a key absent from the reply comes back as
     * null.
     */
    public String getName(){
        return name;
    }

    public String getNaverblog(){
        return naverblog;
    }

    public String getPhoneCountry(){
        return phoneCountry;
    }

    public String getPhoneNumber(){
        return phoneNumber;
    }

    public String getPosition(){
        return position;
    }

    public String getPostal(){
        return postal;
    }

    public String getRotation(){
        return rotation;
    }

    public String getSelfPhoto(){
        return selfPhoto;
    }

    public String getState(){
        return state;
    }

    public String getStreet(){
        return street;
    }

    public String getTemplate(){
        return template;
    }

    public String getTwitter(){
        return twitter;
    }

    public String getType(){
        return type;
    }

    public String getUid(){
        return uid;
    }

    public String getZipCode(){
        return zipCode;
    }

    public String getAboutMe() {
        return aboutMe;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getCertification() {
        return certification;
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
        return email;
    }

    public String getEtc() {
        return etc;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getFaxCountry() {
        return faxCountry;
    }

    public String getFaxNumber() {
        return faxNumber;
    }

    public String getFont() {
        return font;
    }

    public String getHobby() {
        return hobby;
    }

    public String getHomepage() {
        return homepage;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getKey() {
        return key;
    }

    public String getLanguage() {
        return language;
    }

    public String getLogo() {
        return logo;
    }

    public String getMakeDate() {
        return makeDate;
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
