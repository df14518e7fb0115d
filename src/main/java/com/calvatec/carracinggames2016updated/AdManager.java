/*
 * Puts ads on a screen and brackets the Back interstitial with the static audio-capture flag kept
 * on InterstitialHelperBase. attachAd registers the audio receiver again only when the application
 * context differs from the stored one. It then appends a banner to the root layout and makes a new
 * interstitial helper for the activity. onBackPressed turns capturing on before asking that helper
 * to show, and onInterstitialDone turns it off.
 */
package com.calvatec.carracinggames2016updated;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.widget.LinearLayout;

/**
 * Attaches the ads to the activities and shows the interstitial when leaving.
 */
public class AdManager
{
    /**
     * This is replaced on every attachAd, so it belongs to the activity attached last;
     * onBackPressed needs attachAd to have run first.
     */
    private static InterstitialHelperBase interstitialHelper;

    public static void attachAd(Activity activity, LinearLayout rootView)
    {
        Context appContext = activity.getApplicationContext();
        if (InterstitialHelperBase.appContext != appContext)
        {
            InterstitialHelperBase.appContext = appContext;
            InterstitialHelperBase.audioServiceReceiver = new InterstitialHelperBase.AudioServiceReceiver();
            appContext.registerReceiver(InterstitialHelperBase.audioServiceReceiver,
                new IntentFilter(InterstitialHelperBase.AudioServiceReceiver.ACTION_AUDIO_SERVICE));
        }

        rootView.addView(new BannerView(activity));

        interstitialHelper = new InterstitialHelper();
        interstitialHelper.onActivityAttached(activity);
    }

    public static void onBackPressed(Activity activity)
    {
        InterstitialHelperBase.capturePausedAudio = true;
        interstitialHelper.showWithAction(null);
    }

    public static void onInterstitialDone()
    {
        InterstitialHelperBase.capturePausedAudio = false;
    }

    public static void onStart(Activity activity)
    {
    }

    public static void onStop(Activity activity)
    {
    }

    public static void onPause(Activity activity)
    {
    }

    public static void onResume(Activity activity)
    {
    }

    public static void onDestroy(Activity activity)
    {
    }
}
