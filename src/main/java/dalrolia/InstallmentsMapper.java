/*
 * Converts the parcelling feature's network responses into domain objects, domain objects into
 * screen items, and domain objects into entry-payment requests. The response mappers hand every
 * money field to onlyAmountAndCurrency or onlyValueAndCurrent, and onlyInvoice maps each
 * transaction through onlyTransaction. Every method reads and rewrites the two shared static
 * counters, and each branch test looks at the parity of a counter update. Which path a call takes
 * therefore depends on every earlier call to any method here, in call order. Apart from that, each
 * method copies fields from one object into a new one, in a fixed argument order.
 */
package dalrolia;

import br.com.cysanex.dalrolia.parcele.domain.model.AmountAndCurrency;
import br.com.cysanex.dalrolia.parcele.domain.model.Balances;
import br.com.cysanex.dalrolia.parcele.domain.model.InstallmentsPaymentType;
import br.com.cysanex.dalrolia.parcele.domain.model.Invoice;
import br.com.cysanex.dalrolia.parcele.domain.model.PaymentMethod;
import br.com.cysanex.dalrolia.parcele.domain.model.PaymentOption;
import br.com.cysanex.dalrolia.parcele.domain.model.Permission;
import br.com.cysanex.dalrolia.parcele.domain.model.Transaction;
import br.com.cysanex.dalrolia.parcele.domain.model.UserCardLimitAlert;
import br.com.cysanex.dalrolia.parcele.domain.model.UserIof;
import br.com.cysanex.dalrolia.parcele.model.ErrorParcele;
import br.com.cysanex.dalrolia.parcele.model.ItemParcele;
import br.com.cysanex.dalrolia.parcele.model.ItemSimulationSummary;
import br.com.cysanex.dalrolia.parcele.model.PaymentOptionsEnum;
import br.com.cysanex.dalrolia.parcele.network.data.request.EntryPaymentRequest;
import br.com.cysanex.dalrolia.parcele.network.data.response.AmountWithCurrency;
import br.com.cysanex.dalrolia.parcele.network.data.response.BankSlip;
import br.com.cysanex.dalrolia.parcele.network.data.response.CardLimitAlert;
import br.com.cysanex.dalrolia.parcele.network.data.response.ContractedResponse;
import br.com.cysanex.dalrolia.parcele.network.data.response.ErrorParceleNetwork;
import br.com.cysanex.dalrolia.parcele.network.data.response.InstallmentsPaymentTypeResponse;
import br.com.cysanex.dalrolia.parcele.network.data.response.InvoiceResponse;
import br.com.cysanex.dalrolia.parcele.network.data.response.ModalityResponse;
import br.com.cysanex.dalrolia.parcele.network.data.response.PaymentOptionsResponse;
import br.com.cysanex.dalrolia.parcele.network.data.response.Pix;
import br.com.cysanex.dalrolia.parcele.network.data.response.TransactionResponse;
import br.com.cysanex.dalrolia.parcele.network.data.response.ValueAndCurrencyResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * All members are static, so the counters below are one pair shared by all callers of every
 * method.
 */
public final class InstallmentsMapper {
    // Control-flow counters updated on every call; their parity selects the branches taken below.
    private static int controlState = 0;
    /**
     * Both counters are always stored as a value modulo 128. Every update adds a non-negative
     * amount to a value from 0 to 127, so they stay in 0..127, and adding an odd amount flips the
     * parity that the next branch test reads.
     */
    private static int controlSeed = 1;

    /**
     * Copies the offer profile and the three permission flags from a modality response into a
     * Permission. Traced from the starting counters (controlSeed 1): next is 92 and controlState
     * becomes 92; next2 is 97, which is odd, so the flags are read and built into the result;
     * next3 is 218, and controlState ends at 90.
     */
    public static final Permission onlyPermissions(ModalityResponse modalityResponse) {
        int zero = 2 % 2;
        int seed = controlSeed;
        // (seed & 92) + (seed | 92) always equals seed + 92, so next is seed + 91.
        int next = (seed & 92) + (seed | 92) - 1;
        controlState = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(modalityResponse, "");
        // The profile is a boxed Integer and is passed on as is, null included.
        Integer perfilOferta = modalityResponse.getPerfilOferta();
        int seed2 = controlState;
        // (a ^ b) + ((a & b) << 1) is the bit-level form of a + b, so next2 is controlState + 5.
        int next2 = (seed2 ^ 5) + ((seed2 & 5) << 1);
        controlSeed = next2 % 128;
        // Only an odd next2 goes on to build the Permission; the even branch reads the same three
        // flags and then throws.
        if (next2 % 2 == 0) {
            modalityResponse.getPermissaoFaturaFechada();
            modalityResponse.getPermissaoSaldoParcial();
            modalityResponse.getPermissaoSaldoTotal();
            throw null;
        }
        boolean permissaoFaturaFechada = modalityResponse.getPermissaoFaturaFechada();
        boolean permissaoSaldoParcial = modalityResponse.getPermissaoSaldoParcial();
        boolean permissaoSaldoTotal = modalityResponse.getPermissaoSaldoTotal();
        // The constructor takes the profile first, then the closed-invoice, partial-balance and
        // total-balance flags, in that order.
        Permission permission = new Permission(perfilOferta, permissaoFaturaFechada, permissaoSaldoParcial, permissaoSaldoTotal);
        // Adding 121, an odd number, flips the parity again for whichever method runs next.
        int next3 = controlSeed + 121;
        controlState = next3 % 128;
        int parity3 = next3 % 2;
        return permission;
    }

