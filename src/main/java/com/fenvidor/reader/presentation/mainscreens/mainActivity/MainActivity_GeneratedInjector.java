/*
 * Contract through which the Hilt component fills a MainActivity's injected fields;
 * Hilt_MainActivity casts its component to this type.
 */
package com.fenvidor.reader.presentation.mainscreens.mainActivity;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
