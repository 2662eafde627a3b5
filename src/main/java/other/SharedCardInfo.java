/*
 * Immutable holder of one card's fields, filled once through the constructor and read through one
 * getter per field. All 24 values are strings passed by position, so callers must keep the
 * constructor's argument order exactly; swapping two neighbours still compiles but would show, for
 * example, a fax number where the phone number belongs. No value is checked or defaulted, so null
 * and empty strings reach subscribers just as they were given.
 */
package other;

/**
 * The card a non-friend's card screen has paged to, posted on the event bus so that its Info and
 * About tabs show that card's fields.
 */
public class SharedCardInfo {
    /**
     * Every field is final and a String, so an instance posted on the bus cannot change after
     * subscribers receive it.
     */
    private final String type;
    private final String rotation;
    private final String language;
    private final String mobileFlag;
    private final String mobileNumber;
    private final String email;
    private final String phoneNumber;
    private final String faxNumber;
    /**
     * The address appears both as free text (address, addressDetail) and as separate parts
     * (zipCode through postal); nothing in this class derives one form from the other or keeps
     * them consistent.
     */
    private final String address;
    private final String addressDetail;
    private final String zipCode;
    private final String state;
    private final String city;
    private final String street;
    private final String etc;
    private final String postal;
    private final String homepage;
    private final String aboutMe;
    private final String certification;
    private final String hobby;
    private final String instagram;
    private final String facebook;
    private final String twitter;
    private final String naverblog;

    /**
     * Parameters are assigned in declaration order; there is no builder or copy method, so
     * changing any field means building a new instance with all 24 values.
     */
    public SharedCardInfo(String type, String rotation, String language, String mobileFlag,
                          String mobileNumber, String email, String phoneNumber, String faxNumber,
                          String address, String addressDetail, String zipCode, String state,
                          String city, String street, String etc, String postal, String homepage,
                          String aboutMe, String certification, String hobby, String instagram,
                          String facebook, String twitter, String naverblog) {
        this.type = type;
        this.rotation = rotation;
        this.language = language;
        this.mobileFlag = mobileFlag;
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
     * Each getter returns the stored reference unchanged, so a null passed in stays null for the
     * reader.
     */
    public String getType() {
        return type;
    }

    public String getRotation() {
        return rotation;
    }

    public String getLanguage() {
        return language;
    }

    public String getMobileFlag() {
        return mobileFlag;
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

    /**
     * Last of the getters; a reader that needs every field has to call each one, since the class
     * offers no map or list view of its values.
     */
    public String getNaverblog() {
        return naverblog;
    }
}
