/*
 * Draws the label above an input field and replaces its accessibility semantics with a test tag,
 * spacing, style and a spoken description. Top padding is a fixed 8 dp and bottom padding is the
 * caller's label spacing, and each is widened by the border width. The same hint style is used for
 * the drawn text and the semantics.
 */
package com.ds.annecy.core_components.annecy_input_text

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_components.annecy_input_text.utils.getHintTextStyle
import com.ds.annecy.core_components.utils.announceAccessibility
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.setMarginBottomId
import com.ds.annecy.core_components.utils.setMarginTopId
import com.ds.annecy.core_components.utils.setTextStyleId

@Composable
private fun AnnecyInputTextHint(
    isError: Boolean,
    isEnabled: Boolean,
    bottomPaddingLabel: Dp,
    borderWidth: Dp,
    paddingBottomText: Dp,
    textHint: String,
    infoMessage: String?,
    text: String,
    placeHolderText: String?,
    inFocus: MutableState<Boolean>
) {
    val paddingTop = 8.dp
    val fontSize = 16.dp
    val view = LocalView.current
    val scope = rememberCoroutineScope()

    val hintStyle = getHintTextStyle(isError, isEnabled)
    Text(
        text = textHint,
        modifier = Modifier
            .padding(top = paddingTop + borderWidth, bottom = bottomPaddingLabel + borderWidth)
            .clearAndSetSemantics {
                testTag = "ANNECY_INPUT_TEXT_HINT_TAG"
                setMarginTopId(paddingTop)
                // Border width cancels out here, leaving bottomPaddingLabel minus 16 minus
                // paddingBottomText; for example, 24 dp label spacing and 4 dp text padding give 4
                // dp, and smaller inputs give a negative value.
                setMarginBottomId(
                    bottomPaddingLabel + borderWidth - fontSize - (paddingBottomText + borderWidth)
                )
                setTextStyleId(getHintTextStyle(isError, isEnabled))
                // In error, the hint is read, then the info message after an error prefix;
                // otherwise the placeholder is passed only while the field is empty.
                contentDescription = when {
                    isError -> "${textHint}, Erro: ${infoMessage ?: ""}"
                    text.isEmpty() -> getContentDescription(textHint, placeHolderText, infoMessage)
                    else -> getContentDescription(textHint, null, infoMessage)
                }
                // Hands the error text, the error flag and the current focus state to the
                // announcement helper.
                view.announceAccessibility("Erro: ${infoMessage ?: ""}", isError, inFocus.value, scope)
            }
            .displayBounds(),
        style = hintStyle
    )
}
