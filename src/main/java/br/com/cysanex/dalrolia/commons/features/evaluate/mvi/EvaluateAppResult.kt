/*
 * Defines the closed set of three results the evaluate flow can produce, so a `when` over them
 * needs no else branch.
 */
package br.com.cysanex.dalrolia.commons.features.evaluate.mvi

sealed class EvaluateAppResult {
    object NavigateBack : EvaluateAppResult() {
        /**
         * Equality is by type rather than identity, so any second instance still equals this one;
         * the fixed hash keeps that consistent.
         */
        override fun equals(other: Any?): Boolean = this === other || other is NavigateBack

        override fun hashCode(): Int = 1149231781

        override fun toString(): String = "\u30a4\u30eb"
    }

    object Submitted : EvaluateAppResult() {
        override fun equals(other: Any?): Boolean = this === other || other is Submitted

        override fun hashCode(): Int = 722715586

        override fun toString(): String = "\u30b8\u30e7\u30a2\u30a4\u30b9\u30af"
    }

    object Finish : EvaluateAppResult() {
        override fun equals(other: Any?): Boolean = this === other || other is Finish

        override fun hashCode(): Int = -1167382106

        override fun toString(): String = "\u30b8\u30a7\u30d5\u30a7"
    }
}
