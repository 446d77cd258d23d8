package org.fenberex.dialmyapp.app;

import android.content.Context;

import org.fenberex.dialmyapp.rest.NetRequestData;
import org.fenberex.dialmyapp.rest.RequestMethod;
import org.fenberex.dialmyapp.util.preferences.QueuePrefs;

/**
 * Sends one queued item per run. The item is removed only after a response that carries a body.
 */
public class ReportingSubsystemWithQueue extends ReportingSubsystem {
    protected final QueuePrefs queue;

    public ReportingSubsystemWithQueue(Context application, String name, String url) {
        super(application, name, url);
        this.queue = new QueuePrefs(this.application, name);
    }

    public void report(String data) {
        queue.put(data);
        tryReport();
    }

    @Override
    protected Object wantToSend() {
        return queue.get();
    }

    @Override
    protected boolean doSend(Object data) throws Exception {
        String url = this.url;
        String actualData = data.toString();
        i("actualData=" + actualData);
        // Data may carry its own target: "@239@" + url + "\n" + body
        if(actualData.startsWith("@239@")) {
            int i = actualData.indexOf('\n');
            url = actualData.substring(5, i);
            actualData = actualData.substring(i + 1);
        }

        final NetRequestData request = new NetRequestData(RequestMethod.POST, url);
        request.setBody(actualData);
        request.setReportErrorIfServiceUnavailable(true);

        if(netConnection.runSyncTask(request).getBody() != null) {
            queue.remove();
            return true;
        } else return false;
    }
}
