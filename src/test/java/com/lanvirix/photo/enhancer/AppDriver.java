package com.lanvirix.photo.enhancer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * Plays Android's part for the app under Robolectric: starts the activities it asks for, lets the
 * main looper and the app's background work run, and reads or draws what a screen shows. The
 * backend stand-in answers the app's calls.
 */
public final class AppDriver {
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    /** The screen in front. */
    public Activity current;

    /**
     * Frames run only as the clock moves on, so that the app's endless carousels and pulses do not
     * keep the looper busy for ever.
     */
    public AppDriver() {
        ShadowChoreographer.setPaused(true);
    }

    /** Starts the backend stand-in and points the app's URLs at it. */
    public static BackendServer startBackend() {
        BackendServer server = BackendServer.start(0);
        System.setProperty("photo.api.url", server.apiUrl());
        System.setProperty("photo.image.host", server.host());
        return server;
    }

    /** Starts the app from its launcher, as Android does. */
    public Activity launch(Class<? extends Activity> launcher) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return start(launcher, intent);
    }

    private Activity start(Class<? extends Activity> activityClass, Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, intent).setup();
        controllers.add(controller);
        current = controller.get();
        settle();
        return current;
    }

    /** Lets posted work, delayed work up to a few seconds and the app's network calls run. */
    public void settle() {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Starts the activity the app asked for last, if any, and returns it. */
    public Activity follow() {
        Intent next = null;
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            next = started;
        }
        if (next == null) return null;
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> activityClass =
                    (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return start(activityClass, next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("the app started an unknown activity " + next, e);
        }
    }

    /** Taps a view of the screen in front. */
    public void click(int viewId) {
        View view = current.findViewById(viewId);
        if (view == null) throw new IllegalStateException("no view " + viewId + " on " + current);
        view.performClick();
        settle();
    }

    /** The texts the screen in front shows. */
    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        collect(current.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Draws the screen in front to a PNG file. */
    public void shot(File file) throws IOException {
        View root = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Moves the clock on by the given time, a frame at a time, running what falls due. */
    public void runFor(Duration time) {
        for (long ms = 0; ms < time.toMillis(); ms += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }
}
