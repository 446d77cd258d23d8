/*
 * Semantics block for the placeholder that records a test tag, a fixed 16 dp start padding, the
 * caller's bottom margin and text style, and a neutral color from the shared palette.
 */
package com.ds.annecy.core_components.annecy_input_text

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.setColorId
import com.ds.annecy.core_components.utils.setMarginBottomId
import com.ds.annecy.core_components.utils.setPaddingStartId
import com.ds.annecy.core_components.utils.setTextStyleId

private class PlaceHolderSemantics(private val paddingBottom: Dp, private val textStylePlaceHolder: TextStyle) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "ANNECY_INPUT_TEXT_PLACE_HOLDER_TAG"
        receiver.setPaddingStartId(16.dp)
        // The bottom margin is stored exactly as given, with no border adjustment added here.
        receiver.setMarginBottomId(paddingBottom)
        receiver.setTextStyleId(textStylePlaceHolder)
        receiver.setColorId(annecyColors.neutralDark01)
    }
}
