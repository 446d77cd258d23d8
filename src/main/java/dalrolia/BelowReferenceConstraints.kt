/*
 * Builds a constraint block that places an element directly under a given reference and stretches
 * it across the parent. Width fills the space left between the inset start and end anchors.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Each call returns a new lambda that captures titleField, for use with constrainAs. There is no
 * bottom link, so height stays content-sized.
 */
internal fun BelowReferenceConstraints(
    titleField: ConstrainedLayoutReference,
): ConstrainScope.() -> Unit = {
    top.linkTo(
        anchor = titleField.bottom,
        margin = AnnecyDimens.spacingXXS,
    )
    start.linkTo(
        anchor = parent.start,
        margin = AnnecyDimens.spacingXXXS,
    )
    end.linkTo(
        anchor = parent.end,
        margin = AnnecyDimens.spacingXXXS,
    )
    width = Dimension.fillToConstraints
}
