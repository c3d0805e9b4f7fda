/*
 * A ThreadLocal whose initial value depends on kind, so each thread gets its own Random or its own
 * HTTP date formatter. SimpleDateFormat is not thread-safe, so giving each thread its own instance
 * lets the formatter be used from many threads.
 */
package app.random;

import dates.HttpDates;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class PerThreadValue extends ThreadLocal {

    public final int kind;

    public PerThreadValue(int kind) {
        this.kind = kind;
    }

    // Kind 0 holds a Random per thread, any other kind a strict HTTP date format.
    @Override
    public final Object initialValue() {
        switch (kind) {
            case 0:
                return new Random();
            default:
                DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // Strict parsing rejects input such as day 32 instead of rolling it into the next
                // month.
                dateFormat.setLenient(false);
                dateFormat.setTimeZone(HttpDates.TIME_ZONE);
                return dateFormat;
        }
    }
}
