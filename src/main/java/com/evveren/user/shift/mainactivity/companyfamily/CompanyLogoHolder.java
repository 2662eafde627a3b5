package com.evveren.user.shift.mainactivity.companyfamily;

import androidx.lifecycle.MutableLiveData;

/**
 * 회사 로고 Base64 문자열을 담는 관찰 가능한 홀더
 */
public class CompanyLogoHolder {

    /**
     * A single static holder shared by every user of the class; the value starts unset until
     * something posts one.
     */
    public static MutableLiveData<String> companyLogoBase64 = new MutableLiveData<>();
}
