/*
 * Attaches a composable below the heading reference and at the parent's start, using the noneDp
 * token for both margins where the other constraint classes use spacing tokens.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class HeadingLinkConstraints(private val headingField: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(headingField.bottom, AnnecyDimens.noneDp)
            start.linkTo(parent.start, AnnecyDimens.noneDp)
        }
    }
}
