package com.google.firebase.remoteconfig.internal;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/** Stand-in for Remote Config's realtime HTTP client. */
public class e_2 {

    public static int[] p = new int[0];

    public URL c() throws MalformedURLException {
        return new URL("http://localhost/");
    }

    /**
     * Sets no headers, unlike Remote Config's client.
     */
    public void j(HttpURLConnection connection, String installationId, String authToken) {
    }
}
