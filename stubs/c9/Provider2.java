package c9;

/**
 * Stand-in for the Play Core copy of Dagger's factory type: a provider built by generated wiring.
 */
public interface Provider2 extends ProviderHolder {
}
