package com.calvatec.carracinggames2016updated;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Base for interstitial helpers. getTiming decides when the pending action runs relative to the
 * ad.
 */
public abstract class InterstitialHelperBase
{
    boolean enabled = true;
    
    /**
     * Holds at most one action. A new showWithAction call replaces one that has not run yet.
     */
    private Runnable pendingAction;
    
    static AudioServiceReceiver audioServiceReceiver;
    
    // Set while the next reported audio pause should be captured
    static boolean capturePausedAudio = false;
    
    // The audio item reported as paused
    static AudioItem pausedAudioItem = null;

    static Context appContext;
    
    /**
     * The action is cleared after it runs, so it runs at most once even if several callbacks fire.
     */
    private void runPendingAction()
    {
        if (this.pendingAction != null)
        {
            this.pendingAction.run();
            this.pendingAction = null;
        }
    }

    /**
     * Helper function to run a pending action at an appropriate time before or
     * after the ad shows.
     */
    public final boolean showWithAction(Runnable onDone)
    {
        pendingAction = onDone;

        // Run the pending action before showing if the timing asks for it
        if (getTiming() == PendingActionTiming.RUN_BEFORE_SHOWING)
        {
            // Run and clear the pendingAction
            runPendingAction();
            AdManager.onInterstitialDone();
        }

        // The result of canShow is what this method returns as "showing".
        boolean showing = canShow();
        
        // If the ad did not show, or the action runs after showing, run it now
        if (!showing || getTiming() == PendingActionTiming.RUN_AFTER_SHOWING)
        {
            runPendingAction();
            AdManager.onInterstitialDone();
        }
        
        return showing;
    }
    
    protected void onActivityAttached(Activity activity)
    {
        // Does nothing, can be overridden
    }
    
    protected abstract boolean showAd(Activity activity);
    
    protected abstract boolean isLoaded();
    
    protected abstract boolean canShow();
    
    protected abstract PendingActionTiming getTiming();

    /**
     * AdManager is told the interstitial is done whatever the timing. The action runs only for the
     * two RUN_ON_CLOSED timings.
     */
    protected final void onAdClosed()
    {
        if (getTiming() == PendingActionTiming.RUN_ON_CLOSED
            || getTiming() == PendingActionTiming.RUN_ON_CLOSED_OR_FAILED)
        {
            runPendingAction();
        }
        
        AdManager.onInterstitialDone();
    }
    
    protected final void onAdFailed()
    {
        // A failure runs the action only under RUN_ON_CLOSED_OR_FAILED.
        if (getTiming() == PendingActionTiming.RUN_ON_CLOSED_OR_FAILED)
        {
            runPendingAction();
        }

        AdManager.onInterstitialDone();
    }

    /**
     * Records the paused audio item while capturing is enabled.
     */
    public static class AudioServiceReceiver extends BroadcastReceiver
    {
        public static final String ACTION_AUDIO_SERVICE = "com.calvatec.carracinggames2016updated.AUDIO_SERVICE";
        public static final String EXTRA_AUDIO_ACTION = "audioAction";
        public static final String EXTRA_AUDIO_ITEM = "audioItem";

        @Override
        public void onReceive(final Context context, final Intent intent)
        {
            if (intent != null)
            {
                final String action = intent.getAction();
            
                if (ACTION_AUDIO_SERVICE.equals(action))
                {
                    String audioActionName = intent.getStringExtra(EXTRA_AUDIO_ACTION);
                
                    // The extra must hold the exact name of an AudioAction constant.
                    AudioAction audioAction = AudioAction.valueOf(audioActionName);
                    switch(audioAction)
                    {
                        case Paused:
                        {
                            if (InterstitialHelperBase.capturePausedAudio)
                            {
                                InterstitialHelperBase.pausedAudioItem = intent.getParcelableExtra(EXTRA_AUDIO_ITEM);
                                InterstitialHelperBase.capturePausedAudio = false;
                            }
                        
                        } break;
                    }
                }
            }
        }
    }
}
