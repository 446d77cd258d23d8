/*
 * Looks up entries by exact prdId in one shared InsuranceMapped table, which the companion object
 * creates once and both lookups read.
 */
package br.com.cysanex.dalrolia.homebank.features.personalinsurance.mapper

class InsuranceMapperHelper {
    companion object {
        private const val IS_PRD = true

        private var insuranceMapped = InsuranceMapped()

        fun from(productId: String): InsuranceMapperModel {
            // Throws NoSuchElementException when nothing matches, so call contains first for
            // unknown ids.
            return insuranceMapped.insurances.first { matchesPrdId(it, productId) }
        }

        fun contains(productId: String): Boolean {
            return insuranceMapped.insurances.firstOrNull { matchesPrdId(it, productId) } != null
        }

        private fun matchesPrdId(item: InsuranceMapperModel, productId: String): Boolean {
            return item.prdId == productId
        }
    }
}
