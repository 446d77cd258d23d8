package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class FooterConstraints2(private val buttonsFooter: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(
        scope: ConstrainScope
    ) = scope.constrainFooter()

    private fun ConstrainScope.constrainFooter() {
        top.linkTo(parent.top)
        start.linkTo(parent.start, margin = AnnecyDimens.spacingXXXS)
        end.linkTo(parent.end, margin = AnnecyDimens.spacingXXXS)
        bottom.linkTo(buttonsFooter.top)
        // Height fills the space between the parent top and the top of buttonsFooter, so the
        // footer shrinks or grows with those buttons.
        height = Dimension.fillToConstraints
    }
}
