package com.google.firebase.remoteconfig.internal;

/** Stand-in for Remote Config's fetched container; c is its template version. */
public class b_2 {

    public Object c = "";
}
