/*
 * Builds a fixed, vertically scrollable Compose section that explains postponing the start of
 * installment payments. From top to bottom it shows a header, a description with one highlighted
 * area, a "learn how this works" heading, three month-by-month info rows, and an important-info
 * heading with a caption about interest. Every visible text comes from a string resource. Each
 * element is tagged with resourceId, and several also set accessibility semantics. The only state
 * is the remembered scroll position, and the order of the calls below is the order in which the
 * elements appear on screen.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics

import dalrolia.InfoItem
import dalrolia.R
import dalrolia.resourceId

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * The object has no fields and holds only the Content composable, so a caller reaches it with the
 * object as the dispatch receiver and a ColumnScope as the extension receiver, for example
 * with(QuantityOfInstallmentsScreenLambda1) { Content() } inside a Column's content lambda.
 */
@Suppress("ClassNaming")
internal object QuantityOfInstallmentsScreenLambda1 {
    /**
     * Because Content is a ColumnScope extension, it can only be called from within a Column-like
     * scope. It emits exactly one child, the scrolling Column below, and it needs a composition in
     * which stringResource and annecyTheme can resolve.
     */
    @Composable
    @Suppress("CyclomaticComplexMethod", "detekt:ComplexMethod", "detekt:LongMethod")
    fun ColumnScope.Content() {
                                                                        // verticalScroll with rememberScrollState keeps the
                                                                        // scroll offset across recompositions, so the
                                                                        // content can scroll vertically when it is taller
                                                                        // than the space the parent gives it. Top
                                                                        // arrangement and Start alignment stack the children
                                                                        // from the top-left.
                                                                        Column(
                                                                            modifier = Modifier.verticalScroll(rememberScrollState()),
                                                                            verticalArrangement = Arrangement.Top,
                                                                            horizontalAlignment = Alignment.Start,
                                                                        ) {
                                                                            // jump header - info
                                                                            AnnecyHeading(
                                                                                text = stringResource(R.string.parcele_more_deadline_for_you_to_start_paying_your_installment),
                                                                                type = HeadingType.MD,
                                                                                modifier = Modifier
                                                                                    .resourceId("txtJumpCycleInfoPageHeader"),
                                                                                color = annecyTheme.colors.neutralDark03
                                                                            )
                                                                            // This fixed gap separates the main header from the
                                                                            // description. The later elements use bottom padding
                                                                            // on themselves instead of separate spacers.
                                                                            Spacer(modifier = Modifier.height(AnnecyDimens.spacingNano))

                                                                            // jump description - info
                                                                            val moreDeadlineContent =
                                                                                stringResource(R.string.parcele_more_breath_for_you_to_organize_the_bills)
                                                                            // The list holds one FormattedArea whose text is a
                                                                            // separate string resource with the
                                                                            // caption150HighLight style. It is passed as
                                                                            // formattedAreas next to the base text, which is
                                                                            // styled with caption150.
                                                                            val linkTermsList = listOf(
                                                                                FormattedArea(
                                                                                    text = stringResource(R.string.parcele_jump_cycle_first_installment_60_days),
                                                                                    textStyle = annecyTheme.caption150HighLight,
                                                                                ),
                                                                            )

                                                                            // Bottom padding of spacingXXS on the description
                                                                            // creates the gap before the "learn how this works"
                                                                            // heading, because no Spacer follows it.
                                                                            AnnecyFormattedText(
                                                                                text = moreDeadlineContent,
                                                                                style = annecyTheme.caption150,
                                                                                formattedAreas = linkTermsList,
                                                                                color = annecyTheme.colors.neutralDark02,
                                                                                modifier = Modifier
                                                                                    .padding(
                                                                                        bottom = AnnecyDimens.spacingXXS,
                                                                                    )
                                                                                    .resourceId("txtJumpCycleInfoDescription")
                                                                                    .semantics {
                                                                                        // The accessibility description is set to
                                                                                        // moreDeadlineContent alone, the base string. The
                                                                                        // text of the highlighted FormattedArea is not part
                                                                                        // of this description.
                                                                                        contentDescription = moreDeadlineContent
                                                                                    },
                                                                            )

                                                                            // jump cycle additional info Header
                                                                            val learnAboutThisServiceTitle =
                                                                                stringResource(R.string.parcele_jump_cycle_learn_how_this_works)
                                                                            // This value and learnAboutThisServiceTitle read the
                                                                            // same resource,
                                                                            // R.string.parcele_jump_cycle_learn_how_this_works.
                                                                            // The heading text and the semantics click label are
                                                                            // therefore the same string.
                                                                            val learnAboutThisServiceTitleDescription =
                                                                                stringResource(R.string.parcele_jump_cycle_learn_how_this_works)

                                                                            // This heading passes no color, unlike the MD
                                                                            // headings, which pass neutralDark03. Its text comes
                                                                            // from learnAboutThisServiceTitleDescription, and
                                                                            // its bottom padding is spacingXXXS.
                                                                            AnnecyHeading(
                                                                                text = learnAboutThisServiceTitleDescription,
                                                                                type = HeadingType.SM,
                                                                                modifier = Modifier
                                                                                    .padding(
                                                                                        bottom = AnnecyDimens.spacingXXXS,
                                                                                    )
                                                                                    .resourceId("txtJumpCycleLearnAboutIt")
                                                                                    .semantics {
                                                                                        // The semantics onClick call adds a click label to
                                                                                        // the heading's accessibility node. With action set
                                                                                        // to null, no click handler is supplied, and the
                                                                                        // heading has no clickable modifier.
                                                                                        onClick(label = learnAboutThisServiceTitle, action = null)
                                                                                    },
                                                                            )

                                                                            // jump cycle groups info
                                                                            InfoItem(
                                                                                modifier = Modifier.resourceId("vgrpFirstMonthInfo"),
                                                                                header = stringResource(R.string.parcele_jump_first_month),
                                                                                title = stringResource(R.string.parcele_jump_down_payment),
                                                                                icon = AnnecyIcons.toPainter(AnnecyIcons.outline.eventcorrect),
                                                                            )

                                                                            // A spacingXXXS gap separates the first-month row
                                                                            // from the second. The same gap is used between the
                                                                            // second and third rows, so the three rows are
                                                                            // evenly spaced.
                                                                            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))

