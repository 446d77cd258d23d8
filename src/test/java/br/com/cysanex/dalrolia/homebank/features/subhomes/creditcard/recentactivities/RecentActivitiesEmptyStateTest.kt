package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.ScreenReader
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import dalrolia.HeaderConstraintsBlock
import dalrolia.IconConstraintsBlock
import dalrolia.TitleConstraintsBlock
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The recent activities empty state (icon, title, subtitle): each keeps its spacingXS side insets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class RecentActivitiesEmptyStateTest {

    @Test fun theIconKeepsItsSideInsets() = assertInset { HeaderConstraintsBlock }

    @Test fun theTitleKeepsItsSideInsets() = assertInset { IconConstraintsBlock(it) }

    @Test fun theSubtitleKeepsItsSideInsets() = assertInset { TitleConstraintsBlock(it) }

    /** Lays out an element placed by [block] (below a first one) in a 300dp layout and checks its left edge. */
    private fun assertInset(block: (ConstrainedLayoutReference) -> (ConstrainScope) -> Unit) {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var left = -1f
        activity.setContent {
            ConstraintLayout(Modifier.width(300.dp)) {
                val (above, element) = createRefs()
                Box(Modifier.constrainAs(above) { top.linkTo(parent.top) }.height(10.dp))
                Box(Modifier.constrainAs(element, block(above)).height(10.dp).onGloballyPositioned { left = it.positionInParent().x })
            }
        }
        ScreenReader.settle(1)
        assertEquals(with(Density(activity)) { AnnecyDimens.spacingXS.toPx() }, left, 0.5f)
    }
}
