/*
 * Holds two stateless composable lambdas for the simulations screen. One is a header with a
 * LazyItemScope receiver, so it can only be invoked as a lazy-list item; the other is a standalone
 * centered empty-state column. Both stack design-system heading and body components separated by
 * fixed-height spacers, with all text read from string resources.
 */
package br.com.cysanex.dalrolia.parcele.simulations.presentation.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import dalrolia.CardLayoutDimens
import dalrolia.R
import dalrolia.resourceId

import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Shared composable content of the simulations screen: the list header and the empty state.
 */
internal object `ComposableSingletons$SimulationsScreenKt` {

    // Header shown above the list of simulations.
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(CardLayoutDimens.SPACING_16DP))
        AnnecyHeading(
            modifier = Modifier.fillMaxWidth().resourceId("mySimulationsHeader"),
            type = HeadingType.MD,
            text = stringResource(R.string.parcele_my_simulations),
        )
        Spacer(Modifier.height(CardLayoutDimens.SPACING_8DP))
        AnnecyBody(
            text = stringResource(R.string.parcele_my_simulations_check_parcele_simulations),
            modifier = Modifier.resourceId("mySimulationsMessage"),
        )
        Spacer(Modifier.height(CardLayoutDimens.SPACING_16DP))
    }

    // Empty state shown when there is no pending simulation.
    internal val lambda_2: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The 24dp spacers at the top and bottom frame the block evenly, while the inner gaps
            // use the HEIGHT_16DP constants rather than the SPACING ones used by the header.
            Spacer(Modifier.height(CardLayoutDimens.SPACING_24DP))
            // The image comes from the design system's illustrationBrand set rather than from the
            // app's R resources, and is drawn with the DOTED scene type.
            AnnecyBaseIllustration(
                painter = painterResource(AnnecyDesignSystem.illustrationBrand.cheque),
                sceneType = SceneType.DOTED,
            )
            Spacer(Modifier.height(CardLayoutDimens.HEIGHT_16DP))
            // CenterHorizontally on the Column only centers each composable's box, so textAlign is
            // still needed to center the wrapped lines of a long message.
            AnnecyHeading(
                text = stringResource(R.string.parcele_no_simulation_pending),
                type = HeadingType.LG,
                modifier = Modifier,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(CardLayoutDimens.HEIGHT_16DP))
            // Unlike the header, no resourceId tag is attached to these texts.
            AnnecyBody(
                text = stringResource(R.string.parcele_make_installment_simulation),
                modifier = Modifier,
                textAlign = TextAlign.Center,
            )
            // This closing spacer mirrors the opening spacer.
            Spacer(Modifier.height(CardLayoutDimens.SPACING_24DP))
        }
    }
}
