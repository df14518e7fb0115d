package com.calvatec.carracinggames2016updated;

/**
 * What an audio service reports in its broadcast.
 */
public enum AudioAction
{
    /**
     * The broadcast carries Paused.name() as a string, so renaming a constant changes what is
     * matched.
     */
    Paused
}
