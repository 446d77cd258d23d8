/*
 * A sealed set of four singleton objects; one of them is passed to
 * SimulationStateStore.updateTransactions. Each object's init block runs on first access, combines
 * two private integers with bitwise arithmetic, and stores the result modulo 128 in
 * variableRefactored.
 */
package dalrolia

sealed interface SingletonHolders {
    object InstanceOne: SingletonHolders {
        private val initValue: Int                                                = 1
        private const val constValue: Int                                            = 5
        private var variableRefactored: Int                                    = 0

        init {
            // (a or b) shl 1 minus (a xor b) equals a + b, so this is (5 shl 1) - 4 = 6. Since 6 %
            // 2 is 0, the throw below is not reached.
            val initialValue = ((initValue or constValue) shl 1) - (initValue xor constValue)
            variableRefactored = initialValue % 128
            if (initialValue % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object InstanceTwo: SingletonHolders {
        private val initValue: Int                                    = 0
        private const val constValue: Int                         = 74
        private var variableRefactored: Int                                    = 1

        init {
            // (0 xor 74) + ((0 and 74) shl 1) is 74, and -2 - inv(x) equals x - 1. So mixedValue
            // is 73, and variableRefactored becomes 73.
            val mixedValue = -2 - ((((initValue xor constValue)) + (initValue and constValue shl 1)).inv())
            variableRefactored = mixedValue % 128
            val convertedVal = mixedValue % 2
        }
    }

    object InstanceThree: SingletonHolders {
        private var initialValue: Int                                                = 0
        private const val constValue: Int                                            = 98
        private var variableRefactored: Int                                = 1
        init {
            // (0 xor 98) + ((0 and 98) shl 1) is 98, minus 1 gives 97. 97 is odd, so the throw
            // branch is skipped and variableRefactored becomes 97.
            val mixedValue = ((((initialValue xor constValue)) + (initialValue and constValue shl 1))) - 1
            variableRefactored = mixedValue % 128
            if (mixedValue % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object InstanceFour: SingletonHolders {
        private var initialValue: Int                                                    = 1
        private var variableRefactored: Int                                        = 0
        private const val constValue: Int                                                = 115

        init {
            // 1 and 115 is 1, because 115 is odd.
            val counterStrictModeValue: Int = initialValue and constValue
            // 1 xor 115 is 114, and 114 or 1 is 115, whose inv is -116. So 1 - (-116) - 1 = 116,
            // and variableRefactored becomes 116.
            val mixedValue = counterStrictModeValue - ((initialValue xor constValue) or counterStrictModeValue).inv() - 1
            variableRefactored = mixedValue % 128
            val parity = mixedValue % 2
        }
    }
}
