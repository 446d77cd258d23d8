/*
 * Draws a full-width button with a localized label for the blocked password screen and passes each
 * tap to the caller's callback.
 */
package br.com.cysanex.dalrolia.authentication.features.blockedpassword.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import dalrolia.R
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Keeps no state of its own, so what a tap does depends entirely on onBtnClick.
 */
@Composable
fun BlockedPasswordScreenButton(
    onBtnClick: () -> Unit
) {
    // UI tests can find the button by its test tag, and the same spacing value pads it on the
    // horizontal and vertical sides.
    AnnecyButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AnnecyDimens.spacingXXXS, AnnecyDimens.spacingXXXS)
            .testTag("BLOCKED_PASSWORD_BUTTON"),
        text = stringResource(R.string.blocked_password_button_label),
        onClick = { onBtnClick() }
    )
}
