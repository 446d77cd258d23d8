/*
 * Shows a plan's coverage list as a full-page modal inside a bottom-sheet overlay, and reports a
 * screen view to the hiring view model while that overlay is visible. Visibility lives in the
 * caller's OverlayState, and both buttons only forward to caller callbacks, so opening and closing
 * the sheet is the caller's job. Each Coverage becomes up to three text blocks, and fields that
 * fail IfNotNullOrEmpty are skipped.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringAction
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Coverage
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.PlanCoverage
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.AnnecyModals
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.model.FooterSingleButton
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_components.annecy_typography.AnnecyDTSBodyTypography
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Tag strings passed to resourceId. The same three coverage tags are reused on every coverage, so
 * a list of several coverages yields several nodes with the same id.
 */
private const val TEST_TAG_INSURANCE_PLAN_NAME_TITLE_MODAL: String =
    "lblInsurancePlanNameTitleModal"

private const val TEST_TAG_INSURANCE_TITLE_MODAL: String = "lblInsuranceTitleModal"

private const val TEST_TAG_INSURANCE_DESCRIPTION_MODAL: String = "lblInsuranceDescriptionModal"

private const val TEST_TAG_INSURANCE_OBSERVATION_MODAL: String = "lblInsuranceObservationModal"

@Composable
fun DetailPlanScreen(
    items: List<Coverage>,
    planCoverage: PlanCoverage,
    overlayState: OverlayState,
    title: String,
    buttonText: String,
    hiringViewModel: HiringViewModel,
    product: Product,
    onClickPrimaryButton: () -> Unit,
    onClickCloseButton: () -> Unit,
) {

    // Dispatched once each time the modal is shown, and again if the product or plan coverage
    // changes while it is shown.
    LaunchedEffect(product, planCoverage, overlayState.isVisible) {
        // The effect restarts when isVisible turns false too, so this check keeps a hide from
        // counting as a view.
        if (overlayState.isVisible) {
            hiringViewModel.dispatch(
                HiringAction.TrackScreenViewMultiplesInsuranceModal(
                    product,
                    planCoverage
                )
            )
        }
    }

    AnnecyBottomSheets.Overlay(
        state = overlayState,
    ) {
        AnnecyModals.FullPage(
            footerSingleButton = FooterSingleButton(
                text = buttonText,
                buttonType = ButtonType.PRIMARY,
                onClick = onClickPrimaryButton
            ),
            onClickCloseButton = onClickCloseButton) {
            // The outer column does not merge its children, so the title below stays its own node
            // and keeps its heading role instead of being folded into the coverage text.
            Column(
                modifier = Modifier.semantics(mergeDescendants = false) {},
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AnnecyHeading(
                    text = title,
                    type = HeadingType.LG,
                    modifier = Modifier
                        .resourceId(TEST_TAG_INSURANCE_PLAN_NAME_TITLE_MODAL)
                        .semantics { heading() }
                )
                // Padding on an empty Spacer gives a fixed gap of spacingXXXS between the title
                // and the list.
                Spacer(modifier = Modifier.padding(bottom = AnnecyDimens.spacingXXXS))

                // This column merges all coverage text into one accessibility node, so a screen
                // reader reads the whole list as a single block after the heading.
                Column(
                    modifier = Modifier.semantics(mergeDescendants = true) {},
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // An empty items list leaves this column with no content, but the modal,
                    // heading and button still render.
                    items.forEach { coverage ->
                        coverage.title.IfNotNullOrEmpty {
                            // replaceFirstChar changes only the first character: "dental care"
                            // becomes "Dental care", while "hOSPITAL" becomes "HOSPITAL".
                            AnnecyDTSBodyTypography(
                                modifier = Modifier.resourceId(TEST_TAG_INSURANCE_TITLE_MODAL),
                                text = it.replaceFirstChar { char ->
                                    char.titlecase()
                                },
                                bold = true,
                            )
                        }

                        coverage.description.IfNotNullOrEmpty {
                            AnnecyDTSBodyTypography(
                                modifier = Modifier.resourceId(TEST_TAG_INSURANCE_DESCRIPTION_MODAL),
                                text = it.replaceFirstChar { char ->
                                    char.titlecase()
                                },
                            )
                        }

                        // The observation is shown exactly as given, without the capitalisation
                        // applied to title and description.
                        coverage.observation.IfNotNullOrEmpty {
                            AnnecyDTSBodyTypography(
                                modifier = Modifier.resourceId(TEST_TAG_INSURANCE_OBSERVATION_MODAL),
                                text = it,
                            )
                        }
                        // The gap follows every coverage, even one whose three fields were all
                        // skipped, so such an entry still adds empty space.
                        Spacer(modifier = Modifier.padding(bottom = AnnecyDimens.spacingXXXS))
                    }
                }
            }
        }
    }
}
