package outcome;

import kotlin.ResultKt;

/** Stand-in for a renamed copy of Kotlin's Result.failure (runCatching's catch): hands on to kotlin-stdlib. */
public final class ErrorLogger {

    public static Object log(Throwable error) {
        return ResultKt.createFailure(error);
    }
}
