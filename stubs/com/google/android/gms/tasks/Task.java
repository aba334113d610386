// Stand-in for Google Play services' Task (com.google.android.gms.tasks), which no registry here serves:
// the result of an asynchronous call; listeners added before or after completion hear it on the main thread.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /** The result of a successful task; throws when the task failed or has not completed. */
    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
