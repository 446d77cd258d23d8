package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.data.PersonalInsuranceOffer
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_buttons.ButtonIconPosition
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.AnnecyTheme
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
private fun InsuranceOffer(
	insuranceOffer: PersonalInsuranceOffer,
	hasInsuranceContracted: Boolean,
	onClick: () -> Unit
) {
	// Modifier order matters here. The first padding sits outside the card, so the background and
	// border are inset. The last padding sits inside them, keeping content off the border. Without
	// a contracted insurance there is no card, only horizontal padding.
	Column(
		modifier = (
			if (hasInsuranceContracted) Modifier
				.padding(
					horizontal = AnnecyDimens.spacingXXXS
				)
				.background(
					annecyColors.neutralLight01,
					shape = RoundedCornerShape(AnnecyDimens.borderWidthHeavy)
				)
				.border(
					width = AnnecyDimens.borderWidthHairline,
					color = annecyColors.neutralLight03,
					shape = RoundedCornerShape(AnnecyDimens.borderWidthHeavy)
				)
				.padding(
					start = AnnecyDimens.spacingXXXS,
					top = AnnecyDimens.spacingXXXS,
					end = AnnecyDimens.spacingXXXS,
					bottom = AnnecyDimens.spacingQuarck
				) else Modifier.padding(
				start =AnnecyDimens.spacingXXXS,
				top = AnnecyDimens.noneDp,
				end = AnnecyDimens.spacingXXXS,
				bottom = AnnecyDimens.noneDp
			)
			).resourceId("offerInsurance"),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// Only the "generic" product gets the same color as the body text, so its highlight
		// differs by style alone. Every other product id gets the brand color.
		val textColor = when (insuranceOffer.productId) {
			"generic" -> annecyColors.neutralDark03
			else -> annecyColors.brandHighlight03
		}
		// The chevron appears only while nothing is contracted. Once contracted, the button shows
		// its text with no icon.
		val cta = when (hasInsuranceContracted) {
			false -> AnnecyIcons.toPainter(AnnecyIcons.outline.chevronright)
			else -> null
		}
		AnnecyFormattedText(
			text = insuranceOffer.bodyText,
			modifier = Modifier.resourceId("offerBodyInsurance"),
			areas = listOf(insuranceOffer.run {
				// Exactly one highlighted area is built, covering the offer's bodyTextHighlight
				// range.
				FormattedArea(
					range = bodyTextHighlight,
					style = AnnecyTheme.bodyHighLight.copy(color = textColor)
				)
			}),
			style = AnnecyTheme.bodyText,
			color = annecyColors.neutralDark03,
		)
		AnnecyButton(
			modifier = Modifier.resourceId("offerLinkInsurance"),
			text = insuranceOffer.linkText,
			type = ButtonType.TERTIARY,
			icon = cta,
			iconPosition = ButtonIconPosition.RIGHT,
			clickMe = onClick
		)
	}
}
