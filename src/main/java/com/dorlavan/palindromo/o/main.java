/*
 * Runs the app's only screen on the BA runtime. It forwards Android lifecycle, menu, key and
 * permission callbacks to BA events, and its handlers build a scrolling list of dates whose digits
 * read the same backwards, each with an Italian weekday name. onCreate sets up the process-wide BA
 * and a layout. WaitForLayout polls until the layout has a size, then afterFirstLayout runs
 * process globals, globals and activity_create before the first resume. activity_create is a
 * resumable state machine: it shows a wait label, yields once, lays out every row to find the
 * smallest fitted text size, then rebuilds all rows at that size. A Back press must come twice
 * within the exit timer's 3000 ms to close the screen.
 */
package com.dorlavan.palindromo.o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance created or resumed last. onPause sets it to null when the activity really
	 * pauses, and the deferred runnables compare against it so that work meant for a replaced
	 * instance does nothing.
	 */
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout has passed the measured layout to afterFirstLayout; onCreate clears
	 * it so each new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed to that
	 * event as the first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so _process_globals runs once per process, even though every
     * new instance calls it.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and reused by later instances; events are
	 * raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this activity and its layout; it stays null until afterFirstLayout.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing. The next onCreate finishes it if
     * it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises activity_pause but leaves the activity marked as running and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Key cache for decodeString. Slots 0 to 2 are filled on the first call and kept, and slot 3
     * is rewritten on every call.
     */
    private static byte[][] keyBytes;

    /**
     * Created by _process_globals and initialised in activity_create. It is enabled after the
     * first Back press and resets the press count when it ticks.
     */
    public static Timer _exitTimer = null;
public static int _colorRed = 0;
public static int _colorBack = 0;
public static int _colorDate = 0;
public static int _colorText = 0;
public static int _colorLabel = 0;
/**
 * Back presses counted by _activity_keypress; a second press before the timer tick closes the
 * activity.
 */
public static int _backCount = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper  _pnlmain = null;

public static boolean isAnyActivityVisible() {
    return mostCurrent != null;}
 public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Tri-state caches: null means subExists has not been asked yet, so each lookup runs at most
	 * once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
		@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first instance in the process creates processBA, loads handler subs from this class
		// and sets the device scale. Later instances instead finish the previous paused one.
		if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "com.dorlavan.palindromo.o", "com.dorlavan.palindromo.o.main");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
        // Android requires requestFeature to be called before setContentView, so this must stay
        // ahead of it.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Clears the weak link to the old activity BA until afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to StarterHelper.startFromActivity. The first layout check is posted here,
        // 5 ms later, only when that call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the layout has a non-zero width. It then pins the
	 * layout params to the measured size and runs afterFirstLayout once per instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if the layout was already handled, or if no instance is current because the
			// activity paused in between.
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means Android has not measured the layout yet, so the check is
			// re-posted.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, so the layout keeps
			// these exact pixel sizes.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, runs process globals, then globals, then
	 * activity_create, and finally resumes. The order matters: activity_create uses _exitTimer
	 * from _process_globals, and _pnlmain and the colors from _globals.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout poll was pending.
        if (this != mostCurrent)
            return;
        this.activityBA = new BA(this, layout, processBA, "com.dorlavan.palindromo.o", "com.dorlavan.palindromo.o.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event (first time only) and the CREATE event are raised, and the
        // activity wrapper is re-initialised for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.dorlavan.palindromo.o.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have led to a pause or to a new instance, so the resume runs only if
		// this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and later so that the menu is
        // rebuilt from menuItems; failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects items for onCreateOptionsMenu; the list is created on first use.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. The action bar is reached by reflection, and errors are printed and
            // ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu entirely. If no items were added, false is
        // returned and no menu shows.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items marked addToBar are shown in the action bar when there is room, on API
                    // 11 and later.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with BA.cul, so the raised event is the lower-cased name
			// plus _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button is routed to activity_actionbarhomeclick and consumed.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises the item's event with the item title as sender and reports every click as consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
    public boolean onKeyDown(final int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any BA handler runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // With an activity_keypress handler, Back on API 18 and later is posted to the main
            // handler and reported as consumed at once. Other keys, and older versions, run the
            // handler inline and fall back to the default only when it does not consume the key.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.keyCode = keyCode;
                BA.handler.post(hk);
                return true;   
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Runs activity_keypress for one key code, either posted through run or inline through
     * runDirectly.
     */
    private class HandleKeyDelayed implements Runnable {
        int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result (no value returned) or true counts as consumed. False for Back
			// finishes the activity; false for any other key lets Android handle it. Example: on
			// the second Back press _activity_keypress returns false, so finish() is called here
			// as well.
			if (res == null || res == true)
				return true;
				else if (keyCode == KeyEvent.KEYCODE_BACK) {
					finish();
			    return true;
			}
        return false;
		}  
    }

    @Override 
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // Same rule as keypress: a null or true result consumes the key-up.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
        }
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skipped when afterFirstLayout has not run yet, or when an older instance pauses after a
        // newer one took over.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        // The UserClosed argument is isFinishing: true when the activity is closing, false when it
        // only goes to the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is remembered so that the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again. When activityBA already exists (a real resume, not a creation),
        // activity_resume is posted rather than raised inline.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Resumes the BA side only if the activity it was created for is still current when the
     * message runs; the test is repeated right before the event is raised.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (main) Resume **");
		    if (mc != mostCurrent)
		    	return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The BA runtime gets the result first, then the hook sees the request and result codes
		// but not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals to reset per-activity fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Raises one activity_permissionresult event per permission, with its name and whether
    // grantResults at the same index is PERMISSION_GRANTED. grantResults must be at least as long
    // as permissions.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
    }
    
}
/**
 * Starts the resumable activity_create with no parent. The state machine runs until its first
 * Sleep and continues when the runtime resumes it.
 */
