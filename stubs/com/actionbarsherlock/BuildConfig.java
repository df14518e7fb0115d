// Stand-in for the BuildConfig that Android's own build makes for ActionBarSherlock; aapt does
// not make it.
package com.actionbarsherlock;

public final class BuildConfig
{
    public static final boolean DEBUG = false;
}
