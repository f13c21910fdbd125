/*
 * Holds several unrelated behaviours in one class. Each constructor fixes `routeId`, and the five
 * untyped slots (`primary`, `owner`, `adListener`, `resultSink`, `secondary`) mean different
 * things on each route. Route 0 builds and caches a view model on first access. Route 4 turns a
 * node tree and its style, region and image maps into a list of timed entries. The route 13 slots
 * feed `readImageBytes`. Route 5 gathers images and remote items from a native ad. `e0` and `r`
 * send failure and success callbacks for several ad loaders by route. Most loader branches lock
 * the loader in `primary`, notify the `hy` in `owner`, and then record the outcome either through
 * the tracker in `adListener` or through a reporter fed the event in `resultSink`.
 */
package androidx.lifecycle

import adruntime.AdViewLifecycle
import adruntime.AdsRuntime
import ads.client.AdSettingsManager
import ads.client.RemoteAdItem
import ads.client.RemoteAdItemStub
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.RemoteException
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Base64
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

import com.google.android.gms.ads.nonagon.signalgeneration.h_2
import com.google.android.gms.ads.nonagon.signalgeneration.k_2
import com.google.android.gms.ads.nonagon.signalgeneration.p_2
import com.google.android.gms.internal.ads.B3_2
import com.google.android.gms.internal.ads.CB
import com.google.android.gms.internal.ads.CD
import com.google.android.gms.internal.ads.D7
import com.google.android.gms.internal.ads.Dx
import com.google.android.gms.internal.ads.E3_2
import com.google.android.gms.internal.ads.EB
import com.google.android.gms.internal.ads.Ex
import com.google.android.gms.internal.ads.FB
import com.google.android.gms.internal.ads.Fa
import com.google.android.gms.internal.ads.GD
import com.google.android.gms.internal.ads.Gv
import com.google.android.gms.internal.ads.Hm
import com.google.android.gms.internal.ads.Hx
import com.google.android.gms.internal.ads.JQ
import com.google.android.gms.internal.ads.Kp
import com.google.android.gms.internal.ads.LB
import com.google.android.gms.internal.ads.Mn
import com.google.android.gms.internal.ads.Oc
import com.google.android.gms.internal.ads.Ok
import com.google.android.gms.internal.ads.Po
import com.google.android.gms.internal.ads.Qq
import com.google.android.gms.internal.ads.TB
import com.google.android.gms.internal.ads.Tb
import com.google.android.gms.internal.ads.UA
import com.google.android.gms.internal.ads.VA
import com.google.android.gms.internal.ads.Wb
import com.google.android.gms.internal.ads.Wk
import com.google.android.gms.internal.ads.Wx
import com.google.android.gms.internal.ads.Xk
import com.google.android.gms.internal.ads.Xn
import com.google.android.gms.internal.ads.Yb
import com.google.android.gms.internal.ads.Yh
import com.google.android.gms.internal.ads.Zb
import com.google.android.gms.internal.ads.Zk
import com.google.android.gms.internal.ads.`as`
import com.google.android.gms.internal.ads.bB
import com.google.android.gms.internal.ads.bs
import com.google.android.gms.internal.ads.cl
import com.google.android.gms.internal.ads.co
import com.google.android.gms.internal.ads.e3_2
import com.google.android.gms.internal.ads.el
import com.google.android.gms.internal.ads.en
import com.google.android.gms.internal.ads.es
import com.google.android.gms.internal.ads.fi
import com.google.android.gms.internal.ads.hy
import com.google.android.gms.internal.ads.jb
import com.google.android.gms.internal.ads.ke
import com.google.android.gms.internal.ads.ly
import com.google.android.gms.internal.ads.mw
import com.google.android.gms.internal.ads.rC
import com.google.android.gms.internal.ads.tK
import com.google.android.gms.internal.ads.tm
import com.google.android.gms.internal.ads.tn
import com.google.android.gms.internal.ads.vC
import com.google.android.gms.internal.ads.wp
import com.google.android.gms.internal.ads.xB
import com.google.android.gms.internal.ads.yB
import com.google.android.gms.internal.ads.z3_2
import com.google.android.gms.internal.ads.zB
import com.google.android.gms.internal.ads.zi
import com.google.common.util.concurrent.ListenableFuture

import core.LazyDelegate
import ioutils.IoUtils
import lottiemodel.FontKey
import lottieutils.Logger
import nativead.NativeAdState
import producers.LazyProducer
import reflection.ClassReference
import viewmodel.ModelExtras

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.TreeMap
import java.util.TreeSet

import org.json.JSONException
import org.json.JSONObject

/**
 * Which of the interface members work depends on how the instance was built. Every member casts
 * the slots to the types its own route stores, so calling a member on an instance built for
 * another route fails with a ClassCastException.
 */
class r0_2 : LazyDelegate, tK, e3_2, AdViewLifecycle {
   // Selects which of the merged behaviours this instance performs.
   @JvmField
   val routeId: Int

   /**
    * Holds the cached view model (route 0), the cached file bytes (route 13) or the image map
    * (route 4). It holds the ".ttf" suffix on route 14, the remote item list on route 5, and the
    * loader object that callbacks lock and query on the ad loader routes.
    */
   @JvmField
   var primary: Any? = null

