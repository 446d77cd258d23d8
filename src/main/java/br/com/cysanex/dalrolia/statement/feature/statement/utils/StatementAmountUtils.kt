/*
 * Flips an amount's sign, so 150.0 becomes -150.0.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.utils

class StatementAmountUtils {

    fun handleSymbolValue(value: Double): Double {
        // Skipping zero avoids producing -0.0.
        return if (value == 0.0) {
            value
        } else {
            value * -1
        }
    }
}
