/*
 * Exposes a capability's nodes as a raw list.
 */
package wearcap;

import java.util.List;

/**
 * A capability as the wearable layer reports it: the connected nodes that carry it.
 */
public interface NodeGroup {
    List getNodes();
}
