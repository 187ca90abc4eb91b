/*
 * Fetches reference records from a web service, parses the replies (a JSON array, or text
 * separated by <br> for the AR list) and stores them as rows of the Berge table in the SQLite file
 * BergePos.db. Results go back to the "Setup Page" B4XPage or to a caller-supplied target. Each
 * public routine is a B4X resumable sub. A small static starter builds a ResumableSub object whose
 * resume method runs a numbered state machine. That machine pauses at Wait For on an httpjob's
 * jobdone event or on Sleep, and carries on when the runtime calls resume again. The routines that
 * touch the database share the static SQL connection _sql_g_in, the query text field and the
 * progress counters. Each of them opens BergePos.db first, creating the table if the file is
 * missing. For single lookups, RefInfo_Abfragen waits on SingleRefToDB, which in turn waits on
 * GetSingleRef. The bulk updates instead end by calling GPX_Service_Fin or GetDatenDB_AR_List_Fin
 * on the Setup Page.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4j.objects.collections.JSONParser;

import b4j.example.cssutils;
import b4j.example.dateutils;

/**
 * Static module class. Every sub is static, and the nested ResumableSub classes reach the module
 * state through a parent reference that the starters pass as null. Java allows that static access
 * because all the members read through parent are static fields.
 */
public class get_gma_refs {
	public static get_gma_refs mostCurrent = new get_gma_refs();
	/**
	 * Runtime context of this module. It is handed to every httpjob and resumable sub so that
	 * their events and resumes are dispatched against this class.
	 */
	public static BA ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.get_gma_refs", null);
	static {
		// Registers this class's subs with the runtime. Only when the context is a ShellBA are the
		// SHELL and CREATE events raised with this class's full name.
		ba.loadHtSubs(get_gma_refs.class);
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.udxlog_win.get_gma_refs", ba);
		}
	}
	/**
	 * Stays null here. Expressions such as parent.__c.True still work because True, False, CRLF
	 * and Regex are static members of Common.
	 */
	public static Common __c = null;
	/**
	 * Number of rows written by the current bulk update. It is reset to 0 before each download, is
	 * the numerator of the progress percentage and is the count shown in the final message.
	 */
	public static long _gpx_count = 0L;
	/**
	 * Rows written since the last progress update. Progress is recomputed once this reaches 20,
	 * and it is reset only when a higher percentage is actually sent.
	 */
	public static long _gpx_count_tmp = 0L;
	/**
	 * Highest percentage sent to the spinner so far. A new value is sent only if it is greater,
	 * and the range 0..100 fits in a byte.
	 */
	public static byte _gpx_procount = (byte) (0);
	/**
	 * The one connection to BergePos.db that every database routine here uses. It is created by
	 * _process_globals and reinitialized whenever IsInitialized reports false. Routines that run
	 * interleaved across their pauses share this object, so a Close in one affects the others.
	 */
	public static SQL _sql_g_in = null;
	/**
	 * Holds the SQL text of the statement about to run; each routine overwrites it right before
	 * ExecNonQuery.
	 */
	public static String _query_gpx = "";
	/**
	 * Progress text for the spinner, built from the localized "txt_GPX_Save" pattern; it is set to
	 * "-" once an update finishes successfully.
	 */
	public static String _gpx_prog_txt = "";
	public static cssutils _cssutils = null;
	public static dateutils _dateutils = null;
	/**
	 * References to the other program modules. They are static and start null, and the code reads
	 * through them (_starter paths, _servicemodul dialogs, _main._loc texts, _b4xpages), so they
	 * must be set before any routine here runs.
	 */
	public static main _main = null;
	public static servicemodul _servicemodul = null;
	public static dbutils _dbutils = null;
	public static service_zusatz_info _service_zusatz_info = null;
	public static comaputilities _comaputilities = null;
	public static dxcc_modul _dxcc_modul = null;
	public static eqsl_upload _eqsl_upload = null;
	public static gpx_modul _gpx_modul = null;
	public static gpx_service _gpx_service = null;
	public static karte _karte = null;
	public static loc_service _loc_service = null;
	public static logcheck _logcheck = null;
	public static merge_service _merge_service = null;
	public static setup _setup = null;
	public static starter _starter = null;
	public static b4xcollections _b4xcollections = null;
	public static b4xpages _b4xpages = null;
	public static httputils2service _httputils2service = null;
	public static xuiviewsutils _xuiviewsutils = null;

/**
 * Returns the class itself; httpjob uses it as the event target so that the jobdone event is
 * raised against this module.
 */
public static Class<?> getObject() {
		return get_gma_refs.class;
	}
/**
 * Opens (or creates) BergePos.db and logs every reference prefix that appears in more than one
 * row. It deletes nothing, and it closes the shared connection at the end. It runs synchronously
 * with no pauses.
 */
public static String  _cleandb() throws Exception{
Common.LogImpl("393782017","Clean DB",0);
// Creating the file through InitializeSQLite with create=True leaves an empty database, so the
// table must be created here before the duplicate query below can run.
if (Common.File.Exists(_starter._pfad_service,"BergePos.db")==Common.False) { 
Common.LogImpl("393782020","Datei wird angelegt (BergePos.db)",0);
_sql_g_in.InitializeSQLite(_starter._pfad_service,"BergePos.db",Common.True);
// Schema used by every routine in this module. Berg holds one or more references joined by " ;",
// Cmt holds the reference name, Loc the locator and Ele the height, and all values are stored as
// text.
_query_gpx = "CREATE TABLE Berge (id INTEGER PRIMARY KEY, Berg TEXT, Lat TEXT, Lon TEXT, Cmt TEXT, Loc Text, Ele Text)";
_sql_g_in.ExecNonQuery(_query_gpx);
 }else {
Common.LogImpl("393782025","Datei wird geöffnet",0);
// The file exists, so the connection is opened only if it is not already open; an open connection
// from another routine is reused as is.
if (_sql_g_in.IsInitialized()==Common.False) { 
_sql_g_in.InitializeSQLite(_starter._pfad_service,"BergePos.db",Common.True);
 }
 }
SQL.ResultSetWrapper _rs = new SQL.ResultSetWrapper();
// Takes the text before the first ';' of Berg, trimmed, and groups rows by it. For example,
// "AB-001 ;CD-02" and "AB-001 ;EF-03" both yield Berg_ID "AB-001" with Anzahl 2 and are listed.
// Rows with no ';' in Berg are excluded by the LIKE filter.
_rs = _sql_g_in.ExecQuery("Select\n    TRIM(SUBSTR(Berg, 1, INSTR(Berg, ';') - 1)) AS Berg_ID,\n    COUNT(*) As Anzahl\nFROM \n    Berge\nWHERE \n    Berg LIKE '%;%'\nGROUP BY \n    Berg_ID\nHAVING \n    COUNT(*) > 1;");
List _lisstmp = new List();
_lisstmp.Initialize();
while (_rs.NextRow()) {
_lisstmp.Add(_rs.GetString("Berg_ID"));
 }
{
// With no duplicates the limit is -1, so the loop body never runs and nothing is logged.
final int step13 = 1;
final int limit13 = (int) (_lisstmp.getSize()-1);
for (int _i = 0;_i <= limit13 ;_i = _i + step13 ) {
Common.LogImpl("393782049",""+Common.SmartStringFormatter("",_i)+": "+Common.SmartStringFormatter("",_lisstmp.Get((int) (_i)))+"",0);
 }
}
// Closes the shared connection, so any routine that later needs it must reinitialize it; they all
// do this through their IsInitialized check.
_sql_g_in.Close();
return "";
}
/**
 * Starter pattern used by every resumable routine here. It builds the state object with
 * parent=null, runs resume once synchronously up to the first Wait For or Sleep, and returns a
 * wrapper that callers can Wait For with "complete".
 */
