/*
 * Builds the Compose bottom sheets for the login flow: one asking for the notification permission,
 * one offering fingerprint login, and one shown when fingerprint credentials are refused. Each
 * dialog hands the caller's AnnecySheetState to AnnecyBottomSheets.ContentBased. It fills the body
 * from the lambda values or content composables below and the footer from button composables.
 * Callbacks are not passed straight through: helper calls such as EnableNotificationButtonAction
 * or DismissAndCloseAction receive the sheet state alongside the caller's callback, and their
 * results become the click and close listeners. The caller owns the sheet state, so every dialog
 * acts on that shared object.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import dalrolia.R
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_ds.attrs.button.ButtonType

/**
 * Renders FingerprintPermissionBodyContent and is the bodyContent of
 * FingerprintValidationBottomSheetDialog. It is typed as a ColumnScope extension so it fits the
 * ContentBased body slot directly.
 */
internal val NOTIFICATION_PERMISSION_BODY_CONTENT: @Composable ColumnScope.() -> Unit = {
    FingerprintPermissionBodyContent()
}

/**
 * Renders InvalidCredentialsFingerprintContent and is the bodyContent of
 * InvalidCredentialsFingerprintBottomSheetDialog.
 */
internal val NOTIFICATION_PERMISSION_FINGERPRINT_BODY_CONTENT: @Composable ColumnScope.() -> Unit = {
    InvalidCredentialsFingerprintContent()
}

/**
 * The bell illustration sits under a small vertical spacer. This value is private and has no
 * ColumnScope receiver, so the notification sheet calls it from inside its own body lambda.
 */
private val NOTIFICATION_ILLUSTRATION: @Composable () -> Unit = {
    Spacer(modifier = Modifier.padding(vertical = AnnecyDimens.spacingXXXS))

    AnnecyBaseIllustration(
        painter = painterResource(id = AnnecyDesignSystem.illustrationBrand.bell),
        sceneType = SceneType.DOTED)
}

/**
 * Reads the string through LocalContext instead of stringResource. The test tag lets UI tests find
 * this text node.
 */
private val NOTIFICATION_BODY: @Composable () -> Unit = {
    AnnecyFormattedText(
        text = LocalContext.current.getString(R.string.permission_notification_body),
        modifier = Modifier
            .padding(horizontal = AnnecyDimens.spacingXXXS)
            .testTag("BODY_NOTIFICATION_PERMISSION"),
        formattedAreas = emptyList(),
        color = AnnecyDesignSystem.theme.colors.neutralDark02,
        textAlign = TextAlign.Center
    )
}

/**
 * Asks for the notification permission; its button collapses the sheet and runs onButtonClick.
 */
@Composable
fun EnableNotificationBottomSheetDialog(onButtonClick: () -> Unit, sheetState: AnnecySheetState) {
    // The body lambda calls the illustration first and then the text, which fixes their vertical
    // order. The footer receives the result of EnableNotificationButtonAction(sheetState,
    // onButtonClick). The close listener is built from the sheet state alone, so onButtonClick is
    // never handed to the close path.
    AnnecyBottomSheets.ContentBased(
        state = sheetState,
        headerTitle = stringResource(R.string.permission_notification_title),
        closeButtonIsVisible = true,
        bodyContent = {
            NOTIFICATION_ILLUSTRATION()
            NOTIFICATION_BODY()
        },
        footerContent = {
            NotificationPermissionFooterContent(EnableNotificationButtonAction(sheetState, onButtonClick))
        },
        onCloseListener = EnableNotificationDismissAction(sheetState)
    )
}

/**
 * This is a single full-width primary button. Its onClick calls
 * NotificationPermissionFooterClickLambda(onClickBtn) and invokes the returned function
 * immediately. As a result, the wrapper is built at each click rather than once during
 * composition.
 */
@Composable
fun NotificationPermissionFooterContent(onClickBtn: () -> Unit) {
    AnnecyButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.permission_notification_btn_primary),
        onClick = { NotificationPermissionFooterClickLambda(onClickBtn)() }
    )
}

/**
 * Each FormattedArea takes its text from its own string resource and is styled with bodyHighLight.
 * How those spans map onto the main text is left to AnnecyFormattedText.
 */
