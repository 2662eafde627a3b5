package app.preview;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

/**
 * Activity-scoped view model of the Korean company card screen (CreateCompanyKorActivity and its
 * form CreateCompanyKorFragment). It is ShiftViewModel2, whose fields carry unrelated names (see
 * ShiftViewModel2.fetchCompany), seen under the names of the card values they hold. Each name
 * below is the same LiveData object as the ShiftViewModel2 field, so the form binding, the form
 * and the activity all read and write one value.
 */
public class CreateCardViewModel extends ShiftViewModel2 {

    /** "Finish" once loadProfile has processed a response. */
    public final MutableLiveData<String> loadState = status;

    /**
     * Each name is assigned from the parent field, not created, so both names stay one object. A
     * new MutableLiveData here would split the value between the form and ShiftViewModel2.
     */
    public final MutableLiveData<String> companyCode = joinCode;
    public final MutableLiveData<String> mobileFlag = fax;
    public final MutableLiveData<String> mobileNumber = homepage;
    public final MutableLiveData<String> logo = representative;
    public final MutableLiveData<String> template = teamName;
    public final MutableLiveData<String> backgroundColor = websiteUrl;
    public final MutableLiveData<String> font = category;
    public final MutableLiveData<String> birthDay = industry;
    public final MutableLiveData<String> birthType = calendarType;
    public final MutableLiveData<String> instagram = accountNumber;
    public final MutableLiveData<String> facebook = taxId;
    public final MutableLiveData<String> twitter = headquarters;
    public final MutableLiveData<String> naverBlog = branchName;

    /** The mobile number as the activity reads and stores it after the phone permission. */
    public final PhoneRepository phoneRepository = new PhoneRepository();

    /**
     * Loads the stored company card of this rotation and language into the fields.
     */
    public void loadProfile(SharedPreferences.Editor editor, String rotation, String language) {
        // The card values arrive in the fields above, and loadState turns "Finish" once they are
        // processed.
        fetchCompany(editor, rotation, language);
    }

    /**
     * This is an inner class, so it reaches mobileNumber of its enclosing view model, the same
     * LiveData the form shows.
     */
    public class PhoneRepository {

        public String getPhoneNumber() {
            return mobileNumber.getValue();
        }

        /**
         * setValue must be called on the main thread.
         */
        public void savePhoneNumber(String phoneNumber) {
            mobileNumber.setValue(phoneNumber);
        }
    }
}