public static Common.ResumableSubWrapper  _cota_lh_get_ar(String _tabelle) throws Exception{
ResumableSub_COTA_LH_Get_AR rsub = new ResumableSub_COTA_LH_Get_AR(null,_tabelle);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Downloads the AR list for table _tabelle and hands it to the Setup Page's GetDatenDB_AR_List_Fin
 * as a List of trimmed, non-blank strings. It does not touch the database.
 */
public static class ResumableSub_COTA_LH_Get_AR extends BA.ResumableSub {
public ResumableSub_COTA_LH_Get_AR(b4j.udxlog_win.get_gma_refs parent,String _tabelle) {
this.parent = parent;
this._tabelle = _tabelle;
}
b4j.udxlog_win.get_gma_refs parent;
String _tabelle;
List _ar_list = null;
b4j.udxlog_win.httpjob _getrefsinfo = null;
String _tempstring = "";
String[] _tmparry = null;
int _i = 0;
/**
 * The loop bounds and index live in fields rather than locals because the loop is spread over
 * several switch states that are re-entered on each pass of the while loop.
 */
int step7;
int limit7;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State machine driver, used the same way in every resumable class. Each case sets the next
    // state, and "if (true) break" leaves the switch so that the while loop dispatches that state.
    // A return suspends the routine until the runtime calls resume again.
    while (true) {
        switch (state) {
            case -1:
                // Final state, reached after the last step; it ends the routine with a null result
                // for any caller waiting on it.
                Common.ReturnFromResumableSub(this,null);return;

            case 0:
this.state = 1;
Common.LogImpl("393454337","COTA_LH_Get_AR",0);
_ar_list = new List();
_ar_list.Initialize();
// Shows the localized "txt_Load_from_DB" text through servicemodul on the setup page's root before
// the download starts.
parent._servicemodul._progdiagalt_change(parent._main._loc._localize("txt_Load_from_DB"),parent._main._setuppage._root);
_getrefsinfo = new b4j.udxlog_win.httpjob();
// An empty job name, with this module as the event target, so the job's completion arrives as the
// jobdone event that the Wait For below matches.
_getrefsinfo._initialize(ba,"",get_gma_refs.getObject());
_getrefsinfo._download("https://www.refserver.example/refs/Get_COTA_LH_AR.php?Tabelle="+BA.ObjectToString(_tabelle)+"");
// Suspends until jobdone is raised with this job as sender. Resume then re-enters at state 17 with
// the finished job in result[0].
Common.WaitFor("jobdone", ba, this, (Object)(_getrefsinfo));
this.state = 17;
return;
case 17:
this.state = 1;
_getrefsinfo = (b4j.udxlog_win.httpjob) result[0];
if (true) break;

case 1:
this.state = 16;
// Unlike the JSON routines, there is no length or "failed" check here: any successful reply is
// split as it stands.
if (_getrefsinfo._success==Common.True) { 
this.state = 3;
}else {
this.state = 15;
}if (true) break;

case 3:
this.state = 4;
_tempstring = _getrefsinfo._getstring();
Common.LogImpl("393454355","Rückmeldung: "+BA.ObjectToString(_tempstring)+"",0);
Common.LogImpl("393454356",BA.NumberToString(_tempstring.length()),0);
_ar_list = new List();
_ar_list.Initialize();
// The reply is split on the literal marker <br>. For example, "A1<br> B2 <br><br>" gives "A1", "
// B2 ", "" and "", and after trimming and dropping the blank pieces the list holds "A1" and "B2".
_tmparry = Common.Regex.Split("<br>",_tempstring);
Common.LogImpl("393454361",BA.NumberToString(_tmparry.length),0);
if (true) break;

case 4:
this.state = 13;
step7 = 1;
limit7 = (int) (_tmparry.length-1);
_i = (int) (0) ;
this.state = 18;
if (true) break;

case 18:
this.state = 13;
// Generic for-loop test. With step 1 the loop continues while _i <= limit, so an empty split
// result (limit -1) goes straight to state 13.
if ((step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7)) this.state = 6;
if (true) break;

case 19:
this.state = 18;
// Advances the index and returns to the test in state 18; state 12 routes every pass here.
_i = ((int)(0 + _i + step7)) ;
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
// Entries that are empty after trimming are skipped, so repeated or trailing <br> markers add no
// empty items.
if (BA.ObjectToBoolean(_tmparry[_i].trim().equals(""))==Common.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
_ar_list.Add((Object)(_tmparry[_i].trim()));
 if (true) break;

case 12:
this.state = 19;
if (true) break;

case 13:
this.state = 16;
_getrefsinfo._release();
// Reports success and the filled list to the Setup Page. The job is released before this call, and
// the callback must accept a Boolean followed by a List.
Common.CallSubNew3(ba,(Object)(parent._b4xpages._getpage("Setup Page")),"GetDatenDB_AR_List_Fin",(Object)(Common.True),(Object)(_ar_list));
 if (true) break;

case 15:
this.state = 16;
_getrefsinfo._release();
// On an HTTP failure the callback still receives a List: the empty one created at the start,
// together with False.
Common.CallSubNew3(ba,(Object)(parent._b4xpages._getpage("Setup Page")),"GetDatenDB_AR_List_Fin",(Object)(Common.False),(Object)(_ar_list));
 if (true) break;

case 16:
this.state = -1;
if (true) break;

            }
        }
    }
}
// Event target for "Wait For ... Jobdone"; the results are handled in the resumable subs.
public static void  _jobdone(b4j.udxlog_win.httpjob _j) throws Exception{
}
/**
 * Starts the COTA download for _dxcc (table tv_cota). It stores one Berge row per returned object
 * and reports through GPX_Service_Fin on the Setup Page.
 */
public static Common.ResumableSubWrapper  _cota_update(String _dxcc) throws Exception{
ResumableSub_COTA_Update rsub = new ResumableSub_COTA_Update(null,_dxcc);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Downloads the objects for one dxcc and stores each one as a Berge row. Its Berg value is built
 * from ref, cota1 and cota2. The spinner's percentage is updated as rows are written.
 */
public static class ResumableSub_COTA_Update extends BA.ResumableSub {
public ResumableSub_COTA_Update(b4j.udxlog_win.get_gma_refs parent,String _dxcc) {
this.parent = parent;
this._dxcc = _dxcc;
}
b4j.udxlog_win.get_gma_refs parent;
String _dxcc;
String _tmperr = "";
b4j.udxlog_win.httpjob _getrefsinfo = null;
String _tempstring = "";
JSONParser _parser = null;
List _jroot = null;
int _varcountresult = 0;
Map _coljroot = null;
String _ref = "";
String _latitude = "";
String _ref_name = "";
String _locator = "";
String _cota2 = "";
String _longitude = "";
String _cota1 = "";
StringBuilderWrapper _sb = null;
String _name = "";
byte _varbyte = (byte) 0;
/**
 * Iteration state for the for-each over the JSON array. The array length is captured once in
 * groupLen27 before the loop starts.
 */
BA.IterableList group27;
int index27;
int groupLen27;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // The try wraps the whole switch so that an exception in a state with a nonzero catchState
        // resumes at that catch state instead of ending the routine.
        try {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this,null);return;

            case 0:
this.state = 1;
Common.LogImpl("393650945","GetDatenDB_COTA",0);
_tmperr = "";
// Shows the localized loading text through servicemodul._progdiagalt, while COTA_LH_Get_AR and
// GetDatenDB use _progdiagalt_change.
parent._servicemodul._progdiagalt(parent._main._loc._localize("txt_Load_from_DB"),parent._main._setuppage._root);
if (true) break;

case 1:
this.state = 12;
// Same open-or-create sequence as in CleanDB. A missing file is created together with the Berge
// table; otherwise the shared connection is reopened only if it is closed.
if (Common.File.Exists(parent._starter._pfad_service,"BergePos.db")==parent.__c.False) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 12;
Common.LogImpl("393650953","Datei wird angelegt (BergePos.db)",0);
parent._sql_g_in.InitializeSQLite(parent._starter._pfad_service,"BergePos.db",parent.__c.True);
parent._query_gpx = "CREATE TABLE Berge (id INTEGER PRIMARY KEY, Berg TEXT, Lat TEXT, Lon TEXT, Cmt TEXT, Loc Text, Ele Text)";
parent._sql_g_in.ExecNonQuery(parent._query_gpx);
 if (true) break;

case 5:
this.state = 6;
Common.LogImpl("393650958","Datei wird geöffnet",0);
 if (true) break;

case 6:
this.state = 11;
if (parent._sql_g_in.IsInitialized()==parent.__c.False) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 11;
parent._sql_g_in.InitializeSQLite(parent._starter._pfad_service,"BergePos.db",parent.__c.True);
 if (true) break;

case 11:
this.state = 12;
 if (true) break;

case 12:
this.state = 13;
// The counters are reset before each download. _gpx_procount is not reset here, so it keeps the
// value left by any earlier update.
parent._gpx_count = (long) (0);
parent._gpx_count_tmp = (long) (0);
Common.LogImpl("393650965","Sub COTA, Rufe php auf:"+parent.__c.CRLF+"https://www.refserver.example/refs/Get_COTA_LH.php?Tabelle=tv_cota&dxcc="+BA.ObjectToString(_dxcc)+"",0);
_getrefsinfo = new b4j.udxlog_win.httpjob();
_getrefsinfo._initialize(ba,"",get_gma_refs.getObject());
// _dxcc is appended to the query string as given; the reply is expected to be a JSON array of
// objects.
_getrefsinfo._download("https://www.refserver.example/refs/Get_COTA_LH.php?Tabelle=tv_cota&dxcc="+BA.ObjectToString(_dxcc)+"");
Common.WaitFor("jobdone", ba, this, (Object)(_getrefsinfo));
this.state = 89;
return;
case 89:
this.state = 13;
_getrefsinfo = (b4j.udxlog_win.httpjob) result[0];
if (true) break;

case 13:
this.state = 88;
// An HTTP failure skips the download branch entirely and goes to state 87, which reports False
// with the empty _tmperr.
if (_getrefsinfo._success==parent.__c.True) { 
this.state = 15;
}else {
this.state = 87;
}if (true) break;

case 15:
this.state = 16;
_tempstring = _getrefsinfo._getstring();
Common.LogImpl("393650977","Rückmeldung: "+BA.ObjectToString(_tempstring)+"",0);
 if (true) break;

case 16:
this.state = 85;
// A reply must be longer than 20 characters and must not contain "failed". For example, "[]" or
// "query failed" takes the failure path at state 84, while a JSON array of objects goes on to
// parsing.
if (_tempstring.length()>20 && _tempstring.contains("failed")==parent.__c.False) { 
this.state = 18;
}else {
this.state = 84;
}if (true) break;

case 18:
this.state = 19;
Common.LogImpl("393650980","Query: sugcess 3",0);
_parser = new JSONParser();
_parser.Initialize(_tempstring);
_jroot = new List();
// NextArray expects the reply to start with a JSON array, and each element is later treated as a
// JSON object. Anything else throws, and since catchState is 0 here the exception ends the
// routine.
_jroot = _parser.NextArray();
_varcountresult = _jroot.getSize();
Common.LogImpl("393650988","StarteSpinner",0);
parent._gpx_prog_txt = parent._main._loc._localizeparams("txt_GPX_Save",parent.__c.ArrayToList(new Object[]{(Object)(BA.NumberToString(_varcountresult)),(Object)(parent._main._loc._localize("txt_GPX_Save_COTA"))}));
// Starts the spinner at 0 with a text that contains the number of objects received.
parent._servicemodul._progdiagspin(parent._gpx_prog_txt,(long) (0),parent._main._setuppage._root);
Common.LogImpl("393650991","gestartet 3",0);
Common.LogImpl("393650992",parent._gpx_prog_txt,0);
// Sleep(0) yields to the message loop so the spinner can be drawn before the loop starts writing
// rows.
Common.Sleep(ba,this,(int) (0));
this.state = 90;
return;
case 90:
this.state = 19;
if (true) break;

case 19:
this.state = 76;
_coljroot = new Map();
group27 = _jroot;
index27 = 0;
groupLen27 = group27.getSize();
this.state = 91;
if (true) break;

case 91:
this.state = 76;
if (index27 < groupLen27) {
this.state = 21;
// Each array element is wrapped as a Map so that its keys can be read; an element that is not a
// JSON object fails this cast.
_coljroot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(group27.Get(index27)));
}if (true) break;

case 92:
this.state = 91;
index27++;
if (true) break;

case 21:
this.state = 22;
// BA.ObjectToString turns a missing key or a JSON null into the text "null", which is why the
// checks below reject "null" as well as "".
_ref = BA.ObjectToString(_coljroot.Get((Object)("ref")));
_latitude = BA.ObjectToString(_coljroot.Get((Object)("latitude")));
_ref_name = BA.ObjectToString(_coljroot.Get((Object)("name")));
_locator = BA.ObjectToString(_coljroot.Get((Object)("locator")));
_cota2 = BA.ObjectToString(_coljroot.Get((Object)("cota2")));
_longitude = BA.ObjectToString(_coljroot.Get((Object)("longitude")));
_cota1 = BA.ObjectToString(_coljroot.Get((Object)("cota1")));
_sb = new StringBuilderWrapper();
_sb.Initialize();
if (true) break;

case 22:
this.state = 37;
// ref, cota1 and cota2 are each appended inside their own try region (catch states 36, 51 and 66).
// An exception in one of them is logged and the next one is still tried.
this.catchState = 36;
this.state = 24;
if (true) break;

case 24:
this.state = 25;
this.catchState = 36;
if (true) break;

case 25:
this.state = 34;
// A value is appended only if it is not empty, not "null" in any case, and not already a substring
// of the text built so far. For example, ref "AB-01", cota1 "CD-02" and cota2 "AB-01" give "AB-01
// ;CD-02".
if (_ref.equals("") == false && _ref.toLowerCase().equals("null") == false && _sb.ToString().contains(_ref) == false) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 33;
// The " ;" separator is written only between values, so the first value that is kept has no
// leading separator even if ref was skipped.
if (_sb.getLength()>0) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 33;
_sb.Append(" ;");
 if (true) break;

case 33:
this.state = 34;
_sb.Append(_ref);
 if (true) break;

case 34:
this.state = 37;
 if (true) break;

case 36:
this.state = 37;
this.catchState = 0;
// Logs the text built so far and the exception message, then carries on with cota1 at state 37.
Common.LogImpl("393651015","Error bei ref, "+_sb.ToString()+", "+Common.LastException(ba).getMessage(),0);
 if (true) break;

case 37:
this.state = 52;
this.catchState = 0;
this.catchState = 51;
this.state = 39;
if (true) break;

case 39:
this.state = 40;
this.catchState = 51;
if (true) break;

case 40:
this.state = 49;
if (_cota1.equals("") == false && _cota1.toLowerCase().equals("null") == false && _sb.ToString().contains(_cota1) == false) { 
this.state = 42;
}if (true) break;

case 42:
this.state = 43;
if (true) break;

case 43:
this.state = 48;
if (_sb.getLength()>0) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 48;
_sb.Append(" ;");
 if (true) break;

case 48:
this.state = 49;
_sb.Append(_cota1);
 if (true) break;

case 49:
this.state = 52;
 if (true) break;

case 51:
this.state = 52;
this.catchState = 0;
Common.LogImpl("393651024","Error bei cota1, "+_sb.ToString()+", "+Common.LastException(ba).getMessage(),0);
 if (true) break;

case 52:
this.state = 67;
this.catchState = 0;
this.catchState = 66;
this.state = 54;
if (true) break;

case 54:
this.state = 55;
this.catchState = 66;
if (true) break;

case 55:
this.state = 64;
if (_cota2.equals("") == false && _cota2.toLowerCase().equals("null") == false && _sb.ToString().contains(_cota2) == false) { 
this.state = 57;
}if (true) break;

case 57:
this.state = 58;
if (true) break;

case 58:
this.state = 63;
if (_sb.getLength()>0) { 
this.state = 60;
}if (true) break;

case 60:
this.state = 63;
_sb.Append(" ;");
 if (true) break;

case 63:
this.state = 64;
_sb.Append(_cota2);
 if (true) break;

case 64:
this.state = 67;
 if (true) break;

case 66:
this.state = 67;
this.catchState = 0;
Common.LogImpl("393651033","Error bei cota2, "+_sb.ToString()+", "+Common.LastException(ba).getMessage(),0);
 if (true) break;

case 67:
this.state = 68;
this.catchState = 0;
// _name may be empty if all three values were skipped, and the row is still written with an empty
// Berg.
_name = _sb.ToString();
// In SQLite, when a row with the same upper-cased Berg exists, the subquery returns its id and
// REPLACE overwrites that row. When none exists, the id is NULL and a new one is assigned. For
// example, writing "AB-01 ;CD-02" twice keeps a single row.
parent._query_gpx = "INSERT OR REPLACE INTO Berge (id, Berg, Lat, Lon, Cmt, Loc, Ele) VALUES ((SELECT id FROM Berge WHERE UPPER(Berg)=?),?,?,?,?,?,?)";
// Parameters in column order: the match key, then Berg, Lat, Lon, Cmt (the object's name), Loc
// (locator) and an empty Ele, since this reply carries no height.
parent._sql_g_in.ExecNonQuery2(parent._query_gpx,parent.__c.ArrayToList(new Object[]{(Object)(_name.toUpperCase()),(Object)(_name),(Object)(_latitude),(Object)(_longitude),(Object)(_ref_name),(Object)(_locator),(Object)("")}));
// Yields after every insert so the interface keeps responding during large downloads.
Common.Sleep(ba,this,(int) (0));
this.state = 93;
return;
case 93:
this.state = 68;
parent._gpx_count = (long) (parent._gpx_count+1);
parent._gpx_count_tmp = (long) (parent._gpx_count_tmp+1);
 if (true) break;

case 68:
this.state = 75;
// The percentage is recomputed at most once every 20 rows. While it does not rise, _gpx_count_tmp
// keeps growing, and the check then repeats on every following row.
if (parent._gpx_count_tmp>=20) { 
this.state = 70;
}if (true) break;

case 70:
this.state = 71;
// Percentage of rows written, rounded to a whole number. For example, 60 of 240 gives 6000/240 =
// 25. The loop runs only when the array has at least one element, so _varcountresult is never 0
// here.
_varbyte = (byte) (int) Common.Round2((double)(parent._gpx_count*100)/_varcountresult,0);
if (true) break;

case 71:
this.state = 74;
// Sends the value only when it is above the last one sent, then stores it and restarts the 20-row
// count.
if (_varbyte>parent._gpx_procount) { 
this.state = 73;
}if (true) break;

case 73:
this.state = 74;
parent._servicemodul._progdiagspin_value(_varbyte,parent._main._setuppage._root);
parent._gpx_procount = _varbyte;
parent._gpx_count_tmp = (long) (0);
Common.Sleep(ba,this,(int) (0));
this.state = 94;
return;
case 94:
this.state = 74;
 if (true) break;

case 74:
this.state = 75;
 if (true) break;

case 75:
this.state = 92;
 if (true) break;

case 76:
this.state = 77;
// The final text uses the number of rows actually written, not the array length.
parent._gpx_prog_txt = parent._main._loc._localizeparams("txt_GPX_Save",parent.__c.ArrayToList(new Object[]{(Object)(BA.NumberToString(parent._gpx_count)),(Object)(parent._main._loc._localize("txt_GPX_Save_COTA"))}));
parent._servicemodul._progdiagalt_change(parent._gpx_prog_txt,parent._main._setuppage._root);
if (true) break;

case 77:
this.state = 82;
this.catchState = 81;
this.state = 79;
if (true) break;

case 79:
this.state = 82;
this.catchState = 81;
// Saves the _starter._liste_gma map as gma_locator.txt in the _starter._liste_gma_pos folder. A
// failure is logged and does not change the success result.
Common.File.WriteMap(parent._starter._liste_gma_pos,"gma_locator.txt",parent._starter._liste_gma);
 if (true) break;

case 81:
this.state = 82;
this.catchState = 0;
Common.LogImpl("393651069","Save GMA_Locator.txt fehlgeschlagen",0);
 if (true) break;

case 82:
this.state = 85;
this.catchState = 0;
// Waits 100 ms before closing the shared connection and reporting success.
Common.Sleep(ba,this,(int) (100));
this.state = 95;
return;
case 95:
this.state = 85;
parent._sql_g_in.Close();
parent._gpx_prog_txt = "-";
_getrefsinfo._release();
// Success callback to the Setup Page. GPX_Service_Fin must accept a Boolean and a String.
parent.__c.CallSubNew3(ba,(Object)(parent._b4xpages._getpage("Setup Page")),"GPX_Service_Fin",(Object)(parent.__c.True),(Object)(""));
if (true) break;

case 84:
this.state = 85;
_getrefsinfo._release();
// The reply was too short or contained "failed". No rows were written, and the error text passed
// along is still the empty _tmperr.
parent.__c.CallSubNew3(ba,(Object)(parent._b4xpages._getpage("Setup Page")),"GPX_Service_Fin",(Object)(parent.__c.False),(Object)(_tmperr));
if (true) break;

case 85:
this.state = 88;
 if (true) break;

case 87:
this.state = 88;
_getrefsinfo._release();
parent.__c.CallSubNew3(ba,(Object)(parent._b4xpages._getpage("Setup Page")),"GPX_Service_Fin",(Object)(parent.__c.False),(Object)(_tmperr));
if (true) break;

case 88:
this.state = -1;
if (true) break;

            }
        } 
       catch (Exception e) {

	// Exceptions raised outside a try region (catchState 0) propagate to the runtime. Otherwise
	// execution continues at the catch state, and LastException returns the stored exception.
	if (catchState == 0)
		throw e;
	state = catchState;
	ba.setLastException(e);

}
    }
}
}
/**
 * Starts the summit download for reference _referenz. It stores one Berge row per returned object
 * and reports through GPX_Service_Fin on the Setup Page.
 */
