package com.nordezo.spoticast.tracks;

import android.util.Log;

import com.media.catalog.Restriction;
import com.media.catalog.TrackEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackLocator {
    private static final String TAG = TrackLocator.class.getName();

    // Checks the entry's country lists (concatenated two-letter codes) against the user's country.
    private static Boolean isAvailable(JSONObject config, TrackEntry track) throws JSONException {
        // No restrictions means no region data, so the entry counts as available.
        if (track.restrictions.size() == 0) return true;
        String userCountry = config.getString("country");
        String userProduct = config.getString("catalogue");
        List<String> markets = new ArrayList();
        List<String> countries = new ArrayList();

        // Codes accumulate across restrictions, so later restrictions are also checked against
        // earlier restrictions' lists.
        for (Restriction restriction : track.restrictions) {
            markets.addAll(splitIntoPairs(restriction.getCountriesAllowed()));
            countries.addAll(splitIntoPairs(restriction.getCountriesForbidden()));

            Boolean availableInMarket = (splitIntoPairs(restriction.getCountriesAllowed()).isEmpty() || markets.contains(userCountry));
            Boolean shouldFallback = (countries.contains(userCountry) && countries.size() > 0);

            if (markets.contains(userCountry) && countries.contains(userCountry)) {
                availableInMarket = true;
                shouldFallback = false;
            }

            // A restriction with both lists empty ends the search: available only when the entry has no
            // fallbacks.
            if (restriction.getCountriesAllowed().length() == 0 && restriction.getCountriesForbidden().length() == 0) {
                if (track.fallbacks.size() != 0) return false;
                else return true;
            } else if (availableInMarket && !shouldFallback) {
                return true;
            }
        }
        return false;
    }

    public static TrackEntry findPlayableTrack(JSONObject config, TrackEntry playable) throws JSONException {
        if (isAvailable(config, playable)) return playable;
        // Fallbacks are tried in list order; the first available one wins.
        for (TrackEntry fallback : playable.fallbacks) {
            if (isAvailable(config, fallback)) return fallback;
        }
        Log.e(TAG, "Failed to locate track for region");
        return null;
    }

    public static String toHexString(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        // Bytes print as unsigned, so -1 gives "ff".
        for (byte b : bytes) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private static List<String> splitIntoPairs(String name) {
        List<String> markets = new ArrayList();
        // Expects even-length input; "SEDK" gives SE, DK, and an odd trailing character makes
        // substring throw.
        for (int i = 0; i < name.length(); i += 2) {
            markets.add(name.substring(i, i + 2));
        }
        return markets;
    }


}
