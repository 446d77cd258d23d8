/*
 * Holds one company's message history as a JSON object with a "messages" array and counters, and
 * writes it to that company's file. Each message gets an idInProfile from the per-company
 * nextIdInProfile counter and an idInStore from the manager. Unread changes are copied into the
 * manager's total through updateUnread. Methods that change read state or delete messages save
 * both this list and the manager. add, addOwnMessage and setLogo change only memory and leave
 * saving to the caller.
 */
package org.fenberex.dialmyapp.messages;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageList {

    public final String companyId;
    private final JSONObject json;
    private final MessageManager manager;

    public MessageList(MessageManager manager, String companyId, JSONObject json) {
        this.manager = manager;
        this.companyId = companyId;

        // A null input starts an empty list, so json is never null afterwards.
        if (json == null) {
            json = new JSONObject();
        }

        this.json = json;

        final JSONArray messages = json.optJSONArray("messages");
        if (messages != null) {
            final int unreadInProfile = json.optInt("unreadInProfile");
            int unread = 0;

            for (int i = 0; i != messages.length(); ++i) {
                if (messages.optJSONObject(i).optBoolean("unread"))
                    ++unread;
            }

            // The stored unreadInProfile is corrected to the real count of flagged messages: a
            // stored 3 with two unread messages becomes 2 and is saved at once. The manager total
            // is not touched here.
            if (unreadInProfile != unread) {
                try {
                    json.put("unreadInProfile", unread);
                } catch (JSONException ignored) {
                }

                save();
            }
        }
    }

    public int getUnreadInProfile() {
        return json.optInt("unreadInProfile");
    }



    public JSONArray getMessages() {
        JSONArray messages = json.optJSONArray("messages");

        if (messages == null) {
            try {
                // Creates and stores an empty array when none exists, so callers can append to the
                // result directly.
                json.put("messages", messages = new JSONArray());
            } catch (JSONException ignored) {
            }
        }

        return messages;
    }

    public JSONObject getJson() {
        return json;
    }

    public int getSize() {
        // Counts characters of the compact JSON text, not bytes and not the pretty-printed file.
        return json.toString().length();
    }

    public void save() {
        try {
            // Written with two-space indentation and overwrites the company file; JSON and IO
            // failures are swallowed, so a failed write gives no signal.
            final String text = json.toString(2);
            final File file = MessageManager.getCompanyFile(companyId, manager.application);

            try {
                final FileOutputStream stream = new FileOutputStream(file);
                final PrintWriter writer = new PrintWriter(stream);
                writer.print(text);
                writer.flush();
                writer.close();
                stream.flush();
                stream.close();
            } catch (IOException ignored) {
            }
        } catch (JSONException ignored) {
        }
    }

    public void setLogo(String logo) {
        try {
            json.put("logo", logo);
        } catch (JSONException ignored) {
        }
    }

    public void add(JSONObject message, boolean unread) throws JSONException {
        // The counter only grows: with nextIdInProfile 5 the message gets idInProfile 5 and the
        // counter becomes 6, so ids stay unique even after removals.
        final int idInProfile = json.optInt("nextIdInProfile", 0);

        json.put("nextIdInProfile", idInProfile + 1);
        json.put("unreadInProfile", json.optInt("unreadInProfile", 0) + (unread ? 1 : 0));

        manager.updateUnread(unread ? 1 : 0);

        message.put("idInStore", manager.getNextStoreId());
        message.put("unread", unread);
        message.put("idInProfile", idInProfile);
        getMessages().put(message);
    }

    public void addOwnMessage(JSONObject message) throws JSONException {
        final int idInProfile = json.optInt("nextIdInProfile", 0);

        // Own messages take an id the same way, but they are always stored as read and never
        // change unread counts.
        json.put("nextIdInProfile", idInProfile + 1);

        message.put("idInStore", manager.getNextStoreId());
        message.put("unread", false);
        message.put("idInProfile", idInProfile);
        getMessages().put(message);
    }

    public void readUnread(int idInProfile, boolean unread) {
        final JSONArray messages = json.optJSONArray("messages");

        if (messages == null) return;

        for (int i = 0; i != messages.length(); ++i) {
            final JSONObject message = messages.optJSONObject(i);

            // Only the first message with a matching id is changed, and the method returns after
            // it even when the flag already had the requested value.
            if (message.optInt("idInProfile", -239) == idInProfile) {
                if (unread != message.optBoolean("unread")) {
                    try {
                        message.put("unread", unread);
                        final int inc = unread ? 1 : -1;
                        // The list is saved before the manager total is adjusted by the same +1 or
                        // -1 and then saved.
                        json.put("unreadInProfile", json.optInt("unreadInProfile", 1) + inc);

                        save();

                        manager.updateUnread(inc);
                        manager.save();
                    } catch (JSONException ignored) {
                    }
                }
                return;
            }
        }
    }

    public void removeAll() {
        try {
            json.put("messages", new JSONArray());
            // The old count is read before it is zeroed, so the manager total drops by exactly
            // that amount.
            int unreadInProfile = json.optInt("unreadInProfile");
            json.put("unreadInProfile", 0);

            save();

            manager.updateUnread(-unreadInProfile);
            manager.save();
        } catch (JSONException ignored) {
        }
    }

    public void readAll() {
        final JSONArray messages = json.optJSONArray("messages");

        if(messages == null) return;

        // The counter is zeroed and every message is marked read, then the manager total is
        // lowered by the stored count, not by a recount.
        int unreadInProfile = json.optInt("unreadInProfile");

        try {

            json.put("unreadInProfile", 0);

            for (int i = 0; i != messages.length(); ++i) {
                final JSONObject message = messages.optJSONObject(i);
                try {
                    message.put("unread", false);
                } catch(JSONException ignored){
                }
            }

            save();

            manager.updateUnread(-unreadInProfile);
            manager.save();
        } catch (JSONException ignored) {
        }
    }

    public void remove(int idInProfile) {
        final JSONArray messages = json.optJSONArray("messages");

        if (messages == null) return;

        for (int i = 0; i != messages.length(); ++i) {
            final JSONObject message = messages.optJSONObject(i);

            if (message.optInt("idInProfile", -239) == idInProfile) {
                // An unread message lowers both the list count and the manager count by one; a
                // read one leaves them unchanged.
                final int unread = message.optBoolean("unread") ? -1 : 0;
                try {
                    json.put("unreadInProfile", json.optInt("unreadInProfile") + unread);
                    // The array is rebuilt from a copied list with index i removed, and the result
                    // replaces the stored "messages" value.
                    ArrayList<Object> objects = new ArrayList<Object>();
                    for (int j = 0; j != messages.length(); ++j) {
                        objects.add(messages.get(j));
                    }
                    objects.remove(i);
                    json.put("messages", new JSONArray(objects));

                    save();

                    manager.updateUnread(unread);
                    manager.save();
                }catch(JSONException e){
                }

                return;
            }
        }
    }

    public JSONArray cloneMessages() {
        // The returned array is new, but its entries are the same JSONObject instances, so editing
        // one changes the stored message.
        JSONArray messages = new JSONArray();

        final JSONArray inMessages = json.optJSONArray("messages");

        if (inMessages != null)
            for (int i = 0; i != inMessages.length(); ++i)
                messages.put(inMessages.optJSONObject(i));

        return messages;
    }
}
