/*
 * Builds two HTML map pages from one or more SQLite log databases: one page for summits activated
 * from (vomBerg) and one for summits worked (zumBerg). Service_Start runs the whole job. It
 * collects references and locators from each log through _getdaten and loads them into a fresh
 * temporary database. It then fills in coordinates from a summit-position database attached as
 * db2, asks get_gma_refs for positions that are still missing and waits for it. Finally it writes
 * one JavaScript bandData object per page into a copy of the MapRAW.html asset. The module-level
 * fields are shared state: _sql_k is reopened for each log file and then for the temp database, so
 * these steps must run one after another. _listedatein, _filter, _ordner and _nameadd are read
 * here but only assigned in _process_globals.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.FxBA;

public class karte {
public static karte mostCurrent = new karte();
/**
 * The static block below loads this class's sub table into ba. SHELL and CREATE events are raised
 * only when the BA's class name ends in ShellBA.
 */
public static BA ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.karte", null);
static {
		ba.loadHtSubs(karte.class);
	if (ba.getClass().getName().endsWith("ShellBA")) {
			
		ba.raiseEvent2(null, true, "SHELL", false);
		ba.raiseEvent2(null, true, "CREATE", true, "b4j.udxlog_win.karte", ba);
	}
}

	public static anywheresoftware.b4a.keywords.Common __c = null;
	public static anywheresoftware.b4j.objects.JFX _fx = null;
	public static String _target = "";
	public static String _ordner = "";
	public static int _berge_wrk = 0;
	public static int _berge_akt = 0;
	/**
	 * Hold the text of the "const bandData = {...};" JavaScript for the activated page (akt) and
	 * the worked page (wrk).
	 */
	public static anywheresoftware.b4a.keywords.StringBuilderWrapper _txt_out_wrk = null;
	public static anywheresoftware.b4a.keywords.StringBuilderWrapper _txt_out_akt = null;
	/**
	 * Each value is a String[] whose element 0 is a directory and element 1 a database file name;
	 * both loops open it with InitializeSQLite(dir, file). An empty map yields empty results.
	 */
	public static anywheresoftware.b4a.objects.collections.Map _listedatein = null;
	public static anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _writer = null;
	/**
	 * A single connection reused in turn for every log file and then for the temporary
	 * KartenDB.db, so one use must be closed before the next starts.
	 */
	public static anywheresoftware.b4j.objects.SQL _sql_k = null;
	public static anywheresoftware.b4a.objects.collections.List _l_vomberg = null;
	public static anywheresoftware.b4a.objects.collections.List _l_zumberg = null;
	public static anywheresoftware.b4a.objects.collections.List _l_loc_vomberg = null;
	public static anywheresoftware.b4a.objects.collections.List _l_loc_zumberg = null;
	public static anywheresoftware.b4j.objects.SQL.ResultSetWrapper _cur = null;
	/**
	 * Appended as raw SQL after " AND ", so it must be a complete boolean expression on the log
	 * table or empty.
	 */
	public static String _filter = "";
	/**
	 * Suffix placed in both output file names, as in Summits_Activated_<nameadd>.htm.
	 */
	public static String _nameadd = "";
	public static boolean _chklatlon = false;
	/**
	 * Summary of the export run; Service_Start writes summit counts under the key "Wrk".
	 */
	public static anywheresoftware.b4a.objects.collections.Map _sumexport = null;
	/**
	 * File names (without folder) of each page the run has tried to write, in the order they were
	 * written.
	 */
	public static anywheresoftware.b4a.objects.collections.List _expfiles = null;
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
	public static b4j.udxlog_win.gpx_service _gpx_service = null;
	public static b4j.udxlog_win.loc_service _loc_service = null;
	public static b4j.udxlog_win.logcheck _logcheck = null;
	public static b4j.udxlog_win.merge_service _merge_service = null;
	public static b4j.udxlog_win.setup _setup = null;
	public static b4j.udxlog_win.starter _starter = null;
	public static b4j.udxlog_win.b4xcollections _b4xcollections = null;
	public static b4j.udxlog_win.b4xpages _b4xpages = null;
	public static b4j.udxlog_win.httputils2service _httputils2service = null;
	public static b4j.udxlog_win.xuiviewsutils _xuiviewsutils = null;

public static Class<?> getObject() {
		return karte.class;
	}
