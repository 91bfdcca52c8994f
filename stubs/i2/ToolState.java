package i2;

/** Stand-in for a tool-state holder of the bundled Kotlin/FIAM utilities. */
public final class ToolState {
}
