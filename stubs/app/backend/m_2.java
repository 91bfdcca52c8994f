package app.backend;

/** Stand-in for datatransport's TransportBackend. */
public interface m_2 {

    h5.h_2 b(model.EventInternal event);
}
