// Stand-in for the app's backend, which can't be had here: the sign-in and security services — sso (OAuth
// password and refresh grants, app-password check, logout), redefinir-senha (logged-out SMS token and new
// password), nativo-gerenciador-usuario (password change, account exclusion), nativo-sms-token, the virtual
// keyboard and PIN check, client identification, secure phone/device and the feature toggles.
package backend

import java.security.KeyPair
import java.time.LocalDate
import java.util.Base64
import javax.crypto.Cipher

private val keyboardKeys: KeyPair by lazy { rsaKeyPair() }

internal fun Router.ssoRoutes() {
    post("sso/auth/v1/app/{brand}/token", auth = false) { c ->
        when (c.field("grant_type")) {
            "password" -> {
                val client = c.bank.client(c.field("username"))
                    ?: throw ApiError(401, "invalid_grant", "invalid user or password")
                client.checkPassword(c.field("password"), 401)
                tokenBody(c.bank, c.bank.openSession(client.cpf)) + ("adquirencia" to (client.acquisition != null))
            }
            "refresh_token" -> {
                val old = c.bank.sessions.values.find { it.refreshToken == c.field("refresh_token") && c.bank.client(it.cpf) != null }
                    ?: throw ApiError(401, "invalid_grant", "refresh token unknown")
                c.bank.sessions.remove(old.accessToken)
                tokenBody(c.bank, c.bank.openSession(old.cpf))
            }
            else -> bad("unsupported grant_type")
        }
    }
    post("sso/auth/v1/app/{brand}/validate") { c -> c.client.checkPassword(c.field("password"), 403) }
    post("sso/auth/v1/session/logout") { c -> c.bank.sessions.remove(c.session!!.accessToken); Unit }

    post("redefinir-senha/v1/enviar-sms-token", auth = false) { c ->
        val client = c.bank.client(c.field("cpf")) ?: throw ApiError(404, "not_found", "client not found")
        if (c.field("celular").filter { it.isDigit() }.removePrefix("55") != client.ddd + client.cellphone) {
            throw ApiError(400, "invalid_phone", "cellphone doesn't match the registered one")
        }
        val sms = c.bank.sendSms(client.cpf).apply { loggedOutToken = Bank.secret(32) }
        mapOf("idToken" to sms.id, "tokenNaoLogado" to sms.loggedOutToken, "numeroConta" to client.mainAccount(),
            "email" to client.email)
    }
    post("redefinir-senha/v1/validar-sms-token", auth = false) { c ->
        val pending = c.bank.smsTokens[c.field("id")]
        if (pending?.loggedOutToken != c.field("tokenNaoLogado")) throw ApiError(403, "forbidden", "unknown logged-out token")
        val sms = c.bank.checkSms(c.field("id"), c.field("tokenSms"))
        mapOf("codigoAutorizacao" to c.bank.issueAuthCode(sms.cpf))
    }
    post("redefinir-senha/v1/criar-senha", auth = false) { c ->
        val client = c.bank.client(c.field("cpf")) ?: throw ApiError(404, "not_found", "client not found")
        if (!c.bank.isAuthorized(client.cpf, c.field("codigoAutorizacao"))) {
            throw ApiError(403, "invalid_authorization", "authorization code unknown or expired")
        }
        client.setPassword(c.field("senha"))
    }

    post("nativo-gerenciador-usuario/api/v3/usuario/redefinir-senha") { c ->
        c.owned(c.field("numeroConta"))
        c.client.setPassword(c.field("senha"))
    }
    post("nativo-gerenciador-usuario/api/v3/usuario/deletar") { c ->
        c.owned(c.field("numeroConta"))
        val client = c.client
        client.excluded = true
        c.bank.sessions.values.removeAll { it.cpf == client.cpf }
        Unit
    }

    post("nativo-sms-token/api/contas/enviarSms") { c ->
        c.owned(c.field("numeroConta"))
        val client = c.client
        val sms = c.bank.sendSms(client.cpf)
        mapOf("envioSms" to mapOf("idToken" to sms.id, "celularDestino" to
            mapOf("ddi" to "55", "ddd" to client.ddd, "numero" to "*****" + client.cellphone.takeLast(4))))
    }
    post("nativo-sms-token/api/contas/validarSms") { c ->
        c.owned(c.field("numeroConta"))
        val sms = c.bank.checkSms(c.field("id"), c.field("token"))
        if (sms.cpf != c.client.cpf) throw ApiError(403, "forbidden", "token of another client")
        c.session!!.apply { stepUpDone = stepUpAsked; stepUpAsked = false }
        mapOf("codigoAutorizacao" to c.bank.issueAuthCode(sms.cpf))
    }

    post("nativo-teclado-virtual/api/teclado-virtual") { c ->
        val keys = ('0'..'9').shuffled().map { Bank.secret(20) to it }
        val id = Bank.secret(16)
        c.bank.keyboards[id] = keys.toMap()
        mapOf("id" to id, "publicKey" to Base64.getEncoder().encodeToString(keyboardKeys.public.encoded),
            "keys" to keys.map { (hash, digit) -> mapOf("key" to digit.toString(), "hash" to hash) })
    }
    post("nativo-orquestrador-dados-cadastrais-cartao/api/dadoscadastraisorq/autorizarpin") { c ->
        val card = c.client.cards.find { it.number == c.field("numeroConta") } ?: c.client.cards.firstOrNull()
            ?: throw ApiError(404, "not_found", "no credit card")
        c.checkPin(card, c.field("key"), c.field("valueToken"))
        mapOf("data" to c.bank.issueAuthCode(c.client.cpf))
    }

    get("nativo-identifica-cliente/api/v2/cliente") { c -> identification(c.client) }
    get("nativo-feature-toggle/api/contas/{accountNumber}/funcionalidades") { c ->
        val account = c.path("accountNumber")
        c.owned(account)
        val set = c.bank.toggles[account].orEmpty()
        mapOf("statusFuncionalidades" to c.query["funcionalidade"].orEmpty().map {
            mapOf("funcionalidade" to it, "habilitado" to (set[it] ?: true))
        })
    }
    post("dma-cliente/celular-seguro") { c ->
        val client = c.client
        val accounts = listOfNotNull(client.account?.number) + client.cards.map { it.number }
        mapOf("data" to mapOf("cliente" to mapOf("cpf" to client.cpf, "contato" to mapOf("dadosContato" to accounts.map {
            mapOf("numeroConta" to it, "telefones" to listOf(
                mapOf("ddd" to client.ddd, "numero" to client.cellphone, "celularSeguro" to client.securePhone)))
        }))))
    }
    post("nativo-securityrequest") { c ->
        if (!c.client.secureDevice) throw ApiError(403, "insecure_device", "device not registered as secure")
        Unit
    }
}

