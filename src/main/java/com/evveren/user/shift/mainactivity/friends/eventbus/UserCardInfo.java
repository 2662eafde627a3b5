/*
 * Holds one user's card summary as eight strings: two identifiers, name, company, position, phone
 * number, division and a card URL, with a getter and setter for each. Instances are mutable:
 * setters replace single values after construction, and no value is checked, so nulls pass
 * through.
 */
package com.evveren.user.shift.mainactivity.friends.eventbus;

public class UserCardInfo {
    /**
     * Fields are package-private, so classes in the same package can read or write them directly
     * without using the setters.
     */
    String userUid;
    String userName;
    String userCompanyName;
    String userPosition;
    String userPhoneNumber;
    String userDivision;
    String userKey;
    String userCardUrl;

    /**
     * All eight parameters are String, so the call must follow this order exactly; a swapped pair
     * compiles and stores values under the wrong fields.
     */
    public UserCardInfo(String userUid, String userName, String userCompanyName,
                        String userPosition, String userPhoneNumber, String userDivision,
                        String userKey, String userCardUrl) {
        this.userUid = userUid;
        this.userName = userName;
        this.userCompanyName = userCompanyName;
        this.userPosition = userPosition;
        this.userPhoneNumber = userPhoneNumber;
        this.userDivision = userDivision;
        this.userKey = userKey;
        this.userCardUrl = userCardUrl;
    }

    /**
     * Getters and setters are listed alphabetically by field name, not in constructor order, so
     * check each name rather than its position.
     */
    public String getUserCardUrl() {
        return userCardUrl;
    }

    public String getUserCompanyName() {
        return userCompanyName;
    }

    public String getUserDivision() {
        return userDivision;
    }

    public String getUserKey() {
        return userKey;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoneNumber() {
        return userPhoneNumber;
    }

    public String getUserPosition() {
        return userPosition;
    }

    public String getUserUid() {
        return userUid;
    }

    /**
     * Setters overwrite the value with no checks; setting null makes the matching getter return
     * null afterwards.
     */
    public void setUserCardUrl(String userCardUrl) {
        this.userCardUrl = userCardUrl;
    }

    public void setUserCompanyName(String userCompanyName) {
        this.userCompanyName = userCompanyName;
    }

    public void setUserDivision(String userDivision) {
        this.userDivision = userDivision;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhoneNumber(String userPhoneNumber) {
        this.userPhoneNumber = userPhoneNumber;
    }

    public void setUserPosition(String userPosition) {
        this.userPosition = userPosition;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }
}
