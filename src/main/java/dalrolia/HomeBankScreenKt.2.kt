package dalrolia

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.cysanex.dalrolia.homebank.features.home.data.HomeBankProduct
import br.com.cysanex.dalrolia.homebank.features.home.mvi.HomeBankAction
import br.com.cysanex.dalrolia.homebank.features.home.mvi.HomeBankViewState

/**
 * Stateless screen: it draws from state and sends every user interaction to onUiEvent as a
 * HomeBankAction; it changes no view state itself.
 */
@Composable
fun HomeBankScreen(
    state: HomeBankViewState,
    onUiEvent: (HomeBankAction) -> Unit
) {
    val scrollState = rememberScrollState()
    // Shared by the bottom bar only; starts fully opaque and is kept across recompositions.
    var barsOpacity by remember { mutableStateOf(1f) }

    Scaffold(
        bottomBar = {
            DalroLiaBottomBar(
                selectedIndex = BottomAppBarOption.HOME.ordinal,
                opacity = barsOpacity,
                onNavItemClick = { index, bottomBarOption ->
                    onUiEvent(
                        HomeBankAction.OnBottomBarItemClicked(
                            index,
                            bottomBarOption
                        )
                    )
                }
            )
        },
        topBar = {
            DalroLiaTopBar(
                state = DalroLiaTopBarState(
                    isEnabledCustomerService = state.hasServices,
                    isEnabledInsurance = state.isInsuranceEnabled,
                    title = stringResource(id = R.string.top_bar_name),
                    actions = {
                        IconButton(
                            onClick = { onUiEvent(HomeBankAction.ShowCustomerSupportService) }
                        ) {
                            Image(
                                modifier = Modifier.size(size = 32.dp),
                                painter = painterResource(id = R.drawable.ic_services),
                                contentDescription = "Services"
                            )
                        }
                    }
                ),
                onShowChat = { onUiEvent(HomeBankAction.ShowChat) },
                onShowInsurance = { onUiEvent(HomeBankAction.ShowInsurance) }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(insets = WindowInsets.systemBars)
                .padding(paddingValues = paddingValues)
                .verticalScroll(scrollState)
                .onGloballyPositioned {
                    // Integer division: a scroll of 0–4 px gives 0, while 5 px or more gives at
                    // least 1.
                    val scrollValue = scrollState.value / 5
                    // So opacity is 1.0 for a scroll of 0–4 px, and at 5 px or more it is clamped
                    // to 0.2; it never drops below 0.2.
                    barsOpacity = (1.0f - scrollValue).coerceIn(minimumValue = 0.2f, maximumValue = 1.0f)
                },
            verticalArrangement = Arrangement.spacedBy(space = 12.dp),
        ) {
            // Sections appear in the declaration order of HomeBankProduct, so reordering the enum
            // reorders the screen.
            HomeBankProduct.values().forEach { product ->
                ChooseProduct(product, state, onUiEvent)
            }
        }        
    }
}

@Composable
private fun ChooseProduct(
    product: HomeBankProduct,
    state: HomeBankViewState,
    onUiEvent: (HomeBankAction) -> Unit,
) {
    // Entries with no branch here fall into else and render nothing.
    when (product) {
        // Callbacks are passed by position, so their order must match the parameter order of
        // CreditCardView.
        HomeBankProduct.CREDIT_CARD -> CreditCardView(
            state.isObfuscatedValues,
            Modifier,
            { onUiEvent(HomeBankAction.ShowChat) },
            { phoneNumber -> onUiEvent(HomeBankAction.ShowDialer(phoneNumber)) },
            { exception -> onUiEvent(HomeBankAction.HandleException(exception)) },
            { onUiEvent(HomeBankAction.CheckError) }
        )

        HomeBankProduct.DIGITAL_ACCOUNT -> DigitalAccountView(
            state.isObfuscatedValues,
            Modifier,
            { phoneNumber -> onUiEvent(HomeBankAction.ShowDialer(phoneNumber)) },
            { exception -> onUiEvent(HomeBankAction.HandleException(exception)) },
            { onUiEvent(HomeBankAction.CheckError) }
        )

        HomeBankProduct.PERSONAL_CREDIT -> PersonalCreditView(
            state.isObfuscatedValues,
            { exception -> onUiEvent(HomeBankAction.HandleException(exception)) }
        )

        // isInsuranceEnabled also enables the insurance action in the top bar.
        HomeBankProduct.PERSONAL_INSURANCE -> if (state.isInsuranceEnabled) PersonalInsuranceView { onUiEvent(HomeBankAction.CheckError) }

        HomeBankProduct.APAG -> ApagView(
            Modifier,
            state.isObfuscatedValues,
            { phoneNumber -> onUiEvent(HomeBankAction.ShowDialer(phoneNumber)) },
            { exception -> onUiEvent(HomeBankAction.HandleException(exception)) },
            { onUiEvent(HomeBankAction.CheckError) }
        )

        HomeBankProduct.SHORTCUTS -> ShortcutView(
            { onUiEvent(HomeBankAction.ShowChat) }
        ) { exception -> onUiEvent(HomeBankAction.HandleException(exception)) }

        // Hidden unless hasPersonalization; a click emits OpenStatement.
        HomeBankProduct.PERSONALIZATION -> if (state.hasPersonalization) PersonalizationView(
            modifier = Modifier,
            campaignItems = state.campaignItems
        ) { onUiEvent(HomeBankAction.OpenStatement) }

        HomeBankProduct.OFFER_CARD -> OfferCardView()

        // Hidden unless hasOfferApag.
        HomeBankProduct.OFFER_APAG -> if (state.hasOfferApag) OfferApagView()

        HomeBankProduct.RATE_APP_BANNER -> {
            // Hidden while isError is set, even if hasRateAppBanner is true; "banner" tags where
            // the rating came from.
            if (state.hasRateAppBanner && !state.isError) ThumbRateBannerScreen(
                viewOffersClick = { onUiEvent(HomeBankAction.ViewOffers) },
                positiveRateClick = { onUiEvent(HomeBankAction.PositiveRateAppClick("banner")) },
                negativeRateClick = { onUiEvent(HomeBankAction.NegativeRateAppClick("banner")) }
            )
        }

        else -> {}
    }
}
