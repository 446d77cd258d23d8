// Stand-in for the app's backend, which can't be had here: the credit-card services — home summary, my cards
// and recent activities (nativo-home-cartaocredito), activation/unblock (nativo-gerenciamento-cartao), card
// registration data (nativo-orquestrador-dados-cadastrais-cartao), duplicate request (nativo-api-segunda-via-
// cartao), settings opt-ins and voucher (nativo-api-bff-cartao), eligible transaction (nativo-fatura-cartao)
// and the virtual cards (cartao-virtual-nativo).
package backend

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.MessageDigest
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import javax.imageio.ImageIO

/** Card statuses that end the card: it is replaced through a duplicate, never unblocked. */
internal val irreversibleStatus = setOf("DAMC", "LSTC", "STLC", "CANC")

internal fun Router.cardRoutes() {
    post("nativo-home-cartaocredito/api/cartao/resumo") { c ->
        val card = c.card(c.field("numeroConta"))
        val closed = card.closedUnpaid()
        val month = if (closed) card.closedMonth() else card.openMonth()
        val total = card.total(month)
        mapOf(
            "statusFatura" to if (closed) "fechada" else "aberta", "vencimentoFatura" to card.dueDate(month).iso(),
            "acoesPermitidas" to if (total.signum() > 0) listOf("PAGAR", "PARCELAR") else emptyList(),
            "melhorDiaCompra" to card.closingDay + 1, "limiteDisponivel" to (card.available().signum() > 0),
            "valorFatura" to value(total.negate()), "valorLimiteDisponivel" to value(card.available()),
            "valorLimiteTotal" to value(card.limit),
            "pagamentoMinimo" to if (closed) value(total.multiply(BigDecimal("0.15")).setScale(2, RoundingMode.HALF_UP)) else null,
            "habilitaBotaoPagamento" to (total.signum() > 0),
        )
    }
    post("nativo-home-cartaocredito/api/v2/cartao/meus-cartoes") { c ->
        val card = c.card(c.field("numeroConta"))
        mapOf(
            "numeroConta" to card.number, "statusConta" to card.accountStatus, "tipoEnvioFatura" to card.invoiceSendType,
            "diaVencimento" to card.dueDay,
            "cartoesFisicos" to card.physicalCards.map {
                mapOf("nome" to it.name, "titular" to it.holder, "numeroCartao" to it.last4, "bandeira" to card.flag,
                    "statusCartao" to it.status, "grupoStatusCartao" to it.group, "situacao" to it.situation)
            },
        )
    }
    post("nativo-home-cartaocredito/api/cartao/atividades-recentes") { c ->
        val card = c.card(c.field("numeroConta"))
        val since = LocalDateTime.now().minusDays(30)
        mapOf(
            "quantidadeDiasFiltrados" to 30, "dataReferencia" to LocalDate.now().iso(),
            "atividades" to card.transactions.filter { it.date.isAfter(since) }.sortedByDescending { it.date }.map {
                mapOf(
                    "dataAutorizacao" to it.date.iso(), "valorCartaoFormatado" to it.amount.brl(), "descricao" to it.description,
                    "idCategoria" to it.category, "status" to "aprovada", "quantidadeParcelas" to it.installments,
                    "valorParceladoFormatado" to it.installmentValue(1).brl(), "tipoCartao" to "fisico",
                    "idAutorizacao" to it.authorizationId,
                )
            },
        )
    }

    // Activates a new card (situation "Inativo") or lifts a reversible block, after the PIN check.
    post("nativo-gerenciamento-cartao/api/contas/ativar") { c ->
        val card = c.card(c.field("numero_conta"))
        c.checkPin(card, c.field("teclado_virtual_id"), c.field("teclado_virtual_input"))
        if (card.status in irreversibleStatus) throw ApiError(422, "card_cancelled", "this card was cancelled, ask for a duplicate")
        card.holder.apply { status = "NORM"; situation = "Ativo"; group = "NORMAL" }
        Unit
    }

    post("nativo-orquestrador-dados-cadastrais-cartao/api/v2/dadoscadastraisorq/consultar/get") { c ->
        c.card(c.field("numeroConta"))
        val client = c.client
        val a = client.address
        mapOf("success" to true, "data" to mapOf(
            "addressSerno" to client.addressSerno, "nomeCliente" to client.name, "email" to client.email, "cep" to a.zip,
            "logradouro" to a.street, "numero" to a.number, "pais" to "BR", "location" to "${a.city}/${a.state}",
            "complemento" to a.complement, "bairro" to a.neighborhood, "uf" to a.state, "cidade" to a.city,
            "telefoneResidencial" to client.homePhone, "telefoneComercial" to client.workPhone,
            "telefoneCelular" to client.ddd + client.cellphone, "celularSeguro" to client.securePhone,
            "tipoEnvioFatura" to c.card(c.field("numeroConta")).invoiceSendType,
        ))
    }
    post("nativo-orquestrador-dados-cadastrais-cartao/api/v2/dadoscadastraisorq/alterar") { c ->
        c.card(c.field("numeroConta"))
        c.authorized(c.field("codigoAutorizacao"))
        val client = c.client
        val address = Address(c.field("cep").filter { it.isDigit() }, c.field("logradouro"), c.field("numero"),
            c.field("complemento"), c.field("bairro"), c.field("cidade"), c.field("uf"))
        if (address != client.address) client.addressSerno++
        client.address = address
        client.email = c.field("email")
        client.homePhone = c.field("telefoneResidencial")
        client.workPhone = c.field("telefoneComercial")
        c.field("telefoneCelular").filter { it.isDigit() }.takeIf { it.length >= 10 }?.let {
            client.ddd = it.take(2)
            client.cellphone = it.drop(2)
        }
        Unit
    }

    // Cancels the physical card with that suffix (status = the reason) and issues its duplicate, to be activated.
    post("nativo-api-segunda-via-cartao/api/v1/Cartao/contas/SegundaVia") { c ->
        val card = c.card(c.field("numeroConta"))
        val old = card.physicalCards.find { it.last4 == c.field("sufixoCartao") && it.group != "CANCELED" }
            ?: throw ApiError(404, "not_found", "no active card ending ${c.field("sufixoCartao")}")
        old.apply { status = c.field("idMotivo"); situation = "Bloqueado"; group = "CANCELED" }
        val new = PhysicalCard(old.name, old.holder, Bank.digits(4), situation = "Inativo", group = "SECOND_COPY")
        card.physicalCards += new
        Unit
    }

    post("nativo-api-bff-cartao/api/v1/optin/buscar") { c ->
        val card = c.card(c.field("numeroConta"))
        mapOf("indicadorAceiteAtualizacaoLimite" to card.limitUpdateOptIn, "aceiteRecebimentoEmail" to card.emailOptIn,
            "tipoAtualizacao" to 1)
    }
    post("nativo-api-bff-cartao/api/v1/optin") { c ->
        val card = c.card(c.field("numeroConta"))
        card.limitUpdateOptIn = c.field("indicadorAceiteAtualizacaoLimite").toBoolean()
        card.emailOptIn = c.field("aceiteRecebimentoEmail").toBoolean()
        Unit
    }
    // A purchase voucher: a one-time code drawn as a QR-like grid and as bars, up to the available limit.
    post("nativo-api-bff-cartao/api/v1/voucher") { c ->
        val card = c.card(c.field("numeroConta"))
        if (card.id != c.field("cartaoId")) throw ApiError(403, "forbidden", "card ${c.field("cartaoId")} is not this account's")
        if (card.situation != "Ativo") throw ApiError(422, "card_not_active", "the card isn't active")
        val code = Bank.digits(16)
        c.bank.vouchers += mapOf("codigo" to code, "numeroConta" to card.number, "fingerprint" to c.field("hardwareFingerprint"))
        mapOf("voucherBase64" to png(code, bars = false), "voucherBarCodeBase64" to png(code, bars = true),
            "limiteTransacao" to card.available().brl())
    }

    post("nativo-fatura-cartao/contas/faturas/lancamentoElegivel") { c ->
        val card = c.card(c.field("numero_conta"))
        val tx = card.transactions.find { it.authorizationId == c.field("codigo_autorizacao") }
            ?: throw ApiError(404, "not_found", "transaction not found")
        val recent = tx.date.isAfter(LocalDateTime.now().minusDays(120))
        mapOf("lancamentoContestavel" to mapOf("valida" to recent, "disputaAberta" to false, "isInternet" to tx.internet))
    }

    get("cartao-virtual-nativo/api/v2/cartaovirtual/{numeroConta}/{cartaoId}") { c ->
        val card = c.card(c.path("numeroConta"))
        mapOf(
            "cartoes" to card.virtualCards.filter { it.active }.map {
                mapOf("id" to it.id, "finalCartao" to it.number.takeLast(4), "tipo" to it.type,
                    "minutosExpiracao" to it.minutesLeft(), "bandeira" to card.flag)
            },
            "limitesDiario" to VIRTUAL_DAILY.keys.map { dailyLimit(card, it) },
        )
    }
    post("cartao-virtual-nativo/api/v2/cartaovirtual/criar") { c ->
        val card = c.card(c.str("numeroConta") ?: bad("missing numeroConta"))
        c.authorized(c.str("codigoAutorizacao"))
        val type = c.str("tipo")?.takeIf { it in VIRTUAL_DAILY } ?: bad("tipo must be one of ${VIRTUAL_DAILY.keys}")
        if (card.situation != "Ativo") throw ApiError(422, "card_not_active", "the card isn't active")
        if (dailyLimit(card, type)["podeGerar"] != true) throw ApiError(422, "daily_limit", "daily limit of virtual cards reached")
        val prefix = if (card.flag == "VISA") "4" else "5"
        val vc = VirtualCard(Bank.id(), luhn(prefix + Bank.digits(14)), Bank.digits(3), type, LocalDateTime.now())
        card.virtualCards += vc
        details(card, vc, c.client)
    }
    post("cartao-virtual-nativo/api/v2/cartaovirtual/detalhes") { c ->
        val card = c.card(c.str("numeroConta") ?: bad("missing numeroConta"))
        c.authorized(c.str("codigoAutorizacao"))
        val vc = card.virtualCards.find { it.id == c.str("cartaoVirtualId") && it.active }
            ?: throw ApiError(404, "not_found", "virtual card not found")
        details(card, vc, c.client)
    }
    delete("cartao-virtual-nativo/api/v2/cartaovirtual/{nroCartaoVirtual}") { c ->
        val ref = c.path("nroCartaoVirtual")
        val vc = c.client.cards.flatMap { it.virtualCards }.find { (it.id == ref || it.number == ref) && it.active }
            ?: throw ApiError(404, "not_found", "virtual card not found")
        vc.deletedAt = LocalDateTime.now()
        Unit
    }
}

