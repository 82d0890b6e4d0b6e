package com.lanvirix.photo.enhancer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.beforeafter.anim.ProgressDialogFragment;
import app.model.Style;
import app.model.Tool;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvirix.photo.enhancer.ui.splash.SplashActivity;
import com.lanvirix.photo.enhancer.ui.tool.ToolCreateActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;

import backend.BackendServer;
import device.MediaStoreProvider;
import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import network.response.StyleData;
import network.response.StyleResponse;
import network.response.ToolsResponse;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;

/**
 * Plays Android's part for the app under Robolectric: starts the activities it asks for, lets the
 * main looper and the app's background work run, and reads or draws what a screen shows. The
 * backend stand-in answers the app's calls.
 */
public final class AppDriver {
    /**
     * Every activity started here, in start order; background looks up the screen in front among
     * them.
     */
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    /** The screen in front. */
    public Activity current;

    /**
     * Frames run only as the clock moves on, so that the app's endless carousels and pulses do not
     * keep the looper busy for ever. The device's id and its media provider are the device's part. Each test
     * is a new process of the app, so no loading dialog of an earlier one is still up.
     */
    public AppDriver() {
        ShadowChoreographer.setPaused(true);
        ProgressDialogFragment.Companion.setShowing(false);
        // A fixed ANDROID_ID, so every test sees the same device id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        // Registers the test provider under MediaStore.AUTHORITY, so the app's MediaStore queries
        // and inserts reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    /**
     * Plays the system's DownloadManager: each download the app asked for is fetched into its destination and
     * marked done. Gives the files written.
     */
    public List<File> completeDownloads() throws IOException {
        List<File> written = new ArrayList<>();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
        // Ids are probed from 0 up, skipping gaps. The loop stops once as many requests as the
        // shadow counts have been seen, or at id 1000.
        for (long id = 0, seen = 0; seen < downloads.getRequestCount() && id < 1000; id++) {
            DownloadManager.Request request = downloads.getRequest(id);
            if (request == null) continue;
            seen++;
            ShadowDownloadManager.ShadowRequest shadow = shadowOf(request);
            // Downloads already marked done are skipped, so a second call writes nothing again.
            if (shadow.getStatus() == DownloadManager.STATUS_SUCCESSFUL) continue;
            File file = new File(shadow.getDestination().getPath());
            // The mkdirs result is ignored; the write below fails if the folder still does not
            // exist.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), download(shadow.getUri().toString()));
            shadow.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            written.add(file);
        }
        // Lets the app react to the completed downloads before the files are returned.
        settle();
        return written;
    }

    /** Starts the backend stand-in and points the app's URLs at it. */
    public static BackendServer startBackend() {
        // Port 0 lets the system pick a free port; the URLs set below carry the chosen one.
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
        // setup runs create, start, post-create, resume and visible, so the activity is in front
        // when this returns.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, intent).setup();
        controllers.add(controller);
        current = controller.get();
        settle();
        return current;
    }

    /** Lets posted work, delayed work up to a few seconds and the app's network calls run. */
    public void settle() {
        // 40 rounds of 100 ms of looper clock gives 4 s of delayed work. The 15 ms real sleeps,
        // 600 ms in all, give background threads time to post back.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; later sleeps then throw at once, so the remaining
                // rounds still run, only without waiting.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Starts the activity the app asked for last, if any, and returns it. */
    public Activity follow() {
        Intent next = null;
        // Drains the queue of started intents and keeps the last; the earlier ones are dropped and
        // never started.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            next = started;
        }
        // Null when nothing was started since the queue was last drained.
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
        // Runs the click listener only; no touch events are sent.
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
        // A hidden view's whole subtree is skipped; isShown also requires every parent to be
        // visible and the view attached.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out.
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
        // At least 1x1, because createBitmap throws on a zero size, as before the first layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    // ---- helpers for the tests ----

    /** A later start, the onboarding done: the launcher leads straight to the main screen, returned. */
    public Activity openMain() {
        // Granted up front, so the app finds the permission already held.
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
        // Three rounds of 50 ms let the list lay out the item it scrolled to; a holder still
        // missing after that throws.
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
        // Only a finished screen can return. Its result code and data reach caller as a
        // startActivityForResult answer would.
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
        // A back that is handled and leaves the screen open fails here, and current stays
        // unchanged.
        if (!current.isFinishing()) throw new IllegalStateException(current + " stayed open");
        current = under;
        return under;
    }

    /** Another app's screen that the screen in front asked for a result (a picker, say) answers it. */
    public void answer(int resultCode, Intent data) {
        // The request also sits in the started-activity queue; draining it keeps a later follow
        // from starting the other app's screen.
        nextStarted();
        ShadowActivity.IntentForResult asked = shadowOf(current).getNextStartedActivityForResult();
        if (asked == null) throw new IllegalStateException(current + " asked for no result");
        shadowOf(current).receiveResult(asked.intent, resultCode, data);
        settle();
    }

    /** The backend stand-in's catalogue, as its data file has it. */
    public static JsonObject catalogue() {
        try {
            // A relative path: tests must run with the project directory as the working directory.
            return JsonParser.parseString(Files.readString(Paths.get("stubs/backend/catalogue.json"))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The catalogue's entry of a list ("tools", "styles") with the given id. */
    public static JsonObject catalogueItem(String list, String id) {
        for (JsonElement item : catalogue().getAsJsonArray(list)) {
            // Every entry needs an _id, or this throws.
            if (item.getAsJsonObject().get("_id").getAsString().equals(id)) return item.getAsJsonObject();
        }
        throw new IllegalArgumentException("no " + id + " in the catalogue's " + list);
    }

    /** A photo as a camera or the gallery holds it: a PNG file of the given size, returned as a file Uri. */
    public static Uri photo(String name, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            // Left half 0xC87828, right half 0x2878C8; a width of 100 gives columns 0 to 49 and 50
            // to 99.
            for (int x = 0; x < width; x++) image.setRGB(x, y, x < width / 2 ? 0xC87828 : 0x2878C8);
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        ImageIO.write(image, "png", file);
        return Uri.fromFile(file);
    }
    // ---- the tool screens ----

    /**
     * Starts ToolCreateActivity with the extras SelectPhotoActivity gives it for a picked photo: the
     * tool, or else the style and its name.
     */
    public Activity openTool(Tool tool, Style style, String nameStyle, Uri photo) {
        Bundle extras = new Bundle();
        extras.putParcelable("uri", photo);
        extras.putParcelable("image_demo", null);
        if (style == null) {
            extras.putParcelable("tool", tool);
        } else {
            extras.putParcelable("style", style);
            extras.putString("name_style", nameStyle);
        }
        extras.putString("access_from", null);
        return start(ToolCreateActivity.class, new Intent(RuntimeEnvironment.getApplication(), ToolCreateActivity.class).putExtras(extras));
    }

    /** Opens the tool screen for the photo (see openTool), taps Process and gives the result screen of that class. */
    public <T extends Fragment> T process(Tool tool, Style style, String nameStyle, Uri photo, Class<T> resultScreen) {
        openTool(tool, style, nameStyle, photo);
        click(R.id.btnAction);
        // The view is checked too, because a fragment exists before its view is created.
        waitFor("the result screen", () -> fragment(resultScreen) != null && fragment(resultScreen).getView() != null);
        return fragment(resultScreen);
    }

    /** Lets the app run until the condition holds; fails after about two minutes of clock. */
    public void waitFor(String what, BooleanSupplier condition) {
        // 30 settles of 4 s of clock each makes 120 s. In real time that is about 30 x 0.6 s = 18
        // s, plus the app's own work.
        for (int i = 0; i < 30; i++) {
            if (condition.getAsBoolean()) return;
            settle();
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** The last added fragment of that class on the screen in front, dialogs and child fragments included. */
    public <T extends Fragment> T fragment(Class<T> type) {
        return find(((FragmentActivity) current).getSupportFragmentManager(), type);
    }

    /**
     * A nested match found later in the order replaces an earlier one. Fragments that are not
     * added are not searched, since reading their child manager can throw.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        T found = null;
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) found = type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) found = inner;
        }
        return found;
    }

    /** Taps the row of a list, as laid out on screen. */
    public void clickItem(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.scrollToPosition(position);
            settle();
            holder = list.findViewHolderForAdapterPosition(position);
        }
        if (holder == null) throw new IllegalStateException("no row " + position + " in " + list);
        holder.itemView.performClick();
        settle();
    }

    /** One touch event (MotionEvent.ACTION_DOWN, _MOVE or _UP) at (x, y) of the view. */
    public void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time equals event time and metaState is 0. Each call sends one event, so a gesture
        // takes several calls.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        settle();
    }

    /** Writes a photo the test made as a PNG file and gives its uri, as a gallery pick does. */
    public static Uri photoFile(Bitmap photo, String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The image an ImageView shows, as a bitmap; null when it shows none. */
    public static Bitmap shown(ImageView view) {
        Drawable d = view.getDrawable();
        // A BitmapDrawable's own bitmap is returned, not a copy. Other drawables are drawn at
        // their intrinsic size, at least 1x1, since a drawable without one reports -1.
        if (d == null || d instanceof BitmapDrawable) return d == null ? null : ((BitmapDrawable) d).getBitmap();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, d.getIntrinsicWidth()), Math.max(1, d.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        d.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** A view as it is drawn on screen, its children over its background. */
    public static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The bytes at a URL the app was given (an image or clip on the backend stand-in). */
    public static byte[] download(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** The image at a URL the app was given, decoded as the device decodes it. */
    public static Bitmap fetch(String url) throws IOException {
        byte[] bytes = download(url);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private static final Json JSON = JsonKt.Json(Json.Default, builder -> {
        // Keys the models lack are skipped instead of failing the decode.
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    /** The backend catalogue's tool of that type, decoded as the app decodes it. */
    public static Tool catalogueTool(String toolType) throws IOException {
        String json = new String(download(System.getProperty("photo.api.url") + "tools?sort=position"), StandardCharsets.UTF_8);
        for (Tool tool : JSON.decodeFromString(ToolsResponse.Companion.serializer(), json).getData()) {
            // The first tool of that type wins; throws when no tool has it.
            if (toolType.equals(tool.getToolType())) return tool;
        }
        throw new IllegalStateException("no tool " + toolType);
    }

    /** The backend catalogue's style with that styleId, as the style categories give it. */
    public static Style catalogueStyle(String styleId) throws IOException {
        String json = new String(download(System.getProperty("photo.api.url") + "style-categories?populate=styles,styles.tool&sort=position&isActive=true"), StandardCharsets.UTF_8);
        for (StyleData category : JSON.decodeFromString(StyleResponse.Companion.serializer(), json).getData()) {
            // Categories and styles are searched in response order; the first match wins.
            for (Style style : category.getStyles()) if (styleId.equals(style.getStyleId())) return style;
        }
        throw new IllegalStateException("no style " + styleId);
    }

    /** A photo of a face: a skin-toned oval with dark eyes over a dark blue shirt, on a light blue-grey wall. */
    public static Bitmap portrait() {
        Bitmap photo = Bitmap.createBitmap(240, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(WALL);
        Paint paint = new Paint();
        paint.setColor(SHIRT);
        // The oval spans y 230 to 400 on a 300-high bitmap, so only its top shows.
        canvas.drawOval(20, 230, 220, 400, paint);
        paint.setColor(SKIN);
        canvas.drawOval(60, 50, 180, 210, paint);
        paint.setColor(0xFF2A1A10);
        canvas.drawCircle(95, 115, 6, paint);
        canvas.drawCircle(145, 115, 6, paint);
        return photo;
    }

    /** The colours of portrait(): its wall, its face (at 120, 150) and its shirt (at 120, 280). */
    public static final int WALL = 0xFFB4C8DC, SKIN = 0xFFE0AC8A, SHIRT = 0xFF2E4A7A;

    /**
     * Whether a view's bitmap shows the image, as scaled to fit it: most points of a grid over both have the
     * same colour, give or take what scaling blurs.
     */
    public static boolean looksLike(Bitmap shown, Bitmap image) {
        int same = 0;
        for (int j = 0; j < 12; j++) {
            for (int i = 0; i < 12; i++) {
                // Samples the centre of each cell of a 12x12 grid: x = (2i+1)/24 of the width,
                // e.g. 10, 30, ..., 230 for a width of 240.
                int a = shown.getPixel((2 * i + 1) * shown.getWidth() / 24, (2 * j + 1) * shown.getHeight() / 24);
                int b = image.getPixel((2 * i + 1) * image.getWidth() / 24, (2 * j + 1) * image.getHeight() / 24);
                if (close(a, b, 40)) same++;
            }
        }
        // 130 of the 144 points, about 90%, must match within 40 per channel.
        return same >= 130;
    }

    /** Whether two colours differ by at most the tolerance in each channel, alpha included. */
    public static boolean close(int a, int b, int tolerance) {
        for (int shift = 0; shift < 32; shift += 8) {
            // The unsigned shift keeps alpha from going negative; shifts 0, 8, 16 and 24 read
            // blue, green, red and alpha.
            if (Math.abs(((a >>> shift) & 0xFF) - ((b >>> shift) & 0xFF)) > tolerance) return false;
        }
        return true;
    }

    /** The pixel of a bitmap at a point given in the coordinates of a width x height image it shows scaled. */
    public static int pixelAt(Bitmap bitmap, int x, int y, int width, int height) {
        // Integer scaling: x 120 of a 240-wide image on a 480-wide bitmap reads column 240. x and
        // y must stay below width and height.
        return bitmap.getPixel(x * bitmap.getWidth() / width, y * bitmap.getHeight() / height);
    }

    /** Brightness of a colour, 0 to 255. */
    public static int luma(int color) {
        // The weights sum to 1000, so white gives 255 and black 0.
        return (299 * Color.red(color) + 587 * Color.green(color) + 114 * Color.blue(color)) / 1000;
    }

    /** Sends the screen in front to the background, as the home button does. */
    public void background() {
        for (ActivityController<? extends Activity> controller : controllers) {
            // Only the screen in front is paused and stopped; it is not destroyed.
            if (controller.get() == current) controller.pause().stop();
        }
    }

    /** Moves the clock on by the given time, a frame at a time, running what falls due. */
    public void runFor(Duration time) {
        // 16 ms steps, with any remainder rounded up: 40 ms runs three steps, 48 ms of clock.
        // Unlike settle there are no sleeps, so background threads get no real time.
        for (long ms = 0; ms < time.toMillis(); ms += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }
}
