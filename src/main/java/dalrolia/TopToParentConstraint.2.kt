package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Shared constraint that anchors the top edge to the parent's top with zero margin.
 */
internal val TopToParentConstraint: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, margin = AnnecyDimens.noneDp)
}
