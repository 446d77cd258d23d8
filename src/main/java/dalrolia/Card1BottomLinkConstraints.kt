/*
 * Yields a constraint block that places a composable below the given card reference.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Only the top anchor is set, with a spacingXXXS gap, so horizontal placement must come from
 * elsewhere.
 */
@Suppress("FunctionName")
private fun Card1BottomLinkConstraints(card1Ref: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(card1Ref.bottom, margin = AnnecyDimens.spacingXXXS)
}
