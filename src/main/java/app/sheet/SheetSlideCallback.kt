/*
 * Passes bottom sheet slide offsets to listeners after rescaling them around a reference ratio,
 * and forwards state changes unchanged. The ratio is computed once, on the first slide, from the
 * parent layout's size and a height based on its width times 9/16. After that it is replaced by
 * the last raw offset each time the sheet settles half-expanded. Outside code registers listeners
 * through the two public lists.
 */
package app.sheet

import android.view.View
import app.util.MathUtils
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sollatro.passwd.R
import kotlin.math.max

class SheetSlideCallback : BottomSheetBehavior.BottomSheetCallback() {

    /**
     * The most recent raw offset, read when the sheet reaches half-expanded; if that happens
     * before any slide, the ratio becomes -1.
     */
    var lastOffset = -1f
    @JvmField val slideListeners = mutableListOf<SlideCallback>()
    @JvmField val stateListeners = mutableListOf<StateChangeCallback>()
    /**
     * MAX_VALUE means the ratio has not been computed yet.
     */
    var expandR = Float.MAX_VALUE

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            // The half-expanded position becomes the new reference ratio
            expandR = lastOffset
            // Replays the last offset so that listeners get a value rescaled around the new ratio.
            onSlide(bottomSheet, expandR)
        }

        for (listener in stateListeners) {
            listener.onStateChanged(bottomSheet, newState)
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Computed lazily on the first slide, once the sheet has been laid out
        if (expandR == Float.MAX_VALUE) {
            // The sheet's parent must be a CoordinatorLayout, or this cast throws.
            val coordinatorLayout = bottomSheet.parent as CoordinatorLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val peekHeight = coordinatorLayout.height * (1 - behavior.halfExpandedRatio)
            val videoBackdropHeight = max(
                coordinatorLayout.resources.getDimensionPixelSize(
                    R.dimen.design_bottom_sheet_peek_height_min
                ),
                coordinatorLayout.height - coordinatorLayout.width * 9 / 16
            )
            val expandLimit = max(coordinatorLayout.height - videoBackdropHeight, max(0, coordinatorLayout.height - bottomSheet.height))
            // Example: height 2000, width 1080, halfExpandedRatio 0.5 and sheet height 2000 give
            // peekHeight 1000 and 2000 - 607 = 1393; if that beats the minimum dimension,
            // expandLimit = max(607, 0) = 607, so the ratio = (607 - 1000) / 1393 ≈ -0.28.
            expandR = (expandLimit - peekHeight) / (coordinatorLayout.height - expandLimit)
        }
        lastOffset = slideOffset

        // Offsets up to the ratio map to [-1, 0], the rest to [0, 1]
        val newSlideOffset = if (slideOffset <= expandR)
            MathUtils.normalize(slideOffset, -1f, expandR, -1f, 0f)
        else
            MathUtils.normalize(slideOffset, expandR, 1f, 0f, 1f)

        for (listener in slideListeners) {
            listener.onSlide(bottomSheet, newSlideOffset)
        }
    }
}
