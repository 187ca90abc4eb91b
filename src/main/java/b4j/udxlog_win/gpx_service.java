/*
 * Imports GPX waypoints into the SQLite table Berge in BergePos.db, either from a local file or
 * from a file first downloaded over HTTP. It then reports the outcome to the "Setup Page" through
 * its GPX_Service_Fin sub. Service_Start dispatches on DoWhat: "Parse" runs ParseGPXFile on
 * ParsFile_Pfad/ParsFile_Datei, and "Download" runs Get_Data_From_DB. StartDownload fetches
 * GPX_Target with one retry, saves it to the temp folder and feeds it to the same parser. For each
 * waypoint the parser takes a locator from the comment or computes one from lat/lon, queues an
 * upsert, and records name→locator in Starter.Liste_GMA, which is written to gma_locator.txt after
 * the batch runs. All state is held in static fields, and a one-second timer copies GPX_Prog_Txt
 * into the progress dialog whenever it changes.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.SQL;

public class gpx_service {
	public static gpx_service mostCurrent = new gpx_service();
	/**
	 * Module context that the timer, the Wait For and Sleep resumptions and the CallSubNew3 calls
	 * below are bound to.
	 */
	public static BA ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.gpx_service", null);
	static {
		// Registers this class's subs with ba; in shell mode it also raises the SHELL and CREATE
		// events for this module.
		ba.loadHtSubs(gpx_service.class);
		if (ba.getClass().getName().endsWith("ShellBA")) {
	
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.udxlog_win.gpx_service", ba);
		}
	}
	public static Class<?> getObject() {
		return gpx_service.class;
	}
	public static Common __c = null;
	/**
	 * Created in Process_Globals but given its tick event and 1000 ms interval only in
	 * Service_Create, so Service_Create must run before StartTimer or EndTimer use it.
	 */
	public static Timer _timer_dl = null;
	public static String _parsfile_pfad = "";
	public static String _parsfile_datei = "";
	/**
	 * Selects the Service_Start branch: "Download" or "Parse"; any other value makes Service_Start
	 * do nothing but log.
	 */
	public static String _dowhat = "";
	/**
	 * Total waypoints queued in the current parse; reset to 0 at the start of each ParseGPXFile
	 * run and shown in the final save text.
	 */
	public static long _gpx_count = 0L;
	/**
	 * Counts waypoints since the last progress message; reset to 0 each time it reaches 10.
	 */
	public static long _gpx_count_tmp = 0L;
	/**
	 * One SQLite handle shared by every parse run; each run opens it if needed and closes it at
	 * the end of a successful run.
	 */
	public static SQL _sql_g_in = null;
	public static String _query_gpx = "";
	public static String _gpx_target = "";
	public static String _gpx_target_neu = "";
	public static String _gpx_prog_txt = "";
	/**
	 * Last text pushed to the progress dialog, so the timer tick only calls ProgDiagAlt_Change
	 * when the text differs.
	 */
	public static String _msg_txt_old = "";
	public static b4j.example.cssutils _cssutils = null;
	public static b4j.example.dateutils _dateutils = null;
	public static b4j.udxlog_win.main _main = null;
	public static b4j.udxlog_win.servicemodul _servicemodul = null;
	public static b4j.udxlog_win.dbutils _dbutils = null;
	public static b4j.udxlog_win.service_zusatz_info _service_zusatz_info = null;
	public static b4j.udxlog_win.get_gma_refs _get_gma_refs = null;
	public static b4j.udxlog_win.comaputilities _comaputilities = null;
	public static b4j.udxlog_win.dxcc_modul _dxcc_modul = null;
	public static b4j.udxlog_win.eqsl_upload _eqsl_upload = null;
	public static b4j.udxlog_win.gpx_modul _gpx_modul = null;
	public static b4j.udxlog_win.karte _karte = null;
	public static b4j.udxlog_win.loc_service _loc_service = null;
	public static b4j.udxlog_win.logcheck _logcheck = null;
	public static b4j.udxlog_win.merge_service _merge_service = null;
	public static b4j.udxlog_win.setup _setup = null;
	public static b4j.udxlog_win.starter _starter = null;
	public static b4j.udxlog_win.b4xcollections _b4xcollections = null;
	public static b4j.udxlog_win.b4xpages _b4xpages = null;
	public static b4j.udxlog_win.httputils2service _httputils2service = null;
	public static b4j.udxlog_win.xuiviewsutils _xuiviewsutils = null;
	/**
	 * Stops the progress timer; the download failure path calls it before reporting the error.
	 */
	public static String  _endtimer() throws Exception{
		_timer_dl.setEnabled(false);
		return "";
	}
	/**
	 * Updates the progress dialog to the localized connect text, then hands GPX_Target_neu to
	 * Get_GMA_Refs.GetDatenDB.
	 */
	public static String  _get_data_from_db() throws Exception{
		Common.LogImpl("3110952449","Get Data from DB",0);
		_servicemodul._progdiagalt_change(_main._loc._localize("txt_connect_DB"),_main._setuppage._root);
		_get_gma_refs._getdatendb(_gpx_target_neu);
		return "";
	}
