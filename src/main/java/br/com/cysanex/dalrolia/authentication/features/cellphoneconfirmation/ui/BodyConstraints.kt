/*
 * Places a composable just below the given body reference and against the parent's start edge,
 * using the same spacingXXXS margin for both links.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class BodyConstraints(private val bodyField: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(bodyField.bottom, AnnecyDimens.spacingXXXS)
            start.linkTo(parent.start, AnnecyDimens.spacingXXXS)
        }
    }
}
