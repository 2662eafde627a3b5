/*
 * Holds three process-wide LiveData counters in static fields; the singleton from getInstance,
 * built lazily by the holder class, carries no state, so callers can read the counters without it.
 */
package com.evveren.user.shift.mainactivity.friends;

import androidx.lifecycle.MutableLiveData;

public class CounterRegistry {

    private static class SingletonHolder {
        private static final CounterRegistry uniqueInstance = new CounterRegistry();
    }

    public static CounterRegistry getInstance() {
        return CounterRegistry.SingletonHolder.uniqueInstance;
    }

    public static MutableLiveData<Integer> shiftCounting = new MutableLiveData<>();
    public static MutableLiveData<Integer> ocrCounting = new MutableLiveData<>();
    public static MutableLiveData<Integer> contactsCounting = new MutableLiveData<>();

}
