package app.model;

/**
 * One school of the school search lists: its name and its address line.
 */
public class SchoolItem {

    public String name;

    public String detail;

    /**
     * Plain holder built by hand; arguments are stored as given, nulls included.
     */
    public SchoolItem(String name, String detail) {
        this.name = name;
        this.detail = detail;
    }

    public String getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }
}
