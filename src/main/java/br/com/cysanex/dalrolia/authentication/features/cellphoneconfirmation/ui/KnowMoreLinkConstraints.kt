/*
 * Sets only the top edge of a composable below the knowMoreLinkField reference with a spacingXXXS
 * gap, so the constrained element sits under the link rather than being the link.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class KnowMoreLinkConstraints(private val knowMoreLinkField: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(knowMoreLinkField.bottom, AnnecyDimens.spacingXXXS)
        }
    }
}
