/*
 * Builds a virtual card FAQ inside a bottom sheet, with each answer shown as an expandable
 * accordion item. FaqVirtualCardScreen hands Body to a full-content sheet without a footer.
 * Closing that sheet collapses the caller's sheetState. Body stacks nine accordion items in a
 * scrolling column. Each item pairs a string resource header with a handler built from the
 * caller's onClickQuestion, plus an answer composable that receives the same formattedArea list.
 * BulletText draws one line of text after a bullet that screen readers skip.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_lists.accordion.AnnecyAccordionContent
import com.ds.annecy.core_components.annecy_lists.accordion.IconPosition
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Tag applied through resourceId to the scrolling column that holds every accordion item, so that
 * column can be located by this id.
 */
private const val ACCORDION = "accordion"
/**
 * Bullet glyph followed by a space. BulletText draws it centred in a fixed-width box, so the
 * trailing space only adds to the glyph's measured width.
 */
private const val BULLET = "• "

/**
 * Main composable function for displaying the Virtual Card FAQ screen.
 *
 * This composable is responsible for displaying a FAQ screen for the Virtual Card feature within a bottom sheet,
 * allowing users to tap on questions to view the corresponding answers.
 *
 * @param headerTitle The title of the bottom sheet header.
 * @param sheetState The state of the bottom sheet.
 * @param onClickQuestion A lambda function invoked when a question is clicked.
 */
@Composable
fun FaqVirtualCardScreen(
    headerTitle: String,
    sheetState: AnnecySheetState,
    onClickQuestion: (String) -> Unit
) {
    // The close listener only collapses the sheet. It never calls onClickQuestion, so closing the
    // sheet is not reported as a question click.
    AnnecyBottomSheets.ContentFullWithoutFooter(
        state = sheetState,
        headerTitle = headerTitle,
        bodyContent = {
            Body(onClickQuestion)
        },
        onCloseListener = {
            sheetState.collapse()
        }
    )
}

/**
 * Body of Frequently Asked Questions (FAQ) screen.
 *
 * This composable is responsible for displaying a list of questions and their corresponding answers for the Virtual Card feature.
 * It uses an AnnecyAccordionContent for rendering each question-answer pair.
 * @param onClickQuestion - A lambda function to be invoked when a question is clicked.
 */
