/*
 * Starts a dashboard entry's target from its class name. An Activity subclass is opened by an
 * intent that carries the title as EXTRA_TITLE. Any other class is instantiated through its public
 * no-argument constructor, and its runIntent(Context) is called with the activity. Any reflection
 * failure is rethrown unchecked with the class name.
 */
package com.calvatec.carracinggames2016updated;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Launches the class that an entry of the dashboard names.
 */
public class ActivityLauncher
{
    public static void launch(Activity activity, String className, String title)
    {
        try
        {
            Class<?> launchClass = Class.forName(className);
            if (Activity.class.isAssignableFrom(launchClass))
            {
                Intent intent = new Intent(activity, launchClass);
                intent.putExtra(Intent.EXTRA_TITLE, title);
                activity.startActivity(intent);
            }
            else
            {
                launchClass.getMethod("runIntent", Context.class).invoke(launchClass.newInstance(), activity);
            }
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException("Unable to launch " + className, e);
        }
    }
}
