package app.api;

/**
 * Has two phone fields, userPhoneNumber and phoneNumber, which are distinct and must not be
 * merged.
 */
public class CardDetail {

    @hd.c_2("userUid")
    public String userUid;

    @hd.c_2("userName")
    public String userName;

    @hd.c_2("userPhoneNumber")
    public String userPhoneNumber;

    @hd.c_2("companyName")
    public String companyName;

    @hd.c_2("position")
    public String position;

    @hd.c_2("phoneNumber")
    public String phoneNumber;

    @hd.c_2("email")
    public String email;

    @hd.c_2("division")
    public String division;

    @hd.c_2("key")
    public String key;

    /**
     * cardUrl and cardImage are separate strings, and nothing here links one to the other.
     */
    @hd.c_2("cardUrl")
    public String cardUrl;

    @hd.c_2("cardImage")
    public String cardImage;

    public String getCardImage() {
        return cardImage;
    }

    public String getCardUrl() {
        return cardUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDivision() {
        return division;
    }

    public String getEmail() {
        return email;
    }

    public String getKey() {
        return key;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPosition() {
        return position;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoneNumber() {
        return userPhoneNumber;
    }

    public String getUserUid() {
        return userUid;
    }
}
