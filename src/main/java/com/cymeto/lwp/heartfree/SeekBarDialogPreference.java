package com.cymeto.lwp.heartfree;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Dialog with a message and a seek bar that picks a whole number from min to android:max. OK
 * stores the picked number as an int under the preference's key.
 */
public class SeekBarDialogPreference extends DialogPreference {

    private final int min;
    private final int max;
    private int value;
    private SeekBar seekBar;

    public SeekBarDialogPreference(Context context, AttributeSet attrs) {
	super(context, attrs);
	TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SeekBarDialogPreference);
	min = a.getInt(R.styleable.SeekBarDialogPreference_min, 0);
	max = a.getInt(R.styleable.SeekBarDialogPreference_android_max, 100);
	a.recycle();
	setDialogLayoutResource(R.layout.preference_seek_bar_dialog);
    }

    @Override
    protected void onBindDialogView(View view) {
	super.onBindDialogView(view);
	((TextView) view.findViewById(R.id.text_dialog_message)).setText(getDialogMessage());
	// The bar runs from 0, so it is shifted by min.
	seekBar = (SeekBar) view.findViewById(R.id.seek_bar);
	seekBar.setMax(max - min);
	seekBar.setProgress(value - min);
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
	super.onDialogClosed(positiveResult);
	int picked = seekBar.getProgress() + min;
	if (positiveResult && callChangeListener(picked)) {
	    setValue(picked);
	}
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
	return a.getInt(index, min);
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
	setValue(restorePersistedValue ? getPersistedInt(min) : (Integer) defaultValue);
    }

    public int getValue() {
	return value;
    }

    private void setValue(int newValue) {
	value = newValue;
	persistInt(newValue);
    }
}
