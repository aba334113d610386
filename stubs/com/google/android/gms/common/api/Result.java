// Stand-in for Google Play services' Result (com.google.android.gms.common.api), which no registry here serves.
package com.google.android.gms.common.api;

public interface Result {
}
