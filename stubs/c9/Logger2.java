package c9;

/** Stand-in for Play Core's logger: a tag and Android log calls. */
public final class Logger2 extends logging.Logger2 {

    public Logger2(String tag) {
        super(tag);
    }
}
