package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraints that link the top, start and bottom to the parent.
 * */
internal object EdgeAlignLayout : (ConstrainScope) -> Unit {

    /**
     * With no end link, the element hugs the start edge and is vertically centred in the parent.
     */
    override fun invoke(invisibleGuideLineIcon: ConstrainScope) {
        invisibleGuideLineIcon.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
        }
    }
}
