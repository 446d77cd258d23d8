package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.homebank.features.home.mvi.HomeBankAction
import br.com.cysanex.dalrolia.homebank.features.home.viewmodel.HomeBankViewModel
import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.loading.model.rememberLoadingState
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

private const val HEADER_EYE_BUTTON_HOME = "headerEyeButtonHome"
private const val HEADER_GREETINGS_BUTTON_HOME = "headerGreetingsButtonHome"
private const val HEADER_GREETINGS_BUTTON_ICON_HOME = "headerGreetingsButtonIconHome"
private const val HEADER_GREETINGS_BUTTON_TEXT_HOME = "headerGreetingsButtonTextHome"
private const val HEADER_GREETINGS_TEXT_MAX_LINE = 1
private const val HEADER_HOME = "headerHome"
private const val HEADER_LOGO_HOME = "headerLogoHome"
private const val HEADER_MENU_BUTTON_HOME = "headerMenuButtonHome"

// Lays out the screen background, the header and the pull-to-refresh list of products.
@Suppress("LongMethod")
@Composable
fun HomeBankScreen(
    viewModel: HomeBankViewModel,
    onUiEvent: (HomeBankAction) -> Unit
) {
    // Reading .value here subscribes the screen, so every new uiState emission recomposes the
    // whole tree below.
    val state = viewModel.uiState.collectAsState().value

    // The modal follows isLoadingSecurePhone only; a pull-to-refresh shows its own indicator
    // instead. canCancel = true lets the user dismiss the modal while that flag is still set.
    with(rememberLoadingState()) {
        handleLoading(state.isLoadingSecurePhone)
        setTextMessage(stringResource(AppStrings.StringResourceIds.loading))
        AnnecyLoading.ModalWithMessage(state = this, canCancel = true)
    }

    // The background color comes before paint in the chain, so the image is drawn over the color.
    // FillWidth with TopCenter keeps the image pinned to the top, and the color shows below it.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .background(annecyColors.neutralLight02)
            .testTag("HOME_BACKGROUND_TEST_TAG")
            .paint(
                painter = painterResource(id = AppStrings.DrawableRes.home_bank_background),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.FillWidth
            )
    ) {
        Header(
            state = state,
            onUiEvent = onUiEvent,
            modifier = Modifier
                .fillMaxWidth()
                .resourceId(HEADER_HOME)
                .padding(
                    PaddingValues(
                        start = AnnecyDimens.spacingXXXS,
                        top = AnnecyDimens.spacingXXS,
                        end = AnnecyDimens.spacingXXXS
                    )
                )
        )
        // Keying remember on onUiEvent keeps the same refresh lambda across recompositions and
        // rebuilds it only when the callback changes.
        PullToRefresh(
            isRefreshing = state.isRefreshing,
            onRefresh = remember(onUiEvent) { { onUiEvent(HomeBankAction.DefaultAction) } }
        ) {
            // The padding sits after verticalScroll, so the top and bottom spacing scroll with the
            // products.
            Column(
                verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingXS),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .testTag("HOME_PRODUCTS_TEST_TAG")
                    .verticalScroll(rememberScrollState())
                    .padding(top = AnnecyDimens.spacingXS, bottom = AnnecyDimens.spacingSM)
            ) {
                // Products render in productsOrders order. An empty list leaves only the header.
                state.productsOrders.forEach {
                    ChooseProduct(
                        product = it.product,
                        state = state,
                        onUiEvent = onUiEvent
                    )
                }
            }
        }
    }
}
