/*
 * Shows an informational bottom sheet about the secure phone, built on the design system's
 * full-content sheet, which has no footer. The public composable passes lambda1 as the sheet body.
 * lambda1 wraps the private Body in a vertically scrolling column, and Body stacks two accordions
 * whose expanded content is lambda2 and lambda3. Each accordion body renders a string resource
 * together with one fragment styled as bodyHighLight. Closing runs the caller's callback first and
 * then collapses the sheet state the caller passed in.
 */
package dalrolia

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem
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
    // With sheet gestures turned off, the close listener is the way out here. It invokes
    // onCloseClick before calling sheetState.collapse(), so anything the callback does happens
    // while the sheet is still expanded.
    AnnecyBottomSheets.ContentFullWithoutFooter(
        state = sheetState,
        headerTitle = stringResource(id = R.string.secure_phone_header),
        sheetGesturesEnabled = false,
        bodyContent = LearnMoreSecurePhoneBottomSheetComposables.lambda1,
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
 * Body takes no parameters and reads only string resources. It is reached only through lambda1,
 * inside the sheet's body slot.
 */
@Composable
private fun Body() {
    // The two accordions differ only in their header string and content lambda. Both put the icon
    // on the right and add spacingXXXS below, so change both when adjusting layout.
    AnnecyAccordionContent(
        modifier = Modifier
            .padding(bottom = AnnecyDimens.spacingXXXS),
        header = stringResource(id = R.string.secure_phone_accordion_first_header),
        iconPosition = IconPosition.RIGHT,
        content = LearnMoreSecurePhoneBottomSheetComposables.lambda2
    )

    AnnecyAccordionContent(
        modifier = Modifier
            .padding(bottom = AnnecyDimens.spacingXXXS),
        header = stringResource(id = R.string.secure_phone_accordion_second_header),
        iconPosition = IconPosition.RIGHT,
        content = LearnMoreSecurePhoneBottomSheetComposables.lambda3
    )
}

/**
 * Because these lambdas are vals of an object, each one is created once on first access and the
 * same instance is reused on every recomposition, instead of a new lambda being built per call.
 */
object LearnMoreSecurePhoneBottomSheetComposables {

    /**
     * The ColumnScope receiver matches the type that bodyContent expects. The nested Column
     * scrolls vertically, so expanded accordions that exceed the sheet height stay reachable, and
     * rememberScrollState keeps the scroll position across recompositions.
     */
    internal val lambda1: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Body()
        }
    }

    /**
     * The neutralDark02 color applies to the whole body text. The single FormattedArea adds the
     * bodyHighLight style for the separate highlight resource string.
     */
    internal val lambda2: @Composable () -> Unit = {
        AnnecyFormattedText(
            text = stringResource(id = R.string.secure_phone_accordion_first_body),
            modifier = Modifier.padding(
                start = AnnecyDimens.spacingXXXS,
                end = AnnecyDimens.spacingXXXS,
                bottom = AnnecyDimens.spacingXXXS
            ),
            formattedAreas = listOf(
                FormattedArea(
                    text = stringResource(id = R.string.secure_phone_accordion_first_body_highlight),
                    textStyle = AnnecyDesignSystem.theme.bodyHighLight
                )
            ),
            color = annecyColors.neutralDark02
        )
    }

    /**
     * This mirrors lambda2 with the second accordion's strings, keeping the same padding, color
     * and highlight style, so edits to one body usually belong in both.
     */
    internal val lambda3: @Composable () -> Unit = {
        AnnecyFormattedText(
            text = stringResource(id = R.string.secure_phone_accordion_second_body),
            modifier = Modifier.padding(
                start = AnnecyDimens.spacingXXXS,
                end = AnnecyDimens.spacingXXXS,
                bottom = AnnecyDimens.spacingXXXS
            ),
            formattedAreas = listOf(
                FormattedArea(
                    text = stringResource(id = R.string.secure_phone_accordion_second_body_highlight),
                    textStyle = AnnecyDesignSystem.theme.bodyHighLight
                )
            ),
            color = annecyColors.neutralDark02
        )
    }
}