private static String escapeJs(String s) {
		if (s == null) return null;
		StringBuilder sb = new StringBuilder(s.length());
		for (char c : s.toCharArray()) {
			if (c == '"' || c == '\'' || c == '\\' || c == '<' || c == '>' || c == '&' || c < 0x20 || c == 0x2028 || c == 0x2029) {
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}
/**
 * Attaches the summit-position database as db2, copies Lat/Lon into vomBergTable and zumBergTable
 * of the given database, then detaches. The caller must have created both tables in that database.
 */
public static String  _copy_posdaten(anywheresoftware.b4j.objects.SQL _datenbank) throws Exception{
		Common.LogImpl("3111214593","copy_PosDaten",0);
		try {
			// Only bergepos.db is tested for; when it is absent, BergePos_sx.db is copied from the
			// assets and attached instead.
			if (anywheresoftware.b4a.keywords.Common.File.Exists(_starter._pfad_service,"bergepos.db") == false) {
				Common.LogImpl("3111214596","Copy BergePos SX",0);
				anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"BergePos_sx.db",_starter._pfad_service,"BergePos_sx.db");
				_datenbank.ExecNonQuery("ATTACH DATABASE '" +anywheresoftware.b4a.keywords.Common.File.Combine(_starter._pfad_service,"BergePos_sx.db")+ "' AS db2");
				
			}
			else {
				Common.LogImpl("3111214600","BergePos Existiert",0);
				_datenbank.ExecNonQuery("ATTACH DATABASE '" +anywheresoftware.b4a.keywords.Common.File.Combine(_starter._pfad_service,"bergepos.db")+"' AS db2");
			}
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("3111214604","Error Datenbank ATTACH",0);
		}
		Common.LogImpl("3111214609","Übertrage vom Berg",0);
		String _select1 = "";
		// The UPDATE has no WHERE clause, so every row is rewritten, including locator rows that
		// already hold coordinates. A row takes Lat/Lon from the Berge row with the highest ID
		// whose Berg text contains the row's name: vomBerg "ABC" matches a Berg value "XABCY".
		// Where no Berge row matches, both columns become NULL.
		_select1 = "UPDATE vomBergTable\n"+
"\t\tSET \n"+
"\t\tLat = (SELECT Lat \n"+
"\t\t\t\tFROM db2.Berge\n"+
"\t\t\t\tWHERE INSTR(Berg, vomBerg) > 0 \n"+
"\t\t\t\tORDER BY ID DESC \n"+
"\t\t\t\tLIMIT 1),\n"+
"\t\tLon = (SELECT Lon \n"+
"\t\t\t\tFROM db2.Berge \n"+
"\t\t\t\tWHERE INSTR(Berg, vomBerg) > 0 \n"+
"\t\t\t\tORDER BY ID DESC \n"+
"\t\t\t\tLIMIT 1)";
		
		
		Common.LogImpl("3111214622",_select1,0);
		_datenbank.ExecNonQuery(_select1);
		Common.LogImpl("3111214626","Übertrage zum Berg",0);
		String _select2 = "";
		_select2 = "UPDATE zumBergTable\n"+
"\t\tSET \n"+
"\t\tLat = (SELECT Lat \n"+
"\t\t\t\tFROM db2.Berge\n"+
"\t\t\t\tWHERE INSTR(Berg, zumBerg) > 0 \n"+
"\t\t\t\tORDER BY ID DESC \n"+
"\t\t\t\tLIMIT 1),\n"+
"\t\tLon = (SELECT Lon \n"+
"\t\t\t\tFROM db2.Berge \n"+
"\t\t\t\tWHERE INSTR(Berg, zumBerg) > 0 \n"+
"\t\t\t\tORDER BY ID DESC \n"+
"\t\t\t\tLIMIT 1)";
		
		
		Common.LogImpl("3111214639",_select2,0);
		_datenbank.ExecNonQuery(_select2);
		
		
		// Detaching frees the alias db2, so a later call (Service_Start calls this twice) can
		// attach again under the same name.
		_datenbank.ExecNonQuery("DETACH DATABASE 'db2'");
		Common.LogImpl("3111214644","Fin copy_PosDaten",0);
		return "";
	}
/**
 * Collects, across every database in _listedatein, the map points for one log column (_feld is
 * "vomBerg" or "zumBerg"). It returns a Map with two lists of String[3] {reference or locator,
 * Kommentar, Band}. "Liste" holds rows from which servicemodul could extract a reference.
 * "Locator" holds the other rows for which a locator was found. Rows with neither are dropped.
 */
public static anywheresoftware.b4a.objects.collections.Map  _getdaten(String _feld) throws Exception{
anywheresoftware.b4a.objects.collections.List _l1 = null;
anywheresoftware.b4a.objects.collections.List _l2 = null;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
String _single = "";
int _ende = 0;
String _mylocator = "";
String _tmp = "";
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
String[] _daten = null;
String[] _datm = null;
Common.LogImpl("3111280129","GetDaten",0);
_l1 = new anywheresoftware.b4a.objects.collections.List();
_l2 = new anywheresoftware.b4a.objects.collections.List();
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_single = "";
_ende = 0;
_mylocator = "";
_tmp = "";
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_daten = new String[(int) (0)];
java.util.Arrays.fill(_daten,"");
_datm = new String[(int) (0)];
java.util.Arrays.fill(_datm,"");
_sb.Initialize();
_l1.Initialize();
_l2.Initialize();
_m1.Initialize();
// _feld is pasted in as a column name and is not quoted. Rows qualify when that column is
// non-empty or the comment carries a GRIDSQUARE:6> field.
_sb.Append("SELECT "+ Common.SmartStringFormatter("",(Object)(_feld))+", Kommentar, Band FROM log WHERE ("+ Common.SmartStringFormatter("",(Object)(_feld))+"<>'' OR (Kommentar Is NOT Null AND UPPER(Kommentar) LIKE '%GRIDSQUARE:6>%'))");
if ((_filter).equals("") == false) { 
_sb.Append(" AND "+ Common.SmartStringFormatter("",(Object)(_filter))+" ");
 };
// GROUP BY on the three selected columns removes duplicates within one log file only. The same
// triple found in two files is added twice.
_sb.Append(" GROUP BY "+ Common.SmartStringFormatter("",(Object)(_feld))+", Kommentar, Band");
Common.LogImpl("3111280143","Query: "+ _sb.ToString(),0);
{
final int step64 = 1;
// With an empty _listedatein the limit is -1 and the loop body never runs.
final int limit64 = (int) (_listedatein.getSize()-1);
_ende = (int) (0) ;
for (;_ende <= limit64 ;_ende = _ende + step64 ) {
_daten = (String[])(_listedatein.GetValueAt(_ende));
Common.LogImpl("3111280147","Get Daten From: "+ Common.SmartStringFormatter("",(Object)(_daten[(int) (0)]))+", "+ Common.SmartStringFormatter("",(Object)(_daten[(int) (1)]))+"",0);
// False means the file is not created when it is missing, so a wrong path fails here instead of
// opening an empty database.
_sql_k.InitializeSQLite(_daten[(int) (0)],_daten[(int) (1)],anywheresoftware.b4a.keywords.Common.False);
_cur = _sql_k.ExecQuery(_sb.ToString());
while (_cur.NextRow()) {
// A new array for every row is needed because the list stores the array object itself. Reusing one
// array would make every list entry show the last row.
_datm = new String[]{"","",""};
_single = _cur.GetString2((int) (0));
// Kommentar
_datm[(int) (1)] = _cur.GetString2((int) (1));
// Band
_datm[(int) (2)] = _cur.GetString2((int) (2));
_tmp = _servicemodul._ext_ref_f_karte(_single);
if ((_tmp).equals("") == false) { 
// References are stored in upper case, so "abc" and "ABC" become the same point name later.
_datm[(int) (0)] = _tmp.toUpperCase();
Common.LogImpl("3111280160","Add Ref: "+ _datm[(int) (0)]+","+ BA.ObjectToString(_datm),0);
_l1.Add((Object)(_datm));
 }else {
Common.LogImpl("3111280163","Bei "+ Common.SmartStringFormatter("",(Object)(_single))+" keine Referenz extrahieren können",0);
_mylocator = "";
// Case-sensitive comparison. For vomBerg the own locator is taken from the comment; for zumBerg it
// is derived from the column value. Any other _feld value leaves _mylocator empty and the row is
// dropped.
if (_feld.equals("vomBerg")) { 
_mylocator = _servicemodul._getmylocator(_datm[(int) (1)]);
Common.LogImpl("3111280167","Add Locator, von, "+ Common.SmartStringFormatter("",(Object)(_datm[(int) (1)]))+", "+ Common.SmartStringFormatter("",(Object)(_mylocator))+"",0);
 }else if(_feld.equals("zumBerg")) { 
_mylocator = _servicemodul._getlocator(_single);
Common.LogImpl("3111280170","Add Locator, zum, "+ Common.SmartStringFormatter("",(Object)(_datm[(int) (1)]))+", "+ Common.SmartStringFormatter("",(Object)(_mylocator))+"",0);
 };
if ((_mylocator).equals("") == false) { 
_datm[(int) (0)] = _mylocator;
_l2.Add((Object)(_datm));
 };
 };
 }
;
// Cursor and connection are closed on each pass so _sql_k can be reopened on the next file.
_cur.Close();
_sql_k.Close();
 }
};
// The Map stores the underlying java.util.List objects; Service_Start wraps them again with
// ConvertToWrapper.
_m1.Put((Object)("Liste"),(Object)(_l1.getObject()));
_m1.Put((Object)("Locator"),(Object)(_l2.getObject()));
Common.LogImpl("3111280186","Size: "+ Common.SmartStringFormatter("",(Object)(_l1.getSize()))+", "+ Common.SmartStringFormatter("",(Object)(_l2.getSize()))+", "+ Common.SmartStringFormatter("",(Object)(_m1.getSize()))+"",0);
return _m1;
}
/**
 * Reads own positions stored in comments of every log database. A comment qualifies when, ignoring
 * case, it contains "<mylat:". It is split into fields by servicemodul._trennadif. Each comment
 * that has both mylat and mylon adds String[]{"lat, lon", lat, lon}. Identical comments are
 * grouped, so each appears once per file.
 */
public static anywheresoftware.b4a.objects.collections.List  _getposfromfile() throws Exception{
anywheresoftware.b4a.objects.collections.List _tmplat = null;
String[] _daten = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _ende = 0;
Common.LogImpl("3111345665","GetPosFromFile",0);
_tmplat = new anywheresoftware.b4a.objects.collections.List();
_daten = new String[(int) (0)];
java.util.Arrays.fill(_daten,"");
_m = new anywheresoftware.b4a.objects.collections.Map();
_ende = 0;
_tmplat.Initialize();
{
final int step8 = 1;
final int limit8 = (int) (_listedatein.getSize()-1);
_ende = (int) (0) ;
for (;_ende <= limit8 ;_ende = _ende + step8 ) {
_daten = (String[])(_listedatein.GetValueAt(_ende));
_sql_k.InitializeSQLite(_daten[(int) (0)],_daten[(int) (1)],anywheresoftware.b4a.keywords.Common.False);
_cur = _sql_k.ExecQuery("SELECT Kommentar FROM log WHERE LOWER(Kommentar) LIKE '%<mylat:%' GROUP BY Kommentar");
while (_cur.NextRow()) {
_m.Initialize();
_m = _servicemodul._trennadif(_cur.GetString2((int) (0)));
if ((_m.ContainsKey((Object)("mylat")) && _m.ContainsKey((Object)("mylon")))) { 
_tmplat.Add((Object)(new String[]{""+ Common.SmartStringFormatter("",_m.Get((Object)("mylat")))+", "+ Common.SmartStringFormatter("",_m.Get((Object)("mylon")))+"",BA.ObjectToString(_m.Get((Object)("mylat"))),BA.ObjectToString(_m.Get((Object)("mylon")))}));
 };
 }
;
_cur.Close();
_sql_k.Close();
 }
};
return _tmplat;
}
/**
 * Resets every module-level variable to a new, empty object or value. The new List and Map
 * wrappers still need Initialize before use, which Service_Start does for _sumexport and
 * _expfiles.
 */
public static String  _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_target = "";
_ordner = "";
_berge_wrk = (int) (0);
_berge_akt = (int) (0);
_txt_out_wrk = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_txt_out_akt = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_listedatein = new anywheresoftware.b4a.objects.collections.Map();
_writer = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_sql_k = new anywheresoftware.b4j.objects.SQL();
_l_vomberg = new anywheresoftware.b4a.objects.collections.List();
_l_zumberg = new anywheresoftware.b4a.objects.collections.List();
_l_loc_vomberg = new anywheresoftware.b4a.objects.collections.List();
_l_loc_zumberg = new anywheresoftware.b4a.objects.collections.List();
_cur = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
_filter = "";
_nameadd = "";
_chklatlon = anywheresoftware.b4a.keywords.Common.False;
_sumexport = new anywheresoftware.b4a.objects.collections.Map();
_expfiles = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public static void  _service_start() throws Exception{
// The parent is null. Everything reached through parent is static, and Java resolves static
// members through a null reference without dereferencing it.
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null);
rsub.resume(ba, null);
}
/**
 * Service_Start as a resumable state machine. Each case is one step and sets the next state before
 * breaking. At a Wait For, resume returns, and the platform calls resume again later with the
 * event arguments in result. Values needed across those returns, such as loop counters and bounds,
 * are kept in fields.
 */
