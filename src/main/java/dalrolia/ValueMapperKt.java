/*
 * Wraps the BigDecimal amount and currency string of a ValueWithCurrencyResponse in a
 * ValueWithCurrency; the installment and simulation mappers use it for their money fields.
 * primaryState is read but never assigned, so it stays 0.
 */
package dalrolia;

import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.ValueWithCurrencyResponse;
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.ValueWithCurrency;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class ValueMapperKt {
    // State updated by the obfuscated branch checks
    private static int secondaryState = 1;
    private static int primaryState;

    public static final ValueWithCurrency toModel(ValueWithCurrencyResponse response) {
        int i = 2 % 2;
        int i1 = primaryState + 24;
        // ~i1 + 2*i1 is i1 - 1, so secondaryState becomes primaryState + 23, which is 23 on every
        // call.
        int i2 = ~i1 + (i1 << 1);
        secondaryState = i2 % 128;
        if (i2 % 2 == 0) {
            Intrinsics.checkNotNullParameter(response, "");
            response.getValue();
            response.getCurrency();
            throw null;
        }
        Intrinsics.checkNotNullParameter(response, "");
        BigDecimal value = response.getValue();
        String currency = response.getCurrency();
        ValueWithCurrency valueWithCurrency = new ValueWithCurrency(value, currency);
        int i3 = primaryState;
        int i4 = i3 | 0x79;
        int i5 = i4 << 1;
        int i6 = -(~(i3 & 0x79) & i4);
        // Reduces to primaryState + 121, so secondaryState is always left at 121.
        int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
        secondaryState = i7 % 128;
        int i8 = i7 % 2;
        return valueWithCurrency;
    }
}
