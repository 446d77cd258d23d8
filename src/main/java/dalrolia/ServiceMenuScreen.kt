/*
 * Renders the service menu screen as a fixed header bar followed by a scrollable list, all driven
 * by a ServiceMenuViewState. The state's flags decide whether a blocked-product overlay is
 * displayed, whether a modal loading message is shown, which header colour is used and how many
 * product and service entries are counted. Choices made in the list sections flow back through
 * onUiEvent as ServiceMenuAction values, while the close button calls onClickCloseButton directly.
 * The list is built from three item slots, and the middle one is present only when the state
 * reports services.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction
import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuViewState
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonIcon
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.loading.model.rememberLoadingState
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem
import kotlin.jvm.internal.Ref

/**
 * Test tag strings passed to resourceId so UI tests can locate elements; in this function they are
 * applied to the header, the close button and the list container.
 */
private const val HEADER_TEST_TAG = "headerServiceMenu"
private const val CLOSE_BTN_TEST_TAG = "closeBtnServiceMenu"
private const val APAG_LABEL_TEST_TAG = "apagLabelServiceMenu"
private const val CARDS_LABEL_TEST_TAG = "cardsLabelServiceMenu"
private const val PERSONAL_CREDIT_LABEL_TEST_TAG = "personalCreditLabelServiceMenu"
private const val INSURANCE_LABEL_TEST_TAG = "insuranceCreditLabelServiceMenu"
private const val ACCOUNT_LABEL_TEST_TAG = "accountLabelServiceMenu"
private const val DEBT_SETTLEMENT_LABEL_TEST_TAG = "debtSettlementLabelServiceMenu"
private const val TRANSFER_LABEL_TEST_TAG = "transferLabelServiceMenu"
private const val PAY_BILLS_LABEL_TEST_TAG = "payBillsLabelServiceMenu"
private const val PHONE_RECHARGE_LABEL_TEST_TAGE = "phoneRechargeLabelServiceMenu"
private const val TRANSPORT_RECHARGE_LABEL_TEST_TAG = "transportRechargeLabelServiceMenu"
private const val PROFILE_LABEL_TEST_TAG = "profileLabelServiceMenu"
private const val APP_CONFIGURATION_TITLE_TEST_TAG = "appConfigurationTitleServiceMenu"
private const val HELP_LABEL_TEST_TAG = "helpLabelServiceMenu"
private const val EVALUATE_APP_TEST_TAG = "evaluateAppServiceMenu"
private const val QUIT_APP_LABEL_TEST_TAG = "quitAppServiceMenu"
private const val PRODUCTS_TITLE_TEST_TAG = "productsTitleServiceMenu"
private const val SERVICES_TITLE_TEST_TAG = "servicesTitleServiceMenu"
private const val LIST_CONTAINER_TEST_TAG = "listServiceMenu"

/**
 * Apart from the remembered overlay and loading states, everything shown comes from uiState, so
 * recomposing with a new uiState redraws the whole screen.
 */
