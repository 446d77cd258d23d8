/*
 * Shows the terms bottom sheet's warning-sign brand illustration in the dotted scene style, with
 * small vertical padding above and below.
 */
package br.com.cysanex.dalrolia.profile.features.terms.dialogs

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
internal fun AppTermsBottomSheetIllustration() {
	ConstraintLayout(
		modifier = Modifier
			.padding(vertical = AnnecyDimens.spacingXXS)
	) {
		// No constraints are set, so the illustration sits at the layout's top-left corner.
		AnnecyBaseIllustration(
			painter = painterResource(id = AnnecyDesignSystem.illustrationBrand.warningSign),
			sceneType = SceneType.DOTED)
	}
}
