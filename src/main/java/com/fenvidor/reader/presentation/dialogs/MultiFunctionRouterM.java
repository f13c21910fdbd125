/*
 * Bundles seven unrelated Function1 callbacks into one class keyed by kind. The owner is stored as
 * an Object whose real type differs per case: a binding for kinds 0, 1, 4 and 5, a dialog for
 * kinds 2 and 3, and a String trash path for the default. Kinds 0 to 5 act on views and return
 * Unit. The default is a predicate that returns a Boolean, so only callers of that kind get a
 * meaningful result.
 */
package com.fenvidor.reader.presentation.dialogs;

import android.view.View;

import app.databinding.FileOperationsBinding;
import app.databinding.LabeledIconBinding;
import app.databinding.HeaderBinding;
import app.databinding.RecyclerScreenBinding2;

import com.fenvidor.reader.data.local.entity.TrashedFileModel;
import analytics.events.Orientation;

public final class MultiFunctionRouterM implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    /**
     * Cast again in every case, so a kind paired with the wrong owner type fails with
     * ClassCastException when invoke runs.
     */
    public final Object owner;

    public MultiFunctionRouterM(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object p0) {
            switch (kind) {
                case 0: {
                    // The path label forwards to the open button.
                    ((LabeledIconBinding) owner).btnOpen.performClick();
                    return kotlin.Unit.INSTANCE;
                }

                case 1: {
                    // The live file name replaces the progress text.
                    ((FileOperationsBinding) owner).yesNoLayout.setText((String) p0);
                    return kotlin.Unit.INSTANCE;
                }

                // Clicks the MenuDialog's okTxt view, so its own listener runs; the argument is
                // ignored.
                case 2: {
                    ((MenuDialog) owner).getBinding().okTxt.performClick();
                    return kotlin.Unit.INSTANCE;
                }

                case 3: {
                    ((SaveAsDialog) owner).getBinding().icon.performClick();
                    return kotlin.Unit.INSTANCE;
                }

                case 4: {
                    // The clear icon empties the search field.
                    ((RecyclerScreenBinding2) owner).inputField.setText("");
                    return kotlin.Unit.INSTANCE;
                }

                // The argument is compared with equals on the LANDSCAPE constant's string, so a
                // null or differently cased value takes the else branch and shows Potrait.
                // LANDSCAPE and Landscape are separate constants.
                case 5: {
                    // The orientation result: LANDSCAPE shows Landscape, anything else Potrait.
                    if (Orientation.LANDSCAPE.toString().equals(p0)) {
                        ((HeaderBinding) owner).titleText.setText(Orientation.Landscape.toString());
                    } else {
                        ((HeaderBinding) owner).titleText.setText(Orientation.Potrait.toString());
                    }
                    return kotlin.Unit.INSTANCE;
                }

                // Objects.equals lets two null paths match, but a null TrashedFileModel throws
                // NullPointerException before the comparison is made.
                default:
                    // Matches the trashed file whose trash path is the given one.
                    return java.util.Objects.equals(((TrashedFileModel) p0).getTrashPath(), (String) owner);
            }
        }
}
