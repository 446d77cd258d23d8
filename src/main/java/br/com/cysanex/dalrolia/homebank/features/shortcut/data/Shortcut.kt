/*
 * Holds one shortcut as a Gson-mapped, Java-serializable value, with its description, key and
 * new/fixed flags.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcut.data

import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.data.ShortcutKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only the two redirect flags are var and both default to true, so they can change after
 * construction; data-class equality and copy still include them.
 */
data class Shortcut(
        @SerializedName("description")
        val description: String,
        @SerializedName("isNew")
        val isNew: Boolean = false,
        @SerializedName("isFixed")
        val isFixed: Boolean = false,
        @SerializedName("key")
        val key: ShortcutKey,
        var isCreditCardRedirectEnabled: Boolean = true,
        var isDigitalAccountRedirectEnabled: Boolean = true
) : Serializable