public static class ResumableSub_Service_Start extends BA.ResumableSub {
public ResumableSub_Service_Start(b4j.udxlog_win.karte parent) {
this.parent = parent;
}
b4j.udxlog_win.karte parent;
anywheresoftware.b4a.objects.collections.Map _datemap = null;
anywheresoftware.b4a.objects.collections.Map _m_vomberg = null;
anywheresoftware.b4a.objects.collections.Map _m_zumberg = null;
String[] _daten = null;
int _z = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
Object _senderfilter = null;
boolean _success = false;
String _sql_k_query = "";
anywheresoftware.b4a.objects.collections.List _missinglist = null;
anywheresoftware.b4a.objects.collections.List _baenderliste = null;
int _b = 0;
String _band = "";
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr = null;
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _tw = null;
String _textzumersetzen = "";
boolean _ersetzungerfolgt = false;
String _zeile = "";
/**
 * Bounds for the six For loops. They are fields because a loop's counter and limit must survive
 * between passes of the state machine.
 */
int step30;
int limit30;
int step36;
int limit36;
int step43;
int limit43;
int step49;
int limit49;
int step96;
int limit96;
int step139;
int limit139;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // state machine; on an exception the state jumps to the active catch state
    while (true) {
     try {
      while (true) {
        switch (state) {
            case -1:
return ;
// Order matters here: _getdaten opens and closes _sql_k for each log file, so it must finish
// before _sql_k is reopened on the temp database below.
case 0:
//C
this.state = 1;
Common.LogImpl("3111149057","========================================",0);
Common.LogImpl("3111149058","Start Service Karte",0);
_datemap = new anywheresoftware.b4a.objects.collections.Map();
_datemap.Initialize();
_datemap = parent._servicemodul._datum_ymd(", ");
parent._sumexport.Initialize();
parent._expfiles.Initialize();
_m_vomberg = new anywheresoftware.b4a.objects.collections.Map();
_m_zumberg = new anywheresoftware.b4a.objects.collections.Map();
_m_vomberg.Initialize();
_m_zumberg.Initialize();
Common.LogImpl("3111149072","Step 1",0);
_m_vomberg = parent._getdaten("vomBerg");
Common.LogImpl("3111149075","Step 2",0);
_m_zumberg = parent._getdaten("zumBerg");
parent._l_vomberg.Initialize();
parent._l_loc_vomberg.Initialize();
// The Initialize calls just before are superseded; each field ends up wrapping the list returned
// inside the _getdaten map.
parent._l_vomberg = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_m_vomberg.Get((Object)("Liste"))));
parent._l_loc_vomberg = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_m_vomberg.Get((Object)("Locator"))));
parent._l_zumberg.Initialize();
parent._l_loc_zumberg.Initialize();
parent._l_zumberg = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_m_zumberg.Get((Object)("Liste"))));
parent._l_loc_zumberg = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_m_zumberg.Get((Object)("Locator"))));
Common.LogImpl("3111149091","Ordner Temp: "+ Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.File.getDirTemp()))+"",0);
// The old KartenDB.db is deleted so the CREATE TABLE statements, which have no IF NOT EXISTS,
// start on an empty file. True creates the file anew.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirTemp(),"KartenDB.db");
parent._sql_k.InitializeSQLite(anywheresoftware.b4a.keywords.Common.File.getDirTemp(),"KartenDB.db",anywheresoftware.b4a.keywords.Common.True);
parent._sql_k.ExecNonQuery("CREATE TABLE vomBergTable (id INTEGER PRIMARY KEY AUTOINCREMENT, vomBerg TEXT, lat TEXT, lon TEXT, Band TEXT)");
parent._sql_k.ExecNonQuery("CREATE TABLE zumBergTable (id INTEGER PRIMARY KEY AUTOINCREMENT, zumBerg TEXT, lat TEXT, lon TEXT, Band TEXT)");
_daten = new String[(int) (0)];
java.util.Arrays.fill(_daten,"");
Common.LogImpl("3111149099","vomBerg, Referenzen",0);
if (true) break;

