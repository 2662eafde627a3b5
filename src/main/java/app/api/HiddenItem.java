/*
 * A Gson model whose four keys are each kept as a raw String and left null when the reply omits
 * them. It is read only through its getters and never validated.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

/**
 * One hidden friend of friends/Friends_hide_list.php.
 */
public class HiddenItem {

    @SerializedName("name")
    String name;

    @SerializedName("id")
    String id;

    @SerializedName("imageUrl")
    String imageUrl;

    @SerializedName("subtitle")
    String subtitle;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
