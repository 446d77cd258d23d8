/*
 * Constraint lambda anchoring an element to the parent's top-end corner, inset by the same spacing
 * token on both edges.
 */
package br.com.cysanex.dalrolia.authentication.features.prelogin.ui

import androidx.constraintlayout.compose.ConstrainScope

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal object TopEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.top.linkTo(constraint.parent.top, AnnecyDimens.spacingXXXS)
        constraint.end.linkTo(constraint.parent.end, AnnecyDimens.spacingXXXS)
    }
}
