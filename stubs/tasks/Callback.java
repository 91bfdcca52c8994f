package tasks;

/** Stand-in for Play Core's TaskCompletionSource as the module callbacks name it. */
public class Callback extends t7.Callback {
}
