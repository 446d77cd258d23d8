/*
 * Renders an app settings screen as a vertical stack of list rows inside a ConstraintLayout, plus
 * a separate header with a back action. The screen reads only the fingerprint availability flag
 * from the view state and keeps no state of its own. Every tap is reported to the caller as an
 * AppSettingsAction through onUiEvent, and the caller decides what happens next. Each row's top is
 * linked to the previous row's bottom, so the first visible row anchors to the parent.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout

import br.com.cysanex.dalrolia.profile.features.appsettings.mvi.AppSettingsAction
import br.com.cysanex.dalrolia.profile.features.appsettings.mvi.AppSettingsViewState

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import com.ds.annecy.core_components.annecy_lists.AnnecyCollections
import com.ds.annecy.core_components.utils.annecyColors

@Composable
fun AppSettingsScreen(
    uiState: AppSettingsViewState,
    onUiEvent: (AppSettingsAction) -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(annecyColors.neutralLight01),
    ) {
        // The four references are destructured in declaration order, and all four are created even
        // when the fingerprint row is not composed.
        val (
            fingerprint,
            notification,
            createPassword,
            deleteAccess,
        ) = createRefs()

        // The fingerprint row exists only when the state reports it available; it receives both
        // uiState and onUiEvent so its content can read state and emit actions.
        if (uiState.hasFingerprintAvailable) {
            ListItem(
                textPrimary = stringResource(R.string.app_settings_fingerprint_text_primary),
                textSecondary = stringResource(R.string.app_settings_fingerprint_text_secondary),
                leftContent = { FingerprintSwitchContent(uiState, onUiEvent).Content() },
                modifier = Modifier
                    .testTag("FINGERPRINT_LIST_ITEM")
                    .constrainAs(fingerprint) {
                        top.linkTo(parent.top)
                    },
            )
        }
        AnnecyCollections.DoubleTextItem(
            title = stringResource(R.string.app_settings_notification_text_primary),
            subtitle = stringResource(R.string.app_settings_notification_text_secondary),
            rightIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.launch),
            modifier = Modifier
                .testTag("NOTIFICATION_LIST_ITEM")
                .constrainAs(notification) {
                    // This check must mirror the one that composes the fingerprint row, so the
                    // notification row anchors to the parent instead of following a row that was
                    // never placed.
                    if (uiState.hasFingerprintAvailable) {
                        top.linkTo(fingerprint.bottom)
                    } else {
                        top.linkTo(parent.top)
                    }
                },
            onClick = { onUiEvent.invoke(AppSettingsAction.OnNotificationClick) },
        )
        AnnecyCollections.DoubleTextItem(
            title = stringResource(R.string.app_settings_create_new_password_text_primary),
            subtitle = stringResource(R.string.app_settings_create_new_password_text_secondary),
            rightIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
            modifier = Modifier
                .testTag("CREATE_NEW_PASSWORD_LIST_ITEM")
                .constrainAs(createPassword) {
                    // Create-password and delete-access rows always follow notification in fixed
                    // order, so their position shifts up together when the fingerprint row is
                    // absent.
                    top.linkTo(notification.bottom)
                },
            onClick = { onUiEvent.invoke(AppSettingsAction.OnCreateNewPasswordClick) },
        )
        AnnecyCollections.DoubleTextItem(
            title = stringResource(R.string.app_settings_delete_access_text_primary),
            subtitle = stringResource(R.string.app_settings_delete_access_text_secondary),
            rightIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright),
            modifier = Modifier
                .testTag("DELETE_ACCESS_LIST_ITEM")
                .constrainAs(deleteAccess) {
                    top.linkTo(createPassword.bottom)
                },
            onClick = { onUiEvent.invoke(AppSettingsAction.OnDeleteAccessClick) },
        )
    }
}

@Composable
fun AppSettingsHeader(
    onBackButtonClick: () -> Unit,
) {
    // The left icon is forced visible and its click only forwards to onBackButtonClick; the header
    // sends no AppSettingsAction.
    AnnecyHeaderFlow(
        title = stringResource(R.string.app_settings_header),
        leftIconIsVisible = true,
        leftClick = {
            onBackButtonClick.invoke()
        },
    )
}
