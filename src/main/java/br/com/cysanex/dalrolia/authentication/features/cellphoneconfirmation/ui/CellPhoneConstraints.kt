/*
 * Pins only the top of a composable below the given cell-phone reference with a spacingSM gap, and
 * sets no horizontal link for it.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class CellPhoneConstraints(private val cellPhoneField: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(cellPhoneField.bottom, AnnecyDimens.spacingSM)
        }
    }
}
