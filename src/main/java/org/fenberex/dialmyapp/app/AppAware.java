/*
 * Base for helper objects tied to the running BaseApplication: the constructor resolves the
 * application from a context and injects the new object into it, and the other methods forward
 * scheduling, activity starts and logging to that application. Every log helper prefixes the
 * message with "@" and the object's name, so name "Net" and message "ready" log "@Net ready".
 */
package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.fenberex.dialmyapp.util.Injectable;

public class AppAware<T extends BaseApplication> implements Injectable {
    public final String name;
    public final T application;

    /**
     * The application instance is dereferenced at once for inject(this), so the context must
     * resolve to one; the cast to T is unchecked, and a mismatched type only fails where
     * application is used as T.
     */
    public AppAware(Context appContext, String name) {
        this.name = name;
        application = (T) InjectingRef.getApplicationInstance(appContext);
        application.inject(this);
    }

    @Override
    public String getName() {
        return name;
    }

    public void execute(Runnable r) {
        application.execute(r);
    }

    /**
     * After the delay the runnable is not run directly but handed again to application.execute, so
     * it runs the same way execute(r) runs it.
     */
    public void executeDelayed(final Runnable r, long delay, TimeUnit unit) {
        application.executeDelayed(new Runnable() {
            @Override
            public void run() {
                application.execute(r);
            }
        }, delay, unit);
    }

    public void runOnUiThread(Runnable r) {
        application.runOnUiThread(r);
    }

    public void runOnUiThreadDelayed(Runnable r, long delay, TimeUnit unit) {
        application.runOnUiThreadDelayed(r, delay, unit);
    }

    public void startActivity(Intent intent) {
        application.startActivity(intent);
    }

    /**
     * Throwable-only variants log t.getMessage(), which prints as "null" when the throwable has no
     * message.
     */
    public void i(Throwable t) {
        BaseApplication.i(String.format("@%s %s", name, t.getMessage()), t);
    }
    public void i(String msg) {
        BaseApplication.i(String.format("@%s %s", name, msg));
    }
    public void i(String msg, Throwable t) {
        BaseApplication.i(String.format("@%s %s", name, msg), t);
    }
    public void e(Throwable t) {
        application.e(String.format("@%s %s", name, t.getMessage()), t);
    }
    public void e(String msg) {
        BaseApplication.e(String.format("@%s %s", name, msg));
    }
    public void e(String msg, Throwable t) {
        application.e(String.format("@%s %s", name, msg), t);
    }
    public void d(Throwable t) {
        application.d(String.format("@%s %s", name, t.getMessage()), t);
    }
    public void d(String msg) {
        application.d(String.format("@%s %s", name, msg));
    }
    public void d(String msg, Throwable t) {
        application.d(String.format("@%s %s", name, msg), t);
    }
    public void v(Throwable t) {
        application.v(String.format("@%s %s", name, t.getMessage()), t);
    }
    public void v(String msg) {
        application.v(String.format("@%s %s", name, msg));
    }
    public void v(String msg, Throwable t) {
        application.v(String.format("@%s %s", name, msg), t);
    }
    public void w(Throwable t) {
        BaseApplication.w(String.format("@%s %s", name, t.getMessage()), t);
    }
    public void w(String msg) {
        BaseApplication.w(String.format("@%s %s", name, msg));
    }
    public void w(String msg, Throwable t) {
        BaseApplication.w(String.format("@%s %s", name, msg), t);
    }

    @Override
    public void destroy() {

    }

    public void startActivity(JSONObject intentDesc) { application.startActivity(intentDesc);}

}
