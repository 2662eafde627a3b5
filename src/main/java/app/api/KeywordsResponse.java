/*
 * Wraps the keywords array of SearchRequest items; with no initializer, a missing key leaves the
 * list null.
 */
package app.api;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class KeywordsResponse {
    @SerializedName("keywords")
    ArrayList<SearchRequest> keywords;

    public ArrayList<SearchRequest> getKeywords(){
        return this.keywords;
    }
}
