/*
 * Answers whether a feature toggle is on by reading the stored toggle map and, for the full check,
 * a remote config boolean too.
 */
package br.com.cysanex.dalrolia.commons.toggle.data.local

import br.com.cysanex.dalrolia.core.toggles.featuretoggle.FeatureToggle
import dalrolia.FeatureToggleManager
import dalrolia.FeatureToggleStore
import dalrolia.RemoteConfigManager

class FeatureToggleStatusProviderImpl(
    private val featureToggleLocalDataSource: FeatureToggleStore,
    private val remoteConfig: RemoteConfigManager
): FeatureToggleManager {

    override fun isEnabled(featureToggle: FeatureToggle): Boolean {
        val toggles = featureToggleLocalDataSource.featureToggleMap
        // A toggle missing from the map falls back to its default value.
        val predicate = toggles.getOrDefault(featureToggle.internalToggle, featureToggle.defaultValue)
        val isFirebaseToggleEnabled = remoteConfig.getBooleanKey(featureToggle.firebaseToggle)
        // Both must be true, so a stored true still counts as off when the remote key reads false.
        return predicate and isFirebaseToggleEnabled
    }

    override fun isEnabledInternal(featureToggle: FeatureToggle): Boolean {
        val toggles = featureToggleLocalDataSource.featureToggleMap
        return toggles.getOrDefault(featureToggle.internalToggle, featureToggle.defaultValue)
    }
}
