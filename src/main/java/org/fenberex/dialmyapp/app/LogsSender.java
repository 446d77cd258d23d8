/*
 * Uploads collected logs to the API server's logs.upload endpoint, naming the app package and
 * device id in the query string. Each call recreates an empty attachment file in the app's files
 * directory and passes it, with a FileLogger, to LogCollectorFile for sending.
 */
package org.fenberex.dialmyapp.app;

import dalrolia.DeviceIdentifiers;

import com.belletec.logutils.FileLogger;
import com.belletec.logutils.LogCollectorFile;

import java.io.File;
import java.io.IOException;

import org.fenberex.dialmyapp.api.RestClientConfiguration;

public class LogsSender {

    public static void sendLogsThroughHttp(BaseApplication application, FileLogger fileLogger) {
        String urlString = "https://" + RestClientConfiguration.getAPIServerHost(application) + "/logs.upload?android=" + BaseApplication.getPackageForNetwork(application) + "&pid=" + DeviceIdentifiers.getDeviceId(application);
        LogCollectorFile logCollectorFile = new LogCollectorFile(application, urlString);
        File fileDir = application.getFilesDir();
        File newXmlFile = new File(fileDir, "dma_attachement.xml");
        try {
            // An existing file is deleted first so every upload starts from an empty attachment; a
            // creation failure is only printed, and the check below then skips the send.
            if (!newXmlFile.exists()) {
                newXmlFile.createNewFile();
            } else {
                newXmlFile.delete();
                newXmlFile.createNewFile();
            }
        } catch (IOException fnE) {
            fnE.printStackTrace();
        }

        if (newXmlFile.exists() && newXmlFile.canRead()) {
            // Without a given logger, one over the files directory is created; an IOException in
            // that branch is ignored and nothing more happens.
            if (fileLogger == null) {
                try {
                    logCollectorFile.sendFile(new FileLogger(application.getFilesDir()), newXmlFile);
                } catch (IOException ioE) {
                }
            } else {
                logCollectorFile.sendFile(fileLogger, newXmlFile);
            }
        }
    }
}
