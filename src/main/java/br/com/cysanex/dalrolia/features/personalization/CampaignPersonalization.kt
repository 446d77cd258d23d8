/*
 * Carries optional campaign details as a Java-serializable value object, with every property
 * defaulting to null.
 */
package br.com.cysanex.dalrolia.features.personalization

import java.io.Serializable

/**
 * Serialization succeeds only if non-null custom and attributes values are themselves
 * Serializable; name is exposed as a plain Java field.
 */
data class CampaignPersonalization(
    val description: String? = null,
    val imageUrl: String? = null,
    @JvmField val name: String? = null,
    val url: String? = null,
    val custom: CustomParams? = null,
    val attributes: Attributes? = null
) : Serializable
