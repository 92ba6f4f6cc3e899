package com.cymeto.lwp.heartfree;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * Preference shown with an icon beside its title and summary. The icon comes from the icon
 * attribute or from setIcon.
 */
public class IconPreferenceScreen extends Preference {

    private Drawable icon;

    public IconPreferenceScreen(Context context, AttributeSet attrs) {
	super(context, attrs);
	setLayoutResource(R.layout.preference_icon);
	TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconPreferenceScreen);
	icon = a.getDrawable(R.styleable.IconPreferenceScreen_icon);
	a.recycle();
    }

    @Override
    protected void onBindView(View view) {
	super.onBindView(view);
	((ImageView) view.findViewById(R.id.icon)).setImageDrawable(icon);
    }

    @Override
    public void setIcon(Drawable newIcon) {
	icon = newIcon;
	notifyChanged();
    }
}
