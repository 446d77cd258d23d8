/*
 * Holds one credit card's limits, invoice amounts, dates and button flags as an immutable,
 * Serializable value. Two instances are equal when all thirteen properties match, hashCode mixes
 * the same properties, and toString prints each property by name.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.creditcard.model

import java.io.Serializable

/**
 * Every property has a default, so a no-argument call yields empty strings, zero numbers, day 0
 * and false flags.
 */
class CreditCardModel(
		val isClosed: Boolean = false,
		val availableLimit: String = "",
		val usedLimit: Float = 0f,
		val invoiceValue: String = "",
		val totalLimitFormattedString: String = "",
		val totalLimitValue: Float = 0f,
		val date: String = "",
		val bestBuyDay: Int = 0,
		val minimumPayment: String = "",
		val hasPaymentButtons: Boolean = false,
		val hasAvailableLimit: Boolean = false,
		val hasCredit: Boolean = false,
		val enablePaymentButton: Boolean = false
	) : Serializable {

		/**
		 * Checks identity first, then type, then compares each property in declaration order and
		 * returns false at the first mismatch.
		 */
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is CreditCardModel) return false

			if (isClosed != other.isClosed) return false
			if (availableLimit != other.availableLimit) return false
			// The Float values are compared with compareTo rather than ==.
			if (usedLimit.compareTo(other.usedLimit) != 0) return false
			if (invoiceValue != other.invoiceValue) return false
			if (totalLimitFormattedString != other.totalLimitFormattedString) return false
			if (totalLimitValue.compareTo(other.totalLimitValue) != 0) return false
			if (date != other.date) return false
			if (bestBuyDay != other.bestBuyDay) return false
			if (minimumPayment != other.minimumPayment) return false
			if (hasPaymentButtons != other.hasPaymentButtons) return false
			if (hasAvailableLimit != other.hasAvailableLimit) return false
			if (hasCredit != other.hasCredit) return false
			if (enablePaymentButton != other.enablePaymentButton) return false

			return true
		}

		// Booleans hash as 1 or 0
		override fun hashCode(): Int {
			// Folds the same thirteen properties as equals, so equal instances give equal hashes;
			// for example, with isClosed true the seed is 1 and the next step gives 31 +
			// availableLimit.hashCode().
			var result = if (isClosed) 1 else 0
			result = 31 * result + availableLimit.hashCode()
			result = 31 * result + usedLimit.hashCode()
			result = 31 * result + invoiceValue.hashCode()
			result = 31 * result + totalLimitFormattedString.hashCode()
			result = 31 * result + totalLimitValue.hashCode()
			result = 31 * result + date.hashCode()
			// The Int day is added as its own value, with no hashCode call.
			result = 31 * result + bestBuyDay
			result = 31 * result + minimumPayment.hashCode()
			result = 31 * result + (if (hasPaymentButtons) 1 else 0)
			result = 31 * result + (if (hasAvailableLimit) 1 else 0)
			result = 31 * result + (if (hasCredit) 1 else 0)
			result = 31 * result + (if (enablePaymentButton) 1 else 0)
			return result
		}

		/**
		 * Lists all thirteen properties in declaration order as name=value pairs.
		 */
		override fun toString(): String {
			return "CreditCardModel(" +
					"isClosed=$isClosed" +
					", availableLimit=$availableLimit" +
					", usedLimit=$usedLimit" +
					", invoiceValue=$invoiceValue" +
					", totalLimitFormattedString=$totalLimitFormattedString" +
					", totalLimitValue=$totalLimitValue" +
					", date=$date" +
					", bestBuyDay=$bestBuyDay" +
					", minimumPayment=$minimumPayment" +
					", hasPaymentButtons=$hasPaymentButtons" +
					", hasAvailableLimit=$hasAvailableLimit" +
					", hasCredit=$hasCredit" +
					", enablePaymentButton=$enablePaymentButton" +
					")"
		}

	}
