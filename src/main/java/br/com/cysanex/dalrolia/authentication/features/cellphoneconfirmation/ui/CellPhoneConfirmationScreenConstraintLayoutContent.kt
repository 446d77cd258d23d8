/*
 * Stacks the confirmation screen's pieces in one vertical chain inside a caller's
 * ConstraintLayout. The chain runs heading, body, learn-more link, cell phone field, CPF field,
 * then the remember-CPF toggle, each with its top linked to the bottom of the one before. The
 * caller creates every reference and must constrain headerField itself, since only its bottom is
 * used here. The link and the three input fields get uiState and onUiEvent so they can show state
 * and send actions; the heading and body get neither.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi.CellPhoneConfirmationAction
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi.CellPhoneConfirmationViewState
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Each reference must be distinct and come from the same ConstraintLayoutScope, or the links below
 * would point at the wrong composable.
 */
@Composable
internal fun ConstraintLayoutScope.CellPhoneConfirmationScreenConstraintLayoutContent(
    cellPhoneField: ConstrainedLayoutReference,
    cpfField: ConstrainedLayoutReference,
    rememberCpf: ConstrainedLayoutReference,
    uiState: CellPhoneConfirmationViewState,
    onUiEvent: (CellPhoneConfirmationAction) -> Unit,
    headingField: ConstrainedLayoutReference,
    headerField: ConstrainedLayoutReference,
    bodyField: ConstrainedLayoutReference,
    knowMoreLinkField: ConstrainedLayoutReference,
) {
    HeadingField(
        modifier = Modifier
            .padding(
                top = AnnecyDimens.spacingXXS,
                start = AnnecyDimens.spacingXXXS,
                end = AnnecyDimens.spacingXXXS,
            )
            .constrainAs(
                headingField,
            ) {
                // Because the padding comes before constrainAs, the spacingXXS top gap lies inside
                // the constrained bounds, so it shows as space below the header.
                top.linkTo(headerField.bottom)
            }
            .testTag("HEADING_FIELD"),
    )

    BodyField(
        modifier = Modifier
            .padding(
                top = AnnecyDimens.spacingXXS,
                start = AnnecyDimens.spacingXXXS,
                end = AnnecyDimens.spacingXXXS,
            )
            .constrainAs(
                bodyField,
            ) {
                top.linkTo(headingField.bottom)
            }
            .testTag("BODY_FIELD"),
    )

    // The bottom padding is part of the link's bounds, so the cell phone field, linked to this
    // bottom, starts spacingNano lower.
    LearnMoreAboutSecureMobileLinkField(
        onUiEvent,
        Modifier
            .padding(bottom = AnnecyDimens.spacingNano)
            .constrainAs(knowMoreLinkField) {
                top.linkTo(bodyField.bottom)
            },
    )

    // fillMaxWidth spans the full parent width, while the heading, body and link size to their own
    // content.
    CellPhoneField(
        uiState = uiState,
        onUiEvent,
        modifier = Modifier
            .fillMaxWidth()
            .constrainAs(cellPhoneField) {
                top.linkTo(
                    knowMoreLinkField.bottom,
                )
            },
    )

    CpfField(
        uiState = uiState,
        onUiEvent = onUiEvent,
        modifier = Modifier
            .fillMaxWidth()
            .constrainAs(cpfField) {
                top.linkTo(
                    cellPhoneField.bottom,
                )
            },
    )

    // Without fillMaxWidth, the toggle only takes the width of its content.
    RememberCpfField(
        uiState = uiState,
        onUiEvent = onUiEvent,
        modifier = Modifier
            .constrainAs(rememberCpf) {
                top.linkTo(
                    cpfField.bottom,
                )
            }
            .testTag("REMEMBER_CPF_FIELD"),
    )
}
