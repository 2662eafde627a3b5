/*
 * Wraps the ocrList array of ContactDetail items; nothing initializes it, so a missing key returns
 * null.
 */
package app.api;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class OcrListResponse {

    @SerializedName("ocrList")
    ArrayList<ContactDetail> ocrList;

    public ArrayList<ContactDetail> getOcrList(){
        return this.ocrList;
    }
}
