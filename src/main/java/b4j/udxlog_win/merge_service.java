/*
 * Merges the rows of several SQLite log files into one target SQLite file. Before the service
 * starts, callers fill the shared static fields: the source paths in `_mergefileliste`, the target
 * folder and name in `_mergephat` and `_mergefile`, and the mode in `_merge_appnew`.
 * `_service_start` clears the row lists and picks Merge_New or Merge_Append. Each of these reads
 * every row of table `log` from each source into `_datenall`, one file at a time, and then calls
 * `Merge_verarbeiten`. That method opens or creates the target, batch-inserts all collected rows,
 * waits for the batch to complete, and reports the result to the main page through `Mergen_Fin`.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.SQL;

import b4j.example.cssutils;
import b4j.example.dateutils;

public class merge_service {
	public static merge_service mostCurrent = new merge_service();
	/**
	 * Runtime context for this module; `Sleep`, `WaitFor` and the resumable subs below all run
	 * against it.
	 */
	public static BA ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.merge_service", null);

	static {
		// Registers this class's subs with the runtime, and in shell mode also raises the SHELL
		// and CREATE events so the module is set up there too.
		ba.loadHtSubs(merge_service.class);
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.udxlog_win.merge_service", ba);
		}
	}

	public static Common __c =null;
	public static JFX _fx =null;
	/**
	 * Connection to the target file; it is opened in `Merge_verarbeiten` and closed there after
	 * the batch finishes.
	 */
	public static SQL _sql_m =null;
	/**
	 * Connection to the current source file; it is reopened for each entry of `_mergefileliste`
	 * and closed before the next one.
	 */
	public static SQL _sql_m_r =null;
	public static String _mergefile ="";
	public static String _mergephat ="";
	/**
	 * Full file paths; each one is split into folder and name when it is opened.
	 */
	public static List _mergefileliste =null;
	// 1 = Merge_New, 2 = Merge_Append
	public static byte _merge_appnew =0;
	/**
	 * Rows read from a single source file; it is replaced by each query result and cleared once
	 * its rows are copied.
	 */
	public static List _datenimport =null;
	/**
	 * Rows of all source files in read order; each element is cast to `String[]` when inserted.
	 */
	public static List _datenall =null;
	public static cssutils _cssutils =null;
	public static dateutils _dateutils =null;
	public static main _main =null;
	public static servicemodul _servicemodul =null;
	public static dbutils _dbutils =null;
	public static service_zusatz_info _service_zusatz_info =null;
	public static get_gma_refs _get_gma_refs =null;
	public static comaputilities _comaputilities =null;
	public static dxcc_modul _dxcc_modul =null;
	public static eqsl_upload _eqsl_upload =null;
	public static gpx_modul _gpx_modul =null;
	public static gpx_service _gpx_service =null;
	public static karte _karte =null;
	public static loc_service _loc_service =null;
	public static logcheck _logcheck =null;
	public static setup _setup =null;
	public static starter _starter =null;
	public static b4xcollections _b4xcollections =null;
	public static b4xpages _b4xpages =null;
	public static httputils2service _httputils2service =null;
	public static xuiviewsutils _xuiviewsutils =null;

	public static Class<?> getObject() {
		return merge_service.class;
	}

	/**
	 * Creates fresh objects for every shared field, so lists and connections exist before any
	 * other sub uses them.
	 */
	public static String _process_globals() throws Exception{
		_fx = new JFX();
		_sql_m = new SQL();
		_sql_m_r = new SQL();
		_mergefile = "";
		_mergephat = "";
		_mergefileliste = new List();
		_merge_appnew = (byte) (0);
		_datenimport = new List();
		_datenall = new List();
		return "";
	}
	/**
	 * Expects the target, source list and mode to be set already; with `_merge_appnew` = 2 it runs
	 * Merge_Append, with 1 Merge_New, and with any other value neither runs.
	 */
	public static String  _service_start() throws Exception{
		anywheresoftware.b4a.keywords.Common.LogImpl("3113770497","Merg_Service Start",0);
		_servicemodul._progdiagalt("Starte zusammenfügen der Datein",_b4xpages._mainpage()._root);
		// Initialize and then Clear empty both lists, so rows from an earlier merge never reach
		// this one.
		_datenall.Initialize();
		_datenimport.Initialize();
		_datenall.Clear();
		_datenimport.Clear();
		// `switchObjectToInt` returns the position of the matching value, so 1 maps to case 0 and
		// 2 maps to case 1.
		switch (BA.switchObjectToInt(_merge_appnew,(byte) (1),(byte) (2))) {
			case 0: {
				_merge_new();
				break; }
			case 1: {
				_merge_append();
				break; }
			}
		;
		return "";
	}
	/**
	 * Starts the resumable sub and returns at its first `Sleep`; the merge then goes on in later
	 * resumes.
	 */
	public static void  _merge_append() throws Exception{
ResumableSub_Merge_Append rsub = new ResumableSub_Merge_Append(null);
rsub.resume(ba, null);
}
/**
 * A state machine that stands for a For loop with a `Sleep`. State 5 tests the loop, 3 opens and
 * reads a file, 7 closes it after the pause, 6 steps the counter, and 4 runs after the loop. The
 * `parent` reference is null, but every field used through it is static, so it is never
 * dereferenced.
 */
