package com.calvatec.carracinggames2016updated;

import android.content.Context;
import android.widget.Toast;

public class Market55535
{
    public void runIntent(Context ctx)
    {
        String sublink = ctx.getApplicationContext().getResources().getString(R.string.Market55535_sublink);
        if (MarketHelper.isAmazonMarket())
        {
            String amazonSublink = MarketHelper.toAmazonSublink(sublink);
            // An empty converted sublink opens nothing and only shows a short toast.
            if (amazonSublink.length() > 0)
            {
                String marketIntentUrl = "amzn://apps/" + amazonSublink;
                String marketUrl = "http://www.amazon.com/gp/mas/dl/" + amazonSublink;

                MarketHelper.openMarketLink(ctx, marketIntentUrl, marketUrl);
            }
            else
            {
                Toast.makeText(ctx, R.string.unable_to_open_market_link, Toast.LENGTH_SHORT).show();
            }
        }
        else if (MarketHelper.isOtherMarket())
        {
            String marketIntentUrl = MarketHelper.getMarketUrl(ctx, sublink);
            // The whole URL comes from MarketHelper here, and a null or empty result is dropped
            // silently.
            if (marketIntentUrl != null && !marketIntentUrl.equals(""))
            {
                MarketHelper.openMarketLink(ctx, marketIntentUrl, marketIntentUrl);
            }
        }
        else
        {
            String marketIntentUrl = "market://" + sublink;
            String marketUrl;
            // Sublinks starting details? or developer? get an apps/ segment on the web URL, so
            // details?id=x ends in store/apps/details?id=x.
            if (sublink.startsWith("details?") || sublink.startsWith("developer?"))
            {
                marketUrl = "http://play.google.com/store/apps/" + sublink;
            }
            else
            {
                marketUrl = "http://play.google.com/store/" + sublink;
            }
            
            MarketHelper.openMarketLink(ctx, marketIntentUrl, marketUrl);
        }
    }
}
