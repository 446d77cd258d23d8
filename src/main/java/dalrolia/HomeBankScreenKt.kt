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
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import br.com.cysanex.dalrolia.homebank.features.home.data.HomeBankProduct
import br.com.cysanex.dalrolia.homebank.features.home.mvi.HomeBankViewState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonIcon

/**
 * Identifier strings for header elements; Header passes the same text as string literals to
 * resourceId, so renaming one of these constants does not change the tags it sets.
 */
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
    // Reading value during composition subscribes this composable, so each new uiState emission
    // recomposes the screen with a fresh state snapshot that every child below reads.
    val state = viewModel.uiState.collectAsState().value

    // The loading state is remembered across recompositions, and each pass feeds it the current
    // isLoadingSecurePhone flag and the loading message before drawing the modal.
    with(rememberLoadingState()) {
        handleLoading(state.isLoadingSecurePhone)
        setTextMessage(stringResource(R.string.loading))
        AnnecyLoading.ModalWithMessage(state = this)
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .background(annecyColors.neutralLight02)
            .testTag("HOME_BACKGROUND_TEST_TAG")
            .paint(
                painter = painterResource(id = R.drawable.home_bank_background),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.FillWidth
            )
    ) {
        // The header sits outside PullToRefresh, so it stays in place while only the product list
        // scrolls and refreshes.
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
        // The refresh lambda is remembered and keyed on onUiEvent, so PullToRefresh gets the same
        // instance on every recomposition until the callback itself changes; a pull sends
        // DefaultAction, and isRefreshing from the state tells the component whether a refresh is
        // running.
        PullToRefresh(
            isRefreshing = state.isRefreshing,
            onRefresh = remember(onUiEvent) { { onUiEvent(HomeBankAction.DefaultAction) } }
        ) {
            // Products are spaced by spacingXS, and the column has its own scroll state, so long
            // product lists scroll inside the refresh area.
            Column(
                verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingXS),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .testTag("HOME_PRODUCTS_TEST_TAG")
                    .verticalScroll(rememberScrollState())
                    .padding(top = AnnecyDimens.spacingXS, bottom = AnnecyDimens.spacingSM)
            ) {
                // Screen order comes only from productsOrders: a product listed twice is drawn
                // twice, and a product whose flag is off emits nothing, so it adds no child and no
                // gap.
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

/**
 * Picks the view for one product and wires that view's callbacks to actions: a phone number
 * becomes ShowDialer, a thrown exception becomes HandleException, and an error check becomes
 * CheckError. Most views take positional arguments, so their parameter order must match each
 * view's signature.
 */
@Composable
private fun ChooseProduct(
    product: HomeBankProduct,
    state: HomeBankViewState,
    onUiEvent: (HomeBankAction) -> Unit,
) {
    when (product) {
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

        // Insurance appears only when isInsuranceEnabled is true; otherwise the if yields Unit and
        // nothing is drawn.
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

        // The campaign items from the state feed the personalization view only when
        // hasPersonalization is true; its callback sends OpenStatement.
        HomeBankProduct.PERSONALIZATION -> if (state.hasPersonalization) PersonalizationView(
            modifier = Modifier,
            items = state.campaignItems
        ) { onUiEvent(HomeBankAction.OpenStatement) }

        HomeBankProduct.OFFER_CARD -> OfferCardView()

        // The offer view is shown only when hasOfferApag is true, while OFFER_CARD above has no
        // flag and always draws.
        HomeBankProduct.OFFER_APAG -> if (state.hasOfferApag) OfferApagView()

        HomeBankProduct.RATE_APP_BANNER -> {
            // Both hasRateAppBanner and the absence of an error are required; the positive and
            // negative clicks tag their actions with the source "banner".
            if (state.hasRateAppBanner && !state.isError) ThumbRateBannerScreen(
                onCloseClick = { onUiEvent(HomeBankAction.ViewOffers) },
                onPositiveEvaluationClick = { onUiEvent(HomeBankAction.PositiveRateAppClick("banner")) },
                onNegativeEvaluationClick = { onUiEvent(HomeBankAction.NegativeRateAppClick("banner")) }
            )
        }

        else -> {}
    }
}

/**
 * Builds the greeting and accessibility text, then lays out the header row.
 */
@Composable
private fun Header(state: HomeBankViewState, onUiEvent: (HomeBankAction) -> Unit, modifier: Modifier) {
    val nickname = state.nickname
    // An empty nickname picks a separate resource, so an empty nickname is never passed to the
    // filled greeting format.
    val greetings = if (nickname.isEmpty()) {
        stringResource(R.string.home_header_empty_nickname_greetings)
    } else {
        String.format(stringResource(R.string.home_header_filled_nickname_greetings), nickname)
    }
    // The greeting is nested inside a second format: the nickname fills the greeting format, and
    // that result becomes the argument of the content description, so a screen reader hears the
    // greeting within the description.
    val homeHeaderContent = String.format(stringResource(R.string.home_header_content_description), greetings)

    // Horizontal chain: the logo is pinned to the start, the menu to the end, the eye button to
    // the menu's start, and the greeting stretches between the logo and the eye button.
    ConstraintLayout(
        modifier = modifier,
        content = {
            val (header_logo, header_greetings_button, header_eye_button, menu_button) = createRefs()
            Box(
                modifier = Modifier
                    .size(45.dp)
                    .background(
                        color = annecyColors.neutralLightPure,
                        shape = RoundedCornerShape(22.5.dp)
                    ).resourceId("headerLogoHome")
                    .constrainAs(header_logo) {
                        // The logo is centred vertically by linking both top and bottom to the
                        // parent; its 22.5dp corner radius is half of the 45dp side, so the white
                        // background is a full circle.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                contentAlignment = Alignment.Center
            ) {
                // A null content description leaves the logo image without a spoken label.
                Image(
                    painterResource(R.drawable.logo_symbol_brand),
                    null,
                )
            }

            // Greetings area: the whole block is read as a single button
            ConstraintLayout(Modifier.height(AnnecyDimens.spacingMD).clickable { onUiEvent(HomeBankAction.ShowProfile) }.resourceId("headerGreetingsButtonHome").clearAndSetSemantics {
                // clearAndSetSemantics drops the semantics of the children, so the greeting text
                // inside is not read on its own; only this description, with a Button role, is
                // exposed.
                contentDescription = homeHeaderContent
                role = Role.Button
            }.constrainAs(header_greetings_button) {
                // With fillToConstraints, the greeting's width is whatever remains after the logo,
                // the spacingXS margin, the eye button and the menu button, so a long greeting
                // stays within that space instead of pushing the buttons aside.
                start.linkTo(header_logo.end, margin = AnnecyDimens.spacingXS)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(header_eye_button.start)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }
            ) {
                // The call gets this ConstraintLayout scope, an empty lambda and the greeting, and
                // returns a function that is invoked at once to emit the content.
                GreetingsHeaderContent(this, {}, greetings).invoke()
            }

            val eyeIcon = if (!state.isObfuscatedValues) AnnecyIcons.outline.eyeclosed else AnnecyIcons.outline.eyeopen
            val eyeIconContentDescription =
                if (state.isObfuscatedValues) stringResource(R.string.home_header_visibility_icon_content_description_show)
                else stringResource(R.string.home_header_visibility_icon_content_description_hide)
            AnnecyButtonIcon(
                icon = AnnecyIcons.toPainter(eyeIcon),
                iconTint = annecyColors.neutralLightPure,
                contentDescription = eyeIconContentDescription,
                modifier = Modifier.resourceId("headerEyeButtonHome").constrainAs(header_eye_button) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(menu_button.start, margin = AnnecyDimens.noneDp)
                    width = Dimension.wrapContent
                },
                onClick = { onUiEvent(HomeBankAction.ChangeObfuscatedValuesClick) }
            )
            AnnecyButtonIcon(
                icon = AnnecyIcons.toPainter(AnnecyIcons.outline.hamburger),
                iconTint = annecyColors.neutralLightPure,
                contentDescription = stringResource(R.string.home_header_menu_icon_content_description),
                modifier = Modifier.resourceId("headerMenuButtonHome").constrainAs(menu_button) {
                    // The menu button anchors the right end of the chain, so moving it also moves
                    // the eye button and narrows or widens the greeting; tapping it sends
                    // MenuIconClick.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end, margin = AnnecyDimens.noneDp)
                    width = Dimension.wrapContent
                },
                onClick = { onUiEvent(HomeBankAction.MenuIconClick) }
            )
        }
    )
}


