// Stand-in for the ad network's banner: the ad service is not rebuilt here, so the banner is a
// plain strip of a banner's height that says "Ad".
package com.calvatec.carracinggames2016updated;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class BannerView extends TextView
{
    public BannerView(Context context)
    {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(0xFF1B2A41);
        setBackgroundColor(0xFFF2C14E);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The full width and 50dp high, as a standard banner
        int height = (int) (50 * getResources().getDisplayMetrics().density);
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
