/*
 * Answers whether a FeatureToggle is on, through two separate checks, isEnabled and
 * isEnabledInternal.
 */
package dalrolia

import br.com.cysanex.dalrolia.core.toggles.featuretoggle.FeatureToggle

interface FeatureToggleManager {
    fun isEnabled(toggle: FeatureToggle): Boolean
    fun isEnabledInternal(toggle: FeatureToggle): Boolean
}
