/*
 * Runs one of many unrelated small jobs as a single Runnable. The constructor stores an integer
 * task type and two untyped objects, and run() switches on the type, casts target and argument to
 * what that branch expects, and does the work. The jobs cover ad loading and ad preference
 * loading, Play services connection errors, drawing a slide page into a bitmap, delivering loader
 * results, RecyclerView change animations, constraint tracking for foreground work, and a Glide
 * executor wrapper. Instances share no state with each other; any other state a branch needs it
 * reads from statics or singletons itself. The caller must pair each type with objects of the
 * matching classes, or the cast in run() throws ClassCastException.
 */
package app.dispatch;

import core.Unit;

import adview.AdLoaderTask;
import adview.AdViewRequest;
import adview.BaseAdView;

import adsinternal.AdsRuntime;
import adsinternal.AdsRuntimeTasks;

import ads.client.AdContainer;
import ads.client.AdLoadRequest;
import ads.client.AdRequestBuilder;
import ads.client.AdRequestSender;
import ads.client.AdSettingsManager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;
import android.os.StrictMode;
import android.os.SystemClock;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.s_2;
import androidx.core.provider.o_2;
import androidx.core.view.N_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m;
import androidx.work.impl.M_2;
import androidx.work.impl.model.F_2;
import androidx.work.impl.model.v_2;

import adutil.AdLogger;
import adutil.AdSharedPreferenceManager;
import adutil.OverlayHolder;

import com.bumptech.glide.load.resource.bitmap.y_2;
import com.bumptech.glide.util.q_2;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.B_2;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.U_2;
import com.google.android.gms.common.api.internal.V_2;
import com.google.android.gms.common.api.internal.x_2;
import com.google.android.gms.common.api.internal.z_2;
import com.google.android.gms.common.internal.A_2;
import com.google.android.gms.common.internal.t_2;
import com.google.android.gms.common.l_2;
import com.google.android.gms.internal.ads.Fa;
import com.google.android.gms.internal.ads.G7;
import com.google.android.gms.internal.ads.I7;
import com.google.android.gms.internal.ads.J8;
import com.google.android.gms.internal.ads.N6;
import com.google.android.gms.internal.ads.Pr;
import com.google.android.gms.internal.ads.QB;
import com.google.android.gms.internal.ads.R7;
import com.google.android.gms.internal.ads.S7;
import com.google.android.gms.internal.ads.T4_2;
import com.google.android.gms.internal.ads.U7;
import com.google.android.gms.internal.ads.W7;
import com.google.android.gms.internal.ads.Ym;
import com.google.android.gms.internal.ads.ct;
import com.google.android.gms.internal.ads.d5_2;
import com.google.android.gms.internal.ads.eC;
import com.google.android.gms.internal.ads.et;
import com.google.android.gms.internal.ads.fJ;
import com.google.android.gms.internal.ads.ib;
import com.google.android.gms.internal.ads.li;
import com.google.android.gms.internal.ads.sV;
import com.google.android.gms.internal.ads.tC;
import com.google.android.gms.internal.ads.tV;
import com.google.android.gms.internal.ads.vK;
import com.google.android.gms.internal.ads.w4_2;
import com.google.android.gms.internal.ads.wV;
import com.google.android.gms.internal.ads.wg;
import com.google.android.gms.internal.ads.zi;
import com.google.common.util.concurrent.ListenableFuture;
import com.wxiwei.office.common.IOfficeToPicture;
import com.wxiwei.office.pg.control.PGControl;
import com.wxiwei.office.pg.model.PGSlide;
import com.wxiwei.office.system.beans.pagelist.APageListItem;

import constraints.ConstraintsTracking;

import contentfetch.ContentRequestQueue;

import continuations.Resumable;
import continuations.ResumableContinuation;
import continuations.ResumeDispatcher;

import dispatchers.HandlerDispatcher;

import dynamic.IObjectWrapper;
import dynamic.ObjectWrapper;

import functions.ViewFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.Future;

import kotlinx.coroutines.I0_2;
import kotlinx.coroutines.n_2;

import office.DocumentControl;

import org.json.JSONException;
import org.json.JSONObject;

import platform.PlatformVersion;

import receivers.ReceiverCompat;

import signin.SignInResponse;

import slidedraw.SlideRenderer;

import slides.SlidePageView;

import taskexec.WorkTaskExecutor;

/** Runs one of several small tasks, chosen by taskType, on the stored target and argument. */
public final class DispatchRunnable implements Runnable {
  /**
   * Selects the branch in run(): values 0 through 28 each have their own case, and any other
   * value, negatives included, falls to the default branch.
   */
  public final int taskType;
  /**
   * Neither object has a fixed role or type. Each case casts them its own way, and cases differ on
   * which one holds the main object: case 1 reads the request from argument, while case 8 reads
   * the container from target.
   */
  public final Object argument;
  public final Object target;

  /** Primary constructor: (arg, taskType, target, ...). */
  public DispatchRunnable(Object argument, int taskType, Object target, boolean extra) {
    this.taskType = taskType;
    this.argument = argument;
    this.target = target;
  }

