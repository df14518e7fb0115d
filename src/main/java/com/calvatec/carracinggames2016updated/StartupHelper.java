/*
 * Shows dialog 0 only while the stored started flag is false. The flag is written to private
 * preferences before the dialog is requested, so a later run finds it set and skips the dialog.
 */
package com.calvatec.carracinggames2016updated;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * Shows the startup dialog on the app's first start.
 */
public class StartupHelper
{
    static final String PREFS_NAME = "startup";
    static final String KEY_STARTED = "started";

    public static void run(Activity activity)
    {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE);
        if (!prefs.getBoolean(KEY_STARTED, false))
        {
            prefs.edit().putBoolean(KEY_STARTED, true).apply();
            // Activity.showDialog passes id 0 on to the activity's onCreateDialog.
            activity.showDialog(0);
        }
    }
}
