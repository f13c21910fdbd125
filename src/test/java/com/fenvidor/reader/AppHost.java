package com.fenvidor.reader;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.DownloadManager;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.work.impl.WorkManagerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import com.fenvidor.reader.core.BaseApplication;
import com.fenvidor.reader.data.local.AppPreferences;
import com.fenvidor.reader.data.local.RoomDB;
import com.network.ConversionServer;

import app.drive.transfer.DriveFileManager;
import conversionhost.WordToPdfServer;
import devicehost.MediaIndexProvider;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

    /** The file that the newest of those shares: it is an ACTION_SEND, and this is its stream. */
    public Uri sharedStream() {
        Intent share = sent.get(sent.size() - 1);
        org.junit.Assert.assertEquals(Intent.ACTION_SEND, share.getAction());
        return share.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    /** The activity each activity started for a result reports back to, and its request (who asked, with which code). */
    private final Map<ActivityController<? extends Activity>, ActivityController<? extends Activity>> callers = new HashMap<>();
    private final Map<ActivityController<? extends Activity>, Object> requests = new HashMap<>();

    /** The app's services that are running. */
    private final Map<Class<? extends Service>, ServiceController<? extends Service>> services = new HashMap<>();

    public final Application app = RuntimeEnvironment.getApplication();

    /*
     * Each test is a fresh install in a fresh process, but the JVM keeps static fields from the test before: drop
     * the preferences singleton, which would still hold the earlier test's preferences, and FileProvider's roots.
     */
    {
        // APP_LOG=1 in the environment prints the app's log to the console.
        if (System.getenv("APP_LOG") != null) org.robolectric.shadows.ShadowLog.stream = System.out;
        try {
            java.lang.reflect.Field instance = AppPreferences.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
            // FileProvider keeps each authority's roots, which name the earlier test's storage folders.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            PrintManagerShadow.jobs.clear();
            // The app's click throttle keeps the time of the last click, which the new process's clock starts behind.
            Field lastClick = Class.forName("app.fileops.CommonUtilsKt").getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0);
            // WorkManager and the Drive client are one per process: the earlier test's would run work in its app.
            for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
                Field workManager = WorkManagerImpl.class.getDeclaredField(name);
                workManager.setAccessible(true);
                workManager.set(null, null);
            }
            DriveFileManager.Companion.setInstanceWorkManager(null);
            BaseApplication.Companion.setHlp(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The Google account on the device (the sign-in stand-in signs in with it). */
    public static final Account GOOGLE_ACCOUNT = new Account("reader@example.com", "com.google");

    /**
     * The device's part: a primary external storage volume that holds the public folders (Documents, Download…) as
     * a phone's does, the media index over it, a PDF viewer app, a validated Wi-Fi connection and a Google account.
     */
    private void prepareDevice() throws IntentFilter.MalformedMimeTypeException {
        // As Android does for an app whose manifest names no process: it runs in the process named after its package.
        app.getApplicationInfo().processName = app.getPackageName();
        ShadowEnvironment.addExternalDir("primary");
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        Robolectric.setupContentProvider(MediaIndexProvider.class, MediaIndexProvider.AUTHORITY);
        // A PDF viewer is installed, as on most phones.
        ComponentName viewer = new ComponentName("org.example.pdfviewer", "org.example.pdfviewer.ViewerActivity");
        IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW);
        pdf.addCategory(Intent.CATEGORY_DEFAULT);
        pdf.addDataType("application/pdf");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, pdf);
        Bundle profile = new Bundle();
        profile.putString("displayName", "Reader");
        AccountManager.get(app).addAccountExplicitly(GOOGLE_ACCOUNT, null, profile);
    }

    /** Starts the stand-in conversion server (stubs/conversionhost) on a free local port; the app's setting points at it. */
    public static WordToPdfServer startConversionServer() throws IOException {
        WordToPdfServer server = new WordToPdfServer(0);
        System.setProperty(ConversionServer.BASE_URL_PROPERTY, server.baseUrl());
        return server;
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

    /** A device where the app holds all-files access and its language was picked on an earlier start; its preferences. */
    public AppPreferences returningUser() {
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
        AppPreferences prefs = AppPreferences.getInstance(app);
        prefs.putBoolean("langapplied", true);
        return prefs;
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

    /** A change of the device's settings (turned, dark theme…): the activity on screen is recreated, as Android does, unless its manifest entry handles the change. */
    public Activity changeConfiguration(java.util.function.Consumer<Configuration> change) throws Exception {
        ActivityController<? extends Activity> c = top();
        Configuration config = new Configuration(c.get().getResources().getConfiguration());
        change.accept(config);
        c.configurationChange(config);
        if (!activities.contains(c.get())) activities.add(c.get());
        return settle(Duration.ofSeconds(1));
    }

    /** Runs the main looper and background work for the given time, starting each activity the app asks for. */
    public Activity settle(Duration time) throws Exception {
        long steps = Math.max(1, time.toMillis() / 100);
        for (long i = 0; i < steps; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            drawScreen();
            Thread.sleep(5);
            waitForWorkers();
            completeDownloads();
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                String target = next.getComponent() != null ? next.getComponent().getPackageName() : next.getPackage();
                if (app.getPackageName().equals(target)) {
                    launch(next);
                } else {
                    System.out.println("[host] the app asked for " + next);
                    sent.add(next);
                }
            }
            endFinished();
            Intent service;
            while ((service = shadowOf(app).getNextStartedService()) != null) startService(service);
        }
        return current();
    }

    /** Draws the current activity's window as the screen would, which runs what views do as they draw (animations). */
    private void drawScreen() {
        Activity activity = current();
        if (activity == null || activity.isDestroyed()) return;
        View decor = activity.getWindow().getDecorView();
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    /**
     * The device's download manager, which Robolectric's only queues: each queued request's Uri is fetched to its
     * destination, then ACTION_DOWNLOAD_COMPLETE is sent, as Android does once a download ends (done or failed).
     */
    private void completeDownloads() {
        ShadowDownloadManager downloads = shadowOf(app.getSystemService(DownloadManager.class));
        for (long id = 0; id <= downloads.getRequestCount(); id++) {
            DownloadManager.Request request = downloads.getRequest(id);
            if (request == null || shadowOf(request).getStatus() != 0) continue;
            try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
                Files.copy(in, new File(shadowOf(request).getDestination().getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
            } catch (IOException e) {
                shadowOf(request).setStatus(DownloadManager.STATUS_FAILED);
            }
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id)
                    .setPackage(app.getPackageName()));
        }
    }

    /** Lets the app's background threads (coroutines, Room, executors, network calls) finish what they run, for up to 2 s of real time. */
    private static void waitForWorkers() throws InterruptedException {
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end && Thread.getAllStackTraces().keySet().stream().anyMatch(t ->
                t.getState() == Thread.State.RUNNABLE && t != Thread.currentThread()
                        && t.getName().matches("DefaultDispatcher-worker.*|arch_disk_io.*|pool-.*|AsyncTask.*|OkHttp http.*"))) {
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
        ActivityController<? extends Activity> top = top();
        // As Android does: a new task clears the old one; a single-top activity on top hears of the intent itself.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> c : new ArrayList<>(controllers)) end(c);
            top = null;
        } else if (top != null && top.get().getClass() == cls && ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
                || app.getPackageManager().getActivityInfo(top.get().getComponentName(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TOP)) {
            top.newIntent(intent);
            return;
        }
        // As Android does, the activity on screen is paused before the new one starts and stopped once it shows.
        if (top != null) top.pause();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        controllers.add(controller);
        Object request = resultRequest(intent);
        if (top != null && request != null) {
            callers.put(controller, top);
            requests.put(controller, request);
        }
        activities.add(controller.setup().get());
        if (top != null) top.stop();
    }

    /** Starts (once) and hands the intent to a service of the app it asks for, as Android does. */
    private void startService(Intent intent) throws ClassNotFoundException {
        if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app.getPackageName())) return;
        @SuppressWarnings("unchecked")
        Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
        ServiceController<? extends Service> service = services.get(cls);
        if (service == null) services.put(cls, service = Robolectric.buildService(cls, intent).create());
        service.withIntent(intent).startCommand(0, services.size());
    }

    /**
     * Who asked for a result with an intent, and with which request code (a field each), or null when it wants none.
     * Looked up by the intent as Android now holds it: an implicit intent has had its component resolved since.
     */
    private static Object resultRequest(Intent intent) throws Exception {
        Object instrumentation = Shadow.extract(InstrumentationRegistry.getInstrumentation());
        Field requests = instrumentation.getClass().getDeclaredField("intentRequestCodeMap");
        requests.setAccessible(true);
        for (Map.Entry<?, ?> e : ((Map<?, ?>) requests.get(instrumentation)).entrySet()) {
            if (((Intent.FilterComparison) e.getKey()).getIntent().filterEquals(intent)) return e.getValue();
        }
        return null;
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** The activity on screen: the newest one that is neither finishing nor destroyed. */
    private ActivityController<? extends Activity> top() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity a = controllers.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return controllers.get(i);
        }
        return null;
    }

    /**
     * What Android does once an activity finishes: the one below comes back (with the result, where it asked
     * for one, before it resumes) and the finished one is stopped and destroyed.
     */
    private void endFinished() throws ReflectiveOperationException {
        for (ActivityController<? extends Activity> c : new ArrayList<>(controllers)) {
            if (!c.get().isFinishing() || c.get().isDestroyed()) continue;
            ActivityController<? extends Activity> below = top();
            boolean wasOnTop = controllers.indexOf(below) < controllers.indexOf(c);
            Lifecycle.State state = ((LifecycleOwner) c.get()).getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) c.pause();
            if (wasOnTop && below != null) {
                ActivityController<? extends Activity> caller = callers.remove(c);
                if (caller == below) {
                    Object request = requests.remove(c);
                    shadowOf(below.get()).internalCallDispatchActivityResult((String) field(request, "target"),
                            (int) field(request, "requestCode"), shadowOf(c.get()).getResultCode(),
                            shadowOf(c.get()).getResultIntent());
                }
                if (!((LifecycleOwner) below.get()).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    below.restart();
                }
                below.resume();
            }
            end(c);
        }
    }

    private static void end(ActivityController<? extends Activity> c) {
        if (c.get().isDestroyed()) return;
        Lifecycle.State state = ((LifecycleOwner) c.get()).getLifecycle().getCurrentState();
        if (state.isAtLeast(Lifecycle.State.RESUMED)) c.pause();
        if (state.isAtLeast(Lifecycle.State.STARTED)) c.stop();
        c.destroy();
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

    /** The first added fragment of a type in the current activity, its child fragments included. */
    public <T extends Fragment> T fragment(Class<T> type) {
        return fragment(((FragmentActivity) current()).getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
            T inner = fragment(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** A view by id in the windows on screen (popups and dialogs included), the newest window first. */
    public static View windowView(int id) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] roots = windows.getViewRootNames();
        for (int i = roots.length - 1; i >= 0; i--) {
            View root = windows.getRootView(roots[i]);
            View view = root == null ? null : root.findViewById(id);
            if (view != null) return view;
        }
        return null;
    }

    /** A view of a fragment's binding, by the binding's field name. */
    public static View view(Fragment f, String field) throws Exception {
        Object binding = f.getClass().getMethod("getBinding").invoke(f);
        return (View) binding.getClass().getField(field).get(binding);
    }

    /** A count the app's database gives for a query with one argument. */
    public int count(String sql, String arg) {
        RoomDB db = RoomDB.buildDatabase(app);
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query(sql, new Object[] {arg})) {
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            db.close();
        }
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
        startConversionServer();
        Intent intent = doc.isEmpty() ? launcherIntent() : viewIntent(new File(doc));
        start(intent, Duration.ofSeconds(15));
        printScreen();
    }
}
