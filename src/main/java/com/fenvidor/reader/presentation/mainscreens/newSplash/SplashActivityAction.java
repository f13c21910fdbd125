/*
 * Turns a one-argument callback into a call to one of three static SplashActivity methods. Each
 * call passes the captured activity and argument, plus the incoming value cast to Activity.
 */
package com.fenvidor.reader.presentation.mainscreens.newSplash;

import P4.l_2;

import android.app.Activity;

// Dispatches an Activity callback with a captured value to SplashActivity, selected by id.
public final class SplashActivityAction implements l_2 {
   public final int id;
   public final Object argument;
   public final SplashActivity activity;

   public SplashActivityAction(SplashActivity activity, Object argument) {
      // This shorter constructor always selects case 0, handleValueWithActivity.
      this.id = 0;
      this.argument = argument;
      this.activity = activity;
   }

   public SplashActivityAction(SplashActivity activity, Object argument, int id) {
      this.id = id;
      this.activity = activity;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.id) {
      case 0:
         value = SplashActivity.handleValueWithActivity(this.activity, this.argument, (Activity)value);
         break;
      case 1:
         value = SplashActivity.processValueWithActivity(this.activity, this.argument, (Activity)value);
         break;
      // Every id other than 0 and 1 ends up here, and the argument must then be a String or the
      // cast throws.
      default:
         value = SplashActivity.handleTextWithActivity(this.activity, (String)this.argument, (Activity)value);
      }

      return value;
   }
}
