package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Reply of the notification list request.
 */
public class NotificationListResponse {

    /**
     * Stays empty when the key is absent; an explicit JSON null sets it to null.
     */
    @SerializedName("json_noti")
    public ArrayList<NotificationItem> notiList = new ArrayList<>();
}
