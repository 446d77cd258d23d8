/*
 * Defines the closed set of user actions a service menu can emit. Every subtype is a data object,
 * so each action is a singleton that carries no data and compares equal only to itself. A handler
 * can match these actions with an exhaustive when expression. Adding a subtype stops such
 * expressions compiling until they cover it.
 */
package br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi

/**
 * Because the class is sealed, the compiler knows every subtype, and all of them are nested here,
 * so callers write them as ServiceMenuAction.Name.
 */
sealed class ServiceMenuAction {

    /**
     * This override replaces the data object's default text, which is its own name, with a fixed
     * string. Any log line or string template showing this action prints that string.
     */
    data object ServiceOptionA : ServiceMenuAction() {
        override fun toString(): String {
            return "ジェフェ"
        }
    }

    data object ServiceOptionB : ServiceMenuAction() {
        override fun toString(): String {
            return "イル"
        }
    }

    data object ServiceOptionC : ServiceMenuAction() {
        override fun toString(): String {
            return "または"
        }
    }

    data object ServiceOptionD : ServiceMenuAction() {
        override fun toString(): String {
            return "ジョアイスク"
        }
    }

    /**
     * As with the options above, the printed text is not the object's name. Searching output for
     * HelpClick will not find this action.
     */
    data object HelpClick : ServiceMenuAction() {
        override fun toString(): String {
            return "bvcnfhja"
        }
    }

    data object ServiceOptionE : ServiceMenuAction() {
        override fun toString(): String {
            return "bcnsmnfg"
        }
    }

    data object ServiceOptionF : ServiceMenuAction() {
        override fun toString(): String {
            return "dhifbwui"

        }
    }

    data object EvaluateAppClick : ServiceMenuAction() {
        override fun toString(): String {
            return "jskdbche"

        }
    }

        data object ServiceOptionI : ServiceMenuAction() {
            override fun toString(): String {
                return "djkfjiej"

            }
        }

        data object ServiceOptionJ : ServiceMenuAction() {
            override fun toString(): String {
                return "ryfbcnst"

            }
        }

        data object ServiceOptionK : ServiceMenuAction() {
            override fun toString(): String {
                return "vmiquerh"

            }
        }

        data object ServiceOptionL : ServiceMenuAction() {
            override fun toString(): String {
                return "ryiuewnf"

            }
        }

        data object ProfileClick : ServiceMenuAction() {
            override fun toString(): String {
                return "vbuqzjes"

            }
        }

        data object ServiceOptionN : ServiceMenuAction() {
            override fun toString(): String {
                return "ryhicnsr"

            }
        }

        data object ServiceOptionO : ServiceMenuAction() {
            override fun toString(): String {
                return "a"

            }
        }
        /**
         * No subtype from here on overrides toString, so each prints as its own name, for example
         * CardsClick.
         */
        data object CardsClick: ServiceMenuAction()
        data object AccountClick: ServiceMenuAction()

    /**
     * ExitAppClick and ExitAppConfirmClick are distinct objects and never equal. A handler must
     * match the click and its confirmation as separate cases.
     */
    data object ExitAppClick: ServiceMenuAction()
    data object ExitAppConfirmClick: ServiceMenuAction()

    data object PosMachineSelected : ServiceMenuAction()
    data object PersonalCreditSelected : ServiceMenuAction()
    data object InsuranceSelected : ServiceMenuAction()
    data object PayTheBillsSelected : ServiceMenuAction()
    data object TransferSelected : ServiceMenuAction()
    data object MobileRechargeSelected : ServiceMenuAction()
    data object TransportRechargeSelected : ServiceMenuAction()
    data object DebtSettlementSelected : ServiceMenuAction()
    data object DeveloperMenuClick : ServiceMenuAction()
    /**
     * Dismiss holds no reference to what it closes, so the handler must work that out from its own
     * state.
     */
    data object Dismiss : ServiceMenuAction()
    data object DeleteBlockClick : ServiceMenuAction()
    data object MakeAutomaticPaymentsClick : ServiceMenuAction()
    data object MaintainAutomaticPaymentsClick : ServiceMenuAction()
}
