package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SkipButtonConstraints(private val skipButton: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope): Unit {
        with(constrainScope) {
            // Sits directly under the referenced skip button, aligned to the parent's start.
            top.linkTo(skipButton.bottom)
            start.linkTo(parent.start)
        }
    }
}
