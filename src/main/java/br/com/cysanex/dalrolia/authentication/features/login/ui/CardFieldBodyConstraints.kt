/*
 * Places a card body below one reference and to the right of an icon reference, letting its width
 * come from its constraints.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class CardFieldBodyConstraints(
    private val cardBodyRef: ConstrainedLayoutReference,
    private val cardIconRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) = constraint.run {
        width = Dimension.fillToConstraints
        // Top and bottom links span from the body reference's bottom to the parent's bottom, so
        // the element sits in that gap.
        top.linkTo(cardBodyRef.bottom)
        bottom.linkTo(
            anchor = parent.bottom
        )
        start.linkTo(
            anchor = cardIconRef.end
        )
    }
}
