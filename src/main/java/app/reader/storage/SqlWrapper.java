/*
 * Puts many unrelated callback and adapter interfaces on one class: each instance holds a single
 * untyped target and a kind code, and each interface method casts target to the type it expects,
 * so a method works only on an instance built for that role. The constructors fix the pairing: for
 * example, the Context constructor sets kind 8 and opens a SQLite helper, the ContentInfo
 * constructor sets kind 20, and the ClipData constructor sets kind 19 with a ContentInfo builder.
 * The table methods need that database-backed instance, and closeDatabase ends its use by clearing
 * target. Only k, p, e and toString branch on kind; the other methods depend on the caller picking
 * the matching instance.
 */
package app.reader.storage;

import app.dispatch.TaskSource;

import app.emoji.widget.ValueSink;

import compat.ClipDataUtils;

import ads.client.BundleStore;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputContentInfo;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.U_2;
import androidx.appcompat.view.menu.F_2;
import androidx.appcompat.view.menu.l_2;
import androidx.appcompat.view.menu.n_2;
import androidx.appcompat.view.menu.y_2;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.P0_2;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.e1_2;
import androidx.appcompat.widget.i0_2;
import androidx.appcompat.widget.i1_2;
import androidx.appcompat.widget.p_2;
import androidx.appcompat.widget.s_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.util.ObjectsCompat;
import androidx.core.util.Preconditions;
import androidx.core.view.O_2;
import androidx.core.view.Q0_2;
import androidx.core.view.ViewCompat;
import androidx.core.view.W_2;
import androidx.core.view.Y_2;
import androidx.core.view.s1_2;
import androidx.datastore.preferences.protobuf.v_2;
import androidx.datastore.preferences.protobuf.z1_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.webkit.internal.WebMessageAdapter;
import androidx.webkit.internal.w_2;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.JE;
import com.google.android.gms.internal.ads.bE;
import com.google.android.gms.internal.ads.cy;
import com.google.android.gms.internal.ads.nE;
import com.google.android.gms.internal.ads.vF;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;

import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import org.json.JSONException;
import org.json.JSONObject;

import views.ViewBinder;

import app.ads.appopen.MultiTask;

import database.SqliteOpenHelper;
import encoders.ResourceEncoder;
import metrics.MetricsLogger;
import nav.NavigationListener;
import navigation.NavigationItemListener;
import requests.RequestListener;
import webmessage.WebMessageCallback;
import webmessage.WebMessageHandle;
import webmessage.WebMessageHolder;

