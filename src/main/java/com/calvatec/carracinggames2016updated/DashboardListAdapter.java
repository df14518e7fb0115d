/*
 * Backs the dashboard list with simple_list_item_1 rows. refresh clears before loading the
 * activity_000_titles array, so repeated calls never duplicate entries, and release empties the
 * list.
 */
package com.calvatec.carracinggames2016updated;

import android.app.Activity;
import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The list of the dashboard's entries, showing their titles.
 */
public class DashboardListAdapter extends ArrayAdapter<String>
{
    public DashboardListAdapter(Activity activity)
    {
        super(activity, android.R.layout.simple_list_item_1);
    }

    public void refresh(Context context)
    {
        clear();
        addAll(context.getResources().getStringArray(R.array.activity_000_titles));
    }

    public void release()
    {
        clear();
    }
}
