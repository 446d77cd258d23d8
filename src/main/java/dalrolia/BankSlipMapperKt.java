/*
 * Converts a BankSlipResponse into a BankSlip by copying both digital lines and the registered
 * flag, and by formatting the payment date with the pattern yyyy-MM-dd. As it runs, two static
 * counters are advanced by fixed amounts modulo 128, and the parity of each new value decides
 * which of two blocks runs. Each call therefore starts from the counter values left by earlier
 * calls.
 */
package dalrolia;

import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.BankSlipResponse;
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.BankSlip;
import kotlin.jvm.internal.Intrinsics;

public final class BankSlipMapperKt {
    // State updated by the obfuscated branch checks
    private static int secondaryState = 1;
    private static int primaryState;

    public static final BankSlip asBankSlipModel(BankSlipResponse response) {
        int i = 2 % 2;
        int i1 = primaryState;
        int i2 = i1 & 0x1d;
        int i3 = i1 | 0x1d;
        // i4 reduces to primaryState + 29, since (x & 29) + (x | 29) is x + 29; from the initial 0
        // this stores 29 in secondaryState.
        int i4 = (i2 & i3) + (i3 | i2);
        secondaryState = i4 % 128;
        int i5 = i4 % 2;
        Intrinsics.checkNotNullParameter(response, "");
        String digitalLine = response.getDigitalLine();
        int i6 = secondaryState;
        // On a first call this is 29 + 119 = 148, so primaryState becomes 20 and the even value
        // skips the block below.
        int i7 = (i6 & 0x77) + (i6 | 0x77);
        primaryState = i7 % 128;
        if (i7 % 2 != 0) {
            response.getDigitalLineCarrefour();
            response.getRegistered();
            throw null;
        }
        String digitalLineCarrefour = response.getDigitalLineCarrefour();
        boolean registered = response.getRegistered();
        String formattedPaymentDate = DateFormatHelper.formatDate(response.getPaymentDate(), "yyyy-MM-dd");
        BankSlip bankSlip = new BankSlip(digitalLine, digitalLineCarrefour, registered, formattedPaymentDate);
        int i8 = secondaryState;
        int i9 = i8 | 0x6d;
        int i10 = i9 << 1;
        int i11 = -(~(i8 & 0x6d) & i9);
        // The shifted and negated terms reduce to secondaryState + 109; from 29 that is 138, so
        // primaryState becomes 10.
        int i12 = ((i10 | i11) << 1) - (i11 ^ i10);
        primaryState = i12 % 128;
        if (i12 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return bankSlip;
    }
}