case 1:
//for
this.state = 4;
step30 = 1;
limit30 = (int) (parent._l_vomberg.getSize()-1);
_z = (int) (0) ;
this.state = 87;
if (true) break;

case 87:
//C
this.state = 4;
// For an empty list the limit is -1, so the test fails at once and state 4 follows without
// inserting anything.
if ((step30 > 0 && _z <= limit30) || (step30 < 0 && _z >= limit30)) this.state = 3;
if (true) break;

case 88:
//C
this.state = 87;
_z = ((int)(0 + _z + step30)) ;
if (true) break;

case 3:
//C
this.state = 88;
_daten = (String[])(parent._l_vomberg.Get(_z));
Common.LogImpl("3111149102",""+ Common.SmartStringFormatter("",(Object)(_z))+": "+ Common.SmartStringFormatter("",(Object)(_daten[(int) (0)]))+"",0);
// Reference rows are queued with empty lat/lon; copy_PosDaten fills them later. Nothing runs until
// ExecNonQueryBatch at state 16.
parent._sql_k.AddNonQueryToBatch("INSERT INTO vomBergTable (vomBerg, lat, lon, Band) VALUES (?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_daten[(int) (0)]),(Object)(""),(Object)(""),(Object)(_daten[(int) (2)])}));
if (true) break;

case 4:
//C
this.state = 5;
Common.LogImpl("3111149105","vomBerg, Locator",0);
if (true) break;

case 5:
//for
this.state = 8;
step36 = 1;
limit36 = (int) (parent._l_loc_vomberg.getSize()-1);
_z = (int) (0) ;
this.state = 89;
if (true) break;

case 89:
//C
this.state = 8;
if ((step36 > 0 && _z <= limit36) || (step36 < 0 && _z >= limit36)) this.state = 7;
if (true) break;

case 90:
//C
this.state = 89;
_z = ((int)(0 + _z + step36)) ;
if (true) break;

case 7:
//C
this.state = 90;
_daten = (String[])(parent._l_loc_vomberg.Get(_z));
Common.LogImpl("3111149108",""+ Common.SmartStringFormatter("",(Object)(_z))+": "+ Common.SmartStringFormatter("",(Object)(_daten[(int) (0)]))+"",0);
_m = new anywheresoftware.b4a.objects.collections.Map();
// The locator is converted to coordinates. Keys "b" and "l" of the returned map go into the lat
// and lon columns.
_m = parent._loc_service._loc2latlon(_daten[(int) (0)]);
parent._sql_k.AddNonQueryToBatch("INSERT INTO vomBergTable (vomBerg, lat, lon, Band) VALUES (?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_daten[(int) (0)]),_m.Get((Object)("b")),_m.Get((Object)("l")),(Object)(_daten[(int) (2)])}));
if (true) break;

case 8:
//C
this.state = 9;
Common.LogImpl("3111149113","zumBerg, Referenzen",0);
if (true) break;

case 9:
//for
this.state = 12;
step43 = 1;
limit43 = (int) (parent._l_zumberg.getSize()-1);
_z = (int) (0) ;
this.state = 91;
if (true) break;

case 91:
//C
this.state = 12;
if ((step43 > 0 && _z <= limit43) || (step43 < 0 && _z >= limit43)) this.state = 11;
if (true) break;

case 92:
//C
this.state = 91;
_z = ((int)(0 + _z + step43)) ;
if (true) break;

case 11:
//C
this.state = 92;
_daten = (String[])(parent._l_zumberg.Get(_z));
Common.LogImpl("3111149116",""+ Common.SmartStringFormatter("",(Object)(_z))+": "+ Common.SmartStringFormatter("",(Object)(_daten[(int) (0)]))+"",0);
parent._sql_k.AddNonQueryToBatch("INSERT INTO zumBergTable (zumBerg, lat, lon, Band) VALUES (?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_daten[(int) (0)]),(Object)(""),(Object)(""),(Object)(_daten[(int) (2)])}));
if (true) break;

case 12:
//C
this.state = 13;
Common.LogImpl("3111149119","zumBerg, Locator",0);
if (true) break;

case 13:
//for
this.state = 16;
step49 = 1;
limit49 = (int) (parent._l_loc_zumberg.getSize()-1);
_z = (int) (0) ;
this.state = 93;
if (true) break;

case 93:
//C
this.state = 16;
if ((step49 > 0 && _z <= limit49) || (step49 < 0 && _z >= limit49)) this.state = 15;
if (true) break;

case 94:
//C
this.state = 93;
_z = ((int)(0 + _z + step49)) ;
if (true) break;

case 15:
//C
this.state = 94;
_daten = (String[])(parent._l_loc_zumberg.Get(_z));
Common.LogImpl("3111149122",""+ Common.SmartStringFormatter("",(Object)(_z))+": "+ Common.SmartStringFormatter("",(Object)(_daten[(int) (0)]))+"",0);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = parent._loc_service._loc2latlon(_daten[(int) (0)]);
parent._sql_k.AddNonQueryToBatch("INSERT INTO zumBergTable (zumBerg, lat, lon, Band) VALUES (?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_daten[(int) (0)]),_m.Get((Object)("b")),_m.Get((Object)("l")),(Object)(_daten[(int) (2)])}));
if (true) break;

case 16:
//C
this.state = 17;
// Runs every queued INSERT of both tables as one asynchronous batch. The Wait For suspends until
// SQL_K_NonQueryComplete arrives, and state 95 picks up its success flag from result[0].
_senderfilter = parent._sql_k.ExecNonQueryBatch(ba,"SQL_K");
Common.WaitFor("sql_k_nonquerycomplete", ba, this, _senderfilter);
this.state = 95;
return;
case 95:
//C
this.state = 17;
_success = (Boolean) result[0];
Common.LogImpl("3111149131","NonQuery: "+ Common.SmartStringFormatter("",(Object)(_success))+"",0);
if (true) break;

case 17:
//if
this.state = 86;
// On failure the map work is skipped; state 85 logs it and state 86 still closes the database and
// reports to the Export Page.
if (_success) { 
this.state = 19;
}else {
this.state = 85;
}if (true) break;

case 19:
//C
this.state = 20;
_sql_k_query = "";
parent._copy_posdaten(parent._sql_k);
Common.LogImpl("3111149137","Abfrage Einträge ohne Lat/Lon",0);
Common.LogImpl("3111149138","Fehlt bei:",0);
// Lists each name, from both tables, whose lat and lon are both NULL or empty. UNION ALL plus
// GROUP BY yields every name once.
_sql_k_query = "SELECT Name\n"+
"\tFROM (\n"+
"\t    Select vomBerg As Name\n"+
"\t    FROM vomBergTable\n"+
"\t    WHERE (Lat Is Null Or Lat = '') AND (Lon IS NULL OR Lon = '')\n"+
"\tUNION ALL\n"+
"\t    Select zumBerg As Name\n"+
"\t    FROM zumBergTable\n"+
"\t    WHERE (Lat Is Null Or Lat = '') AND (Lon IS NULL OR Lon = '')\n"+
"\t)\n"+
"\tGROUP BY Name";
_missinglist = new anywheresoftware.b4a.objects.collections.List();
_missinglist.Initialize();
parent._cur = parent._sql_k.ExecQuery(_sql_k_query);
if (true) break;

case 20:
//do while
this.state = 23;
if (parent._cur.NextRow()) { 
this.state = 22;
}if (true) break;

case 22:
//C
this.state = 20;
_missinglist.Add((Object)(parent._cur.GetString2((int) (0))));
Common.LogImpl("3111149155",parent._cur.GetString2((int) (0)),0);
if (true) break;

case 23:
//C
this.state = 24;
Common.LogImpl("3111149157","Ende Fehlt bei",0);
if (true) break;

case 24:
//if
this.state = 27;
// A list size is never negative, so this branch runs every time, also with an empty missing list.
if (_missinglist.getSize()>=0) { 
this.state = 26;
}if (true) break;

case 26:
//C
this.state = 27;
Common.LogImpl("3111149161","Hohle Daten und lasse in DB Schreiben",0);
// Hands the missing names to get_gma_refs and waits for refliste_2_db_fin. Its result replaces
// _success, and that value is what ExportKarte_Fin finally receives. copy_PosDaten then runs a
// second time so newly stored positions reach the tables.
parent._get_gma_refs._refliste_2_db(karte.getObject(),_missinglist);
Common.LogImpl("3111149163","Warte auf Finish",0);
Common.WaitFor("refliste_2_db_fin", ba, this, null);
this.state = 96;
return;
case 96:
//C
this.state = 27;
_success = (Boolean) result[0];
Common.LogImpl("3111149165","Done",0);
parent._copy_posdaten(parent._sql_k);
if (true) break;

case 27:
//C
this.state = 28;
Common.LogImpl("3111149170","Abfrage Bänder",0);
// Only band values containing "m" are used, so "20m" or "70cm" count and a band without an m never
// appears on either page. UNION removes duplicates between the tables.
_sql_k_query = "SELECT DISTINCT Band FROM vomBergTable WHERE Band LIKE '%m%'\n"+
"\tUNION\n"+
"\tSelect DISTINCT Band FROM zumBergTable WHERE Band LIKE '%m%'";
_baenderliste = new anywheresoftware.b4a.objects.collections.List();
_baenderliste.Initialize();
parent._cur = parent._sql_k.ExecQuery(_sql_k_query);
if (true) break;

case 28:
//do while
this.state = 31;
if (parent._cur.NextRow()) { 
this.state = 30;
}if (true) break;

case 30:
//C
this.state = 28;
_baenderliste.Add((Object)(parent._cur.GetString2((int) (0))));
if (true) break;

case 31:
//C
this.state = 32;
parent._txt_out_akt.Initialize();
parent._txt_out_wrk.Initialize();
Common.LogImpl("3111149187","vom Berg....",0);
Common.LogImpl("3111149188","Schreibe Aktivierte",0);
// The count comes back as text and is parsed through double, for example "12" to 12.0 to 12.
parent._berge_akt = (int)(Double.parseDouble(parent._sql_k.ExecQuerySingleResult("SELECT COUNT(DISTINCT vomBerg) FROM vomBergTable WHERE vomBerg <> '';")));
Common.LogImpl("3111149191","Count Akt: "+ Common.SmartStringFormatter("",(Object)(parent._berge_akt))+"",0);
if (true) break;

case 32:
//if
this.state = 57;
// With no activated summits this page is not written and its name is not added to _expfiles.
if (parent._berge_akt>0) { 
this.state = 34;
}if (true) break;

case 34:
//C
this.state = 35;
parent._txt_out_akt.Append("  const bandData = {");
if (true) break;

case 35:
//for
this.state = 42;
step96 = 1;
limit96 = (int) (_baenderliste.getSize()-1);
_b = (int) (0) ;
this.state = 97;
if (true) break;

case 97:
//C
this.state = 42;
if ((step96 > 0 && _b <= limit96) || (step96 < 0 && _b >= limit96)) this.state = 37;
if (true) break;

case 98:
//C
this.state = 97;
_b = ((int)(0 + _b + step96)) ;
if (true) break;

case 37:
//C
this.state = 38;
_band = BA.ObjectToString(_baenderliste.Get(_b));
parent._txt_out_akt.Append("\""+ Common.SmartStringFormatter("",(Object)(escapeJs(_band)))+"\": [");
// LIKE with a band value that has no wildcards matches that band ignoring ASCII case. GROUP BY
// vomBerg gives one point per summit per band, with lat/lon taken from one row of the group.
parent._cur = parent._sql_k.ExecQuery2("SELECT vomBerg, lat, lon, Band FROM vomBergTable WHERE Band LIKE ? GROUP BY vomBerg",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_band)}));
if (true) break;

case 38:
//do while
this.state = 41;
if (parent._cur.NextRow()) { 
this.state = 40;
}if (true) break;

case 40:
//C
this.state = 38;
// Appends one point such as {lat: 47.1, lon:8.2 , BergName:"X"},. Lat and lon are inserted
// unquoted and must be numeric text. Trailing commas are legal in JavaScript array and object
// literals.
parent._txt_out_akt.Append("{lat: "+ Common.SmartStringFormatter("",(Object)(parent._cur.GetString2((int) (1))))+", lon:"+ Common.SmartStringFormatter("",(Object)(parent._cur.GetString2((int) (2))))+" , BergName:\""+ Common.SmartStringFormatter("",(Object)(escapeJs(parent._cur.GetString2((int) (0)))))+"\"},");
if (true) break;

case 41:
//C
this.state = 98;
parent._cur.Close();
// For bands "20m" and "40m" the buffer becomes: const bandData = {"20m": [...],\n"40m": [...],\n
// };
parent._txt_out_akt.Append("],").Append("\n");
if (true) break;

case 42:
//C
this.state = 43;
parent._txt_out_akt.Append("  };");
Common.LogImpl("3111149217","Schreibe nach: "+ Common.SmartStringFormatter("",(Object)(parent._ordner))+"",0);
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_tw = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
// Placeholder text expected in the template; the first line containing it receives the generated
// object.
_textzumersetzen = "const bandData = {};";
_ersetzungerfolgt = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 43:
//Try
this.state = 56;
this.catchState = 55;
this.state = 45;
if (true) break;

case 45:
//C
this.state = 46;
this.catchState = 55;
_tr.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"MapRAW.html").getObject());
// False opens the output without append, so an existing page of the same name is overwritten.
_tw.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(parent._ordner,"Summits_Activated_"+ Common.SmartStringFormatter("",(Object)(parent._nameadd))+".htm",anywheresoftware.b4a.keywords.Common.False).getObject());
_zeile = "";
_zeile = _tr.ReadLine();
if (true) break;

