package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

// This excerpt shows part of the ProductsScreen file: the EasyPayment composable, which lays out
// the money icon, heading, body text and the secondary button. It uses these members declared elsewhere:
//   @Composable fun DrawIcon(painter: Painter)
//   val startPaddingDefault: Dp
@Composable
private fun EasyPayment(onClickButton: () -> Unit) {
    // Every child uses spacingXXXS as its horizontal inset, which keeps the heading row, body and
    // button edges lined up. If one changes, change all three.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header with icon
        Row(
            modifier = Modifier.padding(
                start = AnnecyDimens.spacingXXXS,
                top = AnnecyDimens.spacingXS,
                end = AnnecyDimens.spacingXXXS
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon gets no modifier or test tag of its own, so it follows the row's Top
            // alignment.
            val iconPainter = AnnecyIcons.toPainter(AnnecyIcons.outline.money)
            DrawIcon(painter = iconPainter)

            // Applied to the heading below, not the icon. The start padding separates the text
            // from the icon. CenterVertically overrides the row's Top alignment for the heading
            // only. Tests locate the heading by the "icon_money" tag.
            val headerIconModifier = Modifier
                .padding(start = startPaddingDefault)
                .align(Alignment.CenterVertically)
                .testTag("icon_money")

            // Text color is set explicitly here, while the body text keeps its default.
            AnnecyHeading(
                text = stringResource(ProductsStrings.products_easy_payment_header),
                headingType = HeadingType.MD,
                modifier = headerIconModifier,
                color = AnnecyDesignSystem.theme.colors.neutralDark03
            )
        }

        // Body text
        AnnecyBody(
            text = stringResource(ProductsStrings.products_easy_payment_body),
            modifier = Modifier
                .padding(
                    horizontal = AnnecyDimens.spacingXXXS,
                    vertical = AnnecyDimens.spacingNano
                )
                .testTag("easy_payment_body_text")
        )

        // Secondary button that covers full width
        AnnecyButton(
            text = stringResource(ProductsStrings.products_easy_payment_button),
            type = ButtonType.SECONDARY,
            modifier = Modifier.fillMaxWidth()
                .padding(
                    horizontal = AnnecyDimens.spacingXXXS,
                    vertical = AnnecyDimens.spacingNano
                )
                .testTag("easy_payment_button"),
            onClick = { onClickButton() }
        )
    }
}
