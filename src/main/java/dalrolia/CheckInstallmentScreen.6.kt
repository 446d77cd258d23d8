package dalrolia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import br.com.cysanex.dalrolia.parcele.domain.model.InstallmentsBase
import br.com.cysanex.dalrolia.parcele.navigation.route.CheckInstallmentsRoute
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.FeedbackType
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * The caller owns navigation; this screen only emits the route string. installments is read only
 * by InstallmentsSummary.
 */
@Composable
private fun UnlockedScreen(
    onNavigation: (String) -> Unit,
    installments: InstallmentsBase
) {
    // The scroll area is the only weighted child, so it takes all height left after the button is
    // measured, whatever the 0.8f value; the button stays pinned below the scrolled content.
    Column(modifier = Modifier.fillMaxSize()) {
        // Scrollable content above the action button
        Column(
            modifier = Modifier
                .weight(0.8f)
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = AnnecyDimens.spacingXXXS, vertical = AnnecyDimens.spacingXXS),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AnnecyBaseIllustration(
                painter = painterResource(AnnecyDesignSystem.illustrationBrand.moneyHands),
                sceneType = SceneType.DOTED,
                feedbackType = FeedbackType.POSITIVE,
                hasBackground = true
            )
            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))

            // The title is read once and reused as the spoken description, so the visible and
            // announced text cannot drift apart.
            val bloquedCardText = stringResource(R.string.parcele_unlocked_title)
            AnnecyHeading(
                bloquedCardText,
                HeadingType.LG,
                Modifier
                    .padding(vertical = AnnecyDimens.spacingXXXS)
                    .fillMaxWidth()
                    .resourceId("textModalTitle")
                    .semantics { contentDescription = bloquedCardText },
                annecyColors.neutralDark03,
                TextAlign.Center
            )
            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))

            val bodyText = AnnecyDesignSystem.theme.bodyText
            val bodyHighLight = AnnecyDesignSystem.theme.bodyHighLight
            val boldText = stringResource(R.string.parcele_boldText)
            // The highlight style is recoloured and set in the Proxima Nova family; bodyText
            // itself is left untouched.
            val boldStyle = bodyHighLight.copy(
                color = annecyColors.neutralDark02,
                fontFamily = AnnecyDesignSystem.theme.proximaNovaFontFamily
            )
            // One area: boldText paired with boldStyle, handed to AnnecyFormattedText along with
            // limitText.
            val formattedAreas = listOf(FormattedArea(text = boldText, style = boldStyle))

            val limitText = stringResource(R.string.parcele_firstText)
            AnnecyFormattedText(
                limitText,
                Modifier
                    .padding(start = AnnecyDimens.spacingXXXS, end = AnnecyDimens.spacingXXXS)
                    .semantics { contentDescription = limitText },
                formattedAreas,
                bodyText,
                annecyColors.neutralDark02,
                TextAlign.Center
            )
            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))
            AnnecyDivider(true)
            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))
            InstallmentsSummary(installments)
        }

        // The same string labels the button and its description; tapping it always goes to the
        // installment options route.
        val buttonBackText = stringResource(R.string.parcele_installment_button_text)
        InstallmentButton(
            Modifier.semantics { contentDescription = buttonBackText },
            buttonBackText,
            { onNavigation(CheckInstallmentsRoute.CheckInstallmentsToInstallmentOptions.route) }
        )
    }
}
