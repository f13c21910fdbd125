/*
 * Runnable carrying a selector and three captured objects, letting one class stand in for many
 * deferred tasks across app screens and bundled libraries. run casts first, second and third to
 * the types its branch needs and calls one method. Nothing is returned, and an exception from the
 * target propagates out of run, except inside case 2's try block. Case 0 shows the upload-complete
 * dialog, case 13 calls the reader's local rename action, and case 14 and the default deliver a
 * network call outcome to a callback.
 */
package allfiles;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.H0_2;
import androidx.fragment.app.U0_2;
import androidx.fragment.app.p_2;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.session.SessionManager;
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel;
import com.fenvidor.reader.presentation.mainscreens.readerActivity.ReaderActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import listeners.ConfigListener;
import retrofit2.Response;
import session.SessionState;

public final class DispatchRunnable implements Runnable {
   public final int selector;
   public final Object first;
   public final Object second;
   public final Object third;

   public DispatchRunnable(int selector, Object first, Object second, Object third) {
      this.selector = selector;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void run() {
      int kind = this.selector;
      switch(kind) {
      case 0:
         UploadCompleteCoroutine.showUploadCompleteDialog((ArrayList)this.first, (AllFilesFragment)this.second, (RecentModel)this.third);
         return;
      case 1:
         SessionManager.b((SessionManager)this.first, (Context)this.second, (SessionState)this.third);
         return;
      case 2:
         androidx.emoji2.text.w_2 loader = (androidx.emoji2.text.w_2)this.first;
         org.apache.http.impl.conn.h_2 loaderCallback = (org.apache.http.impl.conn.h_2)this.second;
         ThreadPoolExecutor executor = (ThreadPoolExecutor)this.third;
         // getClass on the loader throws NullPointerException when the loader is null. This
         // happens before the try block, so that failure leaves run instead of reaching the
         // callback.
         loader.getClass();
         try {
            androidx.emoji2.text.m config = androidx.emoji2.text.i_2.create(loader.a);
            // A null config throws here, and the catch below reports it to the callback like any
            // other failure.
            if (config == null) {
               throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            androidx.emoji2.text.G_2 metadataLoader = (androidx.emoji2.text.G_2)config.a;
            // The executor is assigned while holding the monitor of d, so the write is ordered
            // with any other code that synchronizes on d.
            synchronized(metadataLoader.d) {
               metadataLoader.f = executor;
            }
            config.a.b(new androidx.emoji2.text.v_2(loaderCallback, executor));
         } catch (Throwable throwable) {
            loaderCallback.b(throwable);
            executor.shutdown();
         }
         return;
      case 3:
         androidx.fragment.app.d_2.a((ViewGroup)this.first, (View)this.second, (androidx.fragment.app.e_2)this.third);
         return;
      case 4:
         p_2.f((U0_2)this.first, (U0_2)this.second, (p_2)this.third);
         return;
      case 5:
         p_2.g((H0_2)this.first, (View)this.second, (Rect)this.third);
         return;
      case 6:
         androidx.room.d0_2.e((androidx.room.d0_2)this.first, (String)this.second, (List)this.third);
         return;
      case 7:
         androidx.work.impl.r_2.a((androidx.work.impl.r_2)this.first, (ListenableFuture)this.second, (androidx.work.impl.M_2)this.third);
         return;
      case 8:
         com.google.firebase.crashlytics.internal.common.T_2.e((Callable)this.first, (Executor)this.second, (com.google.android.gms.tasks.j_2)this.third);
         return;
      case 9:
         // Cases 9 to 11 share one shape: a fresh builder from newBuilder receives the second
         // object through a setter (j, l or k in turn) and is then handed with the third object to
         // d on the transport in first.
         com.google.firebase.perf.transport.d_2 transport = (com.google.firebase.perf.transport.d_2)this.first;
         transport.getClass();
         com.google.firebase.perf.v1.E_2 descriptor = com.google.firebase.perf.v1.F_2.newBuilder();
         descriptor.j((com.google.firebase.perf.v1.u_2)this.second);
         transport.d(descriptor, (com.google.firebase.perf.v1.l_2)this.third);
         return;
      case 10:
         com.google.firebase.perf.transport.d_2 transportManager = (com.google.firebase.perf.transport.d_2)this.first;
         transportManager.getClass();
         com.google.firebase.perf.v1.E_2 metricBuilder = com.google.firebase.perf.v1.F_2.newBuilder();
         metricBuilder.l((com.google.firebase.perf.v1.Q_2)this.second);
         transportManager.d(metricBuilder, (com.google.firebase.perf.v1.l_2)this.third);
         return;
      case 11:
         com.google.firebase.perf.transport.d_2 manager = (com.google.firebase.perf.transport.d_2)this.first;
         manager.getClass();
         com.google.firebase.perf.v1.E_2 perfBuilder = com.google.firebase.perf.v1.F_2.newBuilder();
         perfBuilder.k((com.google.firebase.perf.v1.C_2)this.second);
         manager.d(perfBuilder, (com.google.firebase.perf.v1.l_2)this.third);
         return;
      case 12:
         com.google.firebase.remoteconfig.internal.k_2.a((ConfigListener)this.first, (String)this.second, (com.google.firebase.remoteconfig.internal.f_2)this.third);
         return;
      case 13:
         ReaderActivity.renameInLocalRoomDbAction((ReaderActivity)this.first, (String)this.second, (String)this.third);
         return;
      case 14:
         // A call cancelled meanwhile is reported as a failure instead of delivering the response.
         retrofit2.r_2 call = (retrofit2.r_2)((retrofit2.q_2)this.first).b;
         boolean canceled = call.b.isCanceled();
         retrofit2.k_2 callback = (retrofit2.k_2)this.second;
         if (canceled) {
            callback.c(call, new IOException("Canceled"));
         } else {
            callback.d(call, (Response)this.third);
         }
         return;
      default:
         // Selectors above 14 arrive here. The Throwable in third is reported as a failure through
         // the callback's c method, with the call unwrapped from field b, the same path case 14
         // uses for a cancelled call.
         retrofit2.q_2 okhttpCall = (retrofit2.q_2)this.first;
         retrofit2.r_2 originalCall = (retrofit2.r_2)okhttpCall.b;
         ((retrofit2.k_2)this.second).c(originalCall, (Throwable)this.third);
      }

   }
}
