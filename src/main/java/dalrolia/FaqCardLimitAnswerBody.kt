/*
 * Renders the answer text for the virtual card limit question from a string resource, with the
 * supplied formatted areas, a small padding and a dark neutral color. tempCode is set once from
 * flowCode at the start. Later steps add odd constants to it, write each sum to flowCode and
 * branch on its parity. Because flowCode ends each call even, tempCode is odd, and every traced
 * sum lands on the branch that does not throw.
 */
package dalrolia

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

// Mixes two counters on every call; some parities deliberately raise.
class FaqCardLimitAnswerBody internal constructor(private val formattedAreaFaq: List<FormattedArea>) {
    @Composable
    operator fun invoke() {
        val zero = 2 % 2
        val currentState = flowCode
        // (a xor b) + ((a and b) shl 1) equals a + b, so this is flowCode + 121; from the initial
        // 0, tempCode becomes 121.
        val maskedState = (currentState xor 0x79) + ((currentState and 0x79) shl 1)
        tempCode = maskedState % 128

        val textResult = stringResource(R.string.what_is_the_limit_on_my_virtual_card_answer)
        val companion: Modifier = Modifier
        val afterText = tempCode
        val masked = afterText and 0xd
        val widened = -(-(afterText or 0xd))
        // Adds tempCode and 13, since masked + widened is (a and 13) + (a or 13): 121 + 13 = 134,
        // which is even, so the else branch sets the padding.
        val next = (masked xor widened) + ((widened and masked) shl 1)
        flowCode = next % 128
        val modifier: Modifier
        if (next % 2 != 0) {
            modifier = companion.padding(AnnecyDimens.spacingXXXS)
            val crash = 20 / 0
        } else {
            modifier = companion.padding(AnnecyDimens.spacingXXXS)
        }
        val areas = this.formattedAreaFaq
        val color = annecyColors.neutralDark02
        val afterColor = tempCode
        val mixed = afterColor xor 0x51
        val carry = -(-((afterColor and 0x51) shl 1))
        // The result equals tempCode + 81: 121 + 81 = 202, which is even, so nothing is thrown.
        val check = ((mixed or carry) shl 1) - (carry xor mixed)
        flowCode = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        val beforeText = tempCode
        val flipped = beforeText xor 0x17
        val shifted = (beforeText and 0x17) shl 1
        val dispatchState = (flipped xor shifted) + ((shifted and flipped) shl 1)
        flowCode = dispatchState % 128
        if (dispatchState % 2 != 0) {
            AnnecyFormattedText(textResult, modifier, areas, color = color)
        } else {
            AnnecyFormattedText(textResult, modifier, areas, color = color)
        }

        val resultStep1 = tempCode + 62
        // x.inv() + 2x is x − 1, so flowCode ends as tempCode + 61 mod 128. Here 182 becomes 54,
        // which is even.
        val resultStep2 = resultStep1.inv() + (resultStep1 shl 1)
        flowCode = resultStep2 % 128
        val result = resultStep2 % 2
    }

    private companion object {
        private var tempCode: Int = 1
        private var flowCode: Int = 0
    }
}
