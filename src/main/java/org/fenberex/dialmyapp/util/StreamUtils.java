package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.content.res.AssetManager;

import dalrolia.ReflectionCache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;

public class StreamUtils {
    public static final String ASSET_FIND_REGEXP       = "(http|https)://.*/assets";
    public static final String ASSET_MATCH_REGEXP      = "(http|https)://.*/assets.*";
    private static final String ASSET_LOCAL_FIND_REGEXP = "(http|https)://.*/assets/local";
    private static final String ASSET_LOCAL_MATCH_REGEXP= "(http|https)://.*/assets/local.*";
    private static final String ASSET0                  = "asset://";
    private static final String ASSET_LOCAL0            = "asset:///local";
    public static final String ASSET_ANYHOST           = "http://anyhost/assets";

    /**
     * Empties the tree but leaves dir itself in place. A null from listFiles, for a non-directory
     * or an I/O error, ends the call, and failed deletes are ignored.
     */
    public static void cleanDir(File dir) {
        File[] files = dir.listFiles();

        if (files == null)
            return;

        for (File f : files) {
            // Children are removed first because a directory can only be deleted once it is empty.
            if (f.isDirectory())
                cleanDir(f);

            f.delete();
        }
    }

    /**
     * Copies in 128 KiB chunks until read returns -1; a zero-length read just loops. Null input or
     * any IOException yields null.
     */
    public static byte[] getInputStreamAsByteArray(InputStream inputStream) {
        if (inputStream == null)
            return null;

        try {
            byte[] buffer = new byte[128 << 10];
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            for (;;) {
                int rsz = inputStream.read(buffer, 0, buffer.length);
                if (rsz > 0)
                    baos.write(buffer, 0, rsz);
                else if (rsz < 0)
                    break;
            }

            inputStream.close();
            return baos.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            try {
                inputStream.close();
            } catch (IOException e){}
        }
    }

    /**
     * Decodes the whole stream as UTF-8 through a 64 KiB char buffer and returns null on
     * IOException.
     */
    public static String getStreamContents(InputStream stream) {
        try {
            char[] buffer = new char[64 << 10];
            StringBuilder builder = new StringBuilder();
            Reader in = new InputStreamReader(stream, "UTF-8");
            for (;;) {
                int rsz = in.read(buffer, 0, buffer.length);
                if (rsz > 0)
                    builder.append(buffer, 0, rsz);
                else if (rsz < 0)
                    break;
            }
            in.close();
            return builder.toString();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * A missing file throws FileNotFoundException, an IOException, so it also comes back as null.
     */
    public static String getStreamContents(File file) {
        try {
            return getStreamContents(new FileInputStream(file));
        } catch (IOException e) {
            return null;
        }
    }

    private static int sCurrentState = 1;
    private static int sLastState;

    private static final byte [] BYTES = "[]".getBytes();

    public static InputStream openAsset(Context ctx, String fullPath) {
        AssetManager am = ctx.getApplicationContext().getAssets();
        if (fullPath.matches(ASSET_MATCH_REGEXP)) {
            sLastState = (sCurrentState + 25) % 128;
            sLastState = (sCurrentState + 119) % 128;
            if (sLastState % 2 != 0) {
                // never reached: sCurrentState always stays odd
                throw new ArrayIndexOutOfBoundsException(1);
            }
            if (fullPath.matches(ASSET_LOCAL_MATCH_REGEXP)) {
                try {
                    //assets/local/..
                    return openPackedAsset(am, "native" + fullPath.replaceFirst(ASSET_LOCAL_FIND_REGEXP, ""));
                } catch (IOException e) {}
            } else {
                try {
                    //assets/...
                    return openPackedAsset(am, "platform" + fullPath.replaceFirst(ASSET_FIND_REGEXP, ""));
                } catch (IOException e) {}
            }

            // Only reached after the open failed, so a missing plugin list reads as an empty array
            // instead of null.
            if (fullPath.endsWith("/cordova_plugins.json")) {
                return new ByteArrayInputStream(BYTES);
            }
        } else if (fullPath.startsWith(ASSET0)) {
            sLastState = (sCurrentState + 99) % 128;
            sCurrentState = (sLastState + 69) % 128;
            try {
                if (fullPath.startsWith(ASSET_LOCAL0)) {
                    //assets/local/..
                    return openPackedAsset(am, "native" + fullPath.substring(ASSET_LOCAL0.length()));
                } else {
                    //assets/...
                    return openPackedAsset(am, "platform" + fullPath.substring(ASSET0.length()));
                }
            } catch (IOException e) {}

            if (fullPath.endsWith("/cordova_plugins.json")) {
                return new ByteArrayInputStream(BYTES);
            }

            // Test builds get a second try in the test context's assets; with no test context the
            // result is null.
            if (BaseApplication.IS_TEST) {
                sLastState = (sCurrentState + 49) % 128;
                BaseApplication app = InjectingRef.getApplicationInstance(ctx);

                try {
                    Context tc = app.getTestContext();
                    if (tc == null)
                        return null;

                    AssetManager testam = tc.getAssets();

                    try {
                        return openPackedAsset(testam, "platform" + fullPath.substring(ASSET0.length()));
                    } catch (IOException ignore) {}
                } catch (Exception ex) {
                    // Rethrows the exception unchanged, so failures other than the swallowed
                    // IOException reach the caller.
                    throw ex;
                }
            }
        }

        return null;
    }

    // Opens an asset through a method resolved by reflection and cached after the first lookup
    private static InputStream openPackedAsset(AssetManager assets, String path) throws IOException {
        try {
            Object method = ReflectionCache.methodCache.get(-1981159636);
            if (method == null) {
                method = ((Class) ReflectionCache.resolveClass((char) 0, 19, 0))
                        .getMethod("\u30b8\u30e7\u30a2\u30a4\u30b9\u30af", AssetManager.class, String.class);
                ReflectionCache.methodCache.put(-1981159636, method);
            }
            return (InputStream) ((Method) method).invoke(null, new Object[]{assets, path});
        } catch (Throwable e) {
            // Unwraps the invocation wrapper so the caller sees the target's own exception, such
            // as an IOException, rather than the reflective one.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * True for exactly the URLs openAsset tries to resolve; opening can still return null.
     */
    public static boolean isAssetCandidate(Context context, String url) {
        return url.matches(ASSET_MATCH_REGEXP) || url.startsWith(ASSET0);
    }

    /**
     * Null when the asset cannot be opened or read.
     */
    public static byte[] getAssetAsByteArray(Context context, String url) {
        InputStream is = openAsset(context, url);
        return getInputStreamAsByteArray(is);
    }

    /**
     * The unchecked cast lets a checked throwable escape without being declared; the
     * RuntimeException return type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
