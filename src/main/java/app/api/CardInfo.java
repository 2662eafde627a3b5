/*
 * Card data model that Gson fills from JSON by the @SerializedName keys, or that callers build in
 * one step through the 43-argument constructor. Several getters are second names for one field, so
 * different screens read the same stored value under their own names. Fields are package-private
 * and have no setters, so after construction a card changes only through code in this package.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

/**
 * Field names match the JSON keys one to one; every value stays a String, including flags and
 * dates.
 */
public class CardInfo {

    @SerializedName("template")
    String template;

    @SerializedName("backgroundColor")
    String backgroundColor;

    @SerializedName("font")
    String font;

    @SerializedName("birth_flag")
    String birthFlag;

    @SerializedName("birthDay")
    String birthDay;

    @SerializedName("birthType")
    String birthType;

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
     * Only Gson sets this field; the constructor has no parameter for it.
     */
    @SerializedName("templateType")
    String templateType;

    @SerializedName("key")
    String key;

    @SerializedName("uid")
    String uid;

    @SerializedName("companyCode")
    String companyCode;

    /**
     * Returned by both getLanguage and getCardType.
     */
    @SerializedName("language")
    String language;

    /**
     * Returned by both getRotation and getCardId.
     */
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
     * Read through getZipCode and four more getters, so any change here shows up under all five
     * names.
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

    @SerializedName("logo")
    String logo;

    /**
     * Gson can build cards through this no-arg constructor, so keys missing from the JSON leave
     * their fields null.
     */
    public CardInfo() {
    }

    /**
     * Builds a card from the 43 values of one saved card JSON object, in the key order the card
     * screens read them (key, uid, companyCode, language, rotation, type, …, naverblog, make_date).
     */
    public CardInfo(String key, String uid, String companyCode, String language, String rotation,
                    String type, String name, String companyName, String depart, String position,
                    String mobileFlag, String mobileCountry, String mobileNumber,
                    String phoneCountry, String phoneNumber, String faxCountry, String faxNumber,
                    String address, String addressDetail, String zipCode, String state, String city,
                    String street, String etc, String postal, String logo, String template,
                    String backgroundColor, String font, String birthFlag, String birthDay,
                    String birthType, String email, String homepage, String aboutMe,
                    String selfPhoto, String certification, String hobby, String instagram,
                    String facebook, String twitter, String naverblog, String makeDate) {
        // The parameter order differs from the field declaration order, so arguments must follow
        // this list and not the fields. templateType is not among the parameters and stays null on
        // cards built here.
        this.key = key;
        this.uid = uid;
        this.companyCode = companyCode;
        this.language = language;
        this.rotation = rotation;
        this.type = type;
        this.name = name;
        this.companyName = companyName;
        this.depart = depart;
        this.position = position;
        this.mobileFlag = mobileFlag;
        this.mobileCountry = mobileCountry;
        this.mobileNumber = mobileNumber;
        this.phoneCountry = phoneCountry;
        this.phoneNumber = phoneNumber;
        this.faxCountry = faxCountry;
        this.faxNumber = faxNumber;
        this.address = address;
        this.addressDetail = addressDetail;
        this.zipCode = zipCode;
        this.state = state;
        this.city = city;
        this.street = street;
        this.etc = etc;
        this.postal = postal;
        this.logo = logo;
        this.template = template;
        this.backgroundColor = backgroundColor;
        this.font = font;
        this.birthFlag = birthFlag;
        this.birthDay = birthDay;
        this.birthType = birthType;
        this.email = email;
        this.homepage = homepage;
        this.aboutMe = aboutMe;
        this.selfPhoto = selfPhoto;
        this.certification = certification;
        this.hobby = hobby;
        this.instagram = instagram;
        this.facebook = facebook;
        this.twitter = twitter;
        this.naverblog = naverblog;
        this.makeDate = makeDate;
    }

    // Names the personal card tabs use for the fields above: the rotation ("front"/"back") is
    // the card id of a page and the language its type, as in the {uid}_{language}_{rotation} file
    // names.
    public String getCardId() {
        return rotation;
    }

    public String getCardType() {
        return language;
    }

    // The About tab (PersonalDetailFragment) shows these two in its introduction and hobby rows.
    public String getDisplayName() {
        // Returns aboutMe, so it always agrees with getAboutMe.
        return aboutMe;
    }

    /**
     * Returns hobby, the same value as getHobby.
     */
    public String getJobTitle() {
        return hobby;
    }

    /**
     * The four contact getters return instagram, facebook, twitter and naverblog in that order, so
     * getFourthContact and getNaverblog read one field.
     */
    public String getFirstContact() {
        return instagram;
    }

    public String getSecondContact() {
        return facebook;
    }

    public String getThirdContact() {
        return twitter;
    }

    public String getFourthContact() {
        return naverblog;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getMobileFlag() {
        return mobileFlag;
    }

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

    /**
     * Null on cards built through the 43-argument constructor, since only parsed JSON sets
     * templateType.
     */
    public String getTemplateType(){
        return templateType;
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

    public String getBirthDay() {
        return birthDay;
    }

    public String getBirthType() {
        return birthType;
    }

    public String getBirthFlag() {
        return birthFlag;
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

    /**
     * Names some card screens use for the zip-code slot, which they show as a country, birthday,
     * business type or creation date depending on the card template.
     */
    public String getCountry() {
        return getZipCode();
    }

    public String getBirthday() {
        return getZipCode();
    }

    public String getBusinessType() {
        return getZipCode();
    }

    public String getCreationDate() {
        return getZipCode();
    }
}
