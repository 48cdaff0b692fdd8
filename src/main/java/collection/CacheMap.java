package collection;

import java.util.HashMap;

/** A plain map used as a lookup cache. */
public class CacheMap extends HashMap {
}
