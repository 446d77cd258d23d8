package br.com.cysanex.dalrolia.authentication.features.terms.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Places this element spacingXS below the description and stretches it across the parent's full
 * width.
 */
class AcceptTermsTopConstraints(private val description: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(description.bottom, AnnecyDimens.spacingXS)
        scope.start.linkTo(scope.parent.start, AnnecyDimens.noneDp)
        scope.end.linkTo(scope.parent.end, AnnecyDimens.noneDp)
        // fillToConstraints sizes the width to the span between the start and end links.
        scope.width = Dimension.Companion.fillToConstraints
    }
}
