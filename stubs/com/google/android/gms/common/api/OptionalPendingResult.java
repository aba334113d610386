// Stand-in for Google Play services' OptionalPendingResult (com.google.android.gms.common.api), which no registry
// here serves: a result that may already be there; a callback set on it hears it on the main thread.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public class OptionalPendingResult<R extends Result> {
    private final R result;

    public OptionalPendingResult(R result) { this.result = result; }

    public boolean isDone() { return result != null; }

    public R get() { return result; }

    public void setResultCallback(final ResultCallback<? super R> callback) {
        if (result != null) new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