   /**
    * Holds the view model class (route 0), the node tree (route 4) or the native ad (route 5). It
    * holds the `FontKey` (route 14), the descriptor (route 13), the `zi` receiver in `attachView`,
    * and on the loader routes the `hy` that gets `r(result)` on success and `a()` on failure.
    */
   @JvmField
   var owner: Any? = null

   /**
    * Holds the sorted event-time array read by `x` and `a` (route 4), the store producer (route 0)
    * or the image list (route 5). On loader routes it holds the optional `GD` tracker, and on
    * route 2 the `fi` passed to `h_2.zzr`.
    */
   @JvmField
   var adListener: Any? = null

   /**
    * Holds the unmodifiable style map (route 4), the icon (route 5) or the factory producer (route
    * 0). On loader routes it holds the `CD` event filled in on every outcome, and on route 2 the
    * `Yh` callback that receives results and errors.
    */
   @JvmField
   var resultSink: Any? = null

   /**
    * Holds the region map (route 4), the data file (route 13), the extras producer (route 0) or
    * the assets (route 14). On route 2 it holds the `CD` event, and on several loader routes the
    * ad component that provides the error context.
    */
   @JvmField
   var secondary: Any? = null

   /**
    * Route 3 sets only `primary`. Routes not listed in `e0` and `r` fall to their rewarded-loader
    * branch, which casts `primary` to `FB`.
    */
   constructor() {
      this.routeId = 3
      this.primary = com.google.android.gms.signin.a_2.zaa
   }

   /**
    * Stores every argument as given, so the caller decides the route and must supply slot types
    * that match the branch of `e0`/`r` or the member that route uses.
    */
   constructor(
      routeId: Int,
      owner: Any?,
      adListener: Any?,
      resultSink: Any?,
      secondary: Any?,
      primary: Any?,
   ) {
      this.routeId = routeId
      this.owner = owner
      this.adListener = adListener
      this.resultSink = resultSink
      this.secondary = secondary
      this.primary = primary
   }

   /**
    * `dataFile` goes into `secondary` and `secondFile` into `resultSink`, not in parameter order.
    * `primary` starts null, so the first `readImageBytes` call reads `secondary` from disk.
    */
   constructor(descriptor: D7?, firstFile: File?, dataFile: File?, secondFile: File?) {
      this.routeId = 13
      this.owner = descriptor
      this.adListener = firstFile
      this.resultSink = secondFile
      this.secondary = dataFile
   }

   /**
    * Assigns the same slots as the routeId-first constructor, but takes `primary` as the first
    * argument and `routeId` near the end.
    */
   constructor(
      primary: Any?,
      owner: Any?,
      adListener: Any?,
      resultSink: Any?,
      secondary: Any?,
      routeId: Int,
      flag: Boolean,
   ) {
      this.routeId = routeId
      this.owner = owner
      this.adListener = adListener
      this.resultSink = resultSink
      this.secondary = secondary
      this.primary = primary
   }

   constructor(node: B3_2, styleMap: HashMap<*, *>, regionMap: HashMap<*, *>?, imageMap: HashMap<*, *>?) {
      this.routeId = 4
      this.owner = node
      this.secondary = regionMap
      this.primary = imageMap
      // Wrapping the style map keeps `e` from changing the caller's map through this instance. The
      // region and image maps are stored as given.
      this.resultSink = Collections.unmodifiableMap(styleMap)
      val times = TreeSet<Long>()
      var index = 0
      // `node.d` receives the TreeSet, and the copy below reads back whatever it added. A TreeSet
      // keeps entries in ascending order without duplicates, so adding 5, 1, 5 yields `eventTimes`
      // = [1, 5].
      node.d(times, false)
      val eventTimes = LongArray(times.size)
      for (time in times) {
         eventTimes[index] = time
         index++
      }
      // `x(i)` and `a()` read this array later, so indexes 0 until `a()` are in time order.
      this.adListener = eventTimes
   }

   /**
    * Route 5. Each of the four remote reads sits in its own try block, so a RemoteException from
    * one is logged and the later reads still run.
    */
   constructor(nativeAd: Oc) {
      this.routeId = 5
      val images = ArrayList<Zb>()
      this.adListener = images
      this.secondary = NativeAdState()
      val remoteItems = ArrayList<k_2>()
      this.primary = remoteItems
      this.owner = nativeAd
      var icon: Zb? = null
      try {
         val list = nativeAd.y()
         if (list != null) {
            for (item in list) {
               val image: Yb?
               if (item is IBinder) {
                  // `queryLocalInterface` returns an implementation only when the binder lives in
                  // this process. If that object is a `Yb` it is used directly; otherwise the
                  // binder is wrapped in `Wb`. Items that are not binders are skipped.
                  val local: IInterface? = item.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage")
                  image = if (local is Yb) local else Wb(item)
               } else {
                  image = null
               }
               if (image != null) {
                  images.add(Zb(image))
               }
            }
         }
      } catch (ex: RemoteException) {
         com.google.android.gms.ads.internal.util.client.h_2.zzh("", ex)
      }
      try {
         val list = (this.owner as Oc).v()
         if (list != null) {
            for (item in list) {
               // Non-binder items give null and are skipped, so `remoteItems` holds only entries
               // that converted.
               val remoteItem: RemoteAdItem? = if (item is IBinder) RemoteAdItemStub.asInterface(item) else null
               if (remoteItem != null) {
                  remoteItems.add(k_2(remoteItem))
               }
            }
         }
      } catch (ex: RemoteException) {
         com.google.android.gms.ads.internal.util.client.h_2.zzh("", ex)
      }
      try {
         val image = (this.owner as Oc).k()
         if (image != null) {
            icon = Zb(image)
         }
      } catch (ex: RemoteException) {
         com.google.android.gms.ads.internal.util.client.h_2.zzh("", ex)
      }
      // `icon` stays null if `k()` returned null or threw, so `resultSink` may be null on route 5.
      this.resultSink = icon
      try {
         if ((this.owner as Oc).g() != null) {
            Tb((this.owner as Oc).g(), 0)
         }
      } catch (ex: RemoteException) {
         com.google.android.gms.ads.internal.util.client.h_2.zzh("", ex)
      }
   }

