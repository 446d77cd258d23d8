package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecySkeleton
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

// Loading placeholder: five skeleton rows, each followed by a hairline divider.
@Composable
private fun LastEntriesShimmer(
    modifier: Modifier,
) {
    // Total height is five rows of 38dp plus five hairlines, about 190dp. Changing the row height
    // or count shifts every later row through the chain.
    ConstraintLayout(modifier.fillMaxWidth().background(annecyColors.neutralLightPure)) {
        // Each destructuring call takes five refs from createRefs; the cards and dividers are
        // split across two calls, one for each group.
        val (card1, card2, card3, card4, card5) = createRefs()
        val (Divider1, Divider2, Divider3, Divider4, Divider5) = createRefs()

        Box(
            modifier = Modifier.annecySkeleton(
                true,
            )
                .height(38.dp)
                .constrainAs(card1) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Without fillToConstraints the width would wrap content, and an empty Box
                    // wraps to zero width, so the skeleton would not show; this stretches it
                    // between the start and end links.
                    width = Dimension.fillToConstraints
                },
        )

        Divider(
            color = annecyColors.neutralLight03,
            modifier = Modifier.constrainAs(Divider1) {
                // Only the top is constrained; fillMaxWidth spans the divider across the full
                // width instead.
                top.linkTo(card1.bottom)
            }
                .height(
                    AnnecyDimens.borderWidthHairline,
                ).fillMaxWidth(),
        )

        Box(
            modifier = Modifier.annecySkeleton(
                true,
            )
                .height(38.dp)
                .constrainAs(card2) {
                    // Each card hangs from the bottom of the previous divider, so rows stack top
                    // to bottom. The third card starts at 2 × (38dp + hairline).
                    top.linkTo(Divider1.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
        )

        Divider(
            color = annecyColors.neutralLight03,
            modifier = Modifier.constrainAs(Divider2) {
                top.linkTo(card2.bottom)
            }
                .height(
                    AnnecyDimens.borderWidthHairline,
                ).fillMaxWidth(),
        )

        Box(
            modifier = Modifier.annecySkeleton(
                true,
            )
                .height(38.dp)
                .constrainAs(card3) {
                    top.linkTo(Divider2.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
        )

        Divider(
            color = annecyColors.neutralLight03,
            modifier = Modifier.constrainAs(Divider3) {
                top.linkTo(card3.bottom)
            }
                .height(
                    AnnecyDimens.borderWidthHairline,
                ).fillMaxWidth(),
        )

        Box(
            modifier = Modifier.annecySkeleton(
                true,
            )
                .height(38.dp)
                .constrainAs(card4) {
                    top.linkTo(Divider3.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
        )

        Divider(
            color = annecyColors.neutralLight03,
            modifier = Modifier.constrainAs(Divider4) {
                top.linkTo(card4.bottom)
            }
                .height(
                    AnnecyDimens.borderWidthHairline,
                ).fillMaxWidth(),
        )

        Box(
            modifier = Modifier.annecySkeleton(
                true,
            )
                .height(38.dp)
                .constrainAs(card5) {
                    top.linkTo(Divider4.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
        )

        Divider(
            color = annecyColors.neutralLight03,
            modifier = Modifier.constrainAs(Divider5) {
                top.linkTo(card5.bottom)
            }
                .height(
                    AnnecyDimens.borderWidthHairline,
                ).fillMaxWidth(),
        )
    }
}
