/*
 * Lists the QSOs of one SQLite log file by their QSL_SND state, sets that state on every listed
 * QSO, and hands the listed QSOs to eqsl_upload as ADIF records. _btn_qsl_snd_mnu_click picks the
 * log file and selects a filter entry. The filter's change event runs _qsl_laden, which fills the
 * shared _rows list and the table. _btn_qsl_set_click (after a confirm dialog) and _btn_eqsl_click
 * both work on whatever _rows holds at that moment, so they act on the rows last loaded.
 * _qsl_setzen writes the new state in one transaction and reloads the list afterwards.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class qsl_page extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub lookup table is built once by the first instance's innerInitialize and
     * then shared by every later instance.
     */
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the FxBA only when none exists, so calling _initialize again keeps the existing one.
     * It then runs _class_globals: by reflection when the shell-mode runtime check is true,
     * otherwise as the class_globals event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("b4j.udxlog_win", "b4j.udxlog_win.qsl_page", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", b4j.udxlog_win.qsl_page.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_qsl_datei = null;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_qsl_filter = null;
public anywheresoftware.b4j.objects.TableViewWrapper _tbl_qsl = null;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_qsl_set = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_qsl_set = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_eqsl = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_qsl_close = null;
/**
 * Item source for both combo boxes. Index 0 is the empty entry, which _b4xpage_created relabels as
 * "(leer)" in the filter only.
 */
public String[] _qsl_items = null;
/**
 * Folder and file name of the log that _opendb opens. _qsl_laden reads the log only when
 * File.Exists finds it here; otherwise it shows txt_keinLogFile and an empty list.
 */
public String _logpfad = "";
public String _logdatei = "";
/**
 * Rows last loaded by _qsl_laden, each a String array in the SELECT's column order.
 * _btn_qsl_set_click, _qsl_setzen and _btn_eqsl_click all read it.
 */
public anywheresoftware.b4a.objects.collections.List _rows = null;
public b4j.udxlog_win.main _main = null;
public b4j.udxlog_win.servicemodul _servicemodul = null;
public b4j.udxlog_win.dbutils _dbutils = null;
public b4j.udxlog_win.eqsl_upload _eqsl_upload = null;
public b4j.udxlog_win.starter _starter = null;
public b4j.udxlog_win.b4xpages _b4xpages = null;
 // one ADIF record for eQSL: CALL, QSO_DATE, TIME_ON, BAND (or FREQ in MHz when the log holds a QRG), MODE, RST_SENT;
 // the fields are written by export_page's _adif (null gives an empty field)
public String  _adif_satz(String[] _r) throws Exception{
b4j.udxlog_win.export_page _exp = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
String _band = "";
_exp = _main._page_export;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
// QSO_DATE uses the raw date in column 11, not column 0, which _qsl_laden has reformatted for
// display. TIME_ON drops the colons, so "09:05" becomes "0905".
_sb.Append(_exp._adif("CALL",_r[2])).Append(_exp._adif("QSO_DATE",_r[11])).Append(_exp._adif("TIME_ON",_exp._nz(_r[1]).replace(":","")));
_band = _exp._nz(_r[3]).trim();
// A band with an m, such as "20M", is sent lowercased as BAND "20m". This test runs first, so a
// value holding both digits and an m never reaches the FREQ branch.
if (_band.toLowerCase().contains("m")) { 
_sb.Append(_exp._adif("BAND",_band.toLowerCase()));
 }else if(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d+(\\.\\d+)?",_band)) { 
// A number with a point is sent as it stands; a whole number is divided by 1000, so "14250"
// becomes FREQ 14.25. A value matching neither pattern, such as an empty band, adds no BAND or
// FREQ field at all.
_sb.Append(_exp._adif("FREQ",_band.contains(".") ? _band : BA.NumberToString(Double.parseDouble(_band)/1000)));};
// RST_SENT comes from column 12, the log's Send column; <EOR> closes the record.
_sb.Append(_exp._adif("MODE",_exp._nz(_r[4]))).Append(_exp._adif("RST_SENT",_exp._nz(_r[12]))).Append("<EOR>");
return _sb.ToString();
}
/**
 * Logs the close request and saves the window's form through starter, then answers True, which
 * lets the page close.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * State machine for the close request. State 0 does all the work in one pass and sets -1, so any
 * later resume only returns null.
 */
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(b4j.udxlog_win.qsl_page parent) {
this.parent = parent;
}
b4j.udxlog_win.qsl_page parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("322282241","Page: "+parent._b4xpages._getpageid(parent)+" CloseRequest",0);
parent._starter._formtomap_save(parent._b4xpages._getnativeparent(parent),parent._b4xpages._getpageid(parent));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

            }
        }
    }
}
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
int[] _breiten = null;
int _i = 0;
_root = _root1;
_root.LoadLayout("QSL",ba);
_b4xpages._settitle(this,"QSL");
_b4xpages._getnativeparent(this).setIcon((javafx.scene.image.Image)(_fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo.png").getObject()));
// The eleven headers match row columns 0 to 10; columns 11 and 12 of each row are loaded but stay
// hidden.
_tbl_qsl.SetColumns(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Datum","UTC","Call","Band","Mode","vom Berg","zum Berg","QSL Send","QSL S Date","QSL_Rcvd","ID"}));
_breiten = new int[]{90,50,90,60,50,110,110,70,90,70,50};
// Widths are applied by index, so _breiten must keep exactly one entry per header.
for (_i = 0; _i <= _breiten.length-1; _i++) {
_tbl_qsl.SetColumnWidth(_i,_breiten[_i]);
}
;
 // filter: all, one QSL_SND value, or none set
_spn_qsl_filter.getItems().Add((Object)("Alle"));
// Filter indices become: 0 "Alle", 1 the empty item, then from 2 on the entries of _qsl_items
// starting with "Y ; Gesendet". _qsl_laden relies on these positions.
_spn_qsl_filter.getItems().AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(_qsl_items));
// Replaces the empty item at index 1 with a visible label. _qsl_laden treats index 1 by position
// as "QSL_SND null or empty", not by its text.
_spn_qsl_filter.getItems().Set((int) (1),(Object)("(leer)"));
_spn_qsl_set.getItems().AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(_qsl_items));
// Preselects index 1, "Y ; Gesendet", because the set combo keeps the empty item at index 0.
_spn_qsl_set.setSelectedIndex((int) (1));
return "";
}
/**
 * Splits the loaded rows into two ADIF lists and starts the eqsl_upload service.
 */
