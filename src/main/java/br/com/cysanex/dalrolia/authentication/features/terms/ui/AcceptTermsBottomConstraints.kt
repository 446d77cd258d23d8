package br.com.cysanex.dalrolia.authentication.features.terms.ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Holds no state, so one object serves every layout. It pins only the bottom edge.
 */
object AcceptTermsBottomConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
