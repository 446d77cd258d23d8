/*
 * Opens the generic error screen and returns the raw result code from it, so after the close
 * action the caller receives RESULT_OK.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.component

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class StatementFullGenericErrorContract : ActivityResultContract<Int, Int?>() {
    /**
     * The Int input is never put into the intent, so every value opens the same screen.
     */
    override fun createIntent(context: Context, input: Int): Intent {
        return Intent(context, StatementFullGenericErrorActivity::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Int? {
        // The returned intent is ignored. Leaving the screen without onClose usually yields
        // RESULT_CANCELED here.
        return resultCode
    }
}
