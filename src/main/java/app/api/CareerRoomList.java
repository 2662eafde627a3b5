/*
 * Wraps the "career_room_list" array of NumberedName entries.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CareerRoomList {

    /**
     * Initialized empty, so an absent key still leaves a list that callers can iterate.
     */
    @SerializedName("career_room_list")
            public List<NumberedName> careerRooms = new ArrayList<>();

    public List<NumberedName> getCareerRooms() {
        return careerRooms;
    }
}
