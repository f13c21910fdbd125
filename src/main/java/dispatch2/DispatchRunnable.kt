/*
 * Performs one posted action per instance: run() switches on taskId, casts target to the type that
 * case expects and does a single step, such as showing or dismissing dialogs, rebuilding an
 * options menu, showing the soft keyboard, peeking a drawer, animating a scroll, taking items from
 * a queue, notifying remote callbacks or checking a database for invalidated tables. Both fields
 * are fixed at construction and nothing else is kept between runs. Case 17 reposts the same
 * instance each animation frame, case 18 uses cancelChildViewTouch and case 21 uses
 * collectInvalidatedTableIds, which recasts target itself. The file-level suppression lets the
 * code reach members that Kotlin visibility would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dispatch2

import B.j_2

import ads.client.U0_2
import ads.client.V0_2
import ads.client.W0_2
import ads.client.X0_2

import android.animation.ValueAnimator
import android.app.ProgressDialog
import android.content.Context
import android.database.sqlite.SQLiteException
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.W_2
import androidx.appcompat.widget.C0_2
import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.appcompat.widget.Toolbar
import androidx.core.view.u0_2
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.recyclerview.widget.t_2
import androidx.room.P_2
import androidx.room.S_2
import androidx.webkit.internal.M_2

import c1.Y_2
import c1.o_2

import com.google.android.gms.ads.internal.overlay.k_2
import com.google.android.gms.ads.internal.util.client.h_2
import com.google.android.gms.common.api.internal.L_2
import com.google.android.gms.common.api.internal.x_2
import com.google.android.gms.common.api.internal.z_2
import com.google.android.gms.internal.ads.vh
import com.google.android.gms.internal.consent_sdk.n0
import com.google.android.gms.internal.consent_sdk.q_2
import com.wxiwei.office.common.ICustomDialog
import com.wxiwei.office.pg.control.PGControl

import java.util.Collections

import kotlinx.coroutines.n_2

/** Runs one of several posted tasks on [target], chosen by [taskId]. */
class DispatchRunnable(val target: Any?, val taskId: Int) : Runnable {

