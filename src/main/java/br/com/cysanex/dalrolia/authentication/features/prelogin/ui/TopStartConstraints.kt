/*
 * Constraint lambda anchoring an element to the parent's top-start corner.
 */
package br.com.cysanex.dalrolia.authentication.features.prelogin.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal object TopStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        // The top offset is a fixed 28 dp, unlike the spacing token used on the start edge.
        constraint.top.linkTo(constraint.parent.top, 28.dp)
        constraint.start.linkTo(constraint.parent.start, AnnecyDimens.spacingXXXS)
    }
}
