package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Reply of History.php: the updated history list.
 */
public class HistoryListResponse {

    /**
     * Stays empty when the key is absent; an explicit JSON null sets it to null.
     */
    @SerializedName("json_history")
    public ArrayList<HistoryItem> historyList = new ArrayList<>();
}
