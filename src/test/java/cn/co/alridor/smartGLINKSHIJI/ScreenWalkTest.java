/*
 * Starts the app, then goes by touches through the first-start dialog, login, the home screen's
 * menu tab and the first menu row. At each step it asserts which activity the next intent targets.
 * Every screen is built from that intent and made visible. Every touch goes through tap: the
 * control must be shown, sized and inside its window, and a hit test at the centre of its visible
 * part must land on it or a relative before the DOWN and UP events are dispatched.
 */
package cn.co.alridor.smartGLINKSHIJI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import cn.co.alridor.smartGLINKSHIJI.activity.LoginActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MenuListActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.MessageContentActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.VehicleHomeActivity;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;

/** A 360 x 740 dp phone walks from the first start by touches: every control it uses is shown, on screen and reached. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class ScreenWalkTest extends AppTestBase {

    @Test
    public void firstStartToTheMenuHomeByTouches() throws Exception {
        launch();
        // The agree button on the first-start dialog is tapped before any later screen is built.
        tap(latestDialog().findViewById(R.id.btn_dialog_agree_confirm));

        LoginActivity login = visible(LoginActivity.class, nextScreen(10000));
        type(login.findViewById(R.id.EditTextPin), "13800000001");
        type(login.findViewById(R.id.EditTextPassword), "pass1234");
        tap(login.findViewById(R.id.check_login_privacy));
        // Checking the box after the tap means a touch that misses the checkbox fails here rather
        // than at the login step.
        assertTrue("privacy box not ticked", ((CheckBox) login.findViewById(R.id.check_login_privacy)).isChecked());
        tap(login.findViewById(R.id.ButtonLogin));

        VehicleHomeActivity home = visible(VehicleHomeActivity.class, nextScreen(15000));
        settle(2000);
        tap(home.findViewById(R.id.linear_tab_menu));

        MenuListActivity menu = visible(MenuListActivity.class, nextScreen(3000));
        settle(2000);
        ListView list = menu.findViewById(R.id.list_menu);
        assertOnScreen(list);
        // A ListView holds child views only for laid-out rows, so zero children means no row can
        // be tapped.
        assertTrue("the menu list shows no row", list.getChildCount() > 0);
        tap(list.getChildAt(0));
        // The last screen is checked only by the name of the activity it targets; it is not built.
        assertEquals(MessageContentActivity.class.getName(), target(nextScreen(3000)));
    }

    private static <T extends Activity> T visible(Class<T> type, Intent intent) {
        assertEquals(type.getName(), target(intent));
        // setup runs the activity up to resumed, and visible attaches its views to a window, which
        // the size and location checks in assertOnScreen depend on.
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    private static void type(View field, String text) {
        // The text is set directly rather than typed as key events, and the cast fails if the
        // field is not an EditText.
        assertOnScreen(field);
        ((EditText) field).setText(text);
    }

    private static String name(View v) {
        try {
            // A view without an id makes getResourceEntryName throw, so its class name is used in
            // messages instead.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return v.getClass().getSimpleName();
        }
    }

    /** v is shown, has a size and its whole rectangle lies within its window; returns its visible part. */
    private static Rect assertOnScreen(View v) {
        View root = v.getRootView();
        assertTrue(name(v) + " is not shown", v.isShown());
        // A view that is shown but has a width or height of zero fails here.
        assertTrue(name(v) + " is " + v.getWidth() + " x " + v.getHeight() + " px", v.getWidth() > 0 && v.getHeight() > 0);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        Rect seen = new Rect();
        // On this 1080 x 2220 px window (360 x 740 dp at 3x), a view at y = 2100 that is 200 px
        // high ends at 2300 and fails. getGlobalVisibleRect is false when the view's parents clip
        // it away entirely.
        assertTrue(name(v) + " at " + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight()
                        + " px is off its window " + root.getWidth() + "x" + root.getHeight() + " px or hidden by its parents",
                at[0] >= 0 && at[1] >= 0 && at[0] + v.getWidth() <= root.getWidth() && at[1] + v.getHeight() <= root.getHeight()
                        && v.getGlobalVisibleRect(seen));
        // Returning the visible part lets tap aim at the centre of what is actually shown rather
        // than at a clipped-off centre.
        return seen;
    }

    /** A touch at v's centre: it must reach v (or a row holding it / a control within it). */
    private static void tap(View v) {
        Rect r = assertOnScreen(v);
        View root = v.getRootView();
        float x = r.exactCenterX();
        float y = r.exactCenterY();
        View hit = hit(root, (int) x, (int) y);
        // Fails when a different view covers the centre. Accepting either direction covers a
        // tapped row whose child takes the touch, and a non-clickable view inside a clickable row.
        assertTrue("a touch at the centre of " + name(v) + " reaches " + (hit == null ? "nothing" : name(hit)),
                hit != null && (within(v, hit) || within(hit, v)));
        long down = SystemClock.uptimeMillis();
        // Both events share the same down time; the UP event takes a later event time at the same
        // point.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // a list performs its row click after the pressed state shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
    }

    /** The deepest clickable view under the point (window coordinates), as the touch dispatch finds it. */
    private static View hit(View v, int x, int y) {
        Rect r = new Rect();
        if (!v.isShown() || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) {
            return null;
        }
        if (v instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            // Children are collected from last to first; List.sort is stable, so among equal Z the
            // later-drawn child is still tried first, which is the order in which touch dispatch
            // considers them.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                children.add(((ViewGroup) v).getChildAt(i));
            }
            children.sort(Comparator.comparing(View::getZ).reversed());
            for (View child : children) {
                View hit = hit(child, x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        // Reached when no child took the point: a clickable view returns itself, and otherwise
        // null lets the nearest clickable ancestor take the touch.
        return v.isClickable() || v.isLongClickable() || v.hasOnClickListeners() ? v : null;
    }

    /** Whether inner is outer or lies within it. */
    private static boolean within(View inner, View outer) {
        // The walk stops at the first parent that is not a View, such as the window root's parent,
        // or at null.
        for (Object p = inner; p instanceof View; p = ((View) p).getParent()) {
            if (p == outer) {
                return true;
            }
        }
        return false;
    }
}