  override fun run() {
    // Any taskId outside 0 to 28 falls to the else branch. A target of the wrong type makes the
    // cast throw; only case 10 casts to a nullable type and so accepts a null target.
    when (taskId) {
      0 -> (target as j_2).p(0)
      1 -> {
          val config = target as D1.f_2
          val expiry = config.b()
          // An expiry of -1 skips the check; otherwise zze runs only once the wall clock is past
          // expiry, e.g. expiry 1000 and now 1001 triggers it, while now 1000 does not.
          if (expiry != -1L) {
              v1.i_2.getInstance()
              if (System.currentTimeMillis() > expiry) {
                  D1.f_2.zze(D1.f_2.zzb(config))
              }
          }
      }
      2 -> {
          val listenerOwner = target as I0.d_2
          listenerOwner.j?.b(listenerOwner.o)
      }
      3 -> {
          val task = target as V3.d_2
          if (!(task.e as V3.e_2).d) {
              (task.d as ProgressDialog).show()
              (task.d as ProgressDialog).setProgress(1)
          }
      }
      4 -> W4.g_2.updateChoreographerAndPostFrameCallback(target as n_2)
      5 -> {
          val control = target as PGControl
          // Two exclusive paths: with a progress bar reported, the stored dialog is dismissed and
          // cleared so a later run finds null and does nothing; otherwise the custom dialog, if
          // any, is dismissed.
          if (control.getMainFrame().isShowProgressBar()) {
              if (control.progressDialog != null) {
                  control.progressDialog.dismiss()
                  control.progressDialog = null
              }
          } else {
              val dlg: ICustomDialog? = control.mainControl.getCustomDialog()
              if (dlg != null) {
                  dlg.dismissDialog(2)
              }
          }
      }
      6 -> {
          val holder = target as Y3.a_2
          holder.b.setText(holder.model[0] as String)
      }
      7 -> {
          // Cases 7 and 8 share one pattern: the callback is looked up, invoked only when
          // non-null, and a RemoteException is logged instead of escaping run().
          val adLoader = (target as U0_2).a
          if (V0_2.zzb(adLoader) != null) {
              try {
                  V0_2.zzb(adLoader).C(1)
              } catch (e: RemoteException) {
                  h_2.zzk("Could not notify onAdFailedToLoad event.", e)
              }
          }
      }
      8 -> {
          val stubLiteAdService = target as W0_2
          if (W0_2.zzb(stubLiteAdService) != null) {
              try {
                  W0_2.zzb(stubLiteAdService).C(1)
              } catch (e: RemoteException) {
                  h_2.zzk("Could not notify onAdFailedToLoad event.", e)
              }
          }
      }
      9 -> {
          val eventCallback = (target as X0_2).a
          if (eventCallback != null) {
              try {
                  eventCallback.C1(Collections.emptyList())
              } catch (e: RemoteException) {
                  h_2.zzk("Could not notify onComplete event.", e)
              }
          }
      }
      10 -> {
          val callback = target as vh?
          if (callback != null) {
              try {
                  callback.C(1)
              } catch (e: RemoteException) {
                  h_2.zzl("#007 Could not call remote method.", e)
              }
          }
      }
      11 -> {
          val actionBar = target as W_2
          val wrapper: Window.Callback = actionBar.b
          val menu: Menu = actionBar.q()
          // as? leaves menuBuilder null for other Menu types, which then skip the w()/v() pair;
          // the finally block keeps each w() matched by a v() even if a panel callback throws.
          val menuBuilder = menu as? androidx.appcompat.view.menu.n_2
          menuBuilder?.w()

          try {
              menu.clear()
              // The menu is rebuilt from empty; short-circuiting skips onPreparePanel when
              // creation returns false, and either false result clears the menu again so no partly
              // built items remain.
              if (!wrapper.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
                      || !wrapper.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                  menu.clear()
              }
          } finally {
              menuBuilder?.v()
          }
      }
      12 -> {
          val listView = target as C0_2
          listView.l = null
          listView.drawableStateChanged()
      }
      13 -> {
          val searchView = target as SearchAutoComplete
          if (searchView.e) {
              val context = searchView.getContext()
              val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
              imm.showSoftInput(searchView, 0)
              searchView.e = false
          }
      }
      14 -> (target as Toolbar).u()
      15 -> {
          val view = target as View
          view.setNestedScrollingEnabled(true)
      }
      16 -> (target as P4.a_2).invoke()
      17 -> {
          val autoScroller = target as androidx.core.widget.b_2
          // With o false the runnable returns without reposting, which ends the frame loop.
          if (!autoScroller.o) {
              return
          }

          val scroller = autoScroller.a
          // On the first frame after m is set, the timestamps restart at the current animation
          // time and g becomes -1, so the time-out test below cannot fire until g is positive
          // again.
          if (autoScroller.m) {
              autoScroller.m = false
              val startTime = AnimationUtils.currentAnimationTimeMillis()
              scroller.e = startTime
              scroller.g = -1L
              scroller.f = startTime
              scroller.h = 0.5f
          }

          // && binds tighter than ||: the loop stops when g is positive and the time is past g +
          // i, or whenever f() returns false; clearing o makes later runs return at once.
          if (scroller.g > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i
                  || !autoScroller.f()) {
              autoScroller.o = false
              return
          }

          if (autoScroller.n) {
              autoScroller.n = false
              // Dispatch a 'cancel' event
              val now = SystemClock.uptimeMillis()
              val cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
              autoScroller.c.onTouchEvent(cancel)
              cancel.recycle()
          }

          if (scroller.f == 0L) {
              throw RuntimeException("Cannot compute scroll delta before calling start()")
          }
          val time = AnimationUtils.currentAnimationTimeMillis()
          val alpha = scroller.a(time)
          // velocity = 4a - 4a², zero at a = 0 and a = 1 and peaking at 1 when a = 0.5; a = 0.25
          // gives 1 - 0.25 = 0.75.
          val velocity = alpha * 4 + -4 * alpha * alpha
          val dt = time - scroller.f
          scroller.f = time
          // dt is measured from the previous frame, and toInt truncates toward zero: dt 16,
          // velocity 0.75 and d 2 give dx 24.
          val dx = (dt * velocity * scroller.d).toInt()
          (autoScroller as androidx.core.widget.n_2).q.scrollListBy(dx)
          // Reposting this same instance on the next animation frame keeps the loop going until a
          // stop condition above returns early.
          u0_2.postOnAnimation(autoScroller.c, this)
      }
      18 -> {
          val peekRunnable = target as androidx.drawerlayout.widget.g_2

          val edgeWidth = peekRunnable.b.o
          val isLeftEdge = peekRunnable.a == Gravity.LEFT
          val d: DrawerLayout = peekRunnable.d
          val peekDrawerView: View? = if (isLeftEdge) d.e(Gravity.LEFT) else d.e(Gravity.RIGHT)
          // childLeft places the drawer so edgeWidth pixels show: a left drawer 300 wide with
          // edgeWidth 20 gives -300 + 20 = -280; a right drawer in a parent 1080 wide gives 1080 -
          // 20 = 1060.
          val childLeft: Int
          if (isLeftEdge) {
              val leftBound = if (peekDrawerView != null) -peekDrawerView.width else 0
              childLeft = leftBound + edgeWidth
          } else {
              val width = d.width
              childLeft = width - edgeWidth
          }

          // The drawer moves only when it exists, is still further off screen than childLeft (left
          // of it on the left edge, right of it on the right) and d.h returns 0 for it.
          if (peekDrawerView != null &&
                  ((isLeftEdge && peekDrawerView.left < childLeft)
                          || (!isLeftEdge && peekDrawerView.left > childLeft))
                  && d.h(peekDrawerView) == 0) {
              val lp = peekDrawerView.layoutParams as androidx.drawerlayout.widget.e_2
              peekRunnable.b.s(peekDrawerView, childLeft, peekDrawerView.top)
              lp.c = true
              d.invalidate()

              // Close the drawer on the opposite edge
              val otherDrawerView: View? = d.e(if (peekRunnable.a == Gravity.LEFT) Gravity.RIGHT else Gravity.LEFT)
              if (otherDrawerView != null) {
                  d.b(otherDrawerView, true)
              }

              cancelChildViewTouch(d)
          }
      }
      19 -> {
          val fastScroller = target as t_2

          val expandState = fastScroller.A
          val expandedActiveButtonsAnimator: ValueAnimator = fastScroller.z

          // State 1 cancels the running animation first, state 2 goes straight on, and any other
          // state returns with nothing changed; both continuing paths set state 3.
          if (expandState == 1) {
              expandedActiveButtonsAnimator.cancel()
          } else if (expandState != 2) {
              return
          }
          fastScroller.A = 3

          // The animation restarts from its current value toward 0 over 500 ms, so an interrupted
          // run continues from where it stopped; animatedValue must be a Float.
          val currentValue = expandedActiveButtonsAnimator.animatedValue as Float
          expandedActiveButtonsAnimator.setFloatValues(currentValue, 0f)
          expandedActiveButtonsAnimator.setDuration(500)
          expandedActiveButtonsAnimator.start()
      }
      20 -> {
          val layoutManager = target as StaggeredGridLayoutManager
          layoutManager.d()
      }
      21 -> {
          val observer = target as S_2

          // closeLock is held for the whole check; the finally block releases it and then calls
          // observer.f?.c() on every path, including the early returns and the caught exceptions.
          val closeLock = observer.a.closeLock
          closeLock.lock()
          val invalidatedTableIds: Set<Int> = try {
              if (!observer.c()) {
                  return
              }
              // compareAndSet turns the pending flag from true to false, so of several runs after
              // one signal only the first goes on and the others return.
              if (!observer.g.compareAndSet(true, false)) {
                  // no pending work
                  return
              }
              if (observer.a.inTransaction()) {
                  // current thread is in a transaction
                  return
              }

              val writableDb = observer.a.openHelper.w()
              writableDb.R()
              // m0() is reached only when collection succeeds, while n0() in finally runs either
              // way.
              try {
                  val ids = collectInvalidatedTableIds()
                  writableDb.m0()
                  ids
              } finally {
                  writableDb.n0()
              }
          } catch (exception: IllegalStateException) {
              // may happen if db is closed. just log.
              Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", exception)
              emptySet()
          } catch (exception: SQLiteException) {
              Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", exception)
              emptySet()
          } finally {
              closeLock.unlock()
              observer.f?.c()
          }

          // Every entry in l receives the same set while run() holds l's monitor; each entry's
          // value must be a P_2.
          if (invalidatedTableIds.isNotEmpty()) {
              synchronized(observer.l) {
                  for (entry in observer.l) {
                      ((entry as Map.Entry<*, *>).value as P_2).a(invalidatedTableIds)
                  }
              }
          }
      }
      22 -> {
          val currentThread = Thread.currentThread()
          val task = target as o_2

          o_2.zzc(task, currentThread)
          task.a()
      }
      23 -> {
          val manager = target as Y_2
          manager.r()
      }
      24 -> {
          val activeResources = target as com.bumptech.glide.load.engine.d_2

          // The loop ends only once f becomes true, each pass handing one item removed from d to
          // b. An interrupt does not end it: the interrupt status is restored and f is checked
          // again.
          while (!activeResources.f) {
              try {
                  activeResources.b(activeResources.d.remove() as com.bumptech.glide.load.engine.c_2)
              } catch (e: InterruptedException) {
                  Thread.currentThread().interrupt()
              }
          }
      }
      25 -> {
          val overlay = target as k_2
          overlay.s()
      }
      26 -> x_2.zaj(target as x_2)
      27 -> {
          val client = (target as M_2).b as x_2
          x_2.zae(client).h(x_2.zae(client).javaClass.name + " disconnecting because it was signed out.")
      }
      28 -> {
          val listener: L_2 = com.google.android.gms.common.api.internal.M_2.zac(
                  target as com.google.android.gms.common.api.internal.M_2)
          (listener as z_2).a(com.google.android.gms.common.d_2(4))
      }
      else -> {
          val error = n0(4, "Web view timed out.")
          // getAndSet(null) takes the callback and clears it in one step, so only the first run
          // delivers the error and later runs do nothing.
          val callback = (target as com.google.android.gms.internal.consent_sdk.r_2).i.getAndSet(null) as q_2?
          if (callback != null) {
              callback.g(error.a())
          }
      }
    }
  }

