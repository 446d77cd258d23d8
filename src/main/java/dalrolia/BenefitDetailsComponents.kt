/*
 * Renders a benefit details screen in Compose from the state of a Hilt-provided view model.
 * BenefitDetailsScreen collects that state with lifecycle awareness and passes it to
 * BenefitDetailsContent along with the model's dispatch function, so every user action returns to
 * the model as a BenefitsDetailsAction. One-shot results from model.screen are handled by
 * BenefitsDetailsResultCollector inside a LaunchedEffect, which receives the navigation callback,
 * the effect's coroutine scope, both overlay states and the context. While state.isLoading is
 * true, skeleton placeholders stand in for the banner, heading, subtitle and button.
 */
package dalrolia

import androidx.activity.compose.BackHandler
import coil.compose.AsyncImage
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtons
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.annecy_notification.AnnecyInlineMessage
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.skeleton.SkeletonBox
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecySkeleton
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import br.com.cysanex.dalrolia.benefits.features.details.domain.enum_.CardBenefitDetailsTypeEnum
import br.com.cysanex.dalrolia.benefits.features.details.ui.BenefitsDetailsViewModel
import br.com.cysanex.dalrolia.benefits.features.details.ui.mvi.BenefitsDetailsAction
import br.com.cysanex.dalrolia.benefits.features.details.ui.mvi.BenefitsDetailsUiState
import br.com.cysanex.dalrolia.benefits.navigation.BenefitsRouter

/**
 * Giving the scrolling column a weight of 1 makes it take all height left over after the fixed
 * button, which keeps the button pinned at the bottom.
 */
private const val ONE_WEIGHT = 1f
/**
 * Banner height in dp, so the image box is 160.dp tall.
 */
private const val BANNER_HEIGHT = 160

@Composable
fun BenefitDetailsScreen(
    model: BenefitsDetailsViewModel = hiltViewModel(),
    onNavigation: (route: String) -> Unit,
) {
    val context = LocalContext.current
    // Both overlay states are created here and shared: the result collector below receives them,
    // and the two full-screen modals are composed with the same instances.
    val offersWorkInProgressOverlayState = rememberOverlayState()
    val shoppingWorkInProgressOverlayState = rememberOverlayState()
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // Keyed on onNavigation, so BackHandler gets a stable lambda until the callback itself
    // changes.
    val onBack = remember(onNavigation) {
        { onNavigation(BenefitsRouter.Back.route) }
    }

    BackHandler(onBack = onBack)

    // Only the dispatch reference is passed, so the content composable never holds the view model.
    BenefitDetailsContent(uiState, model::dispatch)

    // The sheet's visibility follows showRedirectInfo, and accepting forwards the sheet's argument
    // inside OnAcceptToBeRedirectedClicked.
    BenefitsDetailsRedirectBottomSheet(
        uiState.showRedirectInfo,
        { model.dispatch(BenefitsDetailsAction.OnDismissBottomSheet) },
        { model.dispatch(BenefitsDetailsAction.OnAcceptToBeRedirectedClicked(it)) }
    )

    BenefitOffersWorkInProgressFullModal(
        offersWorkInProgressOverlayState,
        { model.dispatch(BenefitsDetailsAction.OnCloseClicked) })

    BenefitShoppingWorkInProgressFullModal(
        shoppingWorkInProgressOverlayState,
        { model.dispatch(BenefitsDetailsAction.OnCloseClicked) })

    // Retrying dispatches OnInit again, and backing out from the error navigates to the Back
    // route.
    ErrorComponent(
        uiState.exception,
        { model.dispatch(BenefitsDetailsAction.OnInit) },
        remember(onNavigation) {
            { onNavigation(BenefitsRouter.Back.route) }
        }
    )

    // Reacts to one-shot results emitted by the view model
    LaunchedEffect(model.screen) {
        // Collection lasts as long as the effect, which restarts only if model.screen returns a
        // different instance. Here `this` is the effect's CoroutineScope.
        model.screen.collect(
            BenefitsDetailsResultCollector(
                onNavigation,
                this,
                offersWorkInProgressOverlayState,
                shoppingWorkInProgressOverlayState,
                context,
            )
        )
    }
}

