// Stand-in for the support library's MediaRouteActionProvider: its action view is a "Cast" button that
// selects the first route matching the selector, or unselects it when it is already selected.
package android.support.v7.app;

import android.content.Context;
import android.support.v4.view.ActionProvider;
import android.support.v7.media.MediaRouteSelector;
import android.support.v7.media.MediaRouter;
import android.view.View;
import android.widget.Button;

public class MediaRouteActionProvider extends ActionProvider {
    private MediaRouteSelector selector;

    public MediaRouteActionProvider(Context context) {
        super(context);
    }

    public void setRouteSelector(MediaRouteSelector selector) {
        this.selector = selector;
    }

    @Override
    public View onCreateActionView() {
        Button button = new Button(getContext());
        button.setText("Cast");
        button.setOnClickListener(view -> {
            MediaRouter router = MediaRouter.getInstance(getContext());
            for (MediaRouter.RouteInfo route : router.getRoutes()) {
                if (route.matchesSelector(selector)) {
                    if (route == router.getSelectedRoute()) {
                        router.unselect(0);
                    } else {
                        router.selectRoute(route);
                    }
                    return;
                }
            }
        });
        return button;
    }
}
