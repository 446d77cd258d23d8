/*
 * Puts a ConstraintLayout child under the subtitle reference, offset from the parent's start. Like
 * its siblings, it links only top and start and leaves end and bottom unconstrained.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class SubtitleLayoutConstraints(
    private val subtitle: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(
        scope: ConstrainScope,
    ) {
        with(scope) {
            top.linkTo(
                anchor = subtitle.bottom,
                margin = AnnecyDimens.spacingXXS
            )
            // The start anchor is the parent rather than subtitle, so horizontal placement ignores
            // subtitle.
            start.linkTo(
                anchor = parent.start,
                margin = AnnecyDimens.spacingXXXS
            )
        }
    }
}
