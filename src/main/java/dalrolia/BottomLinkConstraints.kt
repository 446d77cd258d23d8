/*
 * Constrains a composable's bottom edge to its parent's bottom, with no margin.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

private val BottomLinkConstraints: (ConstrainScope) -> Unit = { scope ->
    scope.bottom.linkTo(scope.parent.bottom)
}
