package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.fenberex.dialmyapp.netconnection.NetConnection;
import org.fenberex.dialmyapp.phone.PhoneUtils;
import org.fenberex.dialmyapp.services.SubsystemFinishedEvent;
import org.fenberex.dialmyapp.util.Actor;
import org.fenberex.dialmyapp.util.NetworkManager;

/**
 * Sends whatever wantToSend returns, via doSend, on this subsystem's own Actor. Any connectivity
 * or phone-state broadcast triggers an attempt.
 */
public abstract class ReportingSubsystem extends DiscoverableSubsystem implements Runnable, Receiver {
    private static final int MAX_TRIES = 5;
    private static final int INITIAL_DELAY = 2;

    public NetConnection netConnection;
    protected NetworkManager networkManager;
    protected PhoneUtils phoneUtils;
    protected TelephonyManager telephonyManager;
    protected final String url;
    private final Actor actor;

    private AtomicInteger retryCont = new AtomicInteger(0);

    public ReportingSubsystem(Context application, String name, String url) {
        super(application, name);
        netConnection = NetConnection.getInstance(this.application);

        this.url = url;
        this.actor = new Actor(this.application, "Actor@" + name);
    }

    @Override
    public void configureReceivers() {
        super.configureReceivers();
        registerReceiver(ConnectivityManager.CONNECTIVITY_ACTION, this);
        registerReceiver(TelephonyManager.ACTION_PHONE_STATE_CHANGED, this);
    }

    /**
     * Return true only when the data was delivered. A thrown exception counts as not sent.
     */
    protected abstract boolean doSend(Object data) throws Exception;
    protected abstract Object wantToSend();
    protected void scheduleUpdateWhenNetworkNotAvailable() { }

    @Override
    public void onReceive(ReceivingManager manager, AppReceiver receiver, Intent intent) {
        tryReport();
    }

    protected void tryReport() {
        actor.execute(this);
    }

    @Override
    public final void run() {
        final Object data;

        i("before get data");
        data = wantToSend();
        i("want to send");
        if(data != null) {
            boolean sent = false;
            try {
                i("Trying to send");
                sent = doSend(data);
            } catch(Throwable e) {
                e(e);
            }
            if(sent) {
                i("Successfully sent");
                retryCont.set(0);
                BaseApplication.i("send SubsystemFinishedEvent for name=" + getName());
            }
            // SubsystemFinishedEvent is posted whether or not the send succeeded, and only if
            // something subscribes to it.
            if(EventBus.getDefault().hasSubscriberForEvent(SubsystemFinishedEvent.class))
                EventBus.getDefault().post(new SubsystemFinishedEvent(getName()));
        } else {
            i("data is null, exiting");
            if(EventBus.getDefault().hasSubscriberForEvent(SubsystemFinishedEvent.class))
                EventBus.getDefault().post(new SubsystemFinishedEvent(getName()));
            return;
        }
    }

    @Override
    protected void handleIntent(Intent intent) {
        i(".handleIntent()");
        tryReport();
    }

    @Override
    public void onPackageReplaced() {
        super.onPackageReplaced();
        tryReport();
    }
}
