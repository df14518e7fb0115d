/*
 * Robolectric tests that start the manifest's launcher activity, check that it is the dashboard,
 * and then check what it shows and does. They also cover its entry taps and share menu, the
 * first-start dialog, and Back through the interstitial. Further tests cover the audio broadcast
 * receiver, its dashboard intent and class names, and bitmap sampling. Audio-capture state lives
 * in static fields on InterstitialHelperBase, so it is reset before every test.
 */
package com.calvatec.carracinggames2016updated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Method;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.actionbarsherlock.internal.view.ActionProviderWrapper;
import com.actionbarsherlock.widget.ShareActionProvider;
import com.android.internal.view.menu.MenuBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest
{
    /**
     * Capturing starts off with no paused item, so a broadcast from one test cannot make another
     * test's assertNull fail.
     */
    @Before
    public void resetAudioCapture()
    {
        InterstitialHelperBase.capturePausedAudio = false;
        InterstitialHelperBase.pausedAudioItem = null;
    }

    /**
     * Resolves the package's launch intent, asserts that it names the dashboard, and drives that
     * activity through setup(), which runs create, start and resume.
     */
    private Dashboard_000 start()
    {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Dashboard_000.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(Dashboard_000.class, launch).setup().get();
    }

    @Test
    public void startShowsTitleBackgroundEntriesAndAd()
    {
        Dashboard_000 activity = start();

        assertEquals("Car Racing Games 2016", activity.getSupportActionBar().getTitle());
        assertNotNull(((ImageView) activity.findViewById(R.id.background_image)).getDrawable());
        ListView list = activity.getListView();
        assertEquals(16, list.getAdapter().getCount());
        assertEquals("Asphalt 8: Airborne", list.getAdapter().getItem(0));
        // A positive height shows the list was given room when the screen was laid out.
        assertTrue(list.getHeight() > 0);
        LinearLayout root = (LinearLayout) activity.findViewById(R.id.RootView);
        // attachAd appends the banner with addView, so it is expected as the root's last child.
        assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof BannerView);
    }

    @Test
    public void tappingAnEntryOpensItsStoreLink()
    {
        Dashboard_000 activity = start();
        ListView list = activity.getListView();

        // Taps the second entry; Robolectric records the started intent instead of launching it,
        // and getNextStartedActivity hands it back.
        list.performItemClick(null, 1, 1);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.ea.games.r3_row", intent.getDataString());
    }

    @Test
    public void shareItemHoldsTheShareIntent() throws Exception
    {
        Dashboard_000 activity = start();
        MenuBuilder menu = new MenuBuilder(activity);

        // The menu is built by hand and passed in as a platform Menu; the share item's provider
        // comes back wrapped, so unwrap reaches the ShareActionProvider.
        activity.onCreateOptionsMenu((android.view.Menu) menu);

        ActionProviderWrapper provider = (ActionProviderWrapper) menu.findItem(R.id.share).getActionProvider();
        assertTrue(provider.unwrap() instanceof ShareActionProvider);
        // ActivityChooserModel is reached by reflection through its static get(context,
        // historyFile) and its getIntent. share_history.xml has to match the history file the
        // share provider uses, or the lookup would miss the model the menu configured.
        Method get = Class.forName("com.actionbarsherlock.widget.ActivityChooserModel")
            .getMethod("get", Context.class, String.class);
        get.setAccessible(true);
        Object model = get.invoke(null, activity, "share_history.xml");
        Method getIntent = model.getClass().getMethod("getIntent");
        getIntent.setAccessible(true);
        Intent share = (Intent) getIntent.invoke(model);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Car Racing Games 2016 http://play.google.com/store/apps/details?id="
            + activity.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void firstStartShowsTheStartupDialogAndLaterStartsDoNot()
    {
        // Both start() calls share one preferences store. The first run sets the started flag and
        // shows dialog 0; the second finds the flag set and shows none.
        Dialog dialog = shadowOf(start()).getDialogById(0);
        assertTrue(dialog instanceof AlertDialog);
        assertTrue(dialog.isShowing());

        assertNull(shadowOf(start()).getDialogById(0));
    }

    @Test
    public void backRunsTheInterstitialThenFinishes()
    {
        Dashboard_000 activity = start();

        // InterstitialHelper loads no ad, so the interstitial cannot show. The pending action then
        // runs at once and capturing ends, and finishing is expected to follow.
        activity.onBackPressed();

        // capturing was turned on for the interstitial and off again when it was done
        assertFalse(InterstitialHelperBase.capturePausedAudio);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void audioReceiverRecordsThePausedItemOnlyWhileCapturing()
    {
        Dashboard_000 activity = start();
        // The action travels as the enum's name string and the item as a Parcelable extra.
        Intent paused = new Intent(InterstitialHelperBase.AudioServiceReceiver.ACTION_AUDIO_SERVICE)
            .putExtra(InterstitialHelperBase.AudioServiceReceiver.EXTRA_AUDIO_ACTION, AudioAction.Paused.name())
            .putExtra(InterstitialHelperBase.AudioServiceReceiver.EXTRA_AUDIO_ITEM, new AudioItem());

        activity.sendBroadcast(paused);
        // Broadcasts are delivered on the main looper, so it is idled before each check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(InterstitialHelperBase.pausedAudioItem);

        // Once capturing is on, the receiver records the item and turns capturing off, so one
        // capture records one pause.
        InterstitialHelperBase.capturePausedAudio = true;
        activity.sendBroadcast(paused);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(InterstitialHelperBase.pausedAudioItem);
        assertFalse(InterstitialHelperBase.capturePausedAudio);
    }

    @Test
    public void createIntentAndClassNamesReachTheDashboardAndItsEntries() throws Exception
    {
        Context app = RuntimeEnvironment.getApplication();

        Intent intent = Dashboard_000.createIntent(app);
        assertEquals(Dashboard_000.class.getName(), intent.getComponent().getClassName());
        // CLEAR_TOP makes Home return to an existing dashboard instead of stacking a new one.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // The dashboard itself is the ClassNamesProvider. There is one class name per title, and
        // each class needs runIntent(Context), which ActivityLauncher calls for classes that are
        // not activities.
        ClassNamesProvider provider = start();
        String[] names = provider.getClassNamesArray(app);
        assertEquals(app.getResources().getStringArray(R.array.activity_000_titles).length, names.length);
        for (String name : names)
        {
            assertNotNull(Class.forName(name).getMethod("runIntent", Context.class));
        }
    }

    @Test
    public void sampleSizeIsTheLargestPowerOfTwoKeepingTheAskedSize()
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 4096;
        options.outHeight = 3000;
        // For a 4096x3000 image and a 1024x1024 request, size 2 leaves 2048x1500, but size 4 would
        // leave 1024x750, which is too short, so the result is 2. For 1024x700, size 4 gives
        // 1024x750, which is enough, while size 8 gives 512 wide, so the result is 4. A width of
        // 4097 beats even half the image, so the loop never runs and the result is 1.
        assertEquals(2, BitmapHelper.calculateInSampleSize(options, 1024, 1024));
        assertEquals(4, BitmapHelper.calculateInSampleSize(options, 1024, 700));
        assertEquals(1, BitmapHelper.calculateInSampleSize(options, 4097, 10));
    }
}
