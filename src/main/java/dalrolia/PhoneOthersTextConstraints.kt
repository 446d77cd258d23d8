/*
 * Places a layout element just below the referenced text, with its width tied to that text's
 * horizontal edges rather than to the parent.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class PhoneOthersTextConstraints(
    private val phoneOthersText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(phoneOthersText.bottom, margin = AnnecyDimens.spacingQuarck)
        // Start and end link to the referenced text's edges, so the element narrows or widens
        // along with that text, minus both side margins.
        start.linkTo(phoneOthersText.start, margin = AnnecyDimens.spacingXXXS)
        end.linkTo(phoneOthersText.end, margin = AnnecyDimens.spacingXXXS)
        width = Dimension.fillToConstraints
        centerHorizontallyTo(parent)
    }
}