private fun tokenBody(bank: Bank, s: Session): Map<String, Any> = mapOf(
    "access_token" to s.accessToken, "expires_in" to bank.accessTokenSeconds.toString(),
    "refresh_token" to s.refreshToken, "refresh_expires_in" to "1800", "token_type" to "bearer",
    "not_before_policy" to "0", "session_state" to Bank.secret(16), "scope" to "openid",
    "customer_type" to bank.client(s.cpf)!!.customerType,
)

/** Wrong passwords count down [Client.passwordAttempts]; at 0 the password is blocked until a new one is set. */
private fun Client.checkPassword(given: String, status: Int) {
    if (passwordAttempts == 0) throw ApiError(status, "blocked_password", "password blocked", attempts = 0)
    if (given != password) {
        passwordAttempts--
        throw ApiError(status, "invalid_grant", "invalid user or password", attempts = passwordAttempts)
    }
    passwordAttempts = Bank.PASSWORD_ATTEMPTS
}

/** The app password is 6 digits (error_code "008" otherwise). */
private fun Client.setPassword(value: String) {
    if (value.length != 6 || !value.all { it.isDigit() }) {
        throw ApiError(400, "invalid_password", "the password must have 6 digits", errorCode = "008")
    }
    password = value
    passwordAttempts = Bank.PASSWORD_ATTEMPTS
}

internal fun Client.mainAccount(): String = cards.firstOrNull()?.number ?: account?.number.orEmpty()

