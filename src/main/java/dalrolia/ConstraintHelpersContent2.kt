/*
 * Draws a skeleton placeholder bar and a divider inside a caller-supplied ConstraintLayout scope,
 * and reports when that scope's helpers change. Each call records the scope's helper hash, resets
 * the scope, creates two fresh references, and places each child with a shared constraint object.
 * It then compares the hash again, and a changed value triggers onHelpersChanged.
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

/**
 * The scope is owned by the caller. This class only writes references and constraints into it, and
 * it calls the callback only when the helper hash differs.
 */
internal class ConstraintHelpersContent2(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // This is read before reset() so that the later comparison reflects only what this pass
        // changed.
        val helpersHashCode = scope.helpersHashCode
        // Cleared first so this pass's references and constraints do not stack on those left from
        // the previous composition.
        scope.reset()
        val (headerRef, footerRef) = scope.createRefs()

        with(scope) {
            // The skeleton is always shown and is placed by ParentEdgeConstraints.
            Spacer(
                modifier = Modifier
                    .height(AnnecyDimens.spacingXS)
                    .fillMaxWidth()
                    .padding(horizontal = AnnecyDimens.spacingXS)
                    .annecySkeleton(
                        visible = true,
                        shape = RoundedCornerShape(AnnecyDimens.spacingNano)
                    )
                    .constrainAs(headerRef, constrainBlock = ParentEdgeConstraints)
            )

            Divider(
                modifier = Modifier
                    .constrainAs(footerRef, constrainBlock = BottomEndStartConstraints)
                    .height(AnnecyDimens.borderWidthHairline)
                    .fillMaxWidth(),
                color = AnnecyDesignSystem.theme.colors.neutralLight01,
                thickness = AnnecyDimens.spacingXXS
            )
        }

        // Helpers added or changed during this pass require a new measurement
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
