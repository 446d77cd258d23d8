/*
 * Scans a list of StatementRelease entries and stops at the first installment that has both a
 * position and a quantity, with the position strictly lower. A null or empty list yields false. So
 * does a list where every installment lacks one of the two values or has reached its quantity:
 * position 3 of quantity 3 gives false, while position 2 of quantity 3 gives true. Along the way
 * the method steps two static ints through fixed additions and parity tests, so each call starts
 * from whatever values the previous call left.
 */
package dalrolia;

import br.com.cysanex.dalrolia.commons.features.statement.StatementRelease;
import br.com.cysanex.dalrolia.statement.feature.statement.ui.StatementReleaseTypeEnum;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StatementInstallmentChecker {
    /**
     * Starts at 1. Every assignment adds a positive constant to a value in 0..127 and takes the
     * result modulo 128, so the field stays in that range.
     */
    private static int guardIndex = 1;
    /**
     * Starts at 0. The entry step adds 103 to it, so the first call sets guardIndex to 103.
     */
    private static int guardState;

    // True when some installment release has a position below its quantity.
    // The arithmetic on guardState/guardIndex only drives the parity checks that guard the throwing branches.
    public static final boolean hasNextInstallment(List<StatementRelease> statements) {
        int unusedRemainder = 2 % 2;
        int entryStep = guardState + 103;
        int entryState = entryStep % 128;
        guardIndex = entryState;
        int entryParity = entryStep % 2;
        StatementRelease next;
        // A null list skips the scan and falls through to the false result.
        if (statements != null) {
            // The bit operations here equal entryState + 57, because twice (a | b) minus (a ^ b)
            // is a + b. On a first call this gives 160, an even value, so the throwing branch is
            // passed.
            int listStep = ((entryState | 0x39) << 1) - (entryState ^ 0x39);
            guardState = listStep % 128;
            if (listStep % 2 != 0) {
                statements.iterator();
                ((Object) null).hashCode();
                throw null;
            }
            Iterator<StatementRelease> iterator = statements.iterator();
            int iteratorState = guardIndex;
            int iteratorMask = iteratorState & 0x13;
            int iteratorMix = -(-(iteratorState ^ 0x13 | iteratorMask));
            int iteratorStep = (iteratorMask ^ iteratorMix) + ((iteratorMix & iteratorMask) << 1);
            guardState = iteratorStep % 128;
            int iteratorParity = iteratorStep % 2;
            StatementRelease candidate;
            while (true) {
                if (iterator.hasNext()) {
                    int loopStep = guardIndex + 83;
                    guardState = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        StatementRelease skipped = iterator.next();
                        StatementReleaseTypeEnum.Companion unusedCompanion = StatementReleaseTypeEnum.Companion;
                        throw null;
                    }
                    candidate = iterator.next();
                    StatementRelease statementRelease = candidate;
                    StatementReleaseTypeEnum.Companion companion = StatementReleaseTypeEnum.Companion;
                    int typeState = guardIndex;
                    int typeStep = ((typeState ^ 0x47 | typeState & 0x47) << 1) - (~typeState & 0x47 | typeState & ~0x47);
                    guardState = typeStep % 128;
                    if (typeStep % 2 != 0) {
                        companion.parseStatementReleaseType(statementRelease.getReleaseType());
                        StatementReleaseTypeEnum installmentType = StatementReleaseTypeEnum.INSTALLMENT;
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // An entry counts only if its release type parses to INSTALLMENT and it has an
                    // installment position; otherwise control drops to the skip step and then the
                    // next element.
                    if (companion.parseStatementReleaseType(statementRelease.getReleaseType())
                            == StatementReleaseTypeEnum.INSTALLMENT && statementRelease.getInstallmentPosition() != null) {
                        int positionState = guardIndex;
                        int positionStep = ((positionState | 0x3c) << 1) - (positionState ^ 0x3c) - 1;
                        guardState = positionStep % 128;
                        if (positionStep % 2 != 0) {
                            statementRelease.getInstallmentQuantity();
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // A missing quantity also rules the entry out, even when its position is
                        // set.
                        if (statementRelease.getInstallmentQuantity() != null) {
                            int quantityState = guardState;
                            int quantityMask = quantityState ^ 0x33;
                            int quantityShift = (quantityState & 0x33 | quantityMask) << 1;
                            int quantityNegated = -quantityMask;
                            // quantityStep reduces to guardState + 51. On a first call with a
                            // matching entry, guardState is 34 here, giving 85, an odd value,
                            // which is the case this test lets through.
                            int quantityStep = (quantityShift ^ quantityNegated) + ((quantityShift & quantityNegated) << 1);
                            guardIndex = quantityStep % 128;
                            if (quantityStep % 2 == 0) {
                                Intrinsics.checkNotNull(statementRelease.getInstallmentPosition());
                                ((Object) null).hashCode();
                                throw null;
                            }
                            Integer installmentPosition = statementRelease.getInstallmentPosition();
                            // The getter is called again here, so checkNotNull throws if it now
                            // returns null, even though the earlier test saw a value.
                            Intrinsics.checkNotNull(installmentPosition);
                            int intValue = installmentPosition;
                            Integer installmentQuantity = statementRelease.getInstallmentQuantity();
                            int compareState = guardIndex;
                            int compareMask = compareState ^ 0x1d;
                            int compareShift = (compareState & 0x1d) << 1;
                            int compareStep = (compareMask ^ compareShift) + ((compareShift & compareMask) << 1);
                            guardState = compareStep % 128;
                            int compareParity = compareStep % 2;
                            Intrinsics.checkNotNull(installmentQuantity);
                            // The comparison is strict: an entry on its last installment, where
                            // position equals quantity, does not count.
                            if (intValue < installmentQuantity.intValue()) {
                                int foundStep = guardIndex + 65;
                                int foundState = foundStep % 128;
                                guardState = foundState;
                                int foundParity = foundStep % 2;
                                int foundMask = foundState & 0x33;
                                int foundNext = ((foundState ^ 0x33 | foundMask) << 1) - ((foundState | 0x33) & ~foundMask);
                                guardIndex = foundNext % 128;
                                int foundNextParity = foundNext % 2;
                                // Leaving the loop with candidate set to the match ends the scan
                                // early; later elements are not examined.
                                break;
                            }
                        }
                    }
                    int skipState = guardState;
                    int skipShift = ((skipState | 0x2e) << 1) - (skipState ^ 0x2e);
                    // Together with the line above, this yields guardState + 45, since ~s + 2s
                    // equals s - 1. For example, a non-installment entry on a first call moves
                    // guardIndex from 103 to 91.
                    int skipStep = ~skipShift + (skipShift << 1);
                    guardIndex = skipStep % 128;
                    int skipParity = skipStep % 2;
                    continue;
                }
                // An exhausted iterator, including one from an empty list, leaves no candidate,
                // which later gives false.
                candidate = null;
                break;
            }
            next = candidate;
            int exitState = guardIndex;
            int exitStep = (exitState ^ 0x36) + ((exitState & 0x36) << 1) - 1;
            guardState = exitStep % 128;
            if (exitStep % 2 != 0) {
                int unusedModulo = 4 % 3;
            }
        } else {
            next = null;
        }
        boolean hasNext;
        if (next != null) {
            int presentState = guardState;
            int presentAnd = presentState & 0x37;
            int presentOr = presentState | 0x37;
            int presentStep = ((presentAnd | presentOr) << 1) - (presentOr ^ presentAnd);
            guardIndex = presentStep % 128;
            int presentParity = presentStep % 2;
            hasNext = true;
        } else {
            int absentState = guardIndex;
            int absentAnd = absentState & 0x6f;
            int absentStep = ((absentState | 0x6f) & ~absentAnd) + (absentAnd << 1);
            guardState = absentStep % 128;
            int absentParity = absentStep % 2;
            hasNext = false;
        }
        int returnState = guardIndex;
        int returnAnd = returnState & 1;
        // returnStep reduces to guardIndex + 1. After a first call that found a match, guardIndex
        // is 53, so returnStep is 54 and true is returned.
        int returnStep = returnAnd - ~(returnState ^ 1 | returnAnd) - 1;
        guardState = returnStep % 128;
        if (returnStep % 2 != 0) {
            throw null;
        }
        return hasNext;
    }
}
