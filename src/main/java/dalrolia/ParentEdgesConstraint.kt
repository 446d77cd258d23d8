package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

// Pins the element to the parent's top, start and end.
object ParentEdgesConstraint : Function1<ConstrainScope, Unit> {

    /**
     * The bottom is left unlinked, so the element hangs from the parent's top.
     */
    override fun invoke(invoke: ConstrainScope) {
        invoke.top.linkTo(invoke.parent.top)
        invoke.start.linkTo(invoke.parent.start)
        invoke.end.linkTo(invoke.parent.end)
    }
}
