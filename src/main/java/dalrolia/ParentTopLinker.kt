package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * links the current component/reference top with the parent top
 */
object ParentTopLinker : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = AnnecyDimens.noneDp)
    }
}
