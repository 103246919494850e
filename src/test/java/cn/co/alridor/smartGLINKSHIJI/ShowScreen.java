/*
 * Drives the app's launch in Robolectric against a BackendServer on a free port, draws the top
 * activity window with any showing dialog into one PNG, and prints the texts visible in it. main
 * passes its arguments to the test through system properties, so they must be set before JUnitCore
 * runs the single show test. The show test can tap the agreement's agree button, wait for the next
 * screen's intent, build that activity and render it to a second file. The private show draws the
 * activity, dims the activity and places the dialog by the dialog window's attributes, while
 * printTexts walks the view tree.
 */
package cn.co.alridor.smartGLINKSHIJI;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import cn.co.alridor.smartGLINKSHIJI.login.AppTestBase;
import cn.co.alridor.smartGLINKSHIJI.activity.LoginSplashActivity;

/**
 * Starts the app as a phone would (stand-in backend, AppMain, LoginSplashActivity from the launcher intent) and shows
 * its screen: prints the visible texts of the top window and saves a PNG. Args: PNG path [agree] ("agree" presses the
 * agreement's agree button and shows the next screen too, saved beside the PNG as NAME-next.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowScreen {

    public static void main(String[] args) {
        // Defaults to app/target/screen.png when no path is given; the test reads the path back
        // from show.png, since a JUnit test method takes no arguments.
        System.setProperty("show.png", args.length > 0 ? args[0] : "app/target/screen.png");
        // Only an exact second argument "agree" stores "true"; anything else stores "false", which
        // Boolean.getBoolean later reads as off.
        System.setProperty("show.agree", String.valueOf(args.length > 1 && args[1].equals("agree")));
        System.setProperty("java.vm.name", "Dalvik"); // the phone's VM name, as AppTestBase sets it
        // Request.method runs only the show method, still under RobolectricTestRunner, so the
        // Android environment is set up as for any other test.
        Result result = new JUnitCore().run(Request.method(ShowScreen.class, "show"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Exits with 0 on success and 1 on any failure, after all traces are printed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void show() throws Exception {
        // Port 0 lets the server pick a free port. Its real port is published as backend.url
        // before the splash activity is built, so the app sees it from the start.
        BackendServer backend = BackendServer.start(0);
        System.setProperty("backend.url", "http://127.0.0.1:" + backend.port());
        try {
            String png = System.getProperty("show.png");
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            // setup() takes the activity through create, start and resume, so any dialog shown on
            // start already exists when it is looked up next.
            Activity splash = Robolectric.buildActivity(LoginSplashActivity.class, launcher).setup().get();
            // getLatestDialog can return a dialog that is no longer showing, so only a showing one
            // is passed on to be drawn.
            Dialog dialog = ShadowDialog.getLatestDialog();
            show(splash, dialog != null && dialog.isShowing() ? dialog : null, png);

            // The tap is tried only when a dialog was found. Without the flag or without a dialog,
            // only the first PNG is written.
            if (Boolean.getBoolean("show.agree") && dialog != null) {
                dialog.findViewById(R.id.btn_dialog_agree_confirm).performClick();
                Intent next = AppTestBase.nextScreen(10000);
                if (next == null) {
                    throw new AssertionError("no screen followed the splash");
                }
                // The class is loaded by the name in the intent's component; asSubclass throws
                // ClassCastException if that class is not an Activity.
                Class<? extends Activity> type =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, next).setup().get();
                Dialog latest = ShadowDialog.getLatestDialog();
                // Only a new showing dialog is drawn, so the splash's agreement is never drawn
                // again. Example of the file name: "out/a.png" becomes "out/a-next.png", and
                // "out/a" becomes "out/a-next.png" too, because the optional group matches empty
                // at the end.
                show(activity, latest != dialog && latest != null && latest.isShowing() ? latest : null,
                        png.replaceFirst("(\\.png)?$", "-next.png"));
            }
        } finally {
            // Stopping in finally frees the port even when an assertion or class lookup fails.
            backend.stop();
        }
    }

    /** Prints the visible texts of the activity and of its dialog, and saves them as one PNG (dialog on top). */
    private static void show(Activity activity, Dialog dialog, String png) throws Exception {
        // Runs the work pending on the main looper, such as posted layout passes and dialog shows,
        // so the drawn state includes them.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        printTexts(screen);
        // createBitmap throws IllegalArgumentException for a width or height of 0, so the decor
        // view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            System.out.println("== dialog");
            printTexts(window);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                // Example: dimAmount 0.6 gives alpha round(153.0) = 153 black. It is drawn before
                // the dialog, so only the activity beneath is darkened.
                canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
            }
            Rect at = new Rect();
            // Gravity 0 means unset and is treated as centered. Example: a 400x300 dialog window
            // on a 1080x1920 bitmap gets left (1080-400)/2 = 340 and top (1920-300)/2 = 810.
            Gravity.apply(params.gravity == 0 ? Gravity.CENTER : params.gravity, window.getWidth(),
                    window.getHeight(), new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), at);
            // Moves the canvas origin so the dialog view, which draws from (0,0), lands at the
            // computed spot.
            canvas.translate(at.left, at.top);
            window.draw(canvas);
        }
        // getAbsoluteFile comes first so that a bare file name still has a parent directory; the
        // result of mkdirs is ignored.
        new File(png).getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("-> " + png + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    /**
     * Depth-first walk in child order. isShown is false when the view or any ancestor is not
     * visible, so a hidden subtree is skipped at its root. Empty texts are skipped, and every line
     * of a multi-line text is indented: "A\nB" prints "  A" and "  B".
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText().toString().replace("\n", "\n  "));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
