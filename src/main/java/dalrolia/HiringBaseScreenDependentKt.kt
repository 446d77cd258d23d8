/*
 * Lays out a screen as a scrolling area with a header and body above a pinned footer, all on the
 * neutral light background. A ConstraintLayout holds a LazyColumn and a bottom Column, and the
 * list's bottom is linked to the column's top, so the footer stays in place while the content
 * above it scrolls.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
fun HiringBaseScreenDependent(
    modifier: Modifier,
    headerContent: @Composable () -> Unit,
    contentScreen: @Composable () -> Unit,
    footerContent: @Composable () -> Unit,
) {

    // Only the list gets this padded modifier; the layout and footer column use the caller's
    // modifier without this padding.
    val context = modifier
        .background(getAnnecyColors().neutralLight01)
        .padding(
            start = AnnecyDimens.spacingXXXS,
            top = AnnecyDimens.spacingXXXS,
            end = AnnecyDimens.spacingXXXS,
            bottom = AnnecyDimens.spacingXXS
        )

    ConstraintLayout(
        modifier = modifier
            .background(getAnnecyColors().neutralLight01)
            .fillMaxSize()
    ) {
        // The ref named layoutFooter is attached to the scrolling list, and bottomComponent to the
        // footer column.
        val (layoutFooter, bottomComponent) = createRefs()

        // The scrollable list fills the space above the bottom column.
        LazyColumn(
            modifier = context.constrainAs(layoutFooter) {
                this.top.linkTo(parent.top)
                // With the fillToConstraints height below, the list gets only the height left
                // between the parent top and the footer's top.
                this.bottom.linkTo(bottomComponent.top)
                this.start.linkTo(parent.start)
                this.end.linkTo(parent.end)
                this.width = Dimension.matchParent
                this.height = Dimension.fillToConstraints
            },
        ) {
            // Header and content are separate lazy items, so they scroll together as one list.
            item {
                headerContent()
            }
            item {
                contentScreen()
            }

        }


        Column(
            modifier = modifier.constrainAs(bottomComponent) {
                // The column is anchored to the parent bottom, which keeps the footer at the
                // screen bottom.
                bottom.linkTo(parent.bottom)

                this.start.linkTo(parent.start)
                this.end.linkTo(parent.end)

                this.width = Dimension.matchParent
                this.height = Dimension.fillToConstraints
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The divider is always shown and separates the list from the footer content.
            AnnecyDivider(
                isVisible = true,
                modifier = modifier,
            )
            footerContent()
        }

    }

}
