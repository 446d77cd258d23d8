/*
 * Converts a CreditCardDataResponse into a MappedCreditCardDataResponse that carries only the
 * response's has-available-limit value. Kotlin's null-parameter check rejects a null argument
 * before any mapping. Each call also rewrites the static flowState from flowSeed. With flowSeed at
 * its initial 1, flowState becomes 108. The returned object does not depend on either counter.
 */
package dalrolia;

import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.data.CreditCardDataResponse;
import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.data.MappedCreditCardDataResponse;
import kotlin.jvm.internal.Intrinsics;

public final class AuditResponseMapper {
    private static int flowSeed = 1;
    private static int flowState;

    public static final MappedCreditCardDataResponse toAuditResponse(CreditCardDataResponse creditCardDataResponse) {
        Intrinsics.checkNotNullParameter(creditCardDataResponse, "");
        MappedCreditCardDataResponse mappedCreditCardDataResponse = new MappedCreditCardDataResponse(creditCardDataResponse.getHasAvailableLimit());
        int i = flowSeed;
        int i2 = ((i | 107) << 1) - (i ^ 107);
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return mappedCreditCardDataResponse;
    }
}
