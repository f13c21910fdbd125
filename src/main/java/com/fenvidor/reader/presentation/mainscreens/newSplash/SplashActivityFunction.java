/*
 * Routes one-argument callbacks to SplashActivity static methods, chosen by the id given at
 * construction, and passes the captured activity with the incoming value. Most cases cast that
 * value to Activity. Cases 4, 5, 9 and 10 pass it on uncast, and case 12 unboxes it as a Boolean.
 */
package com.fenvidor.reader.presentation.mainscreens.newSplash;

import P4.l_2;

import android.app.Activity;

// Dispatches a single-argument callback to SplashActivity, selected by id.
public final class SplashActivityFunction implements l_2 {
   public final int id;
   public final SplashActivity activity;

   public SplashActivityFunction(SplashActivity activity, int id) {
      this.id = id;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.id) {
      case 0:
         // Unlike every other case, id 0 calls a method on
         // SplashActivity$onViewBindingCreated$1$1$1 rather than on SplashActivity itself.
         value = SplashActivity$onViewBindingCreated$1$1$1.continueWithActivity(this.activity, (Activity)value);
         break;
      case 1:
         value = SplashActivity.continueFromActivity(this.activity, (Activity)value);
         break;
      case 2:
         value = SplashActivity.proceedFromActivity(this.activity, (Activity)value);
         break;
      case 3:
         value = SplashActivity.resumeFromActivity(this.activity, (Activity)value);
         break;
      case 4:
         value = SplashActivity.handleResult(this.activity, value);
         break;
      case 5:
         value = SplashActivity.handleUpdate(this.activity, value);
         break;
      case 6:
         value = SplashActivity.finishFromActivity(this.activity, (Activity)value);
         break;
      case 7:
         value = SplashActivity.openNextFromActivity(this.activity, (Activity)value);
         break;
      case 8:
         value = SplashActivity.launchFromActivity(this.activity, (Activity)value);
         break;
      case 9:
         value = SplashActivity.handleResponse(this.activity, value);
         break;
      case 10:
         value = SplashActivity.handleEvent(this.activity, value);
         break;
      case 11:
         value = SplashActivity.navigateFromActivity(this.activity, (Activity)value);
         break;
      case 12:
         // Unboxing throws NullPointerException if the value is null, and ClassCastException if it
         // is not a Boolean.
         boolean flag = (Boolean)value;
         value = SplashActivity.handleFlag(this.activity, flag);
         break;
      case 13:
         value = SplashActivity.moveOnFromActivity(this.activity, (Activity)value);
         break;
      // Reached by id 14 and by any id outside 0 to 13, including negative ids.
      default:
         value = SplashActivity.completeFromActivity(this.activity, (Activity)value);
      }

      return value;
   }
}
