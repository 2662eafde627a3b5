package app.base;

import app.api.CardInfo;

/**
 * One of my saved cards as kept in the CardInfoRepository share lists (personal, company,
 * additional). It carries the card JSON fields of CardInfo; the getters below are the names the
 * card tabs and dialogs read those fields under.
 */
public class SelectCardDialog extends CardInfo {

    /**
     * The arguments go to CardInfo in the same order and nothing is added, so every getter below
     * reads an inherited CardInfo field.
     */
    public SelectCardDialog(String key, String uid, String companyCode, String language,
                            String rotation, String type, String name, String companyName,
                            String depart, String position, String mobileFlag,
                            String mobileCountry, String mobileNumber, String phoneCountry,
                            String phoneNumber, String faxCountry, String faxNumber,
                            String address, String addressDetail, String zipCode, String state,
                            String city, String street, String etc, String postal, String logo,
                            String template, String backgroundColor, String font,
                            String birthFlag, String birthDay, String birthType, String email,
                            String homepage, String aboutMe, String selfPhoto,
                            String certification, String hobby, String instagram,
                            String facebook, String twitter, String naverblog, String makeDate) {
        super(key, uid, companyCode, language, rotation, type, name, companyName, depart, position,
                mobileFlag, mobileCountry, mobileNumber, phoneCountry, phoneNumber, faxCountry,
                faxNumber, address, addressDetail, zipCode, state, city, street, etc, postal, logo,
                template, backgroundColor, font, birthFlag, birthDay, birthType, email, homepage,
                aboutMe, selfPhoto, certification, hobby, instagram, facebook, twitter, naverblog,
                makeDate);
    }

    // Page keys: the rotation ("front"/"back") and the language of the card.
    public String getSide() {
        // getSide, getMenuKey, getCardKey, getPhotoSuffix and getPhotoCodeA all return the
        // rotation. getMenuName, getCardData, getLanguageCode and getPhotoCodeB all return the
        // language.
        return getRotation();
    }

    public String getMenuKey() {
        return getRotation();
    }

    public String getMenuName() {
        return getLanguage();
    }

    public String getCardKey() {
        return getRotation();
    }

    public String getCardData() {
        return getLanguage();
    }

    public String getPhotoSuffix() {
        return getRotation();
    }

    public String getLanguageCode() {
        return getLanguage();
    }

    public String getPhotoCodeA() {
        return getRotation();
    }

    public String getPhotoCodeB() {
        return getLanguage();
    }

    public String getId() {
        return getKey();
    }

    public String getCode() {
        return getCompanyCode();
    }

    // Name, company and contact fields.
    public String getCardName() {
        // getCardName and getNickname return the same name field.
        return getName();
    }

    public String getNickname() {
        return getName();
    }

    public String getCompany() {
        return getCompanyName();
    }

    // The About tabs (PageThreeFragment, AdditionalCardFragment3) show the introduction, the
    // certificates and the hobby under these names (see getDetail, getWebsiteUrl).
    public String getTitle() {
        return getAboutMe();
    }

    public String getSubtitle() {
        return getCertification();
    }

    public String getDepartment() {
        return getDepart();
    }

    /**
     * getMobile, getMobilePhone and getCardPhone all return the bare mobile number. The country
     * part comes only from getMobilePrefix.
     */
    public String getMobile() {
        return getMobileNumber();
    }

    public String getMobilePhone() {
        return getMobileNumber();
    }

    public String getMobilePrefix() {
        return getMobileCountry();
    }

    public String getCardPhone() {
        return getMobileNumber();
    }

    public String getPhone() {
        return getPhoneNumber();
    }

    public String getPhonePrefix() {
        return getPhoneCountry();
    }

    public String getFax() {
        return getFaxNumber();
    }

    public String getCardEmail() {
        return getEmail();
    }

    // The additional card's About tab: its second SNS slot (Facebook), see getExtraLabel.
    public String getEmailAddress() {
        // This is the same Facebook field that getSecondLink returns.
        return getFacebook();
    }

    /**
     * This is the same hobby field that getDetail returns.
     */
    public String getWebsiteUrl() {
        return getHobby();
    }

    // Korean address: zip code, address, address detail.
    public String getKoAddress() {
        // getKoAddress, getNameKorean and getAddressKo all return the zip code. getPostcodeKo and
        // getEmailKorean both return the address detail.
        return getZipCode();
    }

    public String getPostcodeKo() {
        return getAddressDetail();
    }

    public String getNameKorean() {
        return getZipCode();
    }

    // The additional card's Info tab reads its three Korean address lines (postcode, the address
    // it geocodes, the detail) under the names getAddressKo, getCityKo and getPostcodeKo.
    public String getAddressKo() {
        return getZipCode();
    }

    // The personal Info tab's foreign middle line reads getAddressMain + " " + street: the "etc"
    // part first, as the foreign preview shows it (foreign cards leave the Korean address empty).
    public String getAddressMain() {
        return getEtc();
    }

    public String getPhoneKorean() {
        // getPhoneKorean and getCityKo both return the address field itself.
        return getAddress();
    }

    public String getCityKo() {
        return getAddress();
    }

    public String getEmailKorean() {
        return getAddressDetail();
    }

    // Foreign address: postal code, street, etc, city, state.
    public String getEnAddress() {
        // getEnAddress, getPostcodeEn and getNameEnglish all return the postal code.
        return getPostal();
    }

    public String getPostcodeEn() {
        return getPostal();
    }

    public String getNameEnglish() {
        return getPostal();
    }

    public String getAddressEn() {
        // getAddressEn and getFirstName return the street. getStreetEn, getLastName and
        // getAddressMain return etc.
        return getStreet();
    }

    public String getFirstName() {
        return getStreet();
    }

    public String getStreetEn() {
        return getEtc();
    }

    public String getLastName() {
        return getEtc();
    }

    public String getCityEn() {
        // getCityEn and getEnCompany return the city. getCountryCode and getEnName return the
        // state.
        return getCity();
    }

    public String getEnCompany() {
        return getCity();
    }

    public String getCountryCode() {
        return getState();
    }

    public String getEnName() {
        return getState();
    }

    // About fields.
    public String getDetail() {
        return getHobby();
    }

    public String getExtraLabel() {
        // getExtraLabel and getFourthLink return the same Naver blog field.
        return getNaverblog();
    }

    public String getFirstLink() {
        // The four links follow the SnsConnector slot order: Instagram, Facebook, Twitter, Naver
        // blog.
        return getInstagram();
    }

    public String getSecondLink() {
        return getFacebook();
    }

    public String getThirdLink() {
        return getTwitter();
    }

    public String getFourthLink() {
        return getNaverblog();
    }
}
