/*
 * Plain value holder for a hidden friend row, filled only through its constructor; no field
 * carries a JSON key annotation.
 */
package app.model;

/**
 * One hidden friend of the settings list, built from a Friends_hide_list.php entry.
 */
public class HiddenFriendItem {

    public String name;

    public String friendId;

    public String position;

    public String companyName;

    /**
     * Stores arguments as given, unchecked; all four are Strings, so swapped arguments still
     * compile.
     */
    public HiddenFriendItem(String name, String friendId, String position, String companyName) {
        this.name = name;
        this.friendId = friendId;
        this.position = position;
        this.companyName = companyName;
    }

    public String getName() {
        return name;
    }

    public String getFriendId() {
        return friendId;
    }

    public String getPosition() {
        return position;
    }

    public String getCompanyName() {
        return companyName;
    }
}
