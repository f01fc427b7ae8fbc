/*
 * Runs like a test. It prints the TestSupport server's base address, launches MainActivity, then
 * walks the window's view tree and prints each visible non-empty text.
 */
package com.pelvaNo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start example, not a test (the suite leaves it out): starts the backend stand-in on
 * localhost, launches the launcher activity under Robolectric and prints the text its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() {
        System.out.println("backend stand-in at " + TestSupport.server().base());
        MainActivity main = TestSupport.launch();
        System.out.println("first screen of " + main.getClass().getName() + ":");
        print(main.getWindow().getDecorView());
    }

    private static void print(View v) {
        // A hidden view ends the walk for its whole subtree, so text under an invisible parent is
        // never printed.
        if (v.getVisibility() != View.VISIBLE) return;
        // A TextView with text is printed and not descended into. An empty TextView, which is not
        // a ViewGroup, prints nothing.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }
}
