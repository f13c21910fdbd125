package com.fenvidor.reader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import com.fenvidor.reader.data.local.AppPreferences;

import devicehost.MediaIndexProvider;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's host for `python3 tools/build.py start [DOC] [FOLDER]`: Robolectric plays the device. It copies FOLDER's
 * documents onto the device's external storage, starts the manifest's launcher activity the way Android does (or,
 * given DOC, delivers it as an ACTION_VIEW intent to the activity that handles it), starts every activity the app
 * asks for, lets start-up settle and prints what the screen shows. Tests drive the app through it too. The device
 * it plays has a primary external storage volume and a media index over it (stubs/devicehost/MediaIndexProvider).
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    /** The activities started so far, the newest last. */
    public final List<Activity> activities = new ArrayList<>();

    /** The intents the app sent to other apps (a share sheet, say), the newest last. */
    public final List<Intent> sent = new ArrayList<>();

    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    public final Application app = RuntimeEnvironment.getApplication();

    /*
     * Each test is a fresh install in a fresh process, but the JVM keeps the app's static fields from the test
     * before: drop the preferences singleton, which would still hold the earlier test's preferences.
     */
    {
        try {
            java.lang.reflect.Field instance = AppPreferences.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The device's part: a primary external storage volume, the media index over it, and a Wi-Fi connection. */
    private void prepareDevice() {
        ShadowEnvironment.addExternalDir("primary");
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        Robolectric.setupContentProvider(MediaIndexProvider.class, MediaIndexProvider.AUTHORITY);
    }

    /** Copies the documents of a folder onto the device's external storage, as if they were on the phone. */
    public void holdDocuments(File folder) throws IOException {
        File storage = Environment.getExternalStorageDirectory();
        File[] files = folder.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isFile()) {
                Files.copy(f.toPath(), new File(storage, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING,
                        StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
    }

    /** Sets whether the app holds all-files access (an AppOpsManager mode), as the settings screen would. */
    public void setAllFilesAccess(int mode) {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), mode);
    }

    /** The intent the launcher sends. */
    public Intent launcherIntent() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** The intent a file manager sends to open a document. */
    public Intent viewIntent(File doc) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(doc), doc.getName().endsWith(".docx")
                ? "application/vnd.openxmlformats-officedocument.wordprocessingml.document" : "application/msword");
        intent.setPackage(app.getPackageName());
        return intent;
    }

    /** Starts the activity an intent resolves to, then follows the app for the given time. */
    public Activity start(Intent intent, Duration settle) throws Exception {
        prepareDevice();
        launch(intent);
        return settle(settle);
    }

    /** Runs the main looper and background work for the given time, starting each activity the app asks for. */
    public Activity settle(Duration time) throws Exception {
        long steps = Math.max(1, time.toMillis() / 100);
        for (long i = 0; i < steps; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(5);
            waitForWorkers();
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    launch(next);
                } else {
                    System.out.println("[host] the app asked for " + next);
                    sent.add(next);
                }
            }
        }
        return current();
    }

    /** Lets the app's background threads (coroutines, Room, executors) finish what they run, for up to 2 s of real time. */
    private static void waitForWorkers() throws InterruptedException {
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end && Thread.getAllStackTraces().keySet().stream().anyMatch(t ->
                t.getState() == Thread.State.RUNNABLE && t != Thread.currentThread()
                        && t.getName().matches("DefaultDispatcher-worker.*|arch_disk_io.*|pool-.*|AsyncTask.*"))) {
            Thread.sleep(5);
        }
    }

    private void launch(Intent intent) throws Exception {
        String name;
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        // As Android does, the activity on screen is paused before the new one starts and stopped once it shows.
        ActivityController<? extends Activity> previous = controllers.isEmpty() ? null : controllers.get(controllers.size() - 1);
        boolean covered = previous != null && !previous.get().isFinishing() && !previous.get().isDestroyed();
        if (covered) previous.pause();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        controllers.add(controller);
        activities.add(controller.setup().get());
        if (covered) previous.stop();
    }

    /** The newest activity that is not finishing. */
    public Activity current() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing() && !activities.get(i).isDestroyed()) return activities.get(i);
        }
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** The texts a person sees: the visible text views of the current activity's window, then of its dialogs. */
    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        Activity activity = current();
        if (activity == null) return texts;
        View decor = activity.getWindow().getDecorView();
        collectTexts(decor, texts);
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String root : windows.getViewRootNames()) {
            View view = windows.getRootView(root);
            if (view != null && view != decor && view.isShown() && activityOf(view.getContext()) == activity) {
                collectTexts(view, texts);
            }
        }
        return texts;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The first view of a type in a view tree, depth first. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }

    public void printScreen() {
        Activity activity = current();
        System.out.println("[screen] activity: " + (activity == null ? "none" : activity.getClass().getName()));
        for (String text : visibleTexts()) System.out.println("[screen] text: " + text);
    }

    /** The start command: not part of the test run (surefire excludes this class unless -Dtest=AppHost). */
    @Test
    public void start() throws Exception {
        String folder = System.getProperty("app.folder", "");
        String doc = System.getProperty("app.doc", "");
        if (!folder.isEmpty()) holdDocuments(new File(folder));
        Intent intent = doc.isEmpty() ? launcherIntent() : viewIntent(new File(doc));
        start(intent, Duration.ofSeconds(15));
        printScreen();
    }
}
