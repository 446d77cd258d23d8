/*
 * Shows the "my cards" section of the credit card sub home: a heading row with a tertiary link
 * button, then a horizontal card strip. The strip shows placeholder cards while loading, the real
 * cards once loaded, or an error card with a reload action. MyCardsView copies the parent sub-home
 * state into MyCardsViewModel through an UpdateView action and reads the model's uiState back. It
 * then passes that state to the stateless MyCardsContent, and CardsList picks one of the three
 * strip branches. A secure-phone load drives a modal loader, and user clicks become view model
 * actions or the caller's refresh callback.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.hilt.navigation.compose.hiltViewModel

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.analytics.CreditCardSubhomeAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.mvi.CreditCardSubHomeViewState
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.mvi.MyCardsAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.mvi.MyCardsViewState
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.ui.view.CreditCardBaseTypes
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.ui.viewmodel.MyCardsViewModel

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.ButtonIconPosition
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.loading.model.rememberLoadingState
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Tags passed to resourceId for the heading, the link, the list, each list item and the error
 * card; list items add their index, so the first is listItemMyCards_0.
 */
private const val HEADING_TAG = "headingMyCards"

private const val LINK_TAG = "linkMyCards"

private const val LIST_TAG = "listMyCards"

private const val LIST_ITEM_TAG = "listItemMyCards"

private const val ERROR_CARD_TAG = "errorMyCards"

@Composable
fun MyCardsView(
    model: MyCardsViewModel = hiltViewModel(),
    state: CreditCardSubHomeViewState,
    onHandleException: (Exception) -> Unit,
    onRefreshClick: () -> Unit
) {
    // collectAsState subscribes to uiState so this composable recomposes on each emission, and
    // value reads the current snapshot.
    val viewState = model.uiState.collectAsState().value
    // Maps the parent's loading flag, error flag, attempt count, exception and card list into one
    // action; it is built in the composable body, so a new action is created and dispatched on
    // every recomposition.
    val view = MyCardsAction.UpdateView(
        isLoading = state.isLoadingCreditCards,
        isError = state.hasErrorLoadCreditCards,
        attempts = state.attemptsLoadingCreditCards,
        exception = state.exceptionLoadingCreditCards,
        cards = state.creditCards
    )

    // Keeps the cards state in sync with the credit card sub home state
    model.dispatch(view)

    // rememberLoadingState keeps the loader across recompositions; handleLoading drives it from
    // isLoadingSecurePhone, and the modal shows the localized loading message.
    val loadingState = rememberLoadingState()
    loadingState.handleLoading(viewState.isLoadingSecurePhone)
    loadingState.setTextMessage(stringResource(id = AppResources3.StringResources.loading))
    AnnecyLoading.ModalWithMessage(state = loadingState)

    // Runs only while the view state holds a secure-phone exception; the caller handles the
    // exception first, and only then is MyCardsRetryAction dispatched to the model.
    viewState.hasSecurePhoneException?.let { exception ->
        onHandleException(exception)
        model.dispatch(MyCardsAction.MyCardsRetryAction)
    }

    // Link clicks dispatch MyCardsDismissAction, refresh calls the caller's callback before
    // logging CardAnalyticsTap, and running out of attempts dispatches MyCardsNavigateAction.
    MyCardsContent(
        state = viewState,
        onLinkClick = { model.dispatch(MyCardsAction.MyCardsDismissAction) },
        onRefreshClick = {
            onRefreshClick()
            model.dispatchAnalyticsEvents(
                CreditCardSubhomeAnalyticsEvents.CardAnalyticsTap
            )
        },
        onNoAttempts = { model.dispatch(MyCardsAction.MyCardsNavigateAction) }
    )
}

/**
 * Stateless layout that takes the already-derived view state and callbacks, so it can be rendered
 * without a view model.
 */
