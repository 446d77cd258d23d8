package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal object TopStartConstraints2 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Only the start gets a margin; the top sits flush with the parent.
            top.linkTo(parent.top)
            start.linkTo(anchor = parent.start, margin = AnnecyDimens.spacingXXXS)
        }
    }
}
