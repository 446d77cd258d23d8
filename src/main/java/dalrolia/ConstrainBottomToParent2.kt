package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainBottomToParent2 : (ConstrainScope) -> Unit {

    /**
     * Only bottom is linked, so horizontal position and size stay unset.
     */
    override fun invoke(scope: ConstrainScope) = with(scope) {
        bottom.linkTo(parent.bottom)
    }
}
