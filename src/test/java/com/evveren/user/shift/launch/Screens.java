package com.evveren.user.shift.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evveren.user.shift.mainactivity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The host's part of a start under Robolectric: opens screens, lets time pass, catches the next screen. */
public final class Screens {
    private Screens() {
    }

    /**
     * The host's part before the app runs: starts the stand-in backend, and lets Retrofit see the
     * Android runtime it looks for, so that it delivers answers on the main thread as on a device.
     */
    public static void prepareHost() throws ClassNotFoundException {
        backend.Backend.start();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** The launcher intent that the manifest declares. */
    public static Intent launchIntent() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /** Opens the launcher's screen (Intro) with the given extras and follows it, through the card sync, to the main screen. */
    public static ActivityController<MainActivity> mainFromLauncher(Intent extras) throws Exception {
        Intent launch = launchIntent();
        if (extras != null) {
            launch.putExtras(extras);
        }
        open(launch);
        Intent next = awaitNext(10000);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    /** What the system delivers for a tapped link: ACTION_VIEW with the URL, to the screen the package manager resolves. */
    public static Intent viewLink(Uri link) {
        Intent view = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY);
        assertNotNull("no screen takes " + link, found);
        return view.setClassName(found.activityInfo.packageName, found.activityInfo.name);
    }

    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Runs the main looper, as the device's clock would, until the app starts another screen or the
     * time runs out; answers from the backend arrive on other threads meanwhile.
     */
    public static Intent awaitNext(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** Runs the main looper, with short real waits for network answers, until the condition holds or time runs out. */
    public static boolean idleUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(20);
        }
    }

    public static void await(String what, BooleanSupplier condition, long millis) throws InterruptedException {
        assertTrue(what, idleUntil(condition, millis));
    }

    /** Lets pending answers arrive for a while (for checks that nothing happens). */
    /** Runs the main looper task by task until the form has loaded, leaves it before any later answer, and lets those arrive. */
    public static void leaveOnceLoaded(ActivityController<?> form, BooleanSupplier loaded) throws InterruptedException {
        org.robolectric.shadows.ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (long end = System.currentTimeMillis() + 8000; !loaded.getAsBoolean(); ) {
            assertTrue("saved card loaded", System.currentTimeMillis() < end);
            if (main.isIdle()) Thread.sleep(5); else main.runOneTask();
        }
        form.pause().stop().destroy();
        idle(2000);
    }

    public static void idle(long millis) throws InterruptedException {
        idleUntil(() -> false, millis);
    }

