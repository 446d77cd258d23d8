/*
 * Shows the statement feature's full-screen generic error. Its close callback ends the activity
 * with RESULT_OK, and StatementFullGenericErrorContract passes that code back to whoever launched
 * the screen.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.component

import androidx.compose.runtime.Composable
import dalrolia.SecurityDetection
import dalrolia.StatementFullGenericError
import dalrolia.TamperDetector
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StatementFullGenericErrorActivity : Hilt_StatementFullGenericErrorActivity() {

    @Composable
    override fun ScreenContent() {
        // The trailing lambda is the close action, so dismissing the error goes through onClose.
        StatementFullGenericError {
            onClose()
        }
    }

    private fun onClose() {
        // The result has to be set before finish(), because Android delivers the result that is in
        // place when the activity finishes.
        setResult(RESULT_OK)
        finish()
    }

    // Records the first kind of tampering reported by the detection result.
    private fun checkSecurity(securityDetection: SecurityDetection) {
        if (securityDetection.isAppTampered()) {
            TamperDetector.isAppTampered = true
        } else {
            if (securityDetection.isCertificateTampered()) {
                TamperDetector.isCertificateTampered = true
            } else {
                if (securityDetection.isFileTampered()) {
                    TamperDetector.isFileTampered = true
                }
            }
        }
    }
}
