package com.calvatec.carracinggames2016updated;

import android.content.Context;

/**
 * Gives the names of the classes that the entries of a dashboard launch.
 */
public interface ClassNamesProvider
{
    /**
     * This gives as many names as dashboard titles, each a class with runIntent(Context), as the
     * tests check.
     */
    String[] getClassNamesArray(Context context);

    int getClassNamesArrayResId();
}
