/*
 * Holds a banner's optional content and colour, with every field defaulting to null.
 */
package br.com.cysanex.dalrolia.core.personalization

import java.io.Serializable

/**
 * Java serialization of a Banner succeeds only if its non-null nested values are also
 * Serializable.
 */
data class Banner (
    val id: String? = null,
    val image: BannerImage? = null,
    val text: BannerText? =  null,
    val buttonText: BannerButton? = null,
    val backgroundColor: String? = null
): Serializable
