/*
 * Defines a sealed set of result values for the virtual card feature, covering an SMS token
 * request, PIN validation, screens, bottom sheets, a toast, copying text and exits. Because the
 * class is sealed, a `when` over a `VirtualCardResult` can cover every case without an `else`
 * branch. Data classes carry payloads and compare by value, while objects and data objects are
 * singletons. Several plain objects write `equals`, `hashCode` and `toString` by hand to behave
 * like data objects.
 */
package br.com.cysanex.dalrolia.virtualcard.feature.result

import br.com.cysanex.dalrolia.virtualcard.domain.model.ETypeVirtualCard

sealed class VirtualCardResult {

    /**
     * Two instances are equal only when both `phoneNumber` and `idToken` match.
     */
    data class GetSmsToken(
        val phoneNumber: String,
        val idToken: String
    ) : VirtualCardResult()

    /**
     * The hand-written `equals` accepts this singleton or any `ValidatePinResult`, and the fixed
     * `hashCode` keeps the hash consistent with that equality.
     */
    object ValidatePinResult : VirtualCardResult() {
        override fun equals(other: Any?): Boolean {
            return this === other || other is ValidatePinResult
        }

        override fun hashCode(): Int {
            return -1046278274
        }

        /**
         * Without this override, printing would show the class name plus an identity hash instead
         * of this fixed label.
         */
        override fun toString(): String {
            return "ValidatePin"
        }
    }

    /**
     * A data object gets a generated `toString` that returns its bare name.
     */
    data object ShowSuccessOnboardingScreen : VirtualCardResult()

    data object GetValidatePinResult : VirtualCardResult()

    data object RequestingSmsToken : VirtualCardResult()

    data object ShowDetails : VirtualCardResult()

    data object ShowChooserCard : VirtualCardResult()

    data object ShowFaqBottomSheet : VirtualCardResult()

    data object ExitVl : VirtualCardResult()

    data object ExitCardApplication : VirtualCardResult()

    /**
     * The `count` is stored as given, with no range or sign check here.
     */
    data class ShowInfoSinglePurchaseCardBottomSheet(val count: Int) : VirtualCardResult()

    data class CopyText(val text: String) : VirtualCardResult()

    data class ShowLimitExceededScreen(val type: ETypeVirtualCard) : VirtualCardResult()

    data class ShowDeletedVirtualCardToast(val type: ETypeVirtualCard) : VirtualCardResult()

    /**
     * Results with the same `type` but different `count` values are not equal.
     */
    data class ShowConfirmDeleteCardBottomSheet(
        val type: ETypeVirtualCard,
        val count: Int
    ) : VirtualCardResult()
    /**
     * This object and those after it follow the `ValidatePinResult` pattern, but `toString`
     * returns a fixed non-ASCII label instead of the object's name.
     */
    object OrVariant: VirtualCardResult(){
        override fun equals(other: Any?): Boolean {
            return this === other || other is OrVariant
        }

        override fun hashCode(): Int {
            return -2050520637
        }

        override fun toString(): String {
            return "または"
        }
    }

    object JefeVariant: VirtualCardResult(){
        override fun equals(other: Any?): Boolean {
            return this === other || other is JefeVariant
        }

        override fun hashCode(): Int {
            return -639804004
        }

        override fun toString(): String {
            return "ジェフェ"
        }
    }

    object IzVariant: VirtualCardResult(){
        override fun equals(other: Any?): Boolean {
            return this === other || other is IzVariant
        }

        override fun hashCode(): Int {
            return 861169577
        }

        override fun toString(): String {
            return "イズクン"
        }
    }

    object JoyVariant: VirtualCardResult(){
        override fun equals(other: Any?): Boolean {
            return this === other || other is JoyVariant
        }

        override fun hashCode(): Int {
            return 1007651289
        }

        override fun toString(): String {
            return "ジョアイスク"
        }
    }

    object LoremVariant: VirtualCardResult(){
        override fun equals(other: Any?): Boolean {
            return this === other || other is LoremVariant
        }

        override fun hashCode(): Int {
            return 461619043
        }

        override fun toString(): String {
            return "ロレム"
        }
    }

    object ElVariant: VirtualCardResult(){
        override fun equals(other: Any?): Boolean {
            return this === other || other is ElVariant
        }

        override fun hashCode(): Int {
            return -717285125
        }

        override fun toString(): String {
            return "イル"
        }
    }

}
