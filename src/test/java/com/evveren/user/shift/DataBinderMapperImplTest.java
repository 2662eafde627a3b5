/*
 * Checks every layout listed by DataBinderMapperImpl against the binding it really produces. The
 * expected pairs are read from the mapper's source text with a regex, and the layout ids from its
 * nested LayoutTagMap table by reflection. Each layout is then inflated through DataBindingUtil
 * under a set-up AppCompatActivity. Failures are collected rather than thrown, so one run reports
 * every broken layout, and a single assertion at the end prints them all.
 */
package com.evveren.user.shift;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.launch.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The data-binding layer: every layout key of DataBinderMapperImpl, inflated through
 * DataBindingUtil with an AppCompat activity's inflater, gives the binding class that the mapper
 * names for it, and every view (and included binding) field of that binding is found in the layout;
 * a dots row (dotslayout) is left empty for the code that fills it.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void everyLayoutInflatesToItsBindingWithItsViews() throws Exception {
        Screens.prepareHost();
        // The mapper's table "layout/<name>_0" -> binding class, as written in its switch blocks.
        String source = new String(Files.readAllBytes(Paths.get("src/main/java/com/evveren/user/shift/DataBinderMapperImpl.java")), StandardCharsets.UTF_8);
        Map<String, String> expected = new TreeMap<>();
        // Matches a branch such as "layout/home_0".equals(tag)) { return new HomeBindingImpl( and
        // records home -> HomeBindingImpl; branches written any other way are not picked up.
        Matcher m = Pattern.compile("\"layout/(\\w+)_0\"\\.equals\\(tag\\)\\)\\s*\\{\\s*return new (\\w+)\\(").matcher(source);
        while (m.find()) {
            expected.put(m.group(1), m.group(2));
        }
        Field table = Class.forName(DataBinderMapperImpl.class.getName() + "$LayoutTagMap").getDeclaredField("tagToLayoutId");
        table.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Integer> tags = (Map<String, Integer>) table.get(null);
        // Equal sizes show the regex found one branch for each tag in the table, so no layout is
        // silently left out of the loop.
        assertTrue(tags.size() == expected.size());

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // A parent lets inflation compute layout params, and passing attachToRoot false keeps each
        // root out of it, so one parent serves every layout.
        FrameLayout parent = new FrameLayout(activity);
        List<String> failures = new ArrayList<>();
        // TreeMap iteration is sorted by layout name, so the failure list comes out in a stable
        // order.
        for (Map.Entry<String, String> e : expected.entrySet()) {
            String layout = e.getKey();
            // A key missing from the table gives a null id; the exception that follows is caught
            // below and reported for that layout.
            Integer id = tags.get("layout/" + layout + "_0");
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
                if (binding == null) {
                    failures.add(layout + ": no binding");
                    continue;
                }
                // Compared by simple name only, since the regex captured a bare class name.
                if (!binding.getClass().getSimpleName().equals(e.getValue())) {
                    failures.add(layout + ": " + binding.getClass().getSimpleName() + " instead of " + e.getValue());
                    continue;
                }
                // A dots row is filled by the code (DotIndicator, createDots clear it first), so the
                // layout leaves it empty; views nested in it would vanish.
                for (int dots : new int[]{R.id.dotslayout, R.id.dotsLayout}) {
                    View row = binding.getRoot().findViewById(dots);
                    if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 0) {
                        failures.add(layout + ": views nested in the dots row");
                    }
                }
                // Walks from the concrete binding class up to ViewDataBinding, so fields declared
                // on the generated base class and on its subclass are both checked.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        // Skips static fields and any field that is neither a View nor a nested
                        // binding.
                        if (Modifier.isStatic(f.getModifiers())
                                || !(View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType()))) {
                            continue;
                        }
                        f.setAccessible(true);
                        // A null field means the id this binding expects was not found in the
                        // inflated layout.
                        if (f.get(binding) == null) {
                            failures.add(layout + ": " + c.getSimpleName() + "." + f.getName() + " not found");
                        }
                    }
                }
            } catch (Throwable t) {
                // Catching Throwable keeps one broken layout, including errors raised during
                // inflation, from hiding the results for the rest.
                failures.add(layout + ": " + t);
            }
        }
        assertTrue(failures.size() + " layouts fail:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
