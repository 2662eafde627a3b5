/*
 * Holds one business card's 22 string values, covering contact numbers, address parts, profile
 * text and social handles. The constructor sets them once; they are then read through getters or
 * directly through the public fields. No checks or defaults are applied, so a null or empty value
 * passed in is kept as given.
 */
package com.evveren.user.shift.mainactivity.friends.eventbus;

/**
 * Fields are public and non-final, so any holder can overwrite a value after construction, and the
 * matching getter will then return the new value.
 */
public class BusinessCardData {
    public String rotation;
    public String language;
    public String mobileNumber;       //휴대번호
    public String email;          //이메일
    public String phoneNumber;          //회사번호
    public String faxNumber;    //팩스번호
    public String address;
    public String addressDetail;        // 상세주소
    public String zipCode;
    public String state;
    public String city;
    public String street;
    public String etc;
    public String postal;
    public String homepage;
    public String aboutMe;
    public String certification;
    public String hobby;
    public String instagram;
    public String facebook;
    public String twitter;
    public String naverblog;

    /**
     * Arguments are stored in the order listed. Since all 22 are String, swapping two at a call
     * site still compiles and silently stores each value under the wrong field.
     */
    public BusinessCardData(String rotation, String language, String mobileNumber,
                            String email, String phoneNumber, String faxNumber,
                            String address, String addressDetail, String zipCode,
                            String state, String city, String street,
                            String etc, String postal, String homepage,
                            String aboutMe, String certification, String hobby,
                            String instagram, String facebook, String twitter,
                            String naverblog) {
        // Plain assignment with no trimming or copying, so empty strings and nulls pass straight
        // through to the fields.
        this.rotation = rotation;
        this.language = language;
        this.mobileNumber = mobileNumber;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.faxNumber = faxNumber;
        this.address = address;
        this.addressDetail = addressDetail;
        this.zipCode = zipCode;
        this.state = state;
        this.city = city;
        this.street = street;
        this.etc = etc;
        this.postal = postal;
        this.homepage = homepage;
        this.aboutMe = aboutMe;
        this.certification = certification;
        this.hobby = hobby;
        this.instagram = instagram;
        this.facebook = facebook;
        this.twitter = twitter;
        this.naverblog = naverblog;
    }

    /**
     * Each getter returns the current field value unchanged, including null; the getters follow
     * the same field order as the constructor.
     */
    public String getRotation() {
        return rotation;
    }

    public String getLanguage() {
        return language;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getFaxNumber() {
        return faxNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    public String getStreet() {
        return street;
    }

    public String getEtc() {
        return etc;
    }

    public String getPostal() {
        return postal;
    }

    public String getHomepage() {
        return homepage;
    }

    public String getAboutMe() {
        return aboutMe;
    }

    public String getCertification() {
        return certification;
    }

    public String getHobby() {
        return hobby;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getNaverblog() {
        return naverblog;
    }
}
