/*
 * Static helpers that turn installment-prepayment screens, custom events and errors into calls on
 * a caller-supplied AnalyticsTracker, keeping no state of their own. Every screen name is built by
 * prefixing "antecipacao-parcelas" to a suffix, and the error path reuses the screen helper before
 * logging an exception event. orNotApplicable lets callers substitute "n/a" for missing values.
 */
package dalrolia;

import android.os.Bundle;

import br.com.cysanex.dalrolia.commons.analytics.GenericExceptionAnalyticsUtils;
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.error.PrepayInstallmentError;
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.PrepayInstallmentErrorModel;
import kotlin.jvm.internal.Intrinsics;

public final class PrepayInstallmentTracker {
    /**
     * Builds the screen name by plain concatenation, so the suffix must carry its own leading
     * slash: "/erro-gerar-qr-code-pix" yields "antecipacao-parcelas/erro-gerar-qr-code-pix".
     */
    public static final void trackPrepayInstallmentScreen(AnalyticsTracker analyticsTracker, String suffix) {
        // A null argument makes this Kotlin runtime check throw before anything is tracked.
        Intrinsics.checkNotNullParameter(analyticsTracker, "");
        Intrinsics.checkNotNullParameter(suffix, "");
        analyticsTracker.trackScreen("antecipacao-parcelas" + suffix);
    }

    public static final void trackPrepayInstallmentCustomEvent(AnalyticsTracker analyticsTracker, String action, String suffix, Bundle bundle) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "");
        Intrinsics.checkNotNullParameter(action, "");
        Intrinsics.checkNotNullParameter(suffix, "");
        Intrinsics.checkNotNullParameter(bundle, "");
        // Sends a non-interaction event whose screen uses the hyphenated prefix while the third
        // argument uses the underscored form; the bundle is passed through untouched.
        analyticsTracker.trackNonInteraction(action, "antecipacao-parcelas" + suffix, "antecipacao_parcelas", bundle);
    }

    public static final void trackPrepayInstallmentError(AnalyticsTracker analyticsTracker, PrepayInstallmentError prepayInstallmentError) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "");
        Intrinsics.checkNotNullParameter(prepayInstallmentError, "");
        // Dispatches on the error subtype: InvalidDiscount and Mapped share the unrealized-prepay
        // path, the two generation errors record only a screen, NoNetwork goes to the shared
        // generic tracker, and any other subtype records nothing.
        if (prepayInstallmentError instanceof PrepayInstallmentError.InvalidDiscount) {
            trackUnrealizedPrepay(analyticsTracker, ((PrepayInstallmentError.InvalidDiscount) prepayInstallmentError).getErrorException());
        } else if (prepayInstallmentError instanceof PrepayInstallmentError.Mapped) {
            trackUnrealizedPrepay(analyticsTracker, ((PrepayInstallmentError.Mapped) prepayInstallmentError).getErrorException());
        } else if (prepayInstallmentError instanceof PrepayInstallmentError.PixGenerationError) {
            trackPrepayInstallmentScreen(analyticsTracker, "/erro-gerar-qr-code-pix");
        } else if (prepayInstallmentError instanceof PrepayInstallmentError.NoNetwork) {
            GenericExceptionAnalyticsUtils.Companion.getInstance(analyticsTracker).trackNoNetworkError();
        } else if (prepayInstallmentError instanceof PrepayInstallmentError.BankSlipGenerationError) {
            trackPrepayInstallmentScreen(analyticsTracker, "/erro-gerar-codigo-de-barras");
        }
    }

    /**
     * Records two events in order: first the error screen, then an exception event on the same
     * path with the error title in snake case and the code as text.
     */
    private static final void trackUnrealizedPrepay(AnalyticsTracker analyticsTracker, PrepayInstallmentErrorModel prepayInstallmentErrorModel) {
        trackPrepayInstallmentScreen(analyticsTracker, "/erro-antecipacao-nao-realizada");
        analyticsTracker.trackException("antecipacao-parcelas/erro-antecipacao-nao-realizada", StringExtensions.toSnakeCase(prepayInstallmentErrorModel.getTitle()), String.valueOf(prepayInstallmentErrorModel.getCode()), "antecipacao_parcelas");
    }

    /**
     * Returns the argument unchanged unless it is null, in which case it returns "n/a"; for
     * example null gives "n/a" and "x" gives "x".
     */
    public static final String orNotApplicable(String str) {
        if (str == null) {
            str = "n/a";
        }
        return str;
    }
}
