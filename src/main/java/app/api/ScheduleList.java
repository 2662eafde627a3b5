package app.api;

import java.util.ArrayList;
import java.util.List;

public class ScheduleList {

    /**
     * Starts as an empty list, so the getter does not return null by default.
     */
    @hd.c_2("json_schedule")
    public List<ScheduleItem> schedules = new ArrayList<>();

    public List<ScheduleItem> getSchedules() {
        return schedules;
    }
}