/**
 * Starts the resumable parse; control returns to the caller at the first Wait For or Sleep, and
 * the rest runs later on ba's event queue.
 */
public static void  _parsegpxfile(String _gpx_pfad,String _gpx_file) throws Exception{
ResumableSub_ParseGPXFile rsub = new ResumableSub_ParseGPXFile(null,_gpx_pfad,_gpx_file);
rsub.resume(ba, null);
}
/**
 * Holds the parse as a state machine whose locals live in fields, so they survive each suspension.
 * parent is null here; the static members reached through it still resolve, because Java binds
 * static field access to the class, not the instance.
 */
public static class ResumableSub_ParseGPXFile extends BA.ResumableSub {
public ResumableSub_ParseGPXFile(b4j.udxlog_win.gpx_service parent,String _gpx_pfad,String _gpx_file) {
this.parent = parent;
this._gpx_pfad = _gpx_pfad;
this._gpx_file = _gpx_file;
}
b4j.udxlog_win.gpx_service parent;
String _gpx_pfad;
String _gpx_file;
String _tmperr = "";
long _varmesstime = 0L;
xml2map _xm = null;
boolean _fehler = false;
Map _parseddata = null;
String _lon = "";
String _lat = "";
String _name = "";
String _cmt = "";
String _ele = "";
Map _gpx = null;
List _wpt = null;
Map _colwpt = null;
Map _attributes = null;
Regex.MatcherWrapper _matcher = null;
String _loc = "";
Map _loc_m = null;
long _varmesstimediff = 0L;
long _varmessende = 0L;
Object _senderfilter = null;
boolean _success = false;
BA.IterableList _wpt_group;
int _wpt_index;
int _wpt_len;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        // Each case sets the next state and breaks back into this loop. return suspends the sub
        // until WaitFor or Sleep calls resume again with result, and state -1 ends it.
        while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
 //BA.debugLine="Private Sub ParseGPXFile(GPX_Pfad As String, GPX_F";
 //BA.debugLine="Log(\"GPX Service ParseGPXFile\")";
Common.LogImpl("3111017985","GPX Service ParseGPXFile",0);
 //BA.debugLine="Dim TmpErr As String = \"\"";
_tmperr = "";
 //BA.debugLine="ServiceModul.ProgDiagAlt_Change(Main.loc.localize";
parent._servicemodul._progdiagalt_change(parent._main._loc._localize("txt_GPX_Verarbeite"),parent._main._setuppage._root);
if (true) break;

// Chooses between creating the database (state 3) and reopening it (state 5); both paths rejoin at
// state 12.
case 1:
this.state = 12;
 //BA.debugLine="If File.Exists(Starter.Pfad_Service, \"BergePos.db";
if (Common.File.Exists(parent._starter._pfad_service,"BergePos.db")==__c.False) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

// A missing BergePos.db is created with the table Berge; every column other than id is TEXT, so
// lat, lon and ele are stored as the strings read from the file.
case 3:
this.state = 12;
 //BA.debugLine="Log(\"Datei wird angelegt (BergePos.db)\")";
Common.LogImpl("3111017993","Datei wird angelegt (BergePos.db)",0);
 //BA.debugLine="SQL_g_IN.InitializeSQLite(Starter.Pfad_Service,";
parent._sql_g_in.InitializeSQLite(parent._starter._pfad_service,"BergePos.db",__c.True);
 //BA.debugLine="Query_gpx = \"CREATE TABLE Berge (id INTEGER PRIM";
parent._query_gpx = "CREATE TABLE Berge (id INTEGER PRIMARY KEY, Berg TEXT, Lat TEXT, Lon TEXT, Cmt TEXT, Loc Text, Ele Text)";
 //BA.debugLine="SQL_g_IN.ExecNonQuery(Query_gpx)";
parent._sql_g_in.ExecNonQuery(parent._query_gpx);
if (true) break;

case 5:
this.state = 6;
 //BA.debugLine="Log(\"Datei wird geöffnet\")";
Common.LogImpl("3111017998","Datei wird geöffnet",0);
if (true) break;

// Opens the database only if the shared handle is not already initialized, so a handle still open
// from an earlier run is reused.
case 6:
this.state = 11;
 //BA.debugLine="If SQL_g_IN.IsInitialized = False Then";
if (parent._sql_g_in.IsInitialized()==__c.False) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 11;
 //BA.debugLine="SQL_g_IN.InitializeSQLite(Starter.Pfad_Service,";
parent._sql_g_in.InitializeSQLite(parent._starter._pfad_service,"BergePos.db",__c.True);
if (true) break;

case 11:
this.state = 12;
if (true) break;

// Resets both counters and the start time before parsing. VarMesstime is milliseconds since the
// epoch, used for the DiffTime logs.
case 12:
this.state = 13;
 //BA.debugLine="GPX_Count = 0";
parent._gpx_count = (long) (0);
 //BA.debugLine="GPX_Count_tmp = 0";
parent._gpx_count_tmp = (long) (0);
 //BA.debugLine="Dim VarMesstime As Long = DateTime.Now";
_varmesstime = __c.DateTime.getNow();
 //BA.debugLine="Log(\"StartTime: \" & VarMesstime)";
Common.LogImpl("3111018006","StartTime: "+BA.NumberToString(_varmesstime),0);
 //BA.debugLine="Dim xm As xml2map";
_xm = new xml2map();
 //BA.debugLine="xm.Initialize";
_xm._initialize(ba);
 //BA.debugLine="Fehler = False";
_fehler = __c.False;
if (true) break;

// Enters the Try around the XML parse: catchState 17 routes any exception from state 15 to the
// Catch case instead of out of resume.
case 13:
this.state = 18;
this.catchState = 17;
this.state = 15;
if (true) break;

case 15:
this.state = 18;
this.catchState = 17;
 //BA.debugLine="Private ParsedData As Map";
_parseddata = new Map();
 //BA.debugLine="ParsedData = xm.Parse2(File.OpenInput(GPX_Pfad,";
_parseddata = _xm._parse2(Common.File.OpenInput(_gpx_pfad,_gpx_file));
 //BA.debugLine="Fehler = False";
_fehler = __c.False;
if (true) break;

// Catch branch: keeps the exception text in TmpErr, which is passed on to the Setup page as the
// failure message in state 60.
case 17:
this.state = 18;
this.catchState = 0;
 //BA.debugLine="Fehler = True";
_fehler = __c.True;
 //BA.debugLine="Log(\"Fehler bei Parsing\")";
Common.LogImpl("3111018018","Fehler bei Parsing",0);
 //BA.debugLine="TmpErr = LastException";
_tmperr = BA.ObjectToString(__c.LastException(ba));
 //BA.debugLine="Log(TmpErr)";
Common.LogImpl("3111018020",_tmperr,0);
if (true) break;

// Leaving the Try clears catchState. A parse error skips all database work and goes straight to
// the failure report in state 60.
case 18:
this.state = 61;
this.catchState = 0;
 //BA.debugLine="If Fehler = False Then";
if (_fehler==__c.False) { 
this.state = 20;
}else {
this.state = 60;
}if (true) break;

case 20:
this.state = 21;
 //BA.debugLine="Log(\"Parsen Finish\")";
Common.LogImpl("3111018024","Parsen Finish",0);
 //BA.debugLine="Dim lon As String = \"\", lat As String = \"\", name";
_lon = "";
_lat = "";
_name = "";
_cmt = "";
_ele = "";
 //BA.debugLine="Dim gpx As Map";
_gpx = new Map();
 //BA.debugLine="gpx = ParsedData.Get(\"gpx\")";
_gpx = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_parseddata.Get((Object)("gpx"))));
 //BA.debugLine="Dim wpt As List = gpx.Get(\"wpt\")";
