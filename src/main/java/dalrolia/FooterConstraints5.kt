package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

object FooterConstraints5 : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            bottom.linkTo(parent.bottom)
            // Linking both start and end centers the footer horizontally.
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
