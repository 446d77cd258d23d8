package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dalrolia.Body
import dalrolia.R
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Each lambda is a val of this object, so it is created once and the same instance is reused on
 * every recomposition.
 */
object LearnMoreSecurePhoneBottomSheetComposables {

    /**
     * Takes a ColumnScope receiver, so callers must invoke it inside a Column. The inner Column
     * scrolls content that is taller than the space it gets, and rememberScrollState keeps the
     * offset across recompositions.
     */
    internal val lambda1: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Body()
        }
    }

    /**
     * Top padding is left out, so this text sits directly under whatever comes before it. The
     * highlight string is styled as bodyHighLight, and the rest uses neutralDark02.
     */
    internal val lambda2: @Composable () -> Unit = {
        AnnecyFormattedText(
            text = stringResource(id = R.string.secure_phone_accordion_first_body),
            modifier = Modifier.padding(
                start = AnnecyDimens.spacingXXXS,
                end = AnnecyDimens.spacingXXXS,
                bottom = AnnecyDimens.spacingXXXS
            ),
            formattedAreas = listOf(
                FormattedArea(
                    text = stringResource(id = R.string.secure_phone_accordion_first_body_highlight),
                    textStyle = AnnecyDesignSystem.theme.bodyHighLight
                )
            ),
            color = annecyColors.neutralDark02
        )
    }

    /**
     * Same padding and styling as lambda2, so both accordion bodies look alike.
     */
    internal val lambda3: @Composable () -> Unit = {
        AnnecyFormattedText(
            text = stringResource(id = R.string.secure_phone_accordion_second_body),
            modifier = Modifier.padding(
                start = AnnecyDimens.spacingXXXS,
                end = AnnecyDimens.spacingXXXS,
                bottom = AnnecyDimens.spacingXXXS
            ),
            formattedAreas = listOf(
                FormattedArea(
                    text = stringResource(id = R.string.secure_phone_accordion_second_body_highlight),
                    textStyle = AnnecyDesignSystem.theme.bodyHighLight
                )
            ),
            color = annecyColors.neutralDark02
        )
    }
}
