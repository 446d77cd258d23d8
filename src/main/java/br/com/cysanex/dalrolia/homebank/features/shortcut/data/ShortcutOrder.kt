/*
 * Holds a shortcut ordering that Gson maps from the JSON keys named on each field: a product
 * condition plus selected and available shortcut lists.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcut.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShortcutOrder(
    @SerializedName("condition") val condition: Condition,
    @SerializedName("selectedShortcuts") val selectedShortcuts: List<Shortcut>,
    @SerializedName("availableShortcuts") val availableShortcuts: List<Shortcut>
) : Serializable {

    /**
     * Also Serializable, because Java serialization of a ShortcutOrder fails if any field it holds
     * is not.
     */
    data class Condition(
        @SerializedName("products") val products: List<String>,
    ) : Serializable

}
