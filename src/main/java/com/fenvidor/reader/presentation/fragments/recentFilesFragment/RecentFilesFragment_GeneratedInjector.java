/*
 * Declares the injection entry point that RecentFilesBaseFragment casts its generated component
 * to.
 */
package com.fenvidor.reader.presentation.fragments.recentFilesFragment;

public interface RecentFilesFragment_GeneratedInjector {
    void injectRecentFilesFragment(RecentFilesFragment fragment);
}
