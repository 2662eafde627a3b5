/*
 * Wraps the "json_schedule" array of ScheduleItem entries.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ScheduleList {

    /**
     * Starts empty, so a missing key still yields a list.
     */
    @SerializedName("json_schedule")
    public List<ScheduleItem> schedules = new ArrayList<>();

    public List<ScheduleItem> getSchedules() {
        return schedules;
    }
}
