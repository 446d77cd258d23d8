package org.fenberex.dialmyapp.util;

import android.content.Context;

import java.util.LinkedList;

import org.fenberex.dialmyapp.app.AppAware;
import org.fenberex.dialmyapp.app.BaseApplication;

/**
 * Runs the tasks given to execute one after another, in the order given, on the application's
 * shared executor. Tasks of different actors still run in parallel.
 */
public class Actor extends AppAware<BaseApplication> {
    private final LinkedList<Runnable> queue = new LinkedList<Runnable>();
    private boolean draining;

    public Actor(Context context, String name) {
        super(context, name);
    }

    /** The one the injector hands to a field, e.g. LpPlugin's. */
    public Actor(Context context) {
        this(context, "Actor");
    }

    @Override
    public void execute(Runnable r) {
        synchronized (queue) {
            queue.add(r);
            if (draining)
                return;
            draining = true;
        }
        super.execute(new Runnable() {
            @Override
            public void run() {
                drain();
            }
        });
    }

    private void drain() {
        while (true) {
            final Runnable next;
            synchronized (queue) {
                next = queue.poll();
                if (next == null) {
                    draining = false;
                    return;
                }
            }
            try {
                next.run();
            } catch (Throwable t) {
                e(t);
            }
        }
    }
}