public static void _activity_create(boolean _firsttime) throws Exception{
new ResumableSub_Activity_Create(null,_firsttime).resume(processBA, null);
}
/**
 * Holds the locals of activity_create as fields so they survive the Sleep. resume switches on
 * state and loops until a case returns.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
main parent;
boolean _firsttime;
anywheresoftware.b4a.objects.collections.List _lstpalindromo = null;
anywheresoftware.b4a.objects.ScrollViewWrapper _scrdate = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmsg = null;
int _wlbl = 0;
int _hlbl = 0;
/**
 * _hpan is the row height, 10% of the activity height. _sline is the separator height, 1 dip.
 * _htotscroll is the total scroll height.
 */
int _hpan = 0;
int _sline = 0;
int _htotscroll = 0;
String _tmp = "";
/**
 * Smallest fitted text size seen so far; it starts at 100 in state 13 and is then used for every
 * row.
 */
int _htxtmin1 = 0;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnlback = null;
anywheresoftware.b4a.objects.PanelWrapper _pannello = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldata = null;
/**
 * Step and limit of the two row loops: A for measuring, B for building.
 */
int stepA;
int limitA;
int stepB;
int limitB;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // State -1 ends. 0 sets up and sleeps. 13 sizes the scroll view. 1, 14, 15, 3, 4, 6 and 7
        // measure rows. 8, 16, 17 and 11 rebuild rows. 12 removes the wait label.
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// The event prefix tempo routes ticks to _tempo_tick. The 3000 ms interval is the window for the
// second Back press.
_exitTimer.Initialize(processBA,"tempo",3000);
_lstpalindromo = new anywheresoftware.b4a.objects.collections.List();
_scrdate = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_lstpalindromo.Initialize();
// Each entry is a dd/mm/yyyy date whose eight digits read the same backwards, followed by its
// Italian weekday; for example 10/02/2001 gives 10022001 both ways. The 274 entries are shown in
// this order.
_lstpalindromo.Add((Object)("10/02/2001 sabato"));
_lstpalindromo.Add((Object)("20/02/2002 mercoledì"));
_lstpalindromo.Add((Object)("01/02/2010 lunedì"));
_lstpalindromo.Add((Object)("11/02/2011 venerdì"));
_lstpalindromo.Add((Object)("21/02/2012 martedì"));
_lstpalindromo.Add((Object)("02/02/2020 domenica"));
_lstpalindromo.Add((Object)("12/02/2021 venerdì"));
_lstpalindromo.Add((Object)("22/02/2022 martedì"));
_lstpalindromo.Add((Object)("03/02/2030 domenica"));
_lstpalindromo.Add((Object)("13/02/2031 giovedì"));
_lstpalindromo.Add((Object)("23/02/2032 lunedì"));
_lstpalindromo.Add((Object)("04/02/2040 sabato"));
_lstpalindromo.Add((Object)("14/02/2041 giovedì"));
_lstpalindromo.Add((Object)("24/02/2042 lunedì"));
_lstpalindromo.Add((Object)("05/02/2050 sabato"));
_lstpalindromo.Add((Object)("15/02/2051 mercoledì"));
_lstpalindromo.Add((Object)("25/02/2052 domenica"));
_lstpalindromo.Add((Object)("06/02/2060 venerdì"));
_lstpalindromo.Add((Object)("16/02/2061 mercoledì"));
_lstpalindromo.Add((Object)("26/02/2062 domenica"));
_lstpalindromo.Add((Object)("07/02/2070 venerdì"));
_lstpalindromo.Add((Object)("17/02/2071 martedì"));
_lstpalindromo.Add((Object)("27/02/2072 sabato"));
_lstpalindromo.Add((Object)("08/02/2080 giovedì"));
_lstpalindromo.Add((Object)("18/02/2081 martedì"));
_lstpalindromo.Add((Object)("28/02/2082 sabato"));
_lstpalindromo.Add((Object)("09/02/2090 giovedì"));
_lstpalindromo.Add((Object)("19/02/2091 lunedì"));
_lstpalindromo.Add((Object)("29/02/2092 venerdì"));
_lstpalindromo.Add((Object)("10/12/2101 sabato"));
_lstpalindromo.Add((Object)("20/12/2102 mercoledì"));
_lstpalindromo.Add((Object)("30/12/2103 domenica"));
_lstpalindromo.Add((Object)("01/12/2110 lunedì"));
_lstpalindromo.Add((Object)("11/12/2111 venerdì"));
_lstpalindromo.Add((Object)("21/12/2112 mercoledì"));
_lstpalindromo.Add((Object)("31/12/2113 domenica"));
_lstpalindromo.Add((Object)("02/12/2120 lunedì"));
_lstpalindromo.Add((Object)("12/12/2121 venerdì"));
_lstpalindromo.Add((Object)("22/12/2122 martedì"));
_lstpalindromo.Add((Object)("03/12/2130 domenica"));
_lstpalindromo.Add((Object)("13/12/2131 giovedì"));
_lstpalindromo.Add((Object)("23/12/2132 martedì"));
_lstpalindromo.Add((Object)("04/12/2140 domenica"));
_lstpalindromo.Add((Object)("14/12/2141 giovedì"));
_lstpalindromo.Add((Object)("24/12/2142 lunedì"));
_lstpalindromo.Add((Object)("05/12/2150 sabato"));
_lstpalindromo.Add((Object)("15/12/2151 mercoledì"));
_lstpalindromo.Add((Object)("25/12/2152 lunedì"));
_lstpalindromo.Add((Object)("06/12/2160 sabato"));
_lstpalindromo.Add((Object)("16/12/2161 mercoledì"));
_lstpalindromo.Add((Object)("26/12/2162 domenica"));
_lstpalindromo.Add((Object)("07/12/2170 venerdì"));
_lstpalindromo.Add((Object)("17/12/2171 martedì"));
_lstpalindromo.Add((Object)("27/12/2172 domenica"));
_lstpalindromo.Add((Object)("08/12/2180 venerdì"));
_lstpalindromo.Add((Object)("18/12/2181 martedì"));
_lstpalindromo.Add((Object)("28/12/2182 sabato"));
_lstpalindromo.Add((Object)("09/12/2190 giovedì"));
_lstpalindromo.Add((Object)("19/12/2191 lunedì"));
_lstpalindromo.Add((Object)("29/12/2192 sabato"));
_lstpalindromo.Add((Object)("10/03/3001 martedì"));
_lstpalindromo.Add((Object)("20/03/3002 sabato"));
_lstpalindromo.Add((Object)("30/03/3003 mercoledì"));
_lstpalindromo.Add((Object)("01/03/3010 giovedì"));
_lstpalindromo.Add((Object)("11/03/3011 lunedì"));
_lstpalindromo.Add((Object)("21/03/3012 sabato"));
_lstpalindromo.Add((Object)("31/03/3013 mercoledì"));
_lstpalindromo.Add((Object)("02/03/3020 giovedì"));
_lstpalindromo.Add((Object)("12/03/3021 lunedì"));
_lstpalindromo.Add((Object)("22/03/3022 venerdì"));
_lstpalindromo.Add((Object)("03/03/3030 mercoledì"));
_lstpalindromo.Add((Object)("13/03/3031 domenica"));
_lstpalindromo.Add((Object)("23/03/3032 venerdì"));
_lstpalindromo.Add((Object)("04/03/3040 mercoledì"));
_lstpalindromo.Add((Object)("14/03/3041 domenica"));
_lstpalindromo.Add((Object)("24/03/3042 giovedì"));
_lstpalindromo.Add((Object)("05/03/3050 martedì"));
_lstpalindromo.Add((Object)("15/03/3051 sabato"));
_lstpalindromo.Add((Object)("25/03/3052 giovedì"));
_lstpalindromo.Add((Object)("06/03/3060 martedì"));
_lstpalindromo.Add((Object)("16/03/3061 sabato"));
_lstpalindromo.Add((Object)("26/03/3062 mercoledì"));
_lstpalindromo.Add((Object)("07/03/3070 lunedì"));
_lstpalindromo.Add((Object)("17/03/3071 venerdì"));
_lstpalindromo.Add((Object)("27/03/3072 mercoledì"));
_lstpalindromo.Add((Object)("08/03/3080 lunedì"));
_lstpalindromo.Add((Object)("18/03/3081 venerdì"));
_lstpalindromo.Add((Object)("28/03/3082 martedì"));
_lstpalindromo.Add((Object)("09/03/3090 domenica"));
_lstpalindromo.Add((Object)("19/03/3091 giovedì"));
_lstpalindromo.Add((Object)("29/03/3092 martedì"));
_lstpalindromo.Add((Object)("10/04/4001 martedì"));
_lstpalindromo.Add((Object)("20/04/4002 sabato"));
_lstpalindromo.Add((Object)("30/04/4003 mercoledì"));
_lstpalindromo.Add((Object)("01/04/4010 giovedì"));
_lstpalindromo.Add((Object)("11/04/4011 lunedì"));
_lstpalindromo.Add((Object)("21/04/4012 sabato"));
_lstpalindromo.Add((Object)("02/04/4020 giovedì"));
_lstpalindromo.Add((Object)("12/04/4021 lunedì"));
_lstpalindromo.Add((Object)("22/04/4022 venerdì"));
_lstpalindromo.Add((Object)("03/04/4030 mercoledì"));
_lstpalindromo.Add((Object)("13/04/4031 domenica"));
_lstpalindromo.Add((Object)("23/04/4032 venerdì"));
_lstpalindromo.Add((Object)("04/04/4040 mercoledì"));
_lstpalindromo.Add((Object)("14/04/4041 domenica"));
_lstpalindromo.Add((Object)("24/04/4042 giovedì"));
_lstpalindromo.Add((Object)("05/04/4050 martedì"));
_lstpalindromo.Add((Object)("15/04/4051 sabato"));
_lstpalindromo.Add((Object)("25/04/4052 giovedì"));
_lstpalindromo.Add((Object)("06/04/4060 martedì"));
_lstpalindromo.Add((Object)("16/04/4061 sabato"));
_lstpalindromo.Add((Object)("26/04/4062 mercoledì"));
_lstpalindromo.Add((Object)("07/04/4070 lunedì"));
_lstpalindromo.Add((Object)("17/04/4071 venerdì"));
_lstpalindromo.Add((Object)("27/04/4072 mercoledì"));
_lstpalindromo.Add((Object)("08/04/4080 lunedì"));
_lstpalindromo.Add((Object)("18/04/4081 venerdì"));
_lstpalindromo.Add((Object)("28/04/4082 martedì"));
_lstpalindromo.Add((Object)("09/04/4090 domenica"));
_lstpalindromo.Add((Object)("19/04/4091 giovedì"));
_lstpalindromo.Add((Object)("29/04/4092 martedì"));
_lstpalindromo.Add((Object)("10/05/5001 domenica"));
_lstpalindromo.Add((Object)("20/05/5002 giovedì"));
_lstpalindromo.Add((Object)("30/05/5003 lunedì"));
_lstpalindromo.Add((Object)("01/05/5010 martedì"));
_lstpalindromo.Add((Object)("11/05/5011 sabato"));
_lstpalindromo.Add((Object)("21/05/5012 giovedì"));
_lstpalindromo.Add((Object)("31/05/5013 lunedì"));
_lstpalindromo.Add((Object)("02/05/5020 martedì"));
_lstpalindromo.Add((Object)("12/05/5021 sabato"));
_lstpalindromo.Add((Object)("22/05/5022 mercoledì"));
_lstpalindromo.Add((Object)("03/05/5030 lunedì"));
_lstpalindromo.Add((Object)("13/05/5031 venerdì"));
_lstpalindromo.Add((Object)("23/05/5032 mercoledì"));
_lstpalindromo.Add((Object)("04/05/5040 lunedì"));
_lstpalindromo.Add((Object)("14/05/5041 venerdì"));
_lstpalindromo.Add((Object)("24/05/5042 martedì"));
_lstpalindromo.Add((Object)("05/05/5050 domenica"));
_lstpalindromo.Add((Object)("15/05/5051 giovedì"));
_lstpalindromo.Add((Object)("25/05/5052 martedì"));
_lstpalindromo.Add((Object)("06/05/5060 domenica"));
_lstpalindromo.Add((Object)("16/05/5061 giovedì"));
_lstpalindromo.Add((Object)("26/05/5062 lunedì"));
_lstpalindromo.Add((Object)("07/05/5070 sabato"));
_lstpalindromo.Add((Object)("17/05/5071 mercoledì"));
_lstpalindromo.Add((Object)("27/05/5072 lunedì"));
_lstpalindromo.Add((Object)("08/05/5080 sabato"));
_lstpalindromo.Add((Object)("18/05/5081 mercoledì"));
_lstpalindromo.Add((Object)("28/05/5082 domenica"));
_lstpalindromo.Add((Object)("09/05/5090 venerdì"));
_lstpalindromo.Add((Object)("19/05/5091 martedì"));
_lstpalindromo.Add((Object)("29/05/5092 domenica"));
_lstpalindromo.Add((Object)("10/06/6001 domenica"));
_lstpalindromo.Add((Object)("20/06/6002 giovedì"));
_lstpalindromo.Add((Object)("30/06/6003 lunedì"));
_lstpalindromo.Add((Object)("01/06/6010 martedì"));
_lstpalindromo.Add((Object)("11/06/6011 sabato"));
_lstpalindromo.Add((Object)("21/06/6012 giovedì"));
_lstpalindromo.Add((Object)("02/06/6020 martedì"));
_lstpalindromo.Add((Object)("12/06/6021 sabato"));
_lstpalindromo.Add((Object)("22/06/6022 mercoledì"));
_lstpalindromo.Add((Object)("03/06/6030 lunedì"));
_lstpalindromo.Add((Object)("13/06/6031 venerdì"));
_lstpalindromo.Add((Object)("23/06/6032 mercoledì"));
_lstpalindromo.Add((Object)("04/06/6040 lunedì"));
_lstpalindromo.Add((Object)("14/06/6041 venerdì"));
_lstpalindromo.Add((Object)("24/06/6042 martedì"));
_lstpalindromo.Add((Object)("05/06/6050 domenica"));
_lstpalindromo.Add((Object)("15/06/6051 giovedì"));
_lstpalindromo.Add((Object)("25/06/6052 martedì"));
_lstpalindromo.Add((Object)("06/06/6060 domenica"));
_lstpalindromo.Add((Object)("16/06/6061 giovedì"));
_lstpalindromo.Add((Object)("26/06/6062 lunedì"));
_lstpalindromo.Add((Object)("07/06/6070 sabato"));
_lstpalindromo.Add((Object)("17/06/6071 mercoledì"));
_lstpalindromo.Add((Object)("27/06/6072 lunedì"));
_lstpalindromo.Add((Object)("08/06/6080 sabato"));
_lstpalindromo.Add((Object)("18/06/6081 mercoledì"));
_lstpalindromo.Add((Object)("28/06/6082 domenica"));
_lstpalindromo.Add((Object)("09/06/6090 venerdì"));
_lstpalindromo.Add((Object)("19/06/6091 martedì"));
_lstpalindromo.Add((Object)("29/06/6092 domenica"));
_lstpalindromo.Add((Object)("10/07/7001 venerdì"));
_lstpalindromo.Add((Object)("20/07/7002 martedì"));
_lstpalindromo.Add((Object)("30/07/7003 sabato"));
_lstpalindromo.Add((Object)("01/07/7010 domenica"));
_lstpalindromo.Add((Object)("11/07/7011 giovedì"));
_lstpalindromo.Add((Object)("21/07/7012 martedì"));
_lstpalindromo.Add((Object)("31/07/7013 sabato"));
_lstpalindromo.Add((Object)("02/07/7020 domenica"));
_lstpalindromo.Add((Object)("12/07/7021 giovedì"));
_lstpalindromo.Add((Object)("22/07/7022 lunedì"));
_lstpalindromo.Add((Object)("03/07/7030 sabato"));
_lstpalindromo.Add((Object)("13/07/7031 mercoledì"));
_lstpalindromo.Add((Object)("23/07/7032 lunedì"));
_lstpalindromo.Add((Object)("04/07/7040 sabato"));
_lstpalindromo.Add((Object)("14/07/7041 mercoledì"));
_lstpalindromo.Add((Object)("24/07/7042 domenica"));
_lstpalindromo.Add((Object)("05/07/7050 venerdì"));
_lstpalindromo.Add((Object)("15/07/7051 martedì"));
_lstpalindromo.Add((Object)("25/07/7052 domenica"));
_lstpalindromo.Add((Object)("06/07/7060 venerdì"));
_lstpalindromo.Add((Object)("16/07/7061 martedì"));
_lstpalindromo.Add((Object)("26/07/7062 sabato"));
_lstpalindromo.Add((Object)("07/07/7070 giovedì"));
_lstpalindromo.Add((Object)("17/07/7071 lunedì"));
_lstpalindromo.Add((Object)("27/07/7072 sabato"));
_lstpalindromo.Add((Object)("08/07/7080 giovedì"));
_lstpalindromo.Add((Object)("18/07/7081 lunedì"));
_lstpalindromo.Add((Object)("28/07/7082 venerdì"));
_lstpalindromo.Add((Object)("09/07/7090 mercoledì"));
_lstpalindromo.Add((Object)("19/07/7091 domenica"));
_lstpalindromo.Add((Object)("29/07/7092 venerdì"));
_lstpalindromo.Add((Object)("10/08/8001 venerdì"));
_lstpalindromo.Add((Object)("20/08/8002 martedì"));
_lstpalindromo.Add((Object)("30/08/8003 sabato"));
_lstpalindromo.Add((Object)("01/08/8010 domenica"));
_lstpalindromo.Add((Object)("11/08/8011 giovedì"));
_lstpalindromo.Add((Object)("21/08/8012 martedì"));
_lstpalindromo.Add((Object)("31/08/8013 sabato"));
_lstpalindromo.Add((Object)("02/08/8020 domenica"));
_lstpalindromo.Add((Object)("12/08/8021 giovedì"));
_lstpalindromo.Add((Object)("22/08/8022 lunedì"));
_lstpalindromo.Add((Object)("03/08/8030 sabato"));
_lstpalindromo.Add((Object)("13/08/8031 mercoledì"));
_lstpalindromo.Add((Object)("23/08/8032 lunedì"));
_lstpalindromo.Add((Object)("04/08/8040 sabato"));
_lstpalindromo.Add((Object)("14/08/8041 mercoledì"));
_lstpalindromo.Add((Object)("24/08/8042 domenica"));
_lstpalindromo.Add((Object)("05/08/8050 venerdì"));
_lstpalindromo.Add((Object)("15/08/8051 martedì"));
_lstpalindromo.Add((Object)("25/08/8052 domenica"));
_lstpalindromo.Add((Object)("06/08/8060 venerdì"));
_lstpalindromo.Add((Object)("16/08/8061 martedì"));
_lstpalindromo.Add((Object)("26/08/8062 sabato"));
_lstpalindromo.Add((Object)("07/08/8070 giovedì"));
_lstpalindromo.Add((Object)("17/08/8071 lunedì"));
_lstpalindromo.Add((Object)("27/08/8072 sabato"));
_lstpalindromo.Add((Object)("08/08/8080 giovedì"));
_lstpalindromo.Add((Object)("18/08/8081 lunedì"));
_lstpalindromo.Add((Object)("28/08/8082 venerdì"));
_lstpalindromo.Add((Object)("09/08/8090 mercoledì"));
_lstpalindromo.Add((Object)("19/08/8091 domenica"));
_lstpalindromo.Add((Object)("29/08/8092 venerdì"));
_lstpalindromo.Add((Object)("10/09/9001 giovedì"));
_lstpalindromo.Add((Object)("20/09/9002 lunedì"));
_lstpalindromo.Add((Object)("30/09/9003 venerdì"));
_lstpalindromo.Add((Object)("01/09/9010 sabato"));
_lstpalindromo.Add((Object)("11/09/9011 mercoledì"));
_lstpalindromo.Add((Object)("21/09/9012 lunedì"));
_lstpalindromo.Add((Object)("02/09/9020 sabato"));
_lstpalindromo.Add((Object)("12/09/9021 mercoledì"));
_lstpalindromo.Add((Object)("22/09/9022 domenica"));
_lstpalindromo.Add((Object)("03/09/9030 venerdì"));
_lstpalindromo.Add((Object)("13/09/9031 martedì"));
_lstpalindromo.Add((Object)("23/09/9032 domenica"));
_lstpalindromo.Add((Object)("04/09/9040 venerdì"));
_lstpalindromo.Add((Object)("14/09/9041 martedì"));
_lstpalindromo.Add((Object)("24/09/9042 sabato"));
_lstpalindromo.Add((Object)("05/09/9050 giovedì"));
_lstpalindromo.Add((Object)("15/09/9051 lunedì"));
_lstpalindromo.Add((Object)("25/09/9052 sabato"));
_lstpalindromo.Add((Object)("06/09/9060 giovedì"));
_lstpalindromo.Add((Object)("16/09/9061 lunedì"));
_lstpalindromo.Add((Object)("26/09/9062 venerdì"));
_lstpalindromo.Add((Object)("07/09/9070 mercoledì"));
_lstpalindromo.Add((Object)("17/09/9071 domenica"));
_lstpalindromo.Add((Object)("27/09/9072 venerdì"));
_lstpalindromo.Add((Object)("08/09/9080 mercoledì"));
_lstpalindromo.Add((Object)("18/09/9081 domenica"));
_lstpalindromo.Add((Object)("28/09/9082 giovedì"));
_lstpalindromo.Add((Object)("09/09/9090 martedì"));
_lstpalindromo.Add((Object)("19/09/9091 sabato"));
_lstpalindromo.Add((Object)("29/09/9092 giovedì"));
// Red full-screen panel that holds the wait label and, later, the scroll view.
mostCurrent._pnlmain.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlmain.setColor(_colorRed);
// PerXToCurrent(100) and PerYToCurrent(100) give the full activity width and height in pixels.
mostCurrent._activity.AddView(mostCurrent._pnlmain.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
_lblmsg = new anywheresoftware.b4a.objects.LabelWrapper();
_wlbl = anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA);
_hlbl = anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,mostCurrent.activityBA);
_lblmsg.Initialize(mostCurrent.activityBA,"");
_lblmsg.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_lblmsg.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblmsg.setTextColor(_colorText);
_lblmsg.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Centres the label with x = panel width/2 - label width/2. Example: a 2000 px high panel and a
// 200 px label give y = 900.
mostCurrent._pnlmain.AddView(_lblmsg.getObject(),(int) (mostCurrent._pnlmain.getWidth()/(double)2-_wlbl/(double)2),(int) (mostCurrent._pnlmain.getHeight()/(double)2-_hlbl/(double)2),_wlbl,_hlbl);
// The wait text is sized to fit the label before the first Sleep.
_lblmsg.setTextSize(_fittextsize(_lblmsg,"Attendere....."));
// yields once so the wait message is drawn; execution continues in state 13
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 13;
return;