   constructor(callback: Drawable.Callback?) {
      this.routeId = 14
      this.owner = FontKey()
      this.adListener = HashMap<Any?, Any?>()
      this.resultSink = HashMap<Any?, Any?>()
      this.primary = ".ttf"
      if (callback !is View) {
         Logger.warning("LottieDrawable must be inside of a view for images to work.")
         this.secondary = null
      } else {
         this.secondary = callback.context.assets
      }
   }

   constructor(
      viewModelClass: ClassReference,
      storeProducer: LazyProducer,
      factoryProducer: LazyProducer,
      extrasProducer: LazyProducer,
   ) {
      this.routeId = 0
      this.owner = viewModelClass
      this.adListener = storeProducer
      this.resultSink = factoryProducer
      this.secondary = extrasProducer
   }

   // Reads the data file once and caches its bytes; callers get a copy.
   fun readImageBytes(): ByteArray? {
      // The cache fills only when `primary` is null. After a failed read `body` is null and
      // `primary` stays null, so the next call tries the file again instead of keeping the
      // failure.
      if (this.primary == null) {
         val file = this.secondary as File?
         var body: ByteArray? = null
         var stream: FileInputStream? = null
         try {
            val input = FileInputStream(file)
            stream = input
            val chunks = ArrayList<JQ>()
            // The buffer starts at 256 bytes and doubles after each full chunk up to 8192. A
            // 1000-byte file is read as 256, then 512, then 232 bytes into a 1024 buffer. The next
            // 2048 buffer reads nothing, which ends the loop.
            var bufferSize = 256
            while (true) {
               val buffer = ByteArray(bufferSize)
               var offset = 0
               // A single `read` may return fewer bytes than asked, so this loop keeps reading
               // until the buffer is full or the stream reports -1.
               while (offset < bufferSize) {
                  val read = input.read(buffer, offset, bufferSize - offset)
                  if (read == -1) {
                     break
                  }
                  offset += read
               }
               // `chunk` is null only when no byte at all was read into this buffer. That is the
               // one exit from the outer loop apart from an exception.
               val chunk = if (offset == 0) null else JQ.zzv(buffer, 0, offset)
               if (chunk == null) {
                  body = JQ.zzu(chunks).c()
                  break
               }
               chunks.add(chunk)
               bufferSize = Math.min(bufferSize + bufferSize, 8192)
            }
         } catch (ex: IOException) {
            body = null
         } finally {
            // Runs on success and on IOException alike. `stream` is null only if opening the file
            // threw, and that null is passed straight to `closeQuietly`.
            IoUtils.closeQuietly(stream)
         }
         this.primary = body
      }

      // Returning a copy means a caller changing the array cannot alter the cached bytes that
      // later calls return.
      val body = this.primary as ByteArray?
      return if (body == null) null else body.copyOf()
   }

