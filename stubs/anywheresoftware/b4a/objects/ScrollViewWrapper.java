// Replacement for the B4A runtime (not the maker's code): a vertical scroll view around a panel of a given height.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    private PanelWrapper panel;

    public void Initialize(BA ba, int innerHeight) {
        view = new ScrollView(ba.context);
        panel = new PanelWrapper();
        panel.Initialize(ba, "");
        view.addView(panel.getObject(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, innerHeight));
    }

    public PanelWrapper getPanel() {
        return panel;
    }
}
