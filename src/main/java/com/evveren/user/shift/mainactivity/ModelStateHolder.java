package com.evveren.user.shift.mainactivity;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Process-wide holder of the last command for the main screen ("Tab1_Personal_Contact",
 * "Tab3_Search", "Friends_Reload", ...). Screens on top of MainActivity write a command and finish;
 * MainActivity observes the state and switches tabs or refreshes when it becomes active again.
 */
public class ModelStateHolder {

    private static ModelStateHolder instance;

    private final MutableLiveData<String> state = new MutableLiveData<>();

    private ModelStateHolder() {
    }

    /**
     * synchronized so that concurrent first calls create a single instance.
     */
    public static synchronized ModelStateHolder getInstance() {
        if (instance == null) {
            instance = new ModelStateHolder();
        }
        return instance;
    }

    /**
     * Stores a command. Off the main thread the value is posted, so it arrives on the main thread.
     */
    public void setState(String value) {
        // setValue throws off the main thread. postValue delivers later, and if several posts
        // arrive before delivery, only the last one reaches the observer.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            state.setValue(value);
        } else {
            state.postValue(value);
        }
    }

    public LiveData<String> getState() {
        return state;
    }
}
