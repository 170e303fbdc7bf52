/*
 * Reads the whole body at url on a background thread, parses it into json and then runs onLoaded
 * on the main thread, while the getters only read json. Set url and onLoaded before execute, and
 * read the values from onLoaded onwards.
 */
package com.Fenvitix.yasstipsincmap;

import android.os.AsyncTask;

import org.json.JSONObject;

import java.net.URL;
import java.util.Scanner;

/**
 * The remote settings of the reading screens: the ad unit ids, the StartApp app id, the store id
 * and two links, fetched as one JSON object. A failed fetch is printed and every value stays null.
 * onLoaded, when set, then runs on the main thread, where the caller reads the values.
 */
public class MonJson extends AsyncTask<Void, Void, Void> {
    /** Where the settings are served; README's command serves stubs/monjson.json here. */
    public static String url = "http://localhost:8080/monjson.json";

    /**
     * Stays empty until a parse succeeds, so every getter gives null before the fetch and after a
     * failed one.
     */
    JSONObject json = new JSONObject();
    Runnable onLoaded = () -> { };

    @Override
    protected Void doInBackground(Void... voids) {
        try (Scanner body = new Scanner(new URL(url).openStream(), "UTF-8")) {
            // The \\A delimiter makes next() return the whole stream as one token; an empty body
            // throws here and is caught below.
            json = new JSONObject(body.useDelimiter("\\A").next());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        onLoaded.run();
    }

    public String isNative() { return json.optString("native", null); }
    public String isBanner() { return json.optString("banner", null); }
    public String isInterstitial() { return json.optString("interstitial", null); }
    public String isStartapp() { return json.optString("startapp", null); }
    public String isStore() { return json.optString("store", null); }
    public String isUpdate() { return json.optString("update", null); }
    public String isUsUs() { return json.optString("usus", null); }
}
