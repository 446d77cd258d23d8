/*
 * Base service that receives start commands and passes each intent, with its start id, to the
 * subclass's handleIntent on an Actor instead of running it in onStartCommand.
 */
package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import org.fenberex.dialmyapp.util.Actor;

public abstract class AppAwareIntentService extends AppAwareService
{
    private Actor actor;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        actor = new Actor(this, "Actor@"+name);
    }

    public AppAwareIntentService(String name)
    {
        super(name);
    }

    /**
     * Being final, every start goes through the Actor; any Throwable from handleIntent is logged
     * through e() and not rethrown. START_NOT_STICKY tells the system not to recreate the service
     * after killing it unless new start intents arrive.
     */
    @Override
    public final int onStartCommand(final Intent intent, final int flags, final int startId)
    {
        i(startId + " " + getClass().getSimpleName() + ".onStartCommand " + intent.toString());
        actor.execute(new Runnable() {
            public void run() {
                try {
                    handleIntent(intent, startId);
                } catch (Throwable e) {
                    AppAwareIntentService.this.e(e);
                }
            }
            @Override
            public String toString() {
                return super.toString() + " -> " + AppAwareIntentService.this.getClass().getName();
            }
        });
        return START_NOT_STICKY;
    }

    protected abstract void handleIntent(Intent intent, int startId);

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }
}