case 1:
//for
this.state = 8;
this.stepA = 1;
// Indices run from 0 to size-1; an empty list would give a limit of -1 and go straight to state 8.
this.limitA = _lstpalindromo.getSize()-1;
_i = 0;
this.state = 14;
if (true) break;

case 14:
//C
this.state = 8;
// State 3 runs the body while the index is within the limit; otherwise the state stays 8 and the
// loop ends. State 15 adds the step and returns here.
if ((stepA>0 && _i<=limitA) || (stepA<0 && _i>=limitA)) this.state = 3;
if (true) break;

case 15:
//C
this.state = 14;
_i = ((int)(0 + _i + stepA)) ;
if (true) break;

case 3:
//C
this.state = 4;
// Each row is a white back panel at y = i*_hpan holding a date-colored panel _sline shorter, so a
// white strip below it acts as a separator. Example: with _hpan 200 and _sline 3, row 5 sits at y
// 1000 and its colored part is 197 px high.
_pnlback = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlback.Initialize(mostCurrent.activityBA,"");
_pnlback.setColor(_colorBack);
_scrdate.getPanel().AddView(_pnlback.getObject(),0,_i*_hpan,_wlbl,_hpan);
_pannello = new anywheresoftware.b4a.objects.PanelWrapper();
_pannello.Initialize(mostCurrent.activityBA,"");
_pannello.setColor(_colorDate);
_pnlback.AddView(_pannello.getObject(),0,0,_wlbl,_hpan-_sline);
_lbldata = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldata.Initialize(mostCurrent.activityBA,"");
_lbldata.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_lbldata.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbldata.setTextColor(_colorText);
_lbldata.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_tmp = BA.ObjectToString(_lstpalindromo.Get(_i));
// The label is added to its panel before _fittextsize, so it already has the width and height that
// _fittextsize reads.
_pannello.AddView(_lbldata.getObject(),0,0,_wlbl,_hlbl);
// Measured with the upper-cased text, while the rebuilt rows later show the original text.
_lbldata.setTextSize(_fittextsize(_lbldata,_tmp.toUpperCase()));
 if (true) break;

