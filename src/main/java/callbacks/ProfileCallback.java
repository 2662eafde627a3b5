/*
 * Callback delivering six profile strings, from name through email id, together.
 */
package callbacks;

public interface ProfileCallback {

    void onResult(String name, String companyName, String profile, String buildingName, String area, String emailId);
}