public String  _btn_eqsl_click() throws Exception{
b4j.udxlog_win.export_page _exp = null;
anywheresoftware.b4a.objects.collections.Map _login = null;
String[] _r = null;
int _i = 0;
_exp = _main._page_export;
// With nothing loaded there is nothing to upload, and no message is shown.
if (_rows.getSize()==0) { 
return "";};
 // the eQSL login is kept encrypted (servicemodul.WriteSetupMapEncodet "eQSL"); account 2 is the portable one, empty = account 1
_login = _servicemodul._readsetupmapencoded("eQSL");
// Account 1 needs both a user and a password. Account 2 is copied with an empty default and is not
// checked here.
if ((BA.ObjectToString(_login.GetDefault((Object)("eQSL_User_1"),(Object)("")))).equals("") || (BA.ObjectToString(_login.GetDefault((Object)("eQSL_PW_1"),(Object)("")))).equals("")) { 
_xui.MsgboxAsync(ba,_main._loc._localize("txt_UserPass_err"),"eQSL");
return "";};
_eqsl_upload._eqsl_user_1 = BA.ObjectToString(_login.Get((Object)("eQSL_User_1")));
_eqsl_upload._eqsl_pw_1 = BA.ObjectToString(_login.Get((Object)("eQSL_PW_1")));
_eqsl_upload._eqsl_user_2 = BA.ObjectToString(_login.GetDefault((Object)("eQSL_User_2"),(Object)("")));
_eqsl_upload._eqsl_pw_2 = BA.ObjectToString(_login.GetDefault((Object)("eQSL_PW_2"),(Object)("")));
// The header and both lists are reinitialized on every click, so records from an earlier upload
// never carry over.
_eqsl_upload._adif_header.Initialize();
_eqsl_upload._adif_header.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"UDXLog_Win eQSL Upload",_exp._adif("ADIF_VER","3.1.4"),_exp._adif("PROGRAMID","UDXLog_Win"),_exp._adif("PROGRAMVERSION",_main._varversion),"<EOH>"}));
_eqsl_upload._liste_home.Initialize();
_eqsl_upload._liste_port.Initialize();
 // QSOs made from a summit (vomBerg) go to the portable account
