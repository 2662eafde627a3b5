package app.api;

public class UserContactInfo {

    /**
     * Every field is a String, including language and rotation; nothing here converts or validates
     * them.
     */
    @hd.c_2("uid")
    String uid;

    @hd.c_2("mobileNumber")
    String mobileNumber;

    @hd.c_2("email")
    String email;

    @hd.c_2("language")
    String language;

    /**
     * Rotation is kept as text, so any numeric use needs parsing by the caller.
     */
    @hd.c_2("rotation")
    String rotation;

    @hd.c_2("companyCode")
    String companyCode;

    @hd.c_2("companyName")
    String companyName;

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getEmail() {
        return email;
    }

    public String getLanguage() {
        return language;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getRotation() {
        return rotation;
    }

    public String getUid() {
        return uid;
    }
}
