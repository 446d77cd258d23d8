/*
 * A sealed event hierarchy whose only subtype is the singleton DefaultEvent.
 */
package br.com.cysanex.dalrolia.features.dexruntime.analytics

sealed class UnsecureDeviceEvent {
    object DefaultEvent : UnsecureDeviceEvent()
}
