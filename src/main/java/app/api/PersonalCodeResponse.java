package app.api;

public class PersonalCodeResponse {

    /**
     * The success flag defaults to false, so a missing value reads as failure.
     */
    @hd.c_2("success")
    public boolean success;

    @hd.c_2("personalCode")
    public String personalCode;
}
