package dalrolia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_headers.AnnecyProgressBar
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.loading.model.LoadingState

/**
 * Number of steps of the simulation flow (SimulateRoute.stepIndex goes from 1 to 8).
 */
private const val PARCELE_STEPS = 8f

/**
 * Frame of the simulation steps: progress of the step, title, optional subtitle and the step's
 * content, which is left out while loadingState is loading.
 */
@Composable
fun ParceleWrapper(
    modifier: Modifier = Modifier,
    stepIndex: Int = 0,
    title: Int,
    subtitle: Int? = null,
    showStepper: Boolean = true,
    loadingState: LoadingState? = null,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingTokens.SPACING_16DP)
            .resourceId("vgrpParceleWrapper"),
    ) {
        if (showStepper) {
            AnnecyProgressBar(
                progress = stepIndex / PARCELE_STEPS,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = SpacingTokens.SPACING_8DP),
            )
        }
        AnnecyHeading(
            text = stringResource(title),
            type = HeadingType.MD,
            modifier = Modifier.padding(top = SpacingTokens.SPACING_16DP),
        )
        subtitle?.let {
            AnnecyBody(
                text = stringResource(it),
                modifier = Modifier.padding(top = SpacingTokens.SPACING_8DP),
            )
        }
        if (loadingState?.isLoading != true) {
            content()
        }
    }
}
