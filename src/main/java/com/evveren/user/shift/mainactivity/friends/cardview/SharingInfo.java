/*
 * Holds one sharing record: two uids, sharedDiv and C_code, as Serializable strings.
 */
package com.evveren.user.shift.mainactivity.friends.cardview;

import java.io.Serializable;

public class SharingInfo implements Serializable {
    public String sharingUid;
    public String sharedUid;
    public String sharedDiv;
    public String C_code;
}
