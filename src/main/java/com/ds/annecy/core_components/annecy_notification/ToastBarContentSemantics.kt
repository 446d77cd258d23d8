/*
 * Fills a toast message's semantics node for accessibility and tests. The description joins the
 * state's label from NotificationStates.getDescription with the message. The live region mode
 * depends on that same label. The text style, colour and message text are exposed as custom ids
 * and a test tag.
 */
package com.ds.annecy.core_components.annecy_notification

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import com.ds.annecy.core_components.utils.setColorId
import com.ds.annecy.core_components.utils.setTextStyleId

internal class ToastBarContentSemantics(
    private val state: NotificationStates,
    private val message: AnnotatedString,
    private val textStyle: TextStyle,
    private val textColor: Color
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(properties: SemanticsPropertyReceiver) {
        with(NotificationStates) {
            properties.apply {
                // With a state label L and message M the description reads "L. M", so screen
                // readers hear the state before the text.
                contentDescription = "${getDescription(state)}. $message"
                // Errors are announced immediately, other states politely
                liveRegion = if (getDescription(state) == "Erro") {
                    LiveRegionMode.Assertive
                } else {
                    LiveRegionMode.Polite
                }

                setTextStyleId(textStyle)
                setColorId(textColor)
                testTag = message.text
            }
        }
    }
}
