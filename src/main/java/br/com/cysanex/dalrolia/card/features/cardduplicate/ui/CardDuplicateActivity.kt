/*
 * Hosts the card-duplicate flow: onCreate reads a card id from the launching intent into a
 * CardInfo, and the header composable builds the shared app state, hands it that CardInfo and
 * draws the title, step counter and progress. The content composable renders the navigation graph
 * from that same app state, so ScreenHeader must compose before ScreenContent reads it. Toasts
 * creates the toast state. onResume then opens or closes the toast from the view model's showToast
 * flag, and closing the toast dispatches HideToast back to the view model.
 */
package br.com.cysanex.dalrolia.card.features.cardduplicate.ui

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.card.features.cardduplicate.analytics.CardDuplicateAnalyticsEvents
import br.com.cysanex.dalrolia.card.features.cardduplicate.data.model.CardInfo
import br.com.cysanex.dalrolia.card.features.cardduplicate.mvi.CardDuplicateAction
import br.com.cysanex.dalrolia.card.features.cardduplicate.viewmodel.CardDuplicateViewModel
import dalrolia.NavigationGraph
import dalrolia.R
import dalrolia.orFalse
import dalrolia.rememberCardDuplicateAppState
import dalrolia.resourceId
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_notification.AnnecyToastBar
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import com.ds.annecy.core_components.annecy_notification.ToastState
import com.ds.annecy.core_components.annecy_notification.rememberToastState
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CardDuplicateActivity : Hilt_CardDuplicateActivity() {

    /**
     * Assigned only in ScreenHeader. Reading it before the header has composed throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appState: CardDuplicateAppState

    private val viewModel: CardDuplicateViewModel by viewModels()

    /**
     * Assigned while Toasts composes. onResume can run before that, which is why it checks
     * isInitialized first.
     */
    lateinit var toastState: ToastState

    /**
     * Filled in by onCreate and passed to appState each time the header composes.
     */
    private var cardInfo = CardInfo()

    companion object {
        private const val CARD_ID = "card_id"
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the "args" bundle or its card_id entry is missing, cardSuffix keeps the CardInfo
        // default.
        intent.getBundleExtra("args")?.also {
            it.getString(CARD_ID)?.also { id ->
                cardInfo.cardSuffix = id
            }
        }
    }

    @Composable
    override fun ScreenHeader() {
        // Runs on every recomposition of the header, so setCardInfo is also called again each
        // time.
        appState = rememberCardDuplicateAppState(
            router = router
        )

        appState.setCardInfo(cardInfo)

        CardDuplicateActivityHeaderContent(appState)
    }

    @Composable
    fun CardDuplicateActivityHeaderContent(
        state: CardDuplicateAppState
    ) {
        // The format arguments are stepIndex and 2f.roundToInt(), which is 2. For example,
        // stepIndex 1 formats the resource with 1 and 2.
        val stepsIndicator = stringResource(
            R.string.card_duplicate_stepper_count,
            state.stepIndex,
            2f.roundToInt()
        )

        val title = stringResource(id = state.currentQuestion)

        Column(
            modifier = Modifier.background(annecyColors.neutralLight01)
        ) {
            AnnecyHeaderFlow(
                modifier = Modifier,
                title = stringResource(R.string.card_blocking_duplicate_title),
                leftIconIsVisible = true,
                leftClick = {
                    if (!state.navController.popBackStack()) {
                        // popBackStack returns false when there is no entry to pop back to, so at
                        // the first destination the back arrow closes the activity.
                        finish()
                    }
                },
                progress = state.currentProgressPercent)
            // Merging descendants with one contentDescription makes a screen reader announce the
            // title and step count together. The two texts below clear their own semantics so
            // nothing is read twice.
            Column(
                modifier = Modifier
                    .semantics(true) {
                        contentDescription = "$title $stepsIndicator"
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    AnnecyText(
                        text = stepsIndicator,
                        style = annecyTheme.bodyText.copy(
                            color = annecyColors.neutralDark02
                        ),
                        modifier = Modifier
                            .padding(
                                start = AnnecyDimens.spacingXXXS,
                                end = AnnecyDimens.spacingXXXS,
                                top = AnnecyDimens.spacingXS,
                                bottom = AnnecyDimens.spacingXXXS
                            )
                            .clearAndSetSemantics {}
                    )
                }
                AnnecyText(
                    text = title,
                    style = annecyTheme.headingLG,
                    color = annecyColors.neutralDark03,
                    modifier = Modifier
                        .padding(
                            horizontal = AnnecyDimens.spacingXXXS
                        )
                        .resourceId("address_confirmation_title_text")
                        .clearAndSetSemantics {}
                )
            }
        }
    }

    @Composable
    override fun ScreenContent() {
        // Navigation requests from the graph go through appState.navigateToRoute, the same state
        // object the header reads step and progress from.
        NavigationGraph(
            navController = appState.navController,
            onNavigation = appState::navigateToRoute,
            appState = appState
        )
    }

    public override fun onResume() {
        super.onResume()
        // Opens or closes the toast according to the current UI state
        lifecycleScope.launch {
            // Reads the flag once per resume rather than collecting it, and orFalse treats a null
            // flag as false. Later changes to showToast are not picked up here until the next
            // resume.
            val showToast = viewModel.uiState.value.showToast.orFalse()
            if (this@CardDuplicateActivity::toastState.isInitialized) {
                if (!showToast) {
                    toastState.close()
                } else {
                    // The analytics event is sent on every resume that finds showToast true, not
                    // just the first.
                    viewModel.dispatchAnalyticsEvents(CardDuplicateAnalyticsEvents.CardDuplicateEvent)
                    toastState.open()
                }
            }
        }
    }

    @Composable
    override fun Toasts() {
        // The remembered state survives recomposition, and the field is reassigned to it on each
        // composition.
        toastState = rememberToastState()

        // Dismissing the toast closes it locally and also dispatches HideToast, so the view model
        // is told the toast was hidden.
        AnnecyToastBar(
            state = toastState,
            message = stringResource(R.string.confirm_address_success_update),
            notificationStatus = NotificationStatus.SUCCESS,
            onClose = {
                toastState.close()
                viewModel.dispatch(CardDuplicateAction.HideToast)
            }
        )
    }

    /**
     * This override and the context, resources and onPause overrides below it only call super and
     * add no behavior.
     */
    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
    }

    override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    override fun getBaseContext(): Context {
        return super.getBaseContext()
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    public override fun onPause() {
        super.onPause()
    }
}
