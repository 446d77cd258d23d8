/*
 * Supplies the ConstraintLayout constraints for a description element. It sits vertically under
 * either the parcel row or the primary text, and spans horizontally from the parent start to just
 * before the release date element.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class ParcelDescriptionConstraint(
    private val parcelValue: String?,
    private val parcelRef: ConstrainedLayoutReference,
    private val primaryTextRef: ConstrainedLayoutReference,
    private val dateOfReleaseRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // Sits below the parcel row when a parcel value is shown, otherwise below the primary text
            if (!parcelValue.isNullOrEmpty()) {
                top.linkTo(parcelRef.bottom, margin = AnnecyDimens.spacingQuarck)
            } else {
                top.linkTo(primaryTextRef.bottom, margin = AnnecyDimens.spacingQuarck)
            }
            start.linkTo(parent.start)
            end.linkTo(dateOfReleaseRef.start, margin = AnnecyDimens.spacingXXXS)
            // With fillToConstraints, the width is bounded by the start and end links, ending a
            // small margin before the date.
            width = Dimension.fillToConstraints
        }
    }
}
