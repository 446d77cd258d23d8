package org.fenberex.dialmyapp.rest;

import android.content.Context;

import java.net.URI;

import org.fenberex.dialmyapp.app.AppAware;
import org.fenberex.dialmyapp.app.BaseApplication;

/**
 * An HTTP client bound to one server. Requests it creates identify the app by getMyPackage and run
 * on the application's executor.
 */
public abstract class NetClient extends AppAware<BaseApplication> {
    protected URI serverUri;

    public NetClient(Context context, String name) {
        super(context, name);
    }

    public URI getServerUri() {
        return serverUri;
    }

    public abstract String getMyPackage();
}
