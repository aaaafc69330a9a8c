// Stand-in for com.tbruyelle.rxpermissions3.RxPermissions (a small replacement for a library not
// served here). isGranted checks a permission with the platform; request(perms...) asks Android
// for the missing ones through the host activity's ActivityResultRegistry
// (RequestMultiplePermissions) when subscribed, and emits true when all are granted, else false.
package com.tbruyelle.rxpermissions3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * Offers only isGranted, isRevoked and request; the library also has requestEach,
 * requestEachCombined, ensure and shouldShowRequestPermissionRationale, which this stub lacks.
 */
public class RxPermissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Fragment fragment;
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
        this.activity = null;
    }

    private FragmentActivity host() {
        return activity != null ? activity : fragment.requireActivity();
    }

    private Context context() {
        return activity != null ? activity : fragment.requireContext();
    }

    /** True when the permission is granted (always true before Android 6). */
    public boolean isGranted(String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context(), permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** True when the permission was revoked by policy. */
    public boolean isRevoked(String permission) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && context().getPackageManager().isPermissionRevokedByPolicy(permission,
                context().getPackageName());
    }

    /**
     * Asks for the permissions when subscribed; emits one value (true only when every permission
     * is granted) and completes.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ask(permissions, emitter);
            } else {
                new Handler(Looper.getMainLooper()).post(() -> ask(permissions, emitter));
            }
        });
    }

    private void ask(String[] permissions, ObservableEmitter<Boolean> emitter) {
        if (emitter.isDisposed()) {
            return;
        }
        final List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        // Given no permissions, this stub emits true; the library throws IllegalArgumentException
        // for an empty request.
        if (missing.isEmpty()) {
            emitter.onNext(true);
            emitter.onComplete();
            return;
        }
        ActivityResultRegistry registry;
        try {
            registry = host().getActivityResultRegistry();
        } catch (IllegalStateException e) {
            emitter.tryOnError(e);
            return;
        }
        final String key = "rx_permissions_" + NEXT_KEY.getAndIncrement();
        final ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = registry.register(key, new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    holder[0].unregister();
                    boolean all = true;
                    for (String permission : missing) {
                        Boolean granted = result.get(permission);
                        if (granted == null || !granted) {
                            all = all && isGrantedQuietly(permission);
                        }
                    }
                    if (!emitter.isDisposed()) {
                        emitter.onNext(all);
                        emitter.onComplete();
                    }
                });
        holder[0].launch(missing.toArray(new String[0]));
    }

    private boolean isGrantedQuietly(String permission) {
        try {
            return isGranted(permission);
        } catch (IllegalStateException e) {
            return false;
        }
    }
}
