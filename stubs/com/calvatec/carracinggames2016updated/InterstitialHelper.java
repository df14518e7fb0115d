// Stand-in for the ad network's interstitial: the ad service is not rebuilt here, so no ad is
// ever loaded and showWithAction always runs the pending action at once.
package com.calvatec.carracinggames2016updated;

import android.app.Activity;

public class InterstitialHelper extends InterstitialHelperBase
{
    private Activity activity;

    @Override
    protected void onActivityAttached(Activity activity)
    {
        this.activity = activity;
    }

    @Override
    protected boolean showAd(Activity activity)
    {
        return false;
    }

    @Override
    protected boolean isLoaded()
    {
        return false;
    }

    @Override
    protected boolean canShow()
    {
        return isLoaded() && showAd(this.activity);
    }

    @Override
    protected PendingActionTiming getTiming()
    {
        return PendingActionTiming.RUN_ON_CLOSED;
    }
}
