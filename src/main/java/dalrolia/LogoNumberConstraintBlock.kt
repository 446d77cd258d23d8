package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Defines constraint block for positioning an element relative to the logo and the number in the layout.
 *
 * @property logo The reference to the logo UI element.
 * @property number The reference to the number UI element.
 */
class LogoNumberConstraintBlock(
    private val logo: ConstrainedLayoutReference,
    private val number: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    /**
     * Aligns the element's start with the logo's start and places it above the number.
     */
    override fun invoke(scope: ConstrainScope) {
        // No top constraint and no margin are set, so the element rests directly on the number's
        // top edge. Its start edge lines up with the logo's start.
        scope.apply {
            start.linkTo(logo.start)
            bottom.linkTo(
                anchor = number.top,
            )
        }
    }
}