   override fun e(l: Long): ArrayList<mw> {
      val node = this.owner as B3_2
      // `node.e` and `node.g` receive these empty collections for time `l`. The loops below read
      // back the pairs and keyed values they hold after the calls.
      val imageRegions = ArrayList<Pair<String, String>>()
      node.e(l, node.h, imageRegions)
      // A TreeMap makes the text loop visit region keys in sorted order, so entries are appended
      // in that order after all image entries.
      val textRegions = TreeMap<String, Gv>()
      node.g(l, false, node.h, textRegions)
      val styles = this.resultSink as Map<*, *>
      val regions = this.secondary as Map<*, *>
      node.f(l, styles, regions, node.h, textRegions)
      val cues = ArrayList<mw>()
      val size = imageRegions.size
      for (i in 0 until size) {
         val pair = imageRegions[i]
         // Image entries are found by the pair's second value in the image map. A pair with no
         // stored string adds nothing.
         val encoded = (this.primary as Map<*, *>)[pair.second] as String?
         if (encoded != null) {
            // The stored string is Base64 text decoded with default flags. The resulting bytes are
            // handed to BitmapFactory, which returns null for data it cannot decode.
            val data = Base64.decode(encoded, 0)
            val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
            // The pair's first value names the region whose fields place the image entry. A key
            // missing from `regions` gives null and makes the cast throw.
            val region = regions[pair.first] as E3_2
            cues.add(
               mw(null, null, null, bitmap, region.c, 0, region.e, region.b, 0, Int.MIN_VALUE, -3.4028235E38f, region.f, region.g,
                  region.j, 0.0f)
            )
         }
      }
      for ((key, value) in textRegions) {
         val region = regions[key] as E3_2
         val builder = value.a as SpannableStringBuilder
         // Replacing each `z3_2` span's range with an empty string removes the text that span
         // covered before the whitespace passes run.
         for (span in builder.getSpans(0, builder.length, z3_2::class.java)) {
            builder.replace(builder.getSpanStart(span), builder.getSpanEnd(span), "")
         }
         // Collapse runs of spaces to a single space.
         var pos = 0
         // After this pass every space run is one space, so each later pass needs at most one
         // deletion per spot. For "a   b", pos 1 finds `end` = 4, `extra` = 2 and deletes (1, 3),
         // leaving "a b".
         while (pos < builder.length) {
            val next = pos + 1
            if (builder[pos] == ' ') {
               var end = next
               while (end < builder.length && builder[end] == ' ') {
                  end++
               }
               val extra = end - next
               if (extra > 0) {
                  builder.delete(pos, extra + pos)
               }
            }
            pos = next
         }
         // Traced on "  hi \n  there ": collapsing gives " hi \n there ", this step gives "hi \n
         // there ", and dropping spaces after breaks gives "hi \nthere ". Removing the trailing
         // space gives "hi \nthere", and dropping spaces before breaks yields "hi\nthere".
         if (builder.length > 0 && builder[0] == ' ') {
            builder.delete(0, 1)
         }
         // Drop spaces that follow a line break.
         pos = 0
         // The bound `length - 1` keeps `builder[next]` in range even after a deletion shortens
         // the text.
         while (pos < builder.length - 1) {
            val next = pos + 1
            if (builder[pos] == '\n' && builder[next] == ' ') {
               builder.delete(next, pos + 2)
            }
            pos = next
         }
         if (builder.length > 0 && builder[builder.length - 1] == ' ') {
            builder.delete(builder.length - 1, builder.length)
         }
         // Drop spaces that precede a line break.
         pos = 0
         while (pos < builder.length - 1) {
            val next = pos + 1
            if (builder[pos] == ' ' && builder[next] == '\n') {
               builder.delete(pos, next)
            }
            pos = next
         }
         // Only one trailing newline is removed; earlier passes leave at most a single space next
         // to it, never a second newline run.
         if (builder.length > 0 && builder[builder.length - 1] == '\n') {
            builder.delete(builder.length - 1, builder.length)
         }
         // Copies the region's fields onto `value` before `value.a()` is called, so the added
         // entry reflects this region's placement rather than the defaults.
         value.e = region.c
         value.f = region.d
         value.g = region.e
         value.h = region.b
         value.l = region.f
         value.k = region.i
         value.j = region.h
         value.n = region.j
         cues.add(value.a())
      }
      return cues
   }

