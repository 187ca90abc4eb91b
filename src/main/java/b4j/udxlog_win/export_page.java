/*
 * Export page of the log. It writes a log database file as CSV, ADIF, Cabrillo, EDI or GMA text,
 * and hands the map export to karte. Each format button goes through Export_Click, which asks for
 * a target file, adds the extension and calls Export_Log. Export_Log reads the rows once into
 * String arrays, optionally through starter's filter, and formats them per format, with EDI
 * writing one file per band. The source file sits in lbl_Export_in_Datei, and both labels and the
 * filter checkbox are reset on each disappear.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class export_page extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("b4j.udxlog_win", "b4j.udxlog_win.export_page", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", b4j.udxlog_win.export_page.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_export_phat = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_export_in_datei = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_usefilter = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_exp_call = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_exp_datei = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_exp_csv = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_exp_adif = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_exp_cbr = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_exp_edi = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_exp_gma = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_exp_karte = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_exp_close = null;
public String _txt_loghead = "";
public String _txt_err = "";
public String _txt_err_titel = "";
public String _txt_csv_fin = "";
public String _txt_adif_fin = "";
public String _txt_exp_fin = "";
public b4j.udxlog_win.main _main = null;
public b4j.udxlog_win.servicemodul _servicemodul = null;
public b4j.udxlog_win.dbutils _dbutils = null;
public b4j.udxlog_win.karte _karte = null;
public b4j.udxlog_win.starter _starter = null;
public b4j.udxlog_win.b4xpages _b4xpages = null;
public String  _b4xpage_appear() throws Exception{
 // opened from the main page: the current log
if ((_lbl_export_in_datei.getText()).equals("")) { 
_lbl_export_phat.setText(_main._setuppage._varlogpfad);
_lbl_export_in_datei.setText(__c.File.Combine(_main._setuppage._varlogpfad,_servicemodul._gendateiname()));
 };
return "";
}
/**
 * Resumable for B4XPages but never waits: it logs, stores the window's form state under the page
 * id and finishes with True so the page closes.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(b4j.udxlog_win.export_page parent) {
this.parent = parent;
}
b4j.udxlog_win.export_page parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("326279937","Page: "+parent._b4xpages._getpageid(parent)+" CloseRequest",0);
parent._starter._formtomap_save(parent._b4xpages._getnativeparent(parent),parent._b4xpages._getpageid(parent));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

            }
        }
    }
}
public String  _b4xpage_disappear() throws Exception{
 // raised by every close (window, btn_Exp_Close, main page); tablogview sets file and filter each time it opens the page
_lbl_export_phat.setText("");
_lbl_export_in_datei.setText("");
_chk_usefilter.setChecked(__c.False);
_chk_usefilter.setVisible(__c.False);
return "";
}
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
_root = _root1;
_root.LoadLayout("ExportPage",ba);
_b4xpages._settitle(this,"Export");
_b4xpages._getnativeparent(this).setIcon((javafx.scene.image.Image)(_fx.LoadImage(__c.File.getDirAssets(),"logo.png").getObject()));
// The checkbox stays hidden until a source with a matching log view filter is set.
_chk_usefilter.setVisible(__c.False);
return "";
}
/**
 * The five format buttons only pass their format key; Export_Click and Export_Log switch on the
 * same keys.
 */
