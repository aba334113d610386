// Stand-in for Google Play services' ResultCallback (com.google.android.gms.common.api), which no registry here serves.
package com.google.android.gms.common.api;

public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
