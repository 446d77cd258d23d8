/*
 * Gson-mapped, Serializable model of a response nesting a client's CPF and per-account phone
 * lists, each phone flagged as secure or not; because every property has a default, absent JSON
 * fields keep empty objects or lists.
 */
package br.com.cysanex.dalrolia.commons.features.securedevice.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SecurePhoneResponse(
    @SerializedName("data")
    val data: Data? = Data()
) : Serializable {
    data class Data(
        @SerializedName("cliente")
        val cliente: Cliente? = Cliente()
    ) : Serializable {
        data class Cliente(
            @JvmField
            @SerializedName("cpf")
            var cpf: String? = null,
            @SerializedName("contato")
            val contato: Contato? = Contato()
        ) : Serializable {
            data class Contato(
                @SerializedName("dadosContato")
                val dadosContato: ArrayList<DadosContato> = arrayListOf()
            ) : Serializable {
                /**
                 * Phones are grouped per account number, so one client can hold several phone
                 * lists.
                 */
                data class DadosContato(
                    @SerializedName("numeroConta")
                    val numeroConta: String? = null,
                    @SerializedName("telefones")
                    val telefones: ArrayList<Telefones> = arrayListOf()
                ) : Serializable {
                    /**
                     * A phone missing any field from the JSON gets empty strings and false.
                     */
                    data class Telefones(
                        @SerializedName("ddd")
                        val ddd: String = "",
                        @SerializedName("numero")
                        val numero: String = "",
                        @SerializedName("celularSeguro")
                        val celularSeguro: Boolean = false
                    ) : Serializable
                }
            }
        }
    }
}
