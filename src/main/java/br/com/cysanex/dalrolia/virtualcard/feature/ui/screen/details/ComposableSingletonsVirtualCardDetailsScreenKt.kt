/*
 * Holds two composable lambdas as fields of one object, created when the object is initialized.
 * The first lays out an info icon and an explanatory body text side by side in a row that is
 * centered horizontally and top-aligned. The second renders VirtualCardDetailsContent with a fixed
 * VirtualCardDetailsState built from a sample VirtualCardModel and empty click handlers. The
 * lambdas share no state; each reads theme colors, dimensions and resources only while it
 * composes.
 */
package br.com.cysanex.dalrolia.virtualcard.feature.ui.screen.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import dalrolia.R
import dalrolia.VirtualCardDetailsContent
import dalrolia.resourceId

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

import br.com.cysanex.dalrolia.virtualcard.domain.model.DailyTotalItemModel
import br.com.cysanex.dalrolia.virtualcard.domain.model.ECardFlag
import br.com.cysanex.dalrolia.virtualcard.domain.model.ETypeVirtualCard
import br.com.cysanex.dalrolia.virtualcard.domain.model.VirtualCardModel
import br.com.cysanex.dalrolia.virtualcard.feature.state.VirtualCardDetailsState

/**
 * Provides composable lambdas used by the virtual card details screen.
 *
 * This object holds an informational row (icon plus single-purchase card info text)
 * and a preview of the virtual card details content.
 */
internal object ComposableSingletonsVirtualCardDetailsScreenKt {
    /**
     * With JvmField, Java callers read the field directly instead of through a getter. Because it
     * is a val on an object, every caller gets the same lambda instance.
     */
    @JvmField
    val `lambda-1`: @Composable (() -> Unit) = {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // painterResource is itself composable, so the icon is resolved during composition and
            // can only be read inside this lambda.
            val painter = painterResource(
                AnnecyIcons.filled.info
            )
            // A null contentDescription makes accessibility services skip the icon, leaving the
            // neighboring text as what they read.
            Icon(
                painter = painter,
                modifier = Modifier.padding(
                    horizontal = AnnecyDimens.spacingXXXS,
                    vertical = AnnecyDimens.spacingXXXS,
                ),
                tint = annecyTheme.colors.neutralDark02,
                contentDescription = null
            )
            // The text gets the same XXXS top inset as the icon's vertical padding. With the row's
            // top alignment, the icon and the first text line start at the same height. The end
            // padding keeps wrapped text off the row's trailing edge.
            AnnecyBody(
                text = stringResource(id = R.string.single_purchase_card_info_text),
                modifier = Modifier
                    .resourceId("CARD_WARN_TAG")
                    .padding(
                        top = AnnecyDimens.spacingXXXS,
                        end = AnnecyDimens.spacingXXXS,
                    ),
                bodyType = BodyType.BODY_150,
                color = annecyColors.neutralDark03
            )
        }
    }

    /**
     * Composable lambda that displays the content for the Virtual Card Details screen preview
     * with sample data.
     */
    @JvmField
    var `lambda-2`: @Composable (() -> Unit) = {
        VirtualCardDetailsContent(
            state = VirtualCardDetailsState(
                cardDetails = VirtualCardModel(
                    cardNumber = "5300332738436107",
                    holderName = "Ana Paula Ribeiro",
                    securityCode = "123",
                    type = ETypeVirtualCard.U,
                    flag = ECardFlag.VISA,
                    expirationDate = "08/26",
                    expirationMinutes = 119,
                    dailyTotals = DailyTotalItemModel(
                        total = 4,
                        generated = 0,
                        canGenerate = true,
                    ),
                ),
            ),
            onClickButton = {},
            onClickBackButton = {}
        )
    }
}
