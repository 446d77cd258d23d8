/*
 * Tracks a step-by-step progress bar: the current step, the total number of steps and a pending
 * back-button flag. The total is derived from the product Configuration by setQuantityOfSteps, so
 * productConfiguration should be set before calling it. incrementStep uses up a pending
 * back-button flag instead of advancing. Equality and hashing cover all four properties.
 */
package br.com.cysanex.dalrolia.insurance.features.hiring

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Configuration

class ProgressBarConfiguration(
    currentStep: Int = STEP_INITIAL,
    totalOfSteps: Int = TOTAL_STEPS_CONFIGURATION_THREE,
    isBackButtonClick: Boolean = false,
    productConfiguration: Configuration? = null
) {

    @JvmField
    var currentStep: Int = currentStep
    @JvmField
    var totalOfSteps: Int = totalOfSteps
    var isBackButtonClick: Boolean = isBackButtonClick
    var productConfiguration: Configuration? = productConfiguration

    fun setQuantityOfSteps() {
        val currentViewType = productConfiguration?.viewType

        val productConfig = productConfiguration

        val withoutPartners = currentViewType == VIEW_TYPE_NUMBER_LUCK

        // Priority order: the lucky-number view type gives 4 whatever the flags are; otherwise
        // confirmAddress gives 4 even if confirmDependents is true; only confirmDependents gives
        // 5; anything else, including a null configuration, gives 3.
        totalOfSteps = if (withoutPartners) {
            TOTAL_STEPS_CONFIGURATION_FOUR
        } else {
            if (productConfig?.confirmAddress == true) {
                TOTAL_STEPS_CONFIGURATION_FOUR
            } else {
                val isPartnersSelection = productConfig?.confirmDependents == true
                if (isPartnersSelection) {
                    TOTAL_STEPS_CONFIGURATION_FIVE
                } else {
                    TOTAL_STEPS_CONFIGURATION_THREE
                }
            }
        }
    }

    /**
     * Pairs with limitProgress, e.g. step 2 of 5 gives 2f and 5f.
     */
    val valueProgress: Float get() = currentStep.toFloat()

    val limitProgress: Float get() = totalOfSteps.toFloat()

    /**
     * With the flag set, the first call only clears it and currentStep stays put, for example at
     * 2; the next call moves it to 3.
     */
    fun incrementStep() {
        when {
            isBackButtonClick -> {
                isBackButtonClick = false
            }

            else -> {
                currentStep++
            }
        }
    }

    fun decrementStep() {
        // There is no lower bound, so calling this at STEP_INITIAL leaves the step at 0.
        currentStep--
    }

    /**
     * productConfiguration is kept, so a later setQuantityOfSteps call derives the same total
     * again.
     */
    fun resetValues() {
        currentStep = STEP_INITIAL

        totalOfSteps = TOTAL_STEPS_CONFIGURATION_THREE

        isBackButtonClick = false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ProgressBarConfiguration) return false

        if (currentStep != other.currentStep) return false

        if (totalOfSteps != other.totalOfSteps) return false

        if (isBackButtonClick != other.isBackButtonClick) return false

        if (productConfiguration != other.productConfiguration) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currentStep.hashCode()

        result = 31 * result + totalOfSteps.hashCode()

        // The Boolean contributes 1 or 0 to the 31-based hash.
        result = 31 * result + (if (isBackButtonClick) 1 else 0)

        result = 31 * result + (productConfiguration?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "ProgressBarConfiguration(currentStep=$currentStep, " +
                "totalOfSteps=$totalOfSteps, " +
                "isBackButtonClick=$isBackButtonClick, " +
                "productConfiguration=$productConfiguration)"
    }

    companion object {

        const val VIEW_TYPE_NUMBER_LUCK = "numerosSorte"

        const val VIEW_TYPE_LIST = "lista"

        const val TOTAL_STEPS_CONFIGURATION_THREE = 3

        const val TOTAL_STEPS_CONFIGURATION_FOUR = 4

        const val TOTAL_STEPS_CONFIGURATION_FIVE = 5

        const val STEP_INITIAL = 1
    }
}