@Composable
internal fun BenefitDetailsContent(
    state: BenefitsDetailsUiState,
    onAction: (BenefitsDetailsAction) -> Unit,
) {
    val activityState = LocalBenefitsActivityState.current
    // Null or blank titles are skipped, so the activity keeps whatever title it already had. The
    // effect runs again only when the title value changes.
    LaunchedEffect(state.screenTitle) { if (!state.screenTitle.isNullOrBlank()) { activityState.updateScreenTitle(state.screenTitle) } }
    LaunchedEffect(state.cardBenefitType) {
        // The FAQ icon is shown only for CARREFOUR_SHOPPING, and no branch here hides it for other
        // types.
        if (state.cardBenefitType == CardBenefitDetailsTypeEnum.CARREFOUR_SHOPPING) {
            activityState.showFaqIcon()
        }
    }


    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .background(color = annecyColors.neutralLight01)
            .fillMaxWidth()
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(ONE_WEIGHT)
        ) {
            // When the image fails to load, the placeholder drawable is shown. Crop fills the
            // full-width, 160.dp box without letterboxing.
            AsyncImage(
                model = state.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .annecySkeleton(
                        visible = state.isLoading,
                        shape = RoundedCornerShape(AnnecyDimens.borderRadiusMD),
                    )
                    .height(BANNER_HEIGHT.dp)
                    .fillMaxWidth(),
                error = painterResource(AppResources.Drawables.bg_benefits_placeholder),
                contentScale = ContentScale.Crop,
            )

            AnnecyHeading(
                text = state.title,
                type = HeadingType.MD,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AnnecyDimens.spacingXXXS)
                    .annecySkeleton(
                        visible = state.isLoading,
                        shape = RoundedCornerShape(AnnecyDimens.borderRadiusMD),
                    ),
                color = annecyColors.neutralDarkPure
            )

            // While loading, Subtitle swaps its text for SubtitleSkeleton instead of applying a
            // skeleton modifier.
            Subtitle(state.subtitle, state.isLoading)

            BenefitDetailsSection(
                state.isLoading,
                state.sections,
                state.cardBenefitType,
            )

            // A null info message composes nothing.
            MessageCard(state.info)

            Spacer(Modifier.height(AnnecyDimens.spacingSM))
        }

        // Placing the button outside the scrolling column keeps it visible at all times.
        // buttonTitle is resolved through stringResource, so it must be a string resource id.
        FixedButton(state.isLoading, stringResource(state.buttonTitle), onAction)
    }
}

@Composable
private fun MessageCard(
    message: String?,
) {

    // Only null is skipped, so an empty string still produces an inline message.
    if (message == null) return

    AnnecyInlineMessage(
        modifier = Modifier
            .padding(horizontal = AnnecyDimens.spacingXXXS)
            .padding(top = AnnecyDimens.spacingXXS),
        message = message,
        notificationStatus = NotificationStatus.INFO,
    )
}

@Composable
fun Subtitle(
    text: String,
    isLoading: Boolean
) {
    if (isLoading) {
        SubtitleSkeleton()
    } else AnnecyBody(
        text = text,
        modifier = Modifier
            .padding(horizontal = AnnecyDimens.spacingXXXS)
            .padding(bottom = AnnecyDimens.spacingXXS),
        bodyType = BodyType.BODY_120,
        color = annecyColors.neutralDark03
    )
}


@Composable
fun FixedButton(
    isLoading: Boolean,
    text: String,
    onAction: (BenefitsDetailsAction) -> Unit,
) {
    // The button is wrapped in a SkeletonBox that is driven by isLoading.
    SkeletonBox(Modifier, isLoading, true, {}) {
        // Keyed on both onAction and text, so a new ButtonClickAction is built only when either
        // one changes.
        val onClick = remember(onAction, text) {
            ButtonClickAction(onAction, text)
        }

        // The button is always enabled at this level.
        AnnecyButtons.FixedPrimary(
            modifier = Modifier,
            text = text,
            isEnable = true,
            onClick = onClick
        )

    }
}
