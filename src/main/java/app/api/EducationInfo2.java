/*
 * Holds a school record for five levels: elementary, middle, high, university and graduate. Each
 * level has a name, address, graduation and check value, read from keys prefixed ele_, mid_, hig_,
 * uni_ and gra_. Each of the twenty string fields has a plain getter and a plain setter, so the
 * object can be filled from JSON or built in code. Gson then writes it back out under the same
 * keys. No method checks or relates the values, and any level left unset stays null.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class EducationInfo2 {

    /**
     * Elementary fields come from the ele_ keys. The same four-part pattern of name, address,
     * graduation and check repeats for every level below.
     */
    @SerializedName("ele_name")
            String elementaryName;

    @SerializedName("ele_address")
    String elementaryAddress;

    /**
     * Graduation values are held as raw strings with no date parsing, so whatever format the JSON
     * carries is kept as is.
     */
    @SerializedName("ele_graduation")
    String elementaryGraduation;

    /**
     * Check values are strings; nothing here interprets them as flags or limits what they may
     * contain.
     */
    @SerializedName("ele_check")
    String elementaryCheck;

    @SerializedName("mid_name")
    String middleName;

    @SerializedName("mid_address")
    String middleAddress;

    @SerializedName("mid_graduation")
    String middleGraduation;

    @SerializedName("mid_check")
    String middleCheck;

    /**
     * The hig_ keys fill the high fields, following the same four-part pattern.
     */
    @SerializedName("hig_name")
    String highName;

    @SerializedName("hig_address")
    String highAddress;

    @SerializedName("hig_graduation")
    String highGraduation;

    @SerializedName("hig_check")
    String highCheck;

    @SerializedName("uni_name")
    String universityName;

    @SerializedName("uni_address")
    String universityAddress;

    @SerializedName("uni_graduation")
    String universityGraduation;

    @SerializedName("uni_check")
    String universityCheck;

    /**
     * The gra_ keys fill the graduate fields; for example, gra_graduation lands in
     * graduateGraduation.
     */
    @SerializedName("gra_name")
    String graduateName;

    @SerializedName("gra_address")
    String graduateAddress;

    @SerializedName("gra_graduation")
    String graduateGraduation;

    @SerializedName("gra_check")
    String graduateCheck;

    /**
     * Setters follow no field order, and each one only assigns its argument. Passing null is
     * accepted and clears the value.
     */
    public void setGraduateGraduation(String graduateGraduation) {
        this.graduateGraduation = graduateGraduation;
    }

    public void setGraduateName(String graduateName) {
        this.graduateName = graduateName;
    }

    public void setHighAddress(String highAddress) {
        this.highAddress = highAddress;
    }

    public void setHighCheck(String highCheck) {
        this.highCheck = highCheck;
    }

    public void setHighGraduation(String highGraduation) {
        this.highGraduation = highGraduation;
    }

    public void setHighName(String highName) {
        this.highName = highName;
    }

    public void setMiddleAddress(String middleAddress) {
        this.middleAddress = middleAddress;
    }

    public void setMiddleCheck(String middleCheck) {
        this.middleCheck = middleCheck;
    }

    public void setMiddleGraduation(String middleGraduation) {
        this.middleGraduation = middleGraduation;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setUniversityAddress(String universityAddress) {
        this.universityAddress = universityAddress;
    }

    public void setUniversityCheck(String universityCheck) {
        this.universityCheck = universityCheck;
    }

    public void setUniversityGraduation(String universityGraduation) {
        this.universityGraduation = universityGraduation;
    }

    public void setUniversityName(String universityName) {
        this.universityName = universityName;
    }

    /**
     * Getters return stored values unchanged, null included, so callers must handle levels that
     * were never filled.
     */
    public String getElementaryAddress() {
        return elementaryAddress;
    }

    public String getElementaryCheck() {
        return elementaryCheck;
    }

    public String getElementaryGraduation() {
        return elementaryGraduation;
    }

    public String getElementaryName() {
        return elementaryName;
    }

    public String getGraduateAddress() {
        return graduateAddress;
    }

    public String getGraduateCheck() {
        return graduateCheck;
    }

    public String getGraduateGraduation() {
        return graduateGraduation;
    }

    public String getGraduateName() {
        return graduateName;
    }

    public String getHighAddress() {
        return highAddress;
    }

    public String getHighCheck() {
        return highCheck;
    }

    public String getHighGraduation() {
        return highGraduation;
    }

    public String getHighName() {
        return highName;
    }

    public String getMiddleAddress() {
        return middleAddress;
    }

    public String getMiddleCheck() {
        return middleCheck;
    }

    public String getMiddleGraduation() {
        return middleGraduation;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getUniversityAddress() {
        return universityAddress;
    }

    public String getUniversityCheck() {
        return universityCheck;
    }

    public String getUniversityGraduation() {
        return universityGraduation;
    }

    public String getUniversityName() {
        return universityName;
    }

    /**
     * The elementary setters and two of the graduate setters sit here after the getters. Together
     * with the setters above, they cover all twenty fields.
     */
    public void setElementaryAddress(String elementaryAddress) {
        this.elementaryAddress = elementaryAddress;
    }

    public void setElementaryCheck(String elementaryCheck) {
        this.elementaryCheck = elementaryCheck;
    }

    public void setElementaryGraduation(String elementaryGraduation) {
        this.elementaryGraduation = elementaryGraduation;
    }

    public void setElementaryName(String elementaryName) {
        this.elementaryName = elementaryName;
    }

    public void setGraduateAddress(String graduateAddress) {
        this.graduateAddress = graduateAddress;
    }

    public void setGraduateCheck(String graduateCheck) {
        this.graduateCheck = graduateCheck;
    }
}
