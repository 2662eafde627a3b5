package app.api;

public class ResultResponse {

    /**
     * The result value is only meaningful to read alongside success.
     */
    @hd.c_2("success")
    public boolean success;

    @hd.c_2("result")
    public String result;

    public String getResult() {
        return result;
    }

    public boolean isSuccess() {
        return success;
    }
}
