// Stand-in for Adobe AIR's runtime API, which no registry serves: only what this extension calls.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

/** The extension's context; the host hands it the app's activity. */
public abstract class FREContext {
    private Activity activity;

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /** The app's resource id named "type.name", such as "raw.ww"; 0 when there is none. */
    public int getResourceId(String typeAndName) {
        int dot = typeAndName.indexOf('.');
        return activity.getResources().getIdentifier(typeAndName.substring(dot + 1),
                typeAndName.substring(0, dot), activity.getPackageName());
    }
}
