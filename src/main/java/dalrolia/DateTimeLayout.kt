/*
 * Places a composable beneath the referenced date-time element, aligned to its start edge, with a
 * spacingQuarck vertical gap.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class DateTimeLayout(
    private val dateTime: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(parent: ConstrainScope) = parent.run {
        top.linkTo(dateTime.bottom, margin = AnnecyDimens.spacingQuarck)
        start.linkTo(dateTime.start)
    }
}
