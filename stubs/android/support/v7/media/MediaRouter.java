// Stand-in for the support library's MediaRouter: the phone's default route and the route of the
// stand-in Cast device (CastDevice.standIn()), selection with its callbacks, route volume.
package android.support.v7.media;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.cast.CastDevice;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MediaRouter {
    private static MediaRouter instance;

    private final Context context;
    private final List<RouteInfo> routes = new ArrayList<>();
    private final RouteInfo castRoute;
    private final Map<Callback, MediaRouteSelector> callbacks = new LinkedHashMap<>();
    private RouteInfo selected;

    private MediaRouter(Context context) {
        this.context = context;
        selected = new RouteInfo("Phone", new Bundle());
        Bundle extras = new Bundle();
        new CastDevice().putInBundle(extras);
        castRoute = new RouteInfo("Cast device", extras);
        routes.add(selected);
        routes.add(castRoute);
    }

    /** One router per application. */
    public static MediaRouter getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new MediaRouter(application);
        }
        return instance;
    }

    /** Registers the callback; the Cast device's route offers the Cast categories the selector asks for. */
    public void addCallback(MediaRouteSelector selector, Callback callback, int flags) {
        // The flags are ignored here, and registering changes the Cast route's own categories,
        // whereas the support library takes a route's categories from its provider.
        for (String category : selector.getControlCategories()) {
            if (category.startsWith("com.google.android.gms.cast.CATEGORY_CAST")) {
                castRoute.categories.add(category);
            }
        }
        callbacks.put(callback, selector);
    }

    /** The default route, then the Cast device's route. */
    public List<RouteInfo> getRoutes() {
        return routes;
    }

    public RouteInfo getSelectedRoute() {
        return selected;
    }

    public void selectRoute(RouteInfo route) {
        RouteInfo previous = selected;
        if (route != previous) {
            selected = route;
            for (Map.Entry<Callback, MediaRouteSelector> entry : callbacks.entrySet()) {
                if (previous.matchesSelector(entry.getValue())) {
                    entry.getKey().onRouteUnselected(this, previous);
                }
                if (route.matchesSelector(entry.getValue())) {
                    entry.getKey().onRouteSelected(this, route);
                }
            }
        }
    }

    /** Selects the default route again. */
    public void unselect(int reason) {
        selectRoute(routes.get(0));
    }

    public abstract static class Callback {
        public void onRouteSelected(MediaRouter router, RouteInfo route) {
        }

        public void onRouteUnselected(MediaRouter router, RouteInfo route) {
        }
    }

    public static final class RouteInfo {
        private final String name;
        private final Bundle extras;
        final Set<String> categories = new HashSet<>();
        private int volume = 10;

        RouteInfo(String name, Bundle extras) {
            this.name = name;
            this.extras = extras;
        }

        public String getName() {
            return name;
        }

        public Bundle getExtras() {
            return extras;
        }

        public int getVolume() {
            return volume;
        }

        public int getVolumeMax() {
            // A fixed maximum of 20 here; real routes report the maximum their provider gives.
            return 20;
        }

        public void requestUpdateVolume(int delta) {
            // The stub applies the change at once and clamps it to 0..20; the support library only
            // passes the request to the route's provider, and getVolume changes when the provider
            // reports back.
            volume = Math.max(0, Math.min(getVolumeMax(), volume + delta));
        }

        public boolean matchesSelector(MediaRouteSelector selector) {
            for (String category : selector.getControlCategories()) {
                if (categories.contains(category)) {
                    return true;
                }
            }
            return false;
        }
    }
}
