package com.calvatec.carracinggames2016updated;

import android.content.Context;

/**
 * Tells which theme features the app's resources turn on.
 */
public class ThemeHelper
{
    public boolean isEnabled(Context context, String name)
    {
        int id = context.getResources().getIdentifier(name, "bool", context.getPackageName());
        // A name with no bool resource counts as off instead of throwing.
        return id != 0 && context.getResources().getBoolean(id);
    }
}
