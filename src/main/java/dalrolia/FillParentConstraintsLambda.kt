package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

// Pins the bottom, end and start edges to the parent's matching edges.
object FillParentConstraintsLambda : Function1<ConstrainScope, Unit> {

    /**
     * Top is never linked, so the element sits against the parent's bottom edge vertically.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        val fallbackLayout = constrainScope.bottom
        fallbackLayout.linkTo(constrainScope.parent.bottom)
        val globalState = constrainScope.end
        globalState.linkTo(constrainScope.parent.end)
        constrainScope.start.linkTo(constrainScope.parent.start)
    }
}