public static class ResumableSub_Merge_Append extends BA.ResumableSub {
public ResumableSub_Merge_Append(b4j.udxlog_win.merge_service parent) {
this.parent = parent;
}
b4j.udxlog_win.merge_service parent;
int _varcount = 0;
int step1;
int limit1;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("3113836033","Merge_Service 	Merge_Append",0);
if (true) break;

case 1:
// loop over all selected log files
this.state = 4;
step1 = 1;
// With three paths, limit1 is 2, so `_varcount` runs 0, 1, 2; with an empty list, limit1 is -1 and
// the loop is skipped.
limit1 = parent._mergefileliste.getSize()-1;
_varcount = 0 ;
this.state = 5;
if (true) break;

case 3:
this.state = 6;
// The last argument false opens the source without creating it.
parent._sql_m_r.InitializeSQLite(anywheresoftware.b4a.keywords.Common.File.GetFileParent(BA.ObjectToString(parent._mergefileliste.Get(_varcount))),anywheresoftware.b4a.keywords.Common.File.GetName(BA.ObjectToString(parent._mergefileliste.Get(_varcount))),false);
parent._datenimport = parent._dbutils._executememorytable(parent._sql_m_r,"SELECT * FROM log",(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0));
parent._datenall.AddAll(parent._datenimport);
parent._datenimport.Clear();
// Pauses 100 ms and returns, and the next resume continues at state 7 with the source still open.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
this.state = 7;
return;
case 7:
this.state = 6;
parent._sql_m_r.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("3113836044",BA.NumberToString(_varcount),0);
 if (true) break;

case 5:
this.state = 4;
// The step is always 1, so only the first half of the test can hold; when it fails, state stays 4
// and the loop ends.
if ((step1 > 0 && _varcount <= limit1) || (step1 < 0 && _varcount >= limit1)) this.state = 3;
if (true) break;

case 6:
this.state = 5;
_varcount = ((int)(0 + _varcount + step1));
if (true) break;

case 4:
this.state = -1;
// Runs once, after every source has been read, so `_datenall` holds every row.
_merge_verarbeiten();
if (true) break;

            }
        }
    }
}
/**
 * Reads the sources exactly as Merge_Append does, with only the log text different.
 */
public static void  _merge_new() throws Exception{
ResumableSub_Merge_New rsub = new ResumableSub_Merge_New(null);
rsub.resume(ba, null);
}
public static class ResumableSub_Merge_New extends BA.ResumableSub {
public ResumableSub_Merge_New(b4j.udxlog_win.merge_service parent) {
this.parent = parent;
}
b4j.udxlog_win.merge_service parent;
int _varcount = 0;
int step1;
int limit1;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("3113901569","Merge_Service Merge_New",0);
if (true) break;

case 1:
// loop over all selected log files
this.state = 4;
step1 = 1;
limit1 = parent._mergefileliste.getSize()-1;
_varcount = 0 ;
this.state = 5;
if (true) break;

case 3:
this.state = 6;
parent._sql_m_r.InitializeSQLite(anywheresoftware.b4a.keywords.Common.File.GetFileParent(BA.ObjectToString(parent._mergefileliste.Get(_varcount))),anywheresoftware.b4a.keywords.Common.File.GetName(BA.ObjectToString(parent._mergefileliste.Get(_varcount))),false);
parent._datenimport = parent._dbutils._executememorytable(parent._sql_m_r,"SELECT * FROM log",(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0));
parent._datenall.AddAll(parent._datenimport);
parent._datenimport.Clear();
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
this.state = 7;
return;
case 7:
this.state = 6;
parent._sql_m_r.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("3113901582",BA.NumberToString(_varcount),0);
 if (true) break;

case 5:
this.state = 4;
if ((step1 > 0 && _varcount <= limit1) || (step1 < 0 && _varcount >= limit1)) this.state = 3;
if (true) break;

case 6:
this.state = 5;
_varcount = ((int)(0 + _varcount + step1));
if (true) break;

case 4:
this.state = -1;
_merge_verarbeiten();
if (true) break;

            }
        }
    }
}
/**
 * Starts the insert phase; like the readers, it returns to its caller at the first pause.
 */
