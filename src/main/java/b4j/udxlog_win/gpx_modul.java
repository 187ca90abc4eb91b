/*
 * Static code module with no process globals of its own. Loading the class registers its subs with
 * one shared FxBA, and when that BA is a ShellBA it raises the SHELL and CREATE events.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.FxBA;

public class gpx_modul {
public static gpx_modul mostCurrent = new gpx_modul();
public static BA ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.gpx_modul", null);
public static Common __c;

static {
    ba.loadHtSubs(gpx_modul.class);
    if (ba.getClass().getName().endsWith("ShellBA")) {
        ba.raiseEvent2(null, true, "SHELL", false);
        ba.raiseEvent2(null, true, "CREATE", true, "b4j.udxlog_win.gpx_modul", ba);
    }
}

public static Class<?> getObject() {
    return gpx_modul.class;
}
public static String  _process_globals() throws Exception{
return "";
}
}
