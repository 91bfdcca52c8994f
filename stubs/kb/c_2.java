package kb;

/** Stand-in for Firebase Installations' PersistedInstallation: always an empty entry. */
public class c_2 {

    public kb.a_2 c() {
        return new kb.a_2();
    }

    /** The registration states of an entry. */
    public enum a_2 {
        ATTEMPT_MIGRATION, NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR
    }
}
