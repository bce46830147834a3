// Stand-in for MobSDK's DH helper: the running application.
package com.mob.tools.utils;

import android.app.Application;

/**
 * Gets the running application by reflection; gives null if reflection fails.
 */
public class DH {
    public static class SyncMtd {
        public static Application getApplication() {
            try {
                return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
    }
}
