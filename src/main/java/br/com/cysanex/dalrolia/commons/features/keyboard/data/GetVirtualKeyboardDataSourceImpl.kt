/*
 * Implements VirtualKeyboardRepository by wrapping a single API call in a cold flow, so no request
 * is made until the returned Flow is collected.
 */
package br.com.cysanex.dalrolia.commons.features.keyboard.data

import javax.inject.Inject
import dalrolia.RequestExecutor
import dalrolia.VirtualKeyboardRepository
import dalrolia.VirtualKeyboardService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetVirtualKeyboardDataSourceImpl @Inject constructor(
    private val api: VirtualKeyboardService,
    private val requestMaker: RequestExecutor
) : VirtualKeyboardRepository {
    override fun getVirtualKeyboard(): Flow<VirtualKeyboard> {
        return flow {
            // On each collection, requestMaker.getResult runs the call from
            // api.getVirtualKeyboard() and the body of its result is emitted as the only value;
            // anything thrown here reaches the collector.
            emit(requestMaker.getResult(api.getVirtualKeyboard()).body)
        }
    }
}
