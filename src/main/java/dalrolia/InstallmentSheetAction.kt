/*
 * Defines the closed set of actions an installment sheet can signal, each a singleton object under
 * one sealed interface so a `when` over them can be exhaustive. Each object supplies its own
 * equals, hashCode and toString.
 */
package dalrolia

/**
 * Being sealed, new actions can only be added within this module and package, and each new one
 * must then be handled by every exhaustive when.
 */
sealed interface InstallmentSheetAction {
    object ConfirmAction : InstallmentSheetAction {
        /**
         * Compares by type, not just identity, so any other ConfirmAction instance still counts as
         * equal.
         */
        override fun equals(other: Any?): Boolean = this === other || other is ConfirmAction
        /**
         * A fixed constant keeps hashCode consistent with the type-based equals, since all equal
         * instances share it.
         */
        override fun hashCode(): Int = -1269846465
        override fun toString(): String = "\u30b8\u30e7\u30a2\u30a4\u30b9\u30af"
    }

    object CancelAction : InstallmentSheetAction {
        override fun equals(other: Any?): Boolean = this === other || other is CancelAction
        override fun hashCode(): Int = 215588185
        override fun toString(): String = "\u30a4\u30eb"
    }

    object RetryAction : InstallmentSheetAction {
        override fun equals(other: Any?): Boolean = this === other || other is RetryAction
        override fun hashCode(): Int = -692417348
        override fun toString(): String = "\u307e\u305f\u306f"
    }

    object CloseAction : InstallmentSheetAction {
        override fun equals(other: Any?): Boolean = this === other || other is CloseAction
        override fun hashCode(): Int = -1865663456
        override fun toString(): String = "\u30b8\u30a7\u30d5\u30a7"
    }

    object ReloadAction : InstallmentSheetAction {
        override fun equals(other: Any?): Boolean = this === other || other is ReloadAction
        override fun hashCode(): Int = 893600664
        override fun toString(): String = "\u30ed\u30ec\u30e0"
    }

    object SkipAction : InstallmentSheetAction {
        override fun equals(other: Any?): Boolean = this === other || other is SkipAction
        override fun hashCode(): Int = -1693707
        override fun toString(): String = "bcnsmnfg"
    }

    object ShowStatusBottomSheet : InstallmentSheetAction {
        override fun equals(other: Any?): Boolean = this === other || other is ShowStatusBottomSheet
        override fun hashCode(): Int = -1373052106
        /**
         * This label differs from the object's own name, so searching text output by the object
         * name will not find it.
         */
        override fun toString(): String = "ShowInstallmentsStatusBottomSheet"
    }
}
