package app.api;

import java.util.ArrayList;
import java.util.List;

public class HiddenItemList {

    /**
     * This field is package-private and starts as an empty list.
     */
    @hd.c_2("json_hide")
            List<HiddenItem> hiddenItems = new ArrayList<>();

    public List<HiddenItem> getHiddenItems() {
        return hiddenItems;
    }
}