case 4:
//C
this.state = 7;
// Keeps the minimum: a row whose fitted size is below _htxtmin1 lowers it in state 6.
if (_lbldata.getTextSize()<_htxtmin1) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
_htxtmin1 = (int) (_lbldata.getTextSize());
 if (true) break;

case 7:
//C
this.state = 15;
 if (true) break;

case 8:
//for
this.state = 12;
// All measuring rows are removed; the second loop rebuilds them with one shared text size, so
// every date is shown at the same size.
_scrdate.getPanel().RemoveAllViews();
this.stepB = 1;
this.limitB = _lstpalindromo.getSize()-1;
_i = 0;
this.state = 16;
if (true) break;

case 16:
//C
this.state = 12;
if ((stepB>0 && _i<=limitB) || (stepB<0 && _i>=limitB)) this.state = 11;
if (true) break;

case 17:
//C
this.state = 16;
_i = ((int)(0 + _i + stepB)) ;
if (true) break;

case 11:
//C
this.state = 17;
_pnlback = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlback.Initialize(mostCurrent.activityBA,"");
_pnlback.setColor(_colorBack);
_scrdate.getPanel().AddView(_pnlback.getObject(),0,_i*_hpan,_wlbl,_hpan);
_pannello = new anywheresoftware.b4a.objects.PanelWrapper();
_pannello.Initialize(mostCurrent.activityBA,"");
_pannello.setColor(_colorDate);
_pnlback.AddView(_pannello.getObject(),0,0,_wlbl,_hpan-_sline);
_lbldata = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldata.Initialize(mostCurrent.activityBA,"");
_lbldata.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER));
_lbldata.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbldata.setTextColor(_colorText);
// Unlike the measuring pass, the label background is _colorLabel and the size is the shared
// minimum.
_lbldata.setColor(_colorLabel);
_lbldata.setTextSize(_htxtmin1);
_lbldata.setText(BA.ObjectToCharSequence(_lstpalindromo.Get(_i)));
_pannello.AddView(_lbldata.getObject(),0,0,_wlbl,_hlbl);
 if (true) break;