internal fun Call.owned(accountNumber: String) {
    if (!client.owns(accountNumber)) throw ApiError(403, "forbidden", "account $accountNumber is not yours")
}

/** The PIN typed on a virtual keyboard: a JSON array of key hashes under RSA (PKCS#1) with the keyboard key. */
internal fun Call.checkPin(card: CardAccount, keyboardId: String, secret: String) {
    val digitByHash = bank.keyboards[keyboardId] ?: throw ApiError(400, "invalid_keyboard", "unknown virtual keyboard")
    val plain = runCatching {
        Cipher.getInstance("RSA/ECB/PKCS1Padding").run {
            init(Cipher.DECRYPT_MODE, keyboardKeys.private)
            doFinal(Base64.getDecoder().decode(secret)).toString(Charsets.UTF_8)
        }
    }.getOrElse { bad("the PIN can't be read") }
    val pin = BackendServer.gson.fromJson(plain, Array<String>::class.java)
        .map { digitByHash[it] ?: bad("unknown key") }.joinToString("")
    if (card.pinFailures >= 3) throw ApiError(403, "blocked_pin", "PIN blocked", attempts = 0)
    if (pin != card.pin) {
        card.pinFailures++
        throw ApiError(400, "invalid_pin", "wrong PIN", attempts = 3 - card.pinFailures)
    }
    card.pinFailures = 0
}

/** The overdue statuses the app reads as "em atraso" (72, DNLQ, PWOF) or a closed invoice past its due date. */
internal fun CardAccount.hasDebt(): Boolean =
    status in setOf("72", "DNLQ", "PWOF") || (closedUnpaid() && dueDate(closedMonth()).isBefore(LocalDate.now()))

private fun identification(client: Client): Map<String, Any?> = mapOf(
    "cartao" to client.cards.takeIf { it.isNotEmpty() }?.let { cards ->
        mapOf(
            "cartoes" to cards.map { card ->
                val blocked = card.situation == "Bloqueado"
                mapOf(
                    "tipoDivida" to if (card.hasDebt()) "ATRASO" else "", "statusConta" to card.accountStatus,
                    "statusCartao" to card.status, "situacao" to card.situation, "numeroConta" to card.number,
                    "id" to card.id, "numeroCartao" to card.holder.last4, "bandeira" to card.flag,
                    "divida" to card.hasDebt(), "produtoBloqueado" to blocked, "tipoCartao" to card.typeLabel,
                    "notificacao" to if (!blocked) null else if (card.status in irreversibleStatus) mapOf(
                        "titulo" to "Cartao cancelado", "descricao" to "Este cartao foi cancelado",
                        "descricaoCompleta" to "Este cartao foi cancelado. Peca a segunda via.",
                        "acao" to "REQUEST_SECOND_COPY", "badgePorteira" to "CANCELLED",
                    ) else mapOf(
                        "titulo" to "Cartao bloqueado", "descricao" to "Este cartao esta bloqueado",
                        "descricaoCompleta" to "Este cartao esta bloqueado. Desbloqueie com a sua senha.",
                        "acao" to "UNBLOCK", "badgePorteira" to "BLOCKED",
                    ),
                )
            },
            "modulosPermitidos" to listOf(mapOf("permissao" to "TOTAL", "modulos" to listOf("FATURA", "CARTOES", "PARCELAMENTO"))),
        )
    },
    "conta" to client.account?.let {
        mapOf(
            "statusConta" to it.status, "numeroConta" to it.number, "idConta" to it.id, "tipo" to it.type,
            "origem" to "APP", "modulosPermitidos" to listOf("PIX", "EXTRATO", "DEPOSITO"),
            "produtoBloqueado" to (it.status != "UNBLOCKED"), "agencia" to it.agency,
            "contaCorrente" to it.checking + it.digit, "codigoInstituicao" to INSTITUTION_CODE,
            "nomeInstituicao" to INSTITUTION_NAME,
        )
    },
    "adquirencia" to client.acquisition?.let { mapOf("statusAdquirencia" to "UNBLOCKED", "produtoBloqueado" to false) },
)

internal const val INSTITUTION_CODE = "999"
internal const val INSTITUTION_NAME = "Banco Exemplo S.A."
