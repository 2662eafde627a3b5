/*
 * Reads a request type and a greeting string. SendViewList uses this type for each element of its
 * array.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class GreetingRequest {

    @SerializedName("requestType")
    String requestType;

    @SerializedName("greetings")
    String greetings;

    public String getGreetings() {
        return greetings;
    }

    public String getRequestType() {
        return requestType;
    }
}
