package com.android.zghjb.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.zghjb.CmsRule;
import com.android.zghjb.HomeActivity;
import com.android.zghjb.welcome.view.SplashActivityOverRide;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.function.BooleanSupplier;

/**
 * The start: the CMS stand-in on a free loopback port (cms.server set by CmsRule), the launcher's
 * activity started with the launcher's intent, the clock run through the splash, and each activity
 * the app starts followed in turn. Every screen is written to target/screens/NN-Activity.png and
 * .txt (the visible views: class, id, text). Run it with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Rule
    public CmsRule cms = new CmsRule();

    private final File dir = new File("target/screens");
    private int shot;

    @Test
    public void start() throws Exception {
        dir.mkdirs();
        for (File f : dir.listFiles()) {
            f.delete();
        }
        ArrayDeque<Intent> started = new ArrayDeque<>();
        started.add(launcherIntent());
        while (!started.isEmpty() && shot < 10) {
            Intent intent = started.poll();
            log("start " + intent.getComponent().getShortClassName());
            ActivityController<? extends Activity> screen = launch(intent);
            Activity activity = screen.get();
            settle(activity);
            if (!activity.isDestroyed()) {
                write(activity);
            }
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                started.add(next);
            }
            if (started.isEmpty() && activity instanceof SplashActivityOverRide && activity.isDestroyed()) {
                log("the splash stopped here (" + ShadowToast.getTextOfLatestToast()
                        + "): its signing check refuses this build and it finished in onCreate, so HomeActivity is opened directly");
                started.add(new Intent(activity, HomeActivity.class));
            }
            if (activity.isFinishing() && !activity.isDestroyed()) {
                screen.pause().stop().destroy();
            } else if (!activity.isFinishing()) {
                screen.pause().stop();
            }
        }
        log("screens written to " + dir.getAbsolutePath());
    }

    /** The intent a launcher sends: MAIN/LAUNCHER, resolved by the package manager. */
    static Intent launcherIntent() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
        return intent.setClassName(app, launcher.activityInfo.name);
    }

    /**
     * Creates, starts, resumes and shows the activity the intent names. One that finished in
     * onCreate (the splash, when its signing check refuses the build) is destroyed instead, as
     * the system does; Robolectric alone would go on and start it.
     */
    static ActivityController<? extends Activity> launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).create();
        return screen.get().isFinishing() ? screen.destroy()
                : screen.start().postCreate(null).resume().visible().topActivityResumed(true);
    }

    /**
     * Runs the clock (worker threads in real time, the main looper's clock along with them) until
     * the condition holds; false after ms.
     */
    static boolean clock(BooleanSupplier done, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return true;
    }

    /** Until the activity starts another one, or its views stay the same for 2.5 s (20 s at most). */
    private static void settle(Activity activity) {
        String[] last = {""};
        long[] since = {System.currentTimeMillis()};
        clock(() -> {
            if (shadowOf(activity).peekNextStartedActivity() != null) {
                return true;
            }
            String now = views(activity.getWindow().getDecorView());
            if (!now.equals(last[0])) {
                last[0] = now;
                since[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - since[0] > 2500;
        }, 20_000);
    }

    private void write(Activity activity) throws Exception {
        String name = String.format("%02d-%s", ++shot, activity.getClass().getSimpleName());
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String text = views(decor);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            text += "dialog:\n" + views(dialog.getWindow().getDecorView());
        }
        try (PrintWriter out = new PrintWriter(new File(dir, name + ".txt"), "UTF-8")) {
            out.print(text);
        }
        log(name + (activity.isFinishing() ? " (finishing)" : "") + "\n" + text);
    }

    /** The shown views, one a line, indented by depth: class, #id, "text". */
    static String views(View root) {
        StringBuilder out = new StringBuilder();
        dump(root, 0, out);
        return out.toString();
    }

    private static void dump(View v, int depth, StringBuilder out) {
        if (!v.isShown()) {
            return;
        }
        out.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                out.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                out.append(" #").append(v.getId());
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(" \"").append(((TextView) v).getText()).append('"');
        }
        out.append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), depth + 1, out);
            }
        }
    }

    private static void log(String s) {
        System.out.println("[start] " + s);
    }
}
