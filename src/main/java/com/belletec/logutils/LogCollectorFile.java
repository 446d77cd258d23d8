/*
 * Uploads a log file to a fixed URL: sendFile points the given FileLogger at a file and asks it to
 * collect logs with this object as the listener, and the collected-file callback posts that file
 * to the URL through NetConnection. Empty results and errors are only logged under the FileLogger
 * tag.
 */
package com.belletec.logutils;

import android.content.Context;

import dalrolia.LogCollectorListener;

import java.io.File;

import org.fenberex.dialmyapp.netconnection.NetConnection;
import org.fenberex.dialmyapp.rest.NetRequestData;
import org.fenberex.dialmyapp.rest.RequestMethod;

public class LogCollectorFile implements LogCollectorListener {

    private String uploadUrl;
    /**
     * Stays null when built with the URL-only constructor, and is passed as is to
     * NetConnection.getInstance.
     */
    private Context context = null;

    public LogCollectorFile(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public LogCollectorFile(Context context, String uploadUrl) {
        this.uploadUrl = uploadUrl;
        this.context = context;
    }

    public  void sendFile(FileLogger fileLogger, File fileName){
       fileLogger.setLogFile(fileName);
       fileLogger.collectlogs(this);
    }


    @Override
    public void onLogCollected(File filePath, String fileName) {

        File file = filePath;

        NetConnection conn = NetConnection.getInstance(context);

        //build the request information
        NetRequestData requestData = new NetRequestData(RequestMethod.POST, uploadUrl);

        requestData.setFile(file);

        conn.sendFileToServer(requestData);
    }

    @Override
    public void onEmptyLogCollected() {
        FLog.e("FileLogger", "empty logs");
    }

    @Override
    public void onLogCollectingError(String message) {

        FLog.e("FileLogger", message);
    }
}
