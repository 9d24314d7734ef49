/*
 * The launcher is resolved through the package manager instead of by class name. The test builds
 * it with setup and then polls its ready flag, sleeping 50 ms and draining the main looper each
 * round, for at most 200 rounds, about ten seconds. The cast to LaunchActivity throws a
 * ClassCastException if the resolved launcher is another class. Labels come from a depth-first
 * walk of the visible view tree, and at least four must be found.
 */
package com.nordetix.video.christmas.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the manifest's launcher activity, waits for start-up to finish and prints what the home
 * screen shows. The README's start command runs this class alone.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void launcherStartsAndShowsHomeScreen() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, main).setup().get();
        // Sleeping gives any background start-up work time to progress, and idle then runs
        // whatever was posted to the main thread. The loop stops as soon as ready turns true.
        for (int i = 0; i < 200 && !((LaunchActivity) activity).ready; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("start-up finished", ((LaunchActivity) activity).ready);

        List<String> shown = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), shown);
        System.out.println("Home screen of " + type.getSimpleName() + ":");
        for (String line : shown) {
            System.out.println("  " + line);
        }
        assertTrue(shown.size() >= 4);
    }

    /**
     * A view that is not VISIBLE is skipped together with its whole subtree. Button is tested
     * before TextView because Button extends TextView, and ImageButton shows no text, so its
     * content description is used. An empty TextView adds nothing, but every visible ViewGroup is
     * still descended into.
     */
    private static void collect(View view, List<String> shown) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof Button) {
            shown.add("[button] " + ((Button) view).getText());
        } else if (view instanceof ImageButton) {
            shown.add("[button] " + view.getContentDescription());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
