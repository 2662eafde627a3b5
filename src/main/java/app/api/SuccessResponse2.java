package app.api;

public class SuccessResponse2 {

    /**
     * The primitive boolean defaults to false, so an absent value reads as failure.
     */
    @hd.c_2("success")
    public boolean success;

    public boolean isSuccess() {
        return success;
    }
}