    /** The data binding that the activity set as its content. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) DataBindingUtil.getBinding(content.getChildAt(0));
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T binding(View root) {
        return (T) DataBindingUtil.getBinding(root);
    }

    /** A fragment of the given class anywhere under the manager, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return (T) f;
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager(), type);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    /** The first view of the given class in the tree under root, or null. */
    public static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                V v = find(g.getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The number of rows that the list is told are removed from now on, in its one cell. */
    public static int[] removedRows(androidx.recyclerview.widget.RecyclerView list) {
        int[] removed = {0};
        list.getAdapter().registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                removed[0] += itemCount;
            }
        });
        return removed;
    }

    /**
     * The list's row at the position as the screen's own window lays it out; fails unless the row
     * has height and lies wholly inside the list's visible part of the window.
     */
    public static View shownRow(androidx.recyclerview.widget.RecyclerView list, int position) throws InterruptedException {
        list.requestLayout();
        View[] row = {null};
        await("row " + position + " shown whole", () -> {
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder == null || list.isLayoutRequested()) return false;
            row[0] = holder.itemView;
            android.graphics.Rect shown = new android.graphics.Rect();
            int[] at = new int[2];
            row[0].getLocationInWindow(at);
            return row[0].getHeight() > 0 && list.getGlobalVisibleRect(shown)
                    && shown.contains(at[0], at[1], at[0] + row[0].getWidth(), at[1] + row[0].getHeight());
        }, 2000);
        return row[0];
    }

    /** True when the view is laid out and lies whole inside its window. */
    public static boolean whole(View v) {
        android.graphics.Rect shown = new android.graphics.Rect();
        return v.getWidth() > 0 && v.getHeight() > 0 && v.getGlobalVisibleRect(shown)
                && shown.width() == v.getWidth() && shown.height() == v.getHeight();
    }

    /** Scrolls the view's screen to the view, as a user does, and fails unless it then shows whole in the window. */
    public static <V extends View> V reached(V v) throws InterruptedException {
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        await(v + " shown whole", () -> {
            // the frames a screen draws carry on the pagers' page turn (draw runs computeScroll)
            for (View q = v; q.getParent() instanceof View; q = (View) q.getParent()) q.computeScroll();
            return !v.isLayoutRequested() && whole(v);
        }, 2000);
        return v;
    }

    /** Fails if a tab's label, given its title in each of the five languages, breaks inside a word or is cut short. */
    public static void labelsWhole(com.google.android.material.tabs.TabLayout tabs, int... titles) throws InterruptedException {
        assertEquals(titles.length, tabs.getTabCount());
        for (String language : new String[]{"ko", "ja", "vi", "zh", "en"}) {
            android.content.res.Configuration in = new android.content.res.Configuration(tabs.getResources().getConfiguration());
            in.setLocale(new java.util.Locale(language));
            for (int i = 0; i < titles.length; i++) tabs.getTabAt(i).setText(tabs.getContext().createConfigurationContext(in).getString(titles[i]));
            await("tabs laid out", () -> !tabs.isLayoutRequested(), 2000);
            for (int i = 0; i < titles.length; i++) {
                android.widget.TextView label = find(tabs.getTabAt(i).view, android.widget.TextView.class);
                android.text.Layout l = label.getLayout();
                for (int k = 0; k < l.getLineCount(); k++) assertTrue(label.getText() + " whole", l.getEllipsisCount(k) == 0
                        && (k == l.getLineCount() - 1 || Character.isWhitespace(label.getText().charAt(l.getLineEnd(k) - 1))));
            }
        }
    }

    /** A finger's tap on the view, dispatched through the screen's window as a device does. */
    public static void tap(Activity screen, View view) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View window = screen.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        idle(100);
    }

    /**
     * Runs the main looper until the app starts a screen of its own (an intent with a component);
     * system intents met on the way (permission requests, choosers) are passed over. Null on time-out.
     */
    public static Intent next(long millis) throws InterruptedException {
        Intent[] found = {null};
        idleUntil(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        }, millis);
        return found[0];
    }

    /**
     * What a device does at start-up for the content providers that the libraries' manifests bring
     * and Robolectric does not: the Facebook SDK's init provider starts the SDK, and androidx
     * startup's provider runs WorkManager's initializer.
     */
    public static void startProviders() {
        if (!com.facebook.FacebookSdk.isInitialized()) {
            Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class,
                    RuntimeEnvironment.getApplication().getPackageName() + ".FacebookInitProvider");
        }
        try {
            androidx.startup.AppInitializer.getInstance(RuntimeEnvironment.getApplication())
                    .initializeComponent(androidx.work.WorkManagerInitializer.class);
        } catch (IllegalStateException startedElsewhere) {
            // another test of this JVM started WorkManager already
        }
    }

    /** Hands the screen a picture file of one colour, as the gallery and then the crop screen each hand one back. */
    public static void pickPicture(Activity screen, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(screen);
        for (int i = 0; i < 2; i++) {
            shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        }
    }

    /** Waits until the image list's one cell draws the picture of that colour, taps it and returns the viewer it opens. */
    public static Activity openListedPicture(android.widget.GridView grid, int color) throws Exception {
        await("the picture listed", () -> grid.getChildCount() == 1, 5000);
        awaitPicture("image list", grid.getChildAt(0).findViewById(com.evveren.user.shift.R.id.image_iv), color);
        shadowOf(grid).performItemClick(0);
        return open(awaitNext(5000));
    }

    /** Waits until the view draws a picture of that colour. */
    public static void awaitPicture(String what, ImageView view, int color) throws InterruptedException {
        await(what, () -> {
            Bitmap shown = bitmap(view);
            return shown != null && shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) == color;
        }, 5000);
    }

    /** The picture the view draws, or null when it draws none or no bitmap. */
    public static Bitmap bitmap(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    /** Writes a PNG of the activity's window to the file. */
    public static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