public static void  _merge_verarbeiten() throws Exception{
ResumableSub_Merge_verarbeiten rsub = new ResumableSub_Merge_verarbeiten(null);
rsub.resume(ba, null);
}
/**
 * The state machine adds three nested loops, a per-cell try/catch tracked by `catchState`, and a
 * `WaitFor` on the batch result.
 */
public static class ResumableSub_Merge_verarbeiten extends BA.ResumableSub {
public ResumableSub_Merge_verarbeiten(b4j.udxlog_win.merge_service parent) {
this.parent = parent;
}
b4j.udxlog_win.merge_service parent;
String[] _value = null;
int _i1 = 0;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sbt = null;
int _x = 0;
Object _waitresult = null;
boolean _success = false;
int step24;
int limit24;
int step27;
int limit27;
int step31;
int limit31;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
      try {
        while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("3113967105","Merge_Service Merge_Verarbeiten",0);
if (true) break;

case 1:
this.state = 6;
// Picks state 3 or 5 by whether the target already exists; both paths continue at state 6.
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._mergephat,parent._mergefile)==false) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
// new target file: create the log table
this.state = 6;
// The true flag creates the file; the table layout comes from `_tablegenquery` in `starter`.
parent._sql_m.InitializeSQLite(parent._mergephat,parent._mergefile,true);
parent._sql_m.ExecNonQuery(parent._starter._tablegenquery);
 if (true) break;

case 5:
// existing target file: make sure the newer columns exist
this.state = 6;
parent._sql_m.InitializeSQLite(parent._mergephat,parent._mergefile,true);
// Makes an existing target carry the four added TEXT columns, so inserts with fourteen bound
// values fit its layout.
parent._dbutils._addcolumnstotable(parent._sql_m,"log",anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("GMA_Upload"),(Object)("TEXT"),(Object)("QSL_SND"),(Object)("TEXT"),(Object)("QSL_SND_Date"),(Object)("TEXT"),(Object)("QSL_RCV"),(Object)("TEXT")}));
 if (true) break;

case 6:
this.state = 7;
_value = new String[(int) (0)];
java.util.Arrays.fill(_value,"");
if (true) break;

case 7:
this.state = 38;
step24 = 1;
// The outer loop runs over every collected row; for example, 250 rows give `_i1` from 0 to 249,
// and then state 38 runs the batch.
limit24 = parent._datenall.getSize()-1;
_i1 = 0 ;
this.state = 43;
if (true) break;

case 9:
this.state = 10;
_value = (String[])(parent._datenall.Get(_i1));
_sbt = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sbt.Initialize();
if (true) break;

case 10:
this.state = 13;
step27 = 1;
limit27 = _value.length-1;
_x = 0 ;
this.state = 45;
if (true) break;

case 12:
this.state = 46;
_sbt.Append(BA.NumberToString(_x)).Append(":").Append(_value[_x]).Append(";");
 if (true) break;

case 13:
this.state = 30;
// Only rows with more than 10 entries go through the clean-up loop, which starts at index 11.
if (_value.length>10) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
// blank out empty or "null" entries from column 11 on
this.state = 29;
step31 = 1;
limit31 = _value.length-1;
_x = 11 ;
this.state = 47;
if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 28;
// Points the catch handler at state 27, so an exception while checking a cell clears that cell
// instead of ending the merge.
this.catchState = 27;
this.state = 21;
if (true) break;

case 21:
this.state = 22;
this.catchState = 27;
if (true) break;

case 22:
this.state = 25;
// The null test comes first, so `length()` and `toLowerCase()` are never called on null. "NULL",
// "Null" and the empty string all become "".
if (_value[_x]==null || _value[_x].length()==0 || _value[_x].toLowerCase().equals("null")) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
_value[_x] = "";
if (true) break;

case 25:
this.state = 28;
 if (true) break;

case 27:
this.state = 28;
this.catchState = 0;
// Reached after an exception on the current cell; the cell is set to "" and the loop goes on with
// the next index.
_value[_x] = "";
 if (true) break;

case 28:
this.state = 48;
this.catchState = 0;
 if (true) break;

case 29:
this.state = 30;
if (true) break;

