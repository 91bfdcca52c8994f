/*
 * Static helpers: a SHA-256 digest over a list of files, closing a resource without hiding an
 * earlier failure, logging gated by level under the "FIAM.Headless" tag, nulling a range of an
 * array, and reading bounded long or int values from system properties. Used as a provider, its
 * get returns a new PackListener on each call.
 */
package app.headless.download;

import android.util.Base64;
import android.util.Log;

import com.google.android.gms.internal.ads.d6_2;
import com.google.android.gms.internal.ads.lj2;

import coroutines.context.SystemProps;
import i2.ToolState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import c9.Provider2;
import zc.DefaultValueSupplier;
import zc.ValueSupplier;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public final class HeadlessUtils implements Provider2 {
    public static final ToolState TOOL_STATE;

    static {
        TOOL_STATE = new ToolState();
    }

    /**
     * Hashes the files' contents in list order as one continuous stream, so the result depends on
     * the order and nothing marks where one file ends. Each file is read in 8 KiB blocks and
     * closed by try-with-resources. An empty list yields the digest of no input.
     */
    public static String digestFiles(List files) throws IOException, NoSuchAlgorithmException {
        byte[] buffer = new byte[0x2000];
        MessageDigest messageDigest = MessageDigest.getInstance("SHA256");
        for(Object item: files) {
            File file = (File)item;
            try(InputStream inputStream = new FileInputStream(file)) {
                int read;
                do {
                    read = inputStream.read(buffer);
                    // A zero-byte read adds nothing, and the loop ends only on -1.
                    if(read > 0) {
                        messageDigest.update(buffer, 0, read);
                    }
                }
                while(read != -1);
            }
        }
        // URL-safe Base64 without padding or line wrapping
        return Base64.encodeToString(messageDigest.digest(), 11);
    }

    /**
     * Closes a resource after a block that may have failed. A null closeable is ignored. With no
     * earlier failure, an exception from close propagates. With an earlier failure, the close
     * exception is passed to d6_2.e together with the cause instead of being thrown.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if(closeable == null) {
                return;
            }
            if(cause == null) {
                closeable.close();
            }
            else {
                try {
                    closeable.close();
                }
                catch(Throwable closeException) {
                    d6_2.e(cause, closeException);
                }
            }
        }
        catch(Throwable throwable) {
            // Any throwable, including a checked one, is rethrown unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Picks the supplier by whether DefaultValueSupplier.instance is set: while it is null a new
     * DefaultValueSupplier is made, otherwise an lj2 built with 5.
     */
    public static ValueSupplier createProvider() {
        return DefaultValueSupplier.instance == null ? new DefaultValueSupplier() : new lj2(5);
    }

    public static void logDebug(String s) {
        // Levels 3 and 4 are Log.DEBUG and Log.INFO, so these messages appear only when the tag is
        // enabled at that level. Warnings are logged unconditionally.
        if(Log.isLoggable("FIAM.Headless", 3)) {
            Log.d("FIAM.Headless", s);
        }
    }

    public static void logInfo(String s) {
        if(Log.isLoggable("FIAM.Headless", 4)) {
            Log.i("FIAM.Headless", s);
        }
    }

    public static void logWarning(String s) {
        Log.w("FIAM.Headless", s);
    }

    /**
     * Sets fromIndex inclusive through toIndex exclusive to null. Nothing changes when fromIndex
     * is not below toIndex.
     */
    public static final void fillNulls(int fromIndex, int toIndex, Object[] array) {
        Intrinsics.checkNotNull(array, "<this>");
        while(fromIndex < toIndex) {
            array[fromIndex] = null;
            ++fromIndex;
        }
    }

    /**
     * Returns defaultValue when the property is absent or a SecurityException blocks reading it. A
     * present value must parse as a base-10 long within minValue..maxValue inclusive, otherwise an
     * IllegalStateException is thrown.
     */
    public static final long getLongProperty(String name, long defaultValue, long minValue, long maxValue) {
        int processorCount = SystemProps.processorCount;
        String value = null;
        try {
            value = System.getProperty(name);
        }
        catch(SecurityException ignored) {
        }
        if(value != null) {
            CharsKt.checkRadix(10);
            // Parses the value as a base-10 long; null when malformed or out of range
            Long parsed = null;
            int length = value.length();
            if(length != 0) {
                char first = value.charAt(0);
                int index = 0;
                boolean negative = false;
                boolean valid = true;
                // Digits are accumulated as a negative number so Long.MIN_VALUE can be parsed. The
                // limit is -Long.MAX_VALUE for positive input and Long.MIN_VALUE for negative
                // input.
                long limit = -9223372036854775807L;
                // A first character below '0' must be '-' or '+' followed by more characters. A
                // lone sign or any other character makes the value invalid.
                if(Intrinsics.compare(first, 0x30) < 0) {
                    if(length == 1) {
                        valid = false;
                    }
                    else if(first == 45) {
                        negative = true;
                        limit = Long.MIN_VALUE;
                        index = 1;
                    }
                    else if(first == 43) {
                        index = 1;
                    }
                    else {
                        valid = false;
                    }
                }
                if(valid) {
                    long result = 0L;
                    // A first rough threshold. When result first drops below it, the exact limit /
                    // 10 replaces it, and dropping below that means the next multiply would
                    // overflow.
                    long limitBeforeMultiply = -256204778801521550L;
                    for(; true; ++index) {
                        if(index >= length) {
                            // Example: "-1234" builds -1, -12, -123, -1234 and stays negative,
                            // while "42" builds -4, -42 and is flipped to 42.
                            parsed = negative ? result : -result;
                            break;
                        }
                        int digit = Character.digit(value.charAt(index), 10);
                        // A non-digit character stops parsing with parsed still null, so the whole
                        // value is rejected.
                        if(digit < 0) {
                            break;
                        }
                        if(result < limitBeforeMultiply) {
                            if(limitBeforeMultiply == -256204778801521550L) {
                                limitBeforeMultiply = limit / 10L;
                                if(result < limitBeforeMultiply) {
                                    break;
                                }
                            }
                            else {
                                break;
                            }
                        }
                        long multiplied = result * 10L;
                        // Subtracting the digit would pass the limit, so the value overflows and
                        // is rejected.
                        if(multiplied < limit + ((long)digit)) {
                            break;
                        }
                        result = multiplied - ((long)digit);
                    }
                }
            }
            if(parsed == null) {
                throw new IllegalStateException(("System property \'" + name + "\' has unrecognized value \'" + value + '\'').toString());
            }
            long propertyValue = (long)parsed;
            if(minValue > propertyValue || propertyValue > maxValue) {
                throw new IllegalStateException(("System property \'" + name + "\' should be in range " + minValue + ".." + maxValue + ", but is \'" + propertyValue + '\'').toString());
            }
            return propertyValue;
        }
        return defaultValue;
    }

    public static int getIntProperty(String name, int defaultValue, int minValue, int maxValue, int mask) {
        // Bits 4 and 8 of the mask select the default lower and upper bounds
        if((mask & 4) != 0) {
            minValue = 1;
        }
        // Example: mask 12 with minValue 5 and maxValue 10 checks the property against
        // 1..2147483647. The result always fits an int because both bounds do.
        int upperBound = (mask & 8) == 0 ? maxValue : 0x7FFFFFFF;
        return (int)HeadlessUtils.getLongProperty(name, ((long)defaultValue), ((long)minValue), ((long)upperBound));
    }

    @Override
    public Object get() {
        return new PackListener();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
