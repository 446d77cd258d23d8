/*
 * Shows a bottom sheet telling the user their PIN or password was wrong, along with a count of
 * attempts. The public composable passes the caller's sheet state into a content-based sheet and
 * fills it with a private body and footer. Both the header close button and the footer button call
 * collapse on that same state.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Both tags are passed to resourceId, one on the body text and one on the footer button, so each
 * element gets a fixed identifier.
 */
private const val BODY_INVALID_PASSWORD = "formattedTextInvalidPassword"
private const val BUTTON_INVALID_PASSWORD = "buttonInvalidPassword"

/**
 * Nothing here expands the sheet; the caller owns state, and both ways of dismissing it call
 * state.collapse().
 */
@Composable
fun InvalidAppPasswordBottomSheet(state: AnnecySheetState, attempts: String) {
    AnnecyBottomSheets.ContentBased(
        state = state,
        headerTitle = stringResource(id = R.string.invalid_pin_password_bottom_sheet_header),
        closeButtonIsVisible = true,
        bodyContent = { Body(attempts) },
        footerContent = { Footer(onClick = { state.collapse() }) },
        onCloseListener = { state.collapse() },
    )
}

@Composable
private fun Body(attempts: String) {
    // attempts must be a decimal integer string: toInt() picks the plural form (for example "1"
    // versus "3") and throws NumberFormatException otherwise, while the raw string fills the
    // format argument. The highlighted area uses the same count so its plural form matches the
    // body text.
    AnnecyFormattedText(
        text = pluralStringResource(
            R.plurals.invalid_pin_password_bottom_sheet_body,
            attempts.toInt(),
            attempts
        ),
        modifier = Modifier.resourceId(BODY_INVALID_PASSWORD),
        formattedAreas = listOf(
            FormattedArea(
                text = pluralStringResource(
                    R.plurals.invalid_pin_password_bottom_sheet_body_highlight,
                    attempts.toInt(),
                    attempts
                ),
                textStyle = annecyTheme.bodyHighLight
            )
        ),
        style = annecyTheme.bodyText,
        color = annecyColors.neutralDark02,
        textAlign = TextAlign.Left
    )
}

/**
 * onClick is the dismiss action from the parent, and the button fills the sheet's width inside a
 * small padding.
 */
@Composable
private fun Footer(onClick: () -> Unit) {
    AnnecyButton(
        text = stringResource(id = R.string.ok_got_it),
        modifier = Modifier
            .fillMaxWidth()
            .padding(AnnecyDimens.spacingXXXS)
            .resourceId(BUTTON_INVALID_PASSWORD),
        onClick = onClick,
    )
}