@Composable
fun MyCardsContent(
    state: MyCardsViewState,
    onLinkClick: () -> Unit,
    onRefreshClick: () -> Unit,
    onNoAttempts: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingXXXS),
        modifier = Modifier
            .fillMaxWidth()
            .background(annecyColors.neutralLightPure)
            .padding(
                top = AnnecyDimens.spacingNano,
                bottom = AnnecyDimens.spacingXXS
            )
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AnnecyDimens.spacingXXXS)
        ) {
            AnnecyHeading(
                stringResource(id = AppResources3.StringResources.mycards_heading),
                modifier = Modifier
                    .resourceId(HEADING_TAG),
                color = annecyColors.neutralDark03
            )

            // The first string is the spoken description, the second labels the click action, and
            // the third is the visible button text.
            val accessibleButton =  stringResource(id = AppResources3.StringResources.access_cards_accessibility)
            val buttonFormat = stringResource(id = AppResources3.StringResources.access_cards_accessibility_click)
            val buttonLabel =  stringResource(id = AppResources3.StringResources.mycards_button_tertiary_label)

            AnnecyButton(
                text = buttonLabel,
                type = ButtonType.TERTIARY,
                onClick = onLinkClick,
                modifier = Modifier
                    .resourceId(LINK_TAG)
                    .clearAndSetSemantics {
                        contentDescription = accessibleButton
                        role = Role.Button
                        onClick(buttonFormat) {
                            onLinkClick()
                            true
                        }
                    },
                icon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
                iconPosition = ButtonIconPosition.RIGHT
            )
        }
        CardsList(
            state = state,
            onRefreshClick = onRefreshClick,
            onNoAttempts = onNoAttempts
        )
    }
}

@Composable
private fun LoadingEffect() {
    // Five Empty entries give a fixed-length skeleton row that uses the same spacing, padding and
    // tags as the loaded list.
    val list = listOf(
        CreditCardBaseTypes.Empty,
        CreditCardBaseTypes.Empty,
        CreditCardBaseTypes.Empty,
        CreditCardBaseTypes.Empty,
        CreditCardBaseTypes.Empty,
    )
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingNano),
        contentPadding = PaddingValues(horizontal = AnnecyDimens.spacingXXXS),
        modifier = Modifier.resourceId(LIST_TAG)
    ) {
        itemsIndexed(list) { index, card ->
            CreditCardBase(Modifier.resourceId("${LIST_ITEM_TAG}_$index"), card)
        }
    }
}

@Composable
private fun CardsList(
    state: MyCardsViewState,
    onRefreshClick: () -> Unit,
    onNoAttempts: () -> Unit
) {
    // isLoading is checked first, so a state that is both loading and in error shows placeholders;
    // the error card appears only when not loading and isError is set, and an empty card list with
    // no error gives an empty row.
    if (state.isLoading) {
        LoadingEffect()
    } else if (!state.isError) {
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingNano),
            contentPadding = PaddingValues(horizontal = AnnecyDimens.spacingXXXS),
            modifier = Modifier.resourceId(LIST_TAG)
        ) {
            itemsIndexed(items = state.cards) { index, card ->
                CreditCardBase(Modifier.resourceId("${LIST_ITEM_TAG}_$index"), card)
            }
        }
    } else {
        ErrorWithReload(
            Modifier,
            state,
            onClickListener = onRefreshClick,
            onNoAttempts = onNoAttempts
        )
    }
}

@Composable
private fun ErrorWithReload(
    modifier: Modifier,
    state: MyCardsViewState,
    onClickListener: () -> Unit,
    onNoAttempts: () -> Unit
) {
    // onNoAttempts is passed to the card as exceptionAnalytics, and the clickable modifier makes a
    // tap anywhere on the card call the same refresh callback as its reload click.
    ErrorWithReloadCard(
        reloadingAttempt = state.reloadAttempts,
        reloadingException = state.loadingException,
        onReloadingClick = onClickListener,
        exceptionAnalytics = onNoAttempts,
        modifier = modifier
            .resourceId(ERROR_CARD_TAG)
            .padding(horizontal = AnnecyDimens.spacingXXXS)
            .clickable { onClickListener() }
    )
}
