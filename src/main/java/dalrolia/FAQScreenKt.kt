/*
 * Shows a static FAQ page built from string and drawable resources. The page is a scrolling column
 * of a heading and five accordions, each with one question header and its answer. On first
 * composition the screen sends an Init action to the view model. It reads no state back from the
 * view model, so all shown text comes from resources. Its one exit is the system back gesture,
 * which is reported through onNavigation as a route string.
 */
package dalrolia

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import br.com.cysanex.dalrolia.benefits.features.faq.ui.FAQViewModel
import br.com.cysanex.dalrolia.benefits.features.faq.ui.mvi.FAQAction
import br.com.cysanex.dalrolia.benefits.navigation.BenefitsRouter
import com.ds.annecy.core_components.annecy_lists.accordion.AnnecyAccordionContent
import com.ds.annecy.core_components.annecy_lists.accordion.IconPosition
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * The view model comes from Hilt unless a caller passes one. onNavigation receives route strings
 * and does the navigation itself.
 */
@Composable
fun FAQScreen(
    viewModel: FAQViewModel = hiltViewModel(),
    onNavigation: (String) -> Unit
) {

    // The Unit key runs this effect once when the screen enters composition, not on
    // recompositions. It runs again only if the screen leaves composition and comes back.
    LaunchedEffect(key1 = Unit, block = { viewModel.dispatch(FAQAction.Init) })

    // Intercepting back replaces the default pop. Without a handler the Activity's own back
    // handling would run and the router would never hear about it.
    BackHandler {
        onNavigation(BenefitsRouter.Back.route)
    }

    // The whole page scrolls as one unit, so every accordion stays composed even when it is off
    // screen. Children keep the order written here, top to bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AnnecyDesignSystem.theme.colors.neutralLight01)
            .verticalScroll(
                rememberScrollState()
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading gets vertical padding one step larger than its horizontal padding. This
        // keeps it apart from the first accordion.
        AnnecyText(
            text = stringResource(R.string.title_faq),
            modifier = Modifier
                .padding(
                    horizontal = AnnecyDimens.spacingXXXS,
                    vertical = AnnecyDimens.spacingXXS
                ),
            style = AnnecyDesignSystem.theme.headingLG,
            color = annecyColors.neutralDark03,
            textAlign = TextAlign.Left
        )

        // These two highlighted fragments are shared by the cancel answer and the return answer.
        // Editing this list changes how both answers are formatted.
        val formattedAreaShop = listOf(
            FormattedArea(
                text = stringResource(R.string.how_to_cancel_answer_text_to_format_my_orders),
                textStyle = AnnecyDesignSystem.theme.bodyHighLight
            ),
            FormattedArea(
                text = stringResource(R.string.how_to_cancel_answer_text_to_format_important),
                textStyle = AnnecyDesignSystem.theme.bodyHighLight
            )
        )

        // The answer body uses neutralDark02 through AnnecyFormattedText. The track and approval
        // answers use plain AnnecyText with the bodyHighLight style instead.
        AnnecyAccordionContent(
            header = stringResource(R.string.how_to_cancel),
            iconPosition = IconPosition.RIGHT,
            content = {
                AnnecyFormattedText(
                    text = stringResource(R.string.how_to_cancel_answer),
                    formattedAreas = formattedAreaShop,
                    color = AnnecyDesignSystem.theme.colors.neutralDark02,
                    modifier = Modifier.padding(AnnecyDimens.spacingXXXS)
                )
            }
        )
        AnnecyAccordionContent(
            header = stringResource(R.string.how_to_track),
            iconPosition = IconPosition.RIGHT,
            content = {
                AnnecyText(
                    text = stringResource(R.string.how_to_track_answer_order_page),
                    modifier = Modifier.padding(AnnecyDimens.spacingXXXS),
                    style = AnnecyDesignSystem.theme.bodyHighLight
                )
            }
        )
        AnnecyAccordionContent(
            header = stringResource(R.string.approval),
            iconPosition = IconPosition.RIGHT,
            content = {
                AnnecyText(
                    text = stringResource(R.string.approval_answer),
                    modifier = Modifier.padding(AnnecyDimens.spacingXXXS),
                    style = AnnecyDesignSystem.theme.bodyHighLight
                )
            }
        )
        // This answer has no text, only three card images laid out in a row.
        AnnecyAccordionContent(
            header = stringResource(R.string.avaliable_payment_methods),
            iconPosition = IconPosition.RIGHT,
            content = {
                Row {
                    // Each image has weight 0.27f. Row weights are relative, so the three share
                    // the width equally, each getting 0.27 / 0.81 = one third. A null
                    // contentDescription makes screen readers skip the image.
                    Image(
                        painter = painterResource(R.drawable.visa_card),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(AnnecyDimens.spacingXXXS)
                            .weight(0.27f)
                    )

                    Image(
                        painter = painterResource(R.drawable.boleto_check),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(AnnecyDimens.spacingXXXS)
                            .weight(0.27f)
                    )

                    // Unlike its siblings, this image is padded only horizontally, with the larger
                    // XXS spacing and no vertical padding. This can shift its height compared with
                    // the other two.
                    Image(
                        painter = painterResource(R.drawable.hiper_card),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(horizontal = AnnecyDimens.spacingXXS)
                            .weight(0.27f)
                    )
                }
            }
        )
        // This accordion reuses formattedAreaShop, so its answer highlights the same fragments as
        // the cancel answer.
        AnnecyAccordionContent(
            header = stringResource(R.string.return_order_to_be_returned),
            iconPosition = IconPosition.RIGHT,
            content = {
                AnnecyFormattedText(
                    text = stringResource(R.string.return_order_to_be_returned_answer),
                    formattedAreas = formattedAreaShop,
                    color = AnnecyDesignSystem.theme.colors.neutralDark02,
                    modifier = Modifier.padding(AnnecyDimens.spacingXXXS)
                )
            })
    }
}
