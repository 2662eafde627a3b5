/*
 * Holds one row of company search results. CompanySearchFragment fills it from a response entry
 * and shows it through the list it shares with CompanyKeywordAdapter.
 */
package com.evveren.user.shift.mainactivity.networking.search;

class SearchCompanyItem {
    public String userName;
    public String companyName;
    public String C_code;
    public String depart;
    public String position;
    public String userUid;
    public String division;
    public String image;
    public String type;
    public String keyword;

    /**
     * Stores each argument as given, in this order; since all ten are Strings, swapped arguments
     * still compile.
     */
    public SearchCompanyItem(String userName, String companyName, String C_code, String depart, String position, String userUid, String division, String image, String type, String keyword) {
        this.userName = userName;
        this.companyName = companyName;
        this.C_code = C_code;
        this.depart = depart;
        this.position = position;
        this.userUid = userUid;
        this.division = division;
        this.image = image;
        this.type = type;
        this.keyword = keyword;
    }
}
