// Replacement for the B4A runtime (not the maker's code): message boxes. This replacement opens none, so there is
// never one to close.
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean addToWaitingList) {
    }
}
