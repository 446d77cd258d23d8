/*
 * Lays out a loading placeholder inside a ConstraintLayout: a rounded skeleton bar centered in the
 * parent, plus a horizontally centered divider. It records the scope's helper hash, resets the
 * scope, creates both references and their constraints, then compares the hash again so the caller
 * is told to remeasure when helpers changed.
 */
package dalrolia

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.ds.annecy.core_components.utils.annecySkeleton
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun ConstraintLayoutScope.ConstraintDividerContent(
    onHelpersChanged: () -> Unit
) {
    // Read before reset() so that the final comparison covers everything this composition
    // registers.
    val helpersChanged = helpersHashCode
    reset()

    val (circleRef, dividerRef) = createRefs()

    // Padding comes before the skeleton modifier, so the rounded shimmer is inset by spacingXS on
    // each side.
    Spacer(
        modifier = Modifier
            .height(AnnecyDimens.spacingXS)
            .fillMaxWidth()
            .padding(horizontal = AnnecyDimens.spacingXS)
            .annecySkeleton(true, shape = RoundedCornerShape(AnnecyDimens.spacingNano))
            .constrainAs(circleRef) { linkTo(parent.start, parent.top, parent.end, parent.bottom) },
    )

    // Linked only to the parent's start and end, so no vertical constraint is set for the divider.
    Divider(
        color = AnnecyDesignSystem.theme.colors.neutralLight01,
        thickness = AnnecyDimens.spacingXXS,
        modifier = Modifier
            .constrainAs(dividerRef) { linkTo(parent.start, parent.end) }
            .height(AnnecyDimens.borderWidthHairline)
            .fillMaxWidth()
    )

    // Helpers added or removed during this composition require a new measure pass
    if (helpersChanged != helpersHashCode) {
        onHelpersChanged()
    }
}
