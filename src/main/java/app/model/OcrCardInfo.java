/*
 * Gson target for one scanned card that can also travel in an Intent; every field is a String, so
 * the whole object serializes. The fields are read and written directly, and nothing here
 * validates them.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A scanned (OCR) card shared with the company account; passed as an intent extra.
 */
public class OcrCardInfo implements Serializable {

    @SerializedName("key")
    public String key;

    @SerializedName("companyName")
    public String companyName;

    @SerializedName("name")
    public String name;

    @SerializedName("depart")
    public String depart;

    @SerializedName("position")
    public String position;

    @SerializedName("mobileNumber")
    public String mobileNumber;

    @SerializedName("phoneNumber")
    public String phoneNumber;

    @SerializedName("email")
    public String email;

    @SerializedName("faxNumber")
    public String faxNumber;

    @SerializedName("address")
    public String address;

    @SerializedName("addressDetail")
    public String addressDetail;

    @SerializedName("zipCode")
    public String zipCode;

    @SerializedName("homepage")
    public String homepage;

    /**
     * Front and back images are kept as raw Strings; the class itself does not load or check them.
     */
    @SerializedName("imageFront")
    public String imageFront;

    @SerializedName("imageBack")
    public String imageBack;
}
