/*
 * Turns doubles into display strings for money and percentages. toPercentage formats by itself
 * with a Brazilian Portuguese percent formatter. addCurrencySymbol and removeMinusSign both pass
 * the absolute value, as text from String.valueOf, to CurrencyFormatter2.INSTANCE.formatCurrency
 * and put the caller's symbol and a space in front. nullIfIsZero boxes a value, and a zero can
 * come back as null. All methods are static and share only the two counter fields.
 */
package dalrolia;

import java.text.NumberFormat;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyFormatter {
    // Control-flow state counters; they only steer the opaque branches.
    private static int opState = 1;
    private static int lastState;

    public static final String toPercentage(double d) {
        int i = 2 % 2;
        // The pt-BR locale uses a comma as the decimal separator and a dot for grouping.
        NumberFormat percentInstance = NumberFormat.getPercentInstance(new Locale("pt", "BR"));
        int i2 = lastState + 67;
        opState = i2 % 128;
        int i3 = i2 % 2;
        percentInstance.setMinimumFractionDigits(2);
        // The input is a percentage number, not a fraction: 12.5 is divided to 0.125, which the
        // percent format scales back to 12.5 and prints with at least two fraction digits, as
        // 12,50%.
        String format = percentInstance.format(d / 100);
        int i4 = opState;
        int i5 = i4 & 115;
        int i6 = (i4 | 115) & ~i5;
        int i7 = -(-(i5 << 1));
        int i8 = ((i6 | i7) << 1) - (i6 ^ i7);
        lastState = i8 % 128;
        if (i8 % 2 != 0) {
            Intrinsics.checkNotNullExpressionValue(format, "");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(format, "");
        return format;
    }

    public static final String addCurrencySymbol(double d, String str) {
        int i = 2 % 2;
        int i2 = lastState;
        int i3 = i2 | 11;
        int i4 = i3 << 1;
        int i5 = -(~(i2 & 11) & i3);
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        opState = i6 % 128;
        if (i6 % 2 == 0) {
            Intrinsics.checkNotNullParameter(str, "");
        } else {
            Intrinsics.checkNotNullParameter(str, "");
        }
        String result;
        // A negative amount is made positive for formatting and gets its sign as a leading "- "
        // instead, so -3.5 with symbol R$ yields "- R$ " followed by what formatCurrency returns
        // for "3.5". -0.0 is not less than 0.0, so it takes the other branch and is passed as
        // "-0.0". NaN also takes the other branch.
        if (d < 0.0d) {
            String formatCurrency = CurrencyFormatter2.INSTANCE.formatCurrency(String.valueOf(d * (-1)));
            StringBuilder append = new StringBuilder("- ").append(str);
            int i7 = lastState + 71;
            opState = i7 % 128;
            int i8 = i7 % 2;
            StringBuilder builder = append.append(" ").append(formatCurrency);
            if (i8 == 0) {
                throw null;
            }
            result = builder.toString();
        } else {
            // Zero and positive amounts go through unchanged: the symbol, one space, then the
            // formatted text.
            String formatCurrency2 = CurrencyFormatter2.INSTANCE.formatCurrency(String.valueOf(d));
            StringBuilder sb2 = new StringBuilder();
            int i7 = lastState;
            int i8 = i7 & 123;
            int i9 = -(-(i7 ^ 123 | i8));
            int i10 = (i8 & i9) + (i9 | i8);
            opState = i10 % 128;
            if (i10 % 2 == 0) {
                result = sb2.append(str).append(" ").append(formatCurrency2).toString();
                int i11 = 6 / 0;
            } else {
                result = sb2.append(str).append(" ").append(formatCurrency2).toString();
            }
            int i12 = opState;
            int i13 = ((i12 | 125) << 1) - (i12 ^ 125);
            int i14 = i13 % 128;
            lastState = i14;
            int i15 = i13 % 2;
            int i16 = i14 & 15;
            int i17 = ((i14 | 15) & ~i16) + (i16 << 1);
            opState = i17 % 128;
            int i18 = i17 % 2;
        }
        int i19 = opState;
        int i20 = i19 & 75;
        int i21 = i19 ^ 75 | i20;
        int i22 = ((i20 | i21) << 1) - (i21 ^ i20);
        lastState = i22 % 128;
        int i23 = i22 % 2;
        return result;
    }

    /**
     * Works like addCurrencySymbol but drops the sign entirely: -3.5 and 3.5 both give the symbol,
     * a space and the formatted "3.5", so the result cannot show which one was passed.
     */
    public static final String removeMinusSign(double d, String str) {
        int i = 2 % 2;
        int i2 = opState;
        int i3 = i2 & 81;
        int i4 = i3 - ~-(-(i2 ^ 81 | i3)) - 1;
        lastState = i4 % 128;
        int i5 = i4 % 2;
        Intrinsics.checkNotNullParameter(str, "");
        if (d < 0.0d) {
            int i6 = lastState + 59;
            int i7 = i6 % 128;
            opState = i7;
            int i8 = i6 % 2;
            // Negating here is what removes the sign. -0.0 is not below zero and keeps its sign.
            d *= (double) (-1);
            int i9 = (i7 ^ 43) + ((i7 & 43) << 1);
            lastState = i9 % 128;
            int i10 = i9 % 2;
        }
        String formatCurrency = CurrencyFormatter2.INSTANCE.formatCurrency(String.valueOf(d));
        int i11 = opState;
        int i12 = i11 ^ 39;
        int i13 = ((i11 & 39 | i12) << 1) - i12;
        lastState = i13 % 128;
        int i14 = i13 % 2;
        int i15 = lastState;
        int i16 = -2 - ~(((i15 | 22) << 1) - (i15 ^ 22));
        opState = i16 % 128;
        int i17 = i16 % 2;
        String result = str + " " + formatCurrency;
        int i18 = lastState;
        int i19 = (i18 ^ 69) + ((i18 & 69) << 1);
        opState = i19 % 128;
        int i20 = i19 % 2;
        return result;
    }

    /**
     * Returns the value boxed as a Double, and a zero can come back as null.
     */
    public static final Double nullIfIsZero(double d) {
        int i = 2 % 2;
        int i2 = opState;
        int i3 = i2 & 87;
        int i4 = i3 + (i2 ^ 87 | i3);
        int i5 = i4 % 128;
        lastState = i5;
        // Both arms of this ternary make the same test, and -0.0 == 0.0 is true, so negative zero
        // counts as zero here.
        if (i4 % 2 != 0 ? d == 0.0d : d == 0.0d) {
            int i6 = i2 & 69;
            int i7 = i6 + (i2 ^ 69 | i6);
            lastState = i7 % 128;
            // A zero returns null only when this parity check on the counter passes. Otherwise it
            // falls through and is boxed like any non-zero value.
            if (i7 % 2 == 0) {
                int i8 = ((i2 | 119) << 1) - (i2 ^ 119);
                int i9 = i8 % 128;
                lastState = i9;
                int i10 = i8 % 2;
                int i11 = (((i9 ^ 107) | (i9 & 107)) << 1) - ~-((~i9 & 107) | (i9 & ~107)) - 1;
                opState = i11 % 128;
                int i12 = i11 % 2;
                int i13 = opState + 117;
                lastState = i13 % 128;
                int i14 = i13 % 2;
                return null;
            }
        } else {
            int i6 = (i5 ^ 95) + ((i5 & 95) << 1);
            opState = i6 % 128;
            int i7 = i6 % 2;
        }
        Double result = Double.valueOf(d);
        int i15 = opState;
        int i16 = i15 & 73;
        int i17 = (i15 ^ 73 | i16) << 1;
        int i18 = -((i15 | 73) & ~i16);
        int i19 = ((i17 | i18) << 1) - (i18 ^ i17);
        lastState = i19 % 128;
        int i20 = i19 % 2;
        int i21 = opState + 117;
        lastState = i21 % 128;
        int i22 = i21 % 2;
        return result;
    }
}
