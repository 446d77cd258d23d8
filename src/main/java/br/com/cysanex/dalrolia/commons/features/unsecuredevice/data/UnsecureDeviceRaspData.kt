package br.com.cysanex.dalrolia.commons.features.unsecuredevice.data

import java.io.Serializable

/**
 * What the device checks found, sent with the unsecure-device audit.
 */
data class UnsecureDeviceRaspData(
    @JvmField val debuggerAttached: Boolean = false,
    @JvmField val deviceRooted: Boolean = false,
    @JvmField val deviceEmulated: Boolean = false,
    @JvmField val certificateSigned: Boolean = false,
    @JvmField val fileTampered: Boolean = false,
    @JvmField val applicationTampered: Boolean = false,
    @JvmField val applicationHooked: Boolean = false,
    @JvmField val lockedScreenEnabled: Boolean = false
) : Serializable
