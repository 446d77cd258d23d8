/*
 * Renders a home screen as a Compose tree driven by a single view state. HomePixScreen obtains a
 * HomePixViewModel through Hilt, collects its uiState and hands each snapshot to PixContent.
 * PixContent lays out one scrolling column: a header, an optional first-access banner, a
 * horizontal payment list, a row of receive shortcuts, and the action list built by
 * ServiceActionData. Navigation leaves the screen only through the onNavigation callback, which
 * receives route strings taken from Routes. The string constants at the end are tags given to
 * components through the resourceId modifier.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import br.com.cysanex.dalrolia.pix.features.homepix.mvi.HomePixViewState
import br.com.cysanex.dalrolia.pix.features.homepix.viewmodel.HomePixViewModel
import br.com.cysanex.dalrolia.pix.navigation.route.Routes

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_lists.AnnecyCollections
import com.ds.annecy.core_components.annecy_shortcut.AnnecyShortcuts
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_components.utils.inlinePaddingXXS
import com.ds.annecy.core_components.utils.topPaddingXXS
import com.ds.annecy.core_components.utils.verticalPaddingXXS
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

private const val BRAND: String = "ATC"

/**
 * Entry composable. By default the view model comes from hiltViewModel, scoped to the nearest
 * ViewModelStoreOwner, but a caller may pass its own instance.
 */
@Composable
fun HomePixScreen(
    onNavigation: (String) -> Unit,
    viewModel: HomePixViewModel = hiltViewModel()
) {
    // Collection runs only while the lifecycle is at least STARTED. Through the delegated
    // property, each new emission recomposes this function with the latest state.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // PixContent takes only a callback and a plain state value, so it can be rendered without any
    // view model.
    PixContent(onNavigation, state)
}

/**
 * Stateless layout: the content it shows comes from uiState, and the navigation it triggers goes
 * out through onNavigation.
 */
@Composable
fun PixContent(
    onNavigation: (String) -> Unit,
    uiState: HomePixViewState
) {

    // Both sections are read from the same snapshot, so a new uiState recomposes them together.
    val serviceDataPayment = uiState.serviceDataPayment
    val serviceDataReceiver = uiState.serviceDataReceiver

    // The whole screen scrolls as one column, so content taller than the viewport stays reachable.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(annecyTheme.colors.neutralLight01)
    ) {

        AnnecyHeaderFlow(
            title = stringResource(id = R.string.pix_header),
            modifier = Modifier.fillMaxWidth().resourceId(HOME_PIX_TITLE),
            rightIconIsVisible = true,
            rightClick = {}
        )
        // The register-key banner is composed only while hasPixKeys is false. Once the state
        // reports keys, the next recomposition drops it. The loading flag is forwarded as is.
        if (!uiState.hasPixKeys) {
            // The remember keyed on onNavigation keeps the same lambda instance across
            // recompositions and rebuilds it only when the callback itself changes.
            FirstAccessBannerComponent(
                isLoading = uiState.isLoading,
                modifier = Modifier.resourceId(HOME_PIX_COMPONENT_REGISTER_KEY),
                onRegisterPixkey = remember(onNavigation) { { onNavigation(Routes.RegisterPixKey.route) } }
            )
        }
        // Section titles are string resource ids carried in the state and resolved here with
        // stringResource.
        AnnecyText(
            modifier = Modifier
                .verticalPaddingXXS()
                .inlinePaddingXXS(),
            text = stringResource(id = serviceDataPayment.title),
            style = AnnecyDesignSystem.theme.headingSM,
            color = AnnecyDesignSystem.theme.colors.neutralDark03
        )
        // Payment entries scroll horizontally in a lazy row, so only the items near the visible
        // area are composed.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .inlinePaddingXXS(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // items receives only a count. For each index, ServiceDataItemContent is called with
            // the whole payment section, and the value it returns is invoked with the item scope
            // and that index. Choosing the entry to draw is therefore left to that returned
            // function. For example, with three entries it is invoked with indices 0, 1 and 2.
            items(serviceDataPayment.serviceDataList.size) {
                ServiceDataItemContent(
                    serviceData = serviceDataPayment,
                )(this, it)
            }
        }
        AnnecyText(
            modifier = Modifier
                .verticalPaddingXXS()
                .inlinePaddingXXS(),
            text = stringResource(id = serviceDataReceiver.title),
            style = AnnecyDesignSystem.theme.headingSM,
            color = AnnecyDesignSystem.theme.colors.neutralDark03
        )

        // Unlike the payment list, receive shortcuts sit in a plain Row. Every entry is composed
        // at once, nothing scrolls, and all of them have to share the available width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .inlinePaddingXXS(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Each entry provides a label string resource and an icon resource id, which the
            // shortcut resolves to text and a painter.
            serviceDataReceiver.serviceDataList.forEach { serviceData ->
                AnnecyShortcuts.Inline(
                    modifier = Modifier
                        .resourceId(HOME_PIX_RECEIVE_OR_COLLECT_BUTTON),
                    title = stringResource(id = serviceData.label),
                    icon = AnnecyIcons.toPainter(resId = serviceData.iconId),
                    isEnabled = true,
                    onClick = {}
                )
            }
        }
        // This heading text is a fixed resource, not part of the state, so it does not change with
        // uiState.
        AnnecyText(
            modifier = Modifier
                .topPaddingXXS()
                .verticalPaddingXXS()
                .inlinePaddingXXS(),
            text = stringResource(R.string.pix_actions),
            style = AnnecyDesignSystem.theme.headingSM,
            overflow = TextOverflow.Visible,
            color = AnnecyDesignSystem.theme.colors.neutralDark03,
            textAlign = TextAlign.Center,
        )

        // ServiceActionData needs only the navigation callback; it reads nothing from uiState.
        ServiceActionData(onNavigation)
    }
}

