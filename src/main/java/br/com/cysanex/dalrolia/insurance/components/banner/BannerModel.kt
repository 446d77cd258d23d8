/*
 * Immutable holder for a banner's texts, two Int image fields and a value string; being a data
 * class, equality and copy() cover all seven fields.
 */
package br.com.cysanex.dalrolia.insurance.components.banner

data class BannerModel(val headerText: String,
					   val bodyText: String,
					   val benefitText: String,
					   val benefitIcon: Int,
					   val leftImage: Int,
					   val valueText: String,
					   val value: String)