                                                                            // The second-month row uses the eventerror icon with
                                                                            // the payment-exemption title. The first and third
                                                                            // rows use eventcorrect with the down-payment and
                                                                            // installment-payment titles.
                                                                            InfoItem(
                                                                                modifier = Modifier.resourceId("vgrpSecondMonthInfo"),
                                                                                header = stringResource(R.string.parcele_jump_second_month),
                                                                                title = stringResource(R.string.parcele_jump_payment_exemption),
                                                                                icon = AnnecyIcons.toPainter(AnnecyIcons.outline.eventerror),
                                                                            )

                                                                            // This spacer sits between the second and third
                                                                            // month rows.
                                                                            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))

                                                                            // The third row ends the month sequence. Each row
                                                                            // gets its own resourceId (vgrpFirstMonthInfo,
                                                                            // vgrpSecondMonthInfo, vgrpThirdMonthInfo), so the
                                                                            // three rows can be told apart even though they are
                                                                            // built the same way.
                                                                            InfoItem(
                                                                                modifier = Modifier.resourceId("vgrpThirdMonthInfo"),
                                                                                header = stringResource(R.string.parcele_jump_third_month),
                                                                                title = stringResource(R.string.parcele_jump_installment_payment),
                                                                                icon = AnnecyIcons.toPainter(AnnecyIcons.outline.eventcorrect),
                                                                            )

                                                                            // A spacingXXS gap, larger by name than the
                                                                            // spacingXXXS gaps between rows, separates the month
                                                                            // rows from the important-info block.
                                                                            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))

                                                                            // important info
                                                                            val importantInfoContent =
                                                                                stringResource(R.string.parcele_jump_important_info)
                                                                            // The important-info heading is MD-sized and
                                                                            // neutralDark03, matching the top header. Its bottom
                                                                            // padding of spacingNano matches the gap that the
                                                                            // top header gets from its Spacer.
                                                                            AnnecyHeading(
                                                                                text = importantInfoContent,
                                                                                type = HeadingType.MD,
                                                                                modifier = Modifier
                                                                                    .padding(bottom = AnnecyDimens.spacingNano)
                                                                                    .resourceId("txtImportantInfoLabel")
                                                                                    .semantics {
                                                                                        // The description repeats the visible heading text
                                                                                        // held in importantInfoContent. The string is read
                                                                                        // once and reused for both the text and the
                                                                                        // semantics, so the two stay the same.
                                                                                        contentDescription = importantInfoContent
                                                                                    },
                                                                                color = annecyTheme.colors.neutralDark03,
                                                                            )

                                                                            // This value holds the caption text about interest
                                                                            // being charged for the postponement period. It is
                                                                            // read once and used both as the displayed caption
                                                                            // and as its accessibility description.
                                                                            val importantInfoCardContent =
                                                                                stringResource(
                                                                                    R.string.parcele_interest_will_be_charged_for_the_postponement_period,
                                                                                )
                                                                            // AnnecyTextCaption with CAPTION_150 and
                                                                            // neutralDark02 matches the description's caption150
                                                                            // style and neutralDark02 color, so both body texts
                                                                            // look the same.
                                                                            AnnecyTextCaption(
                                                                                text = importantInfoCardContent,
                                                                                type = CaptionType.CAPTION_150,
                                                                                modifier = Modifier
                                                                                    .resourceId("txtImportantInfoValue")
                                                                                    .semantics {
                                                                                        // Like the heading above, the semantics description
                                                                                        // repeats the displayed caption text exactly.
                                                                                        contentDescription = importantInfoCardContent
                                                                                    },
                                                                                color = annecyTheme.colors.neutralDark02,
                                                                            )

                                                                            // This trailing spacingXXS spacer adds space after
                                                                            // the last caption inside the scrolling Column, so
                                                                            // the final line does not sit against the bottom of
                                                                            // the scrolled content.
                                                                            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))
                                                                        }

    }
}
