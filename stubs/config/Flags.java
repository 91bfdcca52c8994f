// Stand-in for the Firebase measurement flag list; reading it loads the flag class.
package config;

import java.util.ArrayList;
import java.util.List;

public final class Flags {
    public static final List all = new ArrayList();
}
