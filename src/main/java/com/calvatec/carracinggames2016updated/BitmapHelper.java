package com.calvatec.carracinggames2016updated;

import android.content.Context;
import android.graphics.BitmapFactory;

/**
 * Decodes bitmaps no larger than they are shown.
 */
public class BitmapHelper
{
    public static void init(Context context)
    {
        // Decoding keeps no shared state: nothing to set up
    }

    /**
     * The largest power of two that keeps the decoded image at least the asked size.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight)
    {
        int inSampleSize = 1;
        // This doubles only while both sides stay at least the asked size. For example, 4096x3000
        // at 1024x700 gives 4, because 8 would leave 512 columns.
        while (options.outWidth / (inSampleSize * 2) >= reqWidth
            && options.outHeight / (inSampleSize * 2) >= reqHeight)
        {
            inSampleSize *= 2;
        }

        return inSampleSize;
    }
}
