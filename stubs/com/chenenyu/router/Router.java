// Stand-in for chenenyu Router (com.chenenyu.router): Router.build(route).with(key, value).go(context) starts the
// activity annotated @Route(route), with the extras.
package com.chenenyu.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class Router {

    /** The route table the library's annotation processor would build from the @Route annotations. */
    private static final Map<String, String> ROUTES = new HashMap<>();

    static {
        ROUTES.put("couponMain", "com.bramevan.module.coupon.act.ui.ActCouponMain");
        ROUTES.put("main.login", "com.hg.granary.module.LoginActivity");
    }

    private final String route;
    private final Bundle extras = new Bundle();

    private Router(String route) {
        this.route = route;
    }

    public static Router build(String route) {
        return new Router(route);
    }

    public Router with(String key, Object value) {
        if (value instanceof String || value == null) {
            extras.putString(key, (String) value);
        } else {
            // Any other value must be Serializable or this cast throws ClassCastException, whereas
            // the chenenyu Router also accepts other extra types such as Parcelable.
            extras.putSerializable(key, (Serializable) value);
        }
        return this;
    }

    public void go(Context context) {
        String target = ROUTES.get(route);
        if (target == null) {
            Log.w("Router", "no route " + route);
            return;
        }
        try {
            Intent intent = new Intent(context, Class.forName(target)).putExtras(extras);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            Log.w("Router", "route " + route + " leads to a missing class", e);
        }
    }
}
