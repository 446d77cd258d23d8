/*
 * Shows a full-screen overlay with an indeterminate spinner and a centered heading. One remembered
 * overlay state is shared by a LaunchedEffect, which displays or hides it as isLoading changes,
 * and by AnnecyOverlay, which renders it. The spinner's own state gets the same flag on each
 * recomposition of the column. For accessibility, the column replaces its children's semantics
 * with the title as an assertive live region.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.text.style.TextAlign

import com.ds.annecy.core_components.annecy_drawer.container.AnnecyOverlay
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.loading.model.rememberLoadingState
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.extensions.visibility

@Composable
fun LoadingComponent(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    title: String = stringResource(id = R.string.loading_message)
) {
    // Remembered so the same state survives recomposition, letting the effect below and
    // AnnecyOverlay act on one instance.
    val overlayState = rememberOverlayState()

    // Shows or hides the overlay whenever the loading flag changes
    LaunchedEffect(key1 = isLoading) {
        // With the default false, the first composition calls hide(), so the overlay starts
        // hidden.
        if (!isLoading) {
            overlayState.hide()
        } else {
            overlayState.display()
        }
    }

    AnnecyOverlay(overlayState) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(annecyTheme.colors.overlay)
                .clearAndSetSemantics {
                    // Because clearAndSetSemantics drops the spinner and heading semantics, only
                    // this title is announced, and Assertive makes it interrupt current speech.
                    liveRegion = LiveRegionMode.Assertive
                    contentDescription = title
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val loadingState = rememberLoadingState()
            // Runs on every recomposition of the column, not just when the flag changes, so the
            // spinner always follows the current isLoading.
            loadingState.handleLoading(isLoading)
            AnnecyLoading.Indeterminate(
                state = loadingState,
                modifier = Modifier
                    .size(ThemeDimens.SIZE_72DP)
            )
            // The heading's visibility is tied to title.isNotEmpty().
            AnnecyHeading(
                text = title,
                type = HeadingType.SM,
                modifier = Modifier
                    .padding(top = ThemeDimens.SPACING_12DP)
                    .visibility(title.isNotEmpty()),
                color = annecyTheme.colors.neutralLight01,
                textAlign = TextAlign.Center,
            )
        }
    }
}
