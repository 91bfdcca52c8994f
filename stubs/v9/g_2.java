package v9;

import java.util.concurrent.Executor;

/** Stand-in for Firebase's delegating executor: runs the task at once. */
public class g_2 {
    public Executor D = Runnable::run;
}
