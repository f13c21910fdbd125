/*
 * Wraps another Y0_2 and forwards every overridden method to it with the same arguments, returning
 * its results and letting its exceptions propagate. Nothing is cached or altered, so behaviour,
 * including any blocking or empty results, matches the wrapped instance.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.Y0_2;

import java.util.List;
import java.util.Map;

public final class ForwardingMeasurementService extends AbstractMeasurementService {
   /**
    * Assigned once in the constructor and never reassigned; it is public, so callers can also
    * reach the wrapped instance directly.
    */
   public final Y0_2 delegate;

   public ForwardingMeasurementService(Y0_2 service) {
      // Rejects a null service at construction, so the forwarding calls below never dereference
      // null.
      Preconditions.checkNotNull(service);
      this.delegate = service;
   }

   @Override
   public final void B(String name) {
      this.delegate.B(name);
   }

   @Override
   public final void H(String name) {
      this.delegate.H(name);
   }

   @Override
   public final void a(String origin, String name, Bundle params) {
      this.delegate.a(origin, name, params);
   }

   @Override
   public final List b(String origin, String name) {
      return this.delegate.b(origin, name);
   }

   @Override
   public final long c() {
      return this.delegate.c();
   }

   @Override
   public final String d() {
      return this.delegate.d();
   }

   @Override
   public final String e() {
      return this.delegate.e();
   }

   @Override
   public final void f(String origin, String name, Bundle params) {
      this.delegate.f(origin, name, params);
   }

   @Override
   public final String g() {
      return this.delegate.g();
   }

   @Override
   public final int h(String name) {
      return this.delegate.h(name);
   }

   @Override
   public final String i() {
      return this.delegate.i();
   }

   @Override
   public final void i0(Bundle bundle) {
      this.delegate.i0(bundle);
   }

   @Override
   public final Map j(String origin, String name, boolean includeInternal) {
      return this.delegate.j(origin, name, includeInternal);
   }
}
