// Stand-in for firebase-storage (com.google.firebase:firebase-storage), written for this
// project: a Task that also reports progress; listeners are called on the main thread.
package com.google.firebase.storage;

import android.app.Activity;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.StandinSupport;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class StorageTask<ResultT> extends Task<ResultT> {

    /** Transfers run here, one at a time, like the SDK's background upload/command executors. */
    static final ExecutorService WORKER = Executors.newSingleThreadExecutor(work -> {
        Thread thread = new Thread(work, "firebase-storage-standin");
        thread.setDaemon(true);
        return thread;
    });

    private final CancellationTokenSource cancellation = new CancellationTokenSource();
    private final TaskCompletionSource<ResultT> source = new TaskCompletionSource<>(cancellation.getToken());
    private final List<OnProgressListener<? super ResultT>> progressListeners = new CopyOnWriteArrayList<>();

    StorageTask() {
    }

    /** Reports progress to the listeners attached when the report reaches the main thread. */
    void reportProgress(ResultT snapshot) {
        StandinSupport.postToMain(() -> {
            for (OnProgressListener<? super ResultT> listener : progressListeners) listener.onProgress(snapshot);
        });
    }

    void succeed(ResultT result) {
        StandinSupport.postToMain(() -> source.trySetResult(result));
    }

    void fail(Exception error) {
        StandinSupport.postToMain(() -> source.trySetException(error));
    }

    public boolean isInProgress() {
        return !isComplete();
    }

    /** Cancels the task unless it is complete; a result that comes later is dropped. */
    public boolean cancel() {
        if (isComplete()) return false;
        // Cancelling only completes the task as cancelled and makes later results be dropped. The
        // worker is not interrupted, so an upload keeps copying and still stores its file, whereas
        // the library stops the transfer.
        cancellation.cancel();
        return true;
    }

    public StorageTask<ResultT> addOnProgressListener(OnProgressListener<? super ResultT> listener) {
        if (listener == null) throw new NullPointerException("listener");
        progressListeners.add(listener);
        return this;
    }

    @Override
    public boolean isComplete() {
        return source.getTask().isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return source.getTask().isSuccessful();
    }

    @Override
    public boolean isCanceled() {
        return source.getTask().isCanceled();
    }

    @Override
    public ResultT getResult() {
        return source.getTask().getResult();
    }

    @Override
    public <X extends Throwable> ResultT getResult(Class<X> exceptionType) throws X {
        return source.getTask().getResult(exceptionType);
    }

    @Override
    public Exception getException() {
        return source.getTask().getException();
    }

    @Override
    public StorageTask<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        source.getTask().addOnSuccessListener(listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
        source.getTask().addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnSuccessListener(Activity activity, OnSuccessListener<? super ResultT> listener) {
        source.getTask().addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnFailureListener(OnFailureListener listener) {
        source.getTask().addOnFailureListener(listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnFailureListener(Executor executor, OnFailureListener listener) {
        source.getTask().addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnFailureListener(Activity activity, OnFailureListener listener) {
        source.getTask().addOnFailureListener(activity, listener);
        return this;
    }
}
