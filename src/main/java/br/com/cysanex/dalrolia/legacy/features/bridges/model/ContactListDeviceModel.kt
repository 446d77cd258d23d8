/*
 * Pairs an optional contact name with a Gson array of phones.
 */
package br.com.cysanex.dalrolia.legacy.features.bridges.model

import com.google.gson.JsonArray

class ContactListDeviceModel {

    @JvmField
    var name: String? = null

    @JvmField
    var phones: JsonArray = JsonArray()
}
