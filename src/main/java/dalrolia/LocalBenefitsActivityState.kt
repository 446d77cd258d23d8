package dalrolia

import androidx.compose.runtime.staticCompositionLocalOf
import br.com.cysanex.dalrolia.benefits.features.activity.ui.state.BenefitsActivityState

/**
 * The benefits activity state, provided by NavigationGraph to every benefits destination.
 */
val LocalBenefitsActivityState = staticCompositionLocalOf<BenefitsActivityState> {
    error("LocalBenefitsActivityState not provided")
}
