/*
 * Shows a debug overlay that lists analytics events from a controller's observable state.
 * AnalyticsHUD collects the controller's uiState, composes nothing while it is hidden, and
 * otherwise stacks an ActionBar above a scrolling list of the events, newest first. A remembered
 * HUD state is shared by both parts: the whole column is shifted by its swipe offset, and
 * ActionBar attaches the vertical swipe gesture to that state, with anchors from SwipeAnchors. Bar
 * buttons either call the controller (clear the queue, hide the overlay), call the HUD state
 * (expand, move between top and bottom), or copy every event to the clipboard.
 */
package dalrolia

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Text
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import br.com.cysanex.dalrolia.commons.features.developermenu.features.analytics.ui.AnalyticsHUDState
import br.com.cysanex.dalrolia.core.analytics.AnalyticsHUDUiState
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonIcon

private const val ACTION_BAR_ALPHA = 0.7f
private const val HUD_ALPHA = 0.6f
/**
 * Fraction of the distance between the two anchors a drag must pass before the swipe settles on
 * the other anchor.
 */
private const val SWIPE_THRESHOLD = 0.3f
/**
 * Height of the collapsed event list; SwipeAnchors also subtracts it when placing the lower
 * anchor.
 */
private val hudHeight = 140.dp
private val actionBarHeight = 40.dp

/**
 * A Composable to display and manage Analytics HUD.
 * The Composable uses [AnalyticsHUDUiState] to manage its state.
 * The state defines whether the content should be visible or not.
 * In case it is visible, it will display an action bar and the list of analytics events
 * in reverse order.
 *
 * @param modifier [Modifier] applied to the HUD column and to the events list.
 * @param analyticsManager [AnalyticsHudController] that provides the HUD state, clears the queue and hides the HUD.
 */
@Composable
fun AnalyticsHUD(
    modifier: Modifier,
    analyticsManager: AnalyticsHudController
) {
    val uiState by analyticsManager
        .uiState
        .collectAsState()

    // This early return comes before the HUD state is requested, so a hidden HUD composes no bar,
    // list or gesture.
    if (uiState.isVisible.not()) {
        return
    }

    // Supplies the values read below: swipeOffset, isExpanded, swipeableState, isOnTopOfScreen and
    // the expand and swipe click handlers.
    val hudState = HudStateKt.rememberHudState(currentComposer, 0)

    // The offset moves the bar and list together as the bar is dragged, and animateContentSize
    // animates the height change when the list switches between collapsed and expanded.
    Column(
        modifier = modifier
            .animateContentSize()
            .fillMaxSize()
            .offset { IntOffset(0, hudState.swipeOffset) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        ActionBar(
            Modifier,
            uiState,
            hudState,
            analyticsManager
        )

        // Built from the caller's modifier, so that modifier applies to the list as well as the
        // column. The background comes before the padding so the padded area is also darkened.
        val listModifier: Modifier = modifier
            .background(Color.Black.copy(alpha = HUD_ALPHA))
            .fillMaxWidth()
            .padding(16.dp)
            .then(
                if (hudState.isExpanded) {
                    Modifier.fillMaxSize()
                } else {
                    Modifier.height(hudHeight)
                }
            )

        LazyColumn(
            modifier = listModifier,
        ) {
            // Reversing puts the newest entry first; events [a, b, c] display as c, b, a.
            items(uiState.events.reversed()) {
                Log(it)
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ActionBar(
    modifier: Modifier,
    uiState: AnalyticsHUDUiState,
    hudState: AnalyticsHUDState,
    analyticsManager: AnalyticsHudController
) {
    val context = LocalContext.current
    // Only the bar carries the swipeable modifier, so a drag must start on the bar. The anchors
    // map pixel offsets to states 0 and 1.
    Row(
        modifier
            .fillMaxWidth()
            .background(Color.Black.copy(alpha = ACTION_BAR_ALPHA))
            .height(actionBarHeight)
            .swipeable(
                state = hudState.swipeableState,
                anchors = SwipeAnchors(),
                orientation = Orientation.Vertical,
                thresholds = { _, _ -> FractionalThreshold(SWIPE_THRESHOLD) }
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        AnnecyButtonIcon(
            onClick = { analyticsManager.clearQueue() },
            icon = AnnecyIcons.toPainter(AnnecyIcons.outline.trash),
            contentDescription = stringResource(R.string.dial_my_app_bs_close_button_content_description),
            iconTint = Color.White,
        )
        AnnecyButtonIcon(
            onClick = { hudState.onExpandHudClicked() },
            icon = AnnecyIcons.toPainter(AnnecyIcons.outline.maximize),
            contentDescription = stringResource(R.string.dial_my_app_bs_close_button_content_description),
            iconTint = Color.White,
        )
        // Copies the events in their original, oldest-first order with a blank line between them;
        // ["a", "b"] becomes "a\n\nb".
        AnnecyButtonIcon(
            onClick = { context.copyClipboard(uiState.events.joinToString("\n\n", transform = { it.toString() })) },
            icon = AnnecyIcons.toPainter(AnnecyIcons.outline.contentcopy),
            contentDescription = stringResource(R.string.dial_my_app_bs_close_button_content_description),
            iconTint = Color.White,
        )
        // Shows a down chevron while the HUD sits at the top and an up chevron otherwise, so the
        // icon points the way a click moves it.
        AnnecyButtonIcon(
            onClick = { hudState.onSwipeClicked() },
            icon = if(hudState.isOnTopOfScreen) { AnnecyIcons.toPainter(AnnecyIcons.outline.chevrondown) } else { AnnecyIcons.toPainter(AnnecyIcons.outline.chevronup) },
            contentDescription = stringResource(R.string.dial_my_app_bs_close_button_content_description),
            iconTint = Color.White,
        )
        // The weighted spacer takes the free width and pushes the close button to the right edge.
        Spacer(modifier = Modifier.weight(1f))

        // Asks the controller to set visibility to false; the visibility check at the top of
        // AnalyticsHUD reads the isVisible flag.
        AnnecyButtonIcon(
            onClick = { analyticsManager.updateVisibility(false) },
            icon = AnnecyIcons.toPainter(AnnecyIcons.outline.close),
            contentDescription = stringResource(R.string.dial_my_app_bs_close_button_content_description),
            iconTint = Color.White,
        )
    }
}

/**
 * Build swipe anchors: state 0 at offset zero and state 1 at the screen height
 * minus the HUD height and the [ActionBar] height.
 */
@Composable
fun SwipeAnchors(): Map<Float, Int> {
    // For example, a 800 dp tall screen gives 800 − 140 − 40 = 620 dp, which is 1240 px at density
    // 2.0. At that offset the bar and the collapsed list end at the bottom of the screen.
    val maxHeightPx = with(LocalDensity.current) {
        (LocalConfiguration.current.screenHeightDp.dp - hudHeight - actionBarHeight).toPx()
    }
    return mapOf(0f to 0, maxHeightPx to 1)
}

/**
 * One tracked event of the HUD list, in white over the dark background.
 */
@Composable
private fun Log(event: String) {
    // The bottom padding separates consecutive entries in the list.
    Text(text = event, color = Color.White, modifier = Modifier.padding(bottom = 8.dp))
}
