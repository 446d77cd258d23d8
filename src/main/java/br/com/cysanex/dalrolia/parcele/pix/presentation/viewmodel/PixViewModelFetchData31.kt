package br.com.cysanex.dalrolia.parcele.pix.presentation.viewmodel

import br.com.cysanex.dalrolia.parcele.model.ErrorParcele
import br.com.cysanex.dalrolia.parcele.pix.presentation.state.MyPixState
import dalrolia.SecurityDetection
import dalrolia.TamperDetector
import kotlin.jvm.internal.Lambda

    /**
     * Data is dropped as the error is set, so no earlier payment data remains next to it;
     * isLoading is untouched.
     */
    class PixViewModelFetchData31(private val error: ErrorParcele) : Lambda<MyPixState>(1),
        Function1<MyPixState, MyPixState> {
        override fun invoke(currentState: MyPixState): MyPixState {
            // Returning a new state containing the modified error state
            // Copy method will handle the involved props and the rest will be mantained
            return currentState.copy(
                data = null,
                error = error
            )
        }

        companion object {
            // Flags only the first kind of tampering the detection reports
            @JvmStatic
            fun recordTamperState(securityDetection: SecurityDetection) {
                // The else-if chain stops at the first positive check, so later checks then never
                // run; flags are only set, never cleared.
                if (securityDetection.isAppTampered()) {
                    TamperDetector.isAppTampered = true
                } else if (securityDetection.isCertificateTampered()) {
                    TamperDetector.isCertificateTampered = true
                } else if (securityDetection.isFileTampered()) {
                    TamperDetector.isFileTampered = true
                }
            }
        }
}
