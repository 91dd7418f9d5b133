/*
 * Robolectric checks of the calculator screen, driven only through its buttons. The press helper
 * finds each labelled button and clicks it, so digits, points and operators pass through
 * MainActivity.onKey, and the display text is compared after each run of keys.
 */
package com.jallatix.calculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.PopupMenu;

import com.jallatix.calculator.turkish.R;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks the layout's buttons labelled with the keys, in turn, and returns the display. */
    private String press(String... keys) {
        for (String key : keys) {
            ArrayList<View> found = new ArrayList<>();
            // findViewsWithText matches labels case-insensitively and by substring, so "+" also
            // finds "M+" and "+/-". The exact equals check below keeps only the one wanted.
            activity.findViewById(android.R.id.content).findViewsWithText(found, key, View.FIND_VIEWS_WITH_TEXT);
            int clicked = 0;
            for (View view : found) {
                if (view instanceof Button && ((Button) view).getText().toString().equals(key)) {
                    view.performClick();
                    clicked++;
                }
            }
            // Fails if a label is missing or is shared by two buttons.
            assertEquals("buttons labelled " + key, 1, clicked);
        }
        return activity.display.getText().toString();
    }

    @Test
    public void arithmeticChainsAndSkipsDivisionByZero() {
        // Keys apply left to right without precedence: 2 + 3 = 5, then 5 * 4 = 20.
        assertEquals("20.0", press("2", "+", "3", "*", "4", "="));
        assertEquals("0.0", press("9", "/", "0", "="));
        // The second point is ignored because the number typed already holds one, giving 1.52.
        assertEquals("1.52", press("1", ".", "5", ".", "2"));
        assertEquals("3.52", press("+", "2", "="));
    }

    @Test
    public void oneKeyFunctionsActOnTheNumberShown() {
        assertEquals("4.0", press("1", "6", "Sqrt"));
        assertEquals("-4.0", press("+/-"));
        // The reciprocal of 0 is not taken, leaving the 0 on the display.
        assertEquals("0.0", press("0", "1/x"));
        assertEquals("0.5", press("2", "1/x"));
        assertEquals("0.0", press("0", "sin"));
        assertEquals("1.0", press("cos"));
    }

    @Test
    public void memoryAddsRecallsAndClears() {
        assertEquals("8.0", press("5", "M+", "3", "M+", "MR"));
        assertEquals("6.0", press("2", "M-", "MR"));
        assertEquals("0.0", press("MC", "MR"));
    }

    @Test
    public void menuOpensTheOtherCalculators() {
        // A PopupMenu supplies a real Menu for the inflater without needing an action bar.
        Menu menu = new PopupMenu(activity, activity.display).getMenu();
        activity.onCreateOptionsMenu(menu);
        MenuItem item = menu.getItem(0);
        assertEquals(activity.getString(R.string.menu2), item.getTitle());
        activity.onOptionsItemSelected(item);
        assertEquals(Main2Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
