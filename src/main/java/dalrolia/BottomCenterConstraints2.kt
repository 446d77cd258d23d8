package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Configurações de constraint para posicionar elementos no centro inferior do parent.
 */
private object BottomCenterConstraints2 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // A spacingSM gap is kept above the parent's bottom edge. The horizontal zero-margin
            // links keep the element centred.
            bottom.linkTo(parent.bottom, AnnecyDimens.spacingSM)
            start.linkTo(parent.start, AnnecyDimens.noneDp)
            end.linkTo(parent.end, AnnecyDimens.noneDp)
            centerHorizontallyTo(parent)
        }
    }
}