/**
 * Builds five fixed action rows of equal height, each with a leading icon and a trailing chevron.
 * The rows for keys, help and safety tips send their route to onNavigation, each through a lambda
 * remembered against the callback.
 */
@Composable
fun ServiceActionData(
    onNavigation: (String) -> Unit
) {
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalPaddingXXS()
        ) {
            // Tapping this row passes Routes.MyPixKeys.route to onNavigation.
            AnnecyCollections.DoubleTextItem(
                title = stringResource(id = R.string.pix_keys_title),
                subtitle = stringResource(id = R.string.pix_keys_subtitle),
                modifier = Modifier
                    .height(ComponentHeights.HEIGHT_71DP)
                    .fillMaxSize()
                    .resourceId(HOME_PIX_MORE_ACTIONS_BUTTON_MY_PIX_KEYS),
                leftIcon = AnnecyIcons.toPainter(resId = AnnecyIcons.outline.key),
                rightIcon = AnnecyIcons.toPainter(resId = AnnecyIcons.outline.chevronright),
                onClick = remember(onNavigation) { { onNavigation(Routes.MyPixKeys.route) } }
            )
            AnnecyCollections.DoubleTextItem(
                title = stringResource(id = R.string.pix_limits_title),
                subtitle = stringResource(id = R.string.pix_limits_subtitle),
                modifier = Modifier
                    .height(ComponentHeights.HEIGHT_71DP)
                    .fillMaxSize()
                    .resourceId(HOME_PIX_MORE_ACTIONS_BUTTON_MY_LIMITS),
                leftIcon = AnnecyIcons.toPainter(resId = AnnecyIcons.outline.editlimit),
                rightIcon = AnnecyIcons.toPainter(resId = AnnecyIcons.outline.chevronright),
                onClick = {}
            )
            AnnecyCollections.DoubleTextItem(
                title = stringResource(id = R.string.pix_contacts_title),
                subtitle = stringResource(id = R.string.pix_contacts_subtitle),
                modifier = Modifier
                    .height(ComponentHeights.HEIGHT_71DP)
                    .fillMaxSize()
                    .resourceId(HOME_PIX_MORE_ACTIONS_BUTTON_TRUSTED_CONTACTS),
                leftIcon = AnnecyIcons.toPainter(resId = AnnecyIcons.outline.lock),
                rightIcon = AnnecyIcons.toPainter(resId = AnnecyIcons.outline.chevronright),
                onClick = {}
            )
            // Tapping this row passes Routes.Help.route; the row after it passes
            // Routes.SafetyTips.route.
            AnnecyCollections.DoubleTextItem(
                title = stringResource(id = R.string.pix_help_title),
                subtitle = stringResource(id = R.string.pix_help_subtitle),
                modifier = Modifier
                    .height(ComponentHeights.HEIGHT_71DP)
                    .fillMaxSize()
                    .resourceId(HOME_PIX_MORE_ACTIONS_BUTTON_HELP),
                leftIcon = AnnecyIcons.toPainter(resId = AnnecyIcons.outline.question),
                rightIcon = AnnecyIcons.toPainter(resId = AnnecyIcons.outline.chevronright),
                onClick = remember(onNavigation) { { onNavigation(Routes.Help.route) } }
            )
            AnnecyCollections.DoubleTextItem(
                title = stringResource(id = R.string.pix_safety_tips_screen_title),
                subtitle = stringResource(id = R.string.pix_tips_subtitle),
                modifier = Modifier
                    .height(ComponentHeights.HEIGHT_71DP)
                    .fillMaxSize()
                    .resourceId(HOME_PIX_MORE_ACTIONS_BUTTON_SAFETY_TIPS),
                leftIcon = AnnecyIcons.toPainter(resId = AnnecyIcons.outline.info),
                rightIcon = AnnecyIcons.toPainter(resId = AnnecyIcons.outline.chevronright),
                onClick = remember(onNavigation) { { onNavigation(Routes.SafetyTips.route) } }
            )
        }
    }
}

/**
 * Each tag is applied to its component with resourceId, so changing a value changes the identifier
 * that component exposes.
 */
private const val HOME_PIX_TITLE: String = "titlePixHome"
private const val HOME_PIX_COMPONENT_REGISTER_KEY: String = "componentRegisterKey"
private const val HOME_PIX_SEND_OR_PAY_BUTTON: String = "buttonSendOrPay"
private const val HOME_PIX_RECEIVE_OR_COLLECT_BUTTON: String = "buttonReceiveOrCollect"
private const val HOME_PIX_MORE_ACTIONS_BUTTON_MY_PIX_KEYS: String = "buttonMoreActionsMyPixKeys"
private const val HOME_PIX_MORE_ACTIONS_BUTTON_MY_LIMITS: String = "buttonMoreActionsMyLimits"
private const val HOME_PIX_MORE_ACTIONS_BUTTON_TRUSTED_CONTACTS: String =
    "buttonMoreActionsTrustedContacts"
private const val HOME_PIX_MORE_ACTIONS_BUTTON_SAFETY_TIPS: String = "buttonMoreActionsSafetyTips"
private const val HOME_PIX_MORE_ACTIONS_BUTTON_HELP: String = "buttonMoreActionsHelp"
