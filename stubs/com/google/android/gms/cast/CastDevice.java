// Stand-in for a Cast device and the receiver app it runs. The media router offers it; a caller (a test)
// reads what the receiver got and makes the receiver act.
package com.google.android.gms.cast;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.n;
import com.google.android.gms.common.api.o;
import com.google.android.gms.common.api.t;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public final class CastDevice implements Serializable {
    private static final String EXTRA = "com.google.android.gms.cast.EXTRA_CAST_DEVICE";
    private static CastDevice standIn;

    private final Map<String, List<String>> messages = new HashMap<>();
    final Map<String, l> channels = new HashMap<>();
    private t client;
    private boolean connected;
    private boolean suspended;
    private boolean refuseLaunch;
    private String appId;
    private String sessionId;

    public CastDevice() {
        standIn = this;
    }

    public static CastDevice a(Bundle extras) {
        return (CastDevice) extras.getSerializable(EXTRA);
    }

    public final void putInBundle(Bundle extras) {
        extras.putSerializable(EXTRA, this);
    }

    // The client side (common.api.t): connect, disconnect, isConnected.

    public final void connect(t sender) {
        drop();
        client = sender;
        sender.handler.post(() -> {
            if (client == sender) {
                connected = true;
                Bundle hint = null;
                for (n callbacks : sender.callbacks) {
                    callbacks.a(hint);
                }
            }
        });
    }

    public final void disconnect(t sender) {
        if (client == sender) {
            drop();
        }
    }

    public final boolean connectedTo(t sender) {
        return client == sender && connected;
    }

    private void drop() {
        client = null;
        connected = false;
        suspended = false;
        channels.clear();
    }

    final c launch(String id) {
        if (refuseLaunch) {
            refuseLaunch = false;
            return new c(new Status(2003), null, null, null, false);
        }
        boolean launched = !id.equals(appId);
        if (launched) {
            appId = id;
            sessionId = UUID.randomUUID().toString();
        }
        return new c(new Status(0), new ApplicationMetadata(id), "Running", sessionId, launched);
    }

    final Status receive(t sender, String namespace, String message) {
        if (!connectedTo(sender) || appId == null) {
            return new Status(2005);
        }
        received(namespace).add(message);
        return new Status(0);
    }

    final void stop(String id) {
        if (Objects.equals(id, sessionId)) {
            appId = null;
            sessionId = null;
        }
    }

    // Test controls.

    /** The device that the media router offers (made with the router). */
    public static CastDevice standIn() {
        return standIn;
    }

    /** The messages the receiver got in a namespace, in order. */
    public final List<String> received(String namespace) {
        return messages.computeIfAbsent(namespace, key -> new ArrayList<>());
    }

    /** The id of the running receiver app, or null. */
    public final String runningApp() {
        return appId;
    }

    public final boolean isConnected() {
        return connected;
    }

    /** The receiver sends a message to the callback registered for the namespace. */
    public final void sendMessage(String namespace, String message) {
        l callback = channels.get(namespace);
        if (connected && appId != null && callback != null) {
            client.handler.post(() -> callback.a(message));
        }
    }

    /** The receiver app stops; a connected client's listener gets a(0). */
    public final void stopApp() {
        appId = null;
        sessionId = null;
        if (connected) {
            k listener = client.listener;
            client.handler.post(() -> listener.a(0));
        }
    }

    /** The connection is suspended: the client's callbacks get a(2) (network lost) and its channels are dropped. */
    public final void suspendConnection() {
        if (connected) {
            connected = false;
            suspended = true;
            channels.clear();
            t sender = client;
            sender.handler.post(() -> {
                for (n callbacks : sender.callbacks) {
                    callbacks.a(2);
                }
            });
        }
    }

    /** A suspended connection comes back: a(Bundle) tells whether the app stopped meanwhile. */
    public final void resumeConnection() {
        if (suspended) {
            suspended = false;
            connected = true;
            Bundle hint = new Bundle();
            hint.putBoolean("com.google.android.gms.cast.EXTRA_APP_NO_LONGER_RUNNING", appId == null);
            t sender = client;
            sender.handler.post(() -> {
                for (n callbacks : sender.callbacks) {
                    callbacks.a(hint);
                }
            });
        }
    }

    /** The connection fails: the client's failed listeners get a(common.a). */
    public final void failConnection() {
        t sender = client;
        if (sender != null) {
            drop();
            sender.handler.post(() -> {
                for (o listener : sender.failedListeners) {
                    listener.a(new com.google.android.gms.common.a());
                }
            });
        }
    }

    /** The next launch is refused with a failing Status (2003). */
    public final void refuseNextLaunch() {
        refuseLaunch = true;
    }
}
