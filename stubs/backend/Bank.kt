// Stand-in for the app's backend, which can't be had here: the in-memory bank behind BackendServer. Plain
// state (clients, digital accounts, credit cards, sessions, SMS tokens, authorization codes) that the endpoints
// read and change, the one demo client seeded at start, and the helpers tests call to add or alter state.
package backend

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.SecureRandom
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

data class Address(
    var zip: String, var street: String, var number: String, var complement: String,
    var neighborhood: String, var city: String, var state: String,
)

class Client(
    val cpf: String, var password: String, var name: String, var nickname: String, var email: String,
    var ddd: String, var cellphone: String, var address: Address,
) {
    var motherName = ""
    var birthDate = "1990-01-01T00:00:00"
    var homePhone = ""
    var workPhone = ""
    /** Wrong passwords left (login and app-password check); 0 blocks the password until a new one is created. */
    var passwordAttempts = Bank.PASSWORD_ATTEMPTS
    var excluded = false
    /** Serial of the current card-registration address (addressSerno); a new address gets the next one. */
    var addressSerno = 1
    /** The cellphone is the registered secure phone (dma-cliente/celular-seguro). */
    var securePhone = true
    /** nativo-securityrequest answers 200 when true, 403 otherwise. */
    var secureDevice = true
    var personalCreditLimit: Double? = 5000.0
    var account: DigitalAccount? = null
    val cards = mutableListOf<CardAccount>()
    var acquisition: Acquisition? = null

    /** "1" card only, "2" account only, "3" both (the app's customer type). */
    val customerType: String
        get() = when {
            cards.isNotEmpty() && account != null -> "3"
            account != null -> "2"
            else -> "1"
        }

    /** The app sends the card account number, or the digital account's number or id (accountNumberForSms). */
    fun owns(accountNumber: String) =
        account?.number == accountNumber || account?.id == accountNumber || cards.any { it.number == accountNumber }
}

data class Entry(
    val id: String, val at: LocalDateTime, val description: String, val amount: BigDecimal,
    val kind: String, val category: String, var status: String = "efetivada",
)

data class PixKey(val key: String, val type: Int, val createdAt: LocalDateTime, var claim: String? = null)

class DigitalAccount(val number: String, val id: String, val agency: String, val checking: String, val digit: String) {
    var type = "full"
    var status = "UNBLOCKED"
    var balance: BigDecimal = BigDecimal.ZERO.setScale(2)
    val entries = mutableListOf<Entry>()
    val pixKeys = mutableListOf<PixKey>()

    fun post(description: String, amount: BigDecimal, kind: String, category: String, at: LocalDateTime = LocalDateTime.now()): Entry {
        if (balance + amount < BigDecimal.ZERO) throw ApiError(422, "insufficient_funds", "balance too low")
        balance += amount
        return Entry(Bank.id(), at, description, amount.setScale(2), kind, category).also { entries += it }
    }
}

data class PhysicalCard(
    val name: String, val holder: Boolean, val last4: String,
    var status: String = "NORM", var group: String = "NORMAL", var situation: String = "Ativo",
)

/** A purchase (or a plan) on the card; its installments fall one per invoice from the invoice of [date]. */
class CardTransaction(
    val id: Long, val date: LocalDateTime, val description: String, val amount: BigDecimal,
    val installments: Int = 1, val monthlyRate: BigDecimal = BigDecimal.ZERO, val category: String = "COMPRA",
    val internet: Boolean = false,
) {
    val authorizationId = "A$id"
    /** Last installments paid in advance (prepay); they leave the invoices. */
    var anticipated = 0
    /** Installments from this invoice on were replaced by a parcele plan. */
    var settledFrom: YearMonth? = null

    fun installmentValue(k: Int): BigDecimal {
        val part = amount.divide(BigDecimal(installments), 2, RoundingMode.DOWN)
        return if (k < installments) part else amount - part * BigDecimal(installments - 1)
    }
}

data class InvoiceItem(val tx: CardTransaction, val number: Int) {
    val value: BigDecimal get() = tx.installmentValue(number)
}

