// Stand-in for com.google.android.gms.tasks.OnSuccessListener (plain stand-in; Play services are
// not served here).
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
