package app.api;

public class DelimiterResult {

    /**
     * success is a String here, not a boolean as in the other responses, so compare its text
     * rather than testing it as a flag.
     */
    @hd.c_2("success")
    String success;

    @hd.c_2("delimiter")
    String delimiter;

    public String getDelimiter() {
        return delimiter;
    }

    public String getSuccess() {
        return success;
    }
}
