/*
 * Defines the three argument-free user intents of the personal credit MVI flow.
 */
package br.com.cysanex.dalrolia.homebank.features.personalcredit.mvi

sealed class PersonalCreditAction {

    object Submit : PersonalCreditAction()

    object Refresh : PersonalCreditAction()

    object Dismiss : PersonalCreditAction()
}
