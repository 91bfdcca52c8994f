// Stand-in for the data transport's Logging.getTag: the tag under the runtime's prefix.
package logging;

public final class LogTags {
    /**
     * Never shortens the tag; the library trims it to 23 characters below API 26.
     */
    public static String tag(String name) {
        return "TRuntime." + name;
    }
}
