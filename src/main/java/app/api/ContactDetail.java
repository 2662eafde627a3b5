package app.api;

/**
 * All fields are public and there are no getters, so callers read them directly.
 */
public class ContactDetail {

    @hd.c_2("key")
    public String key;

    @hd.c_2("name")
    public String name;

    @hd.c_2("companyName")
    public String companyName;

    @hd.c_2("depart")
    public String department;

    @hd.c_2("position")
    public String position;

    @hd.c_2("mobileNumber")
    public String mobileNumber;

    @hd.c_2("phoneNumber")
    public String phoneNumber;

    @hd.c_2("faxNumber")
    public String faxNumber;

    @hd.c_2("email")
    public String email;

    @hd.c_2("homepage")
    public String homepage;

    @hd.c_2("zipCode")
    public String zipCode;

    @hd.c_2("address")
    public String address;

    @hd.c_2("addressDetail")
    public String addressDetail;

    /**
     * The front and back images are separate fields, and either may be absent independently of the
     * other.
     */
    @hd.c_2("imageFront")
    public String imageFront;

    @hd.c_2("imageBack")
    public String imageBack;
}
