/*
 * Builds an installment label: a pt-BR month name, then one more than installment and the total in
 * parentheses, such as " (4/10)" after the name. On the addition path the month is startMonth plus
 * installment modulo 12, with a zero remainder meaning month 12. Two static counters, changed by
 * fixed arithmetic on every call, pick which branches run, and any exception returns an empty
 * string.
 */
package dalrolia;

import java.text.DateFormatSymbols;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class InstallmentFormatter {
    // Rolling state values that steer which branches run on each call
    private static int mixState = 1;
    /**
     * Both counters are shared by every call and reduced modulo 128 when updated, so the branches
     * a call takes depend on earlier calls.
     */
    private static int shuffleState;

    public static final String formatInstallmentByMonthNumber(int startMonth, int installment, int installmentCount) {
        int unusedParity = 2 % 2;
        int mixSnapshot = mixState;
        // Equals mixState + 97; on a first call mixState is 1, so step is 98, which is even and
        // selects the addition path.
        int step = (mixSnapshot & 0x61) + (mixSnapshot | 0x61);
        int shuffleSnapshot = step % 128;
        shuffleState = shuffleSnapshot;
        int stepParity = step % 2;
        int monthNumber = 12;
        resolveMonth: {
            int monthSum;
            useRemainder: {
                if (stepParity != 0) {
                    // On the odd path the month comes from startMonth % installment, so
                    // installment 0 throws ArithmeticException and the method returns an empty
                    // string.
                    monthSum = startMonth % installment;
                    try {
                        if (monthSum % 94 != 0) {
                            break useRemainder;
                        }
                        monthNumber = 31;
                    } catch (Exception e) {
                        return "";
                    }
                } else {
                    try {
                        // startMonth + installment
                        monthSum = ((startMonth ^ installment | startMonth & installment) << 1) - ~-(~startMonth & installment | ~installment & startMonth) - 1;
                        // A sum that is a multiple of 12 keeps monthNumber at 12: startMonth 10
                        // and installment 2 give 12, so the twelfth month name is used.
                        if (monthSum % 12 != 0) {
                            break useRemainder;
                        }
                    } catch (Exception e) {
                        return "";
                    }
                }
                int shuffleStep = mixSnapshot ^ 0x73;
                int carry = (mixSnapshot & 0x73) << 1;
                int shuffleNext = (shuffleStep & carry) + (shuffleStep | carry);
                shuffleState = shuffleNext % 128;
                int shuffleParity = shuffleNext % 2;
                break resolveMonth;
            }
            try {
                // Otherwise the remainder is the month: startMonth 11 and installment 3 sum to 14,
                // and 14 % 12 gives 2.
                monthNumber = monthSum % 12;
            } catch (Exception e) {
                return "";
            }
            int mixNext = ((shuffleSnapshot | 0x45) << 1) - (shuffleSnapshot ^ 0x45);
            mixState = mixNext % 128;
            int mixParity = mixNext % 2;
        }
        Locale locale;
        try {
            locale = new Locale("pt", "BR");
        } catch (Exception e) {
            return "";
        }
        int shuffleValue = shuffleState;
        // Across these two steps this reduces to shuffleState + 81; with shuffleState 98 the
        // result is 179, odd, so the month table branch runs.
        int localeStep = (shuffleValue ^ 0x52) + ((shuffleValue & 0x52) << 1);
        int localeMix = ~localeStep + (localeStep << 1);
        mixState = localeMix % 128;
        int localeParity = localeMix % 2;
        String monthName;
        StringBuilder builder;
        buildLabel: {
            try {
                if (localeParity != 0) {
                    String[] months = DateFormatSymbols.getInstance(locale).getMonths();
                    // allBits is always -1, which makes the index below one less than monthNumber,
                    // turning the 1-based month into the table's 0-based position.
                    int allBits = ~monthNumber | monthNumber;
                    // index monthNumber - 1
                    String rawMonthName = months[(monthNumber & allBits) + (allBits | monthNumber)];
                    Intrinsics.checkNotNull(rawMonthName);
                    monthName = StringExtensions.capitalize(rawMonthName);
                    builder = new StringBuilder();
                    break buildLabel;
                }
                DateFormatSymbols.getInstance(locale).getMonths();
            } catch (Exception e) {
                return "";
            }
            try {
                throw null;
            } catch (Exception e) {
                return "";
            }
        }
        int appendState = shuffleState;
        int appendMask = appendState & 0x77;
        // Reduces to shuffleState + 119; 98 gives 217, odd, so the first append branch runs and
        // leaves the name and " (" in the builder.
        int appendStep = appendMask - ~(appendState ^ 0x77 | appendMask) - 1;
        mixState = appendStep % 128;
        int appendParity = appendStep % 2;
        appendMonth: {
            try {
                if (appendParity != 0) {
                    builder.append(monthName);
                    builder.append(" (");
                    break appendMonth;
                }
                builder.append(monthName);
                builder.append(" (");
            } catch (Exception e) {
                return "";
            }
            try {
                int trap = 1 / 0;
            } catch (Exception e) {
                return "";
            }
        }
        StringBuilder counterBuilder;
        try {
            // Prints one more than installment: 3 is printed as 4, so the counter reads 4/10 when
            // installmentCount is 10.
            int doubledOdd = (installment | 1) << 1;
            int negatedXor = -(installment ^ 1);
            // installment + 1
            counterBuilder = builder.append((doubledOdd ^ negatedXor) + ((doubledOdd & negatedXor) << 1)).append("/");
        } catch (Exception e) {
            return "";
        }
        int mixValue = mixState;
        int totalStep = ((mixValue ^ 0x7d | mixValue & 0x7d) << 1) - ~-(~mixValue & 0x7d | mixValue & ~0x7d) - 1;
        shuffleState = totalStep % 128;
        int totalParity = totalStep % 2;
        String label;
        try {
            label = counterBuilder.append(installmentCount).append(")").toString();
        } catch (Exception e) {
            return "";
        }
        int finalState = shuffleState;
        // In the first-call trace the step above set shuffleState to (89 + 125) % 128 = 86, so
        // this is 99, odd, and the label is returned; mixState then ends at (86 + 49) % 128 = 7.
        int finalStep = finalState + 13;
        mixState = finalStep % 128;
        if (finalStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int finalMix = -2 - ~((finalState ^ 0x32) + ((finalState & 0x32) << 1));
        mixState = finalMix % 128;
        int finalParity = finalMix % 2;
        return label;
    }
}
