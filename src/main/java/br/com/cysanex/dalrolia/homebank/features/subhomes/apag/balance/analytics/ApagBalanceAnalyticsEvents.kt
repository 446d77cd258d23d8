/*
 * Single singleton event whose initializer runs once, on first access, and replaces tertiary with
 * a value derived from secondary.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.balance.analytics

sealed class ApagBalanceAnalyticsEvents {
    object Default : ApagBalanceAnalyticsEvents() {
        private var tertiary = 1
        private var secondary = 0
        init {
            // Opaque counter arithmetic
            val seed = secondary
            val low = seed and 0x77
            // With seed 0, low is 0 and step is 0 + 0x77 = 119, so tertiary becomes 119.
            val step = low + ((seed xor 0x77) or low)
            tertiary = step % 128
            val parity = step % 2
        }
    }

}
