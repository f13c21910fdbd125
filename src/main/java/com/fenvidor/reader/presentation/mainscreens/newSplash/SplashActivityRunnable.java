/*
 * Runs one of three SplashActivity tasks as a Runnable, chosen by the id captured at construction.
 */
package com.fenvidor.reader.presentation.mainscreens.newSplash;

// Runs one of SplashActivity's tasks, selected by id.
public final class SplashActivityRunnable implements Runnable {
   public final int id;
   public final SplashActivity activity;

   public SplashActivityRunnable(SplashActivity activity, int id) {
      this.id = id;
      this.activity = activity;
   }

   @Override
   public final void run() {
      switch(this.id) {
      case 0:
         SplashActivity.runStartupTask(this.activity);
         break;
      case 1:
         SplashActivity.runPendingTask(this.activity);
         break;
      // Any id other than 0 and 1, for example 2 or -1, runs runScheduledTask.
      default:
         SplashActivity.runScheduledTask(this.activity);
      }

   }
}
