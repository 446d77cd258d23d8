/*
 * Reusable ConstraintLayout block: centers the element horizontally and pins its bottom to the
 * parent's bottom.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

object CellPhoneLayoutConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            centerHorizontallyTo(parent)
            bottom.linkTo(parent.bottom)
        }
    }
}
