package httputil;

/** Shared HTTP constants. */
public final class HttpUtil {
    public static final byte[] EMPTY = new byte[0];
}
