/*
 * Serves many unrelated callback interfaces from one class, choosing per call what to do by the
 * integer kind fixed at construction. Methods that several kinds share branch on kind with a when,
 * and any value not named in a branch falls to its else case, so an unexpected kind takes the
 * default path instead of failing. The other members ignore kind and do one fixed thing, such as
 * building a store, copying bytes or sending one binder transaction for an app set request.
 * Nothing besides kind is kept, so calls need no set order.
 */
package app.binder

import store.Store
import store.StoreConfiguration
import store.StoreFactory

import framework.FrameworkStore

import ads.client.AdLoaderBuilderCreatorProxy
import ads.client.AdManagerCreatorProxy
import ads.client.MobileAdsSettingManagerCreatorProxy
import ads.client.TaggedBinderProxy

import android.os.IBinder
import android.os.Parcel

import androidx.appcompat.view.menu.y_2
import androidx.core.widget.r_2
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler
import androidx.datastore.preferences.protobuf.o_2

import app.dispatch.AppSetResultCallback
import app.dispatch.AppSetServiceClient
import app.dispatch.AppSetServiceProxy
import app.dispatch.AppSetSettings
import app.dispatch.ParcelHelper

import appset.AppSetInfo
import appset.AppSetRequest

import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.ads.Vf
import com.google.android.gms.internal.ads.cg
import com.google.android.gms.internal.ads.di
import com.google.android.gms.internal.ads.ec

import events.EventListener
import handlers.Handler
import listeners.ActionCallback
import listeners.Listener
import pools.ObjectFactory
import pools.ObjectResetter
import resource.ByteArrayResource

import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Arrays

import kotlin.collections.M_2

// kind selects which of the implemented callbacks this instance serves
class DispatchingAdapter(val kind: Int) : ObjectFactory, ObjectResetter, ResourceTranscoder<com.bumptech.glide.load.resource.gif.e_2, ByteArray>, Handler, CorruptionHandler<Any>, Listener, ActionCallback, RemoteCall<AppSetServiceClient, AppSetInfo>, M_2, StoreFactory, com.google.android.gms.ads.internal.util.client.j_2, EventListener, y_2, r_2, androidx.core.graphics.y_2<Any>, o_2 {
    /**
     * The settings value is not kept; only kind 9 is recorded.
     */
    constructor(settings: AppSetSettings) : this(9)
    /**
     * The flag's value is ignored; true and false both give kind 10.
     */
    constructor(flag: Boolean) : this(10)

    private fun discard(o: Any?) {}

    /**
     * Passes the configuration's fields through unchanged, but in the store constructor's order:
     * context first, then name, callback and the two flags.
     */
    override fun buildStore(configuration: StoreConfiguration): Store { val name=configuration.name; val callback=configuration.callback; val context=configuration.context; val useNoBackupDirectory=configuration.useNoBackupDirectory; val allowDataLossOnRecovery=configuration.allowDataLossOnRecovery; return FrameworkStore(context,name,callback,useNoBackupDirectory,allowDataLossOnRecovery) }

    /**
     * Returns a new array of size bytes starting at offset; for offset 2 and size 3 that is
     * indices 2, 3 and 4. An end past the input pads the copy with zeros, a negative size throws,
     * and a negative offset or one beyond the length throws.
     */
    override fun a(offset: Int, size: Int, bytes: ByteArray): ByteArray { return Arrays.copyOfRange(bytes, offset, size + offset) }

    /**
     * Each call returns a new empty list, which clearList empties again for reuse unless kind is
     * 6.
     */
    override fun create(): Any { return ArrayList<Any>() }