@Composable
fun MenuScreen(
    uiState: ServiceMenuViewState,
    onUiEvent: (ServiceMenuAction) -> Unit,
    onClickCloseButton: () -> Unit
) {
    val overlayState = rememberOverlayState()
    // display() runs during composition, so it is called again on every recomposition while
    // isShowBlockedProductBottomSheet stays true; nothing here hides the overlay when the flag
    // turns false.
    if (uiState.isShowBlockedProductBottomSheet) {
        overlayState.display()
    }

    val loadingState = rememberLoadingState()
    // The modal follows isLoadingSecurePhone on each recomposition, and its message is set from a
    // string resource every time before the modal is emitted.
    loadingState.handleLoading(uiState.isLoadingSecurePhone)
    loadingState.setTextMessage(stringResource(R.string.loading))
    AnnecyLoading.ModalWithMessage(
        state = loadingState
    )

    // Number of entries shown in the products section
    var productPosition = 0
    // Apag and account each add one, and one more is added whenever there is no debt. Personal
    // credit and insurance count only with a selected card and no debt. For example, apag,
    // account, no debt, a selected card and personal credit without insurance give 1+1+1+1 = 4.
    // The same state with debt gives 2.
    var productsSize = if (uiState.hasApag) 1 else 0
    if (uiState.hasAccount) productsSize++

    if (!uiState.hasDebt) productsSize++

    if (uiState.hasCardSelected && !uiState.hasDebt) {
        if (uiState.hasPersonalCredit) productsSize++
        if (uiState.hasInsurance) productsSize++
    }

    // Number of entries shown in the services section
    var servicePosition = 0
    // Each of the five service flags adds one, so servicesSize ranges from 0 to 5.
    var servicesSize = if (uiState.hasPayTheBills) 1 else 0
    if (uiState.hasTransfer) servicesSize++
    if (uiState.hasMobileRecharge) servicesSize++
    if (uiState.hasTransportRecharge) servicesSize++
    if (uiState.hasDebtRenegotiation) servicesSize++

    // Header background
    val headerBackground = when (uiState.isSams) {
        // isSams chooses brandPrimary03 instead of brandPrimaryPure for the bar; the heading and
        // close icon use neutralLightPure in both cases.
        true -> annecyColors.brandPrimary03
        false -> annecyColors.brandPrimaryPure
    }

    // The header Box has a fixed height of spacingXXL and is emitted before the list Column, not
    // inside it.
    Box(
        modifier = Modifier
            .height(AnnecyDimens.spacingXXL)
            .fillMaxWidth()
            .background(headerBackground),
        contentAlignment = Alignment.TopStart
    ){
        AnnecyHeading(
            text = stringResource(R.string.service_menu_header),
            modifier = Modifier
                .padding(start = AnnecyDimens.spacingXXXS, top = AnnecyDimens.spacingXXS, bottom = AnnecyDimens.spacingXXS)
                .align(Alignment.CenterStart).resourceId(HEADER_TEST_TAG).semantics {
                    // heading() marks the title as a heading for accessibility services, so it can
                    // be reached by heading navigation.
                    heading()
                },
            color = annecyColors.neutralLightPure
        )

        // Closing does not go through onUiEvent, so it produces no ServiceMenuAction.
        AnnecyButtonIcon(
            icon = AnnecyIcons.toPainter(AnnecyIcons.outline.close),
            iconTint = annecyColors.neutralLightPure,
            contentDescription = stringResource(R.string.service_menu_close_button_description),
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .resourceId(CLOSE_BTN_TEST_TAG),
            iconSize = 18.dp,
            onClick = {
                onClickCloseButton()
            }
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AnnecyDesignSystem.theme.colors.neutralLight02),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn(
            modifier = Modifier
                .background(AnnecyDesignSystem.theme.colors.neutralLight02)
                .resourceId(LIST_CONTAINER_TEST_TAG),
            content = {
                item {
                    // productPosition and productsSize are boxed into new Ref.IntRef instances on
                    // each composition. The callee may change element, but those changes never
                    // reach the local vars here. The returned value is then invoked with the lazy
                    // item scope as its argument.
                    ServiceMenuItemsLambda(
                        uiState,
                        Ref.IntRef().apply { element = productPosition },
                        Ref.IntRef().apply { element = productsSize }
                    ) { action ->
                        onUiEvent.invoke(action)
                    }.invoke(this)
                }
                if (uiState.hasServices) {
                    item {
                        // Unlike the products section, position and size are passed as plain Int
                        // values, and servicePosition is always 0 at this point.
                        ServiceMenuServices(
                            uiState,
                            servicePosition,
                            servicesSize
                        ) { action ->
                            onUiEvent.invoke(action)
                        }
                    }
                }
                item {
                    // The last item receives only uiState and the action callback, and is invoked
                    // with the item scope in the same way as the first.
                    ServiceMenuItemsContent(
                        uiState
                    ) { action ->
                        onUiEvent.invoke(action)
                    }.invoke(this)
                }
            }
        )

    }
}
