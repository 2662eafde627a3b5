/*
 * Holds the back icon and the language option rows of a settings screen, and declares setFragment
 * for passing the Fragment_5_Setting_Language fragment to the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_Setting_Language;

public abstract class LanguageSettingBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout chineseLayout;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ConstraintLayout englishLayout;
    @NonNull
    public final ConstraintLayout japaneseLayout;
    @NonNull
    public final ConstraintLayout koreanLayout;
    @NonNull
    public final ConstraintLayout languageLayout;

    /**
     * A concrete subclass implements this; the annotation permits null.
     */
    public abstract void setFragment(@Nullable Fragment_5_Setting_Language fragment);

    protected LanguageSettingBinding(Object bindingComponent, View root, int localFieldCount, ImageView backIcon, ConstraintLayout englishContainer, ConstraintLayout englishMain, ConstraintLayout koreanContainer, ConstraintLayout chineseContainer, ScrollView bodyScroll, ConstraintLayout japaneseContainer) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        // The parameter names do not match the fields: englishContainer is stored as
        // languageLayout and englishMain as englishLayout. The language container is therefore the
        // second view argument and the English row the third.
        this.languageLayout = englishContainer;
        this.englishLayout = englishMain;
        this.koreanLayout = koreanContainer;
        this.chineseLayout = chineseContainer;
        // japaneseContainer is the last argument, after bodyScroll, so a caller must place it
        // there even though its field sits among the other language rows.
        this.japaneseLayout = japaneseContainer;
    }
}
