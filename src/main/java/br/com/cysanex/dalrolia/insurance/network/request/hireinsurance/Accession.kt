/*
 * Models the request body for hiring insurance, bundling sale, plan, product, customer, card,
 * payment, migration, address and trace data into one object that Gson maps to the service's JSON
 * keys. Beneficiaries, dependents, responses, accession id and date are optional and carry
 * defaults.
 */
package br.com.cysanex.dalrolia.insurance.network.request.hireinsurance

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Kotlin defaults apply only when this constructor is called; Gson can build the object without
 * it, leaving absent keys null. Java serialization of this object also requires every nested type
 * to be Serializable.
 */
data class Accession(

    @SerializedName("beneficiarios")
    val beneficiaries: List<Beneficiaries>? = emptyList(),

    @SerializedName("dadosCartao")
    val cardData: CardData,

    @SerializedName("dadosCliente")
    val customerData: CustomerData,

    @SerializedName("dadosMeioPagamento")
    val paymentMethodData: PaymentMethodData,

    @SerializedName("dadosMigracao")
    val migrationData: MigrationData,

    @SerializedName("dadosPlano")
    val planData: PlanData,

    @SerializedName("dadosProduto")
    val productData: ProductData,

    @SerializedName("dadosVenda")
    val salesData: SalesData,

    @SerializedName("dependentes")
    val dependents: List<Dependents>? = emptyList(),

    @SerializedName("enderecoCliente")
    val customerAddress: Address,

    @SerializedName("enderecoCobranca")
    val billingAddress: Address,

    @SerializedName("enderecoRisco")
    val addressRisk: Address?,

    @SerializedName("respostas")
    val response: List<HireResponse>? = emptyList(),

    @SerializedName("traceAdesao")
    val traceAdhesion: TraceAdhesion,

    @SerializedName("idAdesao")
    val accessionId: Int? = null,

    @SerializedName("data")
    val date: String? = ""

): Serializable