_wpt = new List();
// Expects the parsed map to hold root "gpx" with a list under "wpt", one map per waypoint element;
// lat and lon come from its "Attributes" map.
_wpt = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_gpx.Get((Object)("wpt"))));
if (true) break;

case 21:
this.state = 52;
 //BA.debugLine="For Each colwpt As Map In wpt";
_colwpt = new Map();
// For Each loop unrolled: index and length are captured once, state 62 tests the bound, state 63
// increments and loops back.
_wpt_group = _wpt;
_wpt_index = 0;
_wpt_len = _wpt_group.getSize();
this.state = 62;
if (true) break;

case 62:
this.state = 52;
if (_wpt_index < _wpt_len) {
this.state = 23;
_colwpt = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_wpt_group.Get(_wpt_index)));
}if (true) break;

case 63:
this.state = 62;
_wpt_index++;
if (true) break;

// Reads one waypoint and prepares a matcher for a six-character pattern of two capitals, two
// digits, two capitals in the comment text.
case 23:
this.state = 24;
 //BA.debugLine="Dim Attributes As Map";
_attributes = new Map();
 //BA.debugLine="Attributes = colwpt.Get(\"Attributes\")";
_attributes = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_colwpt.Get((Object)("Attributes"))));
 //BA.debugLine="lon = Attributes.Get(\"lon\")";
