/*
 * Contract for replacing and reading feature toggles by name.
 */
package dalrolia

interface FeatureToggleStore {
    fun updateFeatureToggles(featureToggles: Map<String, Boolean>)
    val featureToggleMap: Map<String, Boolean>
}
