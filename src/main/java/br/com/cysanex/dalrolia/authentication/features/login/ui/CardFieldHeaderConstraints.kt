/*
 * Lays out a card header beside an icon and above a link field, stretching to the parent's end.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class CardFieldHeaderConstraints(
    private val cardIconRef: ConstrainedLayoutReference,
    private val cardLinkFieldRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) = constraint.run {
        // The width is the space between the icon's end and the parent's end, minus the end
        // margin.
        width = Dimension.fillToConstraints
        top.linkTo(parent.top, margin = AnnecyDimens.spacingXXXS)
        start.linkTo(cardIconRef.end)
        // The bottom meets the link field's top, so the header fills the gap between the spaced
        // parent top and that field.
        bottom.linkTo(cardLinkFieldRef.top)
        end.linkTo(
            anchor = parent.end,
            margin = AnnecyDimens.spacingXXXS
        )
    }
}