    /**
     * Builds Balances from the optional minimum-debt and total-balance amounts of a modality
     * response. Each one is converted by onlyAmountAndCurrency only when present, so a missing
     * response field becomes a null field in the result rather than a failure.
     */
    public static final Balances onlyBalances(ModalityResponse modalityResponse) {
        int zero = 2 % 2;
        int seed = controlSeed;
        int mixed = seed ^ 41;
        // With mixed = seed ^ 41, the left term is 2 * (seed | 41) and ~-mixed is mixed - 1, so
        // next reduces to seed + 41.
        int next = ((seed & 41 | mixed) << 1) - ~-mixed - 1;
        controlState = next % 128;
        int parity = next % 2;
        // The total-balance result starts as null and is replaced only inside the non-null branch
        // further down.
        AmountAndCurrency amountAndCurrency = null;
        if (parity != 0) {
            Intrinsics.checkNotNullParameter(modalityResponse, "");
            modalityResponse.getValorMinimoDivida();
            ((Object) null).hashCode();
            throw null;
        }
        Intrinsics.checkNotNullParameter(modalityResponse, "");
        ValueAndCurrencyResponse valorMinimoDivida = modalityResponse.getValorMinimoDivida();
        AmountAndCurrency minimumDebtAmount;
        // This null check is what keeps onlyAmountAndCurrency, which rejects a null argument, from
        // being called with a missing minimum debt.
        if (valorMinimoDivida != null) {
            int seed2 = controlSeed;
            int masked2 = seed2 & 57;
            // (seed | 57) & ~(seed & 57) is seed ^ 57, and adding twice the common bits gives seed
            // + 57.
            int next2 = ((seed2 | 57) & ~masked2) + (masked2 << 1);
            controlState = next2 % 128;
            if (next2 % 2 != 0) {
                onlyAmountAndCurrency(valorMinimoDivida);
                throw null;
            }
            // onlyAmountAndCurrency rewrites both counters, so the updates that follow read values
            // it has changed.
            minimumDebtAmount = onlyAmountAndCurrency(valorMinimoDivida);
        } else {
            int seed2 = controlSeed;
            int masked2 = seed2 & 77;
            // -(-x) is x, and (seed ^ 77) | (seed & 77) is seed | 77, so combined2 is seed | 77.
            int combined2 = -(-(seed2 ^ 77 | masked2));
            // Twice the OR minus the XOR is the sum, so next2 is seed + 77; this branch leaves the
            // minimum debt null.
            int next2 = ((masked2 | combined2) << 1) - (combined2 ^ masked2);
            controlState = next2 % 128;
            int parity2 = next2 % 2;
            minimumDebtAmount = null;
        }
        // The total balance gets the same null-guarded treatment as the minimum debt.
        ValueAndCurrencyResponse valorSaldoTotal = modalityResponse.getValorSaldoTotal();
        if (valorSaldoTotal != null) {
            int seed3 = controlSeed;
            // Twice (seed | 98) minus (seed ^ 98) is seed + 98, so next3 is seed + 97.
            int next3 = ((seed3 | 98) << 1) - (seed3 ^ 98) - 1;
            controlState = next3 % 128;
            int parity3 = next3 % 2;
            amountAndCurrency = onlyAmountAndCurrency(valorSaldoTotal);
            int seed4 = controlSeed;
            int ored4 = seed4 | 93;
            int shifted4 = ored4 << 1;
            int negated4 = -(~(seed4 & 93) & ored4);
            // shifted4 is 2 * (seed | 93) and negated4 is -(seed ^ 93), so their sum next4 is seed
            // + 93.
            int next4 = (shifted4 ^ negated4) + ((negated4 & shifted4) << 1);
            controlState = next4 % 128;
            if (next4 % 2 != 0) {
                int remainder = 4 % 5;
            }
        }
        // Either argument may be null, depending on which of the two response amounts were
        // present.
        Balances balances = new Balances(minimumDebtAmount, amountAndCurrency);
        int seed5 = controlState;
        int sum5 = (seed5 ^ 94) + ((seed5 & 94) << 1);
        // sum5 is seed + 94, and ~sum5 + 2 * sum5 equals sum5 - 1, so next5 is seed + 93.
        int next5 = ~sum5 + (sum5 << 1);
        controlSeed = next5 % 128;
        if (next5 % 2 == 0) {
            int crash = 98 / 0;
        }
        return balances;
    }

    /**
     * Copies a response's value and currency into a new AmountAndCurrency without further checks.
     * onlyBalances guards against null before calling it, while onlyInvoice and onlyTransaction
     * pass their getter results straight in, so a null there stops at the parameter check.
     */
    public static final AmountAndCurrency onlyAmountAndCurrency(ValueAndCurrencyResponse valueAndCurrencyResponse) {
        int zero = 2 % 2;
        int seed = controlState;
        // Twice (seed | 23) minus (seed ^ 23) gives next = controlState + 23.
        int next = ((seed | 23) << 1) - (seed ^ 23);
        controlSeed = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(valueAndCurrencyResponse, "");
        AmountAndCurrency amountAndCurrency = new AmountAndCurrency(valueAndCurrencyResponse.getValor(), valueAndCurrencyResponse.getMoeda());
        int seed2 = controlSeed;
        int masked2 = seed2 & 47;
        // (seed & 47) + ((seed ^ 47) | (seed & 47)) is (seed & 47) + (seed | 47), that is seed +
        // 47.
        int next2 = masked2 + (seed2 ^ 47 | masked2);
        controlState = next2 % 128;
        int parity2 = next2 % 2;
        return amountAndCurrency;
    }

