/*
 * Builds ConstraintLayout constraints whose top anchor depends on showMonthTabs, placing the
 * element with a spacingXXXS gap from that anchor and aligned to the parent's start edge.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import kotlin.jvm.internal.Lambda

class MonthTabsConstraintLambda internal constructor(
    private val showMonthTabs: Boolean,
    private val tab: ConstrainedLayoutReference
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {

    override fun invoke(
        constrainScope: ConstrainScope
    ) {

        constrainScope.apply {
            // If showMonthTabs is false, tab is not read and the element sits at the parent's top,
            // still offset by spacingXXXS rather than flush.
            top.linkTo(
                anchor = if (showMonthTabs) tab.bottom else parent.top,
                margin = AnnecyDimens.spacingXXXS
            )
            start.linkTo(parent.start)
        }
    }
}
