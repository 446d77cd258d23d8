/*
 * Shows a bottom sheet with two tappable rows, one for the capitals call center number and one for
 * the other-regions number, each read from string resources. Tapping a row passes that row's
 * number string to its own callback. Tapping the close button calls onCloseClick. The sheet state
 * comes from the caller, which opens and hides the sheet.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_assets.icons.AnnecyIcons.toPainter
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_lists.AnnecyLists
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyTheme

/**
 * The caller owns state and decides what to do with a number, such as dialing it or dismissing the
 * sheet.
 */
@Composable
fun SelectNumberCallCenterBottomSheet(
    state: AnnecySheetState,
    onCloseClick: () -> Unit,
    onPhoneCapitalsClick: (String) -> Unit,
    onPhoneOthersClick: (String) -> Unit,
) {
    // Each number is read once into a local so that the text shown as the row's support line and
    // the value passed to the callback are the same string.
    val phoneNumberCapitals = stringResource(R.string.phone_number_capitals)
    val phoneNumberOthers = stringResource(R.string.phone_number_others)
    // The header close button is forced visible, so the close callback is always reachable from
    // the header.
    AnnecyBottomSheets.ContentBasedWithoutFooter(
        state = state,
        headerTitle = stringResource(R.string.call_center_card_bottomsheet_header),
        closeButtonIsVisible = true,
        onCloseListener = onCloseClick,
        bodyContent = {
            AnnecyLists.Navigation(
                modifier = Modifier,
                headline = stringResource(R.string.call_center_card_bottomsheet_phone_capitals),
                headlineStyle = annecyTheme.caption100,
                support = phoneNumberCapitals,
                supportStyle = annecyTheme.body120HighLight,
                iconLeft = AnnecyIcons.filled.phonecall.toPainter(),
                iconLeftColor = annecyColors.brandPrimaryPure,
                iconRight = AnnecyIcons.outline.chevronright.toPainter(),
            ) { onPhoneCapitalsClick.invoke(phoneNumberCapitals) }
            AnnecyLists.Navigation(
                modifier = Modifier,
                headline = stringResource(R.string.call_center_card_bottomsheet_phone_other),
                headlineStyle = annecyTheme.caption100,
                support = phoneNumberOthers,
                supportStyle = annecyTheme.body120HighLight,
                iconLeft = AnnecyIcons.filled.phonecall.toPainter(),
                iconLeftColor = annecyColors.brandPrimaryPure,
                iconRight = AnnecyIcons.outline.chevronright.toPainter(),
            ) { onPhoneOthersClick.invoke(phoneNumberOthers) }
        },
    )
}
