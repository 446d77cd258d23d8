/*
 * Keeps two Compose-observable flags, both false initially; writing either recomposes composables
 * that read it.
 */
package br.com.cysanex.dalrolia.parcele.ui.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class ModalState {
    var update by mutableStateOf(false)
    var isExpanded by mutableStateOf(false)
}