public String  _btn_exp_adif_click() throws Exception{
_export_click("ADIF");
return "";
}
public String  _btn_exp_cbr_click() throws Exception{
_export_click("CBR");
return "";
}
public String  _btn_exp_close_click() throws Exception{
_b4xpages._closepage(this);
return "";
}
public String  _btn_exp_csv_click() throws Exception{
_export_click("CSV");
return "";
}
public String  _btn_exp_edi_click() throws Exception{
_export_click("EDI");
return "";
}
public String  _btn_exp_gma_click() throws Exception{
_export_click("GMA");
return "";
}
public void  _btn_exp_datei_click() throws Exception{
ResumableSub_btn_Exp_Datei_Click rsub = new ResumableSub_btn_Exp_Datei_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_btn_Exp_Datei_Click extends BA.ResumableSub {
public ResumableSub_btn_Exp_Datei_Click(b4j.udxlog_win.export_page parent) {
this.parent = parent;
}
b4j.udxlog_win.export_page parent;
String _datei = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The sub resumes in state 1 when browse_file raises complete, with the chosen path in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._servicemodul._browse_file(parent._lbl_export_in_datei.getText(),"db",anywheresoftware.b4a.keywords.Common.False,parent._b4xpages._getnativeparent(parent)));
return;

case 1:
this.state = -1;
_datei = (String) result[0];
 // another log: the filter of the log view does not belong to it
if (_datei!= null && (_datei).equals("") == false) { 
parent._lbl_export_phat.setText(anywheresoftware.b4a.keywords.Common.File.GetFileParent(_datei));
parent._lbl_export_in_datei.setText(_datei);
parent._chk_usefilter.setChecked(anywheresoftware.b4a.keywords.Common.False);
parent._chk_usefilter.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (true) break;

            }
        }
    }
}
public String  _btn_exp_karte_click() throws Exception{
String _dir = "";
String _quelle = "";
 // the two summit maps of karte (activated / worked), into a folder the user chooses
_dir = _servicemodul._browse_dir("",_starter._pfad_karten,(Object)(_b4xpages._getnativeparent(this)));
if (_dir== null || (_dir).equals("")) { 
return "";};
_quelle = _lbl_export_in_datei.getText();
// Reinitialized, so karte sees only this source: key is the full path, value is folder and file
// name.
_karte._listedatein.Initialize();
_karte._listedatein.Put((Object)(_quelle),(Object)(new String[]{__c.File.GetFileParent(_quelle),__c.File.GetName(_quelle)}));
_karte._filter = "";
if (_chk_usefilter.getChecked() && (_starter._varfilter).equals("") == false) { 
 // karte appends the filter with AND before its own GROUP BY
_karte._filter = _starter._varfilter;
// Cut at the first "GROUP" in any case: "Band='2m' group by Call" leaves "Band='2m' ".
if (_karte._filter.toUpperCase().contains("GROUP")) { 
_karte._filter = _karte._filter.substring(0,_karte._filter.toUpperCase().indexOf("GROUP"));};
// A filter that was only a GROUP clause becomes empty, so karte adds no condition.
if ((_karte._filter.trim()).equals("")) { 
_karte._filter = "";};
 };
_karte._ordner = _dir;
// The .db ending is removed in any case: "Log1.DB" gives "Log1".
_karte._nameadd = __c.File.GetName(_quelle).replaceAll("(?i)\\.db$","");
// The progress dialog stays up until ExportKarte_Fin turns it off.
_servicemodul._progdiagalt("Export Karte",_root);
_karte._service_start();
return "";
}
public String  _exportkarte_fin(boolean _success) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _i = 0;
 // raised by karte (CallSubNew2 "ExportKarte_Fin") when the map files are written
_servicemodul._progdiagalt_off();
// On success the message lists the target folder and then each file name in karte's expfiles, one
// per line.
if (_success) { 
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
_sb.Append(_txt_exp_fin).Append(__c.CRLF).Append(_karte._ordner);
for (_i = 0; _i < _karte._expfiles.getSize(); _i++) {
_sb.Append(__c.CRLF).Append(BA.ObjectToString(_karte._expfiles.Get(_i)));
 }
;
_xui.MsgboxAsync(ba,_sb.ToString(),"Export");
 }else {
_xui.MsgboxAsync(ba,_txt_err,_txt_err_titel);
 };