    /**
     * A null binder gives null for the four kinds that wrap the binder here; kinds 16, 17 and 20
     * and every unlisted value hand the binder to a static helper instead.
     */
    override fun d(binder: IBinder?): Any? { when (kind) {
        15 -> {
        return if (binder == null) { null } else {
            val local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator")
            // queryLocalInterface returns an object only when the binder lives in this process; an
            // object already of the proxy type is returned as is, otherwise the raw binder is
            // wrapped under the same descriptor.
            if (local is TaggedBinderProxy) local else TaggedBinderProxy(binder,"com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator", 2)
          }
        }
        16 -> {
          return di.zzb(binder)
        }
        17 -> {
          return Vf.zzb(binder)
        }
        18 -> {
          return if (binder == null) { null } else {
            val local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator")
            if (local is AdLoaderBuilderCreatorProxy) local else AdLoaderBuilderCreatorProxy(binder)
          }
        }
        19 -> {
          return if (binder == null) { null } else {
            val local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator")
            if (local is MobileAdsSettingManagerCreatorProxy) local else MobileAdsSettingManagerCreatorProxy(binder)
          }
        }
        20 -> {
          return ec.zzb(binder)
        }
        22 -> {
        return if (binder == null) { null } else {
            val local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator")
            if (local is AdManagerCreatorProxy) local else AdManagerCreatorProxy(binder)
            }
        }
else -> {
          // Kind 21 and any kind not listed above land here.
          return cg.zzb(binder)
        }
      }
    }

    /**
     * Kind 27 reads field c of one type and every other kind reads field b of another; an argument
     * of the wrong type throws ClassCastException.
     */
    override fun b(o: Any?): Int { when (kind) {
        27 -> {
          return (o as androidx.core.provider.n_2).c
        }
                                                                                                       else -> {
          return (o as androidx.core.content.res.h_2).b
        }
      }
    }

    override fun c(menu: androidx.appcompat.view.menu.n_2, flag: Boolean) {}

    /**
     * asReadOnlyBuffer gives a view with its own position and limit, so reading the bytes out
     * leaves the source buffer's position where it was.
     */
    override fun transcode(resource: Resource<com.bumptech.glide.load.resource.gif.e_2>, options: com.bumptech.glide.load.r_2): Resource<ByteArray> { val buffer: ByteBuffer = (resource.get().a.a.a as com.bumptech.glide.gifdecoder.e_2).d.asReadOnlyBuffer(); return ByteArrayResource(com.bumptech.glide.util.c_2.toBytes(buffer)) }

    override fun accept(client: AppSetServiceClient, source: com.google.android.gms.tasks.j_2<AppSetInfo>) {
        val service = client.t() as AppSetServiceProxy
        val request = AppSetRequest(null, null)
        val callback = AppSetResultCallback(source)
        val parcel = Parcel.obtain()
        // The interface token must come first so the receiving service can check the descriptor
        // before it reads the request and the callback.
        parcel.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService")
        ParcelHelper.writeParcelable(parcel, request)
        ParcelHelper.writeStrongInterface(parcel, callback)
        val reply = Parcel.obtain()
        try {
            // Code 1 with flags 0 is a blocking call, and readException rethrows any exception the
            // service wrote into the reply. Nothing else is read from the reply; the callback
            // built over the task source is what is handed to the service for the result.
            service.remote.transact(1, parcel, reply, 0)
            reply.readException()
        } finally {
            parcel.recycle()
            reply.recycle()
        }
    }

/**
 * Rethrowing makes a corrupt file fail the read instead of being replaced with default data.
 */
override suspend fun handleCorruption(ex: CorruptionException): Any { throw ex }

/**
 * Returns false for every menu, whatever the kind.
 */
override fun q(menu: androidx.appcompat.view.menu.n_2): Boolean { return false }

    /**
     * Mirrors b: kind 27 reads field d, other kinds read field c, with the same cast rule.
     */
    override fun e(o: Any?): Boolean { when (kind) {
        27 -> {
          return (o as androidx.core.provider.n_2).d
        }
                                                                                                       else -> {
          return (o as androidx.core.content.res.h_2).c
        }
      }
    }

    /**
     * Kind 6 leaves the list as it is; all other kinds cast to MutableList and empty it, so a
     * non-list argument throws ClassCastException.
     */
    override fun clearList(o: Any?) { when (kind) {
        6 -> {}
  else -> {
          return (o as MutableList<*>).clear()
        }
      }
    }
  }