   /**
    * Failure callback. The route picks which loader's bookkeeping runs; every branch ends by
    * recording a failed `CD` event, either through the tracker or through a reporter.
    */
   override fun e0(e: Throwable) {
      when (this.routeId) {
         2 -> {
            val message = e.message
            // With the `Fa.zzhP` flag on the throwable is passed to `logException`, otherwise to
            // `reportException`. Both use the same "SignalGeneratorImpl.generateSignals" tag.
            if (AdSettingsManager.getFlagStore().read(Fa.zzhP) as Boolean) {
               AdsRuntime.getExceptionReporter().logException("SignalGeneratorImpl.generateSignals", e)
            } else {
               AdsRuntime.getExceptionReporter().reportException("SignalGeneratorImpl.generateSignals", e)
            }

            // `tracker` may be null. The event is sent to it only when the `jb.zze` flag is also
            // on; otherwise nothing here records the event.
            val tracker = h_2.zzr(this.owner as ListenableFuture<*>?, this.adListener as fi?)
            if (jb.zze.a() as Boolean && tracker != null) {
               val event = this.secondary as CD
               event.d(e)
               event.T(false)
               tracker.a(event)
               tracker.i()
            }

            try {
               // Only that exact message goes through unchanged. "timeout" becomes "Internal
               // error. timeout", and a null message becomes "Internal error. null".
               val text = if ("Unknown format is no longer supported." != message) "Internal error. " + message else message
               (this.resultSink as Yh).H(text)
            } catch (ex: RemoteException) {
               com.google.android.gms.ads.internal.util.client.h_2.zzh("", ex)
            }
         }

         // Route 8 takes no lock, unlike routes 9 to 11. It queues a `ke` task with the error on
         // the loader's executor before the `hy` listener is told.
         8 -> {
            val adComponent = this.secondary as Ok
            val error = vC.zzb(e, (adComponent.D0.h() as tn).l)
            (adComponent.z0.h() as co).k(error)
            val loader = this.primary as ly
            ly.zzc(loader).a().execute(ke(this, error, 25))
            rC.zzb(error.code, e, "NativeAdLoader.onFailure")
            (this.owner as hy).a()
            val enabled = jb.zzc.a() as Boolean
            val event = this.resultSink as CD
            // With the `jb.zzc` flag on and a tracker present, the tracker gets the error and
            // event and the method returns. Otherwise the event gets the error through `j` and is
            // handed to the loader's reporter instead.
            if (enabled) {
               val tracker = this.adListener as GD?
               if (tracker != null) {
                  tracker.c(error)
                  event.d(e)
                  event.T(false)
                  tracker.a(event)
                  tracker.i()
                  return
               }
            }
            val reporter = ly.zze(loader)
            event.j(error)
            event.d(e)
            event.T(false)
            reporter.a(event.l())
         }

         // `adComponent` can be null, in which case the error is built without component context
         // and the loader-level listener from `VA.zzf` is told instead of the component.
         9 -> {
            val adComponent = VA.zzg(this.primary as VA).j() as Xk?
            val error = if (adComponent == null) vC.zzb(e, null) else vC.zzb(e, adComponent.h().l)
            // Everything from here to the event recording holds the `VA` loader's lock. A success
            // callback on the same loader, which locks the same object, cannot interleave with it.
            synchronized(this.primary as VA) {
               VA.zzj(this.primary as VA, null)
               if (adComponent != null) {
                  adComponent.a().k(error)
                  if (AdSettingsManager.getFlagStore().read(Fa.zzil) as Boolean) {
                     VA.zzi(this.primary as VA).execute(ke(this, error, 26))
                  }
               } else {
                  VA.zzf(this.primary as VA).k(error)
                  (VA.zzd(this.primary as VA, this.secondary as UA).d() as Mn).h().f.d()
               }

               rC.zzb(error.code, e, "AppOpenAdLoader.onFailure")
               (this.owner as hy).a()
               var tracker: GD? = null
               if (jb.zzc.a() as Boolean) {
                  tracker = this.adListener as GD?
               }

               // `tracker` is non-null only when the `jb.zzc` flag is on and `adListener` actually
               // holds one. Either way the same `resultSink` event records the failure exactly
               // once.
               if (tracker != null) {
                  tracker.c(error)
                  val event = this.resultSink as CD
                  event.d(e)
                  event.T(false)
                  tracker.a(event)
                  tracker.i()
               } else {
                  val reporter = VA.zzh(this.primary as VA)
                  val event = this.resultSink as CD
                  event.j(error)
                  event.d(e)
                  event.T(false)
                  reporter.a(event.l())
               }
            }
         }

         10 -> {
            val error = vC.zzb(e, (((this.secondary as Hm) as Zk).E0.h() as tn).l)
            // The whole failure path runs under the `bB` loader's lock, matching the success
            // branch for route 10 in `r`.
            synchronized(this.primary as bB) {
               bB.zzl(this.primary as bB, null)
               (((this.secondary as Hm) as Zk).x0.h() as co).k(error)
               if (AdSettingsManager.getFlagStore().read(Fa.zzik) as Boolean) {
                  bB.zzk(this.primary as bB).execute(ke(this, error, 27))
               }

               val loader = this.primary as bB
               val listener = bB.zze(loader)
               val counter = bB.zzf(loader)
               // The count is read while holding the counter's own lock, which is nested inside
               // the loader's lock, and then passed to `g1`.
               val count = synchronized(counter) { counter.a }
               listener.g1(count)
               rC.zzb(error.code, e, "BannerAdLoader.onFailure")
               (this.owner as hy).a()
               var tracker: GD? = null
               if (jb.zzc.a() as Boolean) {
                  tracker = this.adListener as GD?
               }

               if (tracker != null) {
                  tracker.c(error)
                  val event = this.resultSink as CD
                  event.d(e)
                  event.T(false)
                  tracker.a(event)
                  tracker.i()
               } else {
                  val reporter = bB.zzj(this.primary as bB)
                  val event = this.resultSink as CD
                  event.j(error)
                  event.d(e)
                  event.T(false)
                  reporter.a(event.l())
               }
            }
         }

         11 -> handleInterstitialFailure(e)

         else -> {
            val adComponent = FB.zze(this.primary as FB).j() as el?
            val error = if (adComponent == null) vC.zzb(e, null) else vC.zzb(e, adComponent.h().l)
            // The rewarded branch locks `FB` for the rest of the work. Like route 9, it tells the
            // component's `co` when `adComponent` exists and otherwise the loader-level listener.
            synchronized(this.primary as FB) {
               if (adComponent != null) {
                  (adComponent.E0.h() as co).k(error)
                  FB.zzh(this.primary as FB).execute(ke(this, error, 28))
               } else {
                  FB.zzf(this.primary as FB).k(error)
                  (FB.zzd(this.primary as FB, this.secondary as EB) as Wk).e().h().f.d()
               }

               rC.zzb(error.code, e, "RewardedAdLoader.onFailure")
               (this.owner as hy).a()
               var tracker: GD? = null
               if (jb.zzc.a() as Boolean) {
                  tracker = this.adListener as GD?
               }

               if (tracker != null) {
                  tracker.c(error)
                  val event = this.resultSink as CD
                  event.d(e)
                  event.T(false)
                  tracker.a(event)
                  tracker.i()
               } else {
                  val reporter = FB.zzg(this.primary as FB)
                  val event = this.resultSink as CD
                  event.j(error)
                  event.d(e)
                  event.T(false)
                  reporter.a(event.l())
               }
            }
         }
      }
   }