for (_i = 0; _i <= _rows.getSize()-1; _i++) {
// Column 5 decides the account: an empty or blank value goes to the home list, anything else to
// the portable list.
_r = (String[])(_rows.Get(_i));
if ((_exp._nz(_r[5]).trim()).equals("")) { 
_eqsl_upload._liste_home.Add((Object)(_adif_satz(_r)));
 }else {
_eqsl_upload._liste_port.Add((Object)(_adif_satz(_r)));
 };
}
;
// Opens the progress dialog over this page, then starts the upload with the logins, header and
// lists set above.
_servicemodul._progdiagalt(_main._loc._localize("txt_UpFile_eQSL"),_root);
_eqsl_upload._eqsl_service_start();
return "";
}
public String  _btn_qsl_close_click() throws Exception{
_b4xpages._closepage(this);
return "";
}
/**
 * Runs the resumable sub at once; control returns to the caller when the sub reaches the dialog
 * wait.
 */
public void  _btn_qsl_set_click() throws Exception{
ResumableSub_btn_QSL_Set_Click rsub = new ResumableSub_btn_QSL_Set_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_btn_QSL_Set_Click extends BA.ResumableSub {
public ResumableSub_btn_QSL_Set_Click(b4j.udxlog_win.qsl_page parent) {
this.parent = parent;
}
b4j.udxlog_win.qsl_page parent;
Object _sf = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// Returns without a dialog when no rows are loaded or no QSL state is chosen.
if (parent._rows.getSize()==0 || parent._spn_qsl_set.getSelectedIndex()<0) { 
return;};
 // every QSO listed gets the chosen QSL state
_sf = parent._xui.Msgbox2Async(ba,BA.NumberToString(parent._rows.getSize())+" QSO: QSL Send = \""+BA.ObjectToString(parent._spn_qsl_set.getValue())+"\"",parent._main._loc._localize("txt_Sicher"),"OK","","Cancel",(javafx.scene.image.Image)(anywheresoftware.b4a.keywords.Common.Null));
// Suspends here after setting state 1; the msgbox_result event resumes the sub with the button
// code in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 1;
return;
case 1:
this.state = -1;
_result = (Integer) result[0];
// Only OK (DialogResponse_Positive) writes. Any other response ends the sub with no change.
if (_result==parent._xui.DialogResponse_Positive) { 
parent._qsl_setzen();};
// The break leaves the switch with state -1, so the loop's next pass returns.
if (true) break;

            }
        }
    }
}
 // entry from the main page (btn_QSL): the QSOs of the log still to be sent (QSL_SND "N")
