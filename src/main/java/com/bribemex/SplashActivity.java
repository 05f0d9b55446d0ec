/*
 * All splash behaviour comes from BaseSplashActivity; this subclass adds nothing.
 */
package com.bribemex;

import com.base.BaseSplashActivity;

public class SplashActivity extends BaseSplashActivity {
}
