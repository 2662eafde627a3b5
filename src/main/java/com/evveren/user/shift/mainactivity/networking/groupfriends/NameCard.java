package com.evveren.user.shift.mainactivity.networking.groupfriends;

/**
 * One member of a group room as listed by Group_Friends_Room: the member's key and uid plus the
 * name, company, department and position shown in the row.
 */
public class NameCard {
    public String key;
    public String userName;
    public String company;
    public String depart;
    public String position;
    public String userUid;

    /**
     * Arguments are stored as given, with no null or empty checks; the getters return those same
     * values, and the public fields can also be changed directly.
     */
    public NameCard(String key, String userName, String company, String depart, String position, String userUid) {
        this.key = key;
        this.userName = userName;
        this.company = company;
        this.depart = depart;
        this.position = position;
        this.userUid = userUid;
    }

    public String getKey() {
        return key;
    }

    public String getUserName() {
        return userName;
    }

    public String getCompany() {
        return company;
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
}
