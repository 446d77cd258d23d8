/*
 * Keeps two parameterless composable lambdas as shared object properties. The first lays out a
 * centred column holding a key icon, a small gap and centred text from the registered-keys-limit
 * string resource. The second renders PixInfoRegisterKeysCardComponent in its loading state with a
 * plain Modifier. Neither captures outside values, so each is built once and reused across
 * compositions.
 */
package br.com.cysanex.dalrolia.pix.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import dalrolia.R
import dalrolia.PixInfoRegisterKeysCardComponent
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_assets.icons.AnnecyIcons.toPainter
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

object `ComposableSingletons$PixInfoRegisterKeysCardComponentKt` {
    /**
     * Padding is applied at the start, end and top but not the bottom, so the text sits at the
     * column's lower edge.
     */
    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    end = AnnecyDimens.spacingXXXS,
                    top = AnnecyDimens.spacingXXXS,
                ),
        ) {
            // A null contentDescription makes accessibility services treat the icon as decorative,
            // leaving the text below to carry the meaning.
            Icon(
                painter = AnnecyIcons.outline.key.toPainter(),
                contentDescription = null,
                tint = annecyColors.neutralDark02,
                modifier = Modifier.size(AnnecyDimens.spacingXS),
            )
            // Uses the same XXXS spacing as the column's side and top padding.
            Spacer(Modifier.height(AnnecyDimens.spacingXXXS))
            // TextAlign.Center is needed because the column's horizontal alignment centres the
            // composable but not its wrapped lines. The text colour is neutralDark03, while the
            // icon uses neutralDark02.
            AnnecyBody(
                text = stringResource(R.string.pix_you_have_reached_the_limit_registered_keys),
                bodyType = BodyType.BODY_120,
                modifier = Modifier,
                color = AnnecyDesignSystem.theme.colors.neutralDark03,
                textAlign = TextAlign.Center,
            )
        }
    }

    /**
     * Preview of the card while loading.
     */
    @Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
    internal val `lambda-2`: @Composable () -> Unit = {
        PixInfoRegisterKeysCardComponent(
            modifier = Modifier,
            isLoading = true,
        )
    }
}
