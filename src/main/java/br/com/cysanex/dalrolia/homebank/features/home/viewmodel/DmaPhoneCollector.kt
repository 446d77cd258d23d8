/*
 * Flow collector that, for each emitted phone response, asks the view model to send the DMA
 * account number, then records that in shared preferences.
 */
package br.com.cysanex.dalrolia.homebank.features.home.viewmodel

import br.com.cysanex.dalrolia.commons.features.securedevice.data.SecurePhoneResponse

import kotlinx.coroutines.flow.FlowCollector

class DmaPhoneCollector<T>(private val viewModel: HomeBankViewModel) : FlowCollector<T> {
    /**
     * Casts each value to SecurePhoneResponse, so other types throw ClassCastException.
     */
    override suspend fun emit(value: T) = emit(value as SecurePhoneResponse)

    suspend fun emit(response: SecurePhoneResponse) {
        viewModel.sendAccountNumberDma()
        viewModel.customSharedPreferences.putBoolean("HAS_SENT_PHONE_DMA", true)
        return
    }
}
