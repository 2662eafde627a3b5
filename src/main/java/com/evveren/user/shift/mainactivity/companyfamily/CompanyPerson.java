package com.evveren.user.shift.mainactivity.companyfamily;

/**
 * One company member in the request picker (Fragment4_Select_Request). The tick is kept here, on
 * the item, so it survives filtering and view recycling in SelectRequestAdapter.
 */
public class CompanyPerson {
    private final String uid;
    private final String name;
    private final String position;
    private final String locate;
    private final String phone;
    private final String email;
    private final String key;
    /**
     * Starts unticked; only setChecked changes it.
     */
    private boolean checked;

    /**
     * All seven arguments are strings, so swapping them still compiles. The order is uid, name,
     * position, locate, phone, email, key.
     */
    public CompanyPerson(String uid, String name, String position, String locate, String phone, String email, String key) {
        this.uid = uid;
        this.name = name;
        this.position = position;
        this.locate = locate;
        this.phone = phone;
        this.email = email;
        this.key = key;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    /**
     * The member's department, shown as the second line of the row and searched by the filter.
     */
    public String getLocate() {
        return locate;
    }

    public String getKey() {
        return key;
    }

    public boolean getChecked() {
        return checked;
    }

    /**
     * Callers must set the tick here, on the item, not on the row view, so it survives filtering
     * and recycling.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
