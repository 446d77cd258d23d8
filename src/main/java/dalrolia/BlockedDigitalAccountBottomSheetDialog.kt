/*
 * Shows a bottom sheet with a fixed illustration, a heading, centred body text and a single
 * full-width action button, built on the design system's full-content sheet without a header. The
 * caller supplies every string, the sheet state and both callbacks. Opening and hiding therefore
 * go through the passed sheetState, and what each action does is left to the caller.
 */
package dalrolia

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import br.com.cysanex.dalrolia.commons.R
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Keeps no state of its own besides the hoisted sheetState. Each string is shown as passed, and
 * each action is forwarded unchanged to the matching callback.
 */
@Composable
fun BlockedDigitalAccountBottomSheet(
    sheetState: AnnecySheetState,
    headingText: String,
    bodyText: String,
    buttonText: String,
    onCloseClick: () -> Unit,
    onButtonClick: () -> Unit
) {
    // The built-in close button is hidden while sheet gestures stay enabled, so onCloseClick is
    // attached only as the close listener and has no visible button. The illustration sits in a
    // fixed 160 by 160 dp box and is scaled to fill its width.
    AnnecyBottomSheets.ContentFullWithoutHeader(
        closeButtonIsVisible = false,
        state = sheetState,
        sheetGesturesEnabled = true,
        illustrationContent = {
            Image(
                modifier = Modifier
                    .width(160.dp)
                    .height(160.dp),
                painter = painterResource(R.drawable.ic_illustration_drawer_no_username),
                contentScale = ContentScale.FillWidth,
                contentDescription = ""
            )
        },
        bodyFormattedText = {
            AnnecyBody(
                text = bodyText,
                bodyType = BodyType.BODY_150,
                modifier = Modifier.padding(horizontal = AnnecyDimens.spacingXXXS),
                color = annecyColors.neutralDark02,
                textAlign = TextAlign.Center
            )
        },
        footerContent = {
            AnnecyButton(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(AnnecyDimens.spacingXXXS),
                text = buttonText,
                onClick = onButtonClick
            )
        },
        headingLevel2Title = headingText,
        onCloseListener = onCloseClick
    )
}
