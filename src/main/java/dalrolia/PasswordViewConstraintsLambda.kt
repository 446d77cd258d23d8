/*
 * Defines constraints that lay an element over the referenced create-password view. The element
 * stretches across the parent's full width, and its top and bottom are pinned to that view's top
 * and bottom.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class PasswordViewConstraintsLambda(private val createPasswordView: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.let {
            val parent = it.parent
            it.width = Dimension.fillToConstraints
            it.top.linkTo(createPasswordView.top, AnnecyDimens.noneDp)
            it.start.linkTo(parent.start, AnnecyDimens.noneDp)
            it.end.linkTo(parent.end, AnnecyDimens.noneDp)
            // Unlike the links above, this one passes no margin, so linkTo's default margin
            // applies.
            it.bottom.linkTo(createPasswordView.bottom)
        }
    }
}
