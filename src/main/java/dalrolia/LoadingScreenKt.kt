/*
 * Fills the screen with a centred column that shows an indeterminate loading indicator above a
 * heading with loading text, each tagged so UI tests can find it.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.loading.model.rememberLoadingState
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Test tag on the loading indicator; tests must use the same string to locate that node.
 */
private const val LOADING_TAG = "LOADING_TAG"

/**
 * Test tag on the heading below the indicator.
 */
private const val TITLE_TAG = "TITLE_TAG"

@Composable
fun LoadingScreen() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The state is remembered across recompositions, but the next call runs on every
        // composition of this body, so it is switched to loading each time.
        val loadingVisible = rememberLoadingState()
        loadingVisible.handleLoading(true)
        AnnecyLoading.Indeterminate(
            state = loadingVisible,
            modifier = Modifier
                .testTag(LOADING_TAG)
                .size(AnnecyDimens.spacingXXL),
        )
        // The top padding keeps a small gap between the indicator and the heading.
        AnnecyHeading(
            text = stringResource(ResourceIds.Strings.loading_info_text),
            modifier = Modifier
                .testTag(TITLE_TAG)
                .padding(
                    top = AnnecyDimens.spacingXXXS,
                ),
        )
    }
}
