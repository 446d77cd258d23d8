/*
 * Data class wrapping a list of PixKeys, exposed to Java as a public field with no getter.
 */
package br.com.cysanex.dalrolia.pix.features.registerkey.domain.model

import br.com.cysanex.dalrolia.pix.features.homepix.domain.model.PixKeys

data class KeyPixList(@JvmField val pixKeys: List<PixKeys>)
