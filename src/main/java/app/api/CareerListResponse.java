/*
 * Wraps the career_list array; it starts as an empty list, so a missing key gives an empty list.
 */
package app.api;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class CareerListResponse {

    @SerializedName("career_list")
    public List<CareerItem> careerList = new ArrayList<>();

    public List<CareerItem> getCareerList(){
        return this.careerList;
    }
}
