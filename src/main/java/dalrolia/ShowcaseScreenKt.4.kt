package dalrolia

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.InsuranceLoading
import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.ShowcaseViewState
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun ShowcaseTitlesAboutInsurances() {
    val titleText = stringResource(R.string.title_protection)

    val headingModifier: Modifier = Modifier.padding(
        horizontal = AnnecyDimens.spacingXXXS,
    )

    val headingModifier1: Modifier = headingModifier.resourceId("txtTitleProtectionInsurance")

    val headingType: HeadingType = HeadingType.MD

    val headingColor = AnnecyDesignSystem.theme.colors.brandPrimaryPure

    // Left stays on the left in right-to-left layouts, whereas the subtitle's Start follows layout
    // direction.
    val headingAlignment = TextAlign.Left

    AnnecyHeading(
        text = titleText,
        type = headingType,
        modifier = headingModifier1,
        color = headingColor,
        textAlign = headingAlignment
    )

    Spacer(modifier = Modifier.size(size = AnnecyDimens.spacingXXXS))

    val subtitleText: String = stringResource(R.string.subtitle_protection)
    val subtitleModifier: Modifier = Modifier.padding(
        horizontal = AnnecyDimens.spacingXXXS,
    )

    // The subtitle, not the title, carries heading semantics, so accessibility services list it
    // among the screen's headings.
    val subtitleModifierResource: Modifier = subtitleModifier
        .resourceId("txtSubtitleProtectionInsurance")
        .semantics { heading() }

    val bodyColor = AnnecyDesignSystem.theme.colors.neutralDark03
    val bodyType: BodyType = BodyType.BODY_HIGHLIGHT
    val bodyAlignment: TextAlign = TextAlign.Start

    AnnecyBody(
        text = subtitleText,
        type = bodyType,
        modifier = subtitleModifierResource,
        color = bodyColor,
        textAlign = bodyAlignment
    )
}

/**
 * Emits no UI; it only pushes a loading state into insuranceState.
 */
@Composable
fun ShowLoading(uiState: ShowcaseViewState, insuranceState: InsuranceHiringView) {
    val activeFlag: Boolean = uiState.isLoading
    val fallbackMessage: String = stringResource(R.string.loading_insurance)

    // Only the first argument follows uiState; the second is always true and the third is the
    // string resource.
    val loadingState = InsuranceLoading(
        activeFlag,
        true,
        fallbackMessage
    )

    // Runs on every recomposition, so each recomposition pushes a fresh InsuranceLoading, even
    // when isLoading has not changed.
    insuranceState.updateInsuranceLoading(loadingState)
}
