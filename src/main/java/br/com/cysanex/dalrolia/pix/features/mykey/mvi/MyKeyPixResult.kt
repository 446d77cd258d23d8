/*
 * Sealed result type whose body declares no subclasses.
 */
package br.com.cysanex.dalrolia.pix.features.mykey.mvi

sealed class MyKeyPixResult {}
