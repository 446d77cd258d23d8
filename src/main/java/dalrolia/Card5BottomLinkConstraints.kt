/*
 * Yields a constraint block that places a composable below the fifth card's reference.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Only the top edge is linked, and the gap is spacingXXXS, so horizontal position stays unset.
 */
@Suppress("FunctionName")
private fun Card5BottomLinkConstraints(card5Ref: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(card5Ref.bottom, margin = AnnecyDimens.spacingXXXS)
}
