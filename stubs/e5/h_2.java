package e5;

/** Stand-in for a Google datatransport API class (obfuscated name); plain bodies, nothing is sent or stored. */
public interface h_2 {
}
