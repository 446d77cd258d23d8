package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

// Home body of the onboarding: a column with the heading and its description.
@Composable
fun BodyHome(modifier: Modifier) {
    // Heading and description stack top-down, start-aligned, each with spacingXXS above it.
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The heading gets its own description, separate from the visible title, which is passed
        // to accessibility services through semantics below.
        val titleContentDescription = stringResource(R.string.onboarding_title_content_description_1)
        val title = stringResource(R.string.onboarding_title_1)
        // The semantics lambda is remembered with the description as its key, so it is rebuilt
        // only when that text changes and stays the same object across recompositions.
        AnnecyHeading(
            text = title,
            type = HeadingType.MD,
            modifier = modifier
                .resourceId("titleOnBoardingHome")
                .semantics(
                    properties = remember<SemanticsPropertyReceiver.() -> Unit>(titleContentDescription) {
                        { contentDescription = titleContentDescription }
                    }
                )
                .padding(top = AnnecyDimens.spacingXXS),
            color = AnnecyDesignSystem.theme.colors.neutralDark03,
            textAlign = TextAlign.Start,
        )
        AnnecyBody(
            text = stringResource(R.string.onboarding_description_1),
            modifier = modifier
                .resourceId("descriptionOnBoardingHome")
                .padding(top = AnnecyDimens.spacingXXS),
            color = AnnecyDesignSystem.theme.colors.neutralDark02,
        )
    }
}
