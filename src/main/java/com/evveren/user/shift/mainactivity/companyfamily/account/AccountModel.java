/*
 * Serializable holder for a shared account's name, codes, mobile number and sharing ids.
 */
package com.evveren.user.shift.mainactivity.companyfamily.account;

import java.io.Serializable;

public class AccountModel implements Serializable {
    public String name;
    public String companyCode;
    public String mobileNumber;
    public String sharedUid;
    public String sharedDiv;
    public String sharingUid;
}
