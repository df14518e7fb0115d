package com.calvatec.carracinggames2016updated;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens store links for the store that this build is for.
 */
public class MarketHelper
{
    static final int GOOGLE_PLAY = 0;
    static final int AMAZON = 1;
    static final int OTHER = 2;

    // The store that this build is for
    static int market = GOOGLE_PLAY;

    // The other store's address that its sublinks follow
    static String otherMarketUrl = "";

    public static boolean isAmazonMarket()
    {
        return market == AMAZON;
    }

    public static boolean isOtherMarket()
    {
        return market == OTHER;
    }

    /**
     * Makes a Google Play sublink into Amazon's form, or "" where none can be made.
     */
    public static String toAmazonSublink(String sublink)
    {
        // Only details? and search? sublinks have an Amazon form, and any other, such as
        // developer?, gives "". Only the first parameter's value is kept:
        // "search?q=drift+racing&c=apps" gives "android?s=drift+racing".
        String[][] forms = { { "details?id=", "android?p=" }, { "search?q=", "android?s=" } };
        for (String[] form : forms)
        {
            if (sublink.startsWith(form[0]))
            {
                String value = sublink.substring(form[0].length()).split("&")[0];
                // An empty value, as in "details?id=", also gives "".
                return value.length() > 0 ? form[1] + value : "";
            }
        }

        return "";
    }

    public static String getMarketUrl(Context context, String sublink)
    {
        // This gives "" while otherMarketUrl is unset, and the tests expect no link to open then.
        return otherMarketUrl.length() > 0 ? otherMarketUrl + sublink : "";
    }

    public static void openMarketLink(Context context, String intentUrl, String webUrl)
    {
        // The store intent goes first and the web address second. If nothing handles the web
        // address either, the second call throws ActivityNotFoundException to the caller.
        try
        {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(intentUrl)));
        }
        catch (ActivityNotFoundException e)
        {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
        }
    }

    public static Intent createShareIntent(Context context)
    {
        String sublink = "details?id=" + context.getPackageName();
        String marketUrl;
        if (isAmazonMarket())
        {
            // An Amazon build shares the web address of the Amazon form, e.g. ".../dl/android?p="
            // plus the package.
            marketUrl = "http://www.amazon.com/gp/mas/dl/" + toAmazonSublink(sublink);
        }
        else if (isOtherMarket())
        {
            marketUrl = getMarketUrl(context, sublink);
        }
        else
        {
            marketUrl = "http://play.google.com/store/apps/" + sublink;
        }

        String appName = context.getString(R.string.app_name);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, appName);
        intent.putExtra(Intent.EXTRA_TEXT, appName + " " + marketUrl);
        return intent;
    }
}