case 30:
// fill missing trailing columns of shorter rows with empty strings
this.state = 37;
// Chooses how many entries to bind. A row longer than 13 binds indexes 1–14; a 12- or 13-entry row
// binds 1–11 plus three empty strings; shorter rows bind 1–10 plus four empty strings.
if (_value.length>13) { 
this.state = 32;
}else if(_value.length>11) { 
this.state = 34;
}else {
this.state = 36;
}if (true) break;

case 32:
this.state = 37;
// `ObjectToString` of Null is concatenated into the text, so the first column gets the SQL literal
// NULL, and index 0 of the row is not copied.
parent._sql_m.AddNonQueryToBatch("INSERT INTO log VALUES ("+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null)+", ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_value[(int) (1)]),_value[(int) (2)],_value[(int) (3)],_value[(int) (4)],_value[(int) (5)],_value[(int) (6)],_value[(int) (7)],_value[(int) (8)],_value[(int) (9)],_value[(int) (10)],_value[(int) (11)],_value[(int) (12)],_value[(int) (13)],_value[(int) (14)]}));
 if (true) break;

case 34:
this.state = 37;
parent._sql_m.AddNonQueryToBatch("INSERT INTO log VALUES ("+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null)+", ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_value[(int) (1)]),_value[(int) (2)],_value[(int) (3)],_value[(int) (4)],_value[(int) (5)],_value[(int) (6)],_value[(int) (7)],_value[(int) (8)],_value[(int) (9)],_value[(int) (10)],_value[(int) (11)],"","",""}));
 if (true) break;

case 36:
this.state = 37;
parent._sql_m.AddNonQueryToBatch("INSERT INTO log VALUES ("+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null)+", ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_value[(int) (1)]),_value[(int) (2)],_value[(int) (3)],_value[(int) (4)],_value[(int) (5)],_value[(int) (6)],_value[(int) (7)],_value[(int) (8)],_value[(int) (9)],_value[(int) (10)],"","","",""}));
 if (true) break;

case 37:
this.state = 44;
 if (true) break;

case 38:
this.state = 39;
// Runs every queued insert as one batch under the event prefix "SQL". The sub pauses in `WaitFor`
// and resumes at state 49 with the success flag in `result[0]`.
_waitresult = parent._sql_m.ExecNonQueryBatch(ba,"SQL");
anywheresoftware.b4a.keywords.Common.WaitFor("sql_nonquerycomplete", ba, this, _waitresult);
this.state = 49;
return;

case 39:
this.state = 42;
// On failure, the exception recorded by the runtime is logged; the sub still goes on to close and
// report.
if (_success==false) { 
this.state = 41;
}if (true) break;

case 41:
this.state = 42;
anywheresoftware.b4a.keywords.Common.LogImpl("3113967165",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 if (true) break;

case 42:
this.state = -1;
// Pauses 100 ms before closing the target; the sub then resumes at state 50.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,100);
this.state = 50;
return;

case 43:
this.state = 38;
if ((step24 > 0 && _i1 <= limit24) || (step24 < 0 && _i1 >= limit24)) this.state = 9;
if (true) break;

case 44:
this.state = 43;
_i1 = ((int)(0 + _i1 + step24));
if (true) break;

case 45:
this.state = 13;
if ((step27 > 0 && _x <= limit27) || (step27 < 0 && _x >= limit27)) this.state = 12;
if (true) break;

case 46:
this.state = 45;
_x = ((int)(0 + _x + step27));
if (true) break;

case 47:
this.state = 29;
if ((step31 > 0 && _x <= limit31) || (step31 < 0 && _x >= limit31)) this.state = 18;
if (true) break;

case 48:
this.state = 47;
_x = ((int)(0 + _x + step31));
if (true) break;

case 49:
this.state = 39;
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("3113967163","Merge NonQuery success: "+BA.ObjectToString(_success),0);
 if (true) break;

case 50:
this.state = -1;
// Closes the target, hides the progress dialog opened in `_service_start`, and passes the batch
// success flag to `Mergen_Fin` on the main page.
parent._sql_m.Close();
_servicemodul._progdiagalt_off();
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_b4xpages._mainpage()),"Mergen_Fin",(Object)(_success));
if (true) break;

            }
        }
      } catch (Exception e) {
        // Exceptions outside the per-cell try (`catchState` 0) propagate. Otherwise the sub jumps
        // to the catch state, records the exception, and the loop resumes.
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
 * Empty handler for the batch completion event; `Merge_verarbeiten` receives the outcome through
 * its `WaitFor`.
 */
public static void  _sql_nonquerycomplete(boolean _success) throws Exception{
}
}
