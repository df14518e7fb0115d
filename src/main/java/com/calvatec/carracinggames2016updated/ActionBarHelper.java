/*
 * Static helpers for the app's action bar. One sets whether the title shows and whether navigation
 * is a drop-down list or standard. One turns the Home item into a return to the dashboard. The
 * others read the manifest theme or apply a theme id to an activity or to the bar's themed
 * context.
 */
package com.calvatec.carracinggames2016updated;

import android.app.Activity;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * Sets up the action bar and handles its items.
 */
public class ActionBarHelper
{
    public static void setDisplayOptions(ActionBar ab, boolean showTitle, boolean showList)
    {
        ab.setDisplayShowTitleEnabled(showTitle);
        ab.setNavigationMode(showList ? ActionBar.NAVIGATION_MODE_LIST : ActionBar.NAVIGATION_MODE_STANDARD);
    }

    /**
     * Returns true only for the Home item, after starting the dashboard. Any other item returns
     * false so the caller can go on to handle it.
     */
    public static boolean handleMenuItem(Activity activity, MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            activity.startActivity(Dashboard_000.createIntent(activity));
            return true;
        }

        return false;
    }

    public static int getThemeId(Activity activity)
    {
        // This is the application-wide theme from the manifest, or 0 when none is declared.
        return activity.getApplicationInfo().theme;
    }

    public static void applyTheme(Activity activity, ActionBar ab, int themeId)
    {
        activity.setTheme(themeId);
    }

    public static void restoreTheme(ActionBar ab, int themeId)
    {
        ab.getThemedContext().setTheme(themeId);
    }
}
