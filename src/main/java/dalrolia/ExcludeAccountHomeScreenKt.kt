package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.profile.features.account.exclude.home.mvi.ExcludeAccountHomeAction
import dalrolia.ProfileR.ProfileStrings
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow

/**
 * The HEADER_FIELD test tag is the handle UI tests use to find this header.
 */
@Composable
fun ExcludeAccountHomeHeader(onUiEvent: (ExcludeAccountHomeAction) -> Unit) {

    // Back dispatches only Cancel; remember keyed on onUiEvent reuses one click lambda across
    // recompositions and rebuilds it only when the callback changes.
    AnnecyHeaderFlow(
        title = stringResource(ProfileStrings.exclude_account_header_title),
        icon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronleft),
        modifier = Modifier.testTag("HEADER_FIELD"),
        hasBackButton = true,
        onClickBackButton = remember(onUiEvent) {
            { onUiEvent(ExcludeAccountHomeAction.Cancel) }
        },
    )
}
