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
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

// Card that offers the user a credit card:
// its icon, header, body text and button, which calls the click handler.
@Composable
private fun AcquireCard(
    onClickButton: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Start and end padding match the body and button below, so all three share one left edge.
        // Only this row gets top padding, which spaces the card's content from its top.
        Row(
            modifier = Modifier.padding(
                start = AnnecyDimens.spacingXXXS,
                top = AnnecyDimens.spacingXS,
                end = AnnecyDimens.spacingXXXS
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            DrawIcon(painter = with(AnnecyIcons) { outline.creditcard.toPainter() })
            // The heading overrides the row's top alignment to center itself on the icon, and
            // startPaddingDefault keeps a gap between the icon and the text.
            AnnecyHeading(
                modifier = Modifier.padding(start = startPaddingDefault)
                    .align(Alignment.CenterVertically)
                    .testTag("icon_card"),
                color = AnnecyDesignSystem.theme.colors.neutralDark03,
                type = HeadingType.MD,
                text = stringResource(id = R.string.products_card_header)
            )
        }
        // The test tags here and below let UI tests find each element.
        AnnecyBody(
            modifier = Modifier.padding(
                horizontal = AnnecyDimens.spacingXXXS,
                vertical = AnnecyDimens.spacingNano
            ).testTag("card_body_text"),
            text = stringResource(id = R.string.products_card_body),
            color = AnnecyDesignSystem.theme.colors.neutralDark03
        )
        // The button fills the width inside the same horizontal padding, and each click calls
        // onClickButton once.
        AnnecyButton(
            buttonText = stringResource(id = R.string.products_card_button_text),
            modifier = Modifier.fillMaxWidth()
                .padding(
                    horizontal = AnnecyDimens.spacingXXXS,
                    vertical = AnnecyDimens.spacingNano
                ).testTag("card_button"),
            onClick = { onClickButton() }
        )
    }
}
