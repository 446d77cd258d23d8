/*
 * Maps a PersonalInsuranceContractedResponse to InsuranceContractedMappedItems. Each contracted
 * insurance's product id is wrapped in an InsuranceContractedMapped, in the response's order, and
 * the collected list is paired with its count. Alongside the mapping, the method rewrites the
 * static flowSeed and flowState counters with additions reduced modulo 128. Those counters persist
 * between calls and feed only branch tests, never the mapped data.
 */
package dalrolia;

import br.com.cysanex.dalrolia.homebank.features.personalinsurance.data.InsuranceContractedMapped;
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.data.InsuranceContractedMappedItems;
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.data.PersonalInsuranceContracted;
import br.com.cysanex.dalrolia.homebank.features.personalinsurance.data.PersonalInsuranceContractedResponse;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalInsuranceMapper {
    private static int flowSeed = 1;
    private static int flowState = 0;
    public static final InsuranceContractedMappedItems toAuditResponse(PersonalInsuranceContractedResponse personalInsuranceContractedResponse) {
        Intrinsics.checkNotNullParameter(personalInsuranceContractedResponse, "");
        // Collects the mapped entries in iteration order and keeps duplicates, so two policies
        // with the same product id yield two entries.
        ArrayList arrayList = new ArrayList();
        int i = flowSeed;
        // (i & 53) + (i | 53) equals i + 53, so from the initial flowSeed of 1, flowState becomes
        // 54.
        int i1 = (i & 53) + (i | 53);
        flowState = i1 % 128;
        int i2 = i1 % 2;
        List<PersonalInsuranceContracted> personalInsuranceContracted = personalInsuranceContractedResponse.getPersonalInsuranceContracted();
        int i3 = flowSeed + 93;
        flowState = i3 % 128;
        if ((i3 % 2 != 0 ? '/' : (char) 28) != 28) {
            personalInsuranceContracted.iterator();
            throw null;
        }
        // Each contracted entry adds exactly one mapped entry, and only its getProductId value is
        // read.
        for (PersonalInsuranceContracted personalInsuranceContracted2 : personalInsuranceContracted) {
            InsuranceContractedMapped insuranceContractedMapped = new InsuranceContractedMapped(personalInsuranceContracted2.getProductId());
            int i4 = flowState;
            int i5 = (i4 ^ 39) + ((i4 & 39) << 1);
            flowSeed = i5 % 128;
            int i6 = i5 % 2;
            arrayList.add(insuranceContractedMapped);
            int i7 = flowSeed;
            int i8 = (i7 & 110) + (i7 | 110) - 1;
            flowState = i8 % 128;
            int i9 = i8 % 2;
        }
        // The count passed is the list's own size, so an empty response gives a count of zero with
        // an empty list.
        InsuranceContractedMappedItems insuranceContractedMappedItems = new InsuranceContractedMappedItems(arrayList.size(), arrayList);
        int i10 = flowSeed;
        int i11 = (i10 & 99) + (i10 | 99);
        flowState = i11 % 128;
        if ((i11 % 2 != 0 ? 'N' : '\r') == '\r') {
            return insuranceContractedMappedItems;
        }
        throw null;
    }
}
