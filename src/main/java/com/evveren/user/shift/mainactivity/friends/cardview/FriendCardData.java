/*
 * Holds one friend's business card as public string fields, from company, department and position
 * to front and back image values and contact details, and is Serializable.
 */
package com.evveren.user.shift.mainactivity.friends.cardview;

import java.io.Serializable;

public class FriendCardData implements Serializable {
    public String companyName;
    public String imageFront;
    public String imageBack;
    public String depart;
    public String position;
    public String name;
    public String mobileNumber;
    public String phoneNumber;
    public String faxNumber;
    public String zipCode;
    public String address;
    public String addressDetail;
    public String id;
    public String homepage;
    public String email;
}
