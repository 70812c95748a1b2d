/*
 * Robolectric tests that start the main activity with native graphics, so text is really measured,
 * and check what the user sees and how keys behave. Every test begins with start, which builds and
 * resumes the activity and advances the main looper's clock. The tests then reach the screen
 * through main.mostCurrent and its _pnlmain panel, or call main._fittextsize directly. fits is the
 * shared check: each line's paint width must stay within the label's layout width, and the wrapped
 * text's height within its layout height.
 */
package com.dorlavan.palindromo.o;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.StaticLayout;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.objects.LabelWrapper;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTest {
    /** Starts main as Android does and runs its main looper until the list is built. */
    private static main start() {
        main activity = Robolectric.buildActivity(main.class).setup().get();
        // The clock must be advanced, not just idled, because delayed posts (Sleep and Timer use
        // postDelayed) run only once their time has come.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }

    /** Whether each line of the text fits the label's width, and all of it the label's height. */
    private static boolean fits(TextView label, String text) {
        ViewGroup.LayoutParams lp = label.getLayoutParams();
        // Each line is measured on its own because the wrapping layout below would break a line
        // that is too wide, and the height check could still pass if there were room for the extra
        // line.
        for (String line : text.split("\n"))
            if (label.getPaint().measureText(line) > lp.width)
                return false;
        // The layout wraps at the label's layout width, so its height counts every line as shown;
        // setIncludePad follows the label so the height matches what the label needs.
        return StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), lp.width)
                .setIncludePad(label.getIncludeFontPadding()).build().getHeight() <= lp.height;
    }

    @Test
    public void startShowsThePalindromicDates() throws Exception {
        main activity = start();
        // After start the panel's only child must be the scroll view.
        ViewGroup screen = main.mostCurrent._pnlmain.getObject();
        assertEquals("the wait label is gone", 1, screen.getChildCount());
        // The rows sit on the scroll view's panel; each row is a group whose first child is a
        // group holding the label.
        ViewGroup rows = (ViewGroup) ((ScrollView) screen.getChildAt(0)).getChildAt(0);
        assertEquals(274, rows.getChildCount());
        // Only the first ten characters are the date; the weekday follows after a space, as the
        // first and last rows show.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        Date previous = null;
        float size = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView label = (TextView) ((ViewGroup) ((ViewGroup) rows.getChildAt(i)).getChildAt(0)).getChildAt(0);
            String text = label.getText().toString();
            Date date = format.parse(text.substring(0, 10));
            // Strictly after, so the rows are in date order and no date repeats.
            assertTrue(text, previous == null || date.after(previous));
            previous = date;
            // The first row's text size is the reference: every later row must match it exactly
            // (delta 0), and each row must still fit.
            if (i == 0) {
                assertEquals("10/02/2001 sabato", text);
                size = label.getTextSize();
                assertTrue(size > 0);
            }
            assertEquals(text, size, label.getTextSize(), 0);
            assertTrue(text, fits(label, text));
            if (i == rows.getChildCount() - 1)
                assertEquals("29/09/9092 giovedì", text);
        }
        assertFalse(activity.isFinishing());
    }

    @Test
    public void fitTextSizeFitsTheLabelAndTheLongestLineDecides() throws Exception {
        start();
        LabelWrapper label = new LabelWrapper();
        label.Initialize(main.mostCurrent.activityBA, "");
        // fits compares against the layout params, which AddView sets to 200 by 150, so the label
        // must be added before measuring.
        main.mostCurrent._pnlmain.AddView(label.getObject(), 0, 0, 200, 150);

        int oneLine = main._fittextsize(label, "12/02/2021 VENERDÌ");
        // The size is applied before fits is called, since fits measures with the label's own
        // paint.
        label.setTextSize(oneLine);
        assertTrue(oneLine > 0);
        assertTrue(fits(label.getObject(), "12/02/2021 VENERDÌ"));

        String lines = "ABC\n12/02/2021 VENERDÌ\nXY";
        int multiLine = main._fittextsize(label, lines);
        label.setTextSize(multiLine);
        assertTrue(fits(label.getObject(), lines));
        // Lines shorter than the longest change nothing, while a short text alone must allow a
        // strictly larger size.
        assertEquals("the longest line decides", oneLine, multiLine);
        assertTrue(main._fittextsize(label, "ABC") > multiLine);

        // Six short lines leave the width no limit, so only the 150 height can bound the size.
        int highLines = main._fittextsize(label, "A\nB\nC\nD\nE\nF");
        label.setTextSize(highLines);
        assertTrue("the height decides", fits(label.getObject(), "A\nB\nC\nD\nE\nF"));
    }

    private static boolean press(main activity, int keyCode) {
        // The return value tells whether the key was consumed; idle then runs whatever the
        // handling posted before the test looks.
        boolean consumed = activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        shadowOf(getMainLooper()).idle();
        return consumed;
    }

    @Test
    public void backTwiceClosesOnceWarns() {
        main activity = start();
        assertFalse("another key goes on to Android", press(activity, KeyEvent.KEYCODE_A));

        assertTrue(press(activity, KeyEvent.KEYCODE_BACK));
        assertEquals("Tocca di nuovo per uscire", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Three seconds pass with no second press, so the first press is forgotten and the next
        // one warns again instead of closing.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        press(activity, KeyEvent.KEYCODE_BACK);
        assertEquals("the timer forgot the first press", 2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());

        // A press right after a warning closes the activity.
        press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.isFinishing());
    }
}
