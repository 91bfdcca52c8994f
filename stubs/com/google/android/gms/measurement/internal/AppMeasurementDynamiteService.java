package com.google.android.gms.measurement.internal;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class AppMeasurementDynamiteService {

    public o7.r1_2 D;
}
