/*
 * Holds nullable display texts for an insurance presentation, each defaulting to an empty string.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance

data class Presentation(
    val title: String? = "",
    val description: String? = "",
    val valueDescription: String? = "",
    @JvmField var exampleValueDescription: String? = "",
    @JvmField var descriptionSelectionPlan: String? = ""
)
