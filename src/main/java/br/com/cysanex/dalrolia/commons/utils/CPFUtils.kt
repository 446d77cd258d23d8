package br.com.cysanex.dalrolia.commons.utils

import com.ds.annecy.core_components.utils.obfuscateCpfWithoutMask
import dalrolia.hasValidCPFLength
import dalrolia.onlyNumbers

class CPFUtils {
    companion object {
        // Digits only, 11 long, not all the same digit, and both check digits right.
        fun myValidateCPF(cpf: String): Boolean {
            val digits = cpf.onlyNumbers()
            if (!digits.hasValidCPFLength()) return false
            if (digits.all { it == digits.first() }) return false

            val numbers = digits.map { it - '0' }
            return checkDigit(numbers, 9) == numbers[9] && checkDigit(numbers, 10) == numbers[10]
        }

        private fun checkDigit(numbers: List<Int>, length: Int): Int {
            val sum = (0 until length).sumOf { numbers[it] * (length + 1 - it) }
            val rest = sum * 10 % 11
            return if (rest == 10) 0 else rest
        }

        // "12345678901" becomes "1234••••901".
        fun obfuscateCpfWithoutMask(cpf: String): String = cpf.obfuscateCpfWithoutMask()
    }
}
