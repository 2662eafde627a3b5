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

    default LiveData<List<TodoItem>> getAll() {
        return getAllFriends();
    }

    default int getState(String id) {
        return getViewType(id);
    }

    default int getCardType(String id) {
        return getViewType(id);
    }

    default void updateType(int viewType, String id) {
        updateViewType(viewType, id);
    }

    // Same result as an upsert: a new row is added, an existing row with the id is overwritten.
    default void upsert(TodoItem item) {
        insert(item);
    }
}
