/*
 * Renders the developer menu as a stateless Compose screen: a full-size column holding a lazy list
 * whose first item is a header with a close action, followed by one item per DeveloperMenuOptions
 * entry. ENABLE entries become a label-and-switch row, and SECTION entries render nothing. Data
 * arrives only through the state parameter, and user input leaves only through onAction and
 * onCloseClicked, so the caller owns every change.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import br.com.cysanex.dalrolia.commons.features.developermenu.data.DeveloperMenuOptions
import br.com.cysanex.dalrolia.commons.features.developermenu.data.DeveloperMenuType
import br.com.cysanex.dalrolia.commons.features.developermenu.ui.mvi.DeveloperMenuAction
import br.com.cysanex.dalrolia.commons.features.developermenu.ui.mvi.DeveloperMenuUiState

import com.ds.annecy.core_components.annecy_buttons.AnnecySwitch
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.annecyColors

/**
 * ATENTION! This is a stateless portion of the UI. This composable should
 * never invoke anything on the ViewModel.
 */
@Composable
fun DeveloperMenuContent(
    state: DeveloperMenuUiState,
    onAction: (DeveloperMenuAction) -> Unit,
    onCloseClicked: () -> Unit
) {
    // The outer column paints the neutralLight03 background behind the whole screen, and the lazy
    // list fills it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(annecyColors.neutralLight03),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            content = {
                item {
                    // The header is always the first list item, so the close action is still shown
                    // when DeveloperMenuOptions has no entries.
                    DeveloperMenuCloseItem(
                        onCloseClicked
                    )
                }

                items(
                    items = DeveloperMenuOptions.values()
                ) {
                    // Entries appear in enum declaration order, and this when must cover every
                    // DeveloperMenuType, so adding a type needs a branch here.
                    when (it.type) {
                        DeveloperMenuType.ENABLE -> EnablerItem(
                            options = it,
                            state = state,
                            onAction = onAction
                        )
                        // SECTION entries still take a lazy item slot but emit no UI.
                        DeveloperMenuType.SECTION -> Unit
                    }
                }
            }
        )
    }
}

/**
 * Draws a 60dp row with the label on the left and the switch on the right. The switch shows
 * state.analyticsHUDState visibility and each toggle sends OnAnalyticsHudSwitchClicked with the
 * new value, so it only moves once the caller supplies updated state.
 */
@Composable
internal fun EnablerItem(
    options: DeveloperMenuOptions,
    state: DeveloperMenuUiState,
    onAction: (DeveloperMenuAction) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(annecyColors.neutralLight01)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AnnecyText(
            modifier = Modifier,
            text = stringResource(id = options.menuName)
        )

        AnnecySwitch(
            isChecked = state.analyticsHUDState?.isVisible.orFalse(),
            onSwitchChange = { onAction(DeveloperMenuAction.OnAnalyticsHudSwitchClicked(isEnabled = it)) },
        )
    }
    // The divider sits outside the Row, so it draws below the row within the same list item.
    AnnecyDivider(true)
}

/**
 * First row of the menu: its title and a close icon that calls onCloseClicked.
 */
@Composable
internal fun DeveloperMenuCloseItem(onCloseClicked: () -> Unit) {
    AnnecyHeaderFlow(
        title = stringResource(id = R.string.developer_menu_title),
        rightIconIsVisible = true,
        rightClick = onCloseClicked
    )
}
