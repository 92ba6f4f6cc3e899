package com.cymeto.lwp.heartfree;

import android.preference.Preference;
import android.preference.PreferenceScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Opens the settings screen as the wallpaper picker would (README: the settings' command) and
 * prints each preference's title and summary.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsExample {

    @Test
    public void run() {
	PrefsActivity activity = Robolectric.buildActivity(PrefsActivity.class).setup().get();
	PreferenceScreen screen = activity.getPreferenceScreen();
	System.out.println(activity.getTitle());
	for (int i = 0; i < screen.getPreferenceCount(); i++) {
	    Preference p = screen.getPreference(i);
	    System.out.printf("%-20s %-22s %s%n", p.getKey(), p.getTitle(), p.getSummary());
	}
    }
}
