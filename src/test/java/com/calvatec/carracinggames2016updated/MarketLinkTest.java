/*
 * Robolectric checks of the link a tapped dashboard entry opens under each market setting, which
 * MarketHelper holds in static fields. Each test starts a fresh dashboard, sets the market, taps
 * entries and reads the intent Robolectric recorded. Afterwards the market is set back to Google
 * Play with an empty other-market address, since static settings would otherwise carry into later
 * tests.
 */
package com.calvatec.carracinggames2016updated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The store links that tapping an entry opens: entry 0 has a details? sublink, entry 10 a
 * developer? sublink and entry 11 a search? sublink.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketLinkTest
{
    private Dashboard_000 activity;

    @Before
    public void start()
    {
        this.activity = Robolectric.buildActivity(Dashboard_000.class).setup().get();
    }

    @After
    public void restoreMarket()
    {
        MarketHelper.market = MarketHelper.GOOGLE_PLAY;
        MarketHelper.otherMarketUrl = "";
    }

    private Intent tap(int position)
    {
        this.activity.getListView().performItemClick(null, position, position);
        // Null means the tap started nothing, which is the case when no link could be made.
        return shadowOf(this.activity).getNextStartedActivity();
    }

    @Test
    public void googlePlayFallsBackToTheWebAddressOfEachSublinkForm()
    {
        // A device with a browser and no store app
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        shadowOf(this.activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(this.activity.getPackageManager()).addIntentFilterForActivity(browser, filter);

        assertEquals("http://play.google.com/store/apps/details?id=com.gameloft.android.ANMP.GloftA8HM",
            tap(0).getDataString());
        assertEquals("http://play.google.com/store/apps/developer?id=Gameloft", tap(10).getDataString());
        assertEquals("http://play.google.com/store/search?q=drift+racing&c=apps", tap(11).getDataString());
    }

    @Test
    public void amazonOpensItsFormOfTheSublinkOrToastsWhereNoneCanBeMade()
    {
        MarketHelper.market = MarketHelper.AMAZON;

        assertEquals("amzn://apps/android?p=com.gameloft.android.ANMP.GloftA8HM", tap(0).getDataString());
        assertEquals("amzn://apps/android?s=drift+racing", tap(11).getDataString());

        // Amazon has no developer form, so entry 10 starts nothing and a toast appears instead.
        assertNull(tap(10));
        assertEquals("Unable to open the market link", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherMarketOpensItsAddressOnlyWhereItHasOne()
    {
        MarketHelper.market = MarketHelper.OTHER;
        // With no address set for the other market, nothing opens. Once an address is set, the
        // details sublink is appended to it.
        assertNull(tap(0));

        MarketHelper.otherMarketUrl = "http://apps.example.org/";
        assertEquals("http://apps.example.org/details?id=com.gameloft.android.ANMP.GloftA8HM", tap(0).getDataString());
    }
}
