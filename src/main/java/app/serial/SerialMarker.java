/*
 * An empty Serializable type whose instances carry no fields, only serializability.
 */
package app.serial;

import java.io.Serializable;

public final class SerialMarker implements Serializable {
}