   /**
    * Success callback, dispatched on the same routes as `e0`. Each loader branch hands the result
    * to the `hy` in `owner` before recording a successful event.
    */
   override fun r(o: Any?) {
      when (this.routeId) {
         2 -> {
            val info = o as p_2?
            val requestInfo = this.adListener as fi?
            val tracker = h_2.zzr(this.owner as ListenableFuture<*>?, requestInfo)
            val generator = this.primary as h_2
            // Set to true before the enabled check, so it is set even when generation is disabled
            // and the callback gets an error.
            h_2.zzD(generator).set(true)
            val enabled = AdSettingsManager.getFlagStore().read(Fa.zzhK) as Boolean
            val callback = this.resultSink as Yh
            val event = this.secondary as CD
            // With the `Fa.zzhK` flag off, the callback gets only the disabled message and the
            // event is marked failed. The tracker gets the event only when the `jb.zze` flag is on
            // and a tracker exists.
            if (!enabled) {
               try {
                  callback.H("QueryInfo generation has been disabled.")
               } catch (ex: RemoteException) {
                  com.google.android.gms.ads.internal.util.client.h_2.zzg("QueryInfo generation has been disabled." + ex.toString())
               }
               if (jb.zze.a() as Boolean && tracker != null) {
                  event.B("QueryInfo generation has been disabled.")
                  event.T(false)
                  tracker.a(event)
                  tracker.i()
               }
            } else {
               try {
                  if (info != null) {
                     // An unparsable request string gets an error through the callback and ends
                     // the method. This `return` sits inside the outer `try`, so the `finally`
                     // below still sends the event to the tracker.
                     val json = try {
                        JSONObject(info.b)
                     } catch (ex: JSONException) {
                        com.google.android.gms.ads.internal.util.client.h_2.zzj("Failed to create JSON object from the request string.")
                        callback.H("Internal error for request JSON: " + ex.toString())
                        event.d(ex)
                        event.T(false)
                        AdsRuntime.getExceptionReporter().reportException("SignalGeneratorImpl.generateSignals.onSuccess", ex)
                        return
                     }
                     // A missing or empty "request_id" counts as an error. `optString` with "" as
                     // fallback makes both cases look the same to `isEmpty`.
                     if (TextUtils.isEmpty(json.optString("request_id", ""))) {
                        com.google.android.gms.ads.internal.util.client.h_2.zzj("The request ID is empty in request JSON.")
                        callback.H("Internal error: request ID is empty in request JSON.")
                        event.B("Request ID empty")
                        event.T(false)
                        return
                     }
                     val extras: Bundle? = info.d
                     // The int extra is written only when absent, which `getInt` shows by
                     // returning the -1 fallback. An existing value is never overwritten.
                     if (h_2.zzK(generator) && extras != null && extras.getInt(h_2.zzy(generator), -1) == -1) {
                        extras.putInt(h_2.zzy(generator), h_2.zzF(generator).get())
                     }
                     if (h_2.zzL(generator) && extras != null && TextUtils.isEmpty(extras.getString(h_2.zzA(generator)))) {
                        // The id is fetched from the id provider only when the generator has none
                        // cached. It is stored back through `zzG`, so later requests reuse it.
                        if (TextUtils.isEmpty(h_2.zzz(generator))) {
                           h_2.zzG(generator, AdsRuntime.getIdProvider().getId(h_2.zzc(generator), h_2.zzo(generator).a))
                        }
                        extras.putString(h_2.zzA(generator), h_2.zzz(generator))
                     }
                     callback.D3(info.a, info.b, extras)
                     event.T(true)
                  } else {
                     // A null `info` still counts as success: the callback receives three nulls
                     // and the event is marked true.
                     callback.D3(null, null, null)
                     event.T(true)
                  }
               } catch (ex: RemoteException) {
                  event.d(ex)
                  event.T(false)
                  com.google.android.gms.ads.internal.util.client.h_2.zzh("", ex)
                  AdsRuntime.getExceptionReporter().reportException("SignalGeneratorImpl.generateSignals.onSuccess", ex)
               } finally {
                  // Runs for success, for the early returns above and for RemoteException. With
                  // the `jb.zze` flag on and a tracker present, the event is recorded once per
                  // call whatever the outcome.
                  if (jb.zze.a() as Boolean && tracker != null) {
                     tracker.a(event)
                     tracker.i()
                  }
               }
            }
         }

         8 -> {
            val loader = this.primary as ly
            val result = o as en
            // Route 8 success holds the `ly` loader's lock while it wires the result's `Po` to the
            // loader's observer, notifies `owner` and queues a `Qq` task, before recording
            // success.
            synchronized(loader) {
               val config = result.g.a
               val observer = ly.zzd(this.primary as ly).b
               Po.zzj(config.b as Po, observer)
               (this.owner as hy).r(result)
               ly.zzc(this.primary as ly).a().execute(Qq(this, 8))
               var tracker: GD? = null
               if (jb.zzc.a() as Boolean) {
                  tracker = this.adListener as GD?
               }

               if (tracker != null) {
                  tracker.h(result.a.b)
                  tracker.f(result.f.a)
                  val event = this.resultSink as CD
                  event.T(true)
                  tracker.a(event)
                  tracker.i()
               } else {
                  val reporter = ly.zze(this.primary as ly)
                  val event = this.resultSink as CD
                  event.c(result.a.b)
                  event.I(result.f.a)
                  event.T(true)
                  reporter.a(event.l())
               }
            }
         }

         9 -> {
            val result = o as en
            synchronized(this.primary as VA) {
               VA.zzj(this.primary as VA, null)
               // The `Po` is wired to the app-open listener only when the `Fa.zzil` flag is on;
               // `owner` is notified either way.
               if (AdSettingsManager.getFlagStore().read(Fa.zzil) as Boolean) {
                  val config = result.g.a
                  val appOpenListener = VA.zzf(this.primary as VA)
                  Po.zzk(config.b as Po, appOpenListener)
               }

               (this.owner as hy).r(result)
               var tracker: GD? = null
               if (jb.zzc.a() as Boolean) {
                  tracker = this.adListener as GD?
               }

               if (tracker != null) {
                  tracker.h(result.a.b)
                  tracker.f(result.f.a)
                  val event = this.resultSink as CD
                  event.T(true)
                  tracker.a(event)
                  tracker.i()
               } else {
                  val reporter = VA.zzh(this.primary as VA)
                  val event = this.resultSink as CD
                  event.c(result.a.b)
                  event.I(result.f.a)
                  event.T(true)
                  reporter.a(event.l())
               }
            }
         }

         10 -> {
            val result = o as tm
            synchronized(this.primary as bB) {
               bB.zzl(this.primary as bB, null)
               // Clears whatever the container showed before, so after `addView` below it holds
               // only the new banner view.
               bB.zzc(this.primary as bB).removeAllViews()
               // Android's `addView` throws an IllegalStateException for a child that already has
               // a parent. A view still attached to a ViewGroup is therefore detached first, with
               // a warning naming its source.
               if (result.c() != null) {
                  val parent: ViewParent? = result.c().parent
                  if (parent is ViewGroup) {
                     val source: Xn? = result.f
                     com.google.android.gms.ads.internal.util.client.h_2.zzj(
                        "Banner view provided from " + (if (source != null) source.a else "") +
                           " already has a parent view. Removing its old parent."
                     )
                     parent.removeView(result.c())
                  }
               }

               // The same `Fa.zzik` flag is read twice. Listener wiring happens before the view is
               // added, and the `Qq` task is queued only after `owner` has the result.
               if (AdSettingsManager.getFlagStore().read(Fa.zzik) as Boolean) {
                  val config = result.g.a
                  val observer = bB.zzg(this.primary as bB)
                  Po.zzj(config.b as Po, observer)
                  val bannerListener = bB.zzh(this.primary as bB)
                  Po.zzl(config.b as Po, bannerListener)
               }

               bB.zzc(this.primary as bB).addView(result.c())
               (this.owner as hy).r(result)
               if (AdSettingsManager.getFlagStore().read(Fa.zzik) as Boolean) {
                  val loader = this.primary as bB
                  val executor = bB.zzk(loader)
                  val observer: Wx = bB.zzg(loader)
                  executor.execute(Qq(observer, 13))
               }

               // `g1` receives the value of `result.b()` for the banner just shown.
               bB.zze(this.primary as bB).g1(result.b())
               var tracker: GD? = null
               if (jb.zzc.a() as Boolean) {
                  tracker = this.adListener as GD?
               }

               if (tracker != null) {
                  tracker.h(result.a.b)
                  tracker.f(result.f.a)
                  val event = this.resultSink as CD
                  event.T(true)
                  tracker.a(event)
                  tracker.i()
               } else {
                  val reporter = bB.zzj(this.primary as bB)
                  val event = this.resultSink as CD
                  event.c(result.a.b)
                  event.I(result.f.a)
                  event.T(true)
                  reporter.a(event.l())
               }
            }
         }

         11 -> handleInterstitialSuccess(o)

         else -> {
            val loader = this.primary as FB
            val result: en = o as `as`
            // The result must be an `as`, although it is used only through its `en` fields.
            // Besides notifying `owner`, this branch queues a `Qq` task with the callbacks and
            // then calls their `j()`.
            synchronized(loader) {
               val config = result.g.a
               val rewardedListener = FB.zzf(this.primary as FB)
               Po.zzm(config.b as Po, rewardedListener)
               (this.owner as hy).r(result)
               val currentLoader = this.primary as FB
               val executor = FB.zzh(currentLoader)
               val callbacks: CB = FB.zzf(currentLoader)
               executor.execute(Qq(callbacks, 16))
               FB.zzf(this.primary as FB).j()
               var tracker: GD? = null
               if (jb.zzc.a() as Boolean) {
                  tracker = this.adListener as GD?
               }

               if (tracker != null) {
                  tracker.h(result.a.b)
                  tracker.f(result.f.a)
                  val event = this.resultSink as CD
                  event.T(true)
                  tracker.a(event)
                  tracker.i()
               } else {
                  val reporter = FB.zzg(this.primary as FB)
                  val event = this.resultSink as CD
                  event.c(result.a.b)
                  event.I(result.f.a)
                  event.T(true)
                  reporter.a(event.l())
               }
            }
         }
      }
   }

