/*
 * Builds a constraint block that places a field below the parent's top edge, inset on both sides,
 * and fills the width between those insets.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * The top margin uses spacingXXS, while both side margins use the same spacingXXXS, so the side
 * insets are equal.
 */
val TopStartSpacingConstraints: (ConstrainScope) -> Unit
    get() = { field ->
        field.top.linkTo(
            anchor = field.parent.top,
            margin = AnnecyDimens.spacingXXS,
        )

        field.start.linkTo(
            anchor = field.parent.start,
            margin = AnnecyDimens.spacingXXXS,
        )

        field.end.linkTo(
            anchor = field.parent.end,
            margin = AnnecyDimens.spacingXXXS,
        )

        field.width = Dimension.fillToConstraints
    }
