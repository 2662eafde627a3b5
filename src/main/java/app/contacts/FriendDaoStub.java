package app.contacts;

import androidx.lifecycle.LiveData;

import java.util.Collections;
import java.util.List;

public final class FriendDaoStub implements TodoDao {

    @Override
    public void insert(TodoItem item) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void deleteAll() {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int countByType(String type) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public LiveData<List<TodoItem>> getAllFriends() {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public LiveData<TodoSummary> observeViewType(String id) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int getViewType(String id) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void deleteByIdOrMobile(String id, String mobileNumber) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void deleteById(String id) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void updateViewType(int viewType, String id) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void insertIgnore(TodoItem item) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void updateKey(String newId, String key) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * Static, so it can be called without an instance; the list it returns is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
