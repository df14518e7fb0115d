package com.calvatec.carracinggames2016updated;

/**
 * When the pending action of an interstitial runs.
 */
public enum PendingActionTiming
{
    RUN_BEFORE_SHOWING,
    RUN_AFTER_SHOWING,
    /**
     * The action runs on close, or at once if nothing shows. A failure drops it.
     */
    RUN_ON_CLOSED,
    RUN_ON_CLOSED_OR_FAILED
}
