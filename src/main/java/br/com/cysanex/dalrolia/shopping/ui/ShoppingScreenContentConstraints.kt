/*
 * Constraint block for a ConstraintLayout child that pins its top to the bottom of the given
 * reference and its bottom to the parent's bottom.
 */
package br.com.cysanex.dalrolia.shopping.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ShoppingScreenContentConstraints(
    private val contentRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(contentRef.bottom)
            bottom.linkTo(parent.bottom)
            // The width is taken from the parent directly, so no start or end links are set.
            width = Dimension.matchParent
        }
    }
}
