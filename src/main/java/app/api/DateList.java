package app.api;

public class DateList {

    /**
     * Starts as an empty array of length zero, so loops over it run zero times instead of failing
     * on null.
     */
    @hd.c_2("json_dates")
    public String[] dates = new String[0];

    public String[] getDates() {
        return dates;
    }
}
