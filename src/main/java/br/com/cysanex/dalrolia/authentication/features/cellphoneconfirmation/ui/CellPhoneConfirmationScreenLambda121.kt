/*
 * Constraint block that fits an element between a header reference and a button reference, so it
 * fills the vertical space left between them.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import kotlin.jvm.internal.Lambda

class CellPhoneConfirmationScreenLambda121 internal constructor(
    private val headerField: ConstrainedLayoutReference,
    private val button: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(headerField.bottom, AnnecyDimens.noneDp)
        constrainAs.bottom.linkTo(button.top, AnnecyDimens.noneDp)
        // Height follows the two links above, so a header bottom at 120 and a button top at 600
        // give a height of 480.
        constrainAs.height = Dimension.fillToConstraints
    }
}
