package app.headless.download;

/** Stand-in for Play Core asset delivery: an extractor failure about one session. */
public final class ExtractorException extends SessionException {

    public ExtractorException(String message, int sessionId) {
        super(message, sessionId);
    }
}
