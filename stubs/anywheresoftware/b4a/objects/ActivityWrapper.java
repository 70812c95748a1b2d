// Replacement for the B4A runtime (not the maker's code): the activity as the code sees it, its views on the
// activity's BALayout.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
    private final BA ba;

    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
        view = ba.vg;
    }

    public void Finish() {
        ba.activity.finish();
    }

    /** There is no debugger shell in this replacement (BA.isShellModeRuntimeCheck), so nothing calls this. */
    public void reinitializeForShell(BA ba, String eventName) {
    }
}
