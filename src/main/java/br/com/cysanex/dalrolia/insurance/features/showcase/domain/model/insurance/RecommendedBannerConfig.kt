/*
 * Gives a mutable, ordered list of RecommendedBannerItemConfig its own type by extending
 * ArrayList.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance

class RecommendedBannerConfig : ArrayList<RecommendedBannerItemConfig>()
