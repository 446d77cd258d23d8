/*
 * Places a composable just under the referenced text, with the smallest top gap, across that
 * text's horizontal extent inset by small margins.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class PhoneCapitalsTextConstraints(
    private val phoneCapitalsText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(phoneCapitalsText.bottom, margin = AnnecyDimens.spacingQuarck)
        // Start and end anchor to the referenced text rather than the parent, so the filled width
        // follows that text's width.
        scope.start.linkTo(phoneCapitalsText.start, margin = AnnecyDimens.spacingXXXS)
        scope.end.linkTo(phoneCapitalsText.end, margin = AnnecyDimens.spacingXXXS)
        scope.width = Dimension.fillToConstraints
        scope.centerHorizontallyTo(scope.parent)
    }
}
