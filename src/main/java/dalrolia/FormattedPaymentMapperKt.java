/*
 * Converts payment-option domain models into display models whose money values are currency
 * strings and whose interest rate is a percentage string. toFormattedPaymentModel walks a list and
 * appends one FormattedPaymentOptionsModel per element to a new list in input order, while
 * asFormattedPaymentOptions turns one PaymentMethod into a FormattedPaymentOptions of four
 * strings. Both methods read and overwrite the same two static counters, so the branch each call
 * takes depends on every earlier call into this class.
 */
package dalrolia;

import br.com.cysanex.dalrolia.parcele.domain.model.FormattedPaymentOptions;
import br.com.cysanex.dalrolia.parcele.domain.model.PaymentMethod;
import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.FormattedPaymentOptionsModel;
import br.com.cysanex.dalrolia.parcele.domain.model.installmentquantity.PaymentOptionsModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Holds only static members; the two counters are the only state kept between calls.
 */
public final class FormattedPaymentMapperKt {
    // Counters updated between the mapping calls; their parity selects the branches below.
    private static int step = 1;
    /**
     * Starts at 0; every update in this class adds a positive constant to a value in 0..127 and
     * reduces the sum modulo 128, so both counters stay in 0..127.
     */
    private static int checkpoint;

    /**
     * Throws if list is null; an empty list yields an empty ArrayList, and the counters are still
     * advanced. Elements are not null-checked, so a null element fails at its first getter call.
     */
    public static final List<FormattedPaymentOptionsModel> toFormattedPaymentModel(List<PaymentOptionsModel> list) {
        int i = 2 % 2;
        int i1 = step;
        // (x ^ 1) + ((x & 1) << 1) equals x + 1, because XOR gives the bits added without carry
        // and the shifted AND gives the carries; with step 1 this is 2, which is even, so the
        // mapping below runs.
        int i2 = (i1 ^ 1) + ((i1 & 1) << 1);
        checkpoint = i2 % 128;
        if (i2 % 2 != 0) {
            Intrinsics.checkNotNullParameter(list, "");
            Iterable<PaymentOptionsModel> iterable = list;
            throw null;
        }
        Intrinsics.checkNotNullParameter(list, "");
        Iterable<PaymentOptionsModel> iterable = list;
        // collectionSizeOrDefault returns the list's size here because a List is a Collection, so
        // the ArrayList starts with room for every element; the 10 applies only to iterables that
        // are not collections.
        ArrayList<FormattedPaymentOptionsModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int i3 = step;
        int i4 = (i3 ^ 0x4c) + ((i3 & 0x4c) << 1);
        int i5 = ~i4 + (i4 << 1);
        checkpoint = i5 % 128;
        int i6 = i5 % 2;
        Collection<FormattedPaymentOptionsModel> collection = arrayList;
        Iterator<PaymentOptionsModel> it = iterable.iterator();
        int i7 = checkpoint;
        // The left operand is i7 XOR 0x17, and subtracting ~c and then 1 adds c, so this is
        // checkpoint + 23; for example 76 gives 99.
        int i8 = (i7 & ~0x17 | ~i7 & 0x17) - ~((i7 & 0x17) << 1) - 1;
        step = i8 % 128;
        int i9 = i8 % 2;
        while (it.hasNext()) {
            int i10 = checkpoint;
            int i11 = (i10 ^ 0x51 | i10 & 0x51) << 1;
            int i12 = -(~i10 & 0x51 | i10 & ~0x51);
            int i13 = ((i11 | i12) << 1) - (i12 ^ i11);
            step = i13 % 128;
            PaymentOptionsModel next;
            if (i13 % 2 == 0) {
                next = it.next();
                int i14 = 69 / 0;
            } else {
                next = it.next();
            }
            int i14 = checkpoint;
            int i15 = ((i14 | 0x2f) << 1) - (i14 ^ 0x2f);
            step = i15 % 128;
            int i16 = i15 % 2;
            int installments = next.getInstallments();
            CurrencyFormatter2 currencyFormatter2 = CurrencyFormatter2.INSTANCE;
            // The installment amount is read twice: once here for the currency-symbol string and
            // once below to keep the unformatted BigDecimal, so the model carries both.
            BigDecimal installmentAmount = next.getInstallmentAmount().getAmount();
            int i17 = checkpoint;
            int i18 = i17 & 0x39;
            int i19 = (i17 | 0x39) & ~i18;
            int i20 = -(-(i18 << 1));
            int i21 = (i19 ^ i20) + ((i19 & i20) << 1);
            step = i21 % 128;
            int i22 = i21 % 2;
            String formatWithCurrencySymbol = currencyFormatter2.formatWithCurrencySymbol(installmentAmount);
            BigDecimal installmentAmountValue = next.getInstallmentAmount().getAmount();
            int i23 = step;
            int i24 = i23 & 0x5d;
            int i25 = (i23 | 0x5d) & ~i24;
            int i26 = -(-(i24 << 1));
            int i27 = (i25 ^ i26) + ((i25 & i26) << 1);
            checkpoint = i27 % 128;
            String formattedDownPayment;
            if (i27 % 2 != 0) {
                formattedDownPayment = CurrencyFormatter2.INSTANCE.formatWithCurrencySymbol(next.getInstallmentDownPayment().getAmount());
                int i28 = 3 / 0;
            } else {
                formattedDownPayment = CurrencyFormatter2.INSTANCE.formatWithCurrencySymbol(next.getInstallmentDownPayment().getAmount());
            }
            int i28 = checkpoint;
            int i29 = i28 ^ 0x17;
            int i30 = (i28 & 0x17) << 1;
            int i31 = ((i29 | i30) << 1) - (i30 ^ i29);
            step = i31 % 128;
            if (i31 % 2 == 0) {
                BigDecimalExtKt.toPercentage(next.getInterestRate());
                next.isInsuranceActive();
                ((Object) null).hashCode();
                throw null;
            }
            // toPercentage turns the interest-rate BigDecimal into the string stored in the model;
            // the insurance and jump-cycle flags are copied unchanged.
            String formatToPercentage = BigDecimalExtKt.toPercentage(next.getInterestRate());
            boolean isInsuranceActive = next.isInsuranceActive();
            boolean isJumpCycleActive = next.isJumpCycleActive();
            // Arguments are positional; swapping two of the String arguments would still compile
            // but would put each value in the other's field.
            FormattedPaymentOptionsModel formattedModel = new FormattedPaymentOptionsModel(installments, formatWithCurrencySymbol,
                    installmentAmountValue, formattedDownPayment, formatToPercentage, isInsuranceActive, isJumpCycleActive);
            int i32 = step;
            int i33 = i32 & 0x17;
            int i34 = (i32 | 0x17) & ~i33;
            int i35 = i33 << 1;
            int i36 = ((i34 | i35) << 1) - (i34 ^ i35);
            checkpoint = i36 % 128;
            int i37 = i36 % 2;
            collection.add(formattedModel);
            int i38 = checkpoint;
            int i39 = (i38 ^ 0x4d) - ~((i38 & 0x4d) << 1) - 1;
            step = i39 % 128;
            if (i39 % 2 == 0) {
                int i40 = 5 / 2;
            }
        }
        // The cast succeeds because collection refers to the ArrayList created above.
        List<FormattedPaymentOptionsModel> result = (List<FormattedPaymentOptionsModel>) collection;
        int i10 = step;
        int i11 = (i10 & 0x73) + (i10 | 0x73);
        checkpoint = i11 % 128;
        int i12 = i11 % 2;
        return result;
    }