public String  _btn_qsl_snd_mnu_click() throws Exception{
// Takes the log file last chosen on the log view page.
_logpfad = _main._page_logview._varlogtoload_pfad;
_logdatei = _main._page_logview._varlogtoload_file;
// With no file name, or a file that is not there, falls back to the setup's log folder and the
// name servicemodul._gendateiname returns.
if ((_logdatei).equals("") || anywheresoftware.b4a.keywords.Common.File.Exists(_logpfad,_logdatei)==anywheresoftware.b4a.keywords.Common.False) { 
_logpfad = _main._setuppage._varlogpfad;
_logdatei = _servicemodul._gendateiname();
 };
// Going through -1 makes the next selection a real change even when index 3 was already chosen, so
// _qsl_laden always runs; the handler ignores -1. Index 3 is "N ; Nein", so the filter becomes
// QSL_SND = 'N'.
_spn_qsl_filter.setSelectedIndex((int) (-1));
_spn_qsl_filter.setSelectedIndex((int) (3));
return "";
}
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_fx = new anywheresoftware.b4j.objects.JFX();
_lbl_qsl_datei = new anywheresoftware.b4j.objects.LabelWrapper();
_spn_qsl_filter = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_tbl_qsl = new anywheresoftware.b4j.objects.TableViewWrapper();
_spn_qsl_set = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_btn_qsl_set = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_eqsl = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_qsl_close = new anywheresoftware.b4j.objects.ButtonWrapper();
 // the values of the main page's spn_qsl_s; QSL_SND holds the part before ";"
_qsl_items = new String[]{"","Y ; Gesendet","N ; Nein","- ; Nie","P ; Print/Export","C ; CBA","Y_C ; CBA Send"};
_logpfad = "";
_logdatei = "";
_rows = new anywheresoftware.b4a.objects.collections.List();
_rows.Initialize();
return "";
}
public Object  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
/**
 * Returns an open SQL handle that the caller must close. The three QSL columns are passed to
 * dbutils._addcolumnstotable before the handle is returned, so the queries in this class can name
 * them.
 */
public anywheresoftware.b4j.objects.SQL  _opendb() throws Exception{
anywheresoftware.b4j.objects.SQL _sql_q = null;
_sql_q = new anywheresoftware.b4j.objects.SQL();
_sql_q.InitializeSQLite(_logpfad,_logdatei,anywheresoftware.b4a.keywords.Common.False);
_dbutils._addcolumnstotable(_sql_q,"log",anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("QSL_SND"),(Object)("TEXT"),(Object)("QSL_SND_Date"),(Object)("TEXT"),(Object)("QSL_RCV"),(Object)("TEXT")}));
return _sql_q;
}
/**
 * Reduces a combo item to the code stored in QSL_SND: "Y_C ; CBA Send" gives "Y_C", " n " gives
 * "N", and the empty item gives "".
 */
public String  _qsl_code(String _item) throws Exception{
if (_item.contains(";")) { 
_item = _item.substring((int) (0),_item.indexOf(";"));};
return _item.trim().toUpperCase();
}
 // the QSOs of the log with the QSL state of spn_qsl_filter; the hidden columns 11, 12 keep the stored date and RST sent
public String  _qsl_laden() throws Exception{
anywheresoftware.b4j.objects.SQL _sql_q = null;
String _where = "";
String[] _args = null;
String[] _r = null;
int _i = 0;
// A new list replaces _rows, so rows from an earlier filter never mix in and the table gets a
// fresh object.
_rows = new anywheresoftware.b4a.objects.collections.List();
_rows.Initialize();
_where = "";
_args = new String[(int) (0)];
// Index 0 ("Alle") or -1 leaves the WHERE empty, so every QSO is listed.
if (_spn_qsl_filter.getSelectedIndex()==1) { 
_where = " WHERE QSL_SND IS NULL OR QSL_SND = ''";
 }else if(_spn_qsl_filter.getSelectedIndex()>1) { 
// For index 3 the item "N ; Nein" becomes the bound argument "N".
_where = " WHERE QSL_SND = ?";
_args = new String[]{_qsl_code(BA.ObjectToString(_spn_qsl_filter.getValue()))};
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_logpfad,_logdatei)) { 
_sql_q = _opendb();
// Datum is selected twice: column 0 is reformatted for display below, while column 11 keeps the
// stored value for ADIF. id is column 10 and keys the updates in _qsl_setzen.
_dbutils._executememorytable_add(_sql_q,"SELECT Datum, Zeit, Call, Band, Mode, vomBerg, zumBerg, QSL_SND, QSL_SND_Date, QSL_RCV, id, Datum, Send FROM log"+_where+" ORDER BY Datum, Zeit",_args,(int) (0),_rows);
_sql_q.Close();
 }else {
_xui.MsgboxAsync(ba,_main._loc._localize("txt_keinLogFile"),_main._loc._localize("txt_err"));
 };
