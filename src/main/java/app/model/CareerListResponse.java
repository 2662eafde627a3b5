/*
 * Gson target for the career list reply; the list starts empty, not null.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Reply of MemoryConnections/careerList.php.
 */
public class CareerListResponse {

    @SerializedName("career_list")
    public ArrayList<CareerItem> careerList = new ArrayList<>();
}
