/*
 * Runs the app's launch screen once, outside the test suite. main prints the server URL, runs the
 * nested Screen test through JUnitCore, prints each failure's trace and exits with 0 only when
 * every test passed. Screen builds MainActivity through its full setup lifecycle and lets the main
 * looper settle. It then prints the texts the screen shows and tries to save a PNG of it.
 */
package com.pelrorix.knowledgeservice;

import android.app.Activity;

import com.pelrorix.knowledgeservice.activity.MainActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the server stand-in, runs the app under Robolectric as Android would
 * (the manifest's Application, then the launcher MainActivity through its lifecycle), prints the texts the
 * screen shows and writes target/start-screen.png. Not a test: surefire doesn't pick it up.
 */
public final class AppStart {

    public static void main(String[] args) {
        System.out.println("server stand-in: " + AppHost.server().url());
        // The test goes through JUnitCore rather than a direct call to show() so that
        // RobolectricTestRunner builds the Android environment the activity needs.
        Result result = new JUnitCore().run(Screen.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Screen {

        @Test
        public void show() {
            AppHost.server();
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            AppHost.settle(3000);
            System.out.println("---- " + activity.getClass().getSimpleName() + " shows ----");
            for (String text : AppHost.visibleTexts(activity)) {
                System.out.println(text);
            }
            File png = new File("target/start-screen.png");
            // writePng returns false when the screen could not be drawn, and the run still counts
            // as passed in that case.
            System.out.println(AppHost.writePng(activity, png) ? "screen: " + png.getPath() : "screen: not drawn here");
        }
    }
}
