/*
 * Holds feature toggle flags in memory; each update replaces the whole map, so keys missing from
 * the new map are lost.
 */
package br.com.cysanex.dalrolia.commons.toggle.data.local

import dalrolia.FeatureToggleStore

class FeatureToggleLocalDataSourceProviderImpl : FeatureToggleStore {
    override var featureToggleMap: Map<String, Boolean> = emptyMap()

    override fun updateFeatureToggles(map: Map<String, Boolean>) {
        featureToggleMap = map.toMutableMap()
    }

}
