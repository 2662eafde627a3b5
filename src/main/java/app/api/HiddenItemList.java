/*
 * Wraps the "json_hide" array of HiddenItem entries.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HiddenItemList {

    /**
     * Starts empty, so a missing key gives an empty list.
     */
    @SerializedName("json_hide")
            List<HiddenItem> hiddenItems = new ArrayList<>();

    public List<HiddenItem> getHiddenItems() {
        return hiddenItems;
    }
}
