package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Vertical gaps used between the texts of the password error sheets.
 */
object AnnecySpace {
    val space3 = 3.dp
    val space16 = 16.dp
    val space20 = 20.dp
}

/**
 * Caption text, highlighted when [isBold]; [testTag] names it for UI tests.
 */
@Composable
fun AnnecyCaption2(text: String, isBold: Boolean = false, modifier: Modifier = Modifier, testTag: String = "") {
    AnnecyTextCaption(
        text = text,
        type = if (isBold) CaptionType.CAPTION_100_HIGHLIGHT else CaptionType.CAPTION_100,
        modifier = modifier.testTag(testTag)
    )
}

/**
 * Body text of a generic bottom sheet, tagged with [textTag].
 */
@Composable
fun GenericBottomSheetBodyText(text: String, textTag: String) {
    AnnecyBody(text = text, modifier = Modifier.testTag(textTag))
}

/**
 * Full-width footer button of a generic bottom sheet, tagged with [buttonTag].
 */
@Composable
fun GenericBottomSheetFooterButton(label: String, buttonTag: String, onClick: () -> Unit) {
    AnnecyButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AnnecyDimens.spacingXXXS)
            .testTag(buttonTag),
        text = label,
        onClick = onClick
    )
}
