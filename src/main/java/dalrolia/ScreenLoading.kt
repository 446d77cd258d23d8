/*
 * Shows a full-screen, centered indeterminate loading indicator with a heading beneath it while
 * isLoading is true, and emits nothing otherwise. The heading text is resolved once and used both
 * for display and as the only content accessibility services announce.
 */
package dalrolia

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion

import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.loading.model.rememberLoadingState
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.extensions.visibility

@Composable
fun LoadingComponent(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    @StringRes message: Int? = null,
    text: String = "",
) {
    if (isLoading) {
        // A non-null message resource takes priority over text; with both left at their defaults
        // the heading is an empty string.
        val headingText = message?.let { stringResource(id = it) } ?: text

        Column(
            modifier =
            modifier
                .fillMaxSize()
                .background(annecyTheme.colors.neutralLight01)
                .clearAndSetSemantics {
                    // clearAndSetSemantics drops the children's own semantics, so screen readers
                    // hear only headingText, announced assertively.
                    liveRegion = LiveRegionMode.Assertive
                    contentDescription = headingText
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val loadingState = rememberLoadingState()
            // Inside this branch the flag passed to the remembered state is always true.
            loadingState.handleLoading(isLoading)

            AnnecyLoading.Indeterminate(
                state = loadingState,
                modifier = Modifier.size(Dimens.SIZE_72DP),
            )

            // The heading's visibility depends on headingText being non-empty, so omitting both
            // message and text leaves only the spinner.
            AnnecyHeading(
                modifier = Modifier.padding(top = Dimens.SPACING_12DP).visibility(visible = headingText.isNotEmpty()),
                text = headingText,
                color = annecyTheme.colors.neutralDark03,
                type = HeadingType.SM,
            )
        }
    }
}