    /**
     * Works only while r is false and then sets it, so repeated calls before r is reset dispatch
     * nothing. One cancel event is shared by every child and recycled after the loop.
     */
    private fun cancelChildViewTouch(d: DrawerLayout) {
        // Cancel scrolling in the children
        if (!d.r) {
            val now = SystemClock.uptimeMillis()
            // Generate a cancel event and send to the children
            val cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
            val childCount = d.childCount
            for (i in 0 until childCount) {
                d.getChildAt(i).dispatchTouchEvent(cancelEvent)
            }
            cancelEvent.recycle()
            d.r = true
        }
    }

    /**
     * Recasts target to S_2, so it suits only case 21 targets. The first column of each matching
     * row is read as an id; the set drops duplicates and use closes the cursor even if reading
     * throws.
     */
    fun collectInvalidatedTableIds(): Set<Int> {
        val tracker = target as S_2
        val invalidatedTableIds = buildSet {
            tracker.a.query(Y.b_2("SELECT * FROM room_table_modification_log WHERE invalidated = 1;")).use { changeCursor ->
                while (changeCursor.moveToNext()) {
                    add(changeCursor.getInt(0))
                }
            }
        }
        // A non-empty result needs i; when it is null, checkNotNull throws IllegalStateException,
        // which case 21 catches and turns into an empty set, so no observer is notified.
        if (invalidatedTableIds.isNotEmpty()) {
            checkNotNull(tracker.i)
            requireNotNull(tracker.i).Q()
        }
        return invalidatedTableIds
    }
}
