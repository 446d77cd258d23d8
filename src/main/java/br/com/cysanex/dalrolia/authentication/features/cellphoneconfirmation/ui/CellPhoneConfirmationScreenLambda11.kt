/*
 * Constraint block that pins an element to the top of its parent, centred horizontally, with zero
 * margins on every link.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import androidx.constraintlayout.compose.ConstrainScope
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import kotlin.jvm.internal.Lambda

object CellPhoneConfirmationScreenLambda11 : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        // Centring is set first; the start and end links below attach to the same parent edges.
        constrainAs.centerHorizontallyTo(constrainAs.parent)
        constrainAs.top.linkTo(constrainAs.parent.top, AnnecyDimens.noneDp)
        constrainAs.start.linkTo(constrainAs.parent.start, AnnecyDimens.noneDp)
        constrainAs.end.linkTo(constrainAs.parent.end, AnnecyDimens.noneDp)
    }
}