public static Common.ResumableSubWrapper  _getdatendb(String _referenz) throws Exception{
ResumableSub_GetDatenDB rsub = new ResumableSub_GetDatenDB(null,_referenz);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Downloads the summit objects for one reference and stores each as a Berge row. Berg is built
 * from ref plus up to six further reference fields, and Ele takes the height.
 */
public static class ResumableSub_GetDatenDB extends BA.ResumableSub {
public ResumableSub_GetDatenDB(b4j.udxlog_win.get_gma_refs parent,String _referenz) {
this.parent = parent;
this._referenz = _referenz;
}
b4j.udxlog_win.get_gma_refs parent;
String _referenz;
String _tmperr = "";
b4j.udxlog_win.httpjob _getrefsinfo = null;
String _tempstring = "";
JSONParser _parser = null;
List _jroot = null;
int _varcountresult = 0;
Map _coljroot = null;
String _gca = "";
String _ref = "";
String _wca = "";
String _wlota = "";
String _height = "";
String _longitude = "";
String _iota = "";
String _ref_name = "";
String _locator = "";
String _latitude = "";
String _gna = "";
String _wff = "";
String _cota = "";
StringBuilderWrapper _sb = null;
String _name = "";
byte _varbyte = (byte) 0;
BA.IterableList group17;
int index17;
int groupLen17;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this,null);return;

            case 0:
this.state = 1;
Common.LogImpl("393519873","GetDatenDB: "+BA.ObjectToString(_referenz)+"",0);
_tmperr = "";
parent._servicemodul._progdiagalt_change(parent._main._loc._localize("txt_Load_from_DB"),parent._main._setuppage._root);
if (true) break;

case 1:
this.state = 12;
if (Common.File.Exists(parent._starter._pfad_service,"BergePos.db")==parent.__c.False) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 12;
Common.LogImpl("393519883","Datei wird angelegt (BergePos.db)",0);
parent._sql_g_in.InitializeSQLite(parent._starter._pfad_service,"BergePos.db",parent.__c.True);
parent._query_gpx = "CREATE TABLE Berge (id INTEGER PRIMARY KEY, Berg TEXT, Lat TEXT, Lon TEXT, Cmt TEXT, Loc Text, Ele Text)";
parent._sql_g_in.ExecNonQuery(parent._query_gpx);
 if (true) break;

case 5:
this.state = 6;
Common.LogImpl("393519888","Datei wird geöffnet",0);
 if (true) break;

case 6:
this.state = 11;
if (parent._sql_g_in.IsInitialized()==parent.__c.False) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 11;
parent._sql_g_in.InitializeSQLite(parent._starter._pfad_service,"BergePos.db",parent.__c.True);
 if (true) break;

case 11:
this.state = 12;
 if (true) break;

case 12:
this.state = 13;
parent._gpx_count = (long) (0);
parent._gpx_count_tmp = (long) (0);
// Only logs the address that the next lines request.
Common.LogImpl("393519896","Sub GetDatenDB, Rufe Get_Sumits.php auf:"+parent.__c.CRLF+"https://www.refserver.example/refs/Get_Sumits.php?Ref="+BA.ObjectToString(_referenz)+"",0);
_getrefsinfo = new b4j.udxlog_win.httpjob();
_getrefsinfo._initialize(ba,"",get_gma_refs.getObject());
_getrefsinfo._download("https://www.refserver.example/refs/Get_Sumits.php?Ref="+BA.ObjectToString(_referenz)+"");
Common.LogImpl("393519906","Wait....",0);
Common.WaitFor("jobdone", ba, this, (Object)(_getrefsinfo));
this.state = 107;
return;
case 107:
this.state = 13;
_getrefsinfo = (b4j.udxlog_win.httpjob) result[0];
Common.LogImpl("393519908","Fin...",0);
if (true) break;

case 13:
this.state = 106;
if (_getrefsinfo._success==parent.__c.True) { 
this.state = 15;
}else {
this.state = 105;
}if (true) break;

case 15:
this.state = 16;
Common.LogImpl("393519910","und success",0);
_tempstring = _getrefsinfo._getstring();
Common.LogImpl("393519912","Rückmeldung: "+BA.ObjectToString(_tempstring)+"",0);
 if (true) break;

case 16:
this.state = 103;
// Same acceptance test as the other JSON routines: more than 20 characters and no "failed"
// anywhere in the reply.
if (_tempstring.length()>20 && _tempstring.contains("failed")==parent.__c.False) { 
this.state = 18;
}else {
this.state = 102;
}if (true) break;

case 18:
this.state = 19;
Common.LogImpl("393519915","Query: sugcess 3",0);
_parser = new JSONParser();
_parser.Initialize(_tempstring);
_jroot = new List();
_jroot = _parser.NextArray();
_varcountresult = _jroot.getSize();
// Closes the loading dialog and yields once before the spinner is started in its place.
parent._servicemodul._progdiagalt_off();
Common.Sleep(ba,this,(int) (0));
this.state = 108;
return;
case 108:
this.state = 19;
Common.LogImpl("393519925","StarteSpinner",0);
parent._gpx_prog_txt = parent._main._loc._localizeparams("txt_GPX_Save",parent.__c.ArrayToList(new Object[]{(Object)(BA.NumberToString(_varcountresult)),(Object)(parent._main._loc._localize("txt_GPX_Save_Summits"))}));
parent._servicemodul._progdiagspin(parent._gpx_prog_txt,(long) (0),parent._main._setuppage._root);
Common.LogImpl("393519928","gestartet 3",0);
Common.LogImpl("393519929",parent._gpx_prog_txt,0);
Common.Sleep(ba,this,(int) (0));
this.state = 109;
return;
case 109:
this.state = 19;
if (true) break;

case 19:
this.state = 94;
_coljroot = new Map();
group17 = _jroot;
index17 = 0;
groupLen17 = group17.getSize();
this.state = 110;
if (true) break;

case 110:
this.state = 94;
if (index17 < groupLen17) {
this.state = 21;
_coljroot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(group17.Get(index17)));
}if (true) break;

case 111:
this.state = 110;
index17++;
if (true) break;

case 21:
this.state = 22;
_gca = BA.ObjectToString(_coljroot.Get((Object)("gca")));
_ref = BA.ObjectToString(_coljroot.Get((Object)("ref")));
_wca = BA.ObjectToString(_coljroot.Get((Object)("wca")));
_wlota = BA.ObjectToString(_coljroot.Get((Object)("wlota")));
_height = BA.ObjectToString(_coljroot.Get((Object)("height")));
_longitude = BA.ObjectToString(_coljroot.Get((Object)("longitude")));
_iota = BA.ObjectToString(_coljroot.Get((Object)("iota")));
_ref_name = BA.ObjectToString(_coljroot.Get((Object)("name")));
_locator = BA.ObjectToString(_coljroot.Get((Object)("locator")));
_latitude = BA.ObjectToString(_coljroot.Get((Object)("latitude")));
_gna = BA.ObjectToString(_coljroot.Get((Object)("gna")));
_wff = BA.ObjectToString(_coljroot.Get((Object)("wff")));
_cota = BA.ObjectToString(_coljroot.Get((Object)("cota")));
_sb = new StringBuilderWrapper();
_sb.Initialize();
// ref is always written first, even when it is empty or "null"; the later fields are then tested
// against this text.
_sb.Append(_ref);
if (true) break;

