package com.calvatec.carracinggames2016updated;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Records the paused audio item while capturing is enabled.
 */
public class InterstitialHelperBase$AudioServiceReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(final Context context, final Intent intent)
    {
        if (intent != null)
        {
            final String action = intent.getAction();
            String actionMessage = "AudioServiceReceiver onReceive(): " + action;
            
            if ("".equals(action))
            {
                String audioActionName = intent.getStringExtra("");
                String audioActionMessage = "AudioServiceReceiver onReceive(): " + audioActionName;
                
                AudioAction audioAction = AudioAction.valueOf(audioActionName);
                switch(audioAction)
                {
                    case Paused:
                    {
                        if (InterstitialHelperBase.capturePausedAudio)
                        {
                            InterstitialHelperBase.pausedAudioItem = (AudioItem) intent.getParcelableExtra("");
                            InterstitialHelperBase.capturePausedAudio = false;
                        }
                        
                    } break;
                }
            }
        }
    }
}
