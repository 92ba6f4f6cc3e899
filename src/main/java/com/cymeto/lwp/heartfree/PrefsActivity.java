/*
 * Settings screen for the wallpaper. It loads the preference XML into the shared preferences file
 * named by LiveWallpaperService.SHARED_PREFS_NAME and keeps each list's summary showing its
 * current entry. Summaries are refreshed in onResume and again from a change listener that
 * onCreate registers and onDestroy removes. Three promotional entries are filled from parallel
 * arrays at random indices, and each opens a store page when clicked. The goFull switch works as a
 * one-shot button: turning it on writes it back to false and opens a link.
 */
package com.cymeto.lwp.heartfree;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;

public class PrefsActivity extends PreferenceActivity implements
	SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Cached in onCreate and read in onResume and the change listener without null checks, so each
     * key must exist in the XML with a matching preference type.
     */
    private ListPreference backgroundColorLP;
    private ListPreference colorBunga1LP;
    private ListPreference amountBunga1LP;
    private ListPreference sizeBunga1LP;
    private ListPreference speedBunga1LP;
    private ListPreference directionBunga1LP;
    private ListPreference rotationModeBunga1LP;
    private ListPreference rotationSpeedBunga1LP;
    private SeekBarDialogPreference alphaBunga1DP;
    
    /**
     * listTitle, listSummary, listPaket and the local listIcon are parallel arrays of ten entries
     * each; one index describes one app in all four, so they must change together.
     */
    private String[] listTitle = new String[] { 
	    "Hungry Ghost",
	    "Night City Live Wallpaper",
	    "Panda Pet Live Wallpaper",
	    "Penguin Pet Live Wallpaper",
	    "Zombies Live Wallpaper",
	    "Paper Sea Live Wallpaper",
	    "Flowers Live Wallpaper",
	    "iOS 7 Live Wallpaper",
	    "Next Nexus Live Wallpaper",
	    "Polka Dots Live Wallpaper"
    };
    private String[] listSummary = new String[] {
	    "Help this cute little ghost collect candy and avoid onion army attack!",
	    "Beautiful night city scenery live wallpaper",
	    "Cute panda playing on your home screen",
	    "Cute penguin playing on your home screen",
	    "Feed zombies on your home screen",
	    "Beautiful sea panorama in paper craft art",
	    "Fully customize beautiful falling flowers",
	    "Beautiful iOS 7 inspired animated wallpaper with 3D parallax effect",
	    "Fully customize Nexus style live wallpaper",
	    "Fully customize polka dot style live wallpaper"
    };
    private String[] listPaket = new String[] { 
	    "hungryghost",
	    "nightcity",
	    "pandafree",
	    "penguinfree",
	    "zombiefree",
	    "paperseafree",
	    "fallingflowerfree",
	    "ios7free",
	    "nexusfree",
	    "polkadotfree"
    };
    
    //pilih 3
    private int idxApp1 = 0, idxApp2 = 3, idxApp3 = 6;

    /**
     * The preferences name is set before the XML is inflated so that the inflated preferences read
     * and write that shared file.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

	getPreferenceManager().setSharedPreferencesName(
		LiveWallpaperService.SHARED_PREFS_NAME);
	addPreferencesFromResource(R.xml.prefs);

	/* get references to all the preferences */
	backgroundColorLP = (ListPreference) getPreferenceScreen()
		.findPreference("backgroundColor");
	amountBunga1LP = (ListPreference) getPreferenceScreen()
		.findPreference("amountBunga1");
	colorBunga1LP = (ListPreference) getPreferenceScreen()
		.findPreference("colorBunga1");
	directionBunga1LP = (ListPreference) getPreferenceScreen()
	    	.findPreference("directionBunga1");
	speedBunga1LP = (ListPreference) getPreferenceScreen()
		.findPreference("speedBunga1");
	sizeBunga1LP = (ListPreference) getPreferenceScreen()
		.findPreference("sizeBunga1");
	rotationModeBunga1LP = (ListPreference) getPreferenceScreen()
		.findPreference("rotationModeBunga1");
	rotationSpeedBunga1LP = (ListPreference) getPreferenceScreen()
		.findPreference("rotationSpeedBunga1");
	alphaBunga1DP = (SeekBarDialogPreference) getPreferenceScreen()
	    .findPreference("alphaBunga1");
	
	// Returning true from the click listener marks the click as handled.
	Preference support = getPreferenceScreen().findPreference("support");
		support.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			
			@Override
			public boolean onPreferenceClick(Preference preference) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.lwp.heartfree")));
				
				return true;
			}
		});
	
	// Same order as listTitle, so an index picks the matching icon.
	int[] listIcon = new int[] {
		    R.drawable.ic_ghost,
		    R.drawable.ic_city,
		    R.drawable.ic_panda,
		    R.drawable.ic_penguin,
		    R.drawable.ic_zombie,
		    R.drawable.ic_papersea,
		    R.drawable.ic_flower,
		    R.drawable.ic_ios7,
		    R.drawable.ic_nexus,
		    R.drawable.ic_polkadot
	    };
		
	// (int)(r*5)+1 gives 1 to 5 and (int)(r*4)+6 gives 6 to 9. For example, r = 0.99 yields 5 and
	// 9. The ranges don't overlap index 0 or each other, so the three entries never repeat.
	idxApp1 = 0;
    idxApp2 = (int)(Math.random()*5)+1; //night city - paper sea
    idxApp3 = (int)(Math.random()*4)+6; //flowers - polkadot
	
	IconPreferenceScreen app1 = (IconPreferenceScreen) getPreferenceScreen()
		.findPreference("app1");
	app1.setTitle(listTitle[idxApp1]);
	// A failed icon lookup is ignored, so the entry still shows its title and summary.
	try {
	    app1.setIcon(getResources().getDrawable(listIcon[idxApp1]));
	} catch (Exception e) {}
	app1.setSummary(listSummary[idxApp1]);
	// The listener reads the index field at click time; the index fields are not changed after
	// onCreate, so the link matches the title shown.
	app1.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
		
		@Override
		public boolean onPreferenceClick(Preference preference) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example."+listPaket[idxApp1])));
			
			return true;
		}
	});
	IconPreferenceScreen app2 = (IconPreferenceScreen) getPreferenceScreen()
		.findPreference("app2");
	app2.setTitle(listTitle[idxApp2]);
	try {
	    app2.setIcon(getResources().getDrawable(listIcon[idxApp2]));
	} catch (Exception e) {}
	app2.setSummary(listSummary[idxApp2]);
	app2.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
		
		@Override
		public boolean onPreferenceClick(Preference preference) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.lwp."+listPaket[idxApp2])));
			
			return true;
		}
	});
	IconPreferenceScreen app3 = (IconPreferenceScreen) getPreferenceScreen()
		.findPreference("app3");
	app3.setTitle(listTitle[idxApp3]);
	try {
	    app3.setIcon(getResources().getDrawable(listIcon[idxApp3]));
	} catch (Exception e) {}
	app3.setSummary(listSummary[idxApp3]);
	app3.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
		
		@Override
		public boolean onPreferenceClick(Preference preference) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.lwp."+listPaket[idxApp3])));
			
			return true;
		}
	});
	// Paired with the unregister call in onDestroy so the listener does not outlive the activity.
	getPreferenceManager().getSharedPreferences()
		.registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * Values may have changed while the screen was away, so every summary is rebuilt from the
     * current entry label. The seek bar shows its number instead.
     */
    @Override
    protected void onResume() {
	super.onResume();

	backgroundColorLP.setSummary(backgroundColorLP.getEntry());
	amountBunga1LP.setSummary(amountBunga1LP.getEntry());
	colorBunga1LP.setSummary(colorBunga1LP.getEntry());
	directionBunga1LP.setSummary(directionBunga1LP.getEntry());
	speedBunga1LP.setSummary(speedBunga1LP.getEntry());
	sizeBunga1LP.setSummary(sizeBunga1LP.getEntry());
	rotationModeBunga1LP.setSummary(rotationModeBunga1LP.getEntry());
	rotationSpeedBunga1LP.setSummary(rotationSpeedBunga1LP.getEntry());
	alphaBunga1DP.setSummary(String.valueOf(alphaBunga1DP.getValue()));
    }

    @Override
    protected void onPause() {
	super.onPause();
    }

    @Override
    protected void onDestroy() {
	getPreferenceManager().getSharedPreferences()
		.unregisterOnSharedPreferenceChangeListener(this);
	super.onDestroy();
    }

    /**
     * Only the summary for the changed key is updated; keys not listed here are ignored.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
	if (key.equals("backgroundColor")) {
	    backgroundColorLP.setSummary(backgroundColorLP.getEntry());
	} else if (key.equals("amountBunga1")) {
	    amountBunga1LP.setSummary(amountBunga1LP.getEntry());
	} else if (key.equals("colorBunga1")) {
	    colorBunga1LP.setSummary(colorBunga1LP.getEntry());
	} else if (key.equals("directionBunga1")) {
	    directionBunga1LP.setSummary(directionBunga1LP.getEntry());
	} else if (key.equals("speedBunga1")) {
	    speedBunga1LP.setSummary(speedBunga1LP.getEntry());
	} else if (key.equals("sizeBunga1")) {
	    sizeBunga1LP.setSummary(sizeBunga1LP.getEntry());
	} else if (key.equals("rotationModeBunga1")) {
	    rotationModeBunga1LP.setSummary(rotationModeBunga1LP.getEntry());
	} else if (key.equals("rotationSpeedBunga1")) {
	    rotationSpeedBunga1LP.setSummary(rotationSpeedBunga1LP.getEntry());
	} else if (key.equals("alphaBunga1"))  {
	    alphaBunga1DP.setSummary(String.valueOf(alphaBunga1DP.getValue()));
	} else if (key.equals("goFull"))  {
	    // Writing false below fires this listener again for goFull. That second call reads false
	    // and does nothing, so the link opens only once per switch-on.
	    boolean pilihan = getPreferenceManager().getSharedPreferences().getBoolean("goFull", false);
	    if (pilihan == true) {
		final SharedPreferences.Editor sharedPreferencesEditor = getPreferenceManager().getSharedPreferences().edit(); 
		sharedPreferencesEditor.putBoolean("goFull", false);
		// commit writes synchronously, so the switch reads off again before the store activity
		// starts.
		sharedPreferencesEditor.commit();
		
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.lwp.heart"))); 
	    }
	}
    }
}