   /**
    * Route 0. The three producers are invoked only on the first read that finds `primary` empty.
    * The model they yield is cached, so later reads return the same instance without invoking them
    * again.
    */
   override val value: Any?
      get() {
         var model = this.primary as p0_2?
         if (model == null) {
            // Store, factory and extras come from producers invoked only here, so code they depend
            // on is not touched until the model is first needed.
            val store = (this.adListener as LazyProducer).invoke() as B0_2?
            val factory = (this.resultSink as LazyProducer).invoke() as w0_2?
            val extras = (this.secondary as LazyProducer).invoke() as ModelExtras?
            val provider = u0_2.a(store, factory, extras)
            val modelClass = this.owner as ClassReference
            model = provider.a.getViewModel(modelClass)
            this.primary = model
         }

         return model
      }

   /**
    * Reports whether `value` has already built and cached a model, without triggering a build.
    */
   override fun isInitialized(): Boolean {
      return (this.primary as p0_2?) != null
   }

   override fun onStop() {
   }

   override fun onReady() {
   }

   /**
    * Builds a component from the `Dx` factory and the `TB`/`LB` pair held in `adListener` and
    * `resultSink`. It publishes its stream to the `Ex` holder, then passes the component's ad to
    * `owner`.
    */
   override fun attachView(view: View?) {
      val factory: Hx = Dx.zzd(this.primary as Dx?)
      val config = bs(wp(29), null, 1)
      val request = org.apache.http.impl.conn.d_2(this.adListener as TB?, this.resultSink as LB?, null)
      val component = factory.a.a(request, config)
      val stream = es(component, 8)
      val holder = this.secondary as Ex
      // The stream is stored under the holder's lock before `owner` is notified, so any code
      // reading `holder.b` under that lock after notification sees it.
      synchronized(holder) {
         holder.b = stream
      }
      val ad = component.a()
      (this.owner as zi).a(ad)
   }

