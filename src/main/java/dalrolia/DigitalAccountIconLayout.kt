package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Constraints placing an element below the digital account icon, aligned to the parent start.
 *
 */
private class DigitalAccountIconLayout(
    private val digitalAccountIcon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Only top and start are linked, so the element keeps its own width and stays at the start
     * edge.
     */
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(digitalAccountIcon.bottom, margin = AnnecyDimens.spacingXXS)
            // Start
            start.linkTo(parent.start, margin = AnnecyDimens.spacingXXXS)
        }
    }
}
