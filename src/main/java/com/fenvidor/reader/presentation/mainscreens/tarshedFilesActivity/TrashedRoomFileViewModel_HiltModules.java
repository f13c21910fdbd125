/*
 * Groups the Hilt module holders for TrashedRoomFileViewModel: one binds it as a ViewModel, and
 * the other supplies its string key. Private constructors keep all three types from being
 * instantiated.
 */
package com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity;

import androidx.lifecycle.ViewModel;

public final class TrashedRoomFileViewModel_HiltModules {
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Abstract binding that exposes TrashedRoomFileViewModel under the ViewModel type; it has
         * no body to run.
         */
        public abstract ViewModel binds(TrashedRoomFileViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // The key equals the view model's fully qualified class name, package and simple name
            // joined.
            return "com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity.TrashedRoomFileViewModel";
        }
    }

    private TrashedRoomFileViewModel_HiltModules() {
    }
}