return "";
}
public void  _export_click(String _was) throws Exception{
ResumableSub_Export_Click rsub = new ResumableSub_Export_Click(this,_was);
rsub.resume(ba, null);
}
public static class ResumableSub_Export_Click extends BA.ResumableSub {
public ResumableSub_Export_Click(b4j.udxlog_win.export_page parent,String _was) {
this.parent = parent;
this._was = _was;
}
b4j.udxlog_win.export_page parent;
String _was;
String _ext = "";
String _ziel = "";
int _anz = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// CSV and GMA both use .csv; every caller passes one of the five keys, so _ext is always set.
switch (BA.switchObjectToInt(_was,"CSV","ADIF","CBR","EDI","GMA")) {
case 0: 
case 4: 
_ext = "csv";
 break;
case 1: 
_ext = "adi";
 break;
case 2: 
_ext = "cbr";
 break;
case 3: 
_ext = "edi";
 break;
}
;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._servicemodul._browse_file(parent._lbl_export_in_datei.getText(),_ext,anywheresoftware.b4a.keywords.Common.True,parent._b4xpages._getnativeparent(parent)));
return;

case 1:
this.state = -1;
_ziel = (String) result[0];
// A cancelled file choice writes nothing and shows no message.
if (_ziel== null || (_ziel).equals("")) { 
return;};
// The ending is checked case-insensitively: "out.CSV" is kept and "out" becomes "out.csv".
if (_ziel.toLowerCase().endsWith("."+_ext)==anywheresoftware.b4a.keywords.Common.False) { 
_ziel = _ziel+"."+_ext;};
// Any failure in Export_Log, including a rolled-back GMA stamp, ends in the error message instead
// of the success text.
try {
_anz = parent._export_log(_was,parent._lbl_export_in_datei.getText(),_ziel,parent._chk_usefilter.getChecked());
// CSV and ADIF have their own finish texts and the other formats share _txt_exp_fin; the count is
// the number of exported rows.
parent._xui.MsgboxAsync(ba,((_was).equals("CSV") ? parent._txt_csv_fin : ((_was).equals("ADIF") ? parent._txt_adif_fin : parent._txt_exp_fin))+anywheresoftware.b4a.keywords.Common.CRLF+BA.NumberToString(_anz)+" QSO"+anywheresoftware.b4a.keywords.Common.CRLF+_ziel,"Export");
 } 
       catch (Exception e) {
			ba.setLastException(e);
parent._xui.MsgboxAsync(ba,parent._txt_err+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),parent._txt_err_titel);
 };
