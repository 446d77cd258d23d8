/*
 * Yields a constraint block that places a composable below the second card's reference.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Sets only the vertical link, so start and end stay free for other constraints.
 */
@Suppress("FunctionName")
private fun Card2BottomLinkConstraints(card2Ref: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(card2Ref.bottom, margin = AnnecyDimens.spacingXXXS)
}
