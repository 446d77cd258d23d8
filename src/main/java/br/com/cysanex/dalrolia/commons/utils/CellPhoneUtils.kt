/*
 * Checks, masks and formats cell phone number strings through helpers on a companion object.
 * Validation reduces the input with onlyNumbers and checks its length. It then rejects a single
 * repeated digit and requires a two-digit area code of nonzero digits, followed by nine digits
 * that start with 9. Masking and formatting both use the String extensions that cut off the first
 * two and the last four characters.
 */
package br.com.cysanex.dalrolia.commons.utils

import dalrolia.hasValidCellPhoneNumberLength
import dalrolia.onlyNumbers

class CellPhoneUtils {
    companion object {
        fun validateCellPhoneNumber(cellPhoneNumber: String): Boolean {
            val onlyNumbersPhone = cellPhoneNumber.onlyNumbers()

            // The later subSequence(2, 11) throws if fewer than 11 characters remain, so this
            // check must ensure at least 11.
            if (!onlyNumbersPhone.hasValidCellPhoneNumberLength()) return false

            val firstDigit = onlyNumbersPhone.first().toString()
            if (!isNotRepeatedDigits(onlyNumbersPhone, firstDigit)) return false
            if (!onlyNumbersPhone.subSequence(0, 2)
                    .contains("[1-9]{2}".toRegex())
            ) return false
            // For example, 11987654321 passes because 987654321 starts with 9 and a nonzero digit.
            if (!onlyNumbersPhone.subSequence(2, 11)
                    .contains("9[1-9][0-9]{7}".toRegex())
            ) return false

            return true
        }

        private fun isNotRepeatedDigits(phone: String, digit: String): Boolean {
            var phoneCountDigits = 0
            phone.forEach {
                if (it.toString() == digit) phoneCountDigits++
            }

            // Only an exact count of 11 is rejected, so 11111111111 gives false.
            return phoneCountDigits != 11
        }

        fun obfuscateCellPhoneNumber(phone: String): String {
            var finalPhone = phone

            try {
                if (phone.startsWith("+")) {
                    // Keeps the last 11 characters, so +5511987654321 becomes (11) ••••• 4321; a
                    // shorter string throws, and the catch returns an empty string.
                    finalPhone = finalPhone.substring(phone.length - 11, phone.length)
                }
                val ddd = finalPhone.extractDDDCellPhoneNumber()
                val lastFourDigits = finalPhone.extractLastsDigitsOfCellPhoneNumber()

                return "($ddd) \u2022\u2022\u2022\u2022\u2022 $lastFourDigits"
            } catch (e: IndexOutOfBoundsException) {
                return ""
            }
        }

        fun formattedCellPhoneNumber(phoneNumber: String): String {
            var formattedPhoneNumberVar = ""
            // Uses only the first 11 characters, so 11987654321 becomes (11) 98765-4321.
            if (phoneNumber.length >= 11) {
                val ddd = phoneNumber.extractDDDCellPhoneNumber()
                val middlePart = phoneNumber.substring(2, 7)
                val lastPart = phoneNumber.substring(7, 11)

                formattedPhoneNumberVar = "($ddd) $middlePart-$lastPart"
            }

            return formattedPhoneNumberVar
        }

        fun String.extractLastsDigitsOfCellPhoneNumber(): String {
            // Short input gives an empty string instead of throwing.
            if (length < 4) {
                return ""
            }

            return substring(length - 4, length)
        }

        fun String.extractDDDCellPhoneNumber(): String {
            if (length < 2) {
                return ""
            }

            return substring(0, 2)
        }
    }
}