case 46:
//do while
this.state = 53;
if (_zeile!= null) { 
this.state = 48;
}if (true) break;

case 48:
//C
this.state = 49;
if (true) break;

case 49:
//if
this.state = 52;
// The flag limits the replacement to the first matching line; all other lines are copied
// unchanged.
if (anywheresoftware.b4a.keywords.Common.Not(_ersetzungerfolgt) && _zeile.contains(_textzumersetzen)) { 
this.state = 51;
}if (true) break;

case 51:
//C
this.state = 52;
_zeile = _zeile.replace(_textzumersetzen,parent._txt_out_akt.ToString());
_ersetzungerfolgt = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 52:
//C
this.state = 46;
_tw.WriteLine(_zeile);
_zeile = _tr.ReadLine();
if (true) break;

case 53:
//C
this.state = 56;
if (true) break;

case 55:
//C
this.state = 56;
this.catchState = 0;
Common.LogImpl("3111149249",Common.LastException(ba).getMessage(),0);
if (true) break;

case 56:
//C
this.state = 57;
// State 56 runs after both success and failure, so the file name is added to _expfiles even when
// writing failed partway.
this.catchState = 0;
_tr.Close();
_tw.Close();
Common.LogImpl("3111149256","-------------------------------------------------",0);
parent._expfiles.Add((Object)("Summits_Activated_"+ Common.SmartStringFormatter("",(Object)(parent._nameadd))+".htm"));
if (true) break;

