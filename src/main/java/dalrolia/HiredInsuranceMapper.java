/*
 * Builds a HiredInsurance from the error code and error message of a HiredInsuranceResponse, after
 * rejecting a null argument.
 */
package dalrolia;

import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.HiredInsurance;
import br.com.cysanex.dalrolia.insurance.network.response.hireinsuranceresponse.HiredInsuranceResponse;
import kotlin.jvm.internal.Intrinsics;

public final class HiredInsuranceMapper {
    public static final HiredInsurance toDomain(HiredInsuranceResponse toDomain)
    {
        Intrinsics.checkNotNullParameter(toDomain, "");
        // The third constructor argument is always null.
        return new HiredInsurance(toDomain.getErrorCode(), toDomain.getErrorMessage(), null);
    }
}
