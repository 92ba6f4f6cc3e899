/*
 * Drives the settings screen as a user would and checks what the screen shows and what it stores.
 * Each test gets a fresh PrefsActivity from open, and the helpers share its activity and screen
 * fields, so they are valid only after open has run. A test clicks rows in the activity's list,
 * presses dialog buttons, then reads back summaries, the shared preferences file named by
 * LiveWallpaperService.SHARED_PREFS_NAME, and the view intent the activity starts. Pages opened by
 * rows are checked through Robolectric's queue of started intents rather than by opening anything.
 */
package com.cymeto.lwp.heartfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 9 to 13: the settings screen opened as the wallpaper picker opens it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private PrefsActivity activity;
    private PreferenceScreen screen;

    @Before
    public void open() {
	// setup() takes the activity through create, start and resume and makes it visible, so the
	// preference list and its adapter exist before any click.
	activity = Robolectric.buildActivity(PrefsActivity.class).setup().get();
	screen = activity.getPreferenceScreen();
    }

    private SharedPreferences prefs() {
	// Mode 0 is MODE_PRIVATE; this is the same file the wallpaper service reads, so values saved
	// here are the ones the wallpaper sees.
	return activity.getSharedPreferences(LiveWallpaperService.SHARED_PREFS_NAME, 0);
    }

    /** Clicks the preference's row in the screen's list, as a finger would. */
    private void click(String key) {
	ListView list = activity.getListView();
	// Rows are matched by identity against the root adapter, because the adapter position, not the
	// order of keys, is what the list uses.
	for (int i = 0; i < screen.getRootAdapter().getCount(); i++) {
	    if (screen.getRootAdapter().getItem(i) == screen.findPreference(key)) {
		// The list counts header views before the adapter's rows, so the header count is added;
		// PreferenceScreen subtracts it again, and without it the click would land on the wrong
		// row.
		list.performItemClick(null, i + list.getHeaderViewsCount(), 0);
		return;
	    }
	}
	// A key with no row in the top-level adapter fails the test with the key as its message.
	throw new AssertionError(key);
    }

    private String startedPage() {
	// Each call takes the oldest started intent off Robolectric's queue, so two clicks need two
	// calls; if nothing was started it gives null and the next line fails.
	Intent intent = shadowOf(activity).getNextStartedActivity();
	assertEquals(Intent.ACTION_VIEW, intent.getAction());
	return intent.getDataString();
    }

    @Test
    public void everyListShowsItsEntryAndTheOpacityItsNumber() {
	// Pairs of key and expected summary for the default settings; for alphaBunga1 the summary is
	// the stored number itself rather than a list entry.
	String[][] shown = { { "backgroundColor", "Red" }, { "colorBunga1", "Random" }, { "amountBunga1", "Few" },
		{ "sizeBunga1", "Medium" }, { "speedBunga1", "Normal" }, { "directionBunga1", "Bottom to top" },
		{ "rotationModeBunga1", "Swing" }, { "rotationSpeedBunga1", "Normal" }, { "alphaBunga1", "80" } };
	for (String[] s : shown) {
	    // String.valueOf turns a null summary into "null", so a missing summary fails the
	    // comparison with the key as the message instead of throwing.
	    assertEquals(s[0], s[1], String.valueOf(screen.findPreference(s[0]).getSummary()));
	}
	((ListPreference) screen.findPreference("speedBunga1")).setValue("4");
	// The summary follows the new value at once, and the value is stored as the string "4", not as
	// an int.
	assertEquals("Very fast", screen.findPreference("speedBunga1").getSummary());
	assertEquals("4", prefs().getString("speedBunga1", null));
    }

    private AlertDialog openOpacity() {
	click("alphaBunga1");
	// The latest shown dialog is the one the opacity row's click just opened.
	return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(AlertDialog dialog, int button) {
	dialog.getButton(button).performClick();
	// The button click only queues the dialog's dismiss on the main looper; idling runs it, and
	// onDialogClosed, which saves the value, runs only then.
	shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opacityDialogSavesThePickedNumberOnOkOnly() {
	AlertDialog dialog = openOpacity();
	assertEquals("Opacity of the hearts, in percent",
		((TextView) dialog.findViewById(R.id.text_dialog_message)).getText().toString());
	SeekBar bar = dialog.findViewById(R.id.seek_bar);
	// With the default 80 on a bar of 90, the setting's min is 10 and its max 100: the bar's max
	// is max - min = 100 - 10 = 90.
	assertEquals(90, bar.getMax());
	// The stored 80 is shifted by min: 80 - 10 = 70.
	assertEquals(70, bar.getProgress());
	bar.setProgress(25);
	press(dialog, DialogInterface.BUTTON_POSITIVE);
	// OK stores progress plus min: 25 + 10 = 35, as an int.
	assertEquals(35, prefs().getInt("alphaBunga1", 0));
	assertEquals("35", screen.findPreference("alphaBunga1").getSummary());

	dialog = openOpacity();
	bar = dialog.findViewById(R.id.seek_bar);
	// Reopening reads back the saved 35 and shifts it: 35 - 10 = 25.
	assertEquals(25, bar.getProgress());
	bar.setProgress(90);
	press(dialog, DialogInterface.BUTTON_NEGATIVE);
	// Cancel computes 90 + 10 = 100 but does not save it, so 35 stays.
	assertEquals(35, prefs().getInt("alphaBunga1", 0));
    }

    private View row(String key) {
	// getView with no recycled view builds a fresh row and binds it, which is where an icon row
	// sets its drawable.
	return screen.findPreference(key).getView(null, activity.getListView());
    }

    @Test
    public void promotedAppsShowTitleIconAndSummaryAndOpenTheirPage() {
	View app1 = row("app1");
	assertEquals("Hungry Ghost", ((TextView) app1.findViewById(android.R.id.title)).getText().toString());
	assertEquals("Help this cute little ghost collect candy and avoid onion army attack!",
		((TextView) app1.findViewById(android.R.id.summary)).getText().toString());
	for (String key : new String[] { "app1", "app2", "app3", "support" }) {
	    // Each of these rows is expected to use the layout with R.id.icon and to have a drawable
	    // bound there, from the icon attribute or setIcon.
	    assertNotNull(key, ((ImageView) row(key).findViewById(R.id.icon)).getDrawable());
	}
	click("app1");
	assertEquals("market://details?id=com.example.hungryghost", startedPage());
	click("app3");
	// Only the prefix is checked, so any page under that package path passes.
	assertTrue(startedPage().startsWith("market://details?id=com.example.lwp."));
    }

    @Test
    public void supportOpensThisAppsPage() {
	click("support");
	assertEquals("market://details?id=com.example.lwp.heartfree", startedPage());
    }

    @Test
    public void tickingFullVersionOpensItsPageAndClearsTheTick() {
	click("goFull");
	assertEquals("market://details?id=com.example.lwp.heart", startedPage());
	// The default true means a missing key would fail too; the test needs false actually stored,
	// so the click must both open the page and clear the tick.
	assertFalse(prefs().getBoolean("goFull", true));
    }
}
