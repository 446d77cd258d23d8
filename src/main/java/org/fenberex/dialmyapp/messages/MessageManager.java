package org.fenberex.dialmyapp.messages;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import dalrolia.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.activities.PopupActivity;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.app.Subsystem;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.util.PermissionUtils;
import org.fenberex.dialmyapp.util.StreamUtils;
import org.fenberex.dialmyapp.util.Utils;

/**
 * Messages companies send to the user (pushes, chat lines), kept per company in a file of their
 * own, with unread counts. New messages are announced to listeners and shown as a notification or,
 * for popups, as a screen.
 */
public class MessageManager extends Subsystem {
    public static final String NAME = "MessageManager";
    public static final long[] vibratePattern = {0, 300, 200, 300};
    private static final String MESSAGES_DIR = "messages";
    private static final String KEY_UNREAD = "unread";
    private static final String KEY_NEXT_STORE_ID = "nextStoreId";

    /**
     * Told about every change of the stored messages. Each method does nothing unless overridden.
     */
    public static abstract class Listener {
        public void onMessageReceived(JSONObject message) {
        }

        public void onMessageRemoved(String profile, int idInProfile) {
        }

        public void onReadUnreadChanged(String profile, int idInProfile, boolean unread) {
        }

        public void onAllRead(String profile) {
        }

        public void onRemoveAll(String profile) {
        }
    }

    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<Listener>();
    private final Map<String, MessageList> lists = new ConcurrentHashMap<String, MessageList>();
    private int unread;
    private int nextStoreId;

    public MessageManager(Context context) {
        super(context, NAME);
        unread = preferences.getInt(NAME + "_" + KEY_UNREAD, 0);
        nextStoreId = preferences.getInt(NAME + "_" + KEY_NEXT_STORE_ID, 0);
    }

