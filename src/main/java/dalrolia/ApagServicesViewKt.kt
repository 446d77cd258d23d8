/*
 * Shows a full-width column holding a heading and a wrapping grid of shortcut items that come from
 * the view model's state. ApagServicesView collects uiState and turns each item click into a
 * ShortcutClick action sent back to the view model. ApagServicesContent takes only the state and a
 * click callback, so it can be driven without a view model. The gap between items is worked out
 * from the screen width so that fixed-width items fill each row.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.services.mvi.ApagServicesAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.services.mvi.ApagServicesViewState
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.services.viewmodel.ApagServicesViewModel
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Width in dp that each shortcut is assumed to take in a row; the number of items per row and the
 * gaps are derived from it.
 */
private const val SHORTCUT_INLINE_WIDTH = 80
private const val MIN_ITEMS = 1
private const val NONE = 0
private const val SPACING_ADJUSTMENT_FACTOR = -1
/**
 * Horizontal dp taken off the screen width before items are fitted into a row.
 */
private const val SHORTCUT_LIST_PADDING_FACTOR = 32

private const val TAG_SHORTCUT_TITLE_TEXT = "titleApagServices"
private const val TAG_SHORTCUT_LIST = "shortcutListApagServices"
private const val TAG_SHORTCUT_ITEM = "shortcutItemApagServices"

@Composable
fun ApagServicesView(viewModel: ApagServicesViewModel = hiltViewModel()) {
    // Reading the collected state's value here recomposes the content whenever uiState emits a new
    // view state.
    ApagServicesContent(viewModel.uiState.collectAsState().value) {
        viewModel.dispatch(
            ApagServicesAction.ShortcutClick(it)
        )
    }
}

@Composable
internal fun ApagServicesContent(
    state: ApagServicesViewState,
    onItemClick: (Shortcut) -> Unit,
) {
    // Uses the screen width, not the measured width of this layout, so any padding outside this
    // composable is not taken into account.
    val widthDp = LocalConfiguration.current.screenWidthDp
    // Integer division. For a 360 dp screen: (360 - 32) / 80 = 4 items, and the spacing is (328 -
    // 320) / 3 = 2 dp, with the fraction dropped. Below 192 dp at most one item fits, and the
    // spacing falls back to 0.
    val numberItemPerRow =
        (widthDp - SHORTCUT_LIST_PADDING_FACTOR) / SHORTCUT_INLINE_WIDTH
    // Leftover row width shared evenly between the gaps of a row
    val spacing =
        if (numberItemPerRow > MIN_ITEMS) ((widthDp - SHORTCUT_LIST_PADDING_FACTOR) - (numberItemPerRow * SHORTCUT_INLINE_WIDTH)) / (numberItemPerRow - 1) else 0

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = annecyColors.neutralLightPure)
    ) {
        Title(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .resourceId(TAG_SHORTCUT_TITLE_TEXT)
                    .padding(
                        start = AnnecyDimens.spacingXXXS,
                        top = AnnecyDimens.spacingXXXS
                    )
        )
        // The computed spacing only sets the horizontal gap; FlowRow still wraps items on its own,
        // based on the space it actually measures.
        ServicesList(
            state.shortcuts,
            itemClick = { onItemClick(it) },
            modifier = Modifier
                .wrapContentWidth()
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    end = AnnecyDimens.spacingXXXS,
                    bottom = AnnecyDimens.spacingXXXS
                )
                .resourceId(TAG_SHORTCUT_LIST),
            spacing = spacing.toFloat(),
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ServicesList(
    list: List<Shortcut>,
    itemClick: (Shortcut) -> Unit,
    modifier: Modifier,
    spacing: Float
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // The index and list size feed the description's position, for example the 2nd of 5 items
        // gives 2 and 5.
        list.forEachIndexed { index, shortcut ->
            val shortContentDesc =
                stringResource(R.string.shortcut_content_description).format(
                    shortcut.description,
                    index + 1,
                    list.size,
                )
            ShortcutItemContent(
                shortcut,
                modifier = Modifier
                    .resourceId(TAG_SHORTCUT_ITEM + "_$index")
                    .clearAndSetSemantics {
                        contentDescription = shortContentDesc
                        role = Role.Button
                        // Returning true reports the accessibility click as handled; it calls the
                        // same callback as a normal tap.
                        onClick {
                            itemClick(shortcut)
                            true
                        }
                    },
                onItemClick = { itemClick(shortcut) }
            )
        }
    }
}

@Composable
private fun Title(modifier: Modifier) {
    // The heading text comes from a string resource, not from the view state.
    AnnecyHeading(
        text = stringResource(R.string.subhome_digital_account_services_label),
        modifier = modifier
    )
}
