package com.calvatec.carracinggames2016updated;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Records the paused audio item while capturing is enabled.
 */
public class InterstitialHelperBase$AudioServiceReceiver extends BroadcastReceiver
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
            String actionMessage = "AudioServiceReceiver onReceive(): " + action;
            
            if (ACTION_AUDIO_SERVICE.equals(action))
            {
                String audioActionName = intent.getStringExtra(EXTRA_AUDIO_ACTION);
                String audioActionMessage = "AudioServiceReceiver onReceive(): " + audioActionName;
                
                AudioAction audioAction = AudioAction.valueOf(audioActionName);
                switch(audioAction)
                {
                    case Paused:
                    {
                        if (InterstitialHelperBase.capturePausedAudio)
                        {
                            InterstitialHelperBase.pausedAudioItem = (AudioItem) intent.getParcelableExtra(EXTRA_AUDIO_ITEM);
                            InterstitialHelperBase.capturePausedAudio = false;
                        }
                        
                    } break;
                }
            }
        }
    }
}
