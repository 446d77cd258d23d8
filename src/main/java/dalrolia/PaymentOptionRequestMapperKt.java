/*
 * Converts a domain PaymentOption, and the amount and card-limit-alert values inside it, into
 * network request types. toPaymentOptionRequest reads the option's fields and those of its nested
 * userIof and userPermission objects. It routes each AmountAndCurrency through
 * toAmountWithCurrency and the alert through toCardLimitAlert, then passes thirty values to the
 * PaymentOptionRequest constructor in a fixed positional order. All three methods read and rewrite
 * the same two static counters, so the nested calls change the values that toPaymentOptionRequest
 * reads afterwards.
 */
package dalrolia;

import br.com.cysanex.dalrolia.parcele.domain.model.AmountAndCurrency;
import br.com.cysanex.dalrolia.parcele.domain.model.PaymentOption;
import br.com.cysanex.dalrolia.parcele.domain.model.UserCardLimitAlert;
import br.com.cysanex.dalrolia.parcele.network.data.request.PaymentOptionRequest;
import br.com.cysanex.dalrolia.parcele.network.data.response.AmountWithCurrency;
import br.com.cysanex.dalrolia.parcele.network.data.response.CardLimitAlert;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentOptionRequestMapperKt {
    // Counters updated between the mapping calls; their parity selects the branches below.
    private static int step = 1;
    /**
     * Starts at 0; every update below adds a positive constant to a value in 0..127 and reduces it
     * modulo 128, so both counters stay in that range.
     */
    private static int checkpoint;

    /**
     * Throws if paymentOption is null; the objects returned by getUserIof() and
     * getUserPermission() are dereferenced without checks.
     */
    public static final PaymentOptionRequest toPaymentOptionRequest(PaymentOption paymentOption) {
        int i = 2 % 2;
        int i1 = step;
        int i2 = i1 ^ 0x2f;
        // ~-i2 equals i2 - 1, so the expression is 2 * (i1 | 0x2f) - (i1 ^ 0x2f), which equals i1
        // + 47; step 1 gives 48.
        int i3 = ((i1 & 0x2f | i2) << 1) - ~-i2 - 1;
        checkpoint = i3 % 128;
        int i4 = i3 % 2;
        Intrinsics.checkNotNullParameter(paymentOption, "");
        String code = paymentOption.getCode();
        boolean limitBlocked = paymentOption.getLimitBlocked();
        int numberOfInstallmentsForReleaseLimit = paymentOption.getNumberOfInstallmentsForReleaseLimit();
        // The two conversion helpers overwrite both counters, so the next update reads what they
        // left: starting from step 1, checkpoint is 120 after the alert conversion and 126 after
        // the debt-amount conversion.
        CardLimitAlert cardLimitAlert = toCardLimitAlert(paymentOption.getCardLimitAlert());
        AmountWithCurrency debtAmount = toAmountWithCurrency(paymentOption.getDebtAmount());
        int i5 = checkpoint + 7;
        step = i5 % 128;
        int i6 = i5 % 2;
        BigDecimal percentageDebt = paymentOption.getPercentageDebt();
        // getUserIof() supplies four values: the two amounts go through toAmountWithCurrency,
        // while the two percentages are passed as they are.
        AmountWithCurrency iof = toAmountWithCurrency(paymentOption.getUserIof().getIof());
        BigDecimal iofPercentage = paymentOption.getUserIof().getIofPercentage();
        AmountWithCurrency iofDaily = toAmountWithCurrency(paymentOption.getUserIof().getIofDaily());
        int i7 = checkpoint;
        int i8 = i7 ^ 0x4b;
        int i9 = ((i7 & 0x4b | i8) << 1) - i8;
        step = i9 % 128;
        int i10 = i9 % 2;
        BigDecimal iofDailyPercentage = paymentOption.getUserIof().getIofDailyPercentage();
        AmountWithCurrency insuranceAmountPerInstallment = toAmountWithCurrency(paymentOption.getInsuranceAmountPerInstallment());
        AmountWithCurrency insuranceAmount = toAmountWithCurrency(paymentOption.getInsuranceAmount());
        BigDecimal insurancePercentage = paymentOption.getInsurancePercentage();
        BigDecimal cet = paymentOption.getCet();
        int i11 = checkpoint;
        int i12 = i11 & 0x5f;
        // i11 ^ 0x5f | i12 is i11 | 0x5f, and adding it to i11 & 0x5f gives i11 + 95.
        int i13 = i12 - ~(i11 ^ 0x5f | i12) - 1;
        step = i13 % 128;
        int i14 = i13 % 2;
        AmountWithCurrency totalAmountInstallment = toAmountWithCurrency(paymentOption.getTotalAmountInstallment());
        BigDecimal totalInstallmentPercentage = paymentOption.getTotalInstallmentPercentage();
        AmountWithCurrency amountCharges = toAmountWithCurrency(paymentOption.getAmountCharges());
        BigDecimal amountChargesPercentage = paymentOption.getAmountChargesPercentage();
        AmountWithCurrency totalAmountExpenses = toAmountWithCurrency(paymentOption.getTotalAmountExpenses());
        int i15 = step;
        int i16 = ((i15 | 0x10) << 1) - (i15 ^ 0x10) - 1;
        checkpoint = i16 % 128;
        BigDecimal totalAmountExpensesPercentage;
        AmountWithCurrency totalAmountInterest;
        BigDecimal totalAmountInterestPercentage;
        String firstPaymentDate;
        int installments;
        AmountWithCurrency installmentAmount;
        if (i16 % 2 != 0) {
            totalAmountExpensesPercentage = paymentOption.getTotalAmountExpensesPercentage();
            totalAmountInterest = toAmountWithCurrency(paymentOption.getTotalAmountInterest());
            totalAmountInterestPercentage = paymentOption.getTotalAmountInterestPercentage();
            firstPaymentDate = paymentOption.getFirstPaymentDate();
            installments = paymentOption.getInstallments();
            installmentAmount = toAmountWithCurrency(paymentOption.getInstallmentAmount());
            int i17 = 82 / 0;
        } else {
            totalAmountExpensesPercentage = paymentOption.getTotalAmountExpensesPercentage();
            totalAmountInterest = toAmountWithCurrency(paymentOption.getTotalAmountInterest());
            totalAmountInterestPercentage = paymentOption.getTotalAmountInterestPercentage();
            firstPaymentDate = paymentOption.getFirstPaymentDate();
            installments = paymentOption.getInstallments();
            installmentAmount = toAmountWithCurrency(paymentOption.getInstallmentAmount());
        }
        AmountWithCurrency installmentDownPayment = toAmountWithCurrency(paymentOption.getInstallmentDownPayment());
        AmountWithCurrency totalAmountInstallmentCalculator = toAmountWithCurrency(paymentOption.getTotalAmountInstallmentCalculator());
        BigDecimal interestRate = paymentOption.getInterestRate();
        boolean insuranceActive = paymentOption.getUserPermission().isInsuranceActive();
        boolean jumpCycleActive = paymentOption.getUserPermission().isJumpCycleActive();
        // Arguments are positional, so swapping two of the same type, such as two BigDecimal
        // percentages, would still compile but would store each value in the other's field.
        PaymentOptionRequest paymentOptionRequest = new PaymentOptionRequest(code, limitBlocked,
                numberOfInstallmentsForReleaseLimit, cardLimitAlert, debtAmount, percentageDebt, iof, iofPercentage,
                iofDaily, iofDailyPercentage, insuranceAmountPerInstallment, insuranceAmount, insurancePercentage, cet,
                totalAmountInstallment, totalInstallmentPercentage, amountCharges, amountChargesPercentage,
                totalAmountExpenses, totalAmountExpensesPercentage, totalAmountInterest, totalAmountInterestPercentage,
                firstPaymentDate, installments, installmentAmount, installmentDownPayment,
                totalAmountInstallmentCalculator, interestRate, insuranceActive, jumpCycleActive);
        int i17 = checkpoint + 123;
        step = i17 % 128;
        if (i17 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return paymentOptionRequest;
    }

    /**
     * Throws if amountAndCurrency is null; otherwise copies the amount and currency, unchanged,
     * into a new AmountWithCurrency.
     */
    public static final AmountWithCurrency toAmountWithCurrency(AmountAndCurrency amountAndCurrency) {
        int i = 2 % 2;
        int i1 = step;
        int i2 = i1 & 0x7d;
        // The first part is i1 ^ 0x7d, and subtracting ~c and then 1 adds c, so the total is i1 +
        // 125; step 1 gives 126, which is even and continues to the copy.
        int i3 = ((i1 | 0x7d) & ~i2) - ~-(-(i2 << 1)) - 1;
        checkpoint = i3 % 128;
        if (i3 % 2 != 0) {
            Intrinsics.checkNotNullParameter(amountAndCurrency, "");
            amountAndCurrency.getAmount();
            amountAndCurrency.getCurrency();
            throw null;
        }
        Intrinsics.checkNotNullParameter(amountAndCurrency, "");
        BigDecimal amount = amountAndCurrency.getAmount();
        String currency = amountAndCurrency.getCurrency();
        AmountWithCurrency amountWithCurrency = new AmountWithCurrency(amount, currency);
        int i4 = checkpoint;
        int i5 = i4 & 0x1f;
        // i5 + i6 equals i4 + 31, since (a & b) + (a | b) = a + b; 126 gives 157, stored as 29,
        // which is odd, so the new object is returned.
        int i6 = -(-(i4 | 0x1f));
        int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
        step = i7 % 128;
        if (i7 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return amountWithCurrency;
    }

    /**
     * Throws if userCardLimitAlert is null; otherwise copies message, status and type, in that
     * order, into a new CardLimitAlert.
     */
    public static final CardLimitAlert toCardLimitAlert(UserCardLimitAlert userCardLimitAlert) {
        int i = 2 % 2;
        int i1 = step;
        // (a & b) + (a | b) is a + b, so checkpoint is step + 107; step 1 gives 108, which is even
        // and continues.
        int i2 = (i1 & 0x6b) + (i1 | 0x6b);
        checkpoint = i2 % 128;
        if (i2 % 2 != 0) {
            Intrinsics.checkNotNullParameter(userCardLimitAlert, "");
            userCardLimitAlert.getMessage();
            ((Object) null).hashCode();
            throw null;
        }
        Intrinsics.checkNotNullParameter(userCardLimitAlert, "");
        String message = userCardLimitAlert.getMessage();
        String status = userCardLimitAlert.getStatus();
        int type = userCardLimitAlert.getType();
        CardLimitAlert cardLimitAlert = new CardLimitAlert(message, status, type);
        // This reads step, not the checkpoint just set; step 1 gives 120, which is even, so the
        // alert is returned.
        int i3 = step + 119;
        checkpoint = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return cardLimitAlert;
    }
}