private fun value(amount: BigDecimal) = mapOf("moeda" to "R$", "valor" to amount.toDouble())

/** Virtual cards a card account may generate a day, by type (U single purchase, R recurring). */
private val VIRTUAL_DAILY = mapOf("U" to 5, "R" to 3)

private fun VirtualCard.minutesLeft(): Long? = expiresAt?.let { Duration.between(LocalDateTime.now(), it).toMinutes() }

private fun dailyLimit(card: CardAccount, type: String): Map<String, Any> {
    val today = LocalDate.now()
    val made = card.virtualCards.count { it.type == type && it.createdAt.toLocalDate() == today }
    val deleted = card.virtualCards.count { it.type == type && it.deletedAt?.toLocalDate() == today }
    val total = VIRTUAL_DAILY.getValue(type)
    return mapOf("total" to total, "gerados" to made, "excluidos" to deleted, "tipo" to type, "podeGerar" to (made < total))
}

private fun details(card: CardAccount, vc: VirtualCard, client: Client) = mapOf(
    "numeroCartao" to vc.number, "nomeTitular" to client.name.uppercase(), "cvv" to vc.cvv, "tipo" to vc.type,
    "dataExpiracao" to (vc.expiresAt ?: vc.createdAt.plusYears(3)).format(DateTimeFormatter.ofPattern("MM/yy")),
    "minutosExpiracao" to vc.minutesLeft(), "bandeira" to card.flag, "limitesDiario" to dailyLimit(card, vc.type),
)

