package fa;

import java.io.File;

/** Stand-in for Firebase Crashlytics' file store: the folder b markers go in. */
public class f_2 {

    public File b;
}