@Composable
fun FingerprintPermissionBodyContent() {
    AnnecyFormattedText(
        text = stringResource(R.string.permission_fingerprint_content),
        modifier = Modifier.padding(horizontal = AnnecyDimens.spacingXXXS),
        formattedAreas = listOf(
            FormattedArea(text = stringResource(R.string.permission_fingerprint_content_bold_1), textStyle = AnnecyDesignSystem.theme.bodyHighLight),
            FormattedArea(text = stringResource(R.string.permission_fingerprint_content_bold_2), textStyle = AnnecyDesignSystem.theme.bodyHighLight),
            FormattedArea(text = stringResource(R.string.permission_fingerprint_content_bold_3), textStyle = AnnecyDesignSystem.theme.bodyHighLight)
        ),
        textAlign = TextAlign.Center
    )
}

/**
 * The primary button is stacked above the secondary one, and both are full width. Here the wrapper
 * calls run during composition and their results are passed as onClick, unlike the single-button
 * footers, which wrap the call in a click lambda.
 */
@Composable
fun FingerprintPermissionFooterContent(onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        AnnecyButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.permission_fingerprint_primary_btn),
            onClick = FingerprintPermissionPrimaryAction(onPrimaryClick)
        )
        AnnecyButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.permission_fingerprint_secondary_btn),
            type = ButtonType.SECONDARY,
            onClick = FingerprintPermissionFooterContentSecondaryClick(onSecondaryClick)
        )
    }
}

/**
 * Offers to turn on the fingerprint login; both buttons collapse the sheet before their callback.
 */
@Composable
fun FingerprintValidationBottomSheetDialog(
    onCloseClick: () -> Unit,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    sheetState: AnnecySheetState
) {
    // The footer delegates to FingerprintValidationBottomSheetDialogContent with the sheet state
    // and both button callbacks. The close listener takes onCloseClick first and the sheet state
    // second.
    AnnecyBottomSheets.ContentBased(
        state = sheetState,
        headerTitle = stringResource(R.string.permission_fingerprint_title),
        closeButtonIsVisible = true,
        bodyContent = NOTIFICATION_PERMISSION_BODY_CONTENT,
        footerContent = {
            FingerprintValidationBottomSheetDialogContent(sheetState, onPrimaryButtonClick, onSecondaryButtonClick)
        },
        onCloseListener = FingerprintValidationCloseAction(onCloseClick, sheetState)
    )
}

/**
 * Shown when the login with the fingerprint's saved password is refused.
 */
@Composable
fun InvalidCredentialsFingerprintBottomSheetDialog(
    onButtonClick: () -> Unit,
    onCloseClick: () -> Unit,
    sheetState: AnnecySheetState
) {
    // The button goes through CollapseAndClickAction, and closing goes through
    // DismissAndCloseAction. Both take the sheet state before the callback, which is the reverse
    // of FingerprintValidationCloseAction's argument order.
    AnnecyBottomSheets.ContentBased(
        state = sheetState,
        headerTitle = stringResource(R.string.fingerprint_error_title),
        closeButtonIsVisible = true,
        bodyContent = NOTIFICATION_PERMISSION_FINGERPRINT_BODY_CONTENT,
        footerContent = { InvalidCredentialsFingerprintFooter(CollapseAndClickAction(sheetState, onButtonClick)) },
        onCloseListener = DismissAndCloseAction(sheetState, onCloseClick)
    )
}

/**
 * Two bodyHighLight spans are used here, each read from its own string resource.
 */
@Composable
fun InvalidCredentialsFingerprintContent() {
    AnnecyFormattedText(
        text = stringResource(R.string.fingerprint_error_content),
        modifier = Modifier.padding(horizontal = AnnecyDimens.spacingXXXS),
        formattedAreas = listOf(
            FormattedArea(text = stringResource(R.string.fingerprint_error_content_bold_1), textStyle = AnnecyDesignSystem.theme.bodyHighLight),
            FormattedArea(text = stringResource(R.string.fingerprint_error_content_bold_2), textStyle = AnnecyDesignSystem.theme.bodyHighLight)
        ),
        textAlign = TextAlign.Center
    )
}

/**
 * Follows the same pattern as NotificationPermissionFooterContent:
 * InvalidCredentialsFingerprintFooterClickLambda(onClickBtn) is built and invoked inside the click
 * handler.
 */
@Composable
fun InvalidCredentialsFingerprintFooter(onClickBtn: () -> Unit) {
    AnnecyButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.fingerprint_error_buttom),
        onClick = { InvalidCredentialsFingerprintFooterClickLambda(onClickBtn)() }
    )
}

