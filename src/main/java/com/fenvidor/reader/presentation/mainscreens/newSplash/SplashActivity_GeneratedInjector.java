/*
 * Hook that Hilt_SplashActivity.inject calls on its component to inject a SplashActivity.
 */
package com.fenvidor.reader.presentation.mainscreens.newSplash;

public interface SplashActivity_GeneratedInjector {
   void injectSplashActivity(SplashActivity activity);
}
