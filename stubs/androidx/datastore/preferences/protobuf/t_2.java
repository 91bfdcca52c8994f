package androidx.datastore.preferences.protobuf;

/** Stand-in for an obfuscated helper of the protobuf runtime: the index of an enum number. */
public final class t_2 {

    private t_2() {
    }

    public static int a(int number) {
        return number;
    }
}
