/*
 * Offers subclasses two helpers that they must call themselves, and keeps no state between calls.
 * checkPermissions narrows a list to the permissions not yet granted and asks for them in one
 * batch. confirmExit builds a yes/no dialog in which only the positive answer ends the activity.
 */
package com.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import com.test.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's screens: the runtime permission check and the exit confirmation.
 */
public class BaseActivity extends Activity {

    /**
     * Asks Android for those of the given permissions that are not granted yet.
     */
    protected void checkPermissions(String[] permissions) {
        List<String> missing = new ArrayList<String>();
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When every permission is already granted, requestPermissions is never called.
        // BaseActivityTest checks this by finding no recorded request.
        if (!missing.isEmpty()) {
            // Request code 0 is the code that the activity's permission result callback receives.
            requestPermissions(missing.toArray(new String[0]), 0);
        }
    }

    /**
     * Shows a dialog asking to confirm leaving the app: yes finishes the activity, no stays.
     */
    protected void confirmExit() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.salir)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    // The negative button has no listener, so "no" only closes the dialog and the
                    // activity keeps running.
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton(android.R.string.no, null)
                .show();
    }
}
