package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.services.mvi

import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut

/**
 * Sealed class representing possible actions on the services field.
 *
 */
sealed class ServicesFieldAction {

    /**
     * Action triggered when a [Shortcut] is clicked.
     *
     * @param shortcutField The shortcut selected.
     */
    class ShortcutClick(private val shortcutField: Shortcut) : ServicesFieldAction() {

        /**
         * The clicked shortcut.
         *
         * @return the shortcut saved
         */
        val shortcut: Shortcut get() {
            return shortcutField
        }

        /**
         * Operator function to compare Shortcut objects.
         *
         * @param other Shortcut object to compare.
         * @return true if the Shortcut is equal to another Shortcut object.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // This check also rejects null, so equals(null) returns false.
            if (other !is ShortcutClick) return false

            // Equality rests only on the wrapped shortcut, so separate clicks on equal shortcuts
            // compare equal.
            return shortcutField == other.shortcutField
        }

        /**
         * function to return the hashcode of the shortcut
         *
         * @return the shortcut's hashcode
         */
        override fun hashCode(): Int {
            // Uses only the shortcut, matching equals, so equal actions share a hash.
            return shortcutField.hashCode()
        }

        /**
         * function used to return shortcut information in string format.
         *
         * @return shortcut saved in string format
         */
        override fun toString(): String {
            // Labels the value "shortcut", after the public property.
            return "ShortcutClick(shortcut=$shortcutField)"
        }
    }
}