case 22:
this.state = 31;
// The other fields are appended in the order wff, gna, cota, wca, gca, wlota, iota. Each is
// skipped when it is empty, exactly "null" (case-sensitive here) or already contained in the text.
// For example, ref "XY-123", wff "XYFF-0001" and iota "EU-001" give "XY-123 ;XYFF-0001 ;EU-001".
if (_wff.equals("") == false && _wff.equals("null") == false && _sb.ToString().contains(_wff) == false) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 30;
if (_sb.getLength()>0) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 30;
_sb.Append(" ;");
 if (true) break;

case 30:
this.state = 31;
_sb.Append(_wff);
 if (true) break;

case 31:
this.state = 40;
if (_gna.equals("") == false && _gna.equals("null") == false && _sb.ToString().contains(_gna) == false) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
if (true) break;

case 34:
this.state = 39;
if (_sb.getLength()>0) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 39;
_sb.Append(" ;");
 if (true) break;

case 39:
this.state = 40;
_sb.Append(_gna);
 if (true) break;

case 40:
this.state = 49;
if (_cota.equals("") == false && _cota.equals("null") == false && _sb.ToString().contains(_cota) == false) { 
this.state = 42;
}if (true) break;

case 42:
this.state = 43;
if (true) break;

case 43:
this.state = 48;
if (_sb.getLength()>0) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 48;
_sb.Append(" ;");
 if (true) break;

case 48:
this.state = 49;
_sb.Append(_cota);
 if (true) break;

case 49:
this.state = 58;
if (_wca.equals("") == false && _wca.equals("null") == false && _sb.ToString().contains(_wca) == false) { 
this.state = 51;
}if (true) break;

case 51:
this.state = 52;
if (true) break;

case 52:
this.state = 57;
if (_sb.getLength()>0) { 
this.state = 54;
}if (true) break;

case 54:
this.state = 57;
_sb.Append(" ;");
 if (true) break;

case 57:
this.state = 58;
_sb.Append(_wca);
 if (true) break;

case 58:
this.state = 67;
if (_gca.equals("") == false && _gca.equals("null") == false && _sb.ToString().contains(_gca) == false) { 
this.state = 60;
}if (true) break;

case 60:
this.state = 61;
if (true) break;

case 61:
this.state = 66;
if (_sb.getLength()>0) { 
this.state = 63;
}if (true) break;

case 63:
this.state = 66;
_sb.Append(" ;");
 if (true) break;

case 66:
this.state = 67;
_sb.Append(_gca);
 if (true) break;

case 67:
this.state = 76;
if (_wlota.equals("") == false && _wlota.equals("null") == false && _sb.ToString().contains(_wlota) == false) { 
this.state = 69;
}if (true) break;

case 69:
this.state = 70;
if (true) break;

case 70:
this.state = 75;
if (_sb.getLength()>0) { 
this.state = 72;
}if (true) break;

case 72:
this.state = 75;
_sb.Append(" ;");
 if (true) break;

case 75:
this.state = 76;
_sb.Append(_wlota);
 if (true) break;

case 76:
this.state = 85;
if (_iota.equals("") == false && _iota.equals("null") == false && _sb.ToString().contains(_iota) == false) { 
this.state = 78;
}if (true) break;

case 78:
this.state = 79;
if (true) break;

case 79:
this.state = 84;
if (_sb.getLength()>0) { 
this.state = 81;
}if (true) break;

case 81:
this.state = 84;
_sb.Append(" ;");
 if (true) break;

case 84:
this.state = 85;
_sb.Append(_iota);
 if (true) break;

case 85:
this.state = 86;
_name = _sb.ToString();
// The existing row is found with LIKE on the upper-cased ref anywhere in Berg, so a row whose Berg
// merely contains ref is replaced. If several rows match, the subquery picks one of them.
parent._query_gpx = "INSERT OR REPLACE INTO Berge (id, Berg, Lat, Lon, Cmt, Loc, Ele) VALUES ((SELECT id FROM Berge WHERE UPPER(Berg) LIKE ?),?,?,?,?,?,?)";
Common.LogImpl("393520045","GetDatenDB Query: "+parent._query_gpx,0);
// The first parameter wraps ref in % wildcards for the LIKE match. Unlike the other bulk routines,
// Ele is filled with the object's height.
parent._sql_g_in.ExecNonQuery2(parent._query_gpx,parent.__c.ArrayToList(new Object[]{(Object)("%"+_ref.toUpperCase()+"%"),(Object)(_name),(Object)(_latitude),(Object)(_longitude),(Object)(_ref_name),(Object)(_locator),(Object)(_height)}));
Common.Sleep(ba,this,(int) (0));
this.state = 112;
return;
case 112:
this.state = 86;
parent._gpx_count = (long) (parent._gpx_count+1);
parent._gpx_count_tmp = (long) (parent._gpx_count_tmp+1);
 if (true) break;

case 86:
this.state = 93;
if (parent._gpx_count_tmp>=20) { 
this.state = 88;
}if (true) break;

case 88:
this.state = 89;
// For example, after 20 of 30 rows the result is 2000/30 = 66.67, which rounds to 67 and is sent
// if it is above the previous value.
_varbyte = (byte) (int) Common.Round2((double)(parent._gpx_count*100)/_varcountresult,0);
if (true) break;

case 89:
this.state = 92;
if (_varbyte>parent._gpx_procount) { 
this.state = 91;
}if (true) break;

case 91:
this.state = 92;
parent._servicemodul._progdiagspin_value(_varbyte,parent._main._setuppage._root);
parent._gpx_procount = _varbyte;
parent._gpx_count_tmp = (long) (0);
Common.Sleep(ba,this,(int) (0));
this.state = 113;
return;
case 113:
this.state = 92;
 if (true) break;

case 92:
this.state = 93;
 if (true) break;

case 93:
this.state = 111;
 if (true) break;

case 94:
this.state = 95;
parent._gpx_prog_txt = parent._main._loc._localizeparams("txt_GPX_Save",parent.__c.ArrayToList(new Object[]{(Object)(BA.NumberToString(parent._gpx_count)),(Object)(parent._main._loc._localize("txt_GPX_Save_Summits"))}));
parent._servicemodul._progdiagalt_change(parent._gpx_prog_txt,parent._main._setuppage._root);
if (true) break;

case 95:
this.state = 100;
this.catchState = 99;
this.state = 97;
if (true) break;

case 97:
this.state = 100;
this.catchState = 99;
// Same save of the _starter._liste_gma map as in COTA_Update; a failure is only logged.
Common.File.WriteMap(parent._starter._liste_gma_pos,"gma_locator.txt",parent._starter._liste_gma);
 if (true) break;

case 99:
this.state = 100;
this.catchState = 0;
Common.LogImpl("393520075","Save GMA_Locator.txt fehlgeschlagen",0);
 if (true) break;

case 100:
this.state = 103;
this.catchState = 0;
Common.Sleep(ba,this,(int) (100));
this.state = 114;
return;
case 114:
this.state = 103;
parent._sql_g_in.Close();
parent._gpx_prog_txt = "-";
parent.__c.CallSubNew3(ba,(Object)(parent._b4xpages._getpage("Setup Page")),"GPX_Service_Fin",(Object)(parent.__c.True),(Object)(""));
if (true) break;

case 102:
this.state = 103;
parent.__c.CallSubNew3(ba,(Object)(parent._b4xpages._getpage("Setup Page")),"GPX_Service_Fin",(Object)(parent.__c.False),(Object)(_tmperr));
if (true) break;

case 103:
this.state = 106;
 if (true) break;

case 105:
this.state = 106;
// HTTP failure path. It reports False with the empty _tmperr, and the job is not released on this
// path.
Common.LogImpl("393520090","mist, Fehler",0);
parent.__c.CallSubNew3(ba,(Object)(parent._b4xpages._getpage("Setup Page")),"GPX_Service_Fin",(Object)(parent.__c.False),(Object)(_tmperr));
if (true) break;

case 106:
this.state = -1;
if (true) break;

            }
        } 
       catch (Exception e) {

	if (catchState == 0)
		throw e;
	state = catchState;
	ba.setLastException(e);

}
    }
}
}
/**
 * Looks up one reference online and returns a Map, either through Wait For "complete" or through
 * the returned wrapper. SingleRefToDB relies on this.
 */
