package app.api;

public class GreetingRequest {

    /**
     * Holds only a request type and greetings, the same two annotation strings that
     * CompanyInfoRequest also declares.
     */
    @hd.c_2("requestType")
    String requestType;

    @hd.c_2("greetings")
    String greetings;

    public String getGreetings() {
        return greetings;
    }

    public String getRequestType() {
        return requestType;
    }
}