class CardAccount(
    val number: String, val id: String, val flag: String, val holderName: String,
    var limit: BigDecimal, val dueDay: Int, var pin: String,
) {
    var typeLabel = "FLAGGED"
    /** The holder's current physical card (the last one issued); status and situation are its own. */
    val holder: PhysicalCard get() = physicalCards.last { it.holder }
    var status: String
        get() = holder.status
        set(value) { holder.status = value }
    var situation: String
        get() = holder.situation
        set(value) { holder.situation = value }
    var accountStatus = "UNBLOCKED"
    var invoiceSendType = "EMAIL"
    var limitUpdateOptIn = true
    var emailOptIn = true
    var pinFailures = 0
    val physicalCards = mutableListOf<PhysicalCard>()
    val transactions = mutableListOf<CardTransaction>()
    val paidInvoices = mutableSetOf<YearMonth>()
    val virtualCards = mutableListOf<VirtualCard>()
    val insurances = mutableListOf<HiredInsurance>()
    val parcelePlans = mutableListOf<ParcelePlan>()
    val closingDay get() = dueDay - 7

    fun invoiceMonthOf(day: LocalDate): YearMonth =
        YearMonth.from(day).let { if (day.dayOfMonth <= closingDay) it else it.plusMonths(1) }

    fun openMonth(): YearMonth = invoiceMonthOf(LocalDate.now())
    fun closedMonth(): YearMonth = openMonth().minusMonths(1)
    fun dueDate(month: YearMonth): LocalDate = month.atDay(dueDay)

    fun items(month: YearMonth): List<InvoiceItem> = transactions.flatMap { tx ->
        val first = invoiceMonthOf(tx.date.toLocalDate())
        (1..tx.installments - tx.anticipated).map { InvoiceItem(tx, it) }.filter { item ->
            val at = first.plusMonths(item.number - 1L)
            at == month && tx.settledFrom?.let { at >= it } != true
        }
    }

    fun total(month: YearMonth): BigDecimal = items(month).fold(BigDecimal.ZERO.setScale(2)) { s, i -> s + i.value }

    /** What is still owed: the last closed invoice (unless paid) and every later one. */
    fun outstandingMonths(): List<YearMonth> {
        val last = transactions.maxOfOrNull { invoiceMonthOf(it.date.toLocalDate()).plusMonths(it.installments.toLong()) }
            ?: openMonth()
        return generateSequence(closedMonth()) { it.plusMonths(1) }.takeWhile { it <= maxOf(last, openMonth()) }
            .filter { it !in paidInvoices }.toList()
    }

    fun outstanding(): BigDecimal = outstandingMonths().fold(BigDecimal.ZERO.setScale(2)) { s, m -> s + total(m) }
    fun available(): BigDecimal = (limit - outstanding()).max(BigDecimal.ZERO.setScale(2))
    fun closedUnpaid(): Boolean = closedMonth() !in paidInvoices && total(closedMonth()) > BigDecimal.ZERO
}

class VirtualCard(val id: String, val number: String, val cvv: String, val type: String, val createdAt: LocalDateTime) {
    var deletedAt: LocalDateTime? = null
    /** Single-purchase cards ("U") last 48 hours; recurring ones ("R") don't expire. */
    val expiresAt: LocalDateTime? get() = if (type == "U") createdAt.plusHours(48) else null
    val active get() = deletedAt == null && expiresAt?.isAfter(LocalDateTime.now()) != false
}

class HiredInsurance(val id: Int, val productCode: String, val planId: String, val value: BigDecimal, val at: LocalDateTime) {
    var status = "ATIVO"
}

/** A contracted parcele plan: [terms] is the payment option it was hired with (as the simulation gave it). */
class ParcelePlan(val tx: CardTransaction, val option: String, val entry: BigDecimal, val paymentDate: String,
                  val terms: Map<String, Any?>) {
    var entryPaid = entry.signum() == 0
}

class Acquisition {
    val sales = mutableListOf<Sale>()
    /** Refunds ("dinheiro de volta") waiting to be received. */
    var cashBack: BigDecimal = BigDecimal.ZERO.setScale(2)
}

data class Sale(val at: LocalDateTime, val amount: BigDecimal, val flag: String, val paymentType: String, var status: String = "aprovada") {
    /** Card sales settle 30 days after the sale (debit at once). */
    val settlesAt: LocalDateTime get() = if (paymentType == "credito") at.plusDays(30) else at
}

class Session(val accessToken: String, val refreshToken: String, val cpf: String, var expiresAt: LocalDateTime) {
    /** A step-up path answered 428; the next SMS token confirmed in this session lets one such call through. */
    var stepUpAsked = false
    var stepUpDone = false
}

