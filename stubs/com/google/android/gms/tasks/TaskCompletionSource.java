// Stand-in for Google Play services' TaskCompletionSource (com.google.android.gms.tasks), which no registry here
// serves: the producer's side of a Task, completed once with a result or an exception.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TaskCompletionSource<TResult> {
    private final Impl task = new Impl();

    public Task<TResult> getTask() { return task; }

    public void setResult(TResult result) { task.complete(result, null); }

    /**
     * Null is not rejected as in Play services; here it completes the task successfully with a
     * null result.
     */
    public void setException(Exception e) { task.complete(null, e); }

    private class Impl extends Task<TResult> {
        private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();
        private boolean complete;
        private TResult result;
        private Exception exception;

        synchronized void complete(TResult r, Exception e) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = r;
            exception = e;
            for (OnCompleteListener<TResult> l : listeners) dispatch(l);
            listeners.clear();
        }

        private void dispatch(final OnCompleteListener<TResult> l) {
            new Handler(Looper.getMainLooper()).post(() -> l.onComplete(this));
        }

        @Override public synchronized boolean isComplete() { return complete; }

        @Override public synchronized boolean isSuccessful() { return complete && exception == null; }

        @Override
        public synchronized TResult getResult() {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            // This throws a plain RuntimeException here, not the RuntimeExecutionException
            // subclass that Play services throws.
            if (exception != null) throw new RuntimeException(exception);
            return result;
        }

        @Override public synchronized Exception getException() { return exception; }

        @Override
        public synchronized Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            if (complete) dispatch(listener); else listeners.add(listener);
            return this;
        }
    }
}
