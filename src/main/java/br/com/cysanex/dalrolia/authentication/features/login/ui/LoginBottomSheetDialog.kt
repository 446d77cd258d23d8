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

/**
 * The ColumnScope receiver lets this content be placed as a column slot; it renders
 * FingerprintPermissionBodyContent.
 */
internal val NOTIFICATION_PERMISSION_BODY_CONTENT: @Composable ColumnScope.() -> Unit = {
    FingerprintPermissionBodyContent()
}

internal val NOTIFICATION_PERMISSION_FINGERPRINT_BODY_CONTENT: @Composable ColumnScope.() -> Unit = {
    InvalidCredentialsFingerprintContent()
}

/**
 * The spacer pads the illustration by spacingXXXS above and below.
 */
private val NOTIFICATION_ILLUSTRATION: @Composable () -> Unit = {
    Spacer(modifier = Modifier.padding(vertical = AnnecyDimens.spacingXXXS))

    AnnecyBaseIllustration(
        illustration = painterResource(id = AnnecyDesignSystem.illustrationBrand.bell),
        sceneType = SceneType.DOTED,
        correctTransformX = true
    )
}

/**
 * The string is read through LocalContext while composing, so it follows the current locale. UI
 * tests find the body by the "BODY_NOTIFICATION_PERMISSION" tag, so renaming the tag breaks them.
 */
private val NOTIFICATION_BODY: @Composable () -> Unit = {
    AnnecyFormattedText(
        text = LocalContext.current.getString(R.string.permission_notification_body),
        modifier = Modifier
            .padding(horizontal = AnnecyDimens.spacingXXXS)
            .testTag("BODY_NOTIFICATION_PERMISSION"),
        boldTokens = emptyList(),
        textColor = AnnecyDesignSystem.theme.colors.neutralDark02,
        textAlign = TextAlign.Center
    )
}
