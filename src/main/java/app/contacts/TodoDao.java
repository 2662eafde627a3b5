package app.contacts;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface TodoDao {
    void insert (TodoItem item);

    void deleteAll();

    int countByType(String type);

    LiveData<List<TodoItem>> getAllFriends();

    LiveData<TodoSummary> observeViewType(String id);

    int getViewType(String id);

    void deleteByIdOrMobile(String id, String mobileNumber);

    void deleteById(String id);

    /**
     * Argument order is viewType then id, the same order as the placeholders of the UPDATE
     * statement in FriendDaoImpl.
     */
    void updateViewType(int viewType, String id);

    // 기존데이터 무시하도록
    void insertIgnore(TodoItem item);

    /**
     * Moves a row to a new primary key: the row whose id is key gets id newId.
     */
    void updateKey(String newId, String key);
}
