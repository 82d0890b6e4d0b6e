package com.lanvirix.photo.enhancer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvirix.photo.enhancer.ui.splash.SplashActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

import backend.BackendServer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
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
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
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

    // ---- helpers for the jobs' tests ----

    /** A later start, the onboarding done: the launcher leads straight to the main screen, returned. */
    public Activity openMain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.lanvirix.photo.enhancer_preferences", Context.MODE_PRIVATE)
                .edit().putBoolean("KEY_FIRST_TIME_OPEN", false).commit();
        launch(SplashActivity.class);
        return follow();
    }

    /** The view of a list's item, scrolled into sight as the user would scroll to it. */
    public View itemView(RecyclerView list, int position) {
        list.scrollToPosition(position);
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new IllegalStateException("item " + position + " of " + list + " is not shown");
        return holder.itemView;
    }

    /** The texts a view shows, its children's included. */
    public static List<String> textsOf(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /** What the app asked Android to open last (another app's screen, say), without opening it. */
    public Intent nextStarted() {
        Intent next = null;
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            next = started;
        }
        return next;
    }

    /** The screen in front has finished: its result goes to the screen that asked for it, in front again. */
    public Activity returnTo(Activity caller) {
        if (!current.isFinishing()) throw new IllegalStateException(current + " has not finished");
        shadowOf(caller).receiveResult(current.getIntent(), shadowOf(current).getResultCode(), shadowOf(current).getResultIntent());
        current = caller;
        settle();
        return caller;
    }

    /** The user goes back from the screen in front (which finishes) to the screen under it. */
    public Activity backTo(Activity under) {
        current.onBackPressed();
        settle();
        if (!current.isFinishing()) throw new IllegalStateException(current + " stayed open");
        current = under;
        return under;
    }

    /** Another app's screen that the screen in front asked for a result (a picker, say) answers it. */
    public void answer(int resultCode, Intent data) {
        nextStarted();
        ShadowActivity.IntentForResult asked = shadowOf(current).getNextStartedActivityForResult();
        if (asked == null) throw new IllegalStateException(current + " asked for no result");
        shadowOf(current).receiveResult(asked.intent, resultCode, data);
        settle();
    }

    /** The backend stand-in's catalogue, as its data file has it. */
    public static JsonObject catalogue() {
        try {
            return JsonParser.parseString(Files.readString(Paths.get("stubs/backend/catalogue.json"))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The catalogue's entry of a list ("tools", "styles") with the given id. */
    public static JsonObject catalogueItem(String list, String id) {
        for (JsonElement item : catalogue().getAsJsonArray(list)) {
            if (item.getAsJsonObject().get("_id").getAsString().equals(id)) return item.getAsJsonObject();
        }
        throw new IllegalArgumentException("no " + id + " in the catalogue's " + list);
    }

    /** A photo as a camera or the gallery holds it: a PNG file of the given size, returned as a file Uri. */
    public static Uri photo(String name, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) image.setRGB(x, y, x < width / 2 ? 0xC87828 : 0x2878C8);
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        ImageIO.write(image, "png", file);
        return Uri.fromFile(file);
    }
}
