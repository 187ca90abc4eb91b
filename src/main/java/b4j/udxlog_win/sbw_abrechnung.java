/*
 * Builds a per-year summary of the summits worked, taken from all SQLite log files in the setup's
 * log folder. _sbw_einstieg gathers the QSO rows with a zumBerg value into _qsos and fills the
 * year combo. Selecting a year runs _sbw_rechnen through the combo's change event. _sbw_rechnen
 * groups _qsos by summit for that year and fills the table and the info label. _qsos is the shared
 * state, and the year combo stays empty until _sbw_einstieg has run.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class sbw_abrechnung extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("b4j.udxlog_win", "b4j.udxlog_win.sbw_abrechnung", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", b4j.udxlog_win.sbw_abrechnung.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_sbw_info = null;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_sbw_jahr = null;
public anywheresoftware.b4j.objects.TableViewWrapper _tbl_sbw = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_sbw_close = null;
/**
 * Rows from all log files, each a String array of zumBerg, Datum and Band. _sbw_einstieg fills it,
 * and _sbw_rechnen reads it again for each year chosen.
 */
public anywheresoftware.b4a.objects.collections.List _qsos = null;
public b4j.udxlog_win.main _main = null;
public b4j.udxlog_win.servicemodul _servicemodul = null;
public b4j.udxlog_win.dbutils _dbutils = null;
public b4j.udxlog_win.starter _starter = null;
public b4j.udxlog_win.b4xpages _b4xpages = null;
/**
 * Saves the window's form through starter and returns True, so the page may close.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(b4j.udxlog_win.sbw_abrechnung parent) {
this.parent = parent;
}
b4j.udxlog_win.sbw_abrechnung parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("321757953","Page: "+parent._b4xpages._getpageid(parent)+" CloseRequest",0);
parent._starter._formtomap_save(parent._b4xpages._getnativeparent(parent),parent._b4xpages._getpageid(parent));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

            }
        }
    }
}
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
_root = _root1;
_root.LoadLayout("SBW",ba);
_b4xpages._settitle(this,"SBW Abrechnung");
_b4xpages._getnativeparent(this).setIcon((javafx.scene.image.Image)(_fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo.png").getObject()));
// Four headers, matching the four entries of each row built in _sbw_rechnen.
_tbl_sbw.SetColumns(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Berg","erstes QSO","QSOs","Bänder"}));
_tbl_sbw.SetColumnWidth((int) (0),260);
_tbl_sbw.SetColumnWidth((int) (1),100);
_tbl_sbw.SetColumnWidth((int) (2),60);
_tbl_sbw.SetColumnWidth((int) (3),160);
return "";
}
public String  _btn_sbw_close_click() throws Exception{
_b4xpages._closepage(this);
return "";
}
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_fx = new anywheresoftware.b4j.objects.JFX();
_lbl_sbw_info = new anywheresoftware.b4j.objects.LabelWrapper();
_spn_sbw_jahr = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_tbl_sbw = new anywheresoftware.b4j.objects.TableViewWrapper();
_btn_sbw_close = new anywheresoftware.b4j.objects.ButtonWrapper();
_qsos = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public Object  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
 // the QSOs with a summit worked (zumBerg) of every log file in the log folder; the years found fill spn_sbw_jahr, the latest is counted
public String  _sbw_einstieg() throws Exception{
anywheresoftware.b4a.objects.collections.List _dateien = null;
anywheresoftware.b4a.objects.collections.List _jahre = null;
anywheresoftware.b4j.objects.SQL _sql_s = null;
String _pfad = "";
String _d = "";
int _i = 0;
// The folder comes from setup_page's _varlogpfad, so the settings read there decide which files
// are scanned.
_pfad = _main._setuppage._varlogpfad;
// Clears the rows of an earlier run, so every call scans the folder anew.
_qsos.Initialize();
_jahre = new anywheresoftware.b4a.objects.collections.List();
_jahre.Initialize();
// If the folder is not there, no file is read and the page ends up with no years and an empty
// table.
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(_pfad,"")) { 
_dateien = anywheresoftware.b4a.keywords.Common.File.ListFiles(_pfad);
for (_i = 0; _i <= _dateien.getSize()-1; _i++) {
_d = BA.ObjectToString(_dateien.Get(_i));
// Only names ending in .db, in any letter case, are opened; other files are skipped before a
// handle is made.
if (_d.toLowerCase().endsWith(".db")==anywheresoftware.b4a.keywords.Common.False) { 
continue;};
_sql_s = new anywheresoftware.b4j.objects.SQL();
try {
_sql_s.InitializeSQLite(_pfad,_d,anywheresoftware.b4a.keywords.Common.False);
// Files without a log table are skipped. The rows of each file are appended to _qsos, so QSOs from
// different files add up.
if (_dbutils._dbtableexists(_sql_s,"log")) { 
_dbutils._executememorytable_add(_sql_s,"SELECT zumBerg, Datum, Band FROM log WHERE zumBerg <> ''",(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0),_qsos);};
 } 
       catch (Exception e) {
			ba.setLastException(e);
// A file that fails to open or query is only logged; Close still runs and the loop goes on with
// the next file.
anywheresoftware.b4a.keywords.Common.LogImpl("321823507","SBW, "+_d+": "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
_sql_s.Close();
}
;
 };
for (_i = 0; _i <= _qsos.getSize()-1; _i++) {
_d = ((String[])(_qsos.Get(_i)))[(int) (1)];
// Years come from eight-digit dates, so "20230415" gives "2023". Each year is added only once.
if (_d!= null && anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d{8}",_d) && _jahre.IndexOf((Object)(_d.substring(0,4)))<0) { 
_jahre.Add((Object)(_d.substring(0,4)));};
}
;
// Sorted descending, so index 0 is the latest year.
_jahre.Sort(anywheresoftware.b4a.keywords.Common.False);
// The table and label are reset first, so when no years are found the page shows only "SBW: 0
// Berge".
_tbl_sbw.getItems().Clear();
_lbl_sbw_info.setText("SBW: 0 Berge");
_spn_sbw_jahr.getItems().Clear();
_spn_sbw_jahr.getItems().AddAll(_jahre);
// Going through -1 makes selecting index 0 a real change, so _sbw_rechnen runs even when index 0
// was selected before.
_spn_sbw_jahr.setSelectedIndex((int) (-1));
if (_jahre.getSize()>0) { 
_spn_sbw_jahr.setSelectedIndex((int) (0));};
return "";
}
 // one row per summit worked in the year: summit, date of the first QSO (dd.mm.yyyy), number of QSOs, bands; ordered by the first QSO
public String  _sbw_rechnen(String _jahr) throws Exception{
anywheresoftware.b4a.objects.collections.Map _berge = null;
anywheresoftware.b4a.objects.collections.Map _zahl = null;
anywheresoftware.b4a.objects.collections.List _schluessel = null;
anywheresoftware.b4a.objects.collections.List _rows = null;
String[] _q = null;
String[] _e = null;
String _berg = "";
String _band = "";
int _anz = 0;
int _i = 0;
// Maps a summit name to a String array of name, earliest date and band list; the arrays are
// changed in place below.
_berge = new anywheresoftware.b4a.objects.collections.Map();
_berge.Initialize();
 // number of QSOs per summit
_zahl = new anywheresoftware.b4a.objects.collections.Map();
_zahl.Initialize();
_schluessel = new anywheresoftware.b4a.objects.collections.List();
_schluessel.Initialize();
_anz = 0;
// _anz counts every QSO that passes the filters, across all summits.
for (_i = 0; _i <= _qsos.getSize()-1; _i++) {
_q = (String[])(_qsos.Get(_i));
// Skips rows with no summit or date, dates that are not eight digits, and dates from other years.
// startsWith compares the year prefix, so "2023" keeps "20230415".
if (_q[0]== null || _q[1]== null || anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d{8}",_q[1])==anywheresoftware.b4a.keywords.Common.False || _q[1].startsWith(_jahr)==anywheresoftware.b4a.keywords.Common.False) { 
continue;};
_berg = _q[0].trim();
// A summit that is blank after trimming is skipped. Trimming also merges names that differ only by
// outer blanks.
if ((_berg).equals("")) { 
continue;};
_anz = _anz+1;
if (_berge.ContainsKey((Object)(_berg))==anywheresoftware.b4a.keywords.Common.False) { 
_berge.Put((Object)(_berg),(Object)(new String[]{_berg,_q[1],""}));};
_e = (String[])(_berge.Get((Object)(_berg)));
// Dates are yyyymmdd strings, so compareTo finds the earliest: "20230301" replaces "20230415".
if (_q[1].compareTo(_e[1])<0) { 
_e[1] = _q[1];};
_zahl.Put((Object)(_berg),(Object)((int)(BA.ObjectToNumber(_zahl.GetDefault((Object)(_berg),(Object)(0))))+1));
_band = (_q[2]== null) ? "" : _q[2].trim();
// Both sides are framed with ", " so only whole bands match. With the list "20m, 40m", adding
// "40m" changes nothing, while "2m" makes it "20m, 40m, 2m", because "2m" is not found inside
// "20m".
if ((_band).equals("") == false && (", "+_e[2]+", ").contains(", "+_band+", ")==anywheresoftware.b4a.keywords.Common.False) { 
_e[2] = ((_e[2]).equals("")) ? _band : _e[2]+", "+_band;};
}
;
 // key "yyyymmdd|summit" sorts the summits by their first QSO
for (_i = 0; _i <= _berge.getSize()-1; _i++) {
_e = (String[])(_berge.GetValueAt(_i));
// A key such as "20230301|S1" sorts by first date, and by summit name when the dates are equal.
_schluessel.Add((Object)(_e[1]+"|"+_e[0]));
}
;
_schluessel.Sort(anywheresoftware.b4a.keywords.Common.True);
_rows = new anywheresoftware.b4a.objects.collections.List();
_rows.Initialize();
for (_i = 0; _i <= _schluessel.getSize()-1; _i++) {
// substring(9) drops the eight date digits and the bar, giving back the summit name used as the
// map key.
_e = (String[])(_berge.Get((Object)(BA.ObjectToString(_schluessel.Get(_i)).substring(9))));
// The count comes from _zahl; the first date is formatted by servicemodul._datumformatieren_sbw.
_rows.Add((Object)(new String[]{_e[0],_servicemodul._datumformatieren_sbw(_e[1]),BA.NumberToString((int)(BA.ObjectToNumber(_zahl.Get((Object)(_e[0]))))),_e[2]}));
}
;
_tbl_sbw.setItems(_rows);
// The label gives the number of summits and of QSOs for the year, for example "SBW 2023: 3 Berge,
// 12 QSOs".
_lbl_sbw_info.setText("SBW "+_jahr+": "+BA.NumberToString(_rows.getSize())+" Berge, "+BA.NumberToString(_anz)+" QSOs");
return "";
}
/**
 * Ignores the -1 selection set during refills; any other index recomputes for the chosen year.
 */
public String  _spn_sbw_jahr_selectedindexchanged(int _index,Object _value) throws Exception{
if (_index>=0) { 
_sbw_rechnen(BA.ObjectToString(_value));};
return "";
}
/**
 * Only B4XPAGE_CREATED is matched here; other names return SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