public static Common.ResumableSubWrapper  _getsingleref(String _reference) throws Exception{
ResumableSub_GetSingleRef rsub = new ResumableSub_GetSingleRef(null,_reference);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Fetches up to three records for one reference (Limit=3) and reduces them to one Map with the
 * keys Referenzen, lat, lon, Ref_Name, locator, ele and Success.
 */
public static class ResumableSub_GetSingleRef extends BA.ResumableSub {
public ResumableSub_GetSingleRef(b4j.udxlog_win.get_gma_refs parent,String _reference) {
this.parent = parent;
this._reference = _reference;
}
b4j.udxlog_win.get_gma_refs parent;
String _reference;
Map _retmap = null;
b4j.udxlog_win.httpjob _getrefinfo = null;
String _tempstring = "";
JSONParser _parser = null;
List _jroot = null;
Map _coljroot = null;
String _lat = "";
String _lon = "";
String _ele = "";
String _ref = "";
String _wca = "";
String _wff = "";
String _wlota = "";
String _iota = "";
String _cota = "";
String _ref_name = "";
String _locator = "";
StringBuilderWrapper _sb = null;
BA.IterableList group24;
int index24;
int groupLen24;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this,null);return;

            case 0:
this.state = 1;
Common.LogImpl("393257729","GetSingleRef für "+BA.ObjectToString(_reference),0);
// Returned as is on every path. When the request or the parse fails it stays empty, so callers
// that read "Success" with a default see False.
_retmap = new Map();
_retmap.Initialize();
_getrefinfo = new b4j.udxlog_win.httpjob();
_getrefinfo._initialize(ba,"",get_gma_refs.getObject());
_getrefinfo._download("http://www.refserver.example/refs/Get_Sumits.php?Ref="+BA.ObjectToString(_reference)+"&Limit=3");
Common.WaitFor("jobdone", ba, this, (Object)(_getrefinfo));
this.state = 49;
return;
case 49:
this.state = 1;
_getrefinfo = (b4j.udxlog_win.httpjob) result[0];
if (true) break;

case 1:
this.state = 48;
// On an HTTP failure, or on a reply that fails the length and "failed" test, control goes straight
// to state 48, which returns the empty map.
if (_getrefinfo._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_tempstring = _getrefinfo._getstring();
Common.LogImpl("393257743","Rückmeldung: "+BA.ObjectToString(_tempstring)+"",0);
 if (true) break;

case 4:
this.state = 47;
if (_tempstring.length()>20 && _tempstring.contains("failed")==parent.__c.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 46;
// The try region covers parsing, the loop and filling the map. Any exception there is logged at
// state 45, and the map is returned without keys.
this.catchState = 45;
this.state = 9;
if (true) break;

case 9:
this.state = 10;
this.catchState = 45;
_parser = new JSONParser();
_parser.Initialize(_tempstring);
_jroot = new List();
_jroot = _parser.NextArray();
 if (true) break;

case 10:
this.state = 13;
_coljroot = new Map();
group24 = _jroot;
index24 = 0;
groupLen24 = group24.getSize();
this.state = 50;
if (true) break;

case 50:
this.state = 13;
if (index24 < groupLen24) {
this.state = 12;
_coljroot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(group24.Get(index24)));
}if (true) break;

case 51:
this.state = 50;
index24++;
if (true) break;

case 12:
this.state = 51;
// Each element overwrites the same fields, so after the loop they hold the values of the last
// element received. With an empty array they keep their initial empty strings.
_lat = BA.ObjectToString(_coljroot.Get((Object)("latitude")));
_lon = BA.ObjectToString(_coljroot.Get((Object)("longitude")));
_ele = BA.ObjectToString(_coljroot.Get((Object)("height")));
_ref = BA.ObjectToString(_coljroot.Get((Object)("ref")));
_wca = BA.ObjectToString(_coljroot.Get((Object)("wca")));
_wff = BA.ObjectToString(_coljroot.Get((Object)("wff")));
_wlota = BA.ObjectToString(_coljroot.Get((Object)("wlota")));
_iota = BA.ObjectToString(_coljroot.Get((Object)("iota")));
_cota = BA.ObjectToString(_coljroot.Get((Object)("cota")));
_ref_name = BA.ObjectToString(_coljroot.Get((Object)("name")));
_locator = BA.ObjectToString(_coljroot.Get((Object)("locator")));
if (true) break;

case 13:
this.state = 14;
_sb = new StringBuilderWrapper();
_sb.Initialize();
// Fields are appended in the order wff, cota, wca, wlota, iota. Here a value is skipped only when
// empty; there is no "null" or duplicate check as in the bulk routines.
_sb.Append(_ref);
if (true) break;

case 14:
this.state = 19;
if (_wff.equals("") == false) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 19;
_sb.Append(" ;").Append(_wff);
 if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
this.state = 25;
if (_cota.equals("") == false) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 25;
_sb.Append(" ;").Append(_cota);
 if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = 31;
if (_wca.equals("") == false) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 31;
_sb.Append(" ;").Append(_wca);
 if (true) break;

case 31:
this.state = 32;
if (true) break;

case 32:
this.state = 37;
if (_wlota.equals("") == false) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 37;
_sb.Append(" ;").Append(_wlota);
 if (true) break;

case 37:
this.state = 38;
if (true) break;

case 38:
this.state = 43;
if (_iota.equals("") == false) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 43;
_sb.Append(" ;").Append(_iota);
 if (true) break;

case 43:
this.state = 46;
Common.LogImpl("393257791","4",0);
// SingleRefToDB reads these exact keys, and "Referenzen" becomes the Berg value of the stored row.
_retmap.Put((Object)("Referenzen"),(Object)(_sb.ToString()));
_retmap.Put((Object)("lat"),(Object)(_lat));
_retmap.Put((Object)("lon"),(Object)(_lon));
_retmap.Put((Object)("Ref_Name"),(Object)(_ref_name));
_retmap.Put((Object)("locator"),(Object)(_locator));
_retmap.Put((Object)("ele"),(Object)(_ele));
// Set even when the array was empty, in which case all the other values are empty strings.
_retmap.Put((Object)("Success"),(Object)(parent.__c.True));
 if (true) break;

case 45:
this.state = 46;
this.catchState = 0;
Common.LogImpl("393257801","Feler bei GetSingleRef",0);
Common.LogImpl("393257802",BA.ObjectToString(Common.LastException(ba)),0);
 if (true) break;

case 46:
this.state = 47;
this.catchState = 0;
 if (true) break;

case 47:
this.state = 48;
 if (true) break;

case 48:
this.state = -1;
// Releases the job on every path that reaches this state and hands the map to the waiting caller.
_getrefinfo._release();
Common.ReturnFromResumableSub(this,_retmap);
return;

            }
        } 
       catch (Exception e) {

	if (catchState == 0)
		throw e;
	state = catchState;
	ba.setLastException(e);

}
    }
}
}
/**
 * Starts the download for _dxcc from table lh. It stores one Berge row per returned object and
 * reports through GPX_Service_Fin on the Setup Page.
 */
public static Common.ResumableSubWrapper  _lh_update(String _dxcc) throws Exception{
ResumableSub_LH_Update rsub = new ResumableSub_LH_Update(null,_dxcc);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Same flow as COTA_Update, but the Berg value is built from wlota, arlhs and illw, and ref is not
 * read from the reply.
 */
public static class ResumableSub_LH_Update extends BA.ResumableSub {
public ResumableSub_LH_Update(b4j.udxlog_win.get_gma_refs parent,String _dxcc) {
this.parent = parent;
this._dxcc = _dxcc;
}
b4j.udxlog_win.get_gma_refs parent;
String _dxcc;
String _tmperr = "";
b4j.udxlog_win.httpjob _getrefsinfo = null;
String _tempstring = "";
JSONParser _parser = null;
List _jroot = null;
int _varcountresult = 0;
Map _coljroot = null;
String _latitude = "";
String _longitude = "";
String _wlota = "";
String _ref_name = "";
String _arlhs = "";
String _locator = "";
String _illw = "";
StringBuilderWrapper _sb = null;
String _name = "";
byte _varbyte = (byte) 0;
BA.IterableList group27;
int index27;
int groupLen27;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this,null);return;

            case 0:
this.state = 1;
Common.LogImpl("393585409","GetDatenDB LH",0);
_tmperr = "";
parent._servicemodul._progdiagalt(parent._main._loc._localize("txt_Load_from_DB"),parent._main._setuppage._root);
if (true) break;

case 1:
this.state = 12;
if (Common.File.Exists(parent._starter._pfad_service,"BergePos.db")==parent.__c.False) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 12;
Common.LogImpl("393585417","Datei wird angelegt (BergePos.db)",0);
parent._sql_g_in.InitializeSQLite(parent._starter._pfad_service,"BergePos.db",parent.__c.True);
parent._query_gpx = "CREATE TABLE Berge (id INTEGER PRIMARY KEY, Berg TEXT, Lat TEXT, Lon TEXT, Cmt TEXT, Loc Text, Ele Text)";
parent._sql_g_in.ExecNonQuery(parent._query_gpx);
 if (true) break;

case 5:
this.state = 6;
Common.LogImpl("393585422","Datei wird geöffnet",0);
 if (true) break;

case 6:
this.state = 11;
if (parent._sql_g_in.IsInitialized()==parent.__c.False) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 11;
parent._sql_g_in.InitializeSQLite(parent._starter._pfad_service,"BergePos.db",parent.__c.True);
 if (true) break;

case 11:
this.state = 12;
 if (true) break;

case 12:
this.state = 13;
parent._gpx_count = (long) (0);
parent._gpx_count_tmp = (long) (0);
Common.LogImpl("393585430","Sub LH_Update, Rufe php auf:"+parent.__c.CRLF+"https://www.refserver.example/refs/Get_COTA_LH.php?Tabelle=lh&dxcc="+BA.ObjectToString(_dxcc)+"",0);
_getrefsinfo = new b4j.udxlog_win.httpjob();
_getrefsinfo._initialize(ba,"",get_gma_refs.getObject());
_getrefsinfo._download("https://www.refserver.example/refs/Get_COTA_LH.php?Tabelle=lh&dxcc="+BA.ObjectToString(_dxcc)+"");
Common.WaitFor("jobdone", ba, this, (Object)(_getrefsinfo));
this.state = 71;
return;
case 71:
this.state = 13;
_getrefsinfo = (b4j.udxlog_win.httpjob) result[0];
if (true) break;

case 13:
this.state = 70;
if (_getrefsinfo._success==parent.__c.True) { 
this.state = 15;
}else {
this.state = 69;
}if (true) break;

case 15:
this.state = 16;
_tempstring = _getrefsinfo._getstring();
Common.LogImpl("393585442","Rückmeldung: "+BA.ObjectToString(_tempstring)+"",0);
 if (true) break;

case 16:
this.state = 67;
if (_tempstring.length()>20 && _tempstring.contains("failed")==parent.__c.False) { 
this.state = 18;
}else {
this.state = 66;
}if (true) break;

case 18:
this.state = 19;
Common.LogImpl("393585445","Query: sugcess 3",0);
_parser = new JSONParser();
_parser.Initialize(_tempstring);
_jroot = new List();
_jroot = _parser.NextArray();
_varcountresult = _jroot.getSize();
Common.LogImpl("393585453","StarteSpinner",0);
parent._gpx_prog_txt = parent._main._loc._localizeparams("txt_GPX_Save",parent.__c.ArrayToList(new Object[]{(Object)(BA.NumberToString(_varcountresult)),(Object)(parent._main._loc._localize("txt_GPX_Save_LH"))}));
parent._servicemodul._progdiagspin(parent._gpx_prog_txt,(long) (0),parent._main._setuppage._root);
Common.LogImpl("393585456","gestartet 3",0);
Common.LogImpl("393585457",parent._gpx_prog_txt,0);
Common.Sleep(ba,this,(int) (0));
this.state = 72;
return;
case 72:
this.state = 19;
if (true) break;

case 19:
this.state = 58;
_coljroot = new Map();
group27 = _jroot;
index27 = 0;
groupLen27 = group27.getSize();
this.state = 73;
if (true) break;

case 73:
this.state = 58;
if (index27 < groupLen27) {
this.state = 21;
_coljroot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(group27.Get(index27)));
}if (true) break;

case 74:
this.state = 73;
index27++;
if (true) break;

case 21:
this.state = 22;
// BA.ObjectToString turns missing keys into "null", which the checks below exclude; the comparison
// with "null" is case-sensitive here.
_latitude = BA.ObjectToString(_coljroot.Get((Object)("latitude")));
_longitude = BA.ObjectToString(_coljroot.Get((Object)("longitude")));
_wlota = BA.ObjectToString(_coljroot.Get((Object)("wlota")));
_ref_name = BA.ObjectToString(_coljroot.Get((Object)("name")));
_arlhs = BA.ObjectToString(_coljroot.Get((Object)("arlhs")));
_locator = BA.ObjectToString(_coljroot.Get((Object)("locator")));
_illw = BA.ObjectToString(_coljroot.Get((Object)("illw")));
_sb = new StringBuilderWrapper();
_sb.Initialize();
if (true) break;

case 22:
this.state = 31;
// Appended in the order wlota, arlhs, illw, each when non-empty, not "null" and not already
// contained. For example, wlota "L-0001" and illw "AB0001" give "L-0001 ;AB0001".
if (_wlota.equals("") == false && _wlota.equals("null") == false && _sb.ToString().contains(_wlota) == false) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 30;
if (_sb.getLength()>0) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 30;
_sb.Append(" ;");
 if (true) break;

case 30:
this.state = 31;
_sb.Append(_wlota);
 if (true) break;

case 31:
this.state = 40;
if (_arlhs.equals("") == false && _arlhs.equals("null") == false && _sb.ToString().contains(_arlhs) == false) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
if (true) break;

case 34:
this.state = 39;
if (_sb.getLength()>0) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 39;
_sb.Append(" ;");
 if (true) break;

case 39:
this.state = 40;
_sb.Append(_arlhs);
 if (true) break;

case 40:
this.state = 49;
if (_illw.equals("") == false && _illw.equals("null") == false && _sb.ToString().contains(_illw) == false) { 
this.state = 42;
}if (true) break;

case 42:
this.state = 43;
if (true) break;

case 43:
this.state = 48;
if (_sb.getLength()>0) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 48;
_sb.Append(" ;");
 if (true) break;

case 48:
this.state = 49;
_sb.Append(_illw);
 if (true) break;

case 49:
this.state = 50;
_name = _sb.ToString();
// Exact match on the upper-cased Berg, so a row is replaced only if its whole reference text is
// the same.
parent._query_gpx = "INSERT OR REPLACE INTO Berge (id, Berg, Lat, Lon, Cmt, Loc, Ele) VALUES ((SELECT id FROM Berge WHERE UPPER(Berg)=?),?,?,?,?,?,?)";
parent._sql_g_in.ExecNonQuery2(parent._query_gpx,parent.__c.ArrayToList(new Object[]{(Object)(_name.toUpperCase()),(Object)(_name),(Object)(_latitude),(Object)(_longitude),(Object)(_ref_name),(Object)(_locator),(Object)("")}));
Common.Sleep(ba,this,(int) (0));
this.state = 75;
return;
case 75:
this.state = 50;
parent._gpx_count = (long) (parent._gpx_count+1);
parent._gpx_count_tmp = (long) (parent._gpx_count_tmp+1);
 if (true) break;

