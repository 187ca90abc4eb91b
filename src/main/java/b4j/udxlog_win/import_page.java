/*
 * Imports QSOs into a log database and shows what was imported. _import_start expects the
 * _import_* fields to be set beforehand. It reads rows either from table log of another SQLite log
 * (_read_db with _log_select) or from an ADIF text (_adif_parse, then _adif_rows and _adif_row per
 * record, with _adif_take picking the fields). Either way each row is a String[14] in the order of
 * _cols. The rows go into the target DB through an asynchronous batch, after that DB has been
 * created or given the four newer columns. The label and list view then show the count and each
 * QSO, or an error text.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class import_page extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded by reflection once, for the first instance, and every
     * later instance reuses it.
     */
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's FxBA only on the first call. It then sets up the class globals:
     * directly by reflection in shell mode, otherwise through the class_globals event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("b4j.udxlog_win", "b4j.udxlog_win.import_page", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", b4j.udxlog_win.import_page.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_import_info = null;
public anywheresoftware.b4j.objects.ListViewWrapper _lv_import = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_import_close = null;
/**
 * Connection to the target log; _import_start opens it and closes it again in its last state
 * whenever it got initialized.
 */
public anywheresoftware.b4j.objects.SQL _sql_i = null;
/**
 * _import_pfad and _import_datei name the source, _import_z_pfad and _import_z_datei the target
 * DB, and _import_was picks the source kind; _import_start only reads these.
 */
public String _import_pfad = "";
public String _import_datei = "";
public String _import_was = "";
public String _import_z_pfad = "";
public String _import_z_datei = "";
public String[] _cols = null;
public b4j.udxlog_win.main _main = null;
public b4j.udxlog_win.servicemodul _servicemodul = null;
public b4j.udxlog_win.dbutils _dbutils = null;
public b4j.udxlog_win.starter _starter = null;
public b4j.udxlog_win.b4xpages _b4xpages = null;
/**
 * Finishes at once with True, so the page always agrees to close, after handing its native form
 * and page id to starter._formtomap_save.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(b4j.udxlog_win.import_page parent) {
this.parent = parent;
}
b4j.udxlog_win.import_page parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("326869889","Page: "+parent._b4xpages._getpageid(parent)+" CloseRequest",0);
parent._starter._formtomap_save(parent._b4xpages._getnativeparent(parent),parent._b4xpages._getpageid(parent));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

            }
        }
    }
}
/**
 * Keeps the root, loads the ImportPage layout into it and sets the window title and the logo.png
 * icon from the assets.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
_root = _root1;
_root.LoadLayout("ImportPage",ba);
_b4xpages._settitle(this,"Import");
_b4xpages._getnativeparent(this).setIcon((javafx.scene.image.Image)(_fx.LoadImage(__c.File.getDirAssets(),"logo.png").getObject()));
return "";
}
public String  _btn_import_close_click() throws Exception{
_b4xpages._closepage(this);
return "";
}
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_fx = new anywheresoftware.b4j.objects.JFX();
_lbl_import_info = new anywheresoftware.b4j.objects.LabelWrapper();
_lv_import = new anywheresoftware.b4j.objects.ListViewWrapper();
_btn_import_close = new anywheresoftware.b4j.objects.ButtonWrapper();
_sql_i = new anywheresoftware.b4j.objects.SQL();
_import_pfad = "";
_import_datei = "";
_import_was = "";
_import_z_pfad = "";
_import_z_datei = "";
 // the columns of table log after id, in the order of starter._tablegenquery
_cols = new String[]{"Datum","Zeit","Call","Send","Recive","Band","Mode","vomBerg","zumBerg","Kommentar","GMA_Upload","QSL_SND","QSL_SND_Date","QSL_RCV"};
return "";
}
public Object  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
public anywheresoftware.b4a.objects.collections.List  _adif_parse(String _text) throws Exception{
 // the ADIF fields of a text as String[]{tag as written, NAME, value}; <EOR> gives {"", "EOR", ""}; text before <EOH> is skipped
anywheresoftware.b4a.objects.collections.List _l = null;
int _pos = 0;
int _lt = 0;
int _gt = 0;
int _len = 0;
String[] _spec = null;
String _name = "";
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
// The search ignores case. Without <EOH> scanning starts at 0; with it, scanning starts just past
// its five characters.
_pos = _text.toLowerCase().indexOf("<eoh>");
_pos = (_pos<0) ? 0 : _pos+5;
while (true) {
_lt = _text.indexOf("<",_pos);
// If no further '<' or no closing '>' is found, the scan ends, so a cut-off last tag is dropped.
if (_lt<0) { 
if (true) break;};
_gt = _text.indexOf(">",_lt);
if (_gt<0) { 
if (true) break;};
// The tag text is split on ':'. <CALL:5> gives {CALL, 5}; in a typed tag such as <QSO_DATE:8:D>
// the third part is ignored.
_spec = __c.Regex.Split(":",_text.substring(_lt+1,_gt));
_name = (_spec.length>0) ? _spec[0].trim().toUpperCase() : "";
// Scanning resumes after '>'. Tags with no numeric length, such as <EOH>, add nothing, and any
// text after them is passed over up to the next '<'.
_pos = _gt+1;
if ((_name).equals("EOR")) { 
_l.Add((Object)(new String[]{"","EOR",""}));
 }else if(_spec.length>1 && __c.Regex.IsMatch("\\d+",_spec[1].trim())) { 
// The declared length is clamped to the characters left, so an overlong length takes the rest
// instead of throwing. For example, <CALL:10> with 4 characters left yields those 4.
_len = Math.min(Integer.parseInt(_spec[1].trim()),_text.length()-_pos);
_l.Add((Object)(new String[]{_text.substring(_lt,_gt+1),_name,_text.substring(_pos,_pos+_len)}));
// Skipping exactly len characters means a value may contain '<' or '>' without being read as a
// tag.
_pos = _pos+_len;
 };
 }
;
return _l;
}
public anywheresoftware.b4a.objects.collections.List  _adif_rows(String _text) throws Exception{
 // the records of an ADIF text as rows of table log (String[14] in the order of _cols)
anywheresoftware.b4a.objects.collections.List _felder = null;
anywheresoftware.b4a.objects.collections.List _satz = null;
anywheresoftware.b4a.objects.collections.List _rows = null;
String[] _f = null;
int _i = 0;
_felder = _adif_parse(_text);
_rows = new anywheresoftware.b4a.objects.collections.List();
_rows.Initialize();
_satz = new anywheresoftware.b4a.objects.collections.List();
_satz.Initialize();
// Runs one step past the end with a synthetic EOR, so a last record without <EOR> is still turned
// into a row.
for (_i = 0; _i <= _felder.getSize(); _i++) {
_f = (_i<_felder.getSize()) ? (String[])(_felder.Get(_i)) : new String[]{"","EOR",""};
if ((_f[1]).equals("EOR")) { 
// An empty record, as between two EORs in a row, produces no row.
if (_satz.getSize()>0) { 
_rows.Add((Object)(_adif_row(_satz)));};
_satz = new anywheresoftware.b4a.objects.collections.List();
_satz.Initialize();
 }else {
_satz.Add((Object)(_f));
 };
 }
;
return _rows;
}
public String[]  _adif_row(anywheresoftware.b4a.objects.collections.List _satz) throws Exception{
 // one record: the standard fields fill the columns, the APP_UDXLOG_ fields of our own export restore them exactly,
 // every other field goes as written into Kommentar (as tablogedit stores <comment:n>, <gridsquare:n>, <name:n>)
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.List _used = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
String[] _row = null;
String[] _f = null;
String _v = "";
int _i = 0;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// Fields are keyed by their upper-case name; if a name repeats, only its first value is kept.
for (_i = 0; _i < _satz.getSize(); _i++) {
_f = (String[])(_satz.Get(_i));
if (_m.ContainsKey((Object)(_f[1]))==__c.False) { 
_m.Put((Object)(_f[1]),(Object)(_f[2]));};
 }
;
// _adif_take adds each name it takes to _used, so only the untaken fields reach Kommentar.
_used = new anywheresoftware.b4a.objects.collections.List();
_used.Initialize();
_row = new String[14];
_row[0] = _adif_take(_m,_used,"QSO_DATE");
// The exact time from our own export wins. Otherwise a TIME_ON of 0935 or 093512 becomes 09:35,
// and any other form is kept as it is.
_row[1] = _adif_take(_m,_used,"APP_UDXLOG_ZEIT");
if (_row[1]== null) { 
_v = _adif_take(_m,_used,"TIME_ON");
if (_v!= null && __c.Regex.IsMatch("\\d{4}|\\d{6}",_v)) { 
_v = _v.substring(0,2)+":"+_v.substring(2,4);};
_row[1] = _v;
 };
_row[2] = _adif_take(_m,_used,"CALL");
_row[3] = _adif_take(_m,_used,"RST_SENT");
_row[4] = _adif_take(_m,_used,"RST_RCVD");
_row[5] = _adif_take(_m,_used,"APP_UDXLOG_QRG");
// When APP_UDXLOG_QRG is present, FREQ is marked used, so the standard copy of the frequency is
// not appended to Kommentar.
if (_row[5]!= null) { 
_used.Add((Object)("FREQ"));
 }else {
_row[5] = _adif_take(_m,_used,"BAND");
 };
// With neither QRG nor BAND, a numeric FREQ in MHz is converted: 14.285 becomes "14285" kHz for
// _qrg_to_band. An empty result keeps the raw FREQ, and a non-numeric FREQ is stored unchanged.
if (_row[5]== null) { 
_v = _adif_take(_m,_used,"FREQ");
_row[5] = _v;
if (_v!= null && __c.Regex.IsMatch("\\d+(\\.\\d+)?",_v)) { 
 // FREQ is in MHz, qrg_to_band takes kHz
_row[5] = _servicemodul._qrg_to_band(BA.NumberToString(Math.round(Double.parseDouble(_v)*1000)));
if ((_row[5]).equals("")) { 
_row[5] = _v;};
 };
 };
_row[6] = _adif_take(_m,_used,"MODE");
// Each reference column takes the first of its listed fields that the record has.
_row[7] = _adif_take(_m,_used,"MY_SIG_INFO,MY_SOTA_REF,MY_WWFF_REF,MY_POTA_REF");
_row[8] = _adif_take(_m,_used,"SIG_INFO,SOTA_REF,WWFF_REF,POTA_REF");
_row[9] = _adif_take(_m,_used,"APP_UDXLOG_KOMMENTAR");
if (_row[9]== null) { 
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
// Each untaken field outside APP_UDXLOG_ is appended as its tag plus its value, e.g. the
// <gridsquare:6> tag followed by its six characters.
for (_i = 0; _i < _satz.getSize(); _i++) {
_f = (String[])(_satz.Get(_i));
if (_used.IndexOf((Object)(_f[1]))<0 && _f[1].startsWith("APP_UDXLOG_")==__c.False) { 
_sb.Append(_f[0]).Append(_f[2]);};
 }
;
_row[9] = _sb.ToString();
 };
// Columns 10 to 13 come only from our export, e.g. QSL_SND_Date from APP_UDXLOG_QSL_SND_DATE.
for (_i = 10; _i <= 13; _i++) {
_row[_i] = _adif_take(_m,_used,"APP_UDXLOG_"+_cols[_i].toUpperCase());
 }
;
// Missing fields become "", so the INSERT stores empty text unless APP_UDXLOG_NULL names the
// column.
for (_i = 0; _i <= 13; _i++) {
if (_row[_i]== null) { 
_row[_i] = "";};
 }
;
 // columns that were NULL in the exported log
_v = _adif_take(_m,_used,"APP_UDXLOG_NULL");
if (_v!= null) { 
for (String _c : __c.Regex.Split(",",_v)) {
// A name must equal an entry of _cols exactly, case included; unknown names are ignored. Matching
// columns reach the INSERT as NULL.
_i = java.util.Arrays.asList(_cols).indexOf(_c);
if (_i>=0) { 
_row[_i] = null;};
 }
;
 };
return _row;
}
public String  _adif_take(anywheresoftware.b4a.objects.collections.Map _m,anywheresoftware.b4a.objects.collections.List _used,String _names) throws Exception{
 // value of the first of the (comma separated) fields that the record has; null if it has none
for (String _n : __c.Regex.Split(",",_names)) {
if (_m.ContainsKey((Object)(_n))) { 
_used.Add((Object)(_n));
return BA.ObjectToString(_m.Get((Object)(_n)));
 };
 }
;
return null;
}
public String  _adif_wert(String _text,String _name) throws Exception{
 // value of one ADIF field of a text (e.g. <gridsquare:6> in Kommentar), "" if missing
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
// A null text is parsed as empty and so yields "". The first field whose name equals the
// upper-cased _name wins.
_l = _adif_parse(_text==null ? "" : _text);
for (_i = 0; _i < _l.getSize(); _i++) {
if ((((String[])(_l.Get(_i)))[1]).equals(_name.toUpperCase())) { 
return ((String[])(_l.Get(_i)))[2];};
 }
;
return "";
}
 // the select list of the columns of table log in the order of _cols; a column an old log lacks (10 to 13) is read as ''.
 // _da(i) tells whether the log has column i
public String  _log_select(anywheresoftware.b4j.objects.SQL _sql,boolean[] _da) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _i = 0;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
for (_i = 0; _i <= 13; _i++) {
// Columns 0 to 9 are assumed to exist and only 10 to 13 are looked up. A log without QSL_RCV thus
// gets a list ending in QSL_SND_Date, '', which keeps 14 result columns either way.
_da[_i] = _i<10 || _dbutils._existcolumnintable(_sql,"log",_cols[_i]);
if (_i>0) { 
_sb.Append(", ");};
_sb.Append(_da[_i] ? _cols[_i] : "''");
 }
;
return _sb.ToString();
}
public anywheresoftware.b4a.objects.collections.List  _read_db() throws Exception{
 // the rows of table log of another log DB, ordered by id; columns an old log lacks are ""
anywheresoftware.b4j.objects.SQL _sql_q = null;
anywheresoftware.b4j.objects.SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.objects.collections.List _rows = null;
String[] _row = null;
int _i = 0;
_sql_q = new anywheresoftware.b4j.objects.SQL();
// Opened with create off, and closed again before returning.
_sql_q.InitializeSQLite(_import_pfad,_import_datei,__c.False);
_rows = new anywheresoftware.b4a.objects.collections.List();
_rows.Initialize();
// A DB without table log yields an empty list rather than an error.
if (_dbutils._dbtableexists(_sql_q,"log")) { 
// The flag array is thrown away; only the select list matters, and the values are then read by
// position 0 to 13.
_rs = _sql_q.ExecQuery("SELECT "+_log_select(_sql_q,new boolean[14])+" FROM log ORDER BY id");
while (_rs.NextRow()) {
_row = new String[14];
for (_i = 0; _i <= 13; _i++) {
_row[_i] = _rs.GetString2(_i);
 }
;
_rows.Add((Object)(_row));
 }
;
_rs.Close();
 };
_sql_q.Close();
return _rows;
}
/**
 * Runs as a resumable sub, so the call returns to the caller at the first Sleep and the work goes
 * on afterwards.
 */
public void  _import_start() throws Exception{
ResumableSub_Import_Start rsub = new ResumableSub_Import_Start(this);
rsub.resume(ba, null);
}
public static class ResumableSub_Import_Start extends BA.ResumableSub {
public ResumableSub_Import_Start(b4j.udxlog_win.import_page parent) {
this.parent = parent;
}
b4j.udxlog_win.import_page parent;
anywheresoftware.b4a.objects.collections.List _rows = null;
String[] _row = null;
boolean _success = false;
Object _senderfilter = null;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("326935553","Import: "+parent._import_was+", "+parent._import_pfad+", "+parent._import_datei+" -> "+parent._import_z_pfad+", "+parent._import_z_datei,0);
parent._lbl_import_info.setText("");
parent._lv_import.getItems().Clear();
 // let the progress dialog of the main page appear first
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
return;

case 1:
// The next state is preset to 4, so an exception and the no-rows case both fall through to the
// cleanup.
this.state = 4;
_success = false;
_rows = new anywheresoftware.b4a.objects.collections.List();
_rows.Initialize();
try {
 // "0" = ADIF file, "1" = log DB (b4xmainpage btn_Call_import_Click)
if ((parent._import_was).equals("1")) { 
_rows = parent._read_db();
 }else {
_rows = parent._adif_rows(anywheresoftware.b4a.keywords.Common.File.ReadString(parent._import_pfad,parent._import_datei));
 };
// The target is opened with create on. A DB without table log gets it from starter._tablegenquery;
// otherwise the four newer columns go through _addcolumnstotable.
parent._sql_i.InitializeSQLite(parent._import_z_pfad,parent._import_z_datei,anywheresoftware.b4a.keywords.Common.True);
if (parent._dbutils._dbtableexists(parent._sql_i,"log")==anywheresoftware.b4a.keywords.Common.False) { 
parent._sql_i.ExecNonQuery(parent._starter._tablegenquery);
 }else {
parent._dbutils._addcolumnstotable(parent._sql_i,"log",anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("GMA_Upload"),(Object)("TEXT"),(Object)("QSL_SND"),(Object)("TEXT"),(Object)("QSL_SND_Date"),(Object)("TEXT"),(Object)("QSL_RCV"),(Object)("TEXT")}));
 };
// Rows are only queued here; nothing is written before ExecNonQueryBatch runs.
for (_i = 0; _i < _rows.getSize(); _i++) {
_row = (String[])(_rows.Get(_i));
parent._sql_i.AddNonQueryToBatch("INSERT INTO log (Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar, GMA_Upload, QSL_SND, QSL_SND_Date, QSL_RCV) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList((Object[])(_row)));
 }
;
// With no rows the batch never runs, and the import counts as a success with 0 QSO.
if (_rows.getSize()>0) { 
parent._servicemodul._progdiagalt_change("Import: "+BA.NumberToString(_rows.getSize())+" QSO",parent._root);
// The batch runs asynchronously. WaitFor parks this sub until the SQL_NonQueryComplete event with
// this sender arrives, then it resumes in state 2 with the event's success flag.
_senderfilter = parent._sql_i.ExecNonQueryBatch(ba,"SQL");
anywheresoftware.b4a.keywords.Common.WaitFor("sql_nonquerycomplete", ba, this, _senderfilter);
this.state = 2;
return;
 };
_success = true;
 } 
       catch (Exception e) {
			// A failure while reading the source or preparing the target leaves _success false.
			// The exception is logged here and shown again in the message box of state 4.
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("326935580",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
if (true) break;

case 2:
this.state = 4;
_success = (Boolean) result[0];
if (true) break;

case 4:
this.state = -1;
// Closed only if InitializeSQLite got that far; the progress dialog is turned off whatever the
// outcome.
if (parent._sql_i.IsInitialized()) { 
parent._sql_i.Close();};
parent._servicemodul._progdiagalt_off();
 // show what was taken
if (_success) { 
parent._lbl_import_info.setText(BA.NumberToString(_rows.getSize())+" QSO: "+parent._import_datei+" -> "+anywheresoftware.b4a.keywords.Common.File.Combine(parent._import_z_pfad,parent._import_z_datei));
for (_i = 0; _i < _rows.getSize(); _i++) {
_row = (String[])(_rows.Get(_i));
// Each line shows date, time, call, band, mode, vomBerg and zumBerg.
parent._lv_import.getItems().Add((Object)(_row[0]+"  "+_row[1]+"  "+_row[2]+"  "+_row[5]+"  "+_row[6]+"  "+_row[7]+"  "+_row[8]));
 }
;
 }else {
// The error title and text are taken from the export page held by main.
parent._lbl_import_info.setText("Import: "+parent._main._page_export._txt_err);
parent._xui.MsgboxAsync(ba,parent._main._page_export._txt_err+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),parent._main._page_export._txt_err_titel);
 };
if (true) break;

            }
        }
    }
}
/**
 * Only B4XPAGE_CREATED is dispatched here directly; any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
