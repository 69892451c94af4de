/*
 * Lets the start command and the tests share one setup. It starts a single KnowledgeServer for the
 * JVM and publishes its address as the system property knowledge.server before any screen is
 * built. It also signs in through the real login screen. Because Robolectric's main looper only
 * runs when told to, runUntil and settle idle it in a loop while network answers arrive on other
 * threads. visibleTexts and writePng then read what the screen shows, as ordered text or as a
 * picture.
 */
package com.pelrorix.knowledgeservice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;

import android.widget.CheckBox;
import android.widget.EditText;

import org.robolectric.Robolectric;

import server.KnowledgeServer;

/**
 * The host that the start command and the tests share: the server stand-in on loopback, pointed at by the
 * app's one setting, and helpers that let the main looper run while answers come back.
 */
public final class AppHost {

    /**
     * Null until the first call to server(), then kept for the rest of the JVM's life.
     */
    private static KnowledgeServer server;

    private AppHost() {
    }

    /** Starts the server stand-in once per JVM and points the app at it. */
    public static synchronized KnowledgeServer server() {
        // synchronized together with this null check makes concurrent callers share one server
        // instead of starting two.
        if (server == null) {
            try {
                server = KnowledgeServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // Set only after the server is running, so the published URL is always the address the
            // server is actually listening on.
            System.setProperty("knowledge.server", server.url());
            // Stops the server when the JVM exits, since nothing else in this class stops it.
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        }
        return server;
    }

    /** The account the server stand-in holds from its data folder. */
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "demo1234";

    /** Signs in through the app's login screen with the stand-in's account; returns that screen. */
    public static Activity signIn() {
        server();
        // setup() takes the activity through create, start and resume, so its views exist before
        // the fields are filled.
        Activity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText(PHONE);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(PASSWORD);
        ((CheckBox) login.findViewById(R.id.cb_tongyi)).setChecked(true);
        login.findViewById(R.id.bt_login).performClick();
        // Clicking only starts the sign-in; the answer arrives asynchronously, so the main looper
        // is run for up to 10 s until ConstantValue.isLogin turns true.
        if (!runUntil(ConstantValue::isLogin, 10000)) {
            throw new IllegalStateException("sign-in did not finish");
        }
        // Gives work queued after sign-in, such as screen changes, a short time to run before the
        // caller goes on.
        settle(300);
        return login;
    }

    /** Runs the main looper until the condition holds or the time runs out; returns the condition. */
    public static boolean runUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // Runs every task queued on the main looper, including callbacks posted by network
            // threads, before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            // The check comes after idling and before the time check, so a condition that becomes
            // true on the last pass still returns true.
            if (condition.getAsBoolean()) {
                return true;
            }
            // A timeout returns false instead of throwing; callers such as signIn decide what a
            // timeout means.
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /** Lets queued work and network answers run for the given time. */
    public static void settle(long millis) {
        // A condition that is never true makes runUntil run for the whole time and then return
        // false, which is ignored here.
        runUntil(() -> false, millis);
    }

    /** The texts the screen shows, top to bottom (left to right on a line). */
    public static List<String> visibleTexts(Activity activity) {
        // places and texts grow in step, so the same index links a text to its screen position.
        List<int[]> places = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), places, texts);
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < texts.size(); i++) {
            order.add(i);
        }
        // Sorts by y, then by x on the same y. Positions (0,100), (50,40) and (10,40) sort as
        // (10,40), (50,40), (0,100).
        Collections.sort(order, (a, b) -> places.get(a)[1] != places.get(b)[1]
                ? Integer.compare(places.get(a)[1], places.get(b)[1])
                : Integer.compare(places.get(a)[0], places.get(b)[0]));
        List<String> sorted = new ArrayList<>();
        for (int i : order) {
            sorted.add(texts.get(i));
        }
        return sorted;
    }

    private static void collect(View view, List<int[]> places, List<String> texts) {
        // isShown is false when this view or any parent is hidden, so a hidden branch is skipped
        // as a whole.
        if (!view.isShown()) {
            return;
        }
        // EditText and Button are TextViews, so typed input and button labels are collected as
        // well; blank texts are left out.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                int[] at = new int[2];
                view.getLocationOnScreen(at);
                places.add(at);
                texts.add(text.toString().trim());
            }
        }
        // Checked separately from TextView, so children of any ViewGroup are visited in child
        // order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), places, texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file; returns false where the host can't draw. */
    public static boolean writePng(Activity activity, File file) {
        View root = activity.getWindow().getDecorView();
        // An unmeasured window has zero size, and Bitmap.createBitmap rejects a zero width or
        // height, so this returns false early.
        if (root.getWidth() <= 0 || root.getHeight() <= 0) {
            return false;
        }
        try {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Creates the target folder if it is missing; mkdirs' result is not checked because a
            // failure shows up when the stream is opened.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (RuntimeException | IOException | LinkageError e) {
            // LinkageError is caught as well, so a host without native graphics support returns
            // false instead of ending the run.
            return false;
        }
    }
}
