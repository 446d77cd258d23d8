/*
 * Holds the screen state of the insurance hiring flow behind InsuranceHiringView. Each observable
 * value lives in a private MutableStateFlow and is exposed as a read-only StateFlow view of that
 * same flow, so collectors see every change made through the update methods. Callers write only
 * through those methods, and readers collect the public flows. The plan selection, dependents
 * flag, next-step flag and dependent forms are plain mutable properties, so changing them notifies
 * no one.
 */
package br.com.cysanex.dalrolia.insurance.state

import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.DependentForm
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.InsuranceLoading
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.PlanDataSelected
import dalrolia.InsuranceHiringView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class InsuranceStateImpl: InsuranceHiringView {

    private val _title = MutableStateFlow("Seguros")
    val headerTitle: StateFlow<String> = _title

    private val _finishActivity = MutableStateFlow(false)
    val finishActivity: StateFlow<Boolean> = _finishActivity

    private val _isVisibleCloseButton = MutableStateFlow(false)
    val isVisibleCloseButton: StateFlow<Boolean> = _isVisibleCloseButton

    private val _enableProgressBar = MutableStateFlow(false)
    val enableProgressBar: StateFlow<Boolean> = _enableProgressBar

    /**
     * Progress value and limit both start at 0.0f and are stored exactly as given. Nothing here
     * clamps them or keeps the value below the limit.
     */
    private val _valueProgress = MutableStateFlow(0.0f)
    val valueProgress: StateFlow<Float> = _valueProgress

    private val _limitProgress = MutableStateFlow(0.0f)
    val limitProgress: StateFlow<Float> = _limitProgress

    private val _insuranceLoading = MutableStateFlow(InsuranceLoading())
    override val insuranceLoading: StateFlow<InsuranceLoading> = _insuranceLoading

    private val _cardNumber = MutableStateFlow("")
    override val cardNumber: StateFlow<String> = _cardNumber

    private val _clientName = MutableStateFlow("")
    override val clientName: StateFlow<String> = _clientName


    /**
     * Starts null, so readers need a null check until a plan has been assigned.
     */
    override var planDataSelected: PlanDataSelected? = null
    override var flowOfDependents: Boolean = false
    // The term's agree button acts while this is true.
    override var nextStep: Boolean = true
    override var dependentsFormList: List<DependentForm> = emptyList()


    override fun updateInsuranceLoading(showLoading: InsuranceLoading) {
        // The constant lambda just replaces the value. StateFlow skips emission when the new value
        // equals the current one, so passing an equal InsuranceLoading again wakes no collectors.
        _insuranceLoading.update { showLoading }
    }

    override fun updateHeaderTitle(titleString: String) {
        _title.update { titleString }
    }

    override fun updateFinishActivity(mustFinish: Boolean) {
        _finishActivity.update { mustFinish }
    }

    override fun enableProgress(mustShow: Boolean) {
        _enableProgressBar.update { mustShow }
    }

    override fun changeValueProgress(stepProgress: Float) {
        _valueProgress.update { stepProgress }
    }

    override fun changeLimitProgress(valueProgress: Float) {
        _limitProgress.update { valueProgress }
    }

    override fun updateCardNumber(number: String) {
        _cardNumber.update { number }
    }

    override fun updateClientName(name: String) {
        _clientName.update { name }
    }


}
