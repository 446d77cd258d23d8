/*
 * Sealed base type; its subclasses must be declared in this same package and module.
 */
package br.com.cysanex.dalrolia.pix.features.registerkey.mvi

sealed class RegisterKeyAction
