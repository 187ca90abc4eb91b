package b4j.udxlog_win;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public TextInputControlWrapper.TextFieldWrapper _lbl_datum = null;
public TextInputControlWrapper.TextFieldWrapper _lbl_call = null;
public TextInputControlWrapper.TextFieldWrapper _lbl_zumberg = null;
public SQL _sql_s_tmp = null;
public String _query = "";
public String[] _datumsplit = null;
public boolean _checkwb4_running = false;
public boolean _checkworked_panel_run = false;
public main _main = null;
public servicemodul _servicemodul = null;
public dbutils _dbutils = null;
public starter _starter = null;

public String  _checkzumberg_first() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("32818049","CheckZumBerg_First",0);
_checkwb4_running = true;
if (File.Exists(File.getDirApp(),"Tmp_QSO_Save.db")) { 
_sql_s_tmp.InitializeSQLite(File.getDirApp(),"Tmp_QSO_Save.db",true);
_sql_s_tmp.ExecNonQuery("CREATE TABLE IF NOT EXISTS log_MultiOP (id INTEGER PRIMARY KEY, Timer INTEGER, Datum TEXT, Zeit TEXT, Call TEXT, Send TEXT, Recive TEXT, Band TEXT, QRG TEXT, Mode TEXT, vomBerg TEXT, zumBerg TEXT, Kommentar TEXT, QSL_SND TEXT, Locator TEXT, Name TEXT)");
// drop multi-operator entries older than 20 minutes
long _vor20min = DateTime.getNow()-(20L*DateTime.TicksPerMinute);
_sql_s_tmp.ExecNonQuery("DELETE FROM log_MultiOP WHERE Timer < "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_vor20min))+"");
String _callpattern = "%"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_lbl_call.getText().toUpperCase().replace(";","")))+"%";
String _result = _sql_s_tmp.ExecQuerySingleResult2("SELECT Call FROM log_MultiOP WHERE Call LIKE ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_callpattern}));
try { 
if (_result!= null) { 
anywheresoftware.b4a.keywords.Common.LogImpl("32818068","MultiOP gefunden",0);
anywheresoftware.b4a.keywords.Common.LogImpl("32818069",_result,0);
String _zumberg = _sql_s_tmp.ExecQuerySingleResult2("SELECT zumBerg FROM log_MultiOP WHERE Call LIKE ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_callpattern}));
List _bandlist = new List();
// 20 minutes back, shifted from local time to UTC
long _timervergl = (long) (DateTime.getNow()-(20L*DateTime.TicksPerMinute)-(DateTime.TicksPerHour*DateTime.getTimeZoneOffset()));
_datumsplit = Regex.Split("\\"+starter._vardatumtrenn,_lbl_datum.getText());
String _datum = _datumsplit[starter._vardatumposy]+_datumsplit[starter._vardatumposm]+_datumsplit[starter._vardatumposd];
String _bandquery = "SELECT DISTINCT Band FROM log_MultiOP WHERE (Call LIKE ? AND Zeit > ? AND Datum = ?)";
_bandlist.Initialize2(dbutils._executememorytable_1(_sql_s_tmp,_bandquery,new String[]{"%"+_result+"%",DateTime.Time(_timervergl),_datum},0));
Map _return = new Map();
_return.Initialize();
_return.Put((Object)("retZumBerg"),(Object)(_zumberg));
_return.Put((Object)("retZumBerg_Call"),(Object)(_result));
_return.Put((Object)("retBands"),(Object)(_bandlist.getObject()));
_return.Put((Object)("MultiCall"),(Object)(true));
anywheresoftware.b4a.keywords.Common.LogImpl("32818086","CheckZumBerg_Panel, aufruf aus CheckZumBerg_First",0);
if (!_lbl_call.getText().contains(";") && !_checkworked_panel_run) { 
_checkworked_panel_run = true;
_checkzumberg_panel(_return);
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("32818092","Keine MultiOP",0);
_checkzumberg_neu("CheckZumBerg_First, Keine MultiOP");
 };
 } 
catch (Exception e) {
ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("32818096","Fehler, CheckZumBerg_First",0);
anywheresoftware.b4a.keywords.Common.LogImpl("32818097",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
_checkzumberg_neu("CheckZumBerg_First, Fehler");
 };
 }else {
_checkzumberg_neu("CheckZumBerg_First, Else");
 };
anywheresoftware.b4a.keywords.Common.LogImpl("32818103","CheckZumBerg_First Fin",0);
_checkwb4_running = false;
return "";
}
public String  _checkzumberg_neu(String _aufruf) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("32883585","CheckZumBerg_Neu",0);
anywheresoftware.b4a.keywords.Common.LogImpl("32883586","lbl_Call: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_lbl_call.getText()))+"",0);
String _querycall = "";
String _resultcall = "";
anywheresoftware.b4a.keywords.Common.LogImpl("32883598","+++++++++++++++++++++++ \n1: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_lbl_zumberg.getText()))+"\n2: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(main._setuppage._varsetup3_fillzumberg))+"\n3: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_lbl_call.getText()))+"\n4: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_lbl_call.getText().length()))+"\n5: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_lbl_call.getText().contains(";")))+"\n=======================",0);
if (_lbl_zumberg.getText().equals("") && main._setuppage._varsetup3_fillzumberg && !_lbl_call.getText().equals("") && _lbl_call.getText().length()>2 && !_lbl_call.getText().contains(";")) { 
// 20 minutes back, shifted from local time to UTC
long _vor20min = (long) (DateTime.getNow()-(20L*DateTime.TicksPerMinute)-(DateTime.TicksPerHour*DateTime.getTimeZoneOffset()));
_datumsplit = Regex.Split("\\"+starter._vardatumtrenn,_lbl_datum.getText());
String _datum = _datumsplit[starter._vardatumposy]+_datumsplit[starter._vardatumposm]+_datumsplit[starter._vardatumposd];
String _logpfad = main._setuppage._varlogpfad;
String _dateiname = servicemodul._gendateiname();
if (File.Exists(_logpfad,_dateiname)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("32883621","Datei wird ge\u00f6ffnet, Check zum Berg Neu",0);
try { 
if (!starter._sql_t.IsInitialized()) { 
starter._sql_t.InitializeSQLite(_logpfad,_dateiname,true);
starter._sql_t_datei = _dateiname;
 };
String _querybands;
String[] _args;
if (main._setuppage._varsetup3_fillzumberg_tol) { 
// tolerant search: the call only has to contain the entered text
_query = "SELECT DISTINCT zumBerg FROM log WHERE (Call LIKE ? AND Zeit > ? AND Datum = ?)";
_querycall = "SELECT DISTINCT call FROM log WHERE (Call LIKE ? AND Zeit > ? AND Datum = ?)";
_querybands = "SELECT DISTINCT Band FROM log WHERE (Call LIKE ? AND Zeit > ? AND Datum = ?)";
_args = new String[]{"%"+_lbl_call.getText()+"%",DateTime.Time(_vor20min),_datum};
 }else {
_query = "SELECT DISTINCT zumBerg FROM log WHERE (Call = ? AND Zeit > ? AND Datum = ?)";
_querybands = "SELECT DISTINCT Band FROM log WHERE (Call = ? AND Zeit > ? AND Datum = ?)";
_args = new String[]{_lbl_call.getText(),DateTime.Time(_vor20min),_datum};
 };
anywheresoftware.b4a.keywords.Common.LogImpl("32883639","Query: "+_query,0);
anywheresoftware.b4a.keywords.Common.LogImpl("32883640","Query Calls: "+_querycall,0);
anywheresoftware.b4a.keywords.Common.LogImpl("32883641","Query Bands: "+_querybands,0);
String _result = starter._sql_t.ExecQuerySingleResult2(_query,anywheresoftware.b4a.keywords.Common.ArrayToList(_args));
if (!_querycall.equals("")) { 
_resultcall = starter._sql_t.ExecQuerySingleResult2(_querycall,anywheresoftware.b4a.keywords.Common.ArrayToList(_args));
 };
List _bandlist = new List();
_bandlist.Initialize2(dbutils._executememorytable_1(starter._sql_t,_querybands,_args,0));
Map _m = new Map();
_m.Initialize();
_m.Put((Object)("retZumBerg"),(Object)(_result));
_m.Put((Object)("retZumBerg_Call"),(Object)(_resultcall));
_m.Put((Object)("retBands"),(Object)(_bandlist.getObject()));
anywheresoftware.b4a.keywords.Common.LogImpl("32883654","retM: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_m.getObject()))+"",0);
if (_result== null) { 
_result = "";}
if (!_result.equals("") && !_lbl_call.getText().contains(";") && !_checkworked_panel_run) { 
_checkworked_panel_run = true;
anywheresoftware.b4a.keywords.Common.LogImpl("32883662","Aufruf CheckZumBerg_Panel aus CheckZumBerg_Neu",0);
_checkzumberg_panel(_m);
 };
 } 
catch (Exception e) {
ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("32883666","CheckZumBerg_Neu, Fehler",0);
anywheresoftware.b4a.keywords.Common.LogImpl("32883667",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
 };
 };
anywheresoftware.b4a.keywords.Common.LogImpl("32883671","CheckZumBerg_Neu Fin",0);
return "";
}
public void _checkzumberg_panel(Map _retm) throws Exception{
new ResumableSub_CheckZumBerg_Panel(this,_retm).resume(ba, null);
}
}