    public static String encodeURIComponent(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8")
                    .replace("+", "%20")
                    .replace("%21", "!")
                    .replace("%27", "'")
                    .replace("%28", "(")
                    .replace("%29", ")")
                    .replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    public static File getCompanyFile(String companyId, Context context) {
        final File dir = new File(context.getFilesDir(), MESSAGES_DIR);
        if (!dir.exists())
            dir.mkdirs();
        return new File(dir, encodeURIComponent(companyId) + ".json");
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    private synchronized MessageList getList(String companyId) {
        final String id = companyId == null ? "" : companyId;
        MessageList list = lists.get(id);
        if (list == null) {
            JSONObject json = null;
            final File file = getCompanyFile(id, application);
            if (file.exists()) {
                try {
                    json = new JSONObject(StreamUtils.getStreamContents(new FileInputStream(file)));
                } catch (IOException | JSONException e) {
                    e("cannot read messages of " + id, e);
                }
            }
            list = new MessageList(this, id, json);
            lists.put(id, list);
        }
        return list;
    }

    /**
     * A message for the user: stored as unread, announced, and shown.
     */
    @Override
    public void onMessage(JSONObject message) {
        final String from = message.optString(LucyNotification.KEY_FROM);
        final MessageList list = getList(from);
        try {
            synchronized (this) {
                list.add(message, true);
                list.save();
                save();
            }
        } catch (JSONException e) {
            e("cannot store message", e);
            return;
        }
        for (Listener listener : listeners)
            listener.onMessageReceived(message);
        show(new LucyNotification(this, message));
    }

    private void show(final LucyNotification notification) {
        final CompanyProfileManager profileManager = application.get(CompanyProfileManager.class);
        // Without a page of its own a message opens the company's chat, which needs the profile.
        if (TextUtils.isEmpty(notification.getUrl())
                && profileManager.getProfile(notification.json.optString(LucyNotification.KEY_FROM)) == null) {
            i("no profile for message from " + notification.json.optString(LucyNotification.KEY_FROM) + ", not shown");
            return;
        }
        if (LucyNotification.KEY_TYPE_VALUE_POPUP.equals(notification.getType())) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PopupActivity.show(profileManager, notification, true);
                }
            });
        } else {
            final Intent intent = PopupActivity.createIntent(profileManager, notification);
            final PendingIntent contentIntent = PendingIntent.getActivity(application, notification.json.optInt("idInStore"),
                    intent, PendingIntent.FLAG_UPDATE_CURRENT | Utils.getPendingIntentFlag());
            final NotificationCompat.Builder builder = new NotificationCompat.Builder(application, InjectingRef.INFO_CHANNEL_ID)
                    .setSmallIcon(R.drawable.dma_dialmyapp_ic_launcher)
                    .setContentTitle(notification.getTitle())
                    .setContentText(notification.getContentText())
                    .setContentInfo(notification.getContentInfo())
                    .setContentIntent(contentIntent)
                    .setAutoCancel(true);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                    || PermissionUtils.checkPermissionGranted(application, Manifest.permission.POST_NOTIFICATIONS)) {
                NotificationManagerCompat.from(application).notify(notification.json.optInt("idInStore"), builder.build());
            }
        }
        if (notification.getVibrate())
            notification.vibrate();
        if (notification.getSound())
            notification.sound();
    }

    /**
     * The profile JSON with the company's messages and unread count added.
     */
    public JSONObject getMessages(JSONObject profile, String profileName) {
        final MessageList list = getList(profileName);
        try {
            profile.put("messages", list.cloneMessages());
            profile.put(KEY_UNREAD, list.getUnreadInProfile());
        } catch (JSONException ignored) {
        }
        return profile;
    }

    public JSONObject getUnread(JSONObject element, String profileName) {
        try {
            element.put(KEY_UNREAD, getList(profileName).getUnreadInProfile());
        } catch (JSONException ignored) {
        }
        return element;
    }

    public void doReadUnread(String profileName, int idInProfile, boolean unread) {
        getList(profileName).readUnread(idInProfile, unread);
        for (Listener listener : listeners)
            listener.onReadUnreadChanged(profileName, idInProfile, unread);
    }

    public void doRemove(String profileName, int idInProfile) {
        getList(profileName).remove(idInProfile);
        for (Listener listener : listeners)
            listener.onMessageRemoved(profileName, idInProfile);
    }

    public void doRemoveAllMessages(String profileName) {
        getList(profileName).removeAll();
        for (Listener listener : listeners)
            listener.onRemoveAll(profileName);
    }

    public void readAll(String profileName) {
        getList(profileName).readAll();
        for (Listener listener : listeners)
            listener.onAllRead(profileName);
    }

    /**
     * A chat line the user wrote to the company: stored as the user's own, read message.
     */
    public void postChat(String profileName, String number, String text) {
        if (TextUtils.isEmpty(text))
            return;
        final JSONObject message = new JSONObject();
        try {
            message.put(LucyNotification.KEY_TYPE, LucyNotification.KEY_TYPE_VALUE_CHAT);
            message.put(LucyNotification.KEY_FROM, profileName);
            message.put("to", number);
            message.put(LucyNotification.KEY_TEXT, text);
            message.put("own", true);
            message.put("time", System.currentTimeMillis());
            final MessageList list = getList(profileName);
            synchronized (this) {
                list.addOwnMessage(message);
                list.save();
                save();
            }
        } catch (JSONException e) {
            e("cannot store chat line", e);
            return;
        }
        for (Listener listener : listeners)
            listener.onMessageReceived(message);
    }

    public synchronized void updateUnread(int delta) {
        unread = Math.max(0, unread + delta);
    }

    public synchronized int getNextStoreId() {
        return nextStoreId++;
    }

    public synchronized void save() {
        preferences.putInt(NAME + "_" + KEY_UNREAD, unread);
        preferences.putInt(NAME + "_" + KEY_NEXT_STORE_ID, nextStoreId);
    }
}