class SmsToken(val id: String, val token: String, val cpf: String, val expiresAt: LocalDateTime) {
    var attempts = 3
    /** The logged-out flow's token (tokenNaoLogado) this SMS belongs to. */
    var loggedOutToken: String? = null
}

class Bank {
    val clients = mutableListOf<Client>()
    val sessions = mutableMapOf<String, Session>()
    val smsTokens = mutableMapOf<String, SmsToken>()
    /** Authorization code -> (CPF, expiry), from a validated SMS token or PIN. */
    val authCodes = mutableMapOf<String, Pair<String, LocalDateTime>>()
    /** Virtual keyboard id -> (hash -> digit). */
    val keyboards = mutableMapOf<String, Map<String, Char>>()
    /** Feature toggles by account number; a feature not set here is enabled. */
    val toggles = mutableMapOf<String, MutableMap<String, Boolean>>()
    val zipCodes = mutableMapOf<String, Address>()
    val evaluations = mutableListOf<JsonObject>()
    val vouchers = mutableListOf<Map<String, String>>()
    /** Paths (as in the route table, no leading slash) that answer 428 until the session confirmed an SMS token. */
    val stepUpPaths = mutableSetOf<String>()
    var accessTokenSeconds = 300L
    /** The last SMS token sent (what the client would read on the phone). */
    @Volatile
    var lastSmsToken: String? = null

    fun client(cpf: String): Client? = clients.find { it.cpf == cpf && !it.excluded }

    fun session(token: String?): Session? =
        token?.let { sessions[it] }?.takeIf { it.expiresAt.isAfter(LocalDateTime.now()) && client(it.cpf) != null }

    fun openSession(cpf: String): Session {
        val s = Session(secret(32), secret(32), cpf, LocalDateTime.now().plusSeconds(accessTokenSeconds))
        sessions[s.accessToken] = s
        return s
    }

    fun issueAuthCode(cpf: String): String = secret(24).also { authCodes[it] = cpf to LocalDateTime.now().plusMinutes(10) }

    fun isAuthorized(cpf: String, code: String): Boolean =
        authCodes[code]?.let { it.first == cpf && it.second.isAfter(LocalDateTime.now()) } == true

    fun sendSms(cpf: String): SmsToken {
        val sms = SmsToken(secret(16), digits(6), cpf, LocalDateTime.now().plusMinutes(5))
        smsTokens[sms.id] = sms
        lastSmsToken = sms.token
        return sms
    }

    /** Checks an SMS token; a wrong one costs an attempt, and the token dies after three. */
    fun checkSms(id: String, token: String): SmsToken {
        val sms = smsTokens[id]?.takeIf { it.expiresAt.isAfter(LocalDateTime.now()) && it.attempts > 0 }
            ?: throw ApiError(400, "expired_token", "SMS token expired, ask for a new one", attempts = 0)
        if (sms.token != token) {
            sms.attempts--
            throw ApiError(400, "invalid_token", "wrong SMS token", attempts = sms.attempts)
        }
        smsTokens.remove(id)
        return sms
    }

    // Helpers for tests: add or alter state (between requests; the handlers hold the bank's lock while they run).

    fun addClient(client: Client): Client = client.also { clients += it }

    /** Posts a credit (positive) or debit (negative) to the client's digital account. */
    fun addEntry(cpf: String, amount: String, description: String, kind: String = "PIX", daysAgo: Long = 0): Entry =
        client(cpf)!!.account!!.post(description, money(amount), kind, "outros", LocalDateTime.now().minusDays(daysAgo))

    fun purchase(cpf: String, description: String, amount: String, installments: Int = 1, daysAgo: Long = 0,
                 monthlyRate: String = "0", category: String = if (installments > 1) "PARCELADO_LOJISTA" else "COMPRA"): CardTransaction {
        val card = client(cpf)!!.cards.first()
        return CardTransaction(nextId(), LocalDateTime.now().minusDays(daysAgo), description, money(amount), installments,
            BigDecimal(monthlyRate), category).also { card.transactions += it }
    }

    fun setToggle(accountNumber: String, feature: String, enabled: Boolean) {
        toggles.getOrPut(accountNumber) { mutableMapOf() }[feature] = enabled
    }