   /**
    * Reads the sorted route 4 array. Valid indexes run from 0 until `a()`; anything else throws
    * ArrayIndexOutOfBoundsException.
    */
   override fun x(i: Int): Long {
      return (this.adListener as LongArray)[i]
   }

   override fun a(): Int {
      return (this.adListener as LongArray).size
   }

   /**
    * Route 11 success, run entirely under the `zB` loader's lock. With the `Fa.zzim` flag on, the
    * `Po` is wired to two loader listeners before `owner` is told, and two `yB` tasks (0 and 1)
    * are queued afterwards.
    */
   private fun handleInterstitialSuccess(o: Any?) {
      val result: en = o as Kp
      synchronized(this.primary as zB) {
         zB.zzg(this.primary as zB, null)
         if (AdSettingsManager.getFlagStore().read(Fa.zzim) as Boolean) {
            val config = result.g.a
            val observer = zB.zzc(this.primary as zB)
            Po.zzj(config.b as Po, observer)
            val callbacks = zB.zzd(this.primary as zB)
            Po.zzm(config.b as Po, callbacks)
         }

         (this.owner as hy).r(result)
         if (AdSettingsManager.getFlagStore().read(Fa.zzim) as Boolean) {
            zB.zzf(this.primary as zB).execute(yB(this, 0))
            zB.zzf(this.primary as zB).execute(yB(this, 1))
         }

         var tracker: GD? = null
         if (jb.zzc.a() as Boolean) {
            tracker = this.adListener as GD?
         }

         if (tracker != null) {
            tracker.h(result.a.b)
            tracker.f(result.f.a)
            val event = this.resultSink as CD
            event.T(true)
            tracker.a(event)
            tracker.i()
         } else {
            val reporter = zB.zze(this.primary as zB)
            val event = this.resultSink as CD
            event.c(result.a.b)
            event.I(result.f.a)
            event.T(true)
            reporter.a(event.l())
         }
      }
   }

   /**
    * Route 11 failure. The error carries context from the `cl` component in `secondary`, and the
    * component's `co` is told under the loader's lock.
    */
   private fun handleInterstitialFailure(e: Throwable) {
      val error = vC.zzb(e, ((this.secondary as cl).D0.h() as tn).l)
      synchronized(this.primary as zB) {
         zB.zzg(this.primary as zB, null)
         ((this.secondary as cl).x0.h() as co).k(error)
         // With the `Fa.zzim` flag on, two `xB` tasks carrying the error, numbered 0 and 1, go to
         // the loader's executor before `owner` is notified.
         if (AdSettingsManager.getFlagStore().read(Fa.zzim) as Boolean) {
            zB.zzf(this.primary as zB).execute(xB(this, error, 0))
            zB.zzf(this.primary as zB).execute(xB(this, error, 1))
         }

         rC.zzb(error.code, e, "InterstitialAdLoader.onFailure")
         (this.owner as hy).a()
         var tracker: GD? = null
         if (jb.zzc.a() as Boolean) {
            tracker = this.adListener as GD?
         }

         // As on the other loader routes, the event goes either to the tracker (flag on and one
         // present) or, after `j(error)`, to the loader's reporter, never to both.
         if (tracker != null) {
            tracker.c(error)
            val event = this.resultSink as CD
            event.d(e)
            event.T(false)
            tracker.a(event)
            tracker.i()
         } else {
            val reporter = zB.zze(this.primary as zB)
            val event = this.resultSink as CD
            event.j(error)
            event.d(e)
            event.T(false)
            reporter.a(event.l())
         }
      }
   }
}
