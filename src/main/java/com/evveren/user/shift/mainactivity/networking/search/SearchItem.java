/*
 * Carries one search result, either a person or a company, as public string fields set once by the
 * constructor and read through matching getters. SearchResultAdapter uses them to fill rows, open
 * company dialogs and member lists, and build a card request key from userUid and type.
 */
package com.evveren.user.shift.mainactivity.networking.search;

class SearchItem {
    public String userName;
    public String companyName;
    public String C_code;
    public String depart;
    public String position;
    public String userUid;
    public String division;
    /**
     * Path appended to the server base address to load the row picture; an empty value or either
     * of two fixed marker strings means there is no picture to open.
     */
    public String image;
    public String type;


    /**
     * @param userName    유저 이름
     * @param companyName 회사 이름
     * @param depart      부서
     * @param position    직급, 직위
     * @param userUid     유저 키값
     */
    public SearchItem(String userName, String companyName, String C_code, String depart, String position, String userUid, String division, String image, String type) {
        this.userName = userName;
        this.companyName = companyName;
        this.C_code = C_code;
        this.depart = depart;
        this.position = position;
        this.userUid = userUid;
        this.division = division;
        this.image = image;
        this.type = type;
    }

    public String getUserName() {
        return userName;
    }


    public String getC_code() {
        return C_code;
    }


    public String getCompanyName() {
        return companyName;
    }


    public String getDepart() {
        return depart;
    }


    public String getPosition() {
        return position;
    }

    public String getUserUid() {
        return userUid;
    }


    public String getDivision() {
        return division;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }
}