    /** Blocks the holder's card (e.g. "BLQT", reversible; "LSTC"/"STLC"/"DAMC", replaced through a duplicate). */
    fun blockCard(cpf: String, status: String = "BLQT") {
        client(cpf)!!.cards.first().holder.apply { this.status = status; situation = "Bloqueado" }
    }

    fun expireSessions() = sessions.values.forEach { it.expiresAt = LocalDateTime.now().minusSeconds(1) }

    fun enableAcquisition(cpf: String): Acquisition = Acquisition().also { client(cpf)!!.acquisition = it }

    companion object {
        const val PASSWORD_ATTEMPTS = 3
        const val DEMO_CPF = "11144477735"
        const val DEMO_PASSWORD = "102030"
        const val DEMO_CARD_ACCOUNT = "4000123"
        const val DEMO_DIGITAL_ACCOUNT = "123456"
        const val DEMO_PIN = "1234"
        private val random = SecureRandom()
        private var ids = 1000L

        @Synchronized
        fun nextId(): Long = ++ids
        fun id(): String = nextId().toString()
        fun digits(n: Int): String = (1..n).map { '0' + random.nextInt(10) }.joinToString("")
        fun secret(n: Int): String =
            (1..n).map { "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"[random.nextInt(62)] }.joinToString("")

        /**
         * The demo bank: one client (CPF 111.444.777-35, password 102030, cellphone (11) 98765-4321) with a
         * digital account 123456 (balance R$ 1.500,00, three entries, CPF and e-mail Pix keys) and a credit
         * card account 4000123 (card id 70001, MASTERCARD ending 4321, limit R$ 5.000,00, due day 15, PIN 1234)
         * with four purchases, one of them in 10 installments at 1.99% a month; and three known zip codes.
         */
        fun seeded(): Bank = Bank().apply {
            val home = Address("01001000", "Rua Exemplo", "100", "apto 1", "Centro", "Sao Paulo", "SP")
            zipCodes[home.zip] = home.copy(number = "", complement = "")
            zipCodes["20040020"] = Address("20040020", "Avenida Modelo", "", "", "Centro", "Rio de Janeiro", "RJ")
            zipCodes["30130010"] = Address("30130010", "Praca Teste", "", "", "Centro", "Belo Horizonte", "MG")
            val ana = addClient(Client(DEMO_CPF, DEMO_PASSWORD, "Ana Demo Silva", "Ana", "ana.demo@example.com",
                "11", "987654321", home).apply { motherName = "Maria Demo Silva" })
            ana.account = DigitalAccount(DEMO_DIGITAL_ACCOUNT, "9001", "0001", "1234567", "8").apply {
                val now = LocalDateTime.now()
                post("Salario", money("2000.00"), "TED", "salario", now.minusDays(12))
                post("Pix enviado - Joao", money("-350.00"), "PIX", "transferencia", now.minusDays(5))
                post("Compra no debito - Mercado", money("-150.00"), "COMPRA", "supermercado", now.minusDays(2))
                pixKeys += PixKey(DEMO_CPF, 1, now.minusMonths(6))
                pixKeys += PixKey(ana.email, 3, now.minusMonths(3))
            }
            ana.cards += CardAccount(DEMO_CARD_ACCOUNT, "70001", "MASTERCARD", ana.name, money("5000.00"), 15, DEMO_PIN).apply {
                physicalCards += PhysicalCard(ana.name, true, "4321")
            }
            purchase(DEMO_CPF, "Mercado Central", "230.45", daysAgo = 40)
            purchase(DEMO_CPF, "Farmacia Boa Saude", "58.90", daysAgo = 20)
            purchase(DEMO_CPF, "Loja Online Eletro", "1200.00", installments = 10, daysAgo = 70, monthlyRate = "0.0199",
                category = "PARCELAMENTO_AUTOMATICO")
            purchase(DEMO_CPF, "Restaurante Sabor", "89.90", daysAgo = 3)
        }

        fun money(v: String): BigDecimal = BigDecimal(v).setScale(2, RoundingMode.HALF_EVEN)
    }
}

private val brlFormat = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale("pt", "BR")))

/** "R$ 1.234,56" (negative: "-R$ 1.234,56"). */
fun BigDecimal.brl(): String = (if (signum() < 0) "-" else "") + "R$ " + brlFormat.format(abs())

private val isoFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
fun LocalDateTime.iso(): String = format(isoFormat)
fun LocalDate.iso(): String = atStartOfDay().iso()
