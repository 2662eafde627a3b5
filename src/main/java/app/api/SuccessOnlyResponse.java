package app.api;

public class SuccessOnlyResponse {

    /**
     * This field is package-private, so outside the package it is reachable only through
     * isSuccess().
     */
    @hd.c_2("success")
    boolean success;

    public boolean isSuccess() {
        return success;
    }
}
