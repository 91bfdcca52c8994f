package n9;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for FirebaseApp: the default app, handing out one instance per component class. */
public final class e_2 {

    private static final e_2 DEFAULT = new e_2();

    private final Map<Class<?>, Object> components = new HashMap<>();

    /** The app's context. */
    public Context a;

    public static e_2 c() {
        return DEFAULT;
    }

    /** Checks that the app is not deleted; this one never is. */
    public void a() {
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T b(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                return null;
            }
            components.put(type, component);
        }
        return (T) component;
    }
}