case 57:
//C
this.state = 58;
// State 83 later puts the worked count under the same key, so after both steps the map holds
// _berge_wrk.
parent._sumexport.Put((Object)("Wrk"),(Object)(parent._berge_akt));
Common.LogImpl("3111149264","Schreibe Gearbeitete",0);
parent._berge_wrk = (int)(Double.parseDouble(parent._sql_k.ExecQuerySingleResult("SELECT COUNT(DISTINCT zumBerg) FROM zumBergTable WHERE zumBerg <> '';")));
Common.LogImpl("3111149267","Count Work: "+ Common.SmartStringFormatter("",(Object)(parent._berge_wrk))+"",0);
if (true) break;

case 58:
//if
this.state = 83;
// With no worked summits the worked page is skipped, just as the activated page is at state 32.
if (parent._berge_wrk>0) { 
this.state = 60;
}if (true) break;

case 60:
//C
this.state = 61;
parent._txt_out_wrk.Append("  const bandData = {");
if (true) break;

case 61:
//for
this.state = 68;
step139 = 1;
limit139 = (int) (_baenderliste.getSize()-1);
_b = (int) (0) ;
this.state = 99;
if (true) break;

case 99:
//C
this.state = 68;
if ((step139 > 0 && _b <= limit139) || (step139 < 0 && _b >= limit139)) this.state = 63;
if (true) break;

