package com.gartalia.nit.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartalia.nit.stubs.StubServers;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the stub servers, then the app as Android starts it under Robolectric (NitApplication,
 * the launcher SplashScreenActivity, which hands on to MainActivity and its nav graph). Saves a
 * screenshot of what shows to target/start.png and prints the texts on the screen.
 * Run: mvn -q test-compile exec:exec@start  (seed: -Dstart.seed=FILE, default src/start/resources/seed.json)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Path seed = Path.of(System.getProperty("start.seed", "src/start/resources/seed.json"));
        try (StubServers stubs = StubServers.start(seed)) {
            System.setProperty("nit.hosts", stubs.hostsSetting());
            // By name: the start goes as far as the build's sources (build/left-out.txt) allow.
            ActivityController<? extends Activity> splash =
                    Robolectric.buildActivity(activity("com.gartalia.nit.app.modules.splash.SplashScreenActivity")).setup();
            Intent next = shadowOf(splash.get()).getNextStartedActivity();
            ActivityController<? extends Activity> main =
                    Robolectric.buildActivity(activity(next.getComponent().getClassName()), next).setup();
            settle();
            Activity activity = main.get();
            View root = activity.getWindow().getDecorView();
            Path png = Path.of("target/start.png");
            Files.createDirectories(png.getParent());
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png.toFile())) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen: " + activity.getClass().getSimpleName() + " (" + png + ")");
            printTexts(root);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activity(String name) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(name);
    }

    /** Lets the splash animation, the calls to the stubs and the navigation run their course. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) System.out.println("  " + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
