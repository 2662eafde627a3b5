/*
 * Holds one row's viewType, as filled by FriendDaoImpl.observeViewType.
 */
package app.contacts;

public class TodoSummary {
    public int viewType;
}
