package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Attaches to the parent's start with a small margin and centres vertically on the title row.
 */
class TitleConstraintLambda(
    val title: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.start.linkTo(
            p1.parent.start,
            margin = AnnecyDimens.spacingXXXS
        )
        // Top and bottom both anchor to the title, so this element sits vertically centred within
        // the title's height.
        p1.top.linkTo(
            anchor = title.top
        )
        p1.bottom.linkTo(
            anchor = title.bottom
        )
    }
}
