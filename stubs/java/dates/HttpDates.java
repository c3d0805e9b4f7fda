// Stand-in for OkHttp's DatesKt: HTTP dates are in GMT.
package dates;

import java.util.TimeZone;

public final class HttpDates {
    public static final TimeZone TIME_ZONE = TimeZone.getTimeZone("GMT");
}
