package app.api;

public class SuccessStatus {

    /**
     * The primitive boolean defaults to false.
     */
    @hd.c_2("success")
    boolean success;

    public boolean isSuccess() {
        return success;
    }
}