case 100:
//C
this.state = 99;
_b = ((int)(0 + _b + step139)) ;
if (true) break;

case 63:
//C
this.state = 64;
_band = BA.ObjectToString(_baenderliste.Get(_b));
parent._txt_out_wrk.Append("\""+ Common.SmartStringFormatter("",(Object)(escapeJs(_band)))+"\": [");
// Same grouping and band matching as at state 37, now on zumBergTable for the worked page.
parent._cur = parent._sql_k.ExecQuery2("SELECT zumBerg, lat, lon, Band FROM zumBergTable WHERE Band LIKE ? GROUP BY zumBerg",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_band)}));
if (true) break;

case 64:
//do while
this.state = 67;
if (parent._cur.NextRow()) { 
this.state = 66;
}if (true) break;

case 66:
//C
this.state = 64;
parent._txt_out_wrk.Append("{lat: "+ Common.SmartStringFormatter("",(Object)(parent._cur.GetString2((int) (1))))+", lon:"+ Common.SmartStringFormatter("",(Object)(parent._cur.GetString2((int) (2))))+" , BergName:\""+ Common.SmartStringFormatter("",(Object)(escapeJs(parent._cur.GetString2((int) (0)))))+"\"},");
if (true) break;

case 67:
//C
this.state = 100;
parent._cur.Close();
parent._txt_out_wrk.Append("],").Append("\n");
if (true) break;

case 68:
//C
this.state = 69;
parent._txt_out_wrk.Append("  };");
// Reset so the worked page gets its own first-match replacement.
_ersetzungerfolgt = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 69:
//Try
this.state = 82;
this.catchState = 81;
this.state = 71;
if (true) break;

case 71:
//C
this.state = 72;
this.catchState = 81;
_tr.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"MapRAW.html").getObject());
_tw.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(parent._ordner,"Summits_Worked_"+ Common.SmartStringFormatter("",(Object)(parent._nameadd))+".htm",anywheresoftware.b4a.keywords.Common.False).getObject());
_zeile = "";
_zeile = _tr.ReadLine();
if (true) break;

