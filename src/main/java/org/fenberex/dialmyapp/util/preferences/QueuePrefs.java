package org.fenberex.dialmyapp.util.preferences;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A first-in first-out queue of strings kept in its own preferences file, so queued reports
 * survive a restart.
 */
public class QueuePrefs {
    private static final String KEY_QUEUE = "queue";
    private final PreferencesHolder preferences;

    public QueuePrefs(Context context, String name) {
        preferences = new PreferencesHolder(context.getSharedPreferences("QueuePrefs_" + name, Context.MODE_PRIVATE));
    }

    public synchronized void put(String value) {
        final List<String> all = getAll();
        all.add(value);
        save(all);
    }

    /**
     * The oldest entry, or null when the queue is empty.
     */
    public synchronized String get() {
        final List<String> all = getAll();
        return all.isEmpty() ? null : all.get(0);
    }

    public synchronized List<String> getAll() {
        final List<String> all = new ArrayList<String>();
        try {
            final JSONArray array = new JSONArray(preferences.getString(KEY_QUEUE, "[]"));
            for (int i = 0; i < array.length(); i++) {
                all.add(array.getString(i));
            }
        } catch (JSONException ignored) {
        }
        return all;
    }

    public synchronized void remove() {
        remove(1);
    }

    /**
     * Drops the given number of oldest entries.
     */
    public synchronized void remove(int count) {
        final List<String> all = getAll();
        save(all.subList(Math.min(count, all.size()), all.size()));
    }

    private void save(List<String> all) {
        preferences.putString(KEY_QUEUE, new JSONArray(all).toString());
    }
}
