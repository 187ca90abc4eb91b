/*
 * Holds static setup state: a JFX helper, a save flag with its error text and a sort setting for
 * the log view, all reset by _process_globals. There is no other logic, and the module references
 * are declared null here.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;

import b4j.example.cssutils;
import b4j.example.dateutils;

public class setup {
public static setup mostCurrent = new setup();
public static BA ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.setup", null);
public static Common __c;
public static JFX _fx = null;
public static boolean _kvs_save = false;
public static String _kvs_save_err = "";
public static String _varsetup3_sortlogview = "";
public static cssutils _cssutils = null;
public static dateutils _dateutils = null;
public static main _main = null;
public static servicemodul _servicemodul = null;
public static dbutils _dbutils = null;
public static service_zusatz_info _service_zusatz_info = null;
public static get_gma_refs _get_gma_refs = null;
public static comaputilities _comaputilities = null;
public static dxcc_modul _dxcc_modul = null;
public static eqsl_upload _eqsl_upload = null;
public static gpx_modul _gpx_modul = null;
public static gpx_service _gpx_service = null;
public static karte _karte = null;
public static loc_service _loc_service = null;
public static logcheck _logcheck = null;
public static merge_service _merge_service = null;
public static starter _starter = null;
public static b4xcollections _b4xcollections = null;
public static b4xpages _b4xpages = null;
public static httputils2service _httputils2service = null;
public static xuiviewsutils _xuiviewsutils = null;

static {
    // Registers the class's subs with ba at class load; under a ShellBA it also raises SHELL and
    // CREATE.
    ba.loadHtSubs(setup.class);
    if (ba.getClass().getName().endsWith("ShellBA")) {
        ba.raiseEvent2(null, true, "SHELL", false);
        ba.raiseEvent2(null, true, "CREATE", true, "b4j.udxlog_win.setup", ba);
    }
}

public static Class<?> getObject() {
    return setup.class;
}
/**
 * Creates the JFX instance and resets the save flag to false and the error text and sort setting
 * to empty.
 */
public static String  _process_globals() throws Exception{
_fx = new JFX();
_kvs_save = false;
_kvs_save_err = "";
_varsetup3_sortlogview = "";
return "";
}
}
