/*
 * Implements VirtualKeyboardProvider by returning the injected VirtualKeyboardRepository's Flow as
 * is, so collecting it runs that repository's flow with nothing added.
 */
package br.com.cysanex.dalrolia.commons.features.keyboard.data

import javax.inject.Inject
import dalrolia.VirtualKeyboardProvider
import dalrolia.VirtualKeyboardRepository
import kotlinx.coroutines.flow.Flow

class GetVirtualKeyboardRepositoryImpl @Inject constructor(
    private val getVirtualKeyboardDataSource: VirtualKeyboardRepository
) : VirtualKeyboardProvider {
    override fun getVirtualKeyboard(): Flow<VirtualKeyboard> = getVirtualKeyboardDataSource.getVirtualKeyboard()
}
