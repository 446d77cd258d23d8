package org.fenberex.dialmyapp.app;

import android.content.Context;

import org.fenberex.dialmyapp.api.IConfiguration;
import org.fenberex.dialmyapp.company.BloomerManager;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.company.WellknownManager;
import org.fenberex.dialmyapp.configuration.ConfigurationDefault;
import org.fenberex.dialmyapp.messages.MessageManager;
import org.fenberex.dialmyapp.netconnection.NetConnection;
import org.fenberex.dialmyapp.phone.PhoneManager;
import org.fenberex.dialmyapp.phone.PhoneNumberDetectionManager;
import org.fenberex.dialmyapp.userdata.ConfigurationDataManager;
import org.fenberex.dialmyapp.userdata.UserDataManager;
import org.fenberex.dialmyapp.util.PositionManager;

/**
 * The SDK application the host app defines: the default configuration and every subsystem that
 * takes broadcasts, pushes or scheduled work.
 */
public class DialMyAppComponent extends BaseApplication {
    public DialMyAppComponent(Context context) {
        super(context);
    }

    @Override
    protected IConfiguration createConfiguration() {
        return new ConfigurationDefault();
    }

    @Override
    protected void createSubsystems() {
        get(SharedExecutor.class);
        get(ReceivingManager.class);
        get(OnAirManager.class);
        get(DiscoveryManager.class);
        get(NetConnection.class);
        get(PhoneManager.class);
        get(UserDataManager.class);
        get(PhoneNumberDetectionManager.class);
        get(ConfigurationDataManager.class);
        get(WellknownManager.class);
        get(BloomerManager.class);
        get(CompanyProfileManager.class);
        get(MessageManager.class);
        get(GAManager.class);
        get(IntercommunicationWorkHelper.class);
        get(StartProfileIfCallInProgress.class);
        get(PositionManager.class);
    }
}
