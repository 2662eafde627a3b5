/*
 * Loads drawable resources by id, first through AppCompatResources and, when that path fails or
 * misses, through ResourcesCompat with a theme. getDrawable reads from one context with an
 * optional theme. getDrawableForContext reads from a target context, and its base context only
 * decides how an IllegalStateException is handled. Both go through loadDrawable. Once AppCompat
 * classes fail to load, the static flag turns the AppCompat path off for all later calls in the
 * process.
 */
package app.drawable;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DrawableLoader {

    // Cleared once the AppCompat loader turns out to be unavailable.
    private static volatile boolean frameworkLoadingEnabled = true;

    public static Drawable getDrawable(@NonNull Context context, @DrawableRes int id,
        @Nullable Resources.Theme theme) {
        return loadDrawable(context, context, id, theme);
    }

    public static Drawable getDrawableForContext(@NonNull Context baseContext, @NonNull Context targetContext,
        @DrawableRes int id) {
        return loadDrawable(baseContext, targetContext, id, /*theme=*/ null);
    }

    private static Drawable loadDrawable(@NonNull Context baseContext,
        @NonNull Context targetContext, @DrawableRes int id, @Nullable Resources.Theme theme) {
        try {
            if (frameworkLoadingEnabled) {
                return loadAppCompatDrawable(targetContext, id, theme);
            }
        } catch (NoClassDefFoundError e) {
            // Turning the flag off stops later calls from repeating the failed class load; this
            // call still continues to the ResourcesCompat path below.
            frameworkLoadingEnabled = false;
        } catch (IllegalStateException e) {
            if (baseContext.getPackageName().equals(targetContext.getPackageName())) {
                // Base and target are from the same package, so re-throw the exception.
                throw e;
            }

            // The drawable belongs to another package; fall back to loading it
            // directly from the target context.
            return androidx.core.content.ContextCompat.getDrawable(targetContext, id);
        } catch (Resources.NotFoundException e) {
            // Suppress exception for now.
        }

        // Reached after a NoClassDefFoundError, after a NotFoundException, or when the flag is
        // already off; with no theme given, the target context's own theme is used.
        Resources.Theme tempTheme = theme == null ? targetContext.getTheme() : theme;
        return loadCompatDrawable(targetContext, id, tempTheme);
    }

    private static Drawable loadCompatDrawable(@NonNull Context context, @DrawableRes int id,
        @NonNull Resources.Theme theme) {
        return ResourcesCompat.getDrawable(context.getResources(), id, theme);
    }

    @NonNull
    private static Drawable loadAppCompatDrawable(@NonNull Context context, @DrawableRes int id,
        @Nullable Resources.Theme theme) {
        if (theme != null) {
            // Wrapping applies the caller's theme so that themed attributes inside the drawable
            // resolve against it; with a null theme the context's own theme applies.
            context = new androidx.appcompat.view.ContextThemeWrapper(context, theme);
        }
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, id);
    }
}
