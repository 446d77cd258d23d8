/*
 * Lays out an element below the primary text. Horizontally it stretches from the parent start up
 * to a small margin before the release date, the same span the parcel description uses.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class PrimaryDateConstraint(
    private val primaryTextRef: ConstrainedLayoutReference,
    private val dateOfReleaseRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(primaryTextRef.bottom, margin = AnnecyDimens.spacingQuarck)
            start.linkTo(parent.start)
            end.linkTo(dateOfReleaseRef.start, margin = AnnecyDimens.spacingXXXS)
            // The width comes from the two horizontal links rather than from the content.
            width = Dimension.fillToConstraints
        }
    }
}
