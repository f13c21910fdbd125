/*
 * Implements the measurement service contract over a wrapped q0_2, using both it and the K0_2 that
 * its t() returned once at construction. Event-timing calls stamp with
 * SystemClock.elapsedRealtime(), while f and i0 stamp with System.currentTimeMillis(). The two
 * property queries share one pattern: in two guarded cases they log and return an empty
 * collection; otherwise they hand a posted task an AtomicReference and read whatever it left
 * there.
 */
package app.measurement;

import android.os.Bundle;
import android.os.SystemClock;

import androidx.collection.ArrayMap;

import app.ads.appopen.MultiTask;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.J1_2;
import com.google.android.gms.measurement.internal.K0_2;
import com.google.android.gms.measurement.internal.K1_2;
import com.google.android.gms.measurement.internal.T0_2;
import com.google.android.gms.measurement.internal.a1_2;
import com.google.android.gms.measurement.internal.d_2;
import com.google.android.gms.measurement.internal.q0_2;
import com.google.android.gms.measurement.internal.u_2;
import com.google.android.gms.measurement.internal.y0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class AppMeasurementAdapter extends AbstractMeasurementService {
   public final q0_2 service;
   public final K0_2 eventManager;

   /**
    * Preconditions.checkNotNull throws on a null service before any field is set; eventManager is
    * fetched once here and reused by several methods below.
    */
   public AppMeasurementAdapter(q0_2 service) {
      Preconditions.checkNotNull(service);
      this.service = service;
      this.eventManager = service.t();
   }

   @Override
   public final void B(String name) {
      u_2 tracker = this.service.n();
      this.service.n.getClass();
      // elapsedRealtime counts from boot and does not jump when the wall clock is changed, unlike
      // the currentTimeMillis stamps used by f and i0.
      tracker.n(SystemClock.elapsedRealtime(), name);
   }

   @Override
   public final void H(String name) {
      u_2 tracker = this.service.n();
      this.service.n.getClass();
      tracker.g(SystemClock.elapsedRealtime(), name);
   }

   @Override
   public final void a(String origin, String name, Bundle params) {
      // Calls service.t() again instead of using the cached eventManager field.
      this.service.t().u(origin, name, params);
   }

   @Override
   public final List b(String origin, String name) {
      List result;
      List empty;
      AtomicReference reference;
      y0 manager = this.eventManager;
      q0_2 measurement = manager.a;
      // Each guard logs a message naming a thread and returns a fresh, mutable, zero-capacity
      // list, so callers get a list rather than null here.
      if (measurement.m().s()) {
         measurement.i().f.f("Cannot get conditional user properties from analytics worker thread");
         empty = new ArrayList(0);
         result = empty;
      } else {
         if (d_2.zza()) {
            measurement.i().f.f("Cannot get conditional user properties from main thread");
            empty = new ArrayList(0);
            result = empty;
         } else {
            reference = new AtomicReference();
            // The task receives the same reference this method reads next, along with the value
            // 5000L; if the reference is still null afterwards, the code logs it as a timeout.
            measurement.m().l(reference, 5000L, "get conditional user properties", new MultiTask(manager, reference, origin, name, 8, false));
            List properties = (List)reference.get();
            if (properties == null) {
               measurement.i().f.e(null, "Timed out waiting for get conditional user properties");
               result = new ArrayList();
            } else {
               result = K1_2.zzb(properties);
            }
         }
      }
      return result;
   }

   @Override
   public final long c() {
      return this.service.x().zzm();
   }

   @Override
   public final String d() {
      // d and g read the same object, returning its b and a fields respectively, or null when
      // u().c is unset.
      a1_2 current = this.eventManager.a.u().c;
      String result;
      if (current != null) {
         result = current.b;
      } else {
         result = null;
      }
      return result;
   }

   @Override
   public final String e() {
      // Returns the same value as i(), because both read eventManager.g.
      return (String)this.eventManager.g.get();
   }

   @Override
   public final void f(String origin, String name, Bundle params) {
      K0_2 manager = this.eventManager;
      manager.a.n.getClass();
      // Stamps with wall-clock time, unlike B and H, and passes both true flags through unchanged.
      manager.v(origin, name, params, true, true, System.currentTimeMillis());
   }

   @Override
   public final String g() {
      a1_2 current = this.eventManager.a.u().c;
      String result;
      if (current != null) {
         result = current.a;
      } else {
         result = null;
      }
      return result;
   }

   @Override
   public final int h(String name) {
      return K0_2.zza(name);
   }

   @Override
   public final String i() {
      return (String)this.eventManager.g.get();
   }

   @Override
   public final void i0(Bundle bundle) {
      K0_2 manager = this.eventManager;
      manager.a.n.getClass();
      manager.F(bundle, System.currentTimeMillis());
   }

   @Override
   public final Map j(String origin, String name, boolean includeInternal) {
      Map result;
      AtomicReference reference;
      List properties;
      y0 manager = this.eventManager;
      q0_2 measurement = manager.a;
      if (measurement.m().s()) {
         measurement.i().f.f("Cannot get user properties from analytics worker thread");
         result = Collections.emptyMap();
      } else {
         if (d_2.zza()) {
            measurement.i().f.f("Cannot get user properties from main thread");
            result = Collections.emptyMap();
         } else {
            reference = new AtomicReference();
            // Uses the same wait pattern as b, but the guarded and timeout cases return the shared
            // immutable Collections.emptyMap() instead of a fresh mutable list.
            measurement.m().l(reference, 5000L, "get user properties", new T0_2(manager, reference, origin, name, includeInternal, 0));
            properties = (List)reference.get();
            if (properties == null) {
               measurement.i().f.e(includeInternal, "Timed out waiting for handle get user properties, includeInternal");
               result = Collections.emptyMap();
            } else {
               // Keys come from each property's b field, and a later entry with a repeated key
               // overwrites an earlier one; for example (x→1), (y→null), (x→2) yields {x=2}.
               ArrayMap values = new ArrayMap(properties.size());

               for(J1_2 property : (List<J1_2>)properties) {
                  Object value = property.a();
                  // Properties whose a() returns null are dropped, so the map can be smaller than
                  // the property list.
                  if (value != null) {
                     values.put(property.b, value);
                  }
               }

               result = values;
            }
         }
      }
      return result;
   }
}
