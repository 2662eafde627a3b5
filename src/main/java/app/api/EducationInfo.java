/*
 * Holds education records for five levels, prefixed ele, mid, hig, uni and gra. Each level has a
 * No, name, address and year key, such as ele_No or gra_year, all kept as Strings. Gson fills the
 * twenty fields from those keys and leaves any absent key null. Every field also has a setter, so
 * a caller can load an instance, change entries and hand it back to Gson, which writes the same
 * underscore keys because @SerializedName governs output as well as input.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class EducationInfo {

    @SerializedName("ele_No")
    String eleNo;

    @SerializedName("ele_name")
    String eleName;

    @SerializedName("ele_address")
    String eleAddress;

    /**
     * Years are Strings, so any format the server sends is kept as received.
     */
    @SerializedName("ele_year")
    String eleYear;

    @SerializedName("mid_No")
    String midNo;

    @SerializedName("mid_name")
    String midName;

    @SerializedName("mid_address")
    String midAddress;

    @SerializedName("mid_year")
    String midYear;

    @SerializedName("hig_No")
    String higNo;

    @SerializedName("hig_name")
    String higName;

    @SerializedName("hig_address")
    String higAddress;

    @SerializedName("hig_year")
    String higYear;

    @SerializedName("uni_No")
    String uniNo;

    @SerializedName("uni_name")
    String uniName;

    @SerializedName("uni_address")
    String uniAddress;

    @SerializedName("uni_year")
    String uniYear;

    @SerializedName("gra_No")
    String graNo;

    @SerializedName("gra_name")
    String graName;

    @SerializedName("gra_address")
    String graAddress;

    @SerializedName("gra_year")
    String graYear;

    /**
     * Setters accept null. By default Gson leaves a null field out of its output instead of
     * writing the key with a null value.
     */
    public void setGraName(String graName) {
        this.graName = graName;
    }

    public void setGraYear(String graYear) {
        this.graYear = graYear;
    }

    public void setHigNo(String higNo) {
        this.higNo = higNo;
    }

    public void setHigAddress(String higAddress) {
        this.higAddress = higAddress;
    }

    public void setHigName(String higName) {
        this.higName = higName;
    }

    public void setHigYear(String higYear) {
        this.higYear = higYear;
    }

    public void setMidNo(String midNo) {
        this.midNo = midNo;
    }

    public void setMidAddress(String midAddress) {
        this.midAddress = midAddress;
    }

    public void setMidName(String midName) {
        this.midName = midName;
    }

    public void setMidYear(String midYear) {
        this.midYear = midYear;
    }

    public void setUniNo(String uniNo) {
        this.uniNo = uniNo;
    }

    public void setUniAddress(String uniAddress) {
        this.uniAddress = uniAddress;
    }

    public void setUniName(String uniName) {
        this.uniName = uniName;
    }

    public void setUniYear(String uniYear) {
        this.uniYear = uniYear;
    }

    /**
     * Getters return the current field, so after a setter call they show the edited value, not the
     * parsed one.
     */
    public String getEleNo(){
        return eleNo;
    }

    public String getEleAddress(){
        return eleAddress;
    }

    public String getEleName(){
        return eleName;
    }

    public String getEleYear(){
        return eleYear;
    }

    public String getGraNo() {
        return graNo;
    }

    public String getGraAddress() {
        return graAddress;
    }

    public String getGraName() {
        return graName;
    }

    public String getGraYear() {
        return graYear;
    }

    public String getHigNo() {
        return higNo;
    }

    public String getHigAddress() {
        return higAddress;
    }

    public String getHigName() {
        return higName;
    }

    public String getHigYear() {
        return higYear;
    }

    public String getMidNo() {
        return midNo;
    }

    public String getMidAddress() {
        return midAddress;
    }

    public String getMidName() {
        return midName;
    }

    public String getMidYear() {
        return midYear;
    }

    public String getUniNo() {
        return uniNo;
    }

    public String getUniAddress() {
        return uniAddress;
    }

    public String getUniName() {
        return uniName;
    }

    public String getUniYear() {
        return uniYear;
    }

    public void setEleNo(String eleNo){
        this.eleNo = eleNo;
    }

    public void setEleAddress(String eleAddress){
        this.eleAddress = eleAddress;
    }

    public void setEleName(String eleName){
        this.eleName = eleName;
    }

    public void setEleYear(String eleYear){
        this.eleYear = eleYear;
    }

    public void setGraNo(String graNo) {
        this.graNo = graNo;
    }

    public void setGraAddress(String graAddress) {
        this.graAddress = graAddress;
    }

}
