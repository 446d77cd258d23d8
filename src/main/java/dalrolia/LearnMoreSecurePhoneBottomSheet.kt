package dalrolia

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_lists.accordion.AnnecyAccordionContent
import com.ds.annecy.core_components.annecy_lists.accordion.IconPosition
import com.ds.annecy.core_components.utils.AnnecyPaddingValues
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * LearnMoreSecurePhoneBottomSheet - Modal explicativo sobre o telefone seguro
 *
 * **Descrição:**
 * Exibe um BottomSheet informativo sobre o telefone seguro.
 * Utiliza componentes acordeon para organizar as informações.
 *
 * **Comportamento:**
 * - **Fechamento**: Ao clicar no botão close, `onCloseClick` é chamado e o sheet é colapsado
 * - **Conteúdo**: Usa dois acordeons para organizar informações
 *
 * @param sheetState Estado do BottomSheet
 * @param onCloseClick Callback executado ao fechar o modal
 */
@Composable
fun LearnMoreSecurePhoneBottomSheet(
    sheetState: AnnecySheetState,
    onCloseClick: () -> Unit
) {
    // The close button calls onCloseClick before collapsing the sheet, so the caller reacts while
    // the sheet is still open. With isDraggable false, this button is the close path this
    // composable handles.
    AnnecyBottomSheets.ContentFullWithoutFooter(
        state = sheetState,
        headerTitle = stringResource(id = R.string.secure_phone_header),
        sheetGesturesEnabled = false,
        bodyContent = {
            Body()
        },
        paddingValues = AnnecyPaddingValues(
            AnnecyDimens.spacingXXXS,
            AnnecyDimens.spacingXXXS
        ),
        onCloseListener = {
            onCloseClick()
            sheetState.collapse()
        }
    )
}

/**
 * Emits the two accordions with no wrapping layout of its own, so their placement comes from the
 * sheet's content slot.
 */
@Composable
private fun Body() {
    // Both accordions share the same bottom spacing and right-side header icon to stay visually
    // consistent.
    AnnecyAccordionContent(
        modifier = Modifier
            .padding(bottom = AnnecyDimens.spacingXXXS),
        header = stringResource(id = R.string.secure_phone_accordion_first_header),
        iconPosition = IconPosition.RIGHT
    ) {
        // isRichText is set, so the resource text is not treated as plain text.
        AnnecyAccordionParagraph(
            text = stringResource(id = R.string.secure_phone_accordion_first_text),
            isRichText = true
        )
    }

    AnnecyAccordionContent(
        modifier = Modifier
            .padding(bottom = AnnecyDimens.spacingXXXS),
        header = stringResource(id = R.string.secure_phone_accordion_second_header),
        iconPosition = IconPosition.RIGHT
    ) {
        AnnecyAccordionParagraph(
            text = stringResource(id = R.string.secure_phone_accordion_second_text),
            isRichText = true
        )
    }
}
