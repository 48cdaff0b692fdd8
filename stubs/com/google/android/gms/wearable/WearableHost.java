/*
 * All state is static and lasts until reset, and watches come and go only through pair and unpair;
 * no device or Play services connection is involved.
 */
package com.google.android.gms.wearable;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.wearable.parcel.ParcelFeatureList;
import app.wearable.parcel.ParcelInfoEntry;
import app.wearable.parcel.ParcelIntOptional;
import app.wearable.parcel.ParcelStatusInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import wearcap.NodeGroupListener;

/**
 * Stand-in for Google Play services' wearable service on the phone and the watches paired with it:
 * it holds the connected watches and their capabilities, answers node and capability queries from
 * them, tells capability listeners of changes on the main thread, and records remote starts.
 */
public final class WearableHost {
    record Watch(String id, String displayName, boolean nearby, List<String> capabilities) {
    }

    public record RemoteStart(String nodeId, String uri) {
    }

    static final Map<String, Watch> watches = new LinkedHashMap<>();
    static final Map<String, List<NodeGroupListener>> listeners = new HashMap<>();
    static final List<RemoteStart> starts = new ArrayList<>();

    // Connects a watch (replacing one with the same id) and notifies the capabilities involved.
    public static synchronized void pair(String id, String displayName, boolean nearby, String... capabilities) {
        Set<String> changed = new LinkedHashSet<>(Arrays.asList(capabilities));
        Watch old = watches.put(id, new Watch(id, displayName, nearby, Arrays.asList(capabilities)));
        if (old != null) {
            changed.addAll(old.capabilities());
        }
        notifyChanged(changed);
    }

    public static synchronized void unpair(String id) {
        Watch old = watches.remove(id);
        if (old != null) {
            notifyChanged(old.capabilities());
        }
    }

    // Forgets every watch, listener and recorded start.
    public static synchronized void reset() {
        watches.clear();
        listeners.clear();
        starts.clear();
    }

    public static synchronized List<RemoteStart> remoteStarts() {
        return new ArrayList<>(starts);
    }

    public static synchronized ParcelFeatureList connectedNodes() {
        ArrayList nodes = new ArrayList();
        for (Watch watch : watches.values()) {
            nodes.add(node(watch));
        }
        return new ParcelFeatureList(0, nodes);
    }

    // The capability with the connected watches that advertise it.
    public static synchronized ParcelIntOptional capability(String name) {
        return new ParcelIntOptional(0, entry(name));
    }

    public static synchronized void addListener(NodeGroupListener listener, String capability) {
        listeners.computeIfAbsent(capability, k -> new ArrayList<>()).add(listener);
    }

    public static synchronized void removeListener(NodeGroupListener listener, String capability) {
        List<NodeGroupListener> list = listeners.get(capability);
        if (list != null) {
            list.remove(listener);
        }
    }

    // Starts the intent's data URI on that watch, or on every connected one when nodeId is null;
    // a watch that is not connected (or none at all) is refused.
    public static synchronized void startRemoteActivity(Intent intent, String nodeId) {
        List<String> targets = nodeId == null ? new ArrayList<>(watches.keySet()) : List.of(nodeId);
        if (targets.isEmpty() || !watches.keySet().containsAll(targets)) {
            throw new IllegalStateException("Watch not connected: " + nodeId);
        }
        String uri = String.valueOf(intent.getData());
        for (String id : targets) {
            starts.add(new RemoteStart(id, uri));
            Log.i("WearableHost", "Remote start on " + id + ": " + uri);
        }
    }

    static ParcelInfoEntry entry(String name) {
        ArrayList nodes = new ArrayList();
        for (Watch watch : watches.values()) {
            if (watch.capabilities().contains(name)) {
                nodes.add(node(watch));
            }
        }
        return new ParcelInfoEntry(name, nodes);
    }

    // Number is the hop count: 1 for a nearby watch, 2 when it is reached through the cloud.
    static ParcelStatusInfo node(Watch watch) {
        return new ParcelStatusInfo(watch.id(), watch.displayName(), watch.nearby() ? 1 : 2, watch.nearby());
    }

    // Listeners still registered when the post runs get the capability as it is then.
    static void notifyChanged(Iterable<String> capabilities) {
        for (String capability : capabilities) {
            new Handler(Looper.getMainLooper()).post(() -> {
                ParcelInfoEntry entry;
                List<NodeGroupListener> targets;
                synchronized (WearableHost.class) {
                    entry = entry(capability);
                    targets = new ArrayList<>(listeners.getOrDefault(capability, List.of()));
                }
                for (NodeGroupListener listener : targets) {
                    listener.onChanged(entry);
                }
            });
        }
    }
}
