package app.fragments

import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver

import androidx.appcompat.view.menu.E_2
import androidx.appcompat.widget.Y_2
import androidx.appcompat.widget.b0_2

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.internal.U_2
import com.google.android.material.navigation.NavigationView

/**
 * `kind` fixes which type `target` must be. A wrong pairing throws ClassCastException on the first
 * layout pass.
 */
class BottomSheetLayoutListener(
    val target: Any,
    val kind: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                val baseViewBindingBottomSheetFragment = target as BaseViewBindingBottomSheetFragment
                val view: View = baseViewBindingBottomSheetFragment.getView() ?: return
                // The listener detaches on the first pass that has a view, so the sheet is
                // configured at most once. While the view is null it stays registered.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                val bottomSheetDialog = baseViewBindingBottomSheetFragment.getDialog() as BottomSheetDialog
                // The listener is already removed at this point, so a missing sheet view is never
                // retried.
                val bottomSheet = bottomSheetDialog.findViewById<View>(2131362051) ?: return
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.G(3)
            }
            1 -> {
                val navigationView = target as NavigationView
                navigationView.getLocationOnScreen(navigationView.l)
                val location = navigationView.l
                val atTop = location[1] == 0
                val presenter = navigationView.i
                // Padding changes only when the top flag flips. Setting padding on every pass
                // would request another layout and fire this listener again.
                if (presenter.x != atTop) {
                    presenter.x = atTop
                    val topPadding = if (presenter.b.getChildCount() > 0 || !presenter.x) 0 else presenter.z
                    val header = presenter.a
                    header.setPadding(0, topPadding, 0, header.getPaddingBottom())
                }
                navigationView.setDrawTopInsetForeground(atTop && navigationView.o)
                // The left edge counts when x is 0 or the view sits fully off-screen, e.g. width
                // 300 at x = -300.
                val atLeft = navigationView.l[0] == 0 || navigationView.getWidth() + navigationView.l[0] == 0
                navigationView.setDrawLeftInsetForeground(atLeft)
                val activity = com.google.android.material.internal.d_2.getActivity(navigationView.getContext())
                if (activity != null) {
                    val currentWindowBounds = U_2.getCurrentWindowBounds(activity)
                    val navigationViewHeight = currentWindowBounds.height() - navigationView.getHeight() == navigationView.l[1]
                    // The bottom inset is drawn only when the navigation bar colour is not fully
                    // transparent.
                    val statusBar = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0
                    navigationView.setDrawBottomInsetForeground(navigationViewHeight && statusBar && navigationView.p_3)
                    // Example: with a window width of 1080 and a view width of 300, an x of 780 or
                    // 1080 counts as the right edge.
                    navigationView.setDrawRightInsetForeground(currentWindowBounds.width() == navigationView.l[0] || currentWindowBounds.width() - navigationView.getWidth() == navigationView.l[0])
                }
            }
            2 -> {
                val menuPopup = target as androidx.appcompat.view.menu.h_2
                if (menuPopup.a()) {
                    val arrayList = menuPopup.i
                    if (arrayList.size > 0) {
                        val firstInfo = arrayList.get(0) as androidx.appcompat.view.menu.g_2
                        if (!firstInfo.a.y) {
                            val anchor = menuPopup.p
                            // The submenus are reshown only while the anchor is visible. Otherwise
                            // the whole popup is dismissed.
                            if (anchor != null && anchor.isShown()) {
                                val it = arrayList.iterator()
                                while (it.hasNext()) {
                                    (it.next() as androidx.appcompat.view.menu.g_2).a.show()
                                }
                            } else {
                                menuPopup.dismiss()
                            }
                        }
                    }
                }
            }
            3 -> {
                val popup = target as E_2
                if (popup.a() && !popup.i.y) {
                    val anchor = popup.n
                    if (anchor == null || !anchor.isShown()) {
                        popup.dismiss()
                    } else {
                        popup.i.show()
                    }
                }
            }
            4 -> {
                val spinner = target as b0_2
                // Text direction and alignment are passed only while the popup is closed. The
                // listener then removes itself in both cases.
                if (!spinner.internalPopup.a()) {
                    spinner.f.b(spinner.getTextDirection(), spinner.getTextAlignment())
                }
                val viewTreeObserver = spinner.getViewTreeObserver()
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
            else -> {
                val popup = target as Y_2
                val anchor = popup.H
                // A detached anchor, or one with no visible area, dismisses the popup. Otherwise
                // it is repositioned and shown again.
                if (!anchor.isAttachedToWindow() || !anchor.getGlobalVisibleRect(popup.D)) {
                    popup.dismiss()
                } else {
                    popup.q()
                    popup.show()
                }
            }
        }
    }
}
