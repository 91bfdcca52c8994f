package aa;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Crashlytics controller: a worker and the non-fatal exceptions it recorded. */
public final class a0_2 {

    public final m_2 e = new m_2();

    public final List<Throwable> nonFatals = new ArrayList<>();
}