public class SqlWrapper implements ResourceEncoder, ResourceTranscoder,
        com.google.android.gms.tasks.b_2, RequestListener, ViewBinder, NavigationListener,
        l_2, vF, Q0_2, P0_2, y_2,
        i0_2, O_2, androidx.core.view.e_2, androidx.core.view.g_2,
        z1_2, WebMessageCallback, WebMessageListenerBoundaryInterface {
    // selects which of the wrapped behaviours this instance provides
    public final int kind;
    /**
     * Runtime type depends on the constructor used; a cast to the wrong type throws
     * ClassCastException, and closeDatabase sets it to null.
     */
    public Object target;

    /**
     * General constructor where the caller supplies both target and kind; this is the only shown
     * way to pair targets such as a CoordinatorLayout, TaskSource or ProtoEncoders with a kind.
     */
    public SqlWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public SqlWrapper(int kind){
        this.kind=kind;
        // Kind 29 leaves target null; any other kind gets a BundleStore whose deviceIds already
        // holds one fixed id, which setAdMobExtras may later remove.
        switch(kind){
            case 29:
                return;
            default:{
                BundleStore b = new BundleStore();
                b.deviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
                target = b;
            }
        }

    }

    /**
     * Glide transcoder role (kind 1): checkNotNull fails fast on null Resources, which transcode
     * later hands to LazyBitmapDrawableResource.obtain.
     */
    public SqlWrapper(Resources resources){
        this.kind=1;
        this.target=com.bumptech.glide.util.Preconditions.checkNotNull(resources);
    }

    public SqlWrapper(Context context) {
        this.kind = 8;
        if (this.target == null) {
            // Opens exampleReader.db at schema version 1 and keeps the helper as target, so each
            // table method reopens the database through it.
            SqliteOpenHelper db = new SqliteOpenHelper(context, "exampleReader.db", null, 1);
            this.target = db;
            SQLiteDatabase rdb = db.getWritableDatabase();
            if (rdb != null) {
                // Tables are created idempotently on every construction, each with a single text
                // column; the readers below depend on that layout through getString(0) and
                // getInt(0), and settings keeps its count as VARCHAR.
                rdb.execSQL("CREATE TABLE IF NOT EXISTS openedfiles ('name' VARCHAR(30))");
                rdb.execSQL("CREATE TABLE IF NOT EXISTS starredfiles ('name' VARCHAR(30))");
                rdb.execSQL("CREATE TABLE IF NOT EXISTS settings ('count' VARCHAR(30))");
            }
        }
    }

    public SqlWrapper(View view) {
        this.kind = 21;
        // API 30 and above build a Y_2 that also keeps the view in field b; older releases use
        // W_2. Both are kind 21.
        if (Build.VERSION.SDK_INT >= 30) {
            Y_2 controller = new Y_2(view);
            controller.b = view;
            this.target = controller;
        } else {
            this.target = new W_2(view);
        }
    }

    public SqlWrapper(ClipData clipData, int source) {
        this.kind = 19;
        // Kind 19 builder role: setExtras, o, l and build all cast target to ContentInfo.Builder.
        this.target = ClipDataUtils.createBuilder(clipData, source);
    }

    public SqlWrapper(ContentInfo contentInfo) {
        this.kind = 20;
        // Kind 20 wraps a non-null platform ContentInfo, which getClip, getFlags, getSource, d and
        // toString read.
        this.target = (ContentInfo) Preconditions.checkNotNull(contentInfo);
    }

    public SqlWrapper(Object obj) {
        this.kind = 22;
        // The cast runs immediately, so a non-null argument of any other type fails here; this
        // shares kind 22 with the Uri constructor.
        this.target = (InputContentInfo) obj;
    }

    public SqlWrapper(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 22;
        // Builds the InputContentInfo from a content Uri, its description and a link Uri;
        // getInputContentInfo and requestPermission2 use it.
        this.target = new InputContentInfo(uri, clipDescription, uri2);
    }

    public SqlWrapper(TextView textView) {
        this.kind = 4;
        // A null TextView fails here with the given message before ValueSink is created.
        Preconditions.checkNotNull(textView, "textView cannot be null");
        this.target = new ValueSink(textView);
    }

    public SqlWrapper(WindowInsetsController windowInsetsController) {
        this.kind = 21;
        // Kind 21 variant for an existing WindowInsetsController: the Y_2 gets no view and keeps
        // the controller in field c.
        Y_2 controller = new Y_2(null);
        controller.c = windowInsetsController;
        this.target = controller;
    }

    private final void onMenuDetached(n_2 menu) {
    }

    @Override
    public void recordTiming(int i, long j) {
        // j must be a start time from System.currentTimeMillis; a start of 1000 with a current
        // time of 1250 records 250.
        MetricsLogger.getLogger((MetricsLogger) this.target).recordTiming(i, System.currentTimeMillis() - j);
    }
    @Override
    public void logEvent(int i, long j, String str) {
        // Same elapsed-time rule as recordTiming; the two nulls are passed as they are, and str
        // goes last.
        MetricsLogger.getLogger((MetricsLogger) this.target).logEvent(i, System.currentTimeMillis() - j,
                null, null, str);
    }
    @Override
    public Object m(com.google.android.gms.tasks.i_2 task) {
        // The result is whatever TaskSource.processTask returns for this target and task.
        return TaskSource.processTask((TaskSource) this.target, task);
    }

    @Override
    public s1_2 n(View view, s1_2 insets) {
        // Insets listener for a CoordinatorLayout target: work happens only when the insets differ
        // from those stored in field n, so repeated identical dispatches skip the layout pass.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        boolean z = true;

        if (!ObjectsCompat.equals(coordinatorLayout.n, insets)) {
            coordinatorLayout.n = insets;
            // Null insets give false; otherwise the flag is true only when insets.d() is positive.
            boolean z2 = insets != null && insets.d() > 0;
            coordinatorLayout.o = z2;
            // Drawing is skipped only when there is neither that flag nor a background; for
            // example, no background and d() of 0 gives setWillNotDraw(true).
            if (z2 || coordinatorLayout.getBackground() != null) {
                z = false;
            }
            coordinatorLayout.setWillNotDraw(z);

            if (!insets.a.m()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i7 = 0; i7 < childCount; i7++) {
                    View childAt = coordinatorLayout.getChildAt(i7);
                    if (ViewCompat.getFitsSystemWindows(childAt)) {
                        androidx.coordinatorlayout.widget.d_2 layoutParams = (androidx.coordinatorlayout.widget.d_2) childAt.getLayoutParams();
                        if (layoutParams.a != null && insets.a.m()) {
                            break;
                        }
                    }
                }
            }
            // Runs only on a change, so the layout is redone against the new insets.
            coordinatorLayout.requestLayout();
        }
        // Returns the insets exactly as received.
        return insets;
    }

    @Override
    public void k(n_2 menu) {
        // Kind 10 ignores this call; every other kind forwards it to the ActionMenuView target's
        // callback in field v, if one is set.
        switch (this.kind) {
            case 10:

                break;
            default:
                l_2 callback = ((ActionMenuView) this.target).v;
                if (callback != null) {

                    callback.k(menu);
                }
                break;
        }
    }

    @Override
    public void h(n_2 menu, androidx.appcompat.view.menu.p_2 item) {
        androidx.appcompat.view.menu.g_2 nextInfo;
        // Popup target: pending work is cancelled, the entry whose field b is this menu is found,
        // and a MultiTask carrying the next entry is scheduled.
        androidx.appcompat.view.menu.h_2 popup = (androidx.appcompat.view.menu.h_2) this.target;
        // A null token removes all of the handler's callbacks and messages, not only those for
        // this menu.
        popup.g.removeCallbacksAndMessages(null);
        ArrayList arrayList = popup.i;
        int size = arrayList.size();
        int index = 0;
        // Linear search; index ends as -1 when no entry matches, and then nothing is scheduled.
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menu == ((androidx.appcompat.view.menu.g_2) arrayList.get(index)).b) {
                break;
            } else {
                index++;
            }
        }
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        // With 3 entries, a match at index 2 gives nextIndex 3, so nextInfo is null.
        if (nextIndex < arrayList.size()) {
            nextInfo = (androidx.appcompat.view.menu.g_2) arrayList.get(nextIndex);
        } else {
            nextInfo = null;
        }
        MultiTask multiTask = new MultiTask(this, nextInfo, item, menu, 1, false);
        // Runs 200 ms from now, with the menu as the token so that f can cancel just this post.
        long uptimeMillis = SystemClock.uptimeMillis() + 200;
        popup.g.postAtTime(multiTask, menu, uptimeMillis);
    }

    @Override
    public void c(n_2 menu, boolean z) {
        // For an F_2 menu, c(false) is called on y.k() before the close is passed to the p_2
        // target's callback e, if one is set.
        if (menu instanceof F_2) {
            ((F_2) menu).y.k().c(false);
        }
        y_2 callback = ((p_2) this.target).e;
        if (callback != null) {

            callback.c(menu, z);
        }
    }

    @Override
    public void onPageProgress(int i, float f) {
    }

    @Override
    public boolean p(n_2 menu, MenuItem menuItem) {
        switch (this.kind) {
            // Kind 10 treats target as a NavigationView and returns its listener's answer, or
            // false when no listener is set.
            case 10:
                NavigationItemListener navigationItemListener = ((NavigationView) this.target).j;
                return navigationItemListener != null && navigationItemListener.onNavigationItemSelected(menuItem);
            default:
                // Other kinds cast the ActionMenuView's listener A to e1_2; its Toolbar a tries
                // J.a first, then the Toolbar's M listener with feature id 0.
                s_2 clickListener = ((ActionMenuView) this.target).A;
                if (clickListener != null) {
                    Toolbar toolbar = ((e1_2) clickListener).a;
                    boolean z;
                    if (toolbar.J.a(menuItem)) {
                        z = true;
                    } else {
                        i1_2 itemClickListener = toolbar.M;
                        z = itemClickListener != null && ((U_2) itemClickListener).a.b.onMenuItemSelected(0, menuItem);
                    }
                    if (z) {
                        return true;
                    }
                }
                // Reached when there is no listener or neither handler accepted the item.
                return false;
        }
    }

    @Override
    public void onIndexSelected(int i) {
    }

    @Override
    public void onIndexChanged(int i) {
    }

    @Override
    public boolean q(n_2 menu) {
        // The menu must be an F_2 unless it is the target's own menu c, which returns false
        // without touching state.
        p_2 b = (p_2) this.target;
        if (menu == b.c) {
            return false;
        }
        b.y = ((F_2) menu).z.a;
        y_2 j = b.e;
        // False when callback e is not set.
        return j != null && j.q(menu);
    }

    /**
     * Removes only messages posted with this menu as the token, which is how h schedules its
     * delayed MultiTask.
     */
    @Override
    public void f(n_2 menu, MenuItem menuItem) {
        ((androidx.appcompat.view.menu.h_2) this.target).g.removeCallbacksAndMessages(menu);
    }

    @Override
    public boolean e(View view) {
        switch (this.kind) {
            case 6: {
                // Kind 6 treats target as a SwipeDismissBehavior; if v(view) is false, nothing
                // changes and false is returned.
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
                boolean dismissed = false;
                if (behavior.v(view)) {
                    // Direction 0 in RTL or direction 1 in LTR slides the view left by its width,
                    // and any other pair slides it right; direction 0 in LTR with width 300 moves
                    // it by +300.
                    boolean rtl = ViewCompat.getLayoutDirection(view) == 1;
                    int direction = behavior.e;
                    ViewCompat.offsetLeftAndRight(view,
                            direction == 0 && rtl || direction == 1 && !rtl ? -view.getWidth() : view.getWidth());
                    // The view is hidden before listener b, if any, is called with it.
                    view.setAlpha(0.0F);
                    com.google.android.material.snackbar.e_2 listener = behavior.b;
                    if (listener != null) {
                        listener.a(view);
                    }
                    dismissed = true;
                }
                return dismissed;
            }
            default: {
                // Other kinds treat target as a DrawerLayout: a view passing DrawerLayout.k whose
                // h(view) is not 2 goes to b(view, true), and the event is consumed.
                DrawerLayout drawerLayout = (DrawerLayout) this.target;
                if (DrawerLayout.k(view) && drawerLayout.h(view) != 2) {
                    drawerLayout.b(view, true);
                    return true;
                }
                return false;
            }
        }
    }

    public boolean hasRow(String table, String starred){
        SQLiteDatabase rdb = ((SqliteOpenHelper) this.target).getWritableDatabase();
        if(rdb==null)return false;
        // The name is bound as a parameter but the table name is concatenated, so callers pass one
        // of the three tables created in the constructor.
        String sql = "select * from " + table + " where name = ?";
        String[] params = new String[]{starred};
        Cursor cursor = rdb.rawQuery(sql, params);
        // True when at least one row matches; duplicate rows still give true.
        if (cursor != null && cursor.moveToFirst()){
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }
    public void deleteRow(String table,String starred){
        // 删除
        SQLiteDatabase rdb = ((SqliteOpenHelper) this.target).getWritableDatabase();
        if(rdb==null)return;
        // Removes every row with that name, so duplicates go together; a name with no match
        // changes nothing.
        String sql = "delete from " + table + " where name=?";
        Object[] param = new Object[]{
                starred
        };
        rdb.execSQL(sql,param);
    }
    public void loadFiles(String table,ArrayList list){
        // 查询更新表中的所有文件
        SQLiteDatabase rdb = ((SqliteOpenHelper) this.target).getWritableDatabase();
        if(rdb==null)return;
        String sql = "select * from "+table;
        Cursor cursor = rdb.rawQuery(sql, null);
        if (cursor != null) {
            // Each stored name is used as a file path: existing files are appended to list in
            // cursor order, and missing ones are deleted from the table as they are met.
            for (;cursor.moveToNext();) {
                File file = new File(cursor.getString(0));
                if (file.exists()) {
                    list.add(file);
                } else {
                    // Deletes by getAbsolutePath, which equals the stored name only when that name
                    // was already an absolute path.
                    deleteRow(table,file.getAbsolutePath());
                }
            }
            cursor.close();
        }
    }
    public void addStarredFile(String name){

        // This check keeps starredfiles free of duplicate names, since the table has no unique
        // constraint.
        if (hasRow("starredfiles",name)) {

            return ;

        }
        SQLiteDatabase rdb = ((SqliteOpenHelper) this.target).getWritableDatabase();
        if(rdb==null)return;
        String sql = "INSERT INTO starredfiles (name) values(?)";
        Object[] param = new Object[]{
                name
        };

        rdb.execSQL(sql,param);

    }
    public void deleteOpenedFiles(int count){

        // Deletes the first count rows in the order the query returns them; rows a, b, c with
        // count 2 removes a and b, and a count of 0 or less deletes nothing.
        SQLiteDatabase rdb = ((SqliteOpenHelper) this.target).getWritableDatabase();
        if(rdb==null)return;
        String sql = "select * from openedfiles";
        Cursor cursor = rdb.rawQuery(sql, null);
        if (cursor != null) {
            cursor.moveToFirst();
            while(count>0){
                deleteRow("openedfiles",cursor.getString(0));
                cursor.moveToNext();
                count--;
            }
            cursor.close();
        }
    }
    public int getSettingsCount(){
        SQLiteDatabase rdb = ((SqliteOpenHelper) this.target).getWritableDatabase();
        // Yields 10 when no row exists; an empty table also gets a row of 10 inserted, so later
        // reads find a stored value.
        if(rdb==null)return 10;
        String sql = "select * from settings";
        Cursor cursor = rdb.rawQuery(sql, null);
        if (cursor != null) {
            int c=10;
            if(cursor.moveToFirst()){
                // getInt converts the VARCHAR count column to an int.
                c= cursor.getInt(0) ;
            }else{
                sql = "INSERT INTO settings (count) values(?)";
                Object[] param = new Object[]{
                        10
                };

                rdb.execSQL(sql,param);
            }
            cursor.close();

            return c;
        }
        return 10;
    }
    public void closeDatabase(){
        // Table methods must not be called after this, because the helper reference is cleared
        // below.
        SQLiteDatabase rdb = ((SqliteOpenHelper) this.target).getWritableDatabase();
        if(rdb!=null){
            rdb.close();
        }
        this.target=null;
    }

    public String toString() {
        // Only kind 20 prints the wrapped ContentInfo; other kinds use Object.toString.
        switch (kind) {
            case 20:
                return "ContentInfoCompat{" + this.target + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public ClipData getClip() {
        // These accessors read the kind 20 ContentInfo target.
        return ((ContentInfo)this.target).getClip();
    }

    @Override
    public int getFlags() {
        return ((ContentInfo)this.target).getFlags();
    }

    @Override
    public int getSource() {
        return ((ContentInfo)this.target).getSource();
    }

    @Override
    public ContentInfo d() {
        // Hands back the wrapped platform object itself.
        return (ContentInfo)this.target;
    }

    public Object getInputContentInfo() {
        // Works for either kind 22 constructor, typed as Object for callers.
        return (InputContentInfo)this.target;
    }

    public void setAdMobExtras(Bundle bundle) {
        // Stores the bundle under AdMobAdapter's class name; a true _emulatorLiveAds flag removes
        // the fixed id the int constructor added to deviceIds.
        BundleStore b = (BundleStore) target;
        String name = AdMobAdapter.class.getName();

        b.adapterExtras.putBundle(name, bundle);
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {

            b.deviceIds.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    /**
     * Calls requestPermission on the kind 22 InputContentInfo target.
     */
    public void requestPermission2() {
        ((InputContentInfo)this.target).requestPermission();
    }

    @Override
    public void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean z, InvocationHandler invocationHandler2) {
        WebMessageHandle message = WebMessageAdapter.webMessageCompatFromBoundaryInterface(BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                WebMessageBoundaryInterface.class, invocationHandler));
        // A message that does not convert is ignored.
        if(message!=null){
            w_2.forInvocationHandler(invocationHandler2);
            // target must be both a WebMessageHolder and a cy; its field b is cast to nE.
            WebMessageHolder holder =(WebMessageHolder) this.target;
            cy cy =(cy)holder;
            // checkType(0) runs before the message data is read.
            message.checkType(0);
            String str = message.data;
            // Expects JSON of the form {method, data: {adSessionId}}: startSession goes to nE.zzd
            // and finishSession to nE.zzb, both with that id, while any other method only calls
            // bE.zza.getClass(); bad JSON or a missing key is passed to JE.zza instead of thrown.
            try {


                JSONObject jSONObject = new JSONObject(str);
                String string = jSONObject.getString("method");
                String string2 = jSONObject.getJSONObject("data").getString("adSessionId");
                nE nE = (nE) cy.b;
                if (string.equals("startSession")) {
                    nE.zzd(nE, string2);
                } else if (string.equals("finishSession")) {
                    nE.zzb(nE, string2);
                } else {

                    bE.zza.getClass();
                }
            } catch (JSONException e) {
                JE.zza("Error parsing JS message in JavaScriptSessionService.", e);
            }
        }

    }


    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER","WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public byte a(int index) {
        // a and size delegate to the v_2 target's byteAt and size.
        return ((v_2)this.target).byteAt(index);
    }

    @Override
    public int size() {
        return ((v_2)this.target).size();
    }

    public String toJson(Object obj) {
        StringWriter stringWriter = new StringWriter();
        // An IOException is swallowed, and whatever was written before it is returned.
        try {
            writeJson(stringWriter, obj);
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    public void writeJson(Writer writer, Object obj) throws IOException {
        ProtoEncoders l = (ProtoEncoders) this.target;
        // target must be a ProtoEncoders; its object encoders, value encoders, fallback encoder
        // and null flag configure a new ProtoWriter on each call.
        ProtoWriter protoWriter = new ProtoWriter(writer, l.objectEncoders, l.valueEncoders, l.fallbackEncoder, l.ignoreNullValues);
        protoWriter.write(obj);
        // finish follows write, and the output is flushed last, so toJson's StringWriter holds the
        // full text on return.
        protoWriter.finish();
        protoWriter.output.flush();
    }

    @Override
    public void setExtras(Bundle bundle) {
        // Setters for the kind 19 builder: setExtras, o for flags and l for the link Uri each
        // delegate to ClipDataUtils.
        ClipDataUtils.setExtras((ContentInfo.Builder) this.target, bundle);
    }

    @Override
    public void o(int flags) {
        ClipDataUtils.setFlags((ContentInfo.Builder) this.target, flags);
    }

    @Override
    public void l(Uri uri) {
        ClipDataUtils.setLinkUri((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public androidx.core.view.h_2 build() {
        // Builds the platform ContentInfo and wraps it in a new kind 20 SqlWrapper inside
        // androidx.core.view.h_2.
        return new androidx.core.view.h_2(new SqlWrapper(((ContentInfo.Builder)this.target).build()));
    }

    @Override // com.bumptech.glide.load.resource.transcode.ResourceTranscoder
    public Resource transcode(Resource resource, Options options) {
        // Uses the Resources stored by the kind 1 constructor.
        return LazyBitmapDrawableResource.obtain((Resources) this.target, resource);
    }

}
