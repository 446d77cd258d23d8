/*
 * Builds a confirmation bottom sheet on the design system's AnnecyBottomSheets, showing a title
 * over a footer with a primary and a secondary full-width button. The caller owns the sheet state
 * and passes optional callbacks. Each button and the close listener call their callback only when
 * it is non-null, so leaving one out makes that action do nothing here.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object AppTermsBottomSheets {

    /**
     * This function never changes state itself, so hiding the sheet after a click is left to the
     * callbacks or to the sheet component.
     */
    @Composable
    fun ExcludeAccountConfirmationBottomSheet(
        state: AnnecySheetState,
        onPrimaryButtonClick: ( () -> Unit )? = null,
        onSecondaryButtonClick: ( () -> Unit )? = null,
        onCloseClick: ( () -> Unit )? = null
    ) {
        // The close button is hidden and the illustration and body slots get empty lambdas, so
        // only the title and footer show. The close listener still forwards to onCloseClick.
        AnnecyBottomSheets.ContentFullWithoutHeader(
            state = state,
            closeButtonIsVisible = false,
            illustrationContent = {},
            bodyFormattedText = {},
            footerContent = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The outer edges use spacingXXXS, but this button's bottom and the next
                    // button's top each use spacingNano. The gap between the two buttons is
                    // therefore twice spacingNano.
                    AnnecyButton(
                        text = stringResource(R.string.info_bottom_sheet_primary_btn),
                        type = ButtonType.PRIMARY,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = AnnecyDimens.spacingXXXS,
                                end = AnnecyDimens.spacingXXXS,
                                top = AnnecyDimens.spacingXXXS,
                                bottom = AnnecyDimens.spacingNano
                            ),
                        onClick = {
                            onPrimaryButtonClick?.invoke()
                        }
                    )
                    // The column places children from the top in call order, so this secondary
                    // button always sits below the primary one.
                    AnnecyButton(
                        text = stringResource(R.string.info_bottom_sheet_secondary_btn),
                        type = ButtonType.SECONDARY,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = AnnecyDimens.spacingXXXS,
                                end = AnnecyDimens.spacingXXXS,
                                top = AnnecyDimens.spacingNano,
                                bottom = AnnecyDimens.spacingXXXS
                            ),
                        onClick = {
                            onSecondaryButtonClick?.invoke()
                        }
                    )
                }
            },
            headingLevel2Title = stringResource(R.string.info_bottom_sheet_title),
            onCloseListener = { onCloseClick?.invoke() },
        )
    }
}
