/*
 * Shows the password illustration from the design system's brand set as a positive-feedback,
 * square-scene image, with no parameters or state of its own.
 */
package br.com.cysanex.dalrolia.authentication.features.password.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.FeedbackType
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun CreatePasswordSuccessIllustration() {
    // The painter is resolved from a resource id on each composition, so the image is whatever the
    // brand's password entry points to.
    AnnecyBaseIllustration(
        painter = painterResource(id = AnnecyDesignSystem.illustrationBrand.password),
        sceneType = SceneType.SQUARE,
        feedbackType = FeedbackType.POSITIVE)
}