if (true) break;

            }
        }
    }
}
public int  _export_log(String _was,String _quelle,String _ziel,boolean _usefilter) throws Exception{
 // writes the log DB _quelle (all rows, or those of the log view's filter) to _ziel as CSV, ADIF, CBR (Cabrillo), EDI or GMA (SOTA CSV V2)
anywheresoftware.b4j.objects.SQL _sql = null;
anywheresoftware.b4j.objects.SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
anywheresoftware.b4a.objects.collections.List _rows = null;
String[] _cols = null;
String[] _r = null;
String[] _h = null;
String[] _rs_s = null;
String[] _rs_r = null;
boolean[] _da = null;
String _call = "";
String _b = "";
String _d = "";
String _stamp = "";
int _i = 0;
int _z = 0;
_cols = _main._page_import._cols;
// Trimmed and upper-cased; the own call goes into the CBR header and QSO lines, the EDI PCall and
// the GMA rows.
_call = _box_exp_call.getText().trim().toUpperCase();
_sql = new anywheresoftware.b4j.objects.SQL();
// False keeps a missing source file from being created.
_sql.InitializeSQLite(__c.File.GetFileParent(_quelle),__c.File.GetName(_quelle),__c.False);
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
 // the columns of table log (old logs lack the last four), then id
_da = new boolean[14];
_sb.Append("SELECT "+_main._page_import._log_select(_sql,_da)+", id FROM log");
 // the filter as tablogview applies it
if (_usefilter && (_starter._varfilter).equals("") == false) { 
_sb.Append(" WHERE "+_starter._varfilter+" COLLATE NOCASE");};
// Ordered by id, so every format lists the QSOs in the order they were entered.
_sb.Append(" ORDER BY id");
_rows = new anywheresoftware.b4a.objects.collections.List();
_rows.Initialize();
_rs = _sql.ExecQuery(_sb.ToString());
while (_rs.NextRow()) {
// Fifteen values per row: 0 Datum, 1 Zeit, 2 Call, 3 Send, 4 Recive, 5 Band, 6 Mode, 7 vomBerg, 8
// zumBerg, 9 Kommentar, 10 to 13 the optional columns, and 14 the id.
_r = new String[15];
for (_i = 0; _i <= 14; _i++) {
_r[_i] = _rs.GetString2(_i);
 }
;
_rows.Add((Object)(_r));
 }
;
_rs.Close();
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
switch (BA.switchObjectToInt(_was,"CSV","ADIF","CBR","EDI","GMA")) {
case 0: {
// Header names come from _txt_loghead split on ";" and fall back to starter's colname for missing
// or empty parts; only columns 0 to 9 are exported.
_h = __c.Regex.Split(";",_txt_loghead);
for (_i = 0; _i <= 9; _i++) {
_sb.Append((_i>0) ? ";" : "").Append(_csv((_i<_h.length && (_h[_i]).equals("") == false) ? _h[_i] : _starter._colname[_i],";"));
 }
;
_sb.Append(__c.CRLF);
for (_z = 0; _z < _rows.getSize(); _z++) {
_r = (String[])(_rows.Get(_z));
// An eight-digit date is reformatted in the row array itself; the rows are not used again
// afterwards.
if (_r[0]!= null && __c.Regex.IsMatch("\\d{8}",_r[0])) { 
_r[0] = _servicemodul._datumformatieren(_r[0]);};
for (_i = 0; _i <= 9; _i++) {
_sb.Append((_i>0) ? ";" : "").Append(_csv(_r[_i],";"));
 }
;
_sb.Append(__c.CRLF);
 }
;
 break; }
case 1: {
_sb.Append("UDXLog_Win ADIF Export").Append(__c.CRLF);
// Each header field is written as <NAME:length>value, and <EOH> ends the header before the
// records.
_sb.Append(_adif("ADIF_VER","3.1.4")).Append(_adif("PROGRAMID","UDXLog_Win")).Append(_adif("PROGRAMVERSION",_main._varversion)).Append("<EOH>").Append(__c.CRLF);
for (_z = 0; _z < _rows.getSize(); _z++) {
_sb.Append(_adif_satz((String[])(_rows.Get(_z)),_da));
 }
;
 break; }
case 2: {
// The mode maps are loaded on the first use only.
if (_starter._mode_cbr.IsInitialized()==__c.False) { 
_starter._modemaps_init();};
// Reinitialized on each export, so the header holds just these three keys in insertion order.
_starter._data_cbr.Initialize();
_starter._data_cbr.Put((Object)("START-OF-LOG"),(Object)("3.0"));
_starter._data_cbr.Put((Object)("CREATED-BY"),(Object)("UDXLog_Win "+_main._varversion));
_starter._data_cbr.Put((Object)("CALLSIGN"),(Object)(_call));
for (_i = 0; _i < _starter._data_cbr.getSize(); _i++) {
_sb.Append(BA.ObjectToString(_starter._data_cbr.GetKeyAt(_i))+": "+BA.ObjectToString(_starter._data_cbr.GetValueAt(_i))).Append(__c.CRLF);
 }
;
for (_z = 0; _z < _rows.getSize(); _z++) {
_r = (String[])(_rows.Get(_z));
_d = _nz(_r[0]);
if (_d.length()==8) { 
// yyyyMMdd becomes yyyy-MM-dd; a date of any other length is written unchanged.
_d = _d.substring(0,4)+"-"+_d.substring(4,6)+"-"+_d.substring(6);};
_rs_s = _rst(_r[3]);
_rs_r = _rst(_r[4]);
// When _qrg_cbr gives "", the raw Band value is used as the frequency field.
_b = _servicemodul._qrg_cbr(_nz(_r[5]));
// An unknown mode is written as "DG"; time "14:05" is written as "1405"; _pad only lengthens
// fields to fixed widths and never cuts them.
_sb.Append("QSO: "+_pad((_b).equals("") ? _nz(_r[5]) : _b,5)+" "+BA.ObjectToString(_starter._mode_cbr.GetDefault((Object)(_nz(_r[6]).toUpperCase()),(Object)("DG")))+" "+_d+" "+_nz(_r[1]).replace(":","")+" "+_pad(_call,13)+" "+_pad(_rs_s[0],3)+" "+_pad(_rs_s[1],6)+" "+_pad(_nz(_r[2]),13)+" "+_pad(_rs_r[0],3)+" "+_pad(_rs_r[1],6)).Append(__c.CRLF);
 }
;
_sb.Append("END-OF-LOG:").Append(__c.CRLF);
 break; }
case 3: {
// EDI writes its own files, so _sb stays empty and the common write below is skipped.
_export_edi(_rows,_ziel,_call);
 break; }
case 4: {
for (_z = 0; _z < _rows.getSize(); _z++) {
_r = (String[])(_rows.Get(_z));
_d = _nz(_r[0]);
if (_d.length()==8) { 
// yyyyMMdd becomes dd/MM/yy, and other lengths stay as stored.
_d = _d.substring(6)+"/"+_d.substring(4,6)+"/"+_d.substring(2,4);};
// Field order: V2, own call, vomBerg, date, time, band, mode, worked call, zumBerg, and the
// COMMENT field read from Kommentar.
_sb.Append("V2,"+_csv(_call,",")+","+_csv(_r[7],",")+","+_d+","+_nz(_r[1]).replace(":","")+","+_gma_band(_nz(_r[5]))+","+_csv(_r[6],",")+","+_csv(_r[2],",")+","+_csv(_r[8],",")+","+_csv(_main._page_import._adif_wert(_r[9],"COMMENT"),",")).Append(__c.CRLF);
 }
;
 break; }
}
;
// By the time of the GMA stamp the export file is already written, so a failed stamp leaves the
// file in place but sets no stamps.
if ((_was).equals("EDI") == false) { 
__c.File.WriteString(__c.File.GetFileParent(_ziel),__c.File.GetName(_ziel),_sb.ToString());};
 // the rows sent to GMA get the upload stamp that LogFilter's GMA upload choice (spn_GMA_Upload) selects by
if ((_was).equals("GMA") && _da[10]) { 
// One stamp for every row of this export.
_stamp = BA.ObjectToString(_servicemodul._datum_ymd(" ").Get((Object)("All")));
// In a transaction, so the stamp is set on all exported rows or on none.
_sql.BeginTransaction();
try {
for (_z = 0; _z < _rows.getSize(); _z++) {
// Row index 14 is the id added to the SELECT.
_sql.ExecNonQuery2("UPDATE log SET GMA_Upload = ? WHERE id = ?",__c.ArrayToList(new Object[]{(Object)(_stamp),(Object)(((String[])(_rows.Get(_z)))[14])}));
 }
;
_sql.TransactionSuccessful();
 } 
       catch (Exception e) {
			ba.setLastException(e);
 // no stamp at all; Export_Click shows the error
_sql.Rollback();
_sql.Close();
// Rethrown after the rollback and Close so Export_Click shows the error.
throw e;
 };
 };
_sql.Close();
// The count covers all rows, also when EDI splits them over several files.
return _rows.getSize();
}
public String  _export_edi(anywheresoftware.b4a.objects.collections.List _rows,String _ziel,String _call) throws Exception{
 // EDI (REG1TEST): one file per band
anywheresoftware.b4a.objects.collections.List _baender = null;
anywheresoftware.b4a.objects.collections.List _rowbands = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _q = null;
String[] _r = null;
String[] _rs_s = null;
String[] _rs_r = null;
String _b = "";
String _d = "";
String _d1 = "";
String _d2 = "";
String _loc = "";
String _basis = "";
int _n = 0;
int _i = 0;
int _z = 0;
// The mode maps are loaded on the first use only.
if (_starter._mode_edi.IsInitialized()==__c.False) { 
_starter._modemaps_init();};
 // the band of each row, computed once
_baender = new anywheresoftware.b4a.objects.collections.List();
_baender.Initialize();
_rowbands = new anywheresoftware.b4a.objects.collections.List();
_rowbands.Initialize();
// Bands keep their first-seen order, and _rowbands holds each row's band at the row's own index.
for (_z = 0; _z < _rows.getSize(); _z++) {
_b = _edi_band((String[])(_rows.Get(_z)));
_rowbands.Add((Object)(_b));
if (_baender.IndexOf((Object)(_b))<0) { 
_baender.Add((Object)(_b));};
 }
;
// A ".edi" ending in any case is removed, so the band suffix goes before the extension.
_basis = _ziel.toLowerCase().endsWith(".edi") ? _ziel.substring(0,_ziel.length()-4) : _ziel;
for (_i = 0; _i < _baender.getSize(); _i++) {
_b = BA.ObjectToString(_baender.Get(_i));
_q = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_q.Initialize();
_n = 0;
_d1 = "";
_d2 = "";
_loc = "";
// Each band scans all rows again and keeps only the rows whose band matches.
for (_z = 0; _z < _rows.getSize(); _z++) {
_r = (String[])(_rows.Get(_z));
if ((BA.ObjectToString(_rowbands.Get(_z))).equals(_b)) { 
_n = (int) (_n+1);
_d = _nz(_r[0]);
// String comparison of yyyyMMdd gives first and last date; the first row of the band always sets
// _d1 because it starts empty.
if ((_d1).equals("") || _d.compareTo(_d1)<0) { 
_d1 = _d;};
if (_d.compareTo(_d2)>0) { 
_d2 = _d;};
// Taken from the first row of the band whose Kommentar yields a MY_GRIDSQUARE value.
if ((_loc).equals("")) { 
_loc = _main._page_import._adif_wert(_r[9],"MY_GRIDSQUARE");};
_rs_s = _rst(_r[3]);
_rs_r = _rst(_r[4]);
// Date as yyMMdd, time without colon, call, mode code (0 when unknown), sent RST and serial,
// received RST and serial, an empty field, the GRIDSQUARE from Kommentar, then empty trailing
// fields.
_q.Append(((_d.length()==8) ? _d.substring(2) : _d)+";"+_nz(_r[1]).replace(":","")+";"+_nz(_r[2])+";"+BA.ObjectToString(_starter._mode_edi.GetDefault((Object)(_nz(_r[6]).toUpperCase()),(Object)(0)))+";"+_rs_s[0]+";"+_rs_s[1]+";"+_rs_r[0]+";"+_rs_r[1]+";;"+_main._page_import._adif_wert(_r[9],"GRIDSQUARE")+";;;;;").Append(__c.CRLF);
 };
 }
;
// Reinitialized for each band, so each file gets only its own header values.
_starter._data_edi.Initialize();
_starter._data_edi.Put((Object)("TName"),(Object)(""));
_starter._data_edi.Put((Object)("TDate"),(Object)(_d1+";"+_d2));
_starter._data_edi.Put((Object)("PCall"),(Object)(_call));
_starter._data_edi.Put((Object)("PWWLo"),(Object)(_loc));
// "144MHz" becomes "144 MHz" in the header.
_starter._data_edi.Put((Object)("PBand"),(Object)(_b.replace("MHz"," MHz").replace("GHz"," GHz")));
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
_sb.Append("[REG1TEST;1]").Append(__c.CRLF);
for (_z = 0; _z < _starter._data_edi.getSize(); _z++) {
_sb.Append(BA.ObjectToString(_starter._data_edi.GetKeyAt(_z))+"="+BA.ObjectToString(_starter._data_edi.GetValueAt(_z))).Append(__c.CRLF);
 }
;
_sb.Append("[Remarks]").Append(__c.CRLF).Append("[QSORecords;"+BA.NumberToString(_n)+"]").Append(__c.CRLF).Append(_q.ToString()).Append("[END;]").Append(__c.CRLF);
// A single band writes base.edi; several bands write base_band.edi with commas replaced, e.g.
// "1,2GHz" gives base_1_2GHz.edi.
_d = (_baender.getSize()==1) ? _basis+".edi" : _basis+"_"+_b.replace(",","_")+".edi";
__c.File.WriteString(__c.File.GetFileParent(_d),__c.File.GetName(_d),_sb.ToString());
 }
;
return "";
}
public String  _edi_band(String[] _r) throws Exception{
String _b = "";
_b = _servicemodul._qrg_edi(_nz(_r[5]));
// Falls back to the raw Band value when _qrg_edi gives "".
return ((_b).equals("")) ? _nz(_r[5]) : _b;
}
public String  _gma_band(String _band) throws Exception{
 // band as SOTA CSV writes it (144MHz, 3.5MHz, 1.2GHz), from the Cabrillo band table
String _c = "";
// When this gives "", the raw band is returned unchanged.
_c = _servicemodul._qrg_cbr(_band).trim();
if ((_c).equals("")) { 
return _band;};
// A value ending in G only gets "Hz": "1.2G" gives "1.2GHz".
if (_c.endsWith("G")) { 
return _c+"Hz";};
if (Double.parseDouble(_c)>=1000) { 
// Values of 1000 and above are divided by 1000: "3500" gives "3.5MHz", "14000" gives 14.0 and then
// "14MHz"; "144" stays "144MHz".
_c = String.valueOf(Double.parseDouble(_c)/1000).replaceAll("\\.0$","");};
return _c+"MHz";
}
 // one ADIF field (also qsl_page's); a null value gives an empty field
