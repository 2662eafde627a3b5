package com.evveren.user.shift.tcards;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.widget.AbsSpinner;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric's spinner shadow calls the item-selected listener inside setSelection, before the
 * spinner has laid out its selected view; a device calls it after layout. This shadow leaves the
 * call to the real spinner, so the listener runs after layout as on a device.
 */
@Implements(AbsSpinner.class)
public class LaidOutSpinner extends ShadowAbsSpinner {
    /**
     * The spinner this shadow stands beside, used to reach its own code.
     */
    @RealObject
    private AbsSpinner real;

    @Implementation
    @Override
    protected void setSelection(int position) {
        // @Direct calls AbsSpinner's own setSelection, not this override, so there is no recursion
        // and the real layout order is kept.
        reflector(Real.class, real).setSelection(position);
    }

    @ForType(AbsSpinner.class)
    interface Real {
        @Direct
        void setSelection(int position);
    }
}