/** Appends the Luhn check digit. */
private fun luhn(body: String): String {
    val sum = body.reversed().mapIndexed { i, ch ->
        val d = (ch - '0') * (if (i % 2 == 0) 2 else 1)
        if (d > 9) d - 9 else d
    }.sum()
    return body + ((10 - sum % 10) % 10)
}

/** A PNG (Base64) of [text]: bars (one per bit of its digest) or a 21x21 grid. It encodes no standard symbology. */
internal fun png(text: String, bars: Boolean): String {
    val bits = MessageDigest.getInstance("SHA-256").digest(text.toByteArray())
        .flatMap { b -> (7 downTo 0).map { (b.toInt() shr it) and 1 == 1 } }
    val scale = 4
    val image = if (bars) BufferedImage(bits.size * 2, 40, BufferedImage.TYPE_BYTE_BINARY)
    else BufferedImage(21 * scale, 21 * scale, BufferedImage.TYPE_BYTE_BINARY)
    for (x in 0 until image.width) for (y in 0 until image.height) {
        val on = if (bars) bits[x / 2] else bits[((y / scale) * 21 + x / scale) % bits.size]
        image.setRGB(x, y, if (on) 0x000000 else 0xFFFFFF)
    }
    return Base64.getEncoder().encodeToString(ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
}