case 12:
//C
this.state = -1;
// The wait label is removed only after all rows exist; state -1 then ends resume.
_lblmsg.RemoveView();
if (true) break;

case 13:
//C
this.state = 1;
// Runs after the Sleep. Example: 274 rows, a 2000 px height and density 3 give _hpan 200, _sline 3
// and _htotscroll 274*200-3 = 54797, so the scroll height ends at the last row's colored part.
_hpan = anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,mostCurrent.activityBA);
_sline = anywheresoftware.b4a.keywords.Common.DipToCurrent(1);
_htotscroll = _lstpalindromo.getSize()*_hpan-_sline;
_scrdate.Initialize(mostCurrent.activityBA,_htotscroll);
mostCurrent._pnlmain.AddView(_scrdate.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
_scrdate.getPanel().setHeight(_htotscroll);
_scrdate.getPanel().RemoveAllViews();
_scrdate.setColor(_colorRed);
_wlbl = anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA);
_hlbl = _hpan;
// Upper bound before the minimum search; any fitted size below 100 lowers it.
_htxtmin1 = 100;
 if (true) break;

default:
break;
    }
}
}
}
/**
 * Counts Back presses. The first press enables the exit timer, shows a toast and returns true
 * (consumed). A second press before the tick resets the count, stops the timer, finishes and
 * returns false. Any other key returns false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_backCount = _backCount+1;
if (_backCount==2) { 
_backCount = 0;
_exitTimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
return anywheresoftware.b4a.keywords.Common.False;
 }else {
_exitTimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Tocca di nuovo per uscire"),anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 }
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _globals() throws Exception{
// Runs on every activity creation through initializeGlobals and sets a fresh main panel, a zero
// back count and the colors. The date color equals the red background, the text is opaque white
// and the label background is transparent.
mostCurrent._pnlmain = new anywheresoftware.b4a.objects.PanelWrapper();
_backCount = 0;
_colorRed = anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,159,38,14);
_colorBack = anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,255,255,255);
_colorDate = _colorRed;
_colorText = anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,255,255,255);
_colorLabel = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
return "";
}
/**
 * Wraps checked exceptions from _process_globals in a RuntimeException.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            _process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
// XORs data in place with keys derived from the package name, version name, version code and seed
public static String decodeString(final byte[] data, final int seed) throws Exception {
    // The work happens in the instance initializer of an anonymous Runnable that is created and
    // dropped here; its run method is empty and is not called.
    new Runnable() {
        {
            // Example: seed 10 gives 10/5 + 981647 = 981649, which slot 3 stores as four bytes,
            // most significant first.
            int key = seed / 5 + 981647;
            if (keyBytes == null) {
                keyBytes = new byte[4][];
                keyBytes[0] = BA.packageName.getBytes("UTF8");
                keyBytes[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName
                        .getBytes("UTF8");
                if (keyBytes[1].length == 0) {
                    keyBytes[1] = "".getBytes("UTF8");
                }
                // Slot 2 holds only the low byte of versionCode.
                keyBytes[2] = new byte[]{(byte) BA.applicationContext.getPackageManager()
                        .getPackageInfo(BA.packageName, 0).versionCode};
            }
            keyBytes[3] = new byte[]{(byte) (key >>> 24), (byte) (key >>> 16), (byte) (key >>> 8), (byte) key};
            // Four XOR passes over data, each repeating its key cyclically, so byte j uses key
            // byte j mod key length. data is changed in place, so the caller's array holds the
            // result afterwards.
            for (int k = 0; k < 4; k++) {
                try {
                    for (int j = 0; j < data.length; j++) {
                        data[j] ^= keyBytes[k][j % keyBytes[k].length];
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }

        @Override
        public void run() {}
    };
    // The XORed bytes are read as UTF-8.
    return new String(data, "UTF8");
}
public static String  _process_globals() throws Exception{
_exitTimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Returns a text size for _lbl that fits both its height and its width. It zeroes padding and font
 * padding by reflection, bisects the size against the label height, and scans sizes 2 to 80
 * against the label width. It takes the smaller of the two and returns 90% of it, truncated. The
 * label keeps the full text but the size left by the scan.
 */
