/*
 * Builds an alert dialog titled with the app name and a single OK button; its null listener just
 * lets the click dismiss the dialog.
 */
package com.calvatec.carracinggames2016updated;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Builds the dialog shown on the first start.
 */
public class DialogFactory
{
    public static Dialog createDialog(Activity activity)
    {
        return new AlertDialog.Builder(activity)
            .setTitle(R.string.app_name)
            .setPositiveButton(android.R.string.ok, null)
            .create();
    }
}