_lon = BA.ObjectToString(_attributes.Get((Object)("lon")));
 //BA.debugLine="lat = Attributes.get(\"lat\")";
_lat = BA.ObjectToString(_attributes.Get((Object)("lat")));
 //BA.debugLine="name = colwpt.Get(\"name\")";
_name = BA.ObjectToString(_colwpt.Get((Object)("name")));
 //BA.debugLine="cmt = colwpt.Get(\"cmt\")";
_cmt = BA.ObjectToString(_colwpt.Get((Object)("cmt")));
 //BA.debugLine="ele = colwpt.Get(\"ele\")";
_ele = BA.ObjectToString(_colwpt.Get((Object)("ele")));
 //BA.debugLine="Dim matcher As Matcher";
_matcher = new Regex.MatcherWrapper();
 //BA.debugLine="Dim Loc As String = \"\"";
_loc = "";
 //BA.debugLine="matcher = Regex.Matcher(\"[A-Z]{2}\\d{2}[A-Z]{2}\"";
_matcher = __c.Regex.Matcher("[A-Z]{2}\\d{2}[A-Z]{2}",_cmt);
if (true) break;

// Loops over every match, so Loc ends as the last match: for cmt "A JO62QM B JO62QN" Loc becomes
// "JO62QN".
case 24:
this.state = 27;
 //BA.debugLine="Do While matcher.Find";
if (_matcher.Find()) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 24;
 //BA.debugLine="Loc = matcher.Match";
_loc = _matcher.getMatch();
if (true) break;

case 27:
this.state = 30;
 //BA.debugLine="If Loc = \"\" Then";
if ((_loc).equals("")) { 
this.state = 29;
}if (true) break;

// With no locator in the comment, the "norm" value of Loc_Service.LatLon2Loc computed from the
// parsed lat and lon is used instead.
case 29:
this.state = 30;
 //BA.debugLine="Dim loc_m As Map";
_loc_m = new Map();
 //BA.debugLine="loc_m.Initialize";
_loc_m.Initialize();
 //BA.debugLine="loc_m = Loc_Service.LatLon2Loc(lat, lon)";
_loc_m = parent._loc_service._latlon2loc(Double.parseDouble(_lat),Double.parseDouble(_lon));
 //BA.debugLine="Loc = loc_m.get(\"norm\")";
_loc = BA.ObjectToString(_loc_m.Get((Object)("norm")));
if (true) break;

// Only a non-empty locator is recorded in Starter.Liste_GMA; a repeated waypoint name overwrites
// the earlier entry.
case 30:
this.state = 35;
 //BA.debugLine="If Loc <> \"\" Then";
if ((_loc).equals("") == false) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 35;
 //BA.debugLine="Starter.Liste_GMA.Put(name, Loc)";
parent._starter._liste_gma.Put((Object)(_name),(Object)(_loc));
if (true) break;

case 35:
this.state = 36;
if (true) break;

// Try around the elevation check: catchState 46 catches a value parseDouble cannot read.
case 36:
this.state = 47;
this.catchState = 46;
this.state = 38;
if (true) break;

case 38:
this.state = 39;
this.catchState = 46;
if (true) break;

case 39:
this.state = 44;
 //BA.debugLine="If ele <= 1 Then";
// an elevation of 1 or less is stored as unknown
if (Double.parseDouble(_ele)<=1) { 
this.state = 41;
}if (true) break;

case 41:
this.state = 44;
 //BA.debugLine="ele = \"\"";
_ele = "";
if (true) break;

case 44:
this.state = 47;
if (true) break;

// An unreadable elevation is logged with the current count and stored as an empty string; the
// waypoint is still inserted.
case 46:
this.state = 47;
this.catchState = 0;
 //BA.debugLine="Log(\"Fehler Höhe bei Datensatz #\" & GPX_Count)";
Common.LogImpl("3111018064","Fehler Höhe bei Datensatz #"+BA.NumberToString(parent._gpx_count),0);
 //BA.debugLine="Log(name  & \", \" & lat & \", \" & lon & \", \" & cmt";
Common.LogImpl("3111018065",_name+", "+_lat+", "+_lon+", "+_cmt.replace(_loc,"")+", "+_loc,0);
 //BA.debugLine="ele = \"\"";
_ele = "";
if (true) break;

// The sub-select reuses the id of a row whose upper-cased Berg equals the upper-cased name, so
// that row is replaced. For example, "zugspitze" replaces an existing "Zugspitze" row with id 7.
// With no match the id is NULL, and SQLite assigns a new key. The stored comment has every
// occurrence of Loc removed.
case 47:
this.state = 48;
this.catchState = 0;
 //BA.debugLine="Query_gpx = \"INSERT OR REPLACE INTO Berge (id, Be";
