// Stand-in for the unserved XXPermissions library (com.hjq.permissions): checks and requests permissions
// through the Android APIs. MANAGE_EXTERNAL_STORAGE (API 30+) is checked with
// Environment.isExternalStorageManager() and requested on its Settings page; below API 30 it means the
// storage runtime permissions. Other permissions are runtime requests through the activity's result registry.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private static int seq;
    private final ComponentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        // The cast throws ClassCastException for an activity that is not a ComponentActivity; the
        // library accepts any Activity.
        this.activity = (ComponentActivity) activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String[] permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /**
     * Launches at once with no check that the permissions are declared in the manifest; the
     * library, in debug mode, throws when one is missing.
     */
    public void request(OnPermissionCallback callback) {
        if (isSpecial(permissions)) {
            launch(new ActivityResultContracts.StartActivityForResult(), settingsIntent(activity, permissions), callback);
            return;
        }
        List<String> runtime = new ArrayList<>();
        for (String p : permissions) {
            if (Permission.MANAGE_EXTERNAL_STORAGE.equals(p)) {
                runtime.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                runtime.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                runtime.add(p);
            }
        }
        launch(new ActivityResultContracts.RequestMultiplePermissions(), runtime.toArray(new String[0]), callback);
    }

    private <I, O> void launch(ActivityResultContract<I, O> contract, I input, OnPermissionCallback callback) {
        List<ActivityResultLauncher<I>> launcher = new ArrayList<>();
        launcher.add(activity.getActivityResultRegistry().register("XXPermissions#" + (++seq), contract, result -> {
            launcher.get(0).unregister();
            report(callback);
        }));
        launcher.get(0).launch(input);
    }

    private void report(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (String p : permissions) {
            if (isGrantedPermissions(activity, p)) {
                granted.add(p);
            } else {
                denied.add(p);
                doNotAskAgain |= !isSpecial(permissions) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
            }
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, doNotAskAgain);
    }

    public static boolean isGrantedPermissions(Context context, String... permissions) {
        for (String p : permissions) {
            boolean granted;
            if (Permission.MANAGE_EXTERNAL_STORAGE.equals(p)) {
                // The File overload on the primary external storage is what the no-argument one does;
                // it also works where that storage is not set up (Robolectric).
                granted = Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())
                        : isGrantedPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                granted = ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED;
            }
            if (!granted) return false;
        }
        return true;
    }

    /** Opens the system page where the user can grant the permissions (the app's details page by default). */
    public static void startPermissionActivity(Activity activity, String... permissions) {
        activity.startActivity(settingsIntent(activity, Arrays.asList(permissions)));
    }

    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        activity.startActivity(settingsIntent(activity, permissions));
    }

    public static void startPermissionActivity(Fragment fragment, List<String> permissions) {
        fragment.startActivity(settingsIntent(fragment.requireContext(), permissions));
    }

    private static boolean isSpecial(List<String> permissions) {
        return Build.VERSION.SDK_INT >= 30 && permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE);
    }

    private static Intent settingsIntent(Context context, List<String> permissions) {
        String action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        if (isSpecial(permissions)) {
            action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION;
        } else if (permissions.contains(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)) {
            action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS;
        }
        return new Intent(action, Uri.parse("package:" + context.getPackageName()));
    }
}
