/*
 * Launch driver run under Robolectric. It resolves the package's launcher intent and builds that
 * activity. It then lets the main looper run for 15 seconds of virtual time so that delayed and
 * posted work finishes, and follows whichever activity that screen started. When a screen starts
 * nothing, the loop ends and the last screen's class name and visible texts are printed.
 */
package com.ixrevel.fastinghours.tracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The README's start command, not a test (surefire's default includes leave it out): starts the
 * app from its launcher under Robolectric, follows each screen it opens by itself, and prints the
 * one it lands on with the texts shown on it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = null;
        while (intent != null) {
            // Class.forName turns the intent's target component back into a class that Robolectric
            // can build; asSubclass fails at once if that class is not an Activity.
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
            // getNextStartedActivity returns null when the screen started nothing, which ends the
            // loop.
            intent = shadowOf(screen).getNextStartedActivity();
        }
        System.out.println("Screen: " + screen.getClass().getName());
        print(screen.getWindow().getDecorView());
    }

    private void print(View view) {
        // Only shown, non-empty TextViews print; Buttons and EditTexts count because they extend
        // TextView. A TextView is not a ViewGroup, so the recursion stops there.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
