/*
 * One-shot layout listener: on the first layout change it passes the value of the behavior's
 * access$2500 reference to Errors.check, then unregisters itself.
 */
package bottomappbar;

import android.view.View;

import common.Errors;
import com.google.android.material.bottomappbar.BottomAppBar$Behavior;

public final class BehaviorLayoutListener implements View.OnLayoutChangeListener {
    public final BottomAppBar$Behavior behavior;
    public BehaviorLayoutListener(BottomAppBar$Behavior behavior) {
        this.behavior = behavior;
    }
    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Errors.check(BottomAppBar$Behavior.access$2500(this.behavior).get());
        // Removal comes after the check, so if Errors.check throws, the listener stays attached
        // for the next layout.
        view.removeOnLayoutChangeListener(this);
    }
}
