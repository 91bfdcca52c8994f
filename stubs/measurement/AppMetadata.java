package measurement;

/** Stand-in for a Firebase measurement internal class (renamed); plain bodies, nothing is sent or stored. */
public class AppMetadata {
}
