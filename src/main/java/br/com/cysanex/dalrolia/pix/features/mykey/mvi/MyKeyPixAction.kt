/*
 * Actions for the my-key Pix screen: deleting a key and copying text.
 */
package br.com.cysanex.dalrolia.pix.features.mykey.mvi

sealed class MyKeyPixAction {

    data class DeleteKeyPix(@JvmField val pixKey: String): MyKeyPixAction()

    data class CopyMyKeyPix(val text: String): MyKeyPixAction()
}
