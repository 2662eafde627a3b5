/*
 * One popup event from JSON, held in public String fields: its name, an image URL with a separate
 * _en variant, click values for the image and the button, and a check value.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class PopupEvent {
    @SerializedName("event_name")
    public String eventName;

    @SerializedName("image_url")
    public String imageUrl;

    @SerializedName("image_url_en")
    public String imageUrlEn;

    @SerializedName("image_click")
    public String imageClick;

    @SerializedName("btn_click")
    public String btnClick;

    @SerializedName("check")
    public String check;
}
