/*
 * Constrains content to fill the space from the parent's top down to the top of the given footer,
 * at full parent width.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class FooterLayoutConstraints(
    private val footerRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(footerRef.top)
            // fillToConstraints stretches the height between the two links, so the content area
            // shrinks as the footer grows taller.
            height = Dimension.fillToConstraints
            width = Dimension.matchParent
        }
    }

}