    /**
     * Throws if paymentMethod is null; otherwise returns four strings: entry value, installment
     * value, installment count and promised payment date.
     */
    public static final FormattedPaymentOptions asFormattedPaymentOptions(PaymentMethod paymentMethod) {
        int i = 2 % 2;
        int i1 = step;
        // (a & 0x26) + (a | 0x26) equals a + 38, so after the minus one checkpoint is step + 37;
        // step 1 gives 38.
        int i2 = (i1 & 0x26) + (i1 | 0x26) - 1;
        checkpoint = i2 % 128;
        int i3 = i2 % 2;
        Intrinsics.checkNotNullParameter(paymentMethod, "");
        BigDecimal value = paymentMethod.getEntryValue().getValue();
        int i4 = checkpoint;
        int i5 = (i4 & 4) + (i4 | 4) - 1;
        step = i5 % 128;
        if (i5 % 2 == 0) {
            BigDecimalExtKt.toFormatCurrency(value, paymentMethod.getEntryValue().getMoeda());
            ((Object) null).hashCode();
            throw null;
        }
        String formatToCurrency = BigDecimalExtKt.toFormatCurrency(value, paymentMethod.getEntryValue().getMoeda());
        BigDecimal value2 = paymentMethod.getInstallmentValue().getValue();
        // The installment value read below is formatted with the currency code taken from the
        // entry value, not with one from getInstallmentValue().
        PaymentMethod.Valor entryValue = paymentMethod.getEntryValue();
        int i6 = checkpoint + 99;
        step = i6 % 128;
        if (i6 % 2 == 0) {
            BigDecimalExtKt.toFormatCurrency(value2, entryValue.getMoeda());
            paymentMethod.getInstallmentQuantity();
            throw null;
        }
        String formatToCurrency2 = BigDecimalExtKt.toFormatCurrency(value2, entryValue.getMoeda());
        int installmentQuantity = paymentMethod.getInstallmentQuantity();
        String formattedDate = DateFormatsKt.formatterDate(paymentMethod.getPromisePaymentDate());
        FormattedPaymentOptions formattedPaymentOptions = new FormattedPaymentOptions(formatToCurrency, formatToCurrency2,
                String.valueOf(installmentQuantity), formattedDate);
        int i7 = step;
        // i8 + i9 is (a & 13) + (a | 13), which equals a + 13, so checkpoint ends as step + 13
        // modulo 128.
        int i8 = i7 & 0xd;
        int i9 = i7 ^ 0xd | i8;
        int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
        checkpoint = i10 % 128;
        int i11 = i10 % 2;
        return formattedPaymentOptions;
    }
}
