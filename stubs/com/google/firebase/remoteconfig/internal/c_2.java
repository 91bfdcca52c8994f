// Stand-in for Remote Config's fetch handler: its status codes and its metadata store.
package com.google.firebase.remoteconfig.internal;

public class c_2 {

    public static int[] j = new int[0];

    public d_2 g;
}
