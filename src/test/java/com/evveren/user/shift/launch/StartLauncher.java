package com.evveren.user.shift.launch;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start (README): starts the stand-in backend, launches the manifest's launcher activity under
 * Robolectric, follows each activity that it starts, prints each screen's class and writes a PNG of
 * each under target/screens/. Run with {@code mvn -q test -Dtest=StartLauncher}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartLauncher {
    @Test
    public void start() throws Exception {
        Screens.prepareHost();
        Screens.startProviders();
        Intent intent = Screens.launchIntent();
        // The loop stops when a screen starts nothing, or after the count in the "screens" system
        // property (default 10), so a launcher whose screens keep starting others still ends.
        for (int n = 1; intent != null && n <= Integer.getInteger("screens", 10); n++) {
            Activity activity = Screens.open(intent);
            Intent next = Screens.next(Long.getLong("screen.wait", 5000));
            String name = activity.getClass().getName();
            System.out.println("screen " + n + ": " + name);
            // The step number leads the file name, so the PNGs sort in visit order and an activity
            // reached twice gets a file for each visit.
            Screens.save(activity, new File("target/screens/" + n + "-" + activity.getClass().getSimpleName() + ".png"));
            intent = next;
        }
    }
}
