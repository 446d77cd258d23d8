/*
 * Constraint block that places a child below headerRef's bottom and above footerRef's top, aligned
 * to headerRef's start and end edges.
 */
package br.com.cysanex.dalrolia.shopping.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ShoppingScreenHeaderConstraints(
    private val headerRef: ConstrainedLayoutReference,
    private val footerRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(headerRef.bottom)
            start.linkTo(headerRef.start)
            end.linkTo(headerRef.end)
            bottom.linkTo(footerRef.top)
            // With fillToConstraints, the height stretches over the whole gap between the header's
            // bottom and the footer's top instead of wrapping the content.
            height = Dimension.fillToConstraints
        }
    }
}
