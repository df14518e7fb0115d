/*
 * Serves as a list-based home screen whose rows come from string-array resources. Tapping a row
 * launches the activity class named at the same index, with that row's title passed along.
 * onCreate sets up the action bar, decodes a reduced-size background bitmap, installs the list
 * adapter, attaches an ad to the root layout and then runs the startup tasks. Every later
 * lifecycle callback forwards to AdManager. The adapter is refreshed on each resume and released
 * on destroy. The three private show flags are only ever set by their initialisers, so the title
 * branch, the ad attachment and the share menu are the paths actually taken.
 */
package com.calvatec.carracinggames2016updated;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.ShareActionProvider;

public class Dashboard_000 extends SherlockListActivity implements ClassNamesProvider
{
    /**
     * Static, so every instance of this activity shares it; it is only consulted in the branch
     * where the app title is hidden.
     */
    private static ThemeHelper themeHelper = new ThemeHelper();
    
    /**
     * -1 means the theme has not been read yet. onCreate fills it in the branch where the title is
     * hidden, and onStart reapplies it; while the title is shown it stays -1.
     */
    int themeId = -1;
    private ImageView backgroundImage;
    private boolean showAppTitle = true;
    private boolean showRootView = true;
    private boolean showShareMenu = true;
    private DashboardListAdapter listAdapter = null;
    
    /**
     * With CLEAR_TOP, an existing instance in the task has the activities above it finished and is
     * reused, so repeated launches do not stack dashboards.
     */
    public static Intent createIntent(Context context)
    {
        Intent intent = new Intent(context, Dashboard_000.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
    
    /**
     * Reads the same array that onListItemClick indexes, so callers of the provider interface see
     * exactly the classes the rows launch.
     */
    public String[] getClassNamesArray(Context context)
    {
        return context.getResources().getStringArray(R.array.activity_000_classes);
    }

    public int getClassNamesArrayResId()
    {
        return R.array.activity_000_classes;
    }

    @Override
    public void onBackPressed()
    {
        // AdManager is told before the default handling finishes the activity.
        AdManager.onBackPressed(this);
        
        super.onBackPressed();
    }

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dashboard_000_layout);
        // The slide transition is only applied on API level 10 and below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        
        // Configure actionbar
        ActionBar ab = getSupportActionBar();
        if (ab != null)
        {
            if (this.showAppTitle)
            {
                ActionBarHelper.setDisplayOptions(ab, true, false);
                
                ab.setTitle(getString(R.string.app_name));
                
                ab.setHomeButtonEnabled(false);
            }
            else
            {
                if (this.themeId == -1)
                {
                    this.themeId = ActionBarHelper.getThemeId(this);
                }
                
                ActionBarHelper.setDisplayOptions(ab, false, themeHelper.isEnabled(this, "list"));
                ActionBarHelper.applyTheme(this, ab, themeId);
            }
        }
        
        this.backgroundImage = (ImageView) findViewById(R.id.background_image);
        if (backgroundImage != null)
        {
            BitmapHelper.init(this);
            Resources res = getResources();
            
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode only reads the image dimensions into options without allocating
            // pixels, and calculateInSampleSize sizes against a 1024 by 1024 target. An
            // inSampleSize of 2, for instance, decodes half the width and height, a quarter of the
            // pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(res, R.drawable.dashboard_000_background_image, options);

            options.inSampleSize = BitmapHelper.calculateInSampleSize(options, 1024, 1024);

            // This must be reset, because a decode with inJustDecodeBounds still true returns null
            // instead of a bitmap.
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeResource(res, R.drawable.dashboard_000_background_image, options);
            // The decode can return null, in which case the view keeps whatever its layout gave
            // it.
            if (bitmap != null)
            {
                backgroundImage.setImageBitmap(bitmap);
            }
        }
        
        // Kept in a field because onResume refreshes it and onDestroy releases it.
        listAdapter = new DashboardListAdapter(this);
        setListAdapter(listAdapter);
        
        if (showRootView)
        {
            // The cast requires the RootView element in the layout to be a LinearLayout.
            AdManager.attachAd(this, (LinearLayout) findViewById(R.id.RootView));
        }
        
        StartupHelper.run(this);
    }
    
    /**
     * Id 0 is built by DialogFactory, and every other id falls through to the default
     * implementation.
     */
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        switch(id) {
        case 0:
            dialog = DialogFactory.createDialog(this);
            break;
            
        default:
            dialog = super.onCreateDialog(id);
            break;
        }
        
        return dialog;
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();
        
        if (this.showShareMenu)
        {
            inflater.inflate(R.menu.dashboard_options_menu, menu);
            
            MenuItem item = menu.findItem(R.id.share);
            if (item != null)
            {
                ShareActionProvider shareWidget = (ShareActionProvider) item.getActionProvider();
                if (shareWidget != null)
                {
                    // ShareActionProvider keeps its ranking of chosen share targets in this
                    // history file.
                    shareWidget.setShareHistoryFileName("share_history.xml");
                    shareWidget.setShareIntent(MarketHelper.createShareIntent(this));
                }
            }
        }
        
        // The default menu is inflated whether or not the share menu was added.
        inflater.inflate(R.menu.default_options_menu, menu);

        return super.onCreateOptionsMenu(menu);
    }

    protected void onDestroy()
    {
        AdManager.onDestroy(this);
        
        super.onDestroy();
        
        // This runs after super.onDestroy. Clearing both drawables drops the view's hold on the
        // decoded background bitmap.
        listAdapter.release();
        
        if (backgroundImage != null)
        {
            backgroundImage.setImageDrawable(null);
            backgroundImage.setBackgroundDrawable(null);
            backgroundImage = null;
        }
    }

    /**
     * Titles and classes are parallel arrays indexed by row position. If the titles have 5 entries
     * and the classes have 3, rows 3 and 4 display but launch nothing.
     */
    protected void onListItemClick(ListView l, View v, int position, long id) {
        String[] buttonTitles = getResources().getStringArray(R.array.activity_000_titles);
        String[] buttonActivities = getResources().getStringArray(R.array.activity_000_classes);
        String title = buttonTitles[position];
        
        // Launch next activity if the class is specified
        if (position < buttonActivities.length)
        {
            ActivityLauncher.launch(this, buttonActivities[position], title);
        }
        
        super.onListItemClick(l, v, position, id);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // ActionBarHelper gets the item first, and super only sees it when the helper returns
        // false.
        return ActionBarHelper.handleMenuItem(this, item) 
                || super.onOptionsItemSelected(item);
    }

    protected void onPause()
    {
        AdManager.onPause(this);

        super.onPause();
    }

    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }
    
    protected void onResume() {
        super.onResume();

        // Refreshing on every resume updates the list each time the activity returns to the
        // foreground, not just on creation.
        this.listAdapter.refresh(this);
        
        AdManager.onResume(this);
    }

    protected void onStart()
    {
        super.onStart();

        // The theme is restored only when the title is hidden, using the id captured in onCreate.
        if (!this.showAppTitle)
        {
            ActionBarHelper.restoreTheme(getSupportActionBar(), this.themeId);
        }
        
        AdManager.onStart(this);
    }

    protected void onStop()
    {
        // Here super runs before AdManager, the reverse of the order used in onPause.
        super.onStop();
        
        AdManager.onStop(this);
    }
}
