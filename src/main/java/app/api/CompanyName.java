package app.api;

public class CompanyName {

    /**
     * This annotation string is snake_case, while other classes use companyName for the same kind
     * of value.
     */
    @hd.c_2("company_name")
            String companyName;

    public String getCompanyName() {
        return companyName;
    }
}