public static int  _fittextsize(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _text) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String[] _lines = null;
int _i = 0;
int _width = 0;
int _longest = 0;
int _h0 = 0;
float _textsize = 0f;
int _t = 0;
int _res_finale = 0;
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_su = new anywheresoftware.b4a.objects.StringUtils();
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// A 1x1 dip bitmap gives the canvas something to measure string widths with.
_b.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent(1),anywheresoftware.b4a.keywords.Common.DipToCurrent(1));
_c.Initialize2(_b.getObject());
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _lbl.getObject();
_r.RunMethod4("setPadding",new Object[]{0,0,0,0},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
_r.RunMethod4("setIncludeFontPadding",new Object[]{anywheresoftware.b4a.keywords.Common.False},new String[]{"java.lang.boolean"});
// Only the longest line is measured for width; a single line is its own longest.
if (_text.contains("\n")) { 
_lines = anywheresoftware.b4a.keywords.Common.Regex.Split("\n",_text);
_longest = 0;
_width = 0;
// picks the longest line (the last one on ties)
for (_i = 0; _i <= _lines.length - 1; _i++) {
if (_lines[_i].length()>=_width) { 
_width = _lines[_i].length();
_longest = _i;
 }
}
 }else {
_lines = anywheresoftware.b4a.keywords.Common.Regex.Split("\n",_text);
_longest = 0;
 }
// Starts at 72 and reads the size back as the label reports it; _h0 is the height of the full text
// at that size.
_textsize = 72;
_lbl.setTextSize(_textsize);
_lbl.setText(BA.ObjectToCharSequence(" "+_lines[_longest]+" "));
_textsize = _lbl.getTextSize();
_h0 = _su.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_text));
// bisects the text size until the step is small and the text fits the label height
while (_textsize>1 || _h0>_lbl.getHeight()) {
_textsize = _textsize/2;
_h0 = _su.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_text));
if (_h0>_lbl.getHeight()) { 
_lbl.setTextSize(_lbl.getTextSize()-_textsize);
 }else {
_lbl.setTextSize(_lbl.getTextSize()+_textsize);
 }
 }
_t = (int) (_lbl.getTextSize());
// Raises the size from 2 until the padded longest line is wider than the label; if it fits even at
// 80, the loop ends with _i at 81.
for (_i = 2; _i <= 80; _i++) {
_lbl.setTextSize(_i);
if (_c.MeasureStringWidth(_lbl.getText(),_lbl.getTypeface(),_i)>_lbl.getWidth()) { 
break;
 }
}
// The result is the smaller of the height fit _t and the width limit _i. Example: _t 40 and _i 33
// give 33, and 33*0.9 = 29.7 is returned as 29.
_res_finale = 0;
if (_i>_t) { 
if (_t<=_i) { 
_res_finale = _t;
 }
 }else {
_res_finale = _i;
 }
// Restores the full text, without the padding spaces used for measuring.
_lbl.setText(BA.ObjectToCharSequence(_text));
return (int) (_res_finale*0.9);
}
/**
 * Exit timer tick: after 3000 ms without a second press the count returns to 0 and the timer
 * stops, so the next Back starts over.
 */
public static String  _tempo_tick() throws Exception{
_backCount = 0;
_exitTimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
