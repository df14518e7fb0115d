// Stand-in for the ad network's banner: the ad service is not rebuilt here, so the banner is a
// blank view.
package com.calvatec.carracinggames2016updated;

import android.content.Context;
import android.view.View;

public class BannerView extends View
{
    public BannerView(Context context)
    {
        super(context);
    }
}
