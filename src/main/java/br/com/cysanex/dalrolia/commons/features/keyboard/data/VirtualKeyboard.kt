package br.com.cysanex.dalrolia.commons.features.keyboard.data

import java.io.Serializable

/**
 * A shuffled virtual keyboard from the server: its id, the public key the typed digits are
 * encrypted with, and each key's digit with the hash that stands for it.
 */
data class VirtualKeyboard(
    val id: String = "",
    val publicKey: String = "",
    val keys: List<Key> = emptyList()
) : Serializable {
    data class Key(
        val key: String = "",
        val hash: String = ""
    ) : Serializable
}