case 50:
this.state = 57;
if (parent._gpx_count_tmp>=20) { 
this.state = 52;
}if (true) break;

case 52:
this.state = 53;
// Example: 100 rows of 400 gives 10000/400 = 25.
_varbyte = (byte) (int) Common.Round2((double)(parent._gpx_count*100)/_varcountresult,0);
if (true) break;

case 53:
this.state = 56;
if (_varbyte>parent._gpx_procount) { 
this.state = 55;
}if (true) break;

case 55:
this.state = 56;
parent._servicemodul._progdiagspin_value(_varbyte,parent._main._setuppage._root);
parent._gpx_procount = _varbyte;
parent._gpx_count_tmp = (long) (0);
Common.Sleep(ba,this,(int) (0));
this.state = 76;
return;
case 76:
this.state = 56;
 if (true) break;

case 56:
this.state = 57;
 if (true) break;

case 57:
this.state = 74;
 if (true) break;

case 58:
this.state = 59;
parent._gpx_prog_txt = parent._main._loc._localizeparams("txt_GPX_Save",parent.__c.ArrayToList(new Object[]{(Object)(BA.NumberToString(parent._gpx_count)),(Object)(parent._main._loc._localize("txt_GPX_Save_LH"))}));
parent._servicemodul._progdiagalt_change(parent._gpx_prog_txt,parent._main._setuppage._root);
if (true) break;

case 59:
this.state = 64;
this.catchState = 63;
this.state = 61;
if (true) break;

case 61:
this.state = 64;
this.catchState = 63;
// Same save of gma_locator.txt as in the other bulk updates; an error is only logged.
Common.File.WriteMap(parent._starter._liste_gma_pos,"gma_locator.txt",parent._starter._liste_gma);
 if (true) break;

case 63:
this.state = 64;
this.catchState = 0;
Common.LogImpl("393585522","Save GMA_Locator.txt fehlgeschlagen",0);
 if (true) break;

case 64:
this.state = 67;
this.catchState = 0;
Common.Sleep(ba,this,(int) (100));
this.state = 77;
return;
case 77:
this.state = 67;
parent._sql_g_in.Close();
parent._gpx_prog_txt = "-";
_getrefsinfo._release();
parent.__c.CallSubNew3(ba,(Object)(parent._b4xpages._getpage("Setup Page")),"GPX_Service_Fin",(Object)(parent.__c.True),(Object)(""));
if (true) break;

case 66:
this.state = 67;
_getrefsinfo._release();
parent.__c.CallSubNew3(ba,(Object)(parent._b4xpages._getpage("Setup Page")),"GPX_Service_Fin",(Object)(parent.__c.False),(Object)(_tmperr));
if (true) break;

case 67:
this.state = 70;
 if (true) break;

case 69:
this.state = 70;
_getrefsinfo._release();
parent.__c.CallSubNew3(ba,(Object)(parent._b4xpages._getpage("Setup Page")),"GPX_Service_Fin",(Object)(parent.__c.False),(Object)(_tmperr));
if (true) break;

case 70:
this.state = -1;
if (true) break;

            }
        } 
       catch (Exception e) {

	if (catchState == 0)
		throw e;
	state = catchState;
	ba.setLastException(e);

}
    }
}
}
/**
 * Starts the MILLS download for _dxcc. The parameter may also carry a region after the separator
 * in _starter._liste_gma_ar_trenner.
 */
public static Common.ResumableSubWrapper  _mills_update(String _dxcc) throws Exception{
ResumableSub_MILLS_Update rsub = new ResumableSub_MILLS_Update(null,_dxcc);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Downloads the MILLS objects for a dxcc, with an optional region, and stores each as a Berge row
 * built from ref, wff and iota. The job is not released on any path of this routine.
 */
public static class ResumableSub_MILLS_Update extends BA.ResumableSub {
public ResumableSub_MILLS_Update(b4j.udxlog_win.get_gma_refs parent,String _dxcc) {
this.parent = parent;
this._dxcc = _dxcc;
}
b4j.udxlog_win.get_gma_refs parent;
String _dxcc;
String _tmperr = "";
String[] _tmpstr = null;
b4j.udxlog_win.httpjob _getrefsinfo = null;
String _tempstring = "";
JSONParser _parser = null;
List _jroot = null;
int _varcountresult = 0;
Map _coljroot = null;
String _iota = "";
String _latitude = "";
String _ref = "";
String _wff = "";
String _ref_name = "";
String _locator = "";
String _longitude = "";
StringBuilderWrapper _sb = null;
String _name = "";
byte _varbyte = (byte) 0;
BA.IterableList group28;
int index28;
int groupLen28;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this,null);return;

            case 0:
this.state = 1;
Common.LogImpl("393716481","GetDatenDB_MILLS",0);
_tmperr = "";
parent._servicemodul._progdiagalt(parent._main._loc._localize("txt_Load_from_DB"),parent._main._setuppage._root);
if (true) break;

case 1:
this.state = 12;
if (Common.File.Exists(parent._starter._pfad_service,"BergePos.db")==parent.__c.False) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 12;
Common.LogImpl("393716489","Datei wird angelegt (BergePos.db)",0);
parent._sql_g_in.InitializeSQLite(parent._starter._pfad_service,"BergePos.db",parent.__c.True);
parent._query_gpx = "CREATE TABLE Berge (id INTEGER PRIMARY KEY, Berg TEXT, Lat TEXT, Lon TEXT, Cmt TEXT, Loc Text, Ele Text)";
parent._sql_g_in.ExecNonQuery(parent._query_gpx);
 if (true) break;

case 5:
this.state = 6;
Common.LogImpl("393716494","Datei wird geöffnet",0);
 if (true) break;

case 6:
this.state = 11;
if (parent._sql_g_in.IsInitialized()==parent.__c.False) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 11;
parent._sql_g_in.InitializeSQLite(parent._starter._pfad_service,"BergePos.db",parent.__c.True);
 if (true) break;

case 11:
this.state = 12;
 if (true) break;

case 12:
this.state = 13;
parent._gpx_count = (long) (0);
parent._gpx_count_tmp = (long) (0);
// Splits _dxcc with the separator from _starter, used as a regular expression. A text without the
// separator yields one element, and the full text is then sent unchanged.
_tmpstr = parent.__c.Regex.Split(parent._starter._liste_gma_ar_trenner,_dxcc);
Common.LogImpl("393716504",BA.NumberToString(_tmpstr.length),0);
_getrefsinfo = new b4j.udxlog_win.httpjob();
_getrefsinfo._initialize(ba,"",get_gma_refs.getObject());
Common.LogImpl("393716509","Sub MILLS Update, Rufe php auf",0);
if (true) break;

case 13:
this.state = 18;
// With two or more parts the first is sent as dxcc and the second as regio; any further parts are
// ignored. For example, parts "X" and "Y" request dxcc=X&regio=Y.
if (_tmpstr.length>1) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
_getrefsinfo._download("https://www.refserver.example/refs/Get_MILLS.php?dxcc="+BA.ObjectToString(_tmpstr[(int) (0)])+"&regio="+BA.ObjectToString(_tmpstr[(int) (1)])+"");
 if (true) break;

case 17:
this.state = 18;
_getrefsinfo._download("https://www.refserver.example/refs/Get_MILLS.php?dxcc="+BA.ObjectToString(_dxcc)+"");
 if (true) break;

case 18:
this.state = 19;
Common.WaitFor("jobdone", ba, this, (Object)(_getrefsinfo));
this.state = 89;
return;
case 89:
this.state = 19;
_getrefsinfo = (b4j.udxlog_win.httpjob) result[0];
if (true) break;

case 19:
this.state = 88;
if (_getrefsinfo._success==parent.__c.True) { 
this.state = 21;
}else {
this.state = 87;
}if (true) break;

case 21:
this.state = 22;
_tempstring = _getrefsinfo._getstring();
Common.LogImpl("393716522","Rückmeldung: "+BA.ObjectToString(_tempstring)+"",0);
 if (true) break;

case 22:
this.state = 85;
if (_tempstring.length()>20 && _tempstring.contains("failed")==parent.__c.False) { 
this.state = 24;
}else {
this.state = 84;
}if (true) break;

case 24:
this.state = 25;
Common.LogImpl("393716525","Query: sugcess 3",0);
_parser = new JSONParser();
_parser.Initialize(_tempstring);
_jroot = new List();
_jroot = _parser.NextArray();
_varcountresult = _jroot.getSize();
Common.LogImpl("393716532","StarteSpinner",0);
parent._gpx_prog_txt = parent._main._loc._localizeparams("txt_GPX_Save",parent.__c.ArrayToList(new Object[]{(Object)(BA.NumberToString(_varcountresult)),(Object)(parent._main._loc._localize("txt_GPX_Save_MILLS"))}));
parent._servicemodul._progdiagspin(parent._gpx_prog_txt,(long) (0),parent._main._setuppage._root);
Common.LogImpl("393716535","gestartet 3",0);
Common.LogImpl("393716536",parent._gpx_prog_txt,0);
Common.Sleep(ba,this,(int) (0));
this.state = 90;
return;
case 90:
this.state = 25;
if (true) break;

case 25:
this.state = 82;
_coljroot = new Map();
group28 = _jroot;
index28 = 0;
groupLen28 = group28.getSize();
this.state = 91;
if (true) break;

case 91:
this.state = 82;
if (index28 < groupLen28) {
this.state = 27;
_coljroot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(group28.Get(index28)));
}if (true) break;

case 92:
this.state = 91;
index28++;
if (true) break;

case 27:
this.state = 28;
_iota = BA.ObjectToString(_coljroot.Get((Object)("iota")));
_latitude = BA.ObjectToString(_coljroot.Get((Object)("latitude")));
_ref = BA.ObjectToString(_coljroot.Get((Object)("ref")));
_wff = BA.ObjectToString(_coljroot.Get((Object)("wff")));
_ref_name = BA.ObjectToString(_coljroot.Get((Object)("name")));
_locator = BA.ObjectToString(_coljroot.Get((Object)("locator")));
_longitude = BA.ObjectToString(_coljroot.Get((Object)("longitude")));
_sb = new StringBuilderWrapper();
_sb.Initialize();
if (true) break;

// ref, wff and iota each sit in their own try region (catch states 42, 57 and 72), so a failure in
// one is logged and the rest of the row is still built.
case 28:
this.state = 43;
this.catchState = 42;
this.state = 30;
if (true) break;

case 30:
this.state = 31;
this.catchState = 42;
if (true) break;

case 31:
this.state = 40;
// The "null" test is case-insensitive here, as in COTA_Update.
if (_ref.equals("") == false && _ref.toLowerCase().equals("null") == false && _sb.ToString().contains(_ref) == false) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
if (true) break;

case 34:
this.state = 39;
if (_sb.getLength()>0) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 39;
_sb.Append(" ;");
 if (true) break;

case 39:
this.state = 40;
_sb.Append(_ref);
 if (true) break;

case 40:
this.state = 43;
 if (true) break;

case 42:
this.state = 43;
this.catchState = 0;
Common.LogImpl("393716575","Error bei ref, "+_sb.ToString()+", "+Common.LastException(ba).getMessage(),0);
 if (true) break;

case 43:
this.state = 58;
this.catchState = 0;
this.catchState = 57;
this.state = 45;
if (true) break;

case 45:
this.state = 46;
this.catchState = 57;
if (true) break;

case 46:
this.state = 55;
if (_wff.equals("") == false && _wff.toLowerCase().equals("null") == false && _sb.ToString().contains(_wff) == false) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
if (true) break;

case 49:
this.state = 54;
if (_sb.getLength()>0) { 
this.state = 51;
}if (true) break;

case 51:
this.state = 54;
_sb.Append(" ;");
 if (true) break;

case 54:
this.state = 55;
_sb.Append(_wff);
 if (true) break;

case 55:
this.state = 58;
 if (true) break;

case 57:
this.state = 58;
this.catchState = 0;
Common.LogImpl("393716585","Error bei wff, "+_sb.ToString()+", "+Common.LastException(ba).getMessage(),0);
 if (true) break;

case 58:
this.state = 73;
this.catchState = 0;
this.catchState = 72;
this.state = 60;
if (true) break;

