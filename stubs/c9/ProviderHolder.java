package c9;

/** Stand-in for the Play Core copy of Dagger's Provider: a source of one value. */
public interface ProviderHolder {

    Object get();
}
