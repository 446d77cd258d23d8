package org.fenberex.dialmyapp.encryption;

import org.fenberex.dialmyapp.app.BaseApplication;

public class DMATokenEncryptor {
    private static final String KEY_TENANT_ID = "DMA_TENANT_ID";

    /**
     * The device id encoded for the tenant stored in the preferences; "" when no tenant is set.
     */
    public static String getToken(BaseApplication application) {
        return EncryptionUtil.getToken(application.getPreferences().getString(KEY_TENANT_ID, ""), application.getDeviceId_2());
    }
}
