/*
 * Plain JUnit checks of how showWithAction, onAdClosed and onAdFailed on InterstitialHelperBase
 * place a pending action relative to the show attempt for each timing, and when they clear the
 * static capture flag. A scripted subclass decides whether the ad shows and logs "show" into a
 * shared list, while the action logs "action". The order of the list therefore records what ran
 * and when.
 */
package com.calvatec.carracinggames2016updated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.app.Activity;

import org.junit.Test;

public class InterstitialHelperBaseTest
{
    /**
     * This list is shared by the inner scripted class and the action lambda, and show() clears it
     * before each scenario.
     */
    private final List<String> events = new ArrayList<String>();

    /** An interstitial that shows or not as the test says, and records when it is asked to. */
    private class ScriptedInterstitial extends InterstitialHelperBase
    {
        private final PendingActionTiming timing;
        private final boolean shows;

        ScriptedInterstitial(PendingActionTiming timing, boolean shows)
        {
            this.timing = timing;
            this.shows = shows;
        }

        protected boolean showAd(Activity activity)
        {
            return this.shows;
        }

        protected boolean isLoaded()
        {
            return this.shows;
        }

        /**
         * This is the only method that logs, so each "show" entry marks one call to canShow.
         */
        protected boolean canShow()
        {
            events.add("show");
            return this.shows;
        }

        protected PendingActionTiming getTiming()
        {
            return this.timing;
        }
    }

    /**
     * Turns capturing on as AdManager.onBackPressed does, and checks that showWithAction returns
     * whether the ad shows.
     */
    private ScriptedInterstitial show(PendingActionTiming timing, boolean shows)
    {
        this.events.clear();
        InterstitialHelperBase.capturePausedAudio = true;
        ScriptedInterstitial interstitial = new ScriptedInterstitial(timing, shows);
        assertEquals(shows, interstitial.showWithAction(() -> this.events.add("action")));
        return interstitial;
    }

    @Test
    public void showWithActionRunsTheActionAsTheTimingSays()
    {
        show(PendingActionTiming.RUN_BEFORE_SHOWING, true);
        assertEquals(Arrays.asList("action", "show"), this.events);
        assertFalse(InterstitialHelperBase.capturePausedAudio);

        show(PendingActionTiming.RUN_AFTER_SHOWING, true);
        assertEquals(Arrays.asList("show", "action"), this.events);
        assertFalse(InterstitialHelperBase.capturePausedAudio);

        // With a shown ad, RUN_ON_CLOSED holds the action back and leaves capturing on until the
        // ad closes.
        show(PendingActionTiming.RUN_ON_CLOSED, true);
        assertEquals(Arrays.asList("show"), this.events);
        assertTrue(InterstitialHelperBase.capturePausedAudio);

        // When the ad cannot show, the held action runs at once and capturing ends.
        show(PendingActionTiming.RUN_ON_CLOSED, false);
        assertEquals(Arrays.asList("show", "action"), this.events);
        assertFalse(InterstitialHelperBase.capturePausedAudio);
    }

    @Test
    public void closedAndFailedRunTheActionAsTheTimingSays()
    {
        // Closing runs the held action, while failing drops it but still ends capturing.
        show(PendingActionTiming.RUN_ON_CLOSED, true).onAdClosed();
        assertEquals(Arrays.asList("show", "action"), this.events);
        assertFalse(InterstitialHelperBase.capturePausedAudio);

        show(PendingActionTiming.RUN_ON_CLOSED, true).onAdFailed();
        assertEquals(Arrays.asList("show"), this.events);
        assertFalse(InterstitialHelperBase.capturePausedAudio);

        // RUN_ON_CLOSED_OR_FAILED runs the action on the failure and not again on the later close,
        // so "action" appears once.
        ScriptedInterstitial interstitial = show(PendingActionTiming.RUN_ON_CLOSED_OR_FAILED, true);
        interstitial.onAdFailed();
        interstitial.onAdClosed();
        assertEquals(Arrays.asList("show", "action"), this.events);
    }
}