case 60:
this.state = 61;
this.catchState = 72;
if (true) break;

case 61:
this.state = 70;
if (_iota.equals("") == false && _iota.toLowerCase().equals("null") == false && _sb.ToString().contains(_iota) == false) { 
this.state = 63;
}if (true) break;

case 63:
this.state = 64;
if (true) break;

case 64:
this.state = 69;
if (_sb.getLength()>0) { 
this.state = 66;
}if (true) break;

case 66:
this.state = 69;
_sb.Append(" ;");
 if (true) break;

case 69:
this.state = 70;
_sb.Append(_iota);
 if (true) break;

case 70:
this.state = 73;
 if (true) break;

case 72:
this.state = 73;
this.catchState = 0;
Common.LogImpl("393716594","Error bei iota, "+_sb.ToString()+", "+Common.LastException(ba).getMessage(),0);
 if (true) break;

case 73:
this.state = 74;
this.catchState = 0;
// Same exact-match insert-or-replace as COTA_Update, with an empty Ele.
_name = _sb.ToString();
parent._query_gpx = "INSERT OR REPLACE INTO Berge (id, Berg, Lat, Lon, Cmt, Loc, Ele) VALUES ((SELECT id FROM Berge WHERE UPPER(Berg)=?),?,?,?,?,?,?)";
parent._sql_g_in.ExecNonQuery2(parent._query_gpx,parent.__c.ArrayToList(new Object[]{(Object)(_name.toUpperCase()),(Object)(_name),(Object)(_latitude),(Object)(_longitude),(Object)(_ref_name),(Object)(_locator),(Object)("")}));
Common.Sleep(ba,this,(int) (0));
this.state = 93;
return;
case 93:
this.state = 74;
parent._gpx_count = (long) (parent._gpx_count+1);
parent._gpx_count_tmp = (long) (parent._gpx_count_tmp+1);
 if (true) break;

case 74:
this.state = 81;
if (parent._gpx_count_tmp>=20) { 
this.state = 76;
}if (true) break;

case 76:
this.state = 77;
_varbyte = (byte) (int) Common.Round2((double)(parent._gpx_count*100)/_varcountresult,0);
if (true) break;

case 77:
this.state = 80;
if (_varbyte>parent._gpx_procount) { 
this.state = 79;
}if (true) break;

case 79:
this.state = 80;
parent._servicemodul._progdiagspin_value(_varbyte,parent._main._setuppage._root);
parent._gpx_procount = _varbyte;
parent._gpx_count_tmp = (long) (0);
Common.Sleep(ba,this,(int) (0));
this.state = 94;
return;
case 94:
this.state = 80;
 if (true) break;

case 80:
this.state = 81;
 if (true) break;

case 81:
this.state = 92;
 if (true) break;

case 82:
this.state = 85;
// After the last row the routine waits 100 ms, closes the shared connection and reports success;
// there is no gma_locator.txt save on this path.
Common.Sleep(ba,this,(int) (100));
this.state = 95;
return;
case 95:
this.state = 85;
parent._sql_g_in.Close();
parent._gpx_prog_txt = "-";
parent.__c.CallSubNew3(ba,(Object)(parent._b4xpages._getpage("Setup Page")),"GPX_Service_Fin",(Object)(parent.__c.True),(Object)(""));
if (true) break;

case 84:
this.state = 85;
parent.__c.CallSubNew3(ba,(Object)(parent._b4xpages._getpage("Setup Page")),"GPX_Service_Fin",(Object)(parent.__c.False),(Object)(_tmperr));
if (true) break;

case 85:
this.state = 88;
 if (true) break;

case 87:
this.state = 88;
parent.__c.CallSubNew3(ba,(Object)(parent._b4xpages._getpage("Setup Page")),"GPX_Service_Fin",(Object)(parent.__c.False),(Object)(_tmperr));
if (true) break;

case 88:
this.state = -1;
if (true) break;

            }
        } 
       catch (Exception e) {

	if (catchState == 0)
		throw e;
	state = catchState;
	ba.setLastException(e);

}
    }
}
}
/**
 * Resets the module state and creates a fresh SQL object. This must run before any routine here,
 * since they all call methods on _sql_g_in.
 */
public static String  _process_globals() throws Exception{
_gpx_count = 0L;
_gpx_count_tmp = 0L;
_gpx_procount = 0;
_sql_g_in = new SQL();
_query_gpx = "";
_gpx_prog_txt = "";
return "";
}
/**
 * Returns the Berge row for a reference as a Map. If the row is not in BergePos.db yet, it is
 * fetched online and stored first.
 */
public static Common.ResumableSubWrapper  _refinfo_abfragen(String _referenzen) throws Exception{
ResumableSub_RefInfo_Abfragen rsub = new ResumableSub_RefInfo_Abfragen(null,_referenzen);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Looks up a reference in the local table. When it is absent it waits for SingleRefToDB to fetch
 * and store it, then returns the row found by a LIKE search.
 */
public static class ResumableSub_RefInfo_Abfragen extends BA.ResumableSub {
public ResumableSub_RefInfo_Abfragen(b4j.udxlog_win.get_gma_refs parent,String _referenzen) {
this.parent = parent;
this._referenzen = _referenzen;
}
b4j.udxlog_win.get_gma_refs parent;
String _referenzen;
Map _mapreturn = null;
String _tmpref = "";
String _id = "";
boolean _vorhanden = false;
boolean _r = false;
String _ele = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this,null);return;

            case 0:
this.state = 1;
Common.LogImpl("393388801","RefInfo Abfragen",0);
_mapreturn = new Map();
if (true) break;

case 1:
this.state = 12;
if (Common.File.Exists(parent._starter._pfad_service,"BergePos.db")==parent.__c.False) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 12;
Common.LogImpl("393388805","Datei wird angelegt (BergePos.db)",0);
parent._sql_g_in.InitializeSQLite(parent._starter._pfad_service,"BergePos.db",parent.__c.True);
parent._query_gpx = "CREATE TABLE Berge (id INTEGER PRIMARY KEY, Berg TEXT, Lat TEXT, Lon TEXT, Cmt TEXT, Loc Text, Ele Text)";
parent._sql_g_in.ExecNonQuery(parent._query_gpx);
 if (true) break;

case 5:
this.state = 6;
Common.LogImpl("393388810","Datei wird geöffnet",0);
 if (true) break;

case 6:
this.state = 11;
if (parent._sql_g_in.IsInitialized()==parent.__c.False) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 11;
parent._sql_g_in.InitializeSQLite(parent._starter._pfad_service,"BergePos.db",parent.__c.True);
 if (true) break;

case 11:
this.state = 12;
 if (true) break;

case 12:
this.state = 13;
// The lookup uses the value returned by servicemodul._ext_gma_ref for the given text, not the text
// itself.
_tmpref = parent._servicemodul._ext_gma_ref(_referenzen);
// ExecQuerySingleResult2 returns null when no row matches, which the null test in state 16
// handles.
_id = parent._sql_g_in.ExecQuerySingleResult2("SELECT ID FROM Berge WHERE Berg LIKE ?",parent.__c.ArrayToList(new Object[]{(Object)("%"+_tmpref+"%")}));
Common.LogImpl("393388816","ID: "+BA.ObjectToString(_id)+"",0);
_vorhanden = parent.__c.False;
if (true) break;

case 13:
this.state = 24;
// Any exception during the presence check is logged and _vorhanden stays False, which leads to an
// online fetch.
this.catchState = 23;
this.state = 15;
if (true) break;

case 15:
this.state = 16;
this.catchState = 23;
if (true) break;

case 16:
this.state = 21;
// Present only when an ID came back that is not empty.
if (_id != null && _id.equals("") == false) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 21;
_vorhanden = parent.__c.True;
 if (true) break;

case 21:
this.state = 24;
 if (true) break;

case 23:
this.state = 24;
this.catchState = 0;
Common.LogImpl("393388823",BA.ObjectToString(Common.LastException(ba)),0);
 if (true) break;

case 24:
this.state = 25;
this.catchState = 0;
Common.LogImpl("393388826","vorhanden??"+BA.ObjectToString(_vorhanden),0);
if (true) break;

case 25:
this.state = 30;
if (parent.__c.Not(_vorhanden)) { 
this.state = 27;
}else {
this.state = 29;
}if (true) break;

case 27:
this.state = 30;
// Waits for the Boolean that SingleRefToDB returns: True after storing the row, False when
// GetSingleRef reported no success.
Common.WaitFor("complete", ba, this, parent._singlereftodb(_tmpref));
this.state = 31;
return;
case 31:
this.state = 30;
_r = (Boolean) result[0];
_vorhanden = _r;
 if (true) break;

case 29:
this.state = 30;
// The height is only read and logged here; the returned map comes from the final query.
_ele = parent._sql_g_in.ExecQuerySingleResult2("SELECT ele FROM Berge WHERE Berg LIKE ?",parent.__c.ArrayToList(new Object[]{(Object)("%"+_tmpref+"%")}));
Common.LogImpl("393388833","Ele: "+BA.ObjectToString(_ele)+"",0);
 if (true) break;

case 30:
this.state = -1;
// Whichever branch ran, the result is the Map that dbutils._executemap builds for the same LIKE
// pattern. The connection is then closed before the map is returned.
_mapreturn = parent._dbutils._executemap(parent._sql_g_in,"SELECT * FROM Berge WHERE Berg  LIKE ?",new String[]{"%"+_tmpref+"%"});
parent._sql_g_in.Close();
Common.ReturnFromResumableSub(this,_mapreturn);
return;

            }
        } 
       catch (Exception e) {

	if (catchState == 0)
		throw e;
	state = catchState;
	ba.setLastException(e);

}
    }
}
}
// Event target for "Wait For ... Complete"; the results are handled in the resumable subs.
public static void  _complete(boolean _r) throws Exception{
}
/**
 * Fetches all references in _referenzen with one request, stores them in BergePos.db, and finally
 * calls RefListe_2_db_Fin on _target with a success flag.
 */
