/*
 * Draws a negative-feedback illustration from the design system's mobile-contact image on a dotted
 * scene, inside a constraint layout with small vertical padding.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui.dialogs

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.FeedbackType
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

object NotPossibleChangeSecurePhoneBottomSheetComposables {

    /**
     * As a value of composable function type, it can be handed to any composable slot parameter as
     * is; being internal, it is reachable only from this module.
     */
    internal val lambda1: @Composable () -> Unit = {
        ConstraintLayout(
            modifier = Modifier.padding(vertical = AnnecyDimens.spacingXXS)
        ) {
            // The image comes from the design system's brand illustration set.
            AnnecyBaseIllustration(
                painter = painterResource(AnnecyDesignSystem.illustrationBrand.mobileContact),
                sceneType = SceneType.DOTED,
                feedbackType = FeedbackType.NEGATIVE)
        }
    }
}
