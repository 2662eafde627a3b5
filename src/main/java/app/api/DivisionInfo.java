package app.api;

public class DivisionInfo {

    /**
     * The only field is public and has no getter.
     */
    @hd.c_2("division")
    public String division;
}
