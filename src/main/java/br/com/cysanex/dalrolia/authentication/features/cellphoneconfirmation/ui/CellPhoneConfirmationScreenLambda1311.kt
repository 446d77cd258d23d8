/*
 * Constraint block that places an element just under the header reference and against the parent's
 * start edge.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import kotlin.jvm.internal.Lambda

class CellPhoneConfirmationScreenLambda1311 internal constructor(
    private val headerField: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        // Only top and start are linked, so the element's own size sets its height and width.
        constrainAs.top.linkTo(headerField.bottom, AnnecyDimens.noneDp)
        constrainAs.start.linkTo(constrainAs.parent.start, AnnecyDimens.noneDp)
    }
}
