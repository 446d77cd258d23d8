/*
 * Stacks a composable under the cpfField reference and aligns it to the parent's start, matching
 * BodyConstraints by using spacingXXXS on both the top and start links.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class CpfConstraints(private val cpfField: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(cpfField.bottom, AnnecyDimens.spacingXXXS)
            start.linkTo(parent.start,AnnecyDimens.spacingXXXS)
        }
    }
}