  /** Secondary constructor: (target, arg, taskType). */
  public DispatchRunnable(Object target, Object argument, int taskType) {
    this.taskType = taskType;
    this.target = target;
    this.argument = argument;
  }

  /**
   * Handles the failed result in target's b for the lifecycle callback in argument, and does
   * nothing while the callback's b flag is false. Fallbacks are tried in order, and each one ends
   * the method: start the result's own activity intent, delegate to e.j when e.a gives a non-null
   * value, show a spinner dialog for code 18, and finally pass the result and target's a to
   * V_2.zaf.
   */
  private void resolvePlayServicesError() {
    V_2 lifecycle = (V_2) this.argument;
    if (!lifecycle.b) {
      return;
    }
    com.google.android.gms.common.d_2 result = ((U_2) this.target).b;
    // Both parts are required. A nonzero code whose c is null is not treated as resolvable and
    // falls through to the later checks.
    boolean hasResolution = result.b != 0 && result.c != null;
    if (hasResolution) {
      LifecycleCallback lifecycleCallback = (V_2) this.argument;
      // Launches with request code 1 and returns at once, so none of the dialog fallbacks below
      // run.
      lifecycleCallback.a.startActivityForResult(
          GoogleApiActivity.zaa(
              lifecycleCallback.a(),
              t_2.checkNotNull(result.c),
              ((U_2) this.target).a,
              false),
          1);
      return;
    }
    V_2 lifecycleCallback2 = (V_2) this.argument;
    Activity activity = lifecycleCallback2.a();
    int errorCode = result.b;
    // A non-null return from e.a for this activity and code means e.j takes over, with the
    // callback passed as the last argument.
    if (lifecycleCallback2.e.a(activity, errorCode, null) != null) {
      com.google.android.gms.common.g_2 apiAvailability = lifecycleCallback2.e;
      com.google.android.gms.common.api.internal.i_2 helper = lifecycleCallback2.a;
      apiAvailability.j(activity, helper, errorCode, (V_2) this.argument);
      return;
    }
    // This code gets its own path: an indeterminate large ProgressBar set as the view of an
    // AlertDialog, whose message comes from A_2.zac for the same code.
    if (result.b == 18) {
      com.google.android.gms.common.g_2 apiAvailability2 = lifecycleCallback2.e;
      apiAvailability2.getClass();
      ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
      progressBar.setIndeterminate(true);
      progressBar.setVisibility(View.VISIBLE);
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      builder.setView(progressBar);
      builder.setMessage(A_2.zac(activity, 18));
      builder.setPositiveButton("", null);
      AlertDialog dialog = builder.create();
      com.google.android.gms.common.g_2.h(activity, dialog, "GooglePlayServicesUpdatingDialog", lifecycleCallback2);
      // The receiver is registered on the application context, and that same context is stored in
      // receiver.a so it can be unregistered from exactly where it was registered.
      Context appContext = lifecycleCallback2.a().getApplicationContext();
      Ym dialogGuard = new Ym(this, 22, dialog, false);
      lifecycleCallback2.e.getClass();
      String action;
      IntentFilter filter;
      B_2 receiver;
      action = "android.intent.action.PACKAGE_ADDED";
      // The data scheme is needed because package-added broadcasts carry a package: data URI, and
      // a filter with no scheme does not match intents that have data.
      filter = new IntentFilter(action);
      filter.addDataScheme("package");
      receiver = new B_2(dialogGuard);
      ReceiverCompat.zaa(appContext, receiver, filter);
      receiver.a = appContext;
      // When l_2.zza returns false right after registration, everything is undone at once: V_2.zag
      // runs on the callback, the dialog is dismissed if it is showing, and the receiver is
      // unregistered.
      if (!l_2.zza(appContext, "com.google.android.gms")) {
        V_2 lifecycleCallback3 = (V_2) this.argument;
        V_2.zag(lifecycleCallback3);
        if (dialog.isShowing()) {
          dialog.dismiss();
        }
        // The context is read and cleared under the receiver's lock. Because a is set to null
        // afterwards, a second pass through this block finds no context and does not unregister
        // again.
        synchronized (receiver) {
          Context ctx = receiver.a;
          if (ctx != null) {
            ctx.unregisterReceiver(receiver);
          }
          receiver.a = null;
        }
      }
      return;
    }
    // Reached when there is no resolution, e.a returned null, and the code is not 18.
    V_2 lifecycleCallback4 = (V_2) this.argument;
    V_2.zaf(lifecycleCallback4, result, ((U_2) this.target).a);
  }