for (_i = 0; _i <= _rows.getSize()-1; _i++) {
_r = (String[])(_rows.Get(_i));
// Only exact eight-digit dates are reformatted; anything else, null included, is shown as stored.
if (_r[0]!= null && anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d{8}",_r[0])) { 
_r[0] = _servicemodul._datumformatieren(_r[0]);};
if (_r[8]!= null && anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d{8}",_r[8])) { 
_r[8] = _servicemodul._datumformatieren(_r[8]);};
}
;
_tbl_qsl.setItems(_rows);
_lbl_qsl_datei.setText(_logdatei+": "+BA.NumberToString(_rows.getSize())+" QSO");
return "";
}
 // QSL_SND of the listed QSOs as tablogedit saves it: the code before ";", and the send date yyyyMMdd for Y and Y_C
public String  _qsl_setzen() throws Exception{
anywheresoftware.b4j.objects.SQL _sql_q = null;
String _code = "";
String _datum = "";
String[] _r = null;
int _i = 0;
_code = _qsl_code(BA.ObjectToString(_spn_qsl_set.getValue()));
_datum = "";
// Y and Y_C get today's date from servicemodul._datum_ymd. Every other code writes an empty date,
// so an earlier send date is cleared.
if ((_code).equals("Y") || (_code).equals("Y_C")) { 
_datum = BA.ObjectToString(_servicemodul._datum_ymd("").Get((Object)("Date")));};
_sql_q = _opendb();
 // the changed ids are noted for the sync, as tablogedit does
_sql_q.ExecNonQuery("CREATE TABLE IF NOT EXISTS ChangedIDs (id INTEGER PRIMARY KEY AUTOINCREMENT, ChangedID INTEGER)");
// All updates run in one transaction. The ChangedIDs table is created just before, outside that
// transaction.
_sql_q.BeginTransaction();
try {
for (_i = 0; _i <= _rows.getSize()-1; _i++) {
_r = (String[])(_rows.Get(_i));
// Row column 10 is the id. Each row yields one UPDATE and one ChangedIDs insert, so running the
// sub twice on the same rows notes each id twice.
_sql_q.ExecNonQuery2("UPDATE log SET QSL_SND = ?, QSL_SND_Date = ? WHERE id = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_code),(Object)(_datum),(Object)(_r[10])}));
_sql_q.ExecNonQuery2("INSERT INTO ChangedIDs (ChangedID) VALUES (?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_r[10])}));
}
;
_sql_q.TransactionSuccessful();
 } 
       catch (Exception e) {
			// On any failure the whole transaction is rolled back, so no row keeps its new state.
			// The error is only logged, with no message to the user.
			ba.setLastException(e);
_sql_q.Rollback();
anywheresoftware.b4a.keywords.Common.LogImpl("322544142","QSL setzen: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
// The handle is closed on both paths, then the list is reloaded with the same filter. For example,
// with filter "N" and new state "Y", the list comes back empty.
_sql_q.Close();
_qsl_laden();
return "";
}
/**
 * The -1 that _btn_qsl_snd_mnu_click sets first is ignored here, so only the second selection
 * loads.
 */
public String  _spn_qsl_filter_selectedindexchanged(int _index,Object _value) throws Exception{
if (_index>=0) { 
_qsl_laden();};
return "";
}
 // the result eqsl_upload reports (UploadToeQSL_Fin, lines separated by <BR>)
public String  _uploadtoeqsl_fin(String _txt) throws Exception{
// Removes the <BR> markers and the surrounding blanks before showing the text.
_xui.MsgboxAsync(ba,_txt.replace("<BR>","").trim(),"eQSL");
return "";
}
/**
 * Only B4XPAGE_CREATED is matched here; every other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
