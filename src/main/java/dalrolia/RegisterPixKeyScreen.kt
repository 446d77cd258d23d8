/*
 * Shows a Pix key registration screen. RegisterPixKey collects the view model's state, builds a
 * scaffold with a header and a confirmation bottom sheet, and passes the state to
 * RegisterKeyContent. The content lists a label row followed by one row per key in that state.
 * Selecting a row expands the sheet state, which the confirmation sheet shares with the view
 * model. The header's back action goes to the home route.
 */
package dalrolia

import br.com.cysanex.dalrolia.pix.navigation.route.Routes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import br.com.cysanex.dalrolia.pix.features.homepix.domain.model.PixKeys
import br.com.cysanex.dalrolia.pix.features.registerkey.mvi.RegisterKeyViewState
import br.com.cysanex.dalrolia.pix.features.registerkey.viewmodel.RegisterKeyViewModel

import com.ds.annecy.core_components.annecy_container.AnnecyContentScaffold
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.rememberSheetState
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.utils.annecyColors

@Composable
fun RegisterPixKey(
    onNavigation: (String) -> Unit,
    viewModel: RegisterKeyViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so state updates are only read while
    // the screen is visible.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // This one sheet state is shared by the confirmation sheet and the row selection callback, so
    // expanding it here opens that sheet.
    val sheetState = rememberSheetState()
    AnnecyContentScaffold(bottomSheets = {
        ConfirmRegisterKeyBottomSheet(viewModel, sheetState)
    }, header = {
        AnnecyHeaderFlow(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.pix_register_key_toolbar_title),
            leftIconIsVisible = true,
            leftClick = remember(onNavigation) { { onNavigation(Routes.Home.route) } }
        )
    }, content = {
        RegisterKeyContent(
            uiState = uiState,
            // Choosing a key type opens the confirmation sheet.
            onSelect = { sheetState.expand() }
        )
    })
}

@Composable
fun RegisterKeyContent(
    modifier: Modifier = Modifier,
    uiState: RegisterKeyViewState,
    onSelect: (PixKeys) -> Unit
) {
    // The same modifier is also passed to the label row, so any modifier set by the caller applies
    // both to the list and to that row.
    LazyColumn(modifier = modifier.background(annecyColors.neutralLight01)) {
        item {
            // The label item returns a function that is then called with the current item scope.
            PixRegisterLabelItem(
                modifier = modifier
            )(this)
        }
        // With an empty key list, only the label row is shown.
        items(uiState.pixKeys.size) { index ->
            PixKeyItem(uiState.pixKeys, onSelect = onSelect, 0)(this, index)
        }
    }
}