case 72:
//do while
this.state = 79;
if (_zeile!= null) { 
this.state = 74;
}if (true) break;

case 74:
//C
this.state = 75;
if (true) break;

case 75:
//if
this.state = 78;
if (anywheresoftware.b4a.keywords.Common.Not(_ersetzungerfolgt) && _zeile.contains(_textzumersetzen)) { 
this.state = 77;
}if (true) break;

case 77:
//C
this.state = 78;
// Replaces every occurrence of _textzumersetzen in this line with the worked bandData text.
_zeile = _zeile.replace(_textzumersetzen,parent._txt_out_wrk.ToString());
_ersetzungerfolgt = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 78:
//C
this.state = 72;
_tw.WriteLine(_zeile);
_zeile = _tr.ReadLine();
if (true) break;

case 79:
//C
this.state = 82;
if (true) break;

case 81:
//C
this.state = 82;
this.catchState = 0;
Common.LogImpl("3111149336",Common.LastException(ba).getMessage(),0);
if (true) break;

case 82:
//C
this.state = 83;
this.catchState = 0;
_tr.Close();
_tw.Close();
parent._expfiles.Add((Object)("Summits_Worked_"+ Common.SmartStringFormatter("",(Object)(parent._nameadd))+".htm"));
if (true) break;

case 83:
//C
this.state = 86;
parent._sumexport.Put((Object)("Wrk"),(Object)(parent._berge_wrk));
Common.LogImpl("3111149352","Karte, Sucess True",0);
if (true) break;

case 85:
//C
this.state = 86;
Common.LogImpl("3111149354","Karte, Sucess False",0);
if (true) break;

case 86:
//C
this.state = -1;
// Every path ends here: the temp database is closed and ExportKarte_Fin of the "Export Page" page
// is called with the last success value.
parent._sql_k.Close();
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,parent._b4xpages._getpage("Export Page"),"ExportKarte_Fin",(Object)(_success));
if (true) break;

default:
if (true) break;
        }
      }
     } catch (Exception e) {
        // Outside a Try block the exception leaves resume. Inside one, the state jumps to the
        // catch case and the exception is stored for LastException.
        if (this.catchState == 0) {
            throw e;
        }
        this.state = this.catchState;
        ba.setLastException(e);
     }
    }
}
}
/**
 * Event subs for the two Wait For calls. The values are handled where the state machine resumes at
 * states 95 and 96.
 */
public static void  _sql_k_nonquerycomplete(boolean _success) throws Exception{
}
public static void  _refliste_2_db_fin(boolean _success) throws Exception{
}
/**
 * Builds OpenLayers JavaScript that adds one vector feature per entry of _l to VectorLayer, all
 * with the icon chosen by _farbe. Each entry is a String[] holding title, lat, lon and, as element
 * 3, an optional description. That matches the {label, lat, lon} arrays made by _getposfromfile.
 */
public static String  _writemain(anywheresoftware.b4a.objects.collections.List _l,String _farbe) throws Exception{
String _farbidx = "";
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _t = 0;
String[] _t1 = null;
String _text = "";
String _call = "";
Common.LogImpl("3111411201","WriteMain",0);
_farbidx = "";
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_t = 0;
_t1 = new String[(int) (0)];
java.util.Arrays.fill(_t1,"");
_text = "";
_call = "";
// switchObjectToInt returns the index of the exact, case-sensitive match: "rot" gives icon1, and
// any other colour gives icon4.
switch (BA.switchObjectToInt(_farbe,"gruen","rot","gelb","blau")) {
case 0:
_farbidx = BA.NumberToString(0);
 break;
case 1:
_farbidx = BA.NumberToString(1);
 break;
case 2:
_farbidx = BA.NumberToString(2);
 break;
case 3:
_farbidx = BA.NumberToString(3);
 break;
default:
_farbidx = BA.NumberToString(4);
 break;
}
;
_sb.Initialize();
{
final int step8 = 1;
final int limit8 = (int) (_l.getSize()-1);
_t = (int) (0) ;
for (;_t <= limit8 ;_t = _t + step8 ) {
_t1 = (String[])(_l.Get(_t));
_text = "";
// Entries with fewer than four elements get an empty description. At least three elements are
// required, or the index 2 access throws.
if (_t1.length>=4) { 
_call = _t1[(int) (3)];
_text = _call;
 };
// Point takes x then y, so element 2 (lon) comes before element 1 (lat). Each entry redeclares the
// same TestPoint1 variables; this works because its feature is added before the next declaration.
// Coordinates are not escaped and must be numeric text.
_sb.Append("    var "+ Common.SmartStringFormatter("","TestPoint1")+" = new OpenLayers.Geometry.Point("+ Common.SmartStringFormatter("",(Object)(_t1[(int) (2)]))+", "+ Common.SmartStringFormatter("",(Object)(_t1[(int) (1)]))+").transform(PROJECTION_4326, PROJECTION_MERC);\n"+
"    var "+ Common.SmartStringFormatter("","TestPoint1")+"_Attributes = {title: \""+ Common.SmartStringFormatter("",(Object)(escapeJs(_t1[(int) (0)])))+"\", description: \""+ Common.SmartStringFormatter("",(Object)(escapeJs(_text)))+"\"};\n"+
"\tvar "+ Common.SmartStringFormatter("","TestPoint1")+"_Feature = new OpenLayers.Feature.Vector("+ Common.SmartStringFormatter("","TestPoint1")+", "+ Common.SmartStringFormatter("","TestPoint1")+"_Attributes,icon"+ Common.SmartStringFormatter("",_farbidx)+");\n"+
"    VectorLayer.addFeatures("+ Common.SmartStringFormatter("","TestPoint1")+"_Feature);").Append("\n");
_sb.Append("\n");
 }
};
return _sb.ToString();
}
}
