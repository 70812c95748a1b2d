// Replacement for the B4A runtime (not the maker's code): a label, a TextView; its text size is read back in the
// unit it is set in.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends ViewWrapper<TextView> {
    public void Initialize(BA ba, String eventName) {
        // eventName is ignored, so no Click or LongClick event is raised, unlike B4A, which raises
        // them when the module has such subs.
        view = new TextView(ba.context);
    }

    public void setGravity(int gravity) {
        view.setGravity(gravity);
    }

    public void setTypeface(Typeface typeface) {
        view.setTypeface(typeface);
    }

    public Typeface getTypeface() {
        return view.getTypeface();
    }

    public void setTextColor(int color) {
        view.setTextColor(color);
    }

    public void setTextSize(float size) {
        view.setTextSize(size);
    }

    public float getTextSize() {
        return view.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity;
    }

    public void setText(CharSequence text) {
        view.setText(text);
    }

    public String getText() {
        return view.getText().toString();
    }
}
