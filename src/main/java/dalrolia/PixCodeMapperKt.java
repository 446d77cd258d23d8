/*
 * Converts a PixCodeResponse into a PixCode by copying the QR code and copy-paste strings and
 * formatting the due date with yyyy-MM-dd. Two static counters advance modulo 128 on each call,
 * and their parity picks the block that runs.
 */
package dalrolia;

import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.PixCodeResponse;
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.PixCode;
import kotlin.jvm.internal.Intrinsics;

public final class PixCodeMapperKt {
    // State updated by the obfuscated branch checks
    private static int primaryState;
    private static int secondaryState = 1;

    public static final PixCode asPixModel(PixCodeResponse response) {
        int i = 2 % 2;
        int i1 = secondaryState;
        // secondaryState + 115; from the initial 1 this gives 116, so primaryState becomes 116 and
        // the even value skips the block below.
        int i2 = (i1 ^ 0x74) + ((i1 & 0x74) << 1) - 1;
        primaryState = i2 % 128;
        if (i2 % 2 != 0) {
            Intrinsics.checkNotNullParameter(response, "");
            response.getQrCode();
            throw null;
        }
        Intrinsics.checkNotNullParameter(response, "");
        String qrCode = response.getQrCode();
        String copyPaste = response.getCopyPaste();
        String formattedDueDate = DateFormatHelper.formatDate(response.getDueDate(), "yyyy-MM-dd");
        PixCode pixCode = new PixCode(qrCode, copyPaste, formattedDueDate);
        int i3 = primaryState;
        int i4 = i3 ^ 0x51;
        int i5 = -(-((i3 & 0x51) << 1));
        // primaryState + 81; on a first call 116 + 81 = 197, which stores 69.
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        secondaryState = i6 % 128;
        if (i6 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return pixCode;
    }
}
