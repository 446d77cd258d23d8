/*
 * Renders the terms bottom sheet's body text full width, pinned to the top of a constraint layout,
 * centered, with small horizontal padding and the design system's neutral dark color.
 */
package br.com.cysanex.dalrolia.profile.features.terms.dialogs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import dalrolia.StringResources
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
internal fun AppTermsBottomSheetBody() {
	ConstraintLayout(
		modifier = Modifier
			.fillMaxWidth()
	) {
		// Only one reference is needed, because the text is the single child.
		val (text) = createRefs()

		AnnecyFormattedText(
			text = stringResource(id = StringResources.ProfileStrings.info_bottom_sheet_body),
			modifier = Modifier
				.padding(horizontal = AnnecyDimens.spacingXXXS)
				.constrainAs(text) {
					top.linkTo(parent.top)
					// Centering on the full-width parent together with TextAlign.Center keeps the
					// text centered both as a block and line by line.
					centerHorizontallyTo(parent)
				},
			formattedAreas = listOf(),
			color = AnnecyDesignSystem.theme.colors.neutralDark02,
			textAlign = TextAlign.Center
		)
	}
}