parent._query_gpx = "INSERT OR REPLACE INTO Berge (id, Berg, Lat, Lon, Cmt, Loc, Ele) VALUES ((SELECT id FROM Berge WHERE UPPER(Berg)=?),?,?,?,?,?,?)";
 //BA.debugLine="SQL_g_IN.AddNonQueryToBatch(Query_gpx, Array As S";
parent._sql_g_in.AddNonQueryToBatch(parent._query_gpx,__c.ArrayToList((Object[])(new Object[]{(Object)(_name.toUpperCase()),(Object)(_name),(Object)(_lat),(Object)(_lon),(Object)(_cmt.replace(_loc,"")),(Object)(_loc),(Object)(_ele)})));
 //BA.debugLine="GPX_Count = GPX_Count + 1";
parent._gpx_count = (long) (parent._gpx_count+1);
 //BA.debugLine="GPX_Count_tmp = GPX_Count_tmp + 1";
parent._gpx_count_tmp = (long) (parent._gpx_count_tmp+1);
if (true) break;

// Updates the progress text every 10 waypoints: after the 10th it reads "Lade Summit # 10", and
// the counter restarts at 0.
case 48:
this.state = 51;
 //BA.debugLine="If GPX_Count_tmp >= 10 Then";
if (parent._gpx_count_tmp>=10) { 
this.state = 50;
}if (true) break;

case 50:
this.state = 51;
 //BA.debugLine="GPX_Prog_Txt = \"Lade Summit # \" & GPX_Count";
parent._gpx_prog_txt = "Lade Summit # "+BA.NumberToString(parent._gpx_count);
 //BA.debugLine="GPX_Count_tmp = 0";
parent._gpx_count_tmp = (long) (0);
 //BA.debugLine="Log(GPX_Prog_Txt)";
Common.LogImpl("3111018078",parent._gpx_prog_txt,0);
if (true) break;

case 51:
this.state = 63;
if (true) break;

// Runs after the last waypoint. DiffTime here covers parsing and queueing only, in milliseconds.
case 52:
this.state = 53;
 //BA.debugLine="VarMesstimeDiff = DateTime.Now - VarMesstime";
_varmesstimediff = (long) (__c.DateTime.getNow()-_varmesstime);
 //BA.debugLine="VarMessende = DateTime.Now";
_varmessende = __c.DateTime.getNow();
 //BA.debugLine="Log(\"EndTime: \" & VarMessende)";
Common.LogImpl("3111018089","EndTime: "+BA.NumberToString(_varmessende),0);
 //BA.debugLine="Log(\"DiffTime: \" & VarMesstimeDiff)";
Common.LogImpl("3111018090","DiffTime: "+BA.NumberToString(_varmesstimediff),0);
 //BA.debugLine="GPX_Prog_Txt = Main.loc.LocalizeParams(\"txt_GPX_";
parent._gpx_prog_txt = parent._main._loc._localizeparams("txt_GPX_Save",__c.ArrayToList((Object[])(new Object[]{(Object)(BA.NumberToString(parent._gpx_count)),(Object)(parent._main._loc._localize("txt_GPX_Save_Summits"))})));
 //BA.debugLine="Wait For (SQL_g_IN.ExecNonQueryBatch(\"SQL\")) Sql";
_senderfilter = parent._sql_g_in.ExecNonQueryBatch(ba,"SQL");
// Nothing is written to the table before this point; ExecNonQueryBatch runs all queued statements,
// and the sub suspends until SQL_NonQueryComplete arrives.
Common.WaitFor("sql_nonquerycomplete", ba, this, _senderfilter);
this.state = 64;
return;

// result[0] is the batch's success flag; it is only logged, and the run continues to the locator
// file and a success report either way.
case 64:
this.state = 53;
_success = (Boolean) result[0];
 //BA.debugLine="Log(\"NonQuery: \" & Success)";
Common.LogImpl("3111018097","NonQuery: "+BA.ObjectToString(_success),0);
if (true) break;

// Try around saving Liste_GMA as gma_locator.txt in Starter.Liste_gma_pos; a write failure is
// logged but does not change the reported outcome.
case 53:
this.state = 58;
this.catchState = 57;
this.state = 55;
if (true) break;

case 55:
this.state = 58;
this.catchState = 57;
 //BA.debugLine="File.WriteMap(Starter.Liste_gma_pos, \"gma_locator";
Common.File.WriteMap(parent._starter._liste_gma_pos,"gma_locator.txt",parent._starter._liste_gma);
if (true) break;

