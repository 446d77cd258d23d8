package dalrolia

import java.math.BigDecimal

// Symbol first, as CurrencyFormatter lays it out: 1234.56 with "R$" gives "R$ 1.234,56".
fun BigDecimal.toFormatCurrency(currency: String): String =
    CurrencyFormatter.addCurrencySymbol(toDouble(), currency)

fun BigDecimal.toPercentage(): String = CurrencyFormatter.toPercentage(toDouble())

// "R$ 1.234,56", from the pt-BR currency format.
fun BigDecimal.toBrazilianCurrency(): String = CurrencyFormatter2.formatWithCurrencySymbol(this)

fun BigDecimal.biggerThan(value: BigDecimal = BigDecimal.ZERO): Boolean = this > value

fun BigDecimal.lessOrEqual(value: BigDecimal = BigDecimal.ZERO): Boolean = this <= value

fun Iterable<BigDecimal>.sum(): BigDecimal = fold(BigDecimal.ZERO, BigDecimal::add)
