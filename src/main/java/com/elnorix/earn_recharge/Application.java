/*
 * Creates the shared Preferences once, when the process starts and before any activity runs, so
 * every screen reads and writes one store.
 */
package com.elnorix.earn_recharge;

import com.elnorix.earn_recharge.utils.Preferences;

/**
 * Makes the one Preferences instance that every screen and presenter reads and writes.
 */
public class Application extends android.app.Application {
    public static Preferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = new Preferences(this);
    }
}
