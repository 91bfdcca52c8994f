package b7;

/** Stand-in for GMS common's clock; plain bodies, nothing is sent or stored. */
public class e_2 {
}
