/*
 * Draws a dotted, negative-feedback mobile contact illustration inside a constraint layout scope,
 * then tells the caller whether composing it changed the scope's helpers.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.FeedbackType
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
internal fun ConstraintLayoutScope.NoSecurePhoneConstraintContent(
                onHelpersChanged: () -> Unit,
            ) {
                // The hash is read before reset so the check below can compare it with the value
                // after this pass.
                val helpersHashCode = helpersHashCode
                // The scope is reset before composing, so the new hash reflects only this pass.
                reset()
                AnnecyBaseIllustration(
                    painter = painterResource(AnnecyDesignSystem.illustrationBrand.mobileContact),
                    sceneType = SceneType.DOTED,
                    feedbackType = FeedbackType.NEGATIVE,
                )
                // Helpers created while composing the content require a new measurement pass
                if (this.helpersHashCode != helpersHashCode) {
                    // When the hash is unchanged, no callback is made.
                    onHelpersChanged()
                }
            }