public String  _adif(String _name,String _wert) throws Exception{
// The length is the character count of the value: _adif("MODE","SSB") gives "<MODE:3>SSB", and
// null gives "<MODE:0>".
return "<"+_name+":"+BA.NumberToString(_nz(_wert).length())+">"+_nz(_wert);
}
public String  _adif_feld(anywheresoftware.b4a.keywords.StringBuilderWrapper _sb,anywheresoftware.b4a.objects.collections.List _nulls,String _name,String _wert,String _col) throws Exception{
// A null value writes no field and adds the column name to the NULL list instead, so an import can
// tell NULL from an empty value, which is still written as a zero-length field.
if (_wert== null) { 
_nulls.Add((Object)(_col));
 }else {
_sb.Append(_adif(_name,_wert));
 };
return "";
}
public String  _adif_satz(String[] _r,boolean[] _da) throws Exception{
 // one ADIF record of a log row; import_page._adif_row reads it back into the same row:
 // standard fields where they carry the value unchanged, APP_UDXLOG_ fields where not,
 // Kommentar as written when it is made of ADIF fields (<comment:n>, <gridsquare:n>, ...), NULL columns in APP_UDXLOG_NULL
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
anywheresoftware.b4a.objects.collections.List _nulls = null;
anywheresoftware.b4a.objects.collections.List _k = null;
String[] _cols = null;
String _n = "";
int _i = 0;
_cols = _main._page_import._cols;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
_nulls = new anywheresoftware.b4a.objects.collections.List();
_nulls.Initialize();
_adif_feld(_sb,_nulls,"CALL",_r[2],"Call");
_adif_feld(_sb,_nulls,"QSO_DATE",_r[0],"Datum");
// Only an exact HH:MM time becomes TIME_ON ("14:05" gives "1405"); anything else is kept unchanged
// in APP_UDXLOG_ZEIT.
if (_r[1]!= null && __c.Regex.IsMatch("\\d{2}:\\d{2}",_r[1])) { 
_adif_feld(_sb,_nulls,"TIME_ON",_r[1].replace(":",""),"Zeit");
 }else {
_adif_feld(_sb,_nulls,"APP_UDXLOG_ZEIT",_r[1],"Zeit");
 };
 // band name, or a QRG (as tablogview tells them apart: "m" in the band)
if (_r[5]!= null && _r[5].toLowerCase().contains("m")==__c.False) { 
_adif_feld(_sb,_nulls,"APP_UDXLOG_QRG",_r[5],"Band");
if (__c.Regex.IsMatch("\\d+(\\.\\d+)?",_r[5])) { 
_adif_feld(_sb,_nulls,"FREQ",_r[5].contains(".") ? _r[5] : String.valueOf(Double.parseDouble(_r[5])/1000),"Band");};
 }else {
_adif_feld(_sb,_nulls,"BAND",_r[5],"Band");
 };
_adif_feld(_sb,_nulls,"MODE",_r[6],"Mode");
_adif_feld(_sb,_nulls,"RST_SENT",_r[3],"Send");
_adif_feld(_sb,_nulls,"RST_RCVD",_r[4],"Recive");
_adif_feld(_sb,_nulls,"MY_SIG_INFO",_r[7],"vomBerg");
_adif_feld(_sb,_nulls,"SIG_INFO",_r[8],"zumBerg");
// A null Kommentar goes into the NULL list; an empty one writes nothing at all.
if (_r[9]== null) { 
_nulls.Add((Object)("Kommentar"));
 }else if((_r[9]).equals("") == false) { 
_k = _main._page_import._adif_rows(_r[9]);
// Written raw only when it parses as exactly one record whose Kommentar equals the text, so the
// import gets the same value back.
if (_k.getSize()==1 && _r[9].equals(((String[])(_k.Get(0)))[9])) { 
_sb.Append(_r[9]);
 }else {
_adif_feld(_sb,_nulls,"APP_UDXLOG_KOMMENTAR",_r[9],"Kommentar");
 };
 };
// An optional column is written only when the log has it.
for (_i = 10; _i <= 13; _i++) {
if (_da[_i]) { 
_adif_feld(_sb,_nulls,"APP_UDXLOG_"+_cols[_i].toUpperCase(),_r[_i],_cols[_i]);};
 }
;
if (_nulls.getSize()>0) { 
_n = "";
for (_i = 0; _i < _nulls.getSize(); _i++) {
_n = _n+((_i>0) ? "," : "")+BA.ObjectToString(_nulls.Get(_i));
 }
;
// With Call and Kommentar null this gives "<APP_UDXLOG_NULL:14>Call,Kommentar".
_sb.Append(_adif("APP_UDXLOG_NULL",_n));
 };
_sb.Append("<EOR>").Append(__c.CRLF);
return _sb.ToString();
}
public String  _csv(String _s,String _sep) throws Exception{
_s = _nz(_s);
// Quoted only when needed: a;b becomes "a;b", and inner quotes are doubled; null becomes an empty
// field.
if (_s.contains(_sep) || _s.contains("\"") || _s.contains("\n") || _s.contains("\r")) { 
return "\""+_s.replace("\"","\"\"")+"\"";};
return _s;
}
public String  _nz(String _s) throws Exception{
return (_s== null) ? "" : _s;
}
public String  _pad(String _s,int _n) throws Exception{
// Only pads: a string already n characters long or longer is returned unchanged.
while (_s.length()<_n) {
_s = _s+" ";
 }
;
return _s;
}
public String[]  _rst(String _s) throws Exception{
 // "59 001" -> RST and serial number
String[] _t = null;
// "59" gives RST "59" and serial ""; an empty or null value gives two empty strings; parts after
// the second are ignored.
_t = __c.Regex.Split("\\s+",_nz(_s).trim());
return new String[]{(_t.length>0) ? _t[0] : "",(_t.length>1) ? _t[1] : ""};
}
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_fx = new anywheresoftware.b4j.objects.JFX();
_lbl_export_phat = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_export_in_datei = new anywheresoftware.b4j.objects.LabelWrapper();
_chk_usefilter = new anywheresoftware.b4j.objects.CheckboxWrapper();
_box_exp_call = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_btn_exp_datei = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_exp_csv = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_exp_adif = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_exp_cbr = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_exp_edi = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_exp_gma = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_exp_karte = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_exp_close = new anywheresoftware.b4j.objects.ButtonWrapper();
_txt_loghead = "";
_txt_err = "";
_txt_err_titel = "";
_txt_csv_fin = "";
_txt_adif_fin = "";
_txt_exp_fin = "";
return "";
}
public Object  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
/**
 * Only B4XPAGE_CREATED is dispatched here; any other name is reported as SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
