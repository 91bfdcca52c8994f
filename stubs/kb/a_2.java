package kb;

/** Stand-in for Firebase Installations' PersistedInstallationEntry. */
public class a_2 {
    public String b;
    public c_2.a_2 c = c_2.a_2.NOT_GENERATED;

    public c_2.a_2 f() {
        return c;
    }
}
