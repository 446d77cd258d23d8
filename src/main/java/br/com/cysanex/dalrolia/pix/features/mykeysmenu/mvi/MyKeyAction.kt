/*
 * Models the four actions the my-keys screen can receive as a sealed hierarchy, so an exhaustive
 * when must handle each subclass. Each subclass hand-writes equals, hashCode and toString, giving
 * value equality on its single property.
 */
package br.com.cysanex.dalrolia.pix.features.mykeysmenu.mvi

sealed class MyKeyAction {

    /**
     * The flag lets one type both show and dismiss the error, and ShowError(true) never equals
     * ShowError(false).
     */
    class ShowError(val showError: Boolean) : MyKeyAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowError) return false

            if (showError != other.showError) return false

            return true
        }

        override fun hashCode(): Int {
            // A hash of 1 or 0 agrees with equals, which compares only showError.
            return if (showError) 1 else 0
        }

        override fun toString(): String {
            return "ShowError(showError=$showError)"
        }
    }

    /**
     * Follows the same pattern as ShowError, keyed on showInfo.
     */
    class ShowInfoHasMoreThan5RegisteredKeys(val showInfo: Boolean) : MyKeyAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowInfoHasMoreThan5RegisteredKeys) return false

            if (showInfo != other.showInfo) return false

            return true
        }

        override fun hashCode(): Int {
            return if (showInfo) 1 else 0
        }

        override fun toString(): String {
            return "ShowInfoHasMoreThan5RegisteredKeys(showInfo=$showInfo)"
        }
    }

    class GoToStepRegisterKey(@JvmField val data: String) : MyKeyAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GoToStepRegisterKey) return false

            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            return data.hashCode()
        }

        override fun toString(): String {
            return "GoToStepRegisterKey(data=$data)"
        }
    }

    /**
     * The is check ties equality to the subclass, so GoToStepMyKey("a") never equals
     * GoToStepRegisterKey("a").
     */
    class GoToStepMyKey(@JvmField val data: String) : MyKeyAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GoToStepMyKey) return false

            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            return data.hashCode()
        }

        override fun toString(): String {
            return "GoToStepMyKey(data=$data)"
        }
    }
}
