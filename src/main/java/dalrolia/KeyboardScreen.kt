/*
 * Draws a password entry screen and its header, and reports each user interaction upward as a
 * KeyboardAction through onUiEvent. KeyboardScreenBody reads everything from KeyboardViewState:
 * the loading flags, the encrypted digits laid out on the virtual keyboard, how many digits have
 * been typed, and whether confirm is enabled. Key presses never change local state. They become
 * actions, so what appears on screen depends on whoever handles onUiEvent producing the next
 * state. KeyboardScreenHeader only adds a title and a back icon that emits GoBack.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardAction
import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardViewState

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.keyboard.AnnecyKeyboardPassword
import com.ds.annecy.core_components.annecy_buttons.keyboard.EncryptedDigit
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.loading.model.LoadingState
import com.ds.annecy.core_components.utils.annecyColors

@Composable
internal fun KeyboardScreenBody(
    state: KeyboardViewState,
    loadingState: LoadingState,
    onUiEvent: (KeyboardAction) -> Unit
) {
    // The loading state is updated and the modal drawn before the early return below, so the
    // loading overlay still shows while the encrypted digits are empty.
    loadingState.handleLoading(state.isLoading)
    AnnecyLoading.ModalWithMessage(state = loadingState, backgroundIsOverlay = state.isOverlay)

    // The keyboard is only shown once the encrypted digits are available.
    if (state.encryptedDigits.isEmpty()) return

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(annecyColors.neutralLight01)
    ) {
        // Only four of these five references get constraints; bottomSpacer is anchored by its top
        // alone.
        val (scrollableContent, helpText, passwordIndicators, bottomSpacer, keyboard) = createRefs()

        ConstraintLayout(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .background(annecyColors.neutralLight01)
                .constrainAs(scrollableContent) {
                    // The scrollable area ends at the keyboard's top edge, so the help text and
                    // indicators scroll above a keyboard that stays pinned to the bottom.
                    bottom.linkTo(keyboard.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The height is taken from the constraints rather than from the content.
                    height = Dimension.fillToConstraints
                },
        ) {
            Text(
                modifier = Modifier.constrainAs(helpText) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                text = stringResource(R.string.keyboard_type_the_password),
                textAlign = TextAlign.Start,
                color = annecyColors.neutralDark02
            )
            // The indicators row is chained under the help text and centred horizontally. Its
            // width grows with the number of typed digits.
            Row(
                modifier = Modifier.constrainAs(passwordIndicators) {
                    top.linkTo(helpText.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                horizontalArrangement = Arrangement.Center
            ) {
                // Each typed digit draws one bullet indicator. The icons have no content
                // description, so accessibility services skip them.
                state.encryptedPassword.forEach { _ ->
                    Icon(
                        painter = painterResource(AnnecyIcons.filled.bullet),
                        tint = annecyColors.neutralDark02,
                        contentDescription = null
                    )
                }
            }
            Spacer(
                modifier = Modifier.constrainAs(bottomSpacer) {
                    top.linkTo(passwordIndicators.bottom)
                }
            )
        }

        val title = stringResource(R.string.keyboard_password_button)

        // Each callback is remembered with onUiEvent as its key, so the same lambda instance is
        // reused across recompositions until the handler changes. This keeps
        // AnnecyKeyboardPassword from receiving new callbacks on every state update.
        val onClickDigit = remember(onUiEvent) {
            { digit: EncryptedDigit ->
                onUiEvent.invoke(KeyboardAction.AddDigit(digit = digit))
            }
        }

        // A normal clear press is reported as SetHelpCtaClickable, not as a digit removal. Any
        // change to the typed digits has to come from the action handler.
        val setHelpCtaClickable = remember(onUiEvent) {
            { ->
                onUiEvent.invoke(KeyboardAction.SetHelpCtaClickable)
            }
        }

        // A long clear press is reported as SetHelpCtaNotClickable.
        val setHelpCtaNotClickable = remember(onUiEvent) {
            { ->
                onUiEvent.invoke(KeyboardAction.SetHelpCtaNotClickable)
            }
        }

        // Confirm is reported as SetPasswordValid and carries no digits. The handler must already
        // hold the entered password from the earlier AddDigit actions.
        val setPasswordValid = remember(onUiEvent) {
            { ->
                onUiEvent.invoke(KeyboardAction.SetPasswordValid)
            }
        }

        // The test tag lets UI tests locate the keyboard. confirmButtonEnabled follows
        // state.hasPasswordValid, so confirm stays disabled until the state marks the password
        // valid.
        AnnecyKeyboardPassword(
            modifier = Modifier
                .testTag(tag = "VIRTUAL_KEYBOARD")
                .constrainAs(keyboard) {
                    bottom.linkTo(parent.bottom)
                },
            confirmButtonText = title,
            confirmButtonEnabled = state.hasPasswordValid,
            encryptedDigits = state.encryptedDigits,
            onNumberPressed = onClickDigit,
            onClearPressed = setHelpCtaClickable,
            onLongClearPressed = setHelpCtaNotClickable,
            onConfirmPressed = setPasswordValid
        )
    }
}

@Composable
internal fun KeyboardScreenHeader(
    title: String,
    onUiEvent: (KeyboardAction) -> Unit
) {
    // The left icon is always visible, and its click lambda is remembered against onUiEvent in the
    // same way as the keyboard callbacks.
    AnnecyHeaderFlow(
        title = title,
        leftIconIsVisible = true,
        leftClick = remember(onUiEvent) {
            {
                // The back press is only reported as an action; this composable does no navigation
                // itself.
                onUiEvent.invoke(KeyboardAction.GoBack)
            }
        }
    )
}
