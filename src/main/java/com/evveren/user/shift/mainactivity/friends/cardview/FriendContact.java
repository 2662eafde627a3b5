/*
 * Holds a friend's mobile number, name and id as public fields.
 */
package com.evveren.user.shift.mainactivity.friends.cardview;

public class FriendContact {
    public String mobileNumber;
    public String name;
    public String id;
}
