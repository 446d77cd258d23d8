package br.com.cysanex.dalrolia.authentication.features.terms.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Places this element spacingXS below termsOfUseLink, spanning the parent from start to end.
 */
class AcceptTermsLinkConstraints(private val termsOfUseLink: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(termsOfUseLink.bottom, AnnecyDimens.spacingXS)
        scope.start.linkTo(scope.parent.start, AnnecyDimens.noneDp)
        scope.end.linkTo(scope.parent.end, AnnecyDimens.noneDp)
        // Without fillToConstraints the width would wrap content and ignore both links.
        scope.width = Dimension.Companion.fillToConstraints
    }
}
