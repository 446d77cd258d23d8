/*
 * Renders the Pix keys screen. MyKeysScreen reads the view model's UI state and passes it to
 * MyKeysContent. It also collects the view model's screen SharedFlow through a navigation
 * collector built from onNavigation. The content is a header whose back action opens the Home
 * route, followed by a list with a title item, one row per key in the state and a register
 * section.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.model.KeyWithClaims
import br.com.cysanex.dalrolia.pix.features.mykeysmenu.mvi.MyKeyResult
import br.com.cysanex.dalrolia.pix.features.mykeysmenu.mvi.MyKeyViewState
import br.com.cysanex.dalrolia.pix.features.mykeysmenu.viewmodel.MyKeysViewModel
import br.com.cysanex.dalrolia.pix.navigation.route.Routes
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_components.utils.getAnnecyTheme
import kotlinx.coroutines.flow.SharedFlow

const private val MY_KEYSMENU_SUBTITLE = "subTitleMenuKeys"
const private val MY_KEYSMENU_TITLE = "titleMenuKeys"
const private val MY_KEYSMENU_BUTTON_REGISTER = "buttonRegister"
const private val MY_KEYSMENU_BUTTON_MY_KEY = "buttonAboutMyKey"

@Composable
fun MyKeysScreen(
    onNavigation: (route: String) -> Unit,
    viewModel: MyKeysViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates are not collected in the background.
    val state: State<MyKeyViewState> = viewModel.uiState.collectAsStateWithLifecycle()

    MyKeysContent(state.value, viewModel, onNavigation)

    val screen: SharedFlow<MyKeyResult> = viewModel.screen
    // Keyed on the flow instance, so collection starts once and restarts only if the view model
    // exposes a different flow; it is cancelled when the screen leaves composition.
    LaunchedEffect(screen) {
        viewModel.screen.collect(MyKeyNavigationCollector<MyKeyResult>(onNavigation))
    }
}

@Composable
fun MyKeysContent(
    uiState: MyKeyViewState,
    viewModel: MyKeysViewModel,
    onNavigation: (route: String) -> Unit,
) {
    val theme = getAnnecyTheme()
    Column(
        Modifier
            .fillMaxSize()
            .background(theme.colors.neutralLightPure),
        verticalArrangement = Arrangement.Top,
    ) {
        AnnecyHeaderFlow(
            title = stringResource(R.string.my_pix_keys_header),
            leftIconIsVisible = true,
            leftClick = { onNavigation(Routes.Home.route) },
        )
        // weight(1f) makes the list fill the height left below the header. A tapped key navigates
        // to the MyKey route plus a slash and the key's toJsonStringArgs output.
        PixKeysList(
            modifier = Modifier
                .weight(1f)
                .resourceId(MY_KEYSMENU_BUTTON_REGISTER),
            uiState = uiState,
            onRegisterListener = { onNavigation(Routes.RegisterPixKey.route) },
            onKeyListener = {
                onNavigation(Routes.MyKey.route.plus("/${it.toJsonStringArgs()}"))
            })
    }
}

@Composable
private fun PixKeysList(modifier: Modifier = Modifier, uiState: MyKeyViewState, onRegisterListener: () -> Unit, onKeyListener: (keyWithClaims: KeyWithClaims) -> Unit) {
    LazyColumn(modifier.background(getAnnecyColors().neutralLight01)) {
        item {
            PixKeysTitleItem(modifier)(this)
        }
        // Row count follows pixKeys.size, so an empty list shows just the title and register
        // items.
        items(uiState.pixKeys.size) { index ->
            PixKeyItemContent(uiState.pixKeys, onKeyListener, 0)(this, index)
        }
        item {
            PixKeysRegisterSection(modifier, uiState, onRegisterListener)
        }
    }
}