public static Common.ResumableSubWrapper  _refliste_2_db(Object _target,List _referenzen) throws Exception{
ResumableSub_RefListe_2_db rsub = new ResumableSub_RefListe_2_db(null,_target,_referenzen);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Batch counterpart of SingleRefToDB. It joins the list into one query parameter, parses the JSON
 * reply and inserts or replaces one Berge row per element.
 */
public static class ResumableSub_RefListe_2_db extends BA.ResumableSub {
public ResumableSub_RefListe_2_db(b4j.udxlog_win.get_gma_refs parent,Object _target,List _referenzen) {
this.parent = parent;
this._target = _target;
this._referenzen = _referenzen;
}
b4j.udxlog_win.get_gma_refs parent;
Object _target;
List _referenzen;
Map _retmap = null;
/**
 * Becomes True only after every element was written without an exception; every other path reports
 * False.
 */
boolean _erfolg = false;
StringBuilderWrapper _sb = null;
int _i = 0;
b4j.udxlog_win.httpjob _getrefinfo = null;
String _tempstring = "";
JSONParser _parser = null;
List _jroot = null;
Map _coljroot = null;
String _lat = "";
String _lon = "";
String _ele = "";
String _ref = "";
String _wca = "";
String _wwff = "";
String _wlota = "";
String _iota = "";
String _cota = "";
String _ref_name = "";
String _locator = "";
/**
 * A fresh builder per element, separate from _sb, which holds the joined request parameter.
 */
StringBuilderWrapper _sbEntry = null;
int step8;
int limit8;
BA.IterableList group54;
int index54;
int groupLen54;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this,null);return;

            case 0:
this.state = 1;
Common.LogImpl("393192193","RefListe_2_db",0);
_retmap = new Map();
_retmap.Initialize();
_erfolg = parent.__c.False;
_sb = new StringBuilderWrapper();
_sb.Initialize();
if (true) break;

case 1:
this.state = 10;
step8 = 1;
limit8 = (int) (_referenzen.getSize()-1);
_i = (int) (0) ;
this.state = 71;
if (true) break;

case 71:
this.state = 10;
if ((step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8)) this.state = 3;
if (true) break;

case 72:
this.state = 71;
_i = ((int)(0 + _i + step8)) ;
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
// A comma goes before every entry except the first. For example, ["A1","B2","C3"] becomes
// "A1,B2,C3", and an empty list gives an empty parameter.
if (_i>0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
_sb.Append(",");
 if (true) break;

case 9:
this.state = 72;
_sb.Append(BA.ObjectToString(_referenzen.Get(_i)));
 if (true) break;

case 10:
this.state = 11;
_getrefinfo = new b4j.udxlog_win.httpjob();
_getrefinfo._initialize(ba,"",get_gma_refs.getObject());
_getrefinfo._download("http://www.refserver.example/refs/Get_Sumits_List.php?Ref="+BA.ObjectToString(_sb.ToString())+"");
Common.WaitFor("jobdone", ba, this, (Object)(_getrefinfo));
this.state = 73;
return;
case 73:
this.state = 11;
_getrefinfo = (b4j.udxlog_win.httpjob) result[0];
if (true) break;

case 11:
this.state = 70;
// There is no failure branch. A failed request or a rejected reply goes to state 70 and reports
// False without opening the database.
if (_getrefinfo._success) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
_tempstring = _getrefinfo._getstring();
Common.LogImpl("393192216","Rückmeldung: "+BA.ObjectToString(_tempstring)+"",0);
 if (true) break;

case 14:
this.state = 69;
if (_tempstring.length()>20 && _tempstring.contains("failed")==parent.__c.False) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
if (true) break;

case 17:
this.state = 68;
// The try region covers opening the database, parsing and the whole insert loop. Any exception
// jumps to state 67, skips the remaining elements and leaves _erfolg False.
this.catchState = 67;
this.state = 19;
if (true) break;

case 19:
this.state = 20;
this.catchState = 67;
if (true) break;

case 20:
this.state = 31;
// The database is opened only after the reply has passed the length and "failed" test.
if (Common.File.Exists(parent._starter._pfad_service,"BergePos.db")==parent.__c.False) { 
this.state = 22;
}else {
this.state = 24;
}if (true) break;

case 22:
this.state = 31;
Common.LogImpl("393192222","Datei wird angelegt (BergePos.db)",0);
parent._sql_g_in.InitializeSQLite(parent._starter._pfad_service,"BergePos.db",parent.__c.True);
parent._query_gpx = "CREATE TABLE Berge (id INTEGER PRIMARY KEY, Berg TEXT, Lat TEXT, Lon TEXT, Cmt TEXT, Loc Text, Ele Text)";
parent._sql_g_in.ExecNonQuery(parent._query_gpx);
 if (true) break;

case 24:
this.state = 25;
Common.LogImpl("393192227","Datei wird geöffnet",0);
 if (true) break;

case 25:
this.state = 30;
if (parent._sql_g_in.IsInitialized()==parent.__c.False) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 30;
parent._sql_g_in.InitializeSQLite(parent._starter._pfad_service,"BergePos.db",parent.__c.True);
 if (true) break;

case 30:
this.state = 31;
 if (true) break;

case 31:
this.state = 32;
_parser = new JSONParser();
_parser.Initialize(_tempstring);
_jroot = new List();
_jroot = _parser.NextArray();
 if (true) break;

case 32:
this.state = 65;
_coljroot = new Map();
group54 = _jroot;
index54 = 0;
groupLen54 = group54.getSize();
this.state = 74;
if (true) break;

case 74:
this.state = 65;
if (index54 < groupLen54) {
this.state = 34;
_coljroot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(group54.Get(index54)));
}if (true) break;

case 75:
this.state = 74;
index54++;
if (true) break;

case 34:
this.state = 35;
_lat = BA.ObjectToString(_coljroot.Get((Object)("latitude")));
_lon = BA.ObjectToString(_coljroot.Get((Object)("longitude")));
_ele = BA.ObjectToString(_coljroot.Get((Object)("height")));
_ref = BA.ObjectToString(_coljroot.Get((Object)("ref")));
_wca = BA.ObjectToString(_coljroot.Get((Object)("wca")));
// This reply uses the key "wwff", while the other routines read "wff".
_wwff = BA.ObjectToString(_coljroot.Get((Object)("wwff")));
_wlota = BA.ObjectToString(_coljroot.Get((Object)("wlota")));
_iota = BA.ObjectToString(_coljroot.Get((Object)("iota")));
_cota = BA.ObjectToString(_coljroot.Get((Object)("cota")));
_ref_name = BA.ObjectToString(_coljroot.Get((Object)("name")));
_locator = BA.ObjectToString(_coljroot.Get((Object)("locator")));
_sbEntry = new StringBuilderWrapper();
_sbEntry.Initialize();
_sbEntry.Append(_ref);
if (true) break;

case 35:
this.state = 40;
// Appended in the order wwff, cota, wca, wlota, iota, each only when non-empty, with no "null" or
// duplicate check. For example, ref "AB-001" and cota "CD-123" give "AB-001 ;CD-123".
if (_wwff.equals("") == false) { 
this.state = 37;
}if (true) break;

case 37:
this.state = 40;
_sbEntry.Append(" ;").Append(_wwff);
 if (true) break;

case 40:
this.state = 41;
if (true) break;

case 41:
this.state = 46;
if (_cota.equals("") == false) { 
this.state = 43;
}if (true) break;

case 43:
this.state = 46;
_sbEntry.Append(" ;").Append(_cota);
 if (true) break;

case 46:
this.state = 47;
if (true) break;

case 47:
this.state = 52;
if (_wca.equals("") == false) { 
this.state = 49;
}if (true) break;

case 49:
this.state = 52;
_sbEntry.Append(" ;").Append(_wca);
 if (true) break;

case 52:
this.state = 53;
if (true) break;

case 53:
this.state = 58;
if (_wlota.equals("") == false) { 
this.state = 55;
}if (true) break;

case 55:
this.state = 58;
_sbEntry.Append(" ;").Append(_wlota);
 if (true) break;

case 58:
this.state = 59;
if (true) break;

case 59:
this.state = 64;
if (_iota.equals("") == false) { 
this.state = 61;
}if (true) break;

case 61:
this.state = 64;
_sbEntry.Append(" ;").Append(_iota);
 if (true) break;

case 64:
this.state = 75;
// Same LIKE-based match on the upper-cased ref as GetDatenDB, with Ele taken from height.
parent._query_gpx = "INSERT OR REPLACE INTO Berge (id, Berg, Lat, Lon, Cmt, Loc, Ele) VALUES ((SELECT id FROM Berge WHERE UPPER(Berg) LIKE ?),?,?,?,?,?,?)";
parent._sql_g_in.ExecNonQuery2(parent._query_gpx,parent.__c.ArrayToList(new Object[]{(Object)("%"+_ref.toUpperCase()+"%"),(Object)(_sbEntry.ToString()),(Object)(_lat),(Object)(_lon),(Object)(_ref_name),(Object)(_locator),(Object)(_ele)}));
// Waits 100 ms after each insert. A list of 50 elements therefore takes at least about five
// seconds to store.
Common.Sleep(ba,this,(int) (100));
this.state = 76;
return;
case 76:
this.state = 75;
 if (true) break;

case 65:
this.state = 68;
// Reached only when the loop ends normally, and then the flag is set to True.
_erfolg = parent.__c.True;
 if (true) break;

case 67:
this.state = 68;
this.catchState = 0;
Common.LogImpl("393192283","Feler bei RefListe_2_db",0);
Common.LogImpl("393192284",BA.ObjectToString(Common.LastException(ba)),0);
 if (true) break;

case 68:
this.state = 69;
this.catchState = 0;
// Runs after both the normal end and the catch path, so the connection is closed in both cases.
parent._sql_g_in.Close();
 if (true) break;

case 69:
this.state = 70;
 if (true) break;

case 70:
this.state = -1;
_getrefinfo._release();
// Called on the target through the message queue rather than directly. The target must provide
// RefListe_2_db_Fin with one Boolean parameter.
parent.__c.CallSubDelayed2(ba,_target,"RefListe_2_db_Fin",(Object)(_erfolg));
if (true) break;

            }
        } 
       catch (Exception e) {

	if (catchState == 0)
		throw e;
	state = catchState;
	ba.setLastException(e);

}
    }
}
}
/**
 * Only logs that the service was created.
 */
public static String  _service_create() throws Exception{
Common.LogImpl("393126657","create Service Get_GMA_Refs",0);
return "";
}
/**
 * Fetches one reference online and stores it in BergePos.db, returning True on success and False
 * otherwise.
 */
public static Common.ResumableSubWrapper  _singlereftodb(String _reference) throws Exception{
ResumableSub_SingleRefToDB rsub = new ResumableSub_SingleRefToDB(null,_reference);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Waits for GetSingleRef's Map and, when it reports success, inserts or replaces the matching
 * Berge row, then closes the shared connection.
 */
public static class ResumableSub_SingleRefToDB extends BA.ResumableSub {
public ResumableSub_SingleRefToDB(b4j.udxlog_win.get_gma_refs parent,String _reference) {
this.parent = parent;
this._reference = _reference;
}
b4j.udxlog_win.get_gma_refs parent;
String _reference;
Map _retm = null;
String _varsuchref = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this,null);return;

            case 0:
this.state = 1;
Common.LogImpl("393323265","SingleRefToDB für: "+_reference,0);
// GetSingleRef's wrapper is awaited with "complete". Its Map arrives in result[0] when state 19
// resumes.
Common.WaitFor("complete", ba, this, parent._getsingleref(_reference));
this.state = 19;
return;
case 19:
this.state = 1;
_retm = (Map) result[0];
if (true) break;

case 1:
this.state = 18;
// GetDefault falls back to False, so the empty map from a failed lookup takes the False path
// without touching the database.
if (BA.ObjectToBoolean(_retm.GetDefault((Object)("Success"),(Object)(parent.__c.False)))) { 
this.state = 3;
}else {
this.state = 17;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 15;
if (Common.File.Exists(parent._starter._pfad_service,"BergePos.db")==parent.__c.False) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 15;
Common.LogImpl("393323274","Datei wird angelegt (BergePos.db)",0);
parent._sql_g_in.InitializeSQLite(parent._starter._pfad_service,"BergePos.db",parent.__c.True);
parent._query_gpx = "CREATE TABLE Berge (id INTEGER PRIMARY KEY, Berg TEXT, Lat TEXT, Lon TEXT, Cmt TEXT, Loc Text, Ele Text)";
parent._sql_g_in.ExecNonQuery(parent._query_gpx);
 if (true) break;

case 8:
this.state = 9;
Common.LogImpl("393323279","Datei wird geöffnet",0);
 if (true) break;

case 9:
this.state = 14;
if (parent._sql_g_in.IsInitialized()==parent.__c.False) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 14;
parent._sql_g_in.InitializeSQLite(parent._starter._pfad_service,"BergePos.db",parent.__c.True);
 if (true) break;

case 14:
this.state = 15;
 if (true) break;

case 15:
this.state = 18;
_varsuchref = BA.ObjectToString(_retm.Get((Object)("Referenzen")));
// The row is matched on the whole upper-cased reference text, and a new row is added when no exact
// match exists.
parent._query_gpx = "INSERT OR REPLACE INTO Berge (id, Berg, Lat, Lon, Cmt, Loc, Ele) VALUES ((SELECT id FROM Berge WHERE UPPER(Berg)=?),?,?,?,?,?,?)";
parent._sql_g_in.ExecNonQuery2(parent._query_gpx,parent.__c.ArrayToList(new Object[]{(Object)(_varsuchref.toUpperCase()),_retm.Get((Object)("Referenzen")),_retm.Get((Object)("lat")),_retm.Get((Object)("lon")),_retm.Get((Object)("Ref_Name")),_retm.Get((Object)("locator")),_retm.Get((Object)("ele"))}));
Common.Sleep(ba,this,(int) (100));
this.state = 20;
return;
case 20:
this.state = 18;
// Closes the shared connection before returning True. A caller that queries afterwards must reopen
// it first.
parent._sql_g_in.Close();
Common.ReturnFromResumableSub(this,parent.__c.True);
return;

case 17:
this.state = 18;
// Returns False without opening or changing the database.
Common.ReturnFromResumableSub(this,parent.__c.False);
return;

case 18:
this.state = -1;
if (true) break;

            }
        }
    }
}
}
