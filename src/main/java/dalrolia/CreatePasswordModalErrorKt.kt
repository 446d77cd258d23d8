/*
 * Shows a full-page error modal whose body is the CreatePasswordFullModalError content and whose
 * footer has one primary button, labelled from a string resource, that hands taps to the caller's
 * callback.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.commons.features.password.ui.CreatePasswordFullModalError
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.AnnecyModals
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.model.FooterSingleButton
import com.ds.annecy.core_ds.attrs.button.ButtonType

private const val TAG_CREATE_PASSWORD_FULL_MODAL_ERROR_BODY = "primaryBodyCreatePasswordFullModalError"
private const val TAG_CREATE_PASSWORD_FULL_MODAL_ERROR_ILLUSTRATION = "illustrationBodyCreatePasswordFullModalError"
private const val TAG_CREATE_PASSWORD_FULL_MODAL_ERROR_TITLE = "titleCreatePasswordFullModalError"

/**
 * Holds no state of its own, so the caller decides what a tap on the footer button does through
 * onValidatePhoneClick.
 */
@Composable
fun CreatePasswordModalError(onValidatePhoneClick: () -> Unit) {
    // The button's click lambda is remembered with onValidatePhoneClick as its key, so the same
    // wrapper is kept across recompositions and rebuilt only when a different callback is passed.
    AnnecyModals.FullPage(
        footerSingleButton = FooterSingleButton(
            text = stringResource(id = R.string.create_password_full_modal_error_button),
            buttonType = ButtonType.PRIMARY,
            onClick = remember(onValidatePhoneClick) { { onValidatePhoneClick() } }
        ),
        content = { CreatePasswordFullModalError() }
    )
}
