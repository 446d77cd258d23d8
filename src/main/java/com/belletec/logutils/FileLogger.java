package com.belletec.logutils;

import dalrolia.LogCollectorListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends log lines to a file in the given directory, dropping the oldest half once it grows past
 * the maximum size. collectlogs copies what was written to the log file set last and hands it to
 * the listener.
 */
public class FileLogger extends FLogger {
    private static final String LOG_FILE_NAME = "dma_log.txt";
    private final File current;
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
    private int maxSize = 1000000;
    private File logFile;

    public FileLogger(File dir) throws IOException {
        if (!dir.exists() && !dir.mkdirs())
            throw new IOException("cannot create " + dir);
        current = new File(dir, LOG_FILE_NAME);
        if (!current.exists() && !current.createNewFile())
            throw new IOException("cannot create " + current);
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setLogFile(File logFile) {
        this.logFile = logFile;
    }

    public synchronized void log(String tag, String message) {
        try {
            if (current.length() > maxSize)
                trim();
            final FileWriter writer = new FileWriter(current, true);
            writer.write(dateFormat.format(new Date()) + " " + tag + " " + message + "\n");
            writer.close();
        } catch (IOException ignored) {
        }
    }

    private void trim() throws IOException {
        final byte[] all = readAll(current);
        final FileOutputStream out = new FileOutputStream(current, false);
        out.write(all, all.length / 2, all.length - all.length / 2);
        out.close();
    }

    public synchronized void collectlogs(LogCollectorListener listener) {
        try {
            final byte[] all = readAll(current);
            if (all.length == 0) {
                listener.onEmptyLogCollected();
                return;
            }
            final File target = logFile != null ? logFile : current;
            if (target != current) {
                final OutputStream out = new FileOutputStream(target, false);
                out.write(all);
                out.close();
            }
            listener.onLogCollected(target, target.getName());
        } catch (IOException e) {
            listener.onLogCollectingError(e.getMessage());
        }
    }

    private static byte[] readAll(File file) throws IOException {
        final InputStream in = new FileInputStream(file);
        try {
            final byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                final int n = in.read(bytes, read, bytes.length - read);
                if (n == -1)
                    break;
                read += n;
            }
            return bytes;
        } finally {
            in.close();
        }
    }
}
