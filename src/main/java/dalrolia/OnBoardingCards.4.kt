package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

// Title and description of the onboarding modules section.
@Composable
fun BodyModules(modifier: Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading is announced by a separate content-description string rather than its
        // visible title. Semantics are set before padding, so both sit on the same modifier chain.
        val contentDescriptionTitle1OnBoardingModules = stringResource(AppResources.StringResources.onboarding_title_content_description_3).let {
            // resourceId gets the caller's modifier rather than a fresh Modifier, the same one
            // already applied to the Column.
            resourceId(modifier, "titleOnBoardingModules").semantics {
                contentDescription = it
            }
        }
        AnnecyHeading(
            text = stringResource(AppResources.StringResources.onboarding_title_3),
            headingType = HeadingType.MD,
            modifier = contentDescriptionTitle1OnBoardingModules.padding(top = AnnecyDimens.spacingXXS),
            color =  AnnecyDesignSystem.theme.colors.neutralDark03,
            textAlign = TextAlign.Start,
        )
        val descriptionOnBoardingModules = stringResource(AppResources.StringResources.onboarding_description_3)
        val colorDescriptionOnBoardingModules = AnnecyDesignSystem.theme.colors.neutralDark02
        // This is built from the caller's modifier too, not from the heading's chain, so the
        // description keeps its visible text as its spoken label.
        val descriptionText2OnBoardingModules = resourceId(modifier, "descriptionOnBoardingModules")
        val resourcesDescriptionText2OnboardingModules = descriptionText2OnBoardingModules.padding(top = AnnecyDimens.spacingXXS)
        AnnecyBody(
            text = descriptionOnBoardingModules,
            color = colorDescriptionOnBoardingModules,
            modifier = resourcesDescriptionText2OnboardingModules,
        )
    }
}
