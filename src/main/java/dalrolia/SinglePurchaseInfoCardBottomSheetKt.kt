/*
 * Shows an informational bottom sheet made of a header title, a body paragraph and a single
 * full-width acknowledgment button. The caller owns the sheet state and passes it in. The close
 * button collapses that state directly. The footer button only reports the tap through the
 * callback.
 */
package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
fun SinglePurchaseInfoCardBottomSheet(
    headerTitle: String,
    bodyText: String,
    onClickListener: (Boolean) -> Unit,
    sheetState: AnnecySheetState,
) {
    // Closing from the header is handled here with sheetState.collapse(), so the caller does not
    // need to react to it. A footer tap leaves the sheet open unless the caller collapses it.
    AnnecyBottomSheets.ContentBased(
        state = sheetState,
        headerTitle = headerTitle,
        closeButtonIsVisible = true,
        bodyContent = { Body(bodyText = bodyText) },
        footerContent = { Footer(onClickListener = onClickListener) },
        onCloseListener = { sheetState.collapse() },
    )
}

@Composable
private fun Body(bodyText: String) {
    ConstraintLayout {
        // The body has a single child, so only one reference is taken from createRefs.
        val (text) = createRefs()
        AnnecyBody(
            text = bodyText,
            bodyType = BodyType.BODY_150,
            modifier = Modifier.constrainAs(
                text,
                TopToParentConstraint
            )
        )
    }
}

@Composable
private fun Footer(onClickListener: (Boolean) -> Unit) {
    val text = stringResource(R.string.ok_got_it)
    val modifier = Modifier
        .padding(AnnecyDimens.spacingXXXS)
        .fillMaxWidth()
    AnnecyButton(
        modifier = modifier,
        text = text,
        onClick = { onClickListener(true) },
    )
}
