package app.api;

import java.util.ArrayList;
import java.util.List;

public class CareerRoomList {

    /**
     * Starts as an empty list, so the getter does not return null by default.
     */
    @hd.c_2("career_room_list")
            public List<NumberedName> careerRooms = new ArrayList<>();

    public List<NumberedName> getCareerRooms() {
        return careerRooms;
    }
}