    /**
     * Builds an Invoice from the response's total amount, due date and transaction list. Each
     * TransactionResponse is mapped by onlyTransaction in iteration order, so the domain list
     * keeps the response's order and length, and an empty response list yields an empty one.
     */
    public static final Invoice onlyInvoice(InvoiceResponse invoiceResponse) {
        int zero = 2 % 2;
        int sum = controlSeed + 2;
        // sum is controlSeed + 2, and ~sum + 2 * sum is sum - 1, so next is controlSeed + 1.
        int next = ~sum + (sum << 1);
        controlState = next % 128;
        AmountAndCurrency amountAndCurrency;
        if (next % 2 != 0) {
            Intrinsics.checkNotNullParameter(invoiceResponse, "");
            amountAndCurrency = onlyAmountAndCurrency(invoiceResponse.getValorTotal());
            int crash = 57 / 0;
        } else {
            Intrinsics.checkNotNullParameter(invoiceResponse, "");
            amountAndCurrency = onlyAmountAndCurrency(invoiceResponse.getValorTotal());
        }
        int seed2 = controlState;
        int masked2 = seed2 & 101;
        // Same AND-plus-OR pattern as before: next2 is controlState + 101.
        int next2 = masked2 + (seed2 ^ 101 | masked2);
        controlSeed = next2 % 128;
        String dataVencimento;
        Iterable<TransactionResponse> transacoes;
        if (next2 % 2 == 0) {
            dataVencimento = invoiceResponse.getDataVencimento();
            transacoes = invoiceResponse.getTransacoes();
            int crash = 85 / 0;
        } else {
            dataVencimento = invoiceResponse.getDataVencimento();
            transacoes = invoiceResponse.getTransacoes();
        }
        // Kotlin's collectionSizeOrDefault returns the size when the iterable is a Collection and
        // 10 otherwise; it only sets the initial capacity and has no effect on the contents.
        ArrayList<Transaction> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(transacoes, 10));
        int seed3 = controlState;
        int masked3 = seed3 & 69;
        int cleared3 = (seed3 | 69) & ~masked3;
        int shifted3 = masked3 << 1;
        // cleared3 is seed ^ 69 and shifted3 is twice seed & 69, so their sum next3 is seed + 69.
        int next3 = (cleared3 ^ shifted3) + ((cleared3 & shifted3) << 1);
        controlSeed = next3 % 128;
        int parity3 = next3 % 2;
        Iterator<TransactionResponse> it = transacoes.iterator();
        int next4 = controlSeed + 7;
        controlState = next4 % 128;
        int parity4 = next4 % 2;
        // One pass per response transaction. Each pass updates the counters at least four times,
        // including the updates made inside onlyTransaction.
        while (it.hasNext()) {
            int next5 = controlState + 69;
            controlSeed = next5 % 128;
            TransactionResponse transactionResponse;
            if (next5 % 2 == 0) {
                transactionResponse = it.next();
                int crash = 74 / 0;
            } else {
                transactionResponse = it.next();
            }
            int seed6 = controlSeed;
            // sum6 is seed + 20, and next6 is sum6 - 1, which is seed + 19.
            int sum6 = ((seed6 | 20) << 1) - (seed6 ^ 20);
            int next6 = ~sum6 + (sum6 << 1);
            controlState = next6 % 128;
            if (next6 % 2 != 0) {
                arrayList.add(onlyTransaction(transactionResponse));
                ((Object) null).hashCode();
                throw null;
            }
            // onlyTransaction changes both counters, so seed7 on the next line already includes
            // its updates.
            arrayList.add(onlyTransaction(transactionResponse));
            int seed7 = controlState;
            // (seed & 91) + (seed | 91) gives seed + 91.
            int next7 = (seed7 & 91) + (seed7 | 91);
            controlSeed = next7 % 128;
            int parity7 = next7 % 2;
        }
        List<Transaction> list = arrayList;
        // The Invoice takes the total first, then the due date, then the mapped list.
        Invoice invoice = new Invoice(amountAndCurrency, dataVencimento, list);
        int seed8 = controlState;
        // The first part is seed ^ 79, and subtracting ~-(-2 * (seed & 79)) and then 1 adds twice
        // seed & 79, so next8 is seed + 79.
        int next8 = (seed8 & ~79 | ~seed8 & 79) - ~-(-((seed8 & 79) << 1)) - 1;
        controlSeed = next8 % 128;
        if (next8 % 2 == 0) {
            int crash = 69 / 0;
        }
        return invoice;
    }

    /**
     * Copies every field of a transaction response into a Transaction, converting only the total
     * amount, through onlyAmountAndCurrency. The other ten fields pass through unchanged, in the
     * same order the constructor takes them.
     */
    public static final Transaction onlyTransaction(TransactionResponse transactionResponse) {
        int zero = 2 % 2;
        int seed = controlState;
        int mixed = seed ^ 11;
        int doubled = -(-((seed & 11) << 1));
        // mixed and doubled are the XOR part and twice the AND part of seed and 11, so next is
        // their sum, seed + 11.
        int next = ((mixed | doubled) << 1) - (doubled ^ mixed);
        controlSeed = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(transactionResponse, "");
        long codigo = transactionResponse.getCodigo();
        int seed2 = controlState;
        // This update reads controlState again, not the controlSeed just written, so next2 is
        // controlState + 77.
        int next2 = (seed2 ^ 77) + ((seed2 & 77) << 1);
        controlSeed = next2 % 128;
        int parity2 = next2 % 2;
        int chaveParticao = transactionResponse.getChaveParticao();
        String nome = transactionResponse.getNome();
        ValueAndCurrencyResponse valorTotal = transactionResponse.getValorTotal();
        int seed3 = controlState;
        int ored3 = seed3 | 51;
        // Twice (seed | 51) minus (seed ^ 51) gives next3 = seed + 51.
        int next3 = (ored3 << 1) - (~(seed3 & 51) & ored3);
        controlSeed = next3 % 128;
        int parity3 = next3 % 2;
        // The total amount is the only field converted; a null total stops inside
        // onlyAmountAndCurrency at its parameter check.
        AmountAndCurrency amountAndCurrency = onlyAmountAndCurrency(valorTotal);
        int numeroParcela = transactionResponse.getNumeroParcela();
        int quantidadeParcelas = transactionResponse.getQuantidadeParcelas();
        int next4 = controlState + 47;
        controlSeed = next4 % 128;
        int parity4 = next4 % 2;
        int numeroParcelasRestantes = transactionResponse.getNumeroParcelasRestantes();
        int parcelamentoSerno = transactionResponse.getParcelamentoSerno();
        int seed5 = controlSeed;
        // next5 is controlSeed + 55; only an even result goes on to build the Transaction.
        int next5 = (seed5 ^ 55) + ((seed5 & 55) << 1);
        controlState = next5 % 128;
        int parcelaIndice;
        int tipo;
        String descricaoAndamentoParcela;
        if (next5 % 2 != 0) {
            parcelaIndice = transactionResponse.getParcelaIndice();
            tipo = transactionResponse.getTipo();
            descricaoAndamentoParcela = transactionResponse.getDescricaoAndamentoParcela();
            int crash = 89 / 0;
        } else {
            parcelaIndice = transactionResponse.getParcelaIndice();
            tipo = transactionResponse.getTipo();
            descricaoAndamentoParcela = transactionResponse.getDescricaoAndamentoParcela();
        }
        // Argument order: code, partition key, name, amount, installment number, installment
        // count, remaining installments, serial, index, type, progress description.
        Transaction transaction = new Transaction(codigo, chaveParticao, nome, amountAndCurrency, numeroParcela, quantidadeParcelas, numeroParcelasRestantes, parcelamentoSerno, parcelaIndice, tipo, descricaoAndamentoParcela);
        // The closing update writes controlSeed as controlState + 75.
        int next6 = controlState + 75;
        controlSeed = next6 % 128;
        int parity6 = next6 % 2;
        return transaction;
    }

    /**
     * Turns a domain Transaction into an ItemParcele for display. Code and partition key are
     * boxed, and the total value is converted by its own convertValor. A literal false fills the
     * seventh argument, and the whole transaction is kept as the last argument.
     */
    public static final ItemParcele mapItemParcele(Transaction transaction) {
        int zero = 2 % 2;
        int next = controlSeed + 31;
        // Only an even next reaches the mapping; an odd one checks the argument, reads the code
        // and partition key, and then throws.
        controlState = next % 128;
        if (next % 2 == 0) {
            Intrinsics.checkNotNullParameter(transaction, "");
            long code = transaction.getCode();
            int keyPartition = transaction.getKeyPartition();
            int seed2 = controlState;
            int mixed2 = seed2 ^ 65;
            int doubled2 = -(-((seed2 & 65) << 1));
            // Same XOR-plus-doubled-AND pattern: next2 is controlState + 65, and an odd result is
            // needed to continue.
            int next2 = ((mixed2 | doubled2) << 1) - (doubled2 ^ mixed2);
            controlSeed = next2 % 128;
            if (next2 % 2 == 0) {
                transaction.getName();
                transaction.getDescriptionProgressInstallment();
                throw null;
            }
            String name = transaction.getName();
            String descriptionProgressInstallment = transaction.getDescriptionProgressInstallment();
            // getTotalValue is called twice, once for the converted amount and once for its
            // currency.
            BigDecimal convertValor = transaction.getTotalValue().convertValor();
            String currency = transaction.getTotalValue().getCurrency();
            ItemParcele itemParcele = new ItemParcele(Long.valueOf(code), Integer.valueOf(keyPartition), name, descriptionProgressInstallment, convertValor, currency, false, transaction);
            int seed3 = controlState;
            int masked3 = seed3 & 9;
            // (seed & 9) + (seed | 9) gives next3 = seed + 9.
            int next3 = masked3 + (seed3 ^ 9 | masked3);
            controlSeed = next3 % 128;
            int parity3 = next3 % 2;
            return itemParcele;
        }
        Intrinsics.checkNotNullParameter(transaction, "");
        transaction.getCode();
        transaction.getKeyPartition();
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Accepts a nullable amount. A present value copies its amount and currency, while null yields
     * an AmountAndCurrency built with the no-argument constructor, so callers always get a
     * non-null object.
     */
    public static final AmountAndCurrency onlyValueAndCurrent(AmountWithCurrency amountWithCurrency) {
        int zero = 2 % 2;
        int seed = controlSeed;
        // -2 - ~y equals y - 1, and y is seed + 56, so next is seed + 55.
        int next = -2 - ~((seed & 56) + (seed | 56));
        controlState = next % 128;
        int parity = next % 2;
        AmountAndCurrency amountAndCurrency;
        if (amountWithCurrency != null) {
            BigDecimal amount = amountWithCurrency.getAmount();
            String currency = amountWithCurrency.getCurrency();
            amountAndCurrency = new AmountAndCurrency(amount, currency);
            int seed2 = controlSeed;
            int masked2 = seed2 & 113;
            int shifted2 = (seed2 ^ 113 | masked2) << 1;
            int negated2 = -(~masked2 & (seed2 | 113));
            // shifted2 is 2 * (seed | 113) and negated2 is -(seed ^ 113); twice their OR minus
            // their XOR is their sum, seed + 113.
            int next2 = ((shifted2 | negated2) << 1) - (shifted2 ^ negated2);
            controlState = next2 % 128;
            if (next2 % 2 != 0) {
                throw null;
            }
            // This update uses seed2, read before the previous write, so controlState becomes
            // (seed2 + 49) % 128 and the value stored just above is replaced.
            int masked3 = seed2 & 49;
            int ored3 = seed2 ^ 49 | masked3;
            int next3 = (masked3 & ored3) + (ored3 | masked3);
            controlState = next3 % 128;
            int parity3 = next3 % 2;
        } else {
            // The fallback for a missing amount; its contents come from the class's default
            // constructor.
            amountAndCurrency = new AmountAndCurrency();
            int next2 = controlSeed + 27;
            int state2 = next2 % 128;
            controlState = state2;
            int parity2 = next2 % 2;
            int masked3 = state2 & 17;
            // The same rewriting as in onlyInvoice's final update gives next3 = state2 + 17, with
            // state2 being controlSeed + 27 reduced modulo 128.
            int next3 = ((state2 | 17) & ~masked3) - ~-(-(masked3 << 1)) - 1;
            controlSeed = next3 % 128;
            int parity3 = next3 % 2;
        }
        int seed4 = controlSeed;
        // (seed & 123) + (seed | 123) is seed + 123; only an even result returns the amount.
        int next4 = (seed4 & 123) + (seed4 | 123);
        controlState = next4 % 128;
        if (next4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return amountAndCurrency;
    }

    /**
     * Builds UserIof from the payment-options response. The absolute and daily IOF amounts go
     * through onlyValueAndCurrent, so a missing one becomes a default object, while both
     * percentages are passed through unchanged, null included.
     */
    public static final UserIof onlyIof(PaymentOptionsResponse paymentOptionsResponse) {
        int zero = 2 % 2;
        int seed = controlSeed;
        int masked = seed & 93;
        // masked - ~x - 1 equals masked + x, with x = seed | 93, so next is seed + 93.
        int next = masked - ~(seed ^ 93 | masked) - 1;
        controlState = next % 128;
        if (next % 2 != 0) {
            Intrinsics.checkNotNullParameter(paymentOptionsResponse, "");
            onlyValueAndCurrent(paymentOptionsResponse.getIof());
            throw null;
        }
        Intrinsics.checkNotNullParameter(paymentOptionsResponse, "");
        // Both onlyValueAndCurrent calls rewrite the counters, so seed2 below reads controlSeed as
        // left by the second call.
        AmountAndCurrency iof = onlyValueAndCurrent(paymentOptionsResponse.getIof());
        BigDecimal iofPercentage = paymentOptionsResponse.getIofPercentage();
        AmountAndCurrency iofDaily = onlyValueAndCurrent(paymentOptionsResponse.getIofDaily());
        BigDecimal iofDailyPercentage = paymentOptionsResponse.getIofDailyPercentage();
        UserIof userIof = new UserIof(iof, iofPercentage, iofDaily, iofDailyPercentage);
        int seed2 = controlSeed;
        int masked2 = seed2 & 45;
        // next2 is controlSeed + 45, and only an even value returns.
        int next2 = masked2 + (seed2 ^ 45 | masked2);
        controlState = next2 % 128;
        if (next2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return userIof;
    }

    /**
     * Flattens a PaymentOption into display text for the simulation summary. Each money field is
     * formatted with toFormatCurrency using its own currency, and each rate with toPercentage. The
     * three permission flags, the card-limit alert and the dates are copied as they are, and the
     * summary is built in a single constructor call.
     */
    public static final ItemSimulationSummary toItemSimulationSummary(PaymentOption paymentOption) {
        int zero = 2 % 2;
        int seed = controlState;
        int masked = seed & 25;
        int cleared = (seed | 25) & ~masked;
        int doubled = -(-(masked << 1));
        // cleared is seed ^ 25 and doubled is twice seed & 25, so next is seed + 25.
        int next = ((cleared | doubled) << 1) - (cleared ^ doubled);
        controlSeed = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(paymentOption, "");
        String code = paymentOption.getCode();
        int installments = paymentOption.getInstallments();
        AmountAndCurrency installmentAmount = paymentOption.getInstallmentAmount();
        // Each amount is formatted with its own currency, so options mixing currencies format each
        // field correctly.
        String installmentAmountText = BigDecimalExtKt.toFormatCurrency(installmentAmount.getAmount(), installmentAmount.getCurrency());
        AmountAndCurrency installmentAmountWithoutInsurance = paymentOption.getInstallmentAmountWithoutInsurance();
        String installmentAmountWithoutInsuranceText = BigDecimalExtKt.toFormatCurrency(installmentAmountWithoutInsurance.getAmount(),
                installmentAmountWithoutInsurance.getCurrency());
        int seed2 = controlSeed;
        int masked2 = seed2 & 29;
        int ored2 = -(-(seed2 | 29));
        // ored2 is seed | 29, and twice (masked2 | ored2) minus their XOR is masked2 + ored2,
        // which is seed + 29.
        int next2 = ((masked2 | ored2) << 1) - (ored2 ^ masked2);
        controlState = next2 % 128;
        int parity2 = next2 % 2;
        // The three flags come from the same user-permission object, fetched once per flag.
        boolean hasDownPayment = paymentOption.getUserPermission().getHasDownPayment();
        boolean insuranceActive = paymentOption.getUserPermission().isInsuranceActive();
        boolean jumpCycleActive = paymentOption.getUserPermission().isJumpCycleActive();
        AmountAndCurrency insuranceAmount = paymentOption.getInsuranceAmount();
        String insuranceAmountText = BigDecimalExtKt.toFormatCurrency(insuranceAmount.getAmount(), insuranceAmount.getCurrency());
        AmountAndCurrency insuranceAmountPerInstallment = paymentOption.getInsuranceAmountPerInstallment();
        BigDecimal amount = insuranceAmountPerInstallment.getAmount();
        String currency = insuranceAmountPerInstallment.getCurrency();
        int seed3 = controlState;
        int masked3 = seed3 & 71;
        int shifted3 = (seed3 ^ 71 | masked3) << 1;
        int negated3 = -((seed3 | 71) & ~masked3);
        // shifted3 + negated3 is 2 * (seed | 71) - (seed ^ 71), that is seed + 71.
        int next3 = (shifted3 & negated3) + (negated3 | shifted3);
        controlSeed = next3 % 128;
        int parity3 = next3 % 2;
        String insuranceAmountPerInstallmentText = BigDecimalExtKt.toFormatCurrency(amount, currency);
        String insurancePercentageText = BigDecimalExtKt.toPercentage(paymentOption.getInsurancePercentage());
        AmountAndCurrency installmentDownPayment = paymentOption.getInstallmentDownPayment();
        String installmentDownPaymentText = BigDecimalExtKt.toFormatCurrency(installmentDownPayment.getAmount(), installmentDownPayment.getCurrency());
        AmountAndCurrency totalAmountInstallment = paymentOption.getTotalAmountInstallment();
        String totalAmountInstallmentText = BigDecimalExtKt.toFormatCurrency(totalAmountInstallment.getAmount(), totalAmountInstallment.getCurrency());
        BigDecimal totalInstallmentPercentage = paymentOption.getTotalInstallmentPercentage();
        int seed4 = controlSeed;
        // The inner sum is seed + 98, and -2 - ~y is y - 1, giving seed + 97.
        int next4 = -2 - ~((seed4 ^ 98) + ((seed4 & 98) << 1));
        controlState = next4 % 128;
        int parity4 = next4 % 2;
        String totalInstallmentPercentageText = BigDecimalExtKt.toPercentage(totalInstallmentPercentage);
        // The three IOF fields come from the option's UserIof, which onlyIof builds with default
        // objects in place of missing amounts.
        AmountAndCurrency iof = paymentOption.getUserIof().getIof();
        String iofText = BigDecimalExtKt.toFormatCurrency(iof.getAmount(), iof.getCurrency());
        String iofPercentageText = BigDecimalExtKt.toPercentage(paymentOption.getUserIof().getIofPercentage());
        AmountAndCurrency iofDaily = paymentOption.getUserIof().getIofDaily();
        String iofDailyText = BigDecimalExtKt.toFormatCurrency(iofDaily.getAmount(), iofDaily.getCurrency());
        int seed5 = controlSeed;
        // (seed & 18) + (seed | 18) - 1 gives seed + 17.
        int next5 = (seed5 & 18) + (seed5 | 18) - 1;
        controlState = next5 % 128;
        int parity5 = next5 % 2;
        String iofDailyPercentageText = BigDecimalExtKt.toPercentage(paymentOption.getUserIof().getIofDailyPercentage());
        String interestRateText = BigDecimalExtKt.toPercentage(paymentOption.getInterestRate());
        String cetText = BigDecimalExtKt.toPercentage(paymentOption.getCet());
        // The alert is passed on as the domain object, not as text.
        UserCardLimitAlert cardLimitAlert = paymentOption.getCardLimitAlert();
        AmountAndCurrency debtAmount = paymentOption.getDebtAmount();
        String debtAmountText = BigDecimalExtKt.toFormatCurrency(debtAmount.getAmount(), debtAmount.getCurrency());
        String percentageDebtText = BigDecimalExtKt.toPercentage(paymentOption.getPercentageDebt());
        int seed6 = controlState;
        // Twice (seed | 3) minus (seed ^ 3) gives seed + 3.
        int next6 = ((seed6 | 3) << 1) - (seed6 ^ 3);
        controlSeed = next6 % 128;
        int parity6 = next6 % 2;
        AmountAndCurrency totalAmountExpenses = paymentOption.getTotalAmountExpenses();
        String totalAmountExpensesText = BigDecimalExtKt.toFormatCurrency(totalAmountExpenses.getAmount(), totalAmountExpenses.getCurrency());
        String totalAmountExpensesPercentageText = BigDecimalExtKt.toPercentage(paymentOption.getTotalAmountExpensesPercentage());
        AmountAndCurrency totalAmountInterest = paymentOption.getTotalAmountInterest();
        String totalAmountInterestText = BigDecimalExtKt.toFormatCurrency(totalAmountInterest.getAmount(), totalAmountInterest.getCurrency());
        String totalAmountInterestPercentageText = BigDecimalExtKt.toPercentage(paymentOption.getTotalAmountInterestPercentage());
        AmountAndCurrency totalAmountInstallmentCalculator = paymentOption.getTotalAmountInstallmentCalculator();
        String totalAmountInstallmentCalculatorText = BigDecimalExtKt.toFormatCurrency(totalAmountInstallmentCalculator.getAmount(),
                totalAmountInstallmentCalculator.getCurrency());
        String paymentDate = paymentOption.getPaymentDate();
        String nextInvoiceDueDate = paymentOption.getNextInvoiceDueDate();
        String firstPaymentDate = paymentOption.getFirstPaymentDate();
        // The payment date is read a second time and passed again as the last constructor
        // argument.
        String paymentDate2 = paymentOption.getPaymentDate();
        // The flags go in as hasDownPayment, jumpCycleActive, insuranceActive, which differs from
        // the order they were read in, and firstPaymentDate comes before nextInvoiceDueDate; keep
        // this order in step with the ItemSimulationSummary constructor.
        ItemSimulationSummary itemSimulationSummary = new ItemSimulationSummary(code, installments, installmentAmountText, installmentAmountWithoutInsuranceText, hasDownPayment,
                jumpCycleActive, insuranceActive, insuranceAmountText, insuranceAmountPerInstallmentText, insurancePercentageText, installmentDownPaymentText, totalAmountInstallmentText,
                totalInstallmentPercentageText, iofText, iofPercentageText, iofDailyText, iofDailyPercentageText, interestRateText, cetText, cardLimitAlert,
                debtAmountText, percentageDebtText, totalAmountExpensesText, totalAmountExpensesPercentageText, totalAmountInterestText, totalAmountInterestPercentageText,
                totalAmountInstallmentCalculatorText, paymentDate, firstPaymentDate, nextInvoiceDueDate, paymentDate2);
        int seed7 = controlState;
        int masked7 = seed7 & 71;
        int cleared7 = (seed7 | 71) & ~masked7;
        int shifted7 = masked7 << 1;
        // (a & b) + (a | b) is a + b, with a = seed ^ 71 and b = 2 * (seed & 71), so next7 is seed
        // + 71.
        int next7 = (cleared7 & shifted7) + (cleared7 | shifted7);
        controlSeed = next7 % 128;
        int parity7 = next7 % 2;
        return itemSimulationSummary;
    }

    /**
     * Copies message, status and type from the response alert into a UserCardLimitAlert, in that
     * order.
     */
    public static final UserCardLimitAlert toUserCardLimitAlert(CardLimitAlert cardLimitAlert) {
        int zero = 2 % 2;
        Intrinsics.checkNotNullParameter(cardLimitAlert, "");
        UserCardLimitAlert userCardLimitAlert = new UserCardLimitAlert(cardLimitAlert.getMessage(), cardLimitAlert.getStatus(), cardLimitAlert.getType());
        int seed = controlState;
        int masked = seed & 53;
        // Twice (seed | 53) minus ~-(seed ^ 53) minus 1 reduces to seed + 53; only an odd result
        // returns the alert.
        int next = ((seed ^ 53 | masked) << 1) - ~-((seed | 53) & ~masked) - 1;
        controlSeed = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return userCardLimitAlert;
    }

    /**
     * Starts from an ErrorParcele made with its no-argument constructor and lets
     * ParcelErrorMapper.errorHandler fill it from the network error's code, category and message.
     * The object that errorHandler returns is what the caller gets.
     */
    public static final ErrorParcele mapperToErrorParcele(ErrorParceleNetwork errorParceleNetwork) {
        int zero = 2 % 2;
        Intrinsics.checkNotNullParameter(errorParceleNetwork, "");
        ErrorParcele errorParcele = new ErrorParcele();
        int seed = controlState;
        int masked = seed & 3;
        int ored = seed ^ 3 | masked;
        // (masked ^ ored) + 2 * (ored & masked) is masked + ored, and masked + (seed | 3) gives
        // seed + 3.
        int next = (masked ^ ored) + ((ored & masked) << 1);
        controlSeed = next % 128;
        int parity = next % 2;
        int errorCode = errorParceleNetwork.getErrorCode();
        int errorCategory = errorParceleNetwork.getErrorCategory();
        String message = errorParceleNetwork.getMessage();
        int seed2 = controlSeed;
        int masked2 = seed2 & 89;
        // The expression reduces to 2 * (seed | 89) - (seed ^ 89), which is seed + 89.
        int next2 = ((seed2 ^ 89 | masked2) << 1) - ~-((seed2 | 89) & ~masked2) - 1;
        controlState = next2 % 128;
        int parity2 = next2 % 2;
        ErrorParcele mappedError = ParcelErrorMapper.errorHandler(errorParcele, errorCode, errorCategory, message);
        int seed3 = controlSeed;
        // Twice (seed | 26) minus (seed ^ 26) minus 1 gives seed + 25.
        int next3 = ((seed3 | 26) << 1) - (seed3 ^ 26) - 1;
        controlState = next3 % 128;
        if (next3 % 2 != 0) {
            int crash = 2 / 0;
        }
        return mappedError;
    }

    /**
     * Builds the entry-payment request from a chosen PaymentMethod. It takes the entry value,
     * first payment date, code, installment value and quantity, and the interest rate rebuilt as a
     * BigDecimal. The type value comes from the enum and may be null, since it is a boxed Integer.
     */
    public static final EntryPaymentRequest toEntryPaymentRequest(PaymentMethod paymentMethod, PaymentOptionsEnum paymentOptionsEnum) {
        int zero = 2 % 2;
        int seed = controlSeed;
        int mixed = seed & ~65 | ~seed & 65;
        int doubled = -(-((seed & 65) << 1));
        // mixed is seed ^ 65 written with AND and NOT, so next is seed + 65, and an odd result
        // stops before any field is read.
        int next = ((mixed | doubled) << 1) - (doubled ^ mixed);
        controlState = next % 128;
        if (next % 2 != 0) {
            Intrinsics.checkNotNullParameter(paymentMethod, "");
            Intrinsics.checkNotNullParameter(paymentOptionsEnum, "");
            throw null;
        }
        Intrinsics.checkNotNullParameter(paymentMethod, "");
        Intrinsics.checkNotNullParameter(paymentOptionsEnum, "");
        int seed2 = controlSeed;
        int masked2 = seed2 & 49;
        int ored2 = -(-(seed2 ^ 49 | masked2));
        // (masked2 & ored2) + (ored2 | masked2) is masked2 + ored2, which is seed + 49.
        int next2 = (masked2 & ored2) + (ored2 | masked2);
        controlState = next2 % 128;
        BigDecimal value;
        String firstPaymentDate;
        if (next2 % 2 != 0) {
            value = paymentMethod.getEntryValue().getValue();
            firstPaymentDate = paymentMethod.getFirstPaymentDate();
            int crash = 75 / 0;
        } else {
            value = paymentMethod.getEntryValue().getValue();
            firstPaymentDate = paymentMethod.getFirstPaymentDate();
        }
        String code = paymentMethod.getCode();
        BigDecimal installmentValue = paymentMethod.getInstallmentValue().getValue();
        int installmentQuantity = paymentMethod.getInstallmentQuantity();
        // Parsing the printed form gives a BigDecimal with exactly the digits shown, so a rate
        // printed as 1.99 becomes exactly 1.99, with scale 2.
        BigDecimal interestRate = new BigDecimal(String.valueOf(paymentMethod.getInterestRate()));
        Integer typeValue = paymentOptionsEnum.getTypeValue();
        EntryPaymentRequest entryPaymentRequest = new EntryPaymentRequest(value, firstPaymentDate, code, installmentValue, installmentQuantity, interestRate, typeValue);
        int seed3 = controlSeed;
        int masked3 = seed3 & 47;
        // masked3 - ~x - 1 is masked3 + x, so next3 is seed + 47.
        int next3 = masked3 - ~(seed3 ^ 47 | masked3) - 1;
        controlState = next3 % 128;
        int parity3 = next3 % 2;
        return entryPaymentRequest;
    }

    /**
     * Same request as the PaymentMethod overload, built from a simulation PaymentOption. The
     * down-payment amount serves as the entry value, and the interest rate is already a
     * BigDecimal, so it is passed on without conversion.
     */
    public static final EntryPaymentRequest toEntryPaymentRequest(PaymentOption paymentOption, PaymentOptionsEnum paymentOptionsEnum) {
        int zero = 2 % 2;
        int seed = controlSeed;
        // next is controlSeed + 43; only an even value goes on to read the option.
        int next = (seed ^ 43) + ((seed & 43) << 1);
        controlState = next % 128;
        if (next % 2 != 0) {
            Intrinsics.checkNotNullParameter(paymentOption, "");
            Intrinsics.checkNotNullParameter(paymentOptionsEnum, "");
            ((Object) null).hashCode();
            throw null;
        }
        Intrinsics.checkNotNullParameter(paymentOption, "");
        Intrinsics.checkNotNullParameter(paymentOptionsEnum, "");
        BigDecimal amount = paymentOption.getInstallmentDownPayment().getAmount();
        String firstPaymentDate = paymentOption.getFirstPaymentDate();
        // controlState + 97 must be odd to continue.
        int next2 = controlState + 97;
        controlSeed = next2 % 128;
        if (next2 % 2 == 0) {
            paymentOption.getCode();
            paymentOption.getInstallmentAmount().getAmount();
            ((Object) null).hashCode();
            throw null;
        }
        String code = paymentOption.getCode();
        BigDecimal installmentAmount = paymentOption.getInstallmentAmount().getAmount();
        int installments = paymentOption.getInstallments();
        BigDecimal interestRate = paymentOption.getInterestRate();
        Integer typeValue = paymentOptionsEnum.getTypeValue();
        // Arguments follow the same order as in the other overload, so both produce requests
        // shaped the same way.
        EntryPaymentRequest entryPaymentRequest = new EntryPaymentRequest(amount, firstPaymentDate, code, installmentAmount, installments, interestRate, typeValue);
        // controlSeed + 73 must be even for the request to be returned.
        int next3 = controlSeed + 73;
        controlState = next3 % 128;
        if (next3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return entryPaymentRequest;
    }

    /**
     * Builds InstallmentsPaymentType from the payment-type response. Pix and bank slip are passed
     * through as they are. The nullable last-payment-day Boolean becomes a plain boolean that
     * defaults to false, and the fourth argument is a literal false.
     */
    public static final InstallmentsPaymentType toInstallmentsPaymentType(InstallmentsPaymentTypeResponse installmentsPaymentTypeResponse) {
        int zero = 2 % 2;
        int seed = controlSeed;
        int shifted = (seed ^ 25 | seed & 25) << 1;
        int negated = -(~seed & 25 | seed & ~25);
        // shifted is 2 * (seed | 25) and negated is -(seed ^ 25), so next is seed + 25.
        int next = ((shifted | negated) << 1) - (negated ^ shifted);
        controlState = next % 128;
        int parity = next % 2;
        // The default stays false unless the response carries a value.
        boolean isLastPaymentDay = false;
        Pix pix;
        BankSlip bankSlip;
        if (parity != 0) {
            Intrinsics.checkNotNullParameter(installmentsPaymentTypeResponse, "");
            pix = installmentsPaymentTypeResponse.getPix();
            bankSlip = installmentsPaymentTypeResponse.getBankSlip();
            int crash = 12 / 0;
        } else {
            Intrinsics.checkNotNullParameter(installmentsPaymentTypeResponse, "");
            pix = installmentsPaymentTypeResponse.getPix();
            bankSlip = installmentsPaymentTypeResponse.getBankSlip();
        }
        int seed2 = controlSeed;
        // (seed & 41) + (seed | 41) gives seed + 41.
        int next2 = (seed2 & 41) + (seed2 | 41);
        controlState = next2 % 128;
        int parity2 = next2 % 2;
        Boolean lastPaymentDay = installmentsPaymentTypeResponse.isLastPaymentDay();
        // A null Boolean is never unboxed; only a present value is copied, at the assignment
        // below.
        if (lastPaymentDay != null) {
            int seed3 = controlSeed;
            int masked3 = seed3 & 107;
            int cleared3 = (seed3 | 107) & ~masked3;
            int shifted3 = masked3 << 1;
            // cleared3 is seed ^ 107 and shifted3 twice seed & 107, so next3 is seed + 107.
            int next3 = (cleared3 & shifted3) + (cleared3 | shifted3);
            controlState = next3 % 128;
            int parity3 = next3 % 2;
            isLastPaymentDay = lastPaymentDay;
            int seed4 = controlState;
            int masked4 = seed4 & 85;
            // (seed ^ 85) - ~(2 * (seed & 85)) - 1 reduces to seed + 85.
            int next4 = ((seed4 | 85) & ~masked4) - ~(masked4 << 1) - 1;
            controlSeed = next4 % 128;
            if (next4 % 2 == 0) {
                int quotient = 3 / 5;
            }
        } else {
            int seed3 = controlSeed;
            int sum3 = ((seed3 | 12) << 1) - (seed3 ^ 12);
            // sum3 is seed + 12, and next3 is sum3 - 1, that is seed + 11.
            int next3 = ~sum3 + (sum3 << 1);
            controlState = next3 % 128;
            int parity3 = next3 % 2;
        }
        InstallmentsPaymentType installmentsPaymentType = new InstallmentsPaymentType(pix, bankSlip, isLastPaymentDay, false);
        int seed5 = controlSeed;
        int masked5 = seed5 & 27;
        // masked5 + (seed | 27) gives seed + 27; only an even result returns.
        int next5 = masked5 + (seed5 ^ 27 | masked5);
        controlState = next5 % 128;
        if (next5 % 2 != 0) {
            throw null;
        }
        return installmentsPaymentType;
    }

    /**
     * Same mapping for a contracted response, whose bank slip is read from getBoleto and whose
     * last-payment-day flag is read from getEhUltimoDiaPagamento. A missing flag again becomes
     * false, and the fourth argument is again a literal false.
     */
    public static final InstallmentsPaymentType toInstallmentsPaymentType(ContractedResponse contractedResponse) {
        int zero = 2 % 2;
        // controlState + 21 must be odd to continue.
        int next = controlState + 21;
        controlSeed = next % 128;
        Pix pix;
        BankSlip boleto;
        if (next % 2 == 0) {
            Intrinsics.checkNotNullParameter(contractedResponse, "");
            pix = contractedResponse.getPix();
            boleto = contractedResponse.getBoleto();
            int crash = 81 / 0;
        } else {
            Intrinsics.checkNotNullParameter(contractedResponse, "");
            pix = contractedResponse.getPix();
            boleto = contractedResponse.getBoleto();
        }
        int seed2 = controlSeed;
        int masked2 = seed2 & 79;
        int ored2 = seed2 ^ 79 | masked2;
        // (masked2 ^ ored2) + 2 * (ored2 & masked2) is masked2 + (seed | 79), that is seed + 79.
        int next2 = (masked2 ^ ored2) + ((ored2 & masked2) << 1);
        controlState = next2 % 128;
        int parity2 = next2 % 2;
        Boolean ehUltimoDiaPagamento = contractedResponse.getEhUltimoDiaPagamento();
        boolean lastPaymentDay;
        if (parity2 != 0) {
            int crash = 30 / 0;
        }
        // Unboxing happens only when the flag is present; null leaves lastPaymentDay false.
        if (ehUltimoDiaPagamento != null) {
            int seed3 = controlSeed;
            int shifted3 = (seed3 ^ 105 | seed3 & 105) << 1;
            int negated3 = -(~seed3 & 105 | seed3 & ~105);
            // Same pattern as the other overload: next3 is seed + 105.
            int next3 = ((shifted3 | negated3) << 1) - (negated3 ^ shifted3);
            controlState = next3 % 128;
            int parity3 = next3 % 2;
            lastPaymentDay = ehUltimoDiaPagamento;
            int seed4 = controlState;
            // (seed & 54) + (seed | 54) - 1 gives seed + 53.
            int next4 = (seed4 & 54) + (seed4 | 54) - 1;
            controlSeed = next4 % 128;
            int parity4 = next4 % 2;
        } else {
            int seed3 = controlState;
            // (seed & 29) + (seed | 29) gives seed + 29.
            int next3 = (seed3 & 29) + (seed3 | 29);
            controlSeed = next3 % 128;
            int parity3 = next3 % 2;
            lastPaymentDay = false;
        }
        // Argument order matches the other overload: pix, bank slip, last-day flag, then false.
        InstallmentsPaymentType installmentsPaymentType = new InstallmentsPaymentType(pix, boleto, lastPaymentDay, false);
        // controlSeed + 83 must be even for the result to be returned.
        int next5 = controlSeed + 83;
        controlState = next5 % 128;
        if (next5 % 2 != 0) {
            int crash = 47 / 0;
        }
        return installmentsPaymentType;
    }
}
