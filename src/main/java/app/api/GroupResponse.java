/*
 * Holds the getGroup reply; Gson fills result from the JSON "result" key.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

/**
 * 그룹 정보 조회 응답
 */
public class GroupResponse {

    @SerializedName("result")
    String result;

    public String getResult() {
        return result;
    }
}
