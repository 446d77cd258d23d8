package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_components.utils.annecyColors

@Composable
private fun AccountBalanceShimmer() {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .resourceId("shimmerAccountBalance")
            .background(color = annecyColors.neutralLightPure),
    ) {
        val (shimmerBalance) = createRefs()
        ConstraintLayout(
            modifier = Modifier
                .constrainAs(shimmerBalance) {
                    // With zero margins and bias 0f, any space left over on the horizontal axis
                    // goes after the block, so it stays pinned to the parent's start.
                    linkTo(
                        start = parent.start,
                        end = parent.end,
                        startMargin = 0.dp,
                        endMargin = 0.dp,
                        bias = 0f,
                    )
                    // Bias 0f pins the block to the parent's top when it is shorter than the
                    // parent.
                    linkTo(
                        top = parent.top,
                        bottom = parent.bottom,
                        topMargin = 0.dp,
                        bottomMargin = 0.dp,
                        bias = 0f,
                    )
                    // Makes the width span exactly the space between the parent's start and end.
                    width = Dimension.fillToConstraints
                }
                .fillMaxWidth(),
        ) {
        }
    }
}
