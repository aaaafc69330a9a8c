// Stand-in for com.google.android.gms.tasks.OnFailureListener (plain stand-in; Play services are
// not served here).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
