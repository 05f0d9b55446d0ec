/*
 * The target class is found by name at run time, so it can be changed in resources alone.
 */
package com.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.test.R;

/**
 * The app's start: opens the main activity that the main_activity string names, and finishes.
 */
public class BaseSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent mainIntent = new Intent();
        mainIntent.setClassName(this, getString(R.string.main_activity));
        startActivity(mainIntent);
        // Finishing right away means back from the next screen does not return here.
        finish();
    }
}
