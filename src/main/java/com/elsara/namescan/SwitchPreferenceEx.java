/*
 * Switch preference that adds nothing to SwitchPreference: its three constructors pass context,
 * attributes and style straight to the matching superclass ones.
 */
package com.elsara.namescan;

import android.content.Context;
import android.preference.SwitchPreference;
import android.util.AttributeSet;

public class SwitchPreferenceEx extends SwitchPreference {
    public SwitchPreferenceEx(Context context) {
        super(context);
    }

    public SwitchPreferenceEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchPreferenceEx(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
