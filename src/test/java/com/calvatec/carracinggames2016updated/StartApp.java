/*
 * Runs as a test but asserts nothing. It reads the manifest's launch intent, starts whichever
 * activity that intent names, and prints the action bar title and every row of the
 * android.R.id.list list to standard output.
 */
package com.calvatec.carracinggames2016updated;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part: starts the manifest's launcher activity and prints what the screen shows.
 * Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
    @Test
    public void start() throws Exception
    {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        // asSubclass throws ClassCastException right here if the launcher class is not an
        // Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();

        // The cast throws unless the launcher is a SherlockListActivity.
        System.out.println("Title: " + ((SherlockListActivity) activity).getSupportActionBar().getTitle());
        ListView list = (ListView) activity.findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++)
        {
            System.out.println("  " + list.getAdapter().getItem(i));
        }
    }
}