case 57:
this.state = 58;
this.catchState = 0;
 //BA.debugLine="Log(\"Save GMA_Locator.txt fehlgeschlagen\")";
Common.LogImpl("3111018103","Save GMA_Locator.txt fehlgeschlagen",0);
 //BA.debugLine="Log(ServiceModul.http_err_check(LastException.Me";
Common.LogImpl("3111018104",parent._servicemodul._http_err_check(__c.LastException(ba).getMessage(),"GPX_Save_GMA_Locator"),0);
if (true) break;

// Pauses 100 ms so other queued events can run before the database handle is closed.
case 58:
this.state = 61;
this.catchState = 0;
 //BA.debugLine="Sleep(100)";
Common.Sleep(ba, this, 100);
this.state = 65;
return;

// Clears the progress text to "-", logs the total time, and reports success with an empty message
// to the Setup page.
case 65:
this.state = 61;
 //BA.debugLine="SQL_g_IN.Close";
parent._sql_g_in.Close();
 //BA.debugLine="GPX_Prog_Txt = \"-\"";
parent._gpx_prog_txt = "-";
 //BA.debugLine="VarMesstimeDiff = DateTime.Now - VarMesstime";
_varmesstimediff = (long) (__c.DateTime.getNow()-_varmesstime);
 //BA.debugLine="VarMessende = DateTime.Now";
_varmessende = __c.DateTime.getNow();
 //BA.debugLine="Log(\"EndTime_2: \" & VarMessende)";
Common.LogImpl("3111018115","EndTime_2: "+BA.NumberToString(_varmessende),0);
 //BA.debugLine="Log(\"DiffTime_2: \" & VarMesstimeDiff)";
Common.LogImpl("3111018116","DiffTime_2: "+BA.NumberToString(_varmesstimediff),0);
 //BA.debugLine="CallSubNew3(B4XPages.GetPage(\"Setup Page\"), \"GPX_S";
Common.CallSubNew3(ba,parent._b4xpages._getpage("Setup Page"),"GPX_Service_Fin",(Object)(__c.True),(Object)(""));
if (true) break;

// Parse failure path: reports False with the stored exception text.
case 60:
this.state = 61;
 //BA.debugLine="CallSubNew3(B4XPages.GetPage(\"Setup Page\"), \"GPX_";
Common.CallSubNew3(ba,parent._b4xpages._getpage("Setup Page"),"GPX_Service_Fin",(Object)(__c.False),(Object)(_tmperr));
if (true) break;

case 61:
this.state = -1;
 //BA.debugLine="End Sub";
if (true) break;
}
}
catch (Exception e) {
// An exception outside any Try propagates out of resume; inside one it jumps to the Catch state
// and becomes LastException.
if (catchState == 0)
throw e;
else {
state = catchState;
ba.setLastException(e);
}
}
}
}
}
/**
 * Empty handler for the event name that the Wait For in ParseGPXFile waits on.
 */
public static void _sql_nonquerycomplete(boolean _success) throws Exception{
}
/**
 * Sets every module-level variable to its initial value.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLine="Sub Process_Globals";
 //BA.debugLine="Private Timer_DL As Timer";
_timer_dl = new Timer();
 //BA.debugLine="Public ParsFile_Pfad As String=\"\"";
_parsfile_pfad = "";
 //BA.debugLine="Public ParsFile_Datei As String=\"\"";
_parsfile_datei = "";
 //BA.debugLine="Public DoWhat As String=\"\"";
_dowhat = "";
 //BA.debugLine="Private GPX_Count As Long = 0";
_gpx_count = (long) (0);
 //BA.debugLine="Private GPX_Count_tmp As Long = 0";
_gpx_count_tmp = (long) (0);
 //BA.debugLine="Private SQL_g_IN As SQL";
_sql_g_in = new SQL();
 //BA.debugLine="Private Query_gpx As String=\"\"";
_query_gpx = "";
 //BA.debugLine="Private GPX_Target As String = \"\"";
_gpx_target = "";
 //BA.debugLine="Private GPX_Target_neu As String = \"\"";
_gpx_target_neu = "";
 //BA.debugLine="Private GPX_Prog_Txt As String = \"\"";
_gpx_prog_txt = "";
 //BA.debugLine="Private msg_txt_old As String = \"\"";
_msg_txt_old = "";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Gives the timer its tick event name and one-second interval; StartTimer only enables it.
 */
