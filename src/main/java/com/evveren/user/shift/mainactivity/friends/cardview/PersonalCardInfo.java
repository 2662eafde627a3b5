/*
 * Holds one friend's personal card as 41 String fields, filled once through the constructor and
 * read through getters. getPersonalJson builds each instance from one JSON array element, passing
 * every key in constructor order. The fragment reads uid, rotation and language to create card
 * pages, and a wider set of fields for each BusinessCardDataUpdate event. Instances are also
 * serialized by Gson for logging, and Gson names the JSON keys after the fields.
 */
package com.evveren.user.shift.mainactivity.friends.cardview;

public class PersonalCardInfo {
    /**
     * Fields are package-private and non-final, so code in this package can read or change them
     * directly without the getters. Their names match the JSON keys read in getPersonalJson.
     */
    String division;
    String key;
    String uid;
    String companyCode;
    /**
     * Language and rotation travel together: both go to FriendPersonalFragment.newInstance and
     * into each BusinessCardDataUpdate.
     */
    String language;
    String rotation;
    String type;
    String name;
    String companyName;
    String depart;
    String position;
    /**
     * Named with an underscore like its JSON key and its getter getMobile_flag. Gson logging uses
     * this field name as the key.
     */
    String mobile_flag;
    String mobileCountry;
    String mobileNumber;
    String phoneCountry;
    String phoneNumber;
    String faxCountry;
    String faxNumber;
    String address;
    String addressDetail;
    String zipCode;
    String state;
    String city;
    String street;
    String etc;
    String postal;
    String logo;
    String template;
    String backgroundColor;
    String font;
    String email;
    String homepage;
    String aboutMe;
    String selfPhoto;
    String certification;
    String hobby;
    String instagram;
    String facebook;
    String twitter;
    String naverblog;
    String make_date;

    /**
     * All 41 parameters are Strings assigned by position, so a swapped argument compiles and
     * silently stores a value in the wrong field. Nothing is checked here, so values are stored
     * exactly as given.
     */
    public PersonalCardInfo(String division, String key, String uid, String companyCode, String language, String rotation, String type,
                            String name, String companyName, String depart, String position, String mobile_flag, String mobileCountry,
                            String mobileNumber, String phoneCountry, String phoneNumber, String faxCountry, String faxNumber, String address,
                            String addressDetail, String zipCode, String state, String city, String street, String etc, String postal,
                            String logo, String template, String backgroundColor, String font, String email, String homepage, String aboutMe,
                            String selfPhoto, String certification, String hobby, String instagram, String facebook, String twitter,
                            String naverblog, String make_date) {
        // Each field is set once here, and no other method in the class changes it.
        this.division = division;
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
        this.mobile_flag = mobile_flag;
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
        this.make_date = make_date;
    }

    /**
     * Getters are plain reads with no defaults, listed alphabetically rather than in field order.
     */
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

    /**
     * Passed with uid and rotation to FriendPersonalFragment.newInstance for each card page.
     */
    public String getLanguage() {
        return language;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * Returns the value read from the "make_date" key, unparsed.
     */
    public String getMake_date() {
        return make_date;
    }

    public String getMobileCountry() {
        return mobileCountry;
    }

    /**
     * Read by eventData into the BusinessCardDataUpdate for the selected card.
     */
    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getMobile_flag() {
        return mobile_flag;
    }

    public String getName() {
        return name;
    }

    public String getNaverblog() {
        return naverblog;
    }

    public String getPhoneCountry() {
        return phoneCountry;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPosition() {
        return position;
    }

    public String getPostal() {
        return postal;
    }

    /**
     * Read both when card pages are built and for each posted event.
     */
    public String getRotation() {
        return rotation;
    }

    public String getSelfPhoto() {
        return selfPhoto;
    }

    public String getState() {
        return state;
    }

    public String getStreet() {
        return street;
    }

    public String getTemplate() {
        return template;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getType() {
        return type;
    }

    /**
     * First argument to FriendPersonalFragment.newInstance when card pages are built.
     */
    public String getUid() {
        return uid;
    }

    public String getZipCode() {
        return zipCode;
    }

}
