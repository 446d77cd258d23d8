/*
 * Renders the answer text for what happens when a virtual card is deleted or expires, using a
 * string resource, the supplied formatted areas, a small padding and a dark neutral color. Each
 * step writes flowCode from a sum over tempCode and branches on that sum's parity. tempCode is
 * never assigned, so it stays 1, and the sums traced below decide every branch.
 */
package dalrolia

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

// Mixes two counters on every call; some parities deliberately raise.
class FaqDeleteAnswerBody internal constructor(private val formattedAreaFaq: List<FormattedArea>) {
    @Composable
    operator fun invoke() {
        val zero = 2 % 2
        val currentState = tempCode
        // 2(a or b) − (a xor b) − 1 is a + b − 1, giving 1 + 16 − 1 = 16.
        val step = ((currentState or 0x10) shl 1) - (currentState xor 0x10) - 1
        flowCode = step % 128
        val text = stringResource(R.string.if_i_delet_or_expire_my_virtual_card_whats_happens_answer)
        val modifier: Modifier = Modifier
        val afterText = tempCode
        val masked = afterText and 0x1b
        // Adds tempCode and 27: 1 + 27 = 28.
        val next = masked + ((afterText xor 0x1b) or masked)
        flowCode = next % 128
        val nextParity = next % 2
        val paddingModifier = modifier.padding(AnnecyDimens.spacingXXXS)
        val areas = this.formattedAreaFaq
        // 1 + 61 = 62, which is even, so the else branch sets the color.
        val bumped = tempCode + 61
        flowCode = bumped % 128
        val color: Color
        if (bumped % 2 != 0) {
            color = annecyColors.neutralDark02
            val crash = 88 / 0
        } else {
            color = annecyColors.neutralDark02
        }
        val beforeText = tempCode
        val mixed = (0x71 and beforeText.inv()) or (beforeText and 0x71.inv())
        val carry = -(-((beforeText and 0x71) shl 1))
        // mixed is tempCode xor 0x71 and carry holds the doubled common bits, so the result is
        // tempCode + 113 = 114. That is even, so the text is drawn once, by the call after this
        // block.
        val result = ((mixed or carry) shl 1) - (carry xor mixed)
        flowCode = result % 128
        if (result % 2 != 0) {
            AnnecyFormattedText(text, paddingModifier, areas, color = color)
            throw NullPointerException()
        }
        AnnecyFormattedText(text, paddingModifier, areas, color = color)
        val last = tempCode
        val lastMasked = last and 0x11
        val widened = -(-((last xor 0x11) or lastMasked))
        // Adds tempCode and 17: the result 18 is even, so the method returns without throwing.
        val end = (lastMasked xor widened) + ((widened and lastMasked) shl 1)
        flowCode = end % 128
        if (end % 2 != 0) {
            throw NullPointerException()
        }
    }

    private companion object {
        private var tempCode: Int = 1
        private var flowCode: Int = 0
    }
}