public static String  _service_create() throws Exception{
 //BA.debugLine="Sub Service_Create";
 //BA.debugLine="Timer_DL.Initialize(\"timer_dl\",1000)";
_timer_dl.Initialize(ba,"timer_dl",(long) (1000));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Dispatches on DoWhat; for "Parse" the parse sub is started and Service_Start returns before the
 * parse finishes.
 */
public static String  _service_start() throws Exception{
 //BA.debugLine="Sub Service_Start";
 //BA.debugLine="Log(\"GPX Service Start\")";
Common.LogImpl("3110624769",("GPX Service Start"),0);
 //BA.debugLine="Select DoWhat";
switch (BA.switchObjectToInt(_dowhat,"Download","Parse")) {
case 0: 
 //BA.debugLine="Get_Data_From_DB";
_get_data_from_db();
 break;
case 1: 
 //BA.debugLine="ServiceModul.ProgDiagAlt(\"Parse File\",Main.setuppa";
_servicemodul._progdiagalt("Parse File",_main._setuppage._root);
 //BA.debugLine="ParseGPXFile(ParsFile_Pfad, ParsFile_Datei)";
_parsegpxfile(_parsfile_pfad,_parsfile_datei);
 break;
}
;
 //BA.debugLine="End Sub";
return "";
}
/**
 * Starts the resumable download; like ParseGPXFile, it returns at the first Wait For.
 */
public static void  _startdownload() throws Exception{
ResumableSub_StartDownload rsub = new ResumableSub_StartDownload(null);
rsub.resume(ba, null);
}
/**
 * Download state machine: states 10, 11 and 12 are the resume points after each Wait For and the
 * Sleep, with the same null-parent static access as the parse.
 */
public static class ResumableSub_StartDownload extends BA.ResumableSub {
public ResumableSub_StartDownload(b4j.udxlog_win.gpx_service parent) {
this.parent = parent;
}
b4j.udxlog_win.gpx_service parent;
httpjob _h_dl_gpx = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _instr = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
String _sreturn = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

// Sets the progress text, starts the timer and begins the first download of GPX_Target, then
// suspends until JobDone.
case 0:
this.state = 1;
 //BA.debugLine="Sub StartDownload";
 //BA.debugLine="Log(\"GPX Service StartDL\")";
parent.__c.LogImpl("3110886913",("GPX Service StartDL"),0);
 //BA.debugLine="Log(GPX_Target)";
parent.__c.LogImpl("3110886914",parent._gpx_target,0);
 //BA.debugLine="GPX_Prog_Txt = \"Download File\"";
parent._gpx_prog_txt = "Download File";
 //BA.debugLine="CallSubDelayed(gpx_service, StartTimer)";
parent.__c.CallSubDelayed(ba,gpx_service.getObject(),parent._starttimer());
 //BA.debugLine="ServiceModul.ProgDiagAlt_Change(\"Download File\",M";
parent._servicemodul._progdiagalt_change("Download File",parent._main._setuppage._root);
 //BA.debugLine="Dim h_dl_gpx As HttpJob";
_h_dl_gpx = new httpjob();
 //BA.debugLine="h_dl_gpx.Initialize(\"\", gpx_service)";
_h_dl_gpx._initialize(ba,"",gpx_service.getObject());
 //BA.debugLine="h_dl_gpx.Download(GPX_Target)";
_h_dl_gpx._download(parent._gpx_target);
 //BA.debugLine="Wait For (h_dl_gpx) JobDone(h_dl_gpx As HttpJob)";
parent.__c.WaitFor("jobdone", ba, this, (Object)(_h_dl_gpx));
this.state = 10;
return;
// No break here, so control falls straight into state 1 to test the first result.
case 10:
this.state = 1;
_h_dl_gpx = (httpjob) result[0];
;
 //BA.debugLine="If h_dl_gpx.Success = False Then";

case 1:
this.state = 4;
if (_h_dl_gpx._success == false) { 
this.state = 3;
}if (true) break;

// A failed first attempt is released and retried once with the same URL; the second result goes to
// state 4 whatever its outcome.
case 3:
this.state = 4;
 //BA.debugLine="h_dl_gpx.Release";
_h_dl_gpx._release();
 //BA.debugLine="h_dl_gpx.Initialize(\"\", gpx_service)";
_h_dl_gpx._initialize(ba,"",gpx_service.getObject());
 //BA.debugLine="h_dl_gpx.Download(GPX_Target)";
_h_dl_gpx._download(parent._gpx_target);
 //BA.debugLine="Wait For (h_dl_gpx) JobDone(h_dl_gpx As HttpJob)";
parent.__c.WaitFor("jobdone", ba, this, (Object)(_h_dl_gpx));
this.state = 11;
return;
case 11:
this.state = 4;
_h_dl_gpx = (httpjob) result[0];
;
 if (true) break;
;
 //BA.debugLine="If h_dl_gpx.Success Then";

case 4:
this.state = 9;
if (_h_dl_gpx._success) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

// Copies the response body into DownloadGPXFile.gpx in the temp folder, overwriting any earlier
// copy, and yields once before parsing it.
case 6:
this.state = 9;
 //BA.debugLine="Log(\"DL Success!\")";
parent.__c.LogImpl("3110886941",("DL Success!"),0);
 //BA.debugLine="Dim instr As InputStream";
_instr = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
 //BA.debugLine="instr = h_dl_gpx.GetInputStream";
_instr = _h_dl_gpx._getinputstream();
 //BA.debugLine="Dim out As OutputStream";
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
 //BA.debugLine="out = File.OpenOutput(File.DirTemp, \"DownloadGPXF";
_out = parent.__c.File.OpenOutput(parent.__c.File.getDirTemp(),"DownloadGPXFile.gpx",parent.__c.False);
 //BA.debugLine="File.Copy2(instr, out)";
parent.__c.File.Copy2((java.io.InputStream)(_instr.getObject()),(java.io.OutputStream)(_out.getObject()));
 //BA.debugLine="out.Close";
_out.Close();
 //BA.debugLine="Sleep(0)";
parent.__c.Sleep(ba, this, (int) (0));
this.state = 12;
return;
case 12:
this.state = 9;
;
 //BA.debugLine="Log(\"Stream/Copy Fin\")";
parent.__c.LogImpl("3110886947",("Stream/Copy Fin"),0);
 //BA.debugLine="ParseGPXFile(File.DirTemp, \"DownloadGPXFile.gpx\"";
parent._parsegpxfile(parent.__c.File.getDirTemp(),"DownloadGPXFile.gpx");
 if (true) break;

// Both attempts failed: logs the job's error, stops the timer and reports False with that message
// to the Setup page.
case 8:
this.state = 9;
 //BA.debugLine="Dim sreturn As String = h_dl_gpx.ErrorMessage";
_sreturn = _h_dl_gpx._errormessage;
 //BA.debugLine="Log(\"GPX Service Error: \" & sreturn)";
parent.__c.LogImpl("3110886952",("GPX Service Error: "+_sreturn),0);
 //BA.debugLine="h_dl_gpx.Release";
_h_dl_gpx._release();
 //BA.debugLine="EndTimer";
parent._endtimer();
 //BA.debugLine="CallSubNew3(Main, \"GPX_Service_Fin\", False, sretur";
parent.__c.CallSubNew3(ba,parent._b4xpages._getpage("Setup Page"),"GPX_Service_Fin",(Object)(parent.__c.False),(Object)(_sreturn));
 if (true) break;

case 9:
this.state = -1;
;
 //BA.debugLine="End Sub";
if (true) break;
}
}
}
}
/**
 * Empty handler for the event name that the Wait For calls in StartDownload wait on.
 */
