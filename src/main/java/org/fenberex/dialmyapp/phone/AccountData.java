package org.fenberex.dialmyapp.phone;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.userdata.Constants;

/**
 * The user's own number as the SDK knows it, and the numbers the device suggests for its SIMs.
 */
public class AccountData {
    private final String number;
    private final Set<String> guessedNumbers;

    public AccountData(String number, Set<String> guessedNumbers) {
        this.number = number;
        this.guessedNumbers = Collections.unmodifiableSet(new LinkedHashSet<String>(guessedNumbers));
    }

    public Set<String> getGuessedNumbers() {
        return guessedNumbers;
    }

    /**
     * {"number": ..., "guessNumbers": [...] (only with the numbers asked for), "id": device id}.
     */
    public JSONObject toJson(boolean withGuessedNumbers, BaseApplication application) {
        final JSONObject json = new JSONObject();
        try {
            json.put(Constants.SharedProps.KEY_NUMBER, number);
            if (withGuessedNumbers)
                json.put("guessNumbers", new JSONArray(guessedNumbers));
            json.put(Constants.SharedProps.KEY_ID, application.getDeviceId_2());
        } catch (JSONException ignored) {
        }
        return json;
    }
}