  /**
   * Builds an R7 from the W7 fields in argument, may skip the view in target, runs fetcher.a on
   * the view and request, and then may queue the request on fetcher.d. Any exception is logged to
   * the client log and to the runtime error reporter, then swallowed.
   */
  private void fetchContentOnUIThread() {
    W7 fetcher = (W7) this.argument;
    View view = (View) this.target;
    fetcher.getClass();
    try {
      R7 request = new R7(fetcher.f, fetcher.g, fetcher.h, fetcher.i, fetcher.j, fetcher.k, fetcher.l,
          fetcher.o);
      U7 runtime = AdsRuntime.zzb();
      Context context;
      // Reads the runtime context under runtime.a's lock. When runtime.b is null the context stays
      // null, and the tag check below is skipped even if m is set.
      synchronized (runtime.a) {
        S7 deck = runtime.b;
        context = deck != null ? deck.b : null;
      }
      // Skip the view if its tag already equals the stored value
      if (context != null && !TextUtils.isEmpty(fetcher.m)) {
        Resources resources = context.getResources();
        // The tag key is a resource id looked up by the name stored in a settings flag, as type id
        // in the app's own package; getIdentifier returns 0 when no such id exists.
        String tag = (String) view.getTag(resources.getIdentifier(
            (String) AdSettingsManager.zzc().a(Fa.zzU), "id", context.getPackageName()));
        if (tag != null && tag.equals(fetcher.m)) {
          return;
        }
      }
      N_2 result = fetcher.a(view, request);
      // b() runs before the checks below, so they see the request as b() leaves it.
      request.b();
      // Nothing is queued when both result fields are zero. Example: a=0,b=0 returns; a=3,b=0 with
      // request.k nonzero and no equal request queued adds it; any nonzero b adds it without
      // either check.
      if (result.a != 0 || result.b != 0) {
        int mode = result.b;
        if (mode == 0) {
          if (request.k == 0) {
            return;
          }
          ContentRequestQueue queue = fetcher.d;
          // The duplicate check holds queue.lock and uses LinkedList.contains, so whether a
          // request counts as already queued depends on R7.equals.
          synchronized (queue.lock) {
            if (((LinkedList) queue.requests).contains(request)) {
              return;
            }
          }
        }
        fetcher.d.addRequest(request);
      }
    } catch (Exception e) {
      com.google.android.gms.ads.internal.util.client.h_2.zzh("Exception in fetchContentOnUIThread", e);
      AdsRuntime.zzo().h("ContentFetchTask.fetchContent", e);
    }
  }