public static void  _jobdone(httpjob _h_dl_gpx) throws Exception{
}
/**
 * Enabling the timer makes timer_dl_Tick run every second until EndTimer disables it.
 */
public static String  _starttimer() throws Exception{
 //BA.debugLine="Sub StartTimer";
 //BA.debugLine="Timer_DL.Enabled = True";
_timer_dl.setEnabled(__c.True);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Shows GPX_Prog_Txt, or "Download File" while it is empty, in the progress dialog. The dialog is
 * updated only when the text changed since the last tick.
 */
public static String  _timer_dl_tick() throws Exception{
String _txt1 = "";
String _txt2 = "";
 //BA.debugLine="Private Sub timer_dl_Tick";
 //BA.debugLine="Private txt1, txt2 As String = \"\"";
_txt2 = "";
_txt1 = "";
 //BA.debugLine="Try";
try { //BA.debugLine="If GPX_Prog_Txt.Length < 1 Then";
if (_gpx_prog_txt.length()<1) { 
 //BA.debugLine="txt1 = \"Download File\"";
_txt1 = "Download File";
 }else {
 //BA.debugLine="txt1 = GPX_Prog_Txt";
_txt1 = _gpx_prog_txt;
 };
 } 
       catch (Exception e) {
			// If reading the length throws, it is logged and txt1 stays empty; the change check
			// below still runs with that empty text.
			ba.setLastException(e);
 //BA.debugLine="Log(LastException)";
Common.LogImpl("3110690317",BA.ObjectToString(__c.LastException(ba)),0);
 };
 //BA.debugLine="If txt1 <> msg_txt_old Then";
if ((_txt1).equals(_msg_txt_old) == false) { 
 //BA.debugLine="ServiceModul.ProgDiagAlt_Change(txt1, Main.setupp";
_servicemodul._progdiagalt_change(_txt1,_main._setuppage._root);
 //BA.debugLine="msg_txt_old = txt1";
_msg_txt_old = _txt1;
 }else {
 };
 //BA.debugLine="End Sub";
return "";
}
}
