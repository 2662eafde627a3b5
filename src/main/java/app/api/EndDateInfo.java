package app.api;

/**
 * Both dates are kept as raw strings, and nothing here parses or checks their format.
 */
public class EndDateInfo {

    @hd.c_2("endDate_company")
    public String companyEndDate;

    @hd.c_2("endDate_additional")
    public String additionalEndDate;


    /**
     * Returns null when the value was never filled in.
     */
    public String getAdditionalEndDate() {
        return additionalEndDate;
    }

    public String getCompanyEndDate() {
        return companyEndDate;
    }
}
