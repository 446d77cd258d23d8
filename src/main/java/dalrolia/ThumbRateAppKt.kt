/*
 * Builds the app-rating screens in Jetpack Compose: a header with a back action, and a scrolling
 * column with a title, a description and two thumb buttons side by side. The header and the screen
 * are separate composables, and the screen does not draw the header. The header only hands back
 * clicks to its caller, while the screen turns each thumb click into an action sent to the view
 * model through dispatch. Neither composable keeps any state of its own.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import br.com.cysanex.dalrolia.homebank.features.rate.mvi.ThumbRateAppAction
import br.com.cysanex.dalrolia.homebank.features.rate.viewmodel.ThumbRateAppViewModel

import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun ThumbRateAppHeader(onBackClick: () -> Unit) {
    // The title is read with stringResource, so it follows the current locale and configuration on
    // each recomposition.
    val evaluateApp = stringResource(R.string.evaluate_app_header)
    AnnecyHeaderFlow(
        leftIconIsVisible = true,
        title = evaluateApp,
        leftClick = { onBackClick() }
    )
}

@Composable
fun ThumbRateAppScreen(rateAppViewModel: ThumbRateAppViewModel = hiltViewModel()) {
    // rememberScrollState keeps the scroll position across recompositions, so longer text or a
    // small screen can still reach the buttons.
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(annecyColors.neutralLight01)
    ) {
        // None of the three blocks has bottom padding, so the gap between them comes only from the
        // next block's top padding.
        AnnecyHeading(
            text = stringResource(R.string.evaluate_app_title),
            type = HeadingType.MD,
            color = annecyColors.neutralDark03,
            modifier = Modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    top = AnnecyDimens.spacingXXXS,
                    end = AnnecyDimens.spacingXXXS
                )
        )

        // The end padding here is spacingNano rather than spacingXXXS, so the description runs
        // wider than the title.
        AnnecyBody(
            text = stringResource(R.string.evaluate_app_description),
            modifier = Modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    top = AnnecyDimens.spacingXXXS,
                    end = AnnecyDimens.spacingNano
                ),
            color = AnnecyDesignSystem.theme.colors.neutralDark03
        )

        // The arrangement is centered, so the two thumbs sit together in the middle, with the
        // negative one on the left.
        Row(
            modifier = Modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    top = AnnecyDimens.spacingXXXS,
                    end = AnnecyDimens.spacingXXXS
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center
        ) {
            // With isPositiveRate set to false this is the negative thumb, and a tap sends
            // NegativeReview.
            ThumbRateView(
                modifier = Modifier,
                isPositiveRate = false,
                onClick = {
                    rateAppViewModel.dispatch(ThumbRateAppAction.NegativeReview)
                },
            )

            // The empty Box adds padding on every side, so it leaves a gap of twice spacingXXS
            // between the thumbs.
            Box(modifier = Modifier.padding(AnnecyDimens.spacingXXS))

            // This mirrors the negative thumb, and a tap sends PositiveReview.
            ThumbRateView(
                modifier = Modifier,
                isPositiveRate = true,
                onClick = {
                    rateAppViewModel.dispatch(ThumbRateAppAction.PositiveReview)
                },
            )
        }
    }
}
