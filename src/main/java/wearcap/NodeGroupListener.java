/*
 * Receives the updated node group whenever the nodes carrying a capability change.
 */
package wearcap;

/**
 * Told when the nodes carrying a capability change.
 */
public interface NodeGroupListener {
    void onChanged(NodeGroup group);
}
