package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.main.viewmodel

import kotlinx.coroutines.flow.FlowCollector

// Runs the success callback for every emitted value.
internal class SecureDeviceCollector<T>(private val  onSuccess:() -> Unit): FlowCollector<T> {

    /**
     * The value is ignored; an empty flow never calls onSuccess.
     */
    override  suspend fun emit(value: T){
        onSuccess()
    }
}
