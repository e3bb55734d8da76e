/*
 * Sends one POST per call. The constructor fixes the endpoint and whether to attach the user id;
 * POST builds the address and body on the calling thread, then runs the request on a new thread.
 * The result, a parsed reply or a failure text, is posted to OnResult through a Handler on the
 * main looper, so callbacks may touch views.
 */
package com.Belnono.Utils.API;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts a JSON object to the base address (string resource api_base_url) plus the endpoint's name
 * in lower case, off the main thread, and hands the reply to OnResult on the main thread.
 */
public class Server {

    Context context;
    PostTo postTo;
    boolean withIdentity;

    public Server(Context context, PostTo postTo) {
        this(context, postTo, true);
    }

    /**
     * withIdentity false sends the body as given; true adds the stored user's "user_id".
     */
    public Server(Context context, PostTo postTo, boolean withIdentity) {
        this.context = context;
        this.postTo = postTo;
        this.withIdentity = withIdentity;
    }

    public void POST(OnResult onResult) {
        POST(new JSONObject(), onResult);
    }

    public void POST(JSONObject object, OnResult onResult) {
        // The base address is looked up by resource name at run time; an endpoint named
        // STARLINE_GAME posts to that base plus "starline_game", and Locale.ROOT keeps the
        // lower-casing the same on every device locale.
        String address = context.getString(context.getResources().getIdentifier("api_base_url", "string", context.getPackageName()))
                + postTo.name().toLowerCase(Locale.ROOT);
        String body;
        try {
            // Works on a copy, so adding user_id leaves the caller's object unchanged.
            JSONObject json = new JSONObject(object.toString());
            // Overwrites any user_id the caller put in the body; with no stored user the body goes
            // out as given.
            if (withIdentity && User.isAuthenticated(context))
                json.put("user_id", new User().getInstance(context).getUserID());
            body = json.toString();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // Bound to the main looper, so the reply lands on the main thread whatever thread called
        // POST.
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            JSONObject reply = null;
            String why;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setConnectTimeout(15000);
                // A timeout raises an IOException and is reported as could-not-reach.
                connection.setReadTimeout(15000);
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                // Any status outside 200 to 299 is a failure and the body is not read, e.g. 404
                // gives "Server error 404".
                if (code < 200 || code >= 300) {
                    why = "Server error " + code;
                } else {
                    try (InputStream in = connection.getInputStream()) {
                        reply = new JSONObject(read(in));
                    }
                    why = null;
                }
                connection.disconnect();
            } catch (IOException e) {
                why = "Could not reach the server: " + e.getMessage();
            } catch (JSONException e) {
                why = "Bad reply from the server";
            }
            final JSONObject data = reply;
            final String message = why;
            handler.post(() -> {
                try {
                    // On failure the callback gets an empty object and the reason; on success it
                    // gets the reply's own message and status, so a 2xx reply lacking "status":
                    // true still reports failure.
                    if (data == null)
                        onResult.response(new JSONObject(), message, false);
                    else
                        onResult.response(data, data.optString("message"), data.optBoolean("status"));
                } catch (JSONException e) {
                    // Rethrown unchecked on the main thread, where nothing here catches it.
                    throw new RuntimeException(e);
                }
            });
        }).start();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1)
            out.write(buffer, 0, n);
        // Decoded once at the end, so a multi-byte character split across two 4096-byte reads
        // stays whole.
        return out.toString("UTF-8");
    }

    public interface OnResult {
        void response(JSONObject data, String message, boolean isSuccess) throws JSONException;
    }
}
