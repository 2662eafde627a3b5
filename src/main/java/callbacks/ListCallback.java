package callbacks;

import app.contacts.TodoItem;

import java.util.List;

public interface ListCallback {
    void onResult(List<TodoItem> todoItems);
}
