// Replacement for the B4A runtime (not the maker's code): services. The app has no starter service to wait for.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** True: the activity goes on with its own layout wait at once. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout,
                boolean fromActivity) {
            return true;
        }
    }
}
