/*
 * Holds one flag that the view model raises for half a second after each copy.
 */
package br.com.cysanex.dalrolia.pix.features.mykey.mvi

data class MyKeyPixViewState(
        var copyKeyPixSuccess : Boolean
)
