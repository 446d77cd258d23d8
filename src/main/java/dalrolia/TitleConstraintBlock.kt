package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Defines constraint block for aligning an element with the title in the layout.
 *
 * @property title The reference to the title's UI element.
 */
class TitleConstraintBlock(
    private val title: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    /**
     * Centers the element vertically on the title and links its end to the parent's end.
     */
    override fun invoke(scope: ConstrainScope) {
        // Linking both top and bottom to the title centres the element on it vertically. Start is
        // left free, so the element hugs the parent end.
        scope.apply {
            top.linkTo(title.top)
            bottom.linkTo(title.bottom)
            end.linkTo(
                anchor = parent.end,
                margin = AnnecyDimens.spacingXXXS,
            )
        }
    }
}
