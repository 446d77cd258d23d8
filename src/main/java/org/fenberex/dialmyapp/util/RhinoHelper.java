package org.fenberex.dialmyapp.util;

import android.text.TextUtils;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.company.CompanyPhone;

public final class RhinoHelper {
    /**
     * A phone entry may carry a JavaScript expression deciding whether its calls are intercepted;
     * it sees phoneNumber, hour (0-23) and dayOfWeek (1 = Sunday).
     */
    private static final String KEY_CONDITION = "intercept-condition";

    private RhinoHelper() {
    }

    /**
     * True when the phone has no condition, when it evaluates to true, or when it cannot be
     * evaluated.
     */
    public static boolean shouldDoInterception(BaseApplication application, String phoneNumber, CompanyPhone companyPhone) {
        if (companyPhone == null)
            return true;
        final String condition = companyPhone.getJSON().optString(KEY_CONDITION, null);
        if (TextUtils.isEmpty(condition))
            return true;
        final Context cx = Context.enter();
        try {
            // Android cannot load generated classes: interpret
            cx.setOptimizationLevel(-1);
            final Scriptable scope = cx.initSafeStandardObjects();
            final java.util.Calendar now = java.util.Calendar.getInstance();
            ScriptableObject.putProperty(scope, "phoneNumber", phoneNumber);
            ScriptableObject.putProperty(scope, "hour", now.get(java.util.Calendar.HOUR_OF_DAY));
            ScriptableObject.putProperty(scope, "dayOfWeek", now.get(java.util.Calendar.DAY_OF_WEEK));
            final Object result = cx.evaluateString(scope, condition, KEY_CONDITION, 1, null);
            final boolean intercept = Context.toBoolean(result);
            BaseApplication.i("interception condition for " + phoneNumber + ": " + intercept);
            return intercept;
        } catch (Throwable t) {
            BaseApplication.i("cannot evaluate interception condition: " + t);
            return true;
        } finally {
            Context.exit();
        }
    }
}
