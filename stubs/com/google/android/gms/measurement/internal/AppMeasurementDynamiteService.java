package com.google.android.gms.measurement.internal;

/** Stand-in for Firebase measurement's dynamite service; plain bodies, nothing is sent or stored. */
public class AppMeasurementDynamiteService {

    public o7.r1_2 D;
}