@Composable
private fun Body(onClickQuestion: (String) -> Unit) {
    // Fills the whole sheet body and paints the neutralLight01 background behind the list,
    // including the space left below the last item when the content is short.
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
            .background(AnnecyDesignSystem.theme.colors.neutralLight01)
    ) {
        val (scrollEl, contentEl) = createRefs()
        // rememberScrollState keeps the scroll offset across recompositions. Without
        // verticalScroll, nine expanded answers taller than the sheet would be clipped instead of
        // scrollable.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
                .resourceId(ACCORDION),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A single FormattedArea styled with bodyHighLight is shared by every answer below.
            // The list is not wrapped in remember, so it is rebuilt on each recomposition of this
            // column.
            val formattedArea = listOf(
                FormattedArea(
                    textStyle = AnnecyDesignSystem.theme.bodyHighLight
                )
            )
            // Display order follows declaration order. Each question passes its own handler built on
            // onClickQuestion as onClick.
            AnnecyAccordionContent(
                header = stringResource(ResourceIds.Strings.what_is_virtual_card),
                iconPosition = IconPosition.RIGHT,
                onClick = FaqWhatIsVirtualCardLambda(onClickQuestion)::invoke,
                content = { FaqVirtualCardAnswerContent(formattedArea).Content() }
            )
            // Unlike the first item, the handler instance itself is passed as onClick here, not a
            // reference to its invoke.
            AnnecyAccordionContent(
                header = stringResource(ResourceIds.Strings.what_is_recurring_use_virtual_card),
                iconPosition = IconPosition.RIGHT,
                onClick = RecurringUseQuestionHandler(onClickQuestion),
                content = { FaqRecurringUseAnswer(formattedArea)() }
            )
            AnnecyAccordionContent(
                header = stringResource(ResourceIds.Strings.what_is_a_single_purchase_virtual_card),
                iconPosition = IconPosition.RIGHT,
                onClick = SinglePurchaseQuestionHandler(onClickQuestion),
                content = { FaqVirtualCardAnswers(formattedArea)() }
            )
            AnnecyAccordionContent(
                header = stringResource(ResourceIds.Strings.where_can_i_use_my_virtual_card),
                iconPosition = IconPosition.RIGHT,
                onClick = FaqUseToggleHandler(onClickQuestion),
                content = { WhereCanUseAnswer(formattedArea)() }
            )
            AnnecyAccordionContent(
                header = stringResource(ResourceIds.Strings.if_i_delet_or_expire_my_virtual_card_whats_happens),
                iconPosition = IconPosition.RIGHT,
                onClick = FaqExpiryQuestionLambda(onClickQuestion)::invoke,
                content = { FaqDeleteAnswerBody(formattedArea)() }
            )
            AnnecyAccordionContent(
                header = stringResource(ResourceIds.Strings.what_is_the_limit_on_my_virtual_card),
                iconPosition = IconPosition.RIGHT,
                onClick = FaqCardLimitQuestionLambda(onClickQuestion)::invoke,
                content = { FaqCardLimitAnswerBody(formattedArea)() }
            )
            // Here the answer is called directly as a function with formattedArea, instead of
            // being built and then invoked like the other answers.
            AnnecyAccordionContent(
                header = stringResource(ResourceIds.Strings.can_i_pay_in_installments),
                iconPosition = IconPosition.RIGHT,
                onClick = InstallmentQuestionHandler(onClickQuestion),
                content = { VirtualCardFaqBodyContent(formattedArea) }
            )
            // Like the first item, this answer is built and then rendered through its Content
            // method rather than through invoke.
            AnnecyAccordionContent(
                header = stringResource(ResourceIds.Strings.how_does_the_virtual_card_bill_work),
                iconPosition = IconPosition.RIGHT,
                onClick = BillQuestionHandler(onClickQuestion),
                content = { FaqBillingAnswerContent(formattedArea).Content() }
            )
            AnnecyAccordionContent(
                header = stringResource(ResourceIds.Strings.what_is_the_validity_cards),
                iconPosition = IconPosition.RIGHT,
                onClick = FaqQuestionClickHandler(onClickQuestion),
                content = { FaqValidityAnswerContent(formattedArea).Content() }
            )
        }
    }
}

/**
 * Marked internal, so any file in the same module can draw a bulleted line with it. Callers pass
 * one string per bullet.
 */
@Composable
internal fun BulletText(
    text: String
) {
    // Top alignment keeps the bullet level with the first line of text when the text wraps onto
    // several lines.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The bullet sits in a box of width spacingXXS, inset by spacingXXXS at the start. The
        // empty clearAndSetSemantics block removes the bullet from the accessibility tree, so
        // screen readers announce only the text.
        AnnecyText(
            modifier = Modifier.width(AnnecyDimens.spacingXXS)
                .padding(start = AnnecyDimens.spacingXXXS)
                .clearAndSetSemantics { },
            text = BULLET,
            style = annecyTheme.body150HighLight,
            color = annecyTheme.colors.neutralDark02,
            textAlign = TextAlign.Center
        )
        var bodyFontStyle: TextStyle = annecyTheme.bodyText
        // weight(1f) gives the text all the width left after the bullet box. Long text then wraps
        // inside that width and never pushes the bullet out of line.
        AnnecyText(
            modifier = Modifier.weight(1f),
            text = text,
            style = bodyFontStyle,
            color = annecyTheme.colors.neutralDark02,
            textAlign = TextAlign.Start
        )
    }
}
