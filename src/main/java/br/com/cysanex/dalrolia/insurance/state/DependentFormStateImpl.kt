/*
 * Holds the state for adding and editing dependents: the shared dependent list, Compose state for
 * the new and edited forms, edit flags with an index, and a toast configuration exposed as a
 * read-only flow that createToast overwrites.
 */
package br.com.cysanex.dalrolia.insurance.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.DependentForm
import dalrolia.DependentListSource
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class DependentFormStateImpl : DependentListSource {
    override var listOfDependents: MutableList<DependentForm> = mutableListOf()
    /**
     * Only this class can reassign the holder, so callers change the form through its value.
     */
    var dependentForm: MutableState<DependentForm> = mutableStateOf(DependentForm())
        private set
    var selectedDegreeOfKinship: Boolean = false
    var dependentEdit: MutableState<DependentForm> = mutableStateOf(DependentForm())
        private set
    var isEditDependent: Boolean = false
    /**
     * Position in listOfDependents of the dependent being edited; 0 until set.
     */
    var editDependentIndex: Int = 0
    var enableToastAdd: Boolean = false
    var enableToastDelete: Boolean = false
    var enableToastSave: Boolean = false
    private val _toastConfiguration: MutableStateFlow<ToastConfiguration> = MutableStateFlow(
        ToastConfiguration()
    )
    var toastConfiguration: StateFlow<ToastConfiguration> = _toastConfiguration
        private set

    fun createToast(message: String, type: NotificationStatus, isToastMessage: Boolean) {
        // Builds a new configuration from only the message and type, replacing whatever was there
        // before.
        _toastConfiguration.update {
            ToastConfiguration(message, type)
        }
    }
}
