package signin;

/** Stand-in for GMS base's sign-in client builder; plain bodies, nothing is sent or stored. */
public class ClientBuilder {
}
