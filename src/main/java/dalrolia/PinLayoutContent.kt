/*
 * Draws the PIN entry block of a keyboard screen inside a ConstraintLayout scope the caller
 * supplies: a heading built from the card number, a read-only PIN field showing the typed password
 * with an optional error, and a link. The caller creates the three references, and they are
 * chained title, then input, then link. The helpers hash is compared before and after this
 * composition, so the caller is told through onHelpersChanged when it changes.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardAction
import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardViewState

import com.ds.annecy.core_components.annecy_buttons.AnnecyLink
import com.ds.annecy.core_components.annecy_input_text.pin.AnnecyInputPinReadOnly
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors

@Composable
private fun PinLayoutContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    uiState: KeyboardViewState,
    title: ConstrainedLayoutReference,
    input: ConstrainedLayoutReference,
    link: ConstrainedLayoutReference,
    onUiEvent: (KeyboardAction) -> Unit
) {
    with(scope) {
        // Remember the helpers' state so a change during composition can be reported
        val previousHelpersHashCode = helpersHashCode
        // The hash is read before reset(), so the check at the end compares against the value the
        // scope held before this composition.
        reset()

        // The title resource is a format string, filled with whatever lastCardNumbers() returns
        // for the card number.
        val titleText = stringResource(R.string.keyboard_password_title)
            .format(uiState.cardNumber.lastCardNumbers())
        AnnecyHeading(
            modifier = Modifier.constrainAs(title, ConstrainTopStartEndLinks),
            text = titleText,
            type = HeadingType.MD,
            color = annecyColors.neutralDark03,
            textAlign = TextAlign.Start
        )

        // The error message is only loaded when hasPasswordError is set; otherwise null is passed
        // as infoMessage.
        val errorText = if (uiState.hasPasswordError) {
            stringResource(R.string.keyboard_password_error)
        } else {
            null
        }
        AnnecyInputPinReadOnly(
            modifier = Modifier
                .background(Color.Transparent)
                .testTag("INPUT_PIN")
                .constrainAs(
                    ref = input,
                    constrainBlock = remember(title) {
                        // Keyed on title, so the constrain block is rebuilt only when the title
                        // reference changes.
                        ConstrainBelowTitle(title)
                    }
                ),
            input = uiState.password,
            isError = uiState.hasPasswordError,
            true,
            infoMessage = errorText
        )

        val linkText: String = stringResource(R.string.keyboard_password_link)
        AnnecyLink(
            text = linkText,
            modifier = Modifier
                .constrainAs(
                    ref = link,
                    constrainBlock = remember(input) {
                        // Keyed on input, so the link is only re-anchored when the input reference
                        // changes.
                        ConstrainBelowInput(input)
                    }
                ),
            onClick = remember(onUiEvent) {
                // The click handler is remembered per onUiEvent and replaced only when that
                // callback changes.
                KeyboardActionEmitter(onUiEvent)
            }
        )

        // onHelpersChanged runs only when the hash now differs from the one captured before
        // reset().
        if (helpersHashCode != previousHelpersHashCode) {
            onHelpersChanged()
        }
    }
}
