package app.api;

public class TabInfo {

    /**
     * The only field is public and has no getter, so callers read it directly.
     */
    @hd.c_2("tab")
    public String tab;
}
