package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecySkeleton
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

// Shimmer placeholder for the invoice card: three skeleton blocks in a ConstraintLayout.
@Composable
private fun InvoiceCardShimmer() {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .resourceId("shimmerInvoice")
            .background(
                color = annecyColors.neutralLightPure,
                shape = RoundedCornerShape(
                    topStart = AnnecyDimens.spacingXXXS,
                    topEnd = AnnecyDimens.spacingXXXS,
                )
            )
    ) {
        // Each ref is bound by exactly one constrainAs below. The three blocks form a vertical
        // chain, so removing or reordering one means relinking the next block's top.
        val (valueSection, info, divider1) = createRefs()
        Box(
            modifier = Modifier
                .annecySkeleton(true)
                .height(28.dp)
                .constrainAs(valueSection) {
                    // Only top links are set; no block has a start or end link.
                    top.linkTo(parent.top)
                }
        )

        Box(
            modifier = Modifier
                .annecySkeleton(true)
                .height(28.dp)
                .constrainAs(info) {
                    top.linkTo(valueSection.bottom)
                }
        )

        Box(
            modifier = Modifier
                .annecySkeleton(true)
                .height(28.dp)
                .fillMaxWidth(0.5f)
                .constrainAs(divider1) {
                    // Last in the chain, so the layout's height is the sum of the three 28.dp
                    // blocks, 84.dp. This block fills half the width.
                    top.linkTo(info.bottom)
                }
        )
    }
}
