/*
 * Constrains a composable to start right after the referenced icon, with its top and bottom linked
 * to the icon's, so it is vertically centred on the icon.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class LearnMoreConstraintLambda internal constructor(private val iconRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {

        with(constrainScope) {
            start.linkTo(iconRef.end)
            top.linkTo(iconRef.top)
            bottom.linkTo(iconRef.bottom)
        }
    }
}
