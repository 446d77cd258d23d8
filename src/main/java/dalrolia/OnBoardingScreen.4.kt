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

// Onboarding body: a title carrying its own accessibility description, followed by the description text.
@Composable
fun BodyEdit(modifier: Modifier) {
    // Both children share the same top spacing and sit left-aligned under each other.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Resolved here because stringResource is composable and can't be called inside the
        // non-composable semantics block below.
        val talkBackTitleEdit =
            stringResource(AppResources.StringResources.onboarding_title_content_description_2)
        AnnecyHeading(
            text = stringResource(AppResources.StringResources.onboarding_title_2),
            headingType = HeadingType.MD,
            modifier = modifier
                .resourceId("titleOnBoardingEdit")
                .semantics {
                    // This description is announced instead of the visible heading text, so screen
                    // readers read the separate content-description string.
                    contentDescription = talkBackTitleEdit
                }
                .padding(top = AnnecyDimens.spacingXXS),
            color = AnnecyDesignSystem.theme.colors.neutralDark03,
            textAlign = TextAlign.Start
        )
        // With no semantics override, the body's visible text is what gets announced.
        AnnecyBody(
            text = stringResource(AppResources.StringResources.onboarding_description_2),
            color = AnnecyDesignSystem.theme.colors.neutralDark02,
            modifier = modifier
                .resourceId("descriptionOnBoardingEdit")
                .padding(top = AnnecyDimens.spacingXXS)
        )
    }
}
