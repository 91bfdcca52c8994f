package androidx.datastore.preferences.protobuf;

/** Stand-in for an obfuscated protobuf builder type. */
public final class e_2 {
}