  @Override
  public void run() {
    // Each case does its own casts, and a stored object of the wrong class throws
    // ClassCastException out of run().
    switch (this.taskType) {
      case 0:
        UiRunnable uiRunnable = (UiRunnable) this.target;
        // Hands the task result in argument to onComplete on whatever thread runs this Runnable.
        uiRunnable.onComplete((com.google.android.gms.tasks.j_2) this.argument);
        break;

      case 1:
        AdLoadRequest request = (AdLoadRequest) this.argument;
        AdLoaderTask loader = (AdLoaderTask) this.target;
        loader.getClass();
        // Builds the request with the loader's context and sends it. A RemoteException from the
        // sender is logged and dropped, so no failure reaches whoever posted this task.
        try {
          AdRequestSender sender = loader.sender;
          AdRequestBuilder builder = loader.requestBuilder;
          Context ctx = loader.context;
          builder.getClass();
          sender.loadAd(AdRequestBuilder.build(ctx, request));
        } catch (RemoteException ex) {
          com.google.android.gms.ads.internal.util.client.h_2.zzh("Failed to load ad.", ex);
        }
        break;

      case 2:
        BaseAdView adView = (BaseAdView) this.target;
        AdViewRequest viewRequest = (AdViewRequest) this.argument;
        // Only IllegalStateException is caught and reported through wg for the view's context; any
        // other exception propagates out of run().
        try {
          adView.client.loadAd(viewRequest.requestData);
        } catch (IllegalStateException ex) {
          wg.zza(adView.getContext()).f("BaseAdView.loadAd", ex);
        }
        break;

      case 3:
        DocumentControl progressTask = (DocumentControl) this.argument;
        // The progress bar is left alone once the document control is disposed; the Boolean in
        // target is passed to showProgressBar as-is.
        if (!progressTask.disposed) {
          progressTask.mainControl.getMainFrame().showProgressBar((Boolean) this.target);
        }
        break;

      case 4:
        HandlerDispatcher state = (HandlerDispatcher) this.argument;
        Unit result = Unit.INSTANCE;
        ((n_2) this.target).s(state, result);
        break;

      case 5:
        PGControl pgControl = (PGControl) this.argument;
        // Same guard as case 3, but for the presentation control, whose disposal flag is
        // isDispose.
        if (!pgControl.isDispose) {
          pgControl.mainControl.getMainFrame().showProgressBar((Boolean) this.target);
        }
        break;

      case 6:
        APageListItem pageItem = (APageListItem) this.target;
        SlidePageView slideReader = (SlidePageView) this.argument;
        // Draws one slide page into a bitmap from the picture hook and returns it through
        // callBack. Nothing happens when the slide is missing, the hook is absent, its mode type
        // is not 1, or getBitmap returns null. Any exception drops the page and skips callBack.
        try {
          PGSlide slide = slideReader.model.getSlide(pageItem.getPageIndex());
          if (slide != null) {
            IOfficeToPicture toPicture = slideReader.getControl().getOfficeToPicture();
            if (toPicture != null && toPicture.getModeType() == 1) {
              int readerWidth = slideReader.getWidth();
              int itemWidth = pageItem.getWidth();
              // The requested size is the smaller of reader and page item on each axis. Example:
              // reader 1080x1920 and item 1200x900 ask for 1080x900.
              int targetWidth = Math.min(readerWidth, itemWidth);
              int readerHeight = slideReader.getHeight();
              int itemHeight = pageItem.getHeight();
              int targetHeight = Math.min(readerHeight, itemHeight);
              Bitmap bitmap = toPicture.getBitmap(targetWidth, targetHeight);
              if (bitmap != null) {
                // A bitmap of exactly the requested size is drawn at the list zoom without
                // scaling.
                if (bitmap.getWidth() == targetWidth && bitmap.getHeight() == targetHeight) {
                  Canvas canvas = new Canvas(bitmap);
                  // -1 has every ARGB bit set, so the fill is opaque white and any earlier bitmap
                  // contents are covered.
                  canvas.drawColor(-1);
                  float zoom = slideReader.listView.getZoom();
                  int left = pageItem.getLeft();
                  int top = pageItem.getTop();
                  int clampedLeft = Math.max(left, 0);
                  int clampedTop = Math.max(top, 0);
                  // The offset is left minus max(left, 0). Example: left -150 gives offsetX -150
                  // and left 40 gives 0, so only a page that starts left of or above the view is
                  // shifted.
                  int offsetX = -(clampedLeft - left);
                  int offsetY = -(clampedTop - top);
                  canvas.translate(offsetX, offsetY);
                  SlideRenderer.instance().drawSlide(canvas, slideReader.model, slideReader.editor, slide, zoom, null);
                  slideReader.control.getSysKit().getCalloutManager()
                      .drawPath(canvas, pageItem.getPageIndex(), zoom);
                } else {
                  // The bitmap has another size: scale the page to fit it
                  float scaleX = (float) bitmap.getWidth() / targetWidth;
                  float scaleY = (float) bitmap.getHeight() / targetHeight;
                  // The smaller ratio makes the page fit both axes. Example: target 1080x900 and
                  // bitmap 540x600 give scaleX 0.5 and scaleY about 0.667, so scale is 0.5 and a
                  // list zoom of 2.0 becomes 1.0.
                  float scale = Math.min(scaleX, scaleY);
                  float finalZoom = scale * slideReader.listView.getZoom();
                  int left2 = pageItem.getLeft();
                  // The item position is scaled the same way and truncated to int before the same
                  // clamp. Example: left -150 at scale 0.5 gives -75, hence an offset of -75.
                  int scaledLeft = (int) (scale * left2);
                  int top2 = pageItem.getTop();
                  int scaledTop = (int) (scale * top2);
                  Canvas canvas2 = new Canvas(bitmap);
                  canvas2.drawColor(-1);
                  int cleft2 = Math.max(scaledLeft, 0);
                  int ctop2 = Math.max(scaledTop, 0);
                  int offsetX2 = -(cleft2 - scaledLeft);
                  int offsetY2 = -(ctop2 - scaledTop);
                  canvas2.translate(offsetX2, offsetY2);
                  SlideRenderer.instance().drawSlide(canvas2, slideReader.model, slideReader.editor, slide, finalZoom, null);
                  slideReader.control.getSysKit().getCalloutManager()
                      .drawPath(canvas2, pageItem.getPageIndex(), finalZoom);
                }
                // Reached from both size branches, once per drawn bitmap.
                toPicture.callBack(bitmap);
              }
            }
          }
        } catch (Exception ignored) {
        }
        break;

      case 7:
        Long duration = (Long) this.argument;
        AdsRuntimeTasks.zze((et) this.target, duration);
        break;

      case 8:
        AdContainer adContainer = (AdContainer) this.target;
        adContainer.getClass();
        IObjectWrapper wrapper = (IObjectWrapper) this.argument;
        // The view arrives wrapped and is unwrapped before being added to adFrame; addView throws
        // IllegalStateException if the view already has a parent.
        View adView2 = (View) ObjectWrapper.unwrap(wrapper);
        adContainer.adFrame.addView(adView2);
        break;

      case 9:
        // Resumes the continuation in target on the dispatcher in argument, with Unit as the
        // value.
        Unit resumeValue = Unit.INSTANCE;
        ((ResumableContinuation) (Resumable) this.target).resume((ResumeDispatcher) this.argument, resumeValue);
        break;

      case 10:
        androidx.appcompat.widget.p_2 popupWindow = (androidx.appcompat.widget.p_2) this.argument;
        // First calls k on menu.e with the menu, but only when both c and e are set.
        if (popupWindow.c != null) {
          androidx.appcompat.view.menu.n_2 menu = popupWindow.c;
          androidx.appcompat.view.menu.l_2 closeCallback = menu.e;
          if (closeCallback != null) {
            closeCallback.k(menu);
          }
        }
        View anchorView = (View) popupWindow.h;
        // A null window token means the anchor is detached, and then the helper is not touched at
        // all. Attached: if helper.b() is already true it goes straight into t; otherwise d(0, 0,
        // false, false) is called and the helper is stored only when helper.f is set. v is cleared
        // on every path.
        if (anchorView != null && anchorView.getWindowToken() != null) {
          androidx.appcompat.widget.n_2 helper = (androidx.appcompat.widget.n_2) this.target;
          if (!helper.b()) {
            if (helper.f != null) {
              helper.d(0, 0, false, false);
              popupWindow.t = helper;
            }
          } else {
            popupWindow.t = helper;
          }
        }
        popupWindow.v = null;
        break;

      case 11:
        ResourcesCompat.FontCallback fontCallback = ((s_2) (o_2) this.target).a;
        // The Typeface in argument goes to the font callback of the s_2 target; when that callback
        // is null the font is not delivered anywhere.
        if (fontCallback != null) {
          fontCallback.onFontRetrieved((Typeface) this.argument);
        }
        break;

      case 12:
        ViewFunction callback = (ViewFunction) this.target;
        View view = (View) this.argument;
        callback.invoke(view);
        break;

      case 13:
        androidx.loader.content.f_2 cancellationSignal = (androidx.loader.content.f_2) this.argument;
        Object loaderData = this.target;
        // Argument is the loader task and target its result. A cancelled task never delivers: it
        // only clears manager.i and calls c() when it is the task stored there.
        if (cancellationSignal.c.get()) {
          // Cancelled task
          androidx.loader.content.a_2 loader2 = (androidx.loader.content.a_2) cancellationSignal;
          androidx.loader.content.b_2 manager = loader2.e;
          if (manager.i == loader2) {
            SystemClock.uptimeMillis();
            manager.i = null;
            manager.c();
          }
        } else {
          // Not cancelled: deliver the result if the task is still current
          androidx.loader.content.a_2 loader3 = (androidx.loader.content.a_2) cancellationSignal;
          androidx.loader.content.b_2 manager = loader3.e;
          // A task that is no longer manager.h is handled like a cancelled one: its result is
          // dropped, and only the i cleanup runs.
          if (manager.h != loader3) {
            if (manager.i == loader3) {
              SystemClock.uptimeMillis();
              manager.i = null;
              manager.c();
            }
          } else if (!manager.d) {
            SystemClock.uptimeMillis();
            manager.h = null;
            androidx.loader.app.b_2 callback2 = manager.b;
            if (callback2 != null) {
              callback2.c(loaderData);
            }
          }
        }
        // The state becomes FINISHED on every path, after any delivery.
        cancellationSignal.b = androidx.loader.content.e_2.FINISHED;
        break;

      case 14:
        // Starts the change animations for one pending batch in target, then empties the batch and
        // removes it from the animator's list h.
        ArrayList<androidx.recyclerview.widget.n_2> changes =
            (ArrayList<androidx.recyclerview.widget.n_2>) this.target;
        Iterator<androidx.recyclerview.widget.n_2> iter = changes.iterator();
        while (iter.hasNext()) {
          androidx.recyclerview.widget.n_2 change = iter.next();
          androidx.recyclerview.widget.p_2 animator = (androidx.recyclerview.widget.p_2) this.argument;
          animator.getClass();
          RecyclerView.ViewHolder oldHolder = change.a;
          View oldView = oldHolder == null ? null : oldHolder.itemView;
          RecyclerView.ViewHolder newHolder = change.b;
          View newView = newHolder != null ? newHolder.itemView : null;
          // Each holder is added to animator.l just before its animation starts; the listeners are
          // given the animator, the change and the view.
          ArrayList ongoing = animator.l;
          if (oldView != null) {
            ViewPropertyAnimator viewAnimator = oldView.animate();
            viewAnimator.setDuration(animator.getChangeDuration());
            ongoing.add(change.a);
            // The old view moves by the change's coordinate differences, e - c across and f - d
            // down, while fading to alpha 0. Example: c=10 and e=110 move it 100 px right.
            viewAnimator.translationX(change.e - change.c);
            viewAnimator.translationY(change.f - change.d);
            viewAnimator.alpha(0.0f)
                .setListener(new androidx.recyclerview.widget.l_2(animator, change, viewAnimator, oldView))
                .start();
          }
          // The new view animates back to zero translation and full alpha over the same change
          // duration.
          if (newView != null) {
            ViewPropertyAnimator viewAnimator2 = newView.animate();
            ongoing.add(change.b);
            viewAnimator2.translationX(0.0f)
                .translationY(0.0f)
                .setDuration(animator.getChangeDuration())
                .alpha(1.0f)
                .setListener(new m(animator, change, viewAnimator2, newView))
                .start();
          }
        }
        // The batch is emptied and removed from h only after every change in it has its animation
        // started.
        changes.clear();
        ((androidx.recyclerview.widget.p_2) this.argument).h.remove(changes);
        break;

      case 15:
        androidx.work.impl.foreground.c_2 processor = (androidx.work.impl.foreground.c_2) this.argument;
        androidx.work.impl.r_2 workManager = processor.a.f;
        // The spec for the work id is looked up under workManager.k's lock. A missing wrapper
        // yields null, and the case then does nothing.
        String workId = (String) this.target;
        v_2 workSpec;
        synchronized (workManager.k) {
          M_2 wrapper2 = workManager.d(workId);
          workSpec = wrapper2 != null ? wrapper2.d : null;
        }
        // Only specs whose c() is true are tracked. The spec goes into f and a ConstraintsTracking
        // listener job goes into g, both under the spec's generational id and inside proc.c's
        // lock, so f and g change together.
        if (workSpec != null && workSpec.c()) {
          synchronized (((androidx.work.impl.foreground.c_2) this.argument).c) {
            androidx.work.impl.foreground.c_2 proc = (androidx.work.impl.foreground.c_2) this.argument;
            proc.f.put(F_2.generationalId(workSpec), workSpec);
            androidx.work.impl.foreground.c_2 proc2 = (androidx.work.impl.foreground.c_2) this.argument;
            I0_2 constraintsJob = ConstraintsTracking.listen(proc2.h, workSpec,
                ((WorkTaskExecutor) proc2.b).dispatcher, (androidx.work.impl.foreground.c_2) this.argument);
            ((androidx.work.impl.foreground.c_2) this.argument).g.put(F_2.generationalId(workSpec), constraintsJob);
          }
        }
        break;

      case 16:
        // Loads the ad preferences on the calling thread from the named file in mode 0, which is
        // Context.MODE_PRIVATE. Every read uses the field's current value as its default, so an
        // absent key keeps what is already there.
        AdSharedPreferenceManager prefsManager = (AdSharedPreferenceManager) this.target;
        Context context2 = (Context) this.argument;
        prefsManager.getClass();
        SharedPreferences sharedPrefs = context2.getSharedPreferences("admob", 0);
        SharedPreferences.Editor editor = sharedPrefs.edit();

        // Any Throwable, Errors included, is reported and not rethrown. Fields read before the
        // failure stay set, and onPreferencesLoaded does not run.
        try {
          // The whole load up to onPreferencesLoaded runs under prefsManager.lock, so readers that
          // take the same lock see either none or all of the loaded fields.
          synchronized (prefsManager.lock) {
            prefsManager.preferences = sharedPrefs;
            prefsManager.editor = editor;
            if (PlatformVersion.isAtLeastM()) {
              NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
            }
            prefsManager.useHttps = prefsManager.preferences.getBoolean("use_https", prefsManager.useHttps);
            prefsManager.contentUrlOptedOut = prefsManager.preferences.getBoolean("content_url_opted_out", prefsManager.contentUrlOptedOut);
            prefsManager.contentUrlHashes = prefsManager.preferences.getString("content_url_hashes", prefsManager.contentUrlHashes);
            prefsManager.gadIdless = prefsManager.preferences.getBoolean("gad_idless", prefsManager.gadIdless);
            prefsManager.contentVerticalOptedOut = prefsManager.preferences.getBoolean("content_vertical_opted_out", prefsManager.contentVerticalOptedOut);
            prefsManager.contentVerticalHashes = prefsManager.preferences.getString("content_vertical_hashes", prefsManager.contentVerticalHashes);
            prefsManager.versionCode = prefsManager.preferences.getInt("version_code", prefsManager.versionCode);
            // When flag ib.zzg is on and the settings manager's j is true, cached app settings are
            // ignored and replaced by a new li with time 0. Otherwise the JSON and last-update
            // time are read, using the current li's e and f as defaults.
            boolean skipCachedSettings = false;
            if ((Boolean) ib.zzg.a()) {
              skipCachedSettings = AdSettingsManager.zzc().j ? true : false;
            }
            if (skipCachedSettings) {
              prefsManager.appSettings = new li("", 0L);
            } else {
              String cachedJson = prefsManager.preferences.getString("app_settings_json", prefsManager.appSettings.e);
              long cachedTime = prefsManager.preferences.getLong("app_settings_last_update_ms", prefsManager.appSettings.f);
              prefsManager.appSettings = new li(cachedJson, cachedTime);
            }
            prefsManager.appLastBackgroundTimeMs = prefsManager.preferences.getLong("app_last_background_time_ms", prefsManager.appLastBackgroundTimeMs);
            prefsManager.requestInSessionCount = prefsManager.preferences.getInt("request_in_session_count", prefsManager.requestInSessionCount);
            prefsManager.firstAdRequestTimeMs = prefsManager.preferences.getLong("first_ad_req_time_ms", prefsManager.firstAdRequestTimeMs);
            prefsManager.neverPoolSlots = prefsManager.preferences.getStringSet("never_pool_slots", prefsManager.neverPoolSlots);
            prefsManager.displayCutout = prefsManager.preferences.getString("display_cutout", prefsManager.displayCutout);
            prefsManager.appMeasurementNpa = prefsManager.preferences.getInt("app_measurement_npa", prefsManager.appMeasurementNpa);
            prefsManager.sdAppMeasureNpa = prefsManager.preferences.getInt("sd_app_measure_npa", prefsManager.sdAppMeasureNpa);
            prefsManager.sdAppMeasureNpaTimestamp = prefsManager.preferences.getLong("sd_app_measure_npa_ts", prefsManager.sdAppMeasureNpaTimestamp);
            prefsManager.inspectorInfo = prefsManager.preferences.getString("inspector_info", prefsManager.inspectorInfo);
            prefsManager.linkedDevice = prefsManager.preferences.getBoolean("linked_device", prefsManager.linkedDevice);
            prefsManager.linkedAdUnit = prefsManager.preferences.getString("linked_ad_unit", prefsManager.linkedAdUnit);
            prefsManager.inspectorUiStorage = prefsManager.preferences.getString("inspector_ui_storage", prefsManager.inspectorUiStorage);
            prefsManager.iabTcfString = prefsManager.preferences.getString("IABTCF_TCString", prefsManager.iabTcfString);
            prefsManager.gadHasConsentForCookies = prefsManager.preferences.getInt("gad_has_consent_for_cookies", prefsManager.gadHasConsentForCookies);
            try {
              // Missing settings default to the text of an empty JSON object. Stored text that
              // does not parse is logged, and the previous nativeAdvancedSettings is kept.
              prefsManager.nativeAdvancedSettings = new JSONObject(prefsManager.preferences.getString("native_advanced_settings", "{}"));
            } catch (JSONException ex) {
              com.google.android.gms.ads.internal.util.client.h_2.zzk("Could not convert native advanced settings to json object", ex);
            }
            // Runs only after every field has been read, still inside the lock.
            prefsManager.onPreferencesLoaded();
          }
        } catch (Throwable t) {
          AdsRuntime.zzo().h("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread", t);
          AdLogger.zzb("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread, errorMessage = ", t);
        }
        break;

      case 17:
        com.bumptech.glide.load.engine.executor.d_2 executor = (com.bumptech.glide.load.engine.executor.d_2) this.argument;
        // When executor.d is set, a thread policy is installed that kills the process on any
        // network access from this thread. The policy stays on the thread after the task ends.
        if (executor.d) {
          StrictMode.ThreadPolicy strictPolicy =
              new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build();
          StrictMode.setThreadPolicy(strictPolicy);
        }
        try {
          Runnable task = (Runnable) this.target;
          // Any Throwable from the task goes to executor.c.b instead of escaping run().
          task.run();
        } catch (Throwable t2) {
          executor.c.b(t2);
        }
        break;

      case 18:
        y_2 callback3 = y_2.getInstance();
        callback3.getClass();
        // assertMainThread throws on any other thread, so this case must run on the main thread.
        // Both flags are set before the draw listener is removed and b.a is cleared.
        q_2.assertMainThread();
        callback3.d.set(true);
        ((com.bumptech.glide.manager.f_2) this.argument).b.b = true;
        com.bumptech.glide.manager.g_2.removeListener(((com.bumptech.glide.manager.f_2) this.argument).a,
            (ViewTreeObserver.OnDrawListener) this.target);
        ((com.bumptech.glide.manager.f_2) this.argument).b.a.clear();
        break;

      case 19:
        OverlayHolder holder = (OverlayHolder) this.target;
        Drawable bg = (Drawable) this.argument;
        com.google.android.gms.ads.internal.overlay.k_2 overlayCallback = (com.google.android.gms.ads.internal.overlay.k_2) holder.overlay;
        // The holder's overlay must be a k_2, or the cast fails before the background is set.
        overlayCallback.a.getWindow().setBackgroundDrawable(bg);
        break;

      case 20:
        com.google.android.gms.ads.nonagon.signalgeneration.a_2 jsInterface = (com.google.android.gms.ads.nonagon.signalgeneration.a_2) this.target;
        jsInterface.getClass();
        String rawUrl = (String) this.argument;
        // The parsed URL may be rewritten by a signal appender, and it is always passed on through
        // jsInterface.i.
        Uri link = Uri.parse(rawUrl);
        try {
          // With flag Fa.zzlW on, d is used when it is non-null; in every other case c is used.
          // Example: flag on with d null falls back to c, the same as flag off.
          boolean updatedSignal = (Boolean) AdSettingsManager.zzc().a(Fa.zzlW);
          WebView webView = jsInterface.b;
          Context ctx3 = jsInterface.a;
          if (updatedSignal) {
            eC signalHandler = jsInterface.d;
            if (signalHandler != null) {
              link = signalHandler.a(link, ctx3, webView, null);
            } else {
              link = jsInterface.c.a(link, ctx3, webView, null);
            }
          } else {
            link = jsInterface.c.a(link, ctx3, webView, null);
          }
        } catch (N6 ex2) {
          // After an N6, link still holds the parsed original, so the unmodified URL is forwarded
          // below.
          com.google.android.gms.ads.internal.util.client.h_2.zzf("Failed to append the click signal to URL: ", ex2);
          AdsRuntime.zzo().h("TaggingLibraryJsInterface.recordClick", ex2);
        }
        String finalUrl = link.toString();
        jsInterface.i.a(finalUrl, null);
        break;

      case 21:
        com.google.android.gms.ads.nonagon.signalgeneration.h_2 tapTracker = (com.google.android.gms.ads.nonagon.signalgeneration.h_2) this.target;
        tapTracker.getClass();
        Pr[] futures = (Pr[]) this.argument;
        // Only the first array element is read; a null there leaves the queue unchanged. Otherwise
        // the future is wrapped by vK.zzh and pushed onto the front of tC's deque a under tC's own
        // lock.
        Pr futurePr = futures[0];
        if (futurePr != null) {
          tC tCQueue = tapTracker.e;
          ListenableFuture wrappedFuture = vK.zzh(futurePr);
          synchronized (tCQueue) {
            tCQueue.a.addFirst(wrappedFuture);
          }
        }
        break;

      case 22:
        z_2 entry = (z_2) this.argument;
        // Finds the callback in the map from e_2.zar(entry.f), keyed by z_2.zab(entry); when there
        // is none the case does nothing. A result whose h() is false goes straight to callback.n.
        x_2 callback4 = (x_2) com.google.android.gms.common.api.internal.e_2.zar(entry.f).get(z_2.zab(entry));
        if (callback4 != null) {
          com.google.android.gms.common.d_2 connectionResult = (com.google.android.gms.common.d_2) this.target;
          if (!connectionResult.h()) {
            callback4.n(connectionResult, null);
            // Leaves the switch from inside the if, skipping every connect step below.
            break;
          }
          z_2.zac(entry, true);
          // After zac(entry, true), the client from zaa goes to zad when its a() is true;
          // otherwise k is called with the client's own b().
          if (z_2.zaa(entry).a()) {
            z_2.zad(entry);
          } else {
            try {
              z_2.zaa(entry).k(null, z_2.zaa(entry).b());
            } catch (SecurityException ex3) {
              // A SecurityException is logged, passed to the client's h with the same message, and
              // reported to the callback as a new result with code 10.
              Log.e("GoogleApiManager", "Failed to get service from broker. ", ex3);
              z_2.zaa(entry).h("Failed to get service from broker.");
              com.google.android.gms.common.d_2 errorResult = new com.google.android.gms.common.d_2(10);
              callback4.n(errorResult, null);
            }
          }
        }
        break;

      case 23:
        com.google.android.gms.common.api.internal.M_2 resultCallback = (com.google.android.gms.common.api.internal.M_2) this.argument;
        com.google.android.gms.common.api.internal.M_2.zad(resultCallback, (SignInResponse) this.target);
        break;

      case 24:
        resolvePlayServicesError();
        break;

      case 25:
        Ym executorGuard = (Ym) this.target;
        executorGuard.getClass();
        int executorId = fJ.zza;
        wV service = ((tV) executorGuard.c).a;
        ct track = (ct) this.argument;
        // The track is passed to zzM first. Then an sV for it is queued in the service's listener
        // queue with code 25, and b() is called on the queue.
        wV.zzM(service, track);
        QB listenerQueue = wV.zzD(service);
        sV callback5 = new sV(track);
        listenerQueue.c(25, callback5);
        listenerQueue.b();
        break;

      case 26:
        d5_2 future = (d5_2) this.target;
        // If put is interrupted, the future is not added, and the interrupt flag is set again so
        // code higher up can still see it.
        try {
          T4_2.zza((T4_2) this.argument).put(future);
        } catch (InterruptedException ex4) {
          Thread.currentThread().interrupt();
        }
        break;

      case 27:
        fetchContentOnUIThread();
        break;

      case 28:
        zi listener = (zi) this.target;
        // Cancellation flows one way only: a cancelled zi cancels the Future in argument with
        // interruption, and an uncancelled one changes nothing.
        if (listener.isCancelled()) {
          Future future2 = (Future) this.argument;
          future2.cancel(true);
        }
        break;

      default:
        J8 logger = (J8) this.target;
        Context loggerContext = (Context) this.argument;
        // When flag Fa.zzeT is on, the remote logger is loaded through l_2.zzb and stored in
        // logger.a before y4 receives the wrapped context. b becomes true only if every step
        // succeeds; a k_2, RemoteException or NullPointerException leaves b unchanged, although a
        // may already hold the loaded object.
        boolean useDynamite = (Boolean) AdSettingsManager.zzc().a(Fa.zzeT);
        if (useDynamite) {
          try {
            I7 remoteLogger = (I7) com.google.android.gms.ads.internal.util.client.l_2.zzb(loggerContext,
                "com.google.android.gms.ads.clearcut.DynamiteClearcutLogger", new w4_2(18));
            logger.a = remoteLogger;
            IObjectWrapper remoteProxy = ObjectWrapper.wrap(loggerContext);
            ((G7) logger.a).y4(remoteProxy);
            logger.b = true;
          } catch (com.google.android.gms.ads.internal.util.client.k_2 | RemoteException | NullPointerException ex5) {
            com.google.android.gms.ads.internal.util.client.h_2.zze("Cannot dynamite load clearcut");
          }
        }
        break;
    }
  }
}
