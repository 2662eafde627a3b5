package app.api;

public class EmailVerifyResult {

    /**
     * The email is only meaningful to read alongside the success flag.
     */
    @hd.c_2("success")
    public boolean success;

    @hd.c_2("email")
    public String email;

    public String getEmail() {
        return email;
    }

    public boolean isSuccess(){
        return success;
    }
}
