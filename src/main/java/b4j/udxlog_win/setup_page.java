/*
 * Shows the application settings from setupservice's _setupkey map, keeps them in public fields
 * for other modules, and writes back only the values that changed. _read_setup copies the map into
 * the fields and onto the page, and _read_setup_running blocks saving while it does so.
 * _savevalues collects the page, stores the changed keys and reads them back through _read_setup.
 * Views whose Tag is a setting key are handled generically by _views_map; the save mode, list
 * position and eQSL login are handled one by one. The page also starts the reference, GPX and
 * extra-info services and shows their results when they report back.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class setup_page extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("b4j.udxlog_win", "b4j.udxlog_win.setup_page", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", b4j.udxlog_win.setup_page.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
/**
 * Holds the stored settings in _setupkey. Every read here uses it, and _views_map also uses it to
 * decide which views count as setting views.
 */
public b4j.udxlog_win.setupservice _kvs = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_setup_logpfad = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_setup_logpfad = null;
public b4j.udxlog_win.b4xcombobox _spinnersavemode = null;
public b4j.udxlog_win.b4xcombobox _spn_dateiformat = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_dateinamein = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_setup_lat = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_setup_lon = null;
public anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper _rb_listen_intern = null;
public anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper _rb_listen_extern = null;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_syslog_begrenzen = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_setup3_logv = null;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_setup3_logv = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_layout_small = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_setup3_infonewversion = null;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_refs_typ = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_refs = null;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_refs_ar = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_refs_list = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_refs_update = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_gpx_import = null;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_zinfo_was = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_zinfo_import = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_zinfo_export = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_eqsl_user_1 = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_eqsl_pw_1 = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_eqsl_user_2 = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_eqsl_pw_2 = null;
/**
 * The eQSL login last read or written; _save_eqsl compares the boxes against it. It starts empty,
 * so a save before _read_setup sees any filled box as a change.
 */
public anywheresoftware.b4a.objects.collections.Map _eqsl = null;
public String _varlogpfad = "";
public String _vardateformat = "";
/**
 * Set True only when the DateFormat read differs from the last one.
 */
public boolean _varchangedateform = false;
/**
 * Set True after a save has changed at least one key.
 */
public boolean _varchange = false;
/**
 * True while _read_setup fills the page, so a _savevalues call during the filling returns without
 * saving.
 */
public boolean _read_setup_running = false;
public boolean _setup_autosizeswitch = false;
public boolean _varsetup3_callup = false;
public boolean _varsetup3_fillzumberg = false;
public boolean _varsetup3_fillzumberg_tol = false;
public boolean _varsetup3_jumpp = false;
public boolean _varsetup3_autofill_namen = false;
public boolean _varsetup3_autofill_qsl = false;
public boolean _varsetup3_save_namen = false;
public boolean _varsetup3_save_locator = false;
public boolean _varsetup3_save_qsl = false;
public int _varsetup3_workb4_zeit = 0;
/**
 * The save mode whose formats _spn_dateiformat holds. The -1 set in _class_globals matches no
 * mode, so the first _fill_dateiformat call always fills the list.
 */
public int _dateiformat_mode = 0;
public b4j.udxlog_win.main _main = null;
public b4j.udxlog_win.servicemodul _servicemodul = null;
public b4j.udxlog_win.service_zusatz_info _service_zusatz_info = null;
public b4j.udxlog_win.get_gma_refs _get_gma_refs = null;
public b4j.udxlog_win.gpx_service _gpx_service = null;
public b4j.udxlog_win.setup _setup = null;
public b4j.udxlog_win.starter _starter = null;
public b4j.udxlog_win.b4xpages _b4xpages = null;
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(b4j.udxlog_win.setup_page parent) {
this.parent = parent;
}
b4j.udxlog_win.setup_page parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("316711681","Page: "+parent._b4xpages._getpageid(parent)+" CloseRequest",0);
 // the close raises B4XPage_Disappear, which saves the values and the window position
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

            }
        }
    }
}
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
_root = _root1;
_root.LoadLayout("Setup",ba);
_b4xpages._settitle(this,"Setup");
_b4xpages._getnativeparent(this).setIcon((javafx.scene.image.Image)(_fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo.png").getObject()));
 // index = SaveMode, as servicemodul.gendateiname reads it
_spinnersavemode._setitems(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Jahr","Monat","Woche","Tag","Eigener Name"}));
// A selection is set here so that _refs_typ and _zinfo_was find an item from the start.
_spn_refs_typ.setSelectedIndex((int) (0));
_spn_zinfo_was.setSelectedIndex((int) (0));
return "";
}
/**
 * Saves the settings first, then the window's form through starter.
 */
public String  _b4xpage_disappear() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("316777217","Page: "+_b4xpages._getpageid(this)+" Disappear",0);
_savevalues();
_starter._formtomap_save(_b4xpages._getnativeparent(this),_b4xpages._getpageid(this));
return "";
}
public String  _read_setup() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
String _s = "";
int _mode = 0;
// Set before anything is filled and cleared again at the end of the sub.
_read_setup_running = anywheresoftware.b4a.keywords.Common.True;
_m = _kvs._setupkey;
_varlogpfad = BA.ObjectToString(_m.Get((Object)("LogPfad")));
// A missing log folder is created from its parent and name, so the configured path exists after
// the read.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_varlogpfad,"")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.GetFileParent(_varlogpfad),anywheresoftware.b4a.keywords.Common.File.GetName(_varlogpfad));};
 // a new date format is taken over by the main page's timer
_s = BA.ObjectToString(_m.Get((Object)("DateFormat")));
if ((_s).equals(_vardateformat) == false) { 
_vardateformat = _s;
_varchangedateform = anywheresoftware.b4a.keywords.Common.True;
 };
_varsetup3_callup = _on("SetUp3_CallUp");
_varsetup3_fillzumberg = _on("SetUp3_FillZumBerg");
_varsetup3_fillzumberg_tol = _on("SetUp3_FillZumBerg_Tol");
_varsetup3_jumpp = _on("SetUp3_JumpP");
_varsetup3_autofill_namen = _on("SetUp3_AutoFill_Namen");
_varsetup3_autofill_qsl = _on("SetUp3_AutoFill_QSL");
_varsetup3_save_namen = _on("SetUp3_Save_Namen");
_varsetup3_save_locator = _on("SetUp3_Save_Locator");
_varsetup3_save_qsl = _on("SetUp3_Save_QSL");
_setup_autosizeswitch = _on("Setup_AutosizeSwitch");
_s = BA.ObjectToString(_m.Get((Object)("SetUp3_WorkB4_Zeit")));
if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d+",_s)) { 
// Only a string of digits is taken, so "30" gives 30. Empty, negative or other text gives 60.
_varsetup3_workb4_zeit = (int)(Double.parseDouble(_s));
 }else {
_varsetup3_workb4_zeit = (int) (60);
 };
_setup._varsetup3_sortlogview = BA.ObjectToString(_m.Get((Object)("SetUp3_SortLogView")));
 // the page shows the stored values
_views_map(anywheresoftware.b4a.keywords.Common.False,_m);
// Anything but "Extern", an empty value included, selects the internal list.
_rb_listen_extern.setSelected((BA.ObjectToString(_m.Get((Object)("Setup_Pos_BergListe")))).equals("Extern"));
_rb_listen_intern.setSelected(_rb_listen_extern.getSelected()==anywheresoftware.b4a.keywords.Common.False);
_mode = (int)(BA.ObjectToNumber(_m.Get((Object)("SaveMode"))));
 // the eQSL login is kept encrypted in UD_UDX.db (qsl_page reads it from there)
_eqsl = _servicemodul._readsetupmapencoded("eQSL");
_box_eqsl_user_1.setText(BA.ObjectToString(_eqsl.GetDefault((Object)("eQSL_User_1"),(Object)(""))));
_box_eqsl_pw_1.setText(BA.ObjectToString(_eqsl.GetDefault((Object)("eQSL_PW_1"),(Object)(""))));
_box_eqsl_user_2.setText(BA.ObjectToString(_eqsl.GetDefault((Object)("eQSL_User_2"),(Object)(""))));
_box_eqsl_pw_2.setText(BA.ObjectToString(_eqsl.GetDefault((Object)("eQSL_PW_2"),(Object)(""))));
// The format list is filled for the stored mode before SaveFormat is looked up among its items.
_fill_dateiformat(_mode);
_spinnersavemode._setselectedindex(_mode);
// SaveFormat is selected only when it is one of the mode's formats; otherwise the current
// selection stays.
if (_spn_dateiformat._indexof(BA.ObjectToString(_m.Get((Object)("SaveFormat"))))>=0) { 
_spn_dateiformat._setselectedindex(_spn_dateiformat._indexof(BA.ObjectToString(_m.Get((Object)("SaveFormat")))));};
 // the main page's band list follows the Band_ switches
_b4xpages._mainpage()._spinner1_update();
_read_setup_running = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * True only for the stored string "1"; "0" or a missing key gives false.
 */
public boolean  _on(String _key) throws Exception{
return (BA.ObjectToString(_kvs._setupkey.Get((Object)(_key)))).equals("1");
}
 // every check box, text field and combo box whose Tag is a setting key: ToMap = False fills it from M, True puts its value (in stored form) into M
public String  _views_map(boolean _tomap,anywheresoftware.b4a.objects.collections.Map _m) throws Exception{
anywheresoftware.b4a.BA.IterableList _views = null;
anywheresoftware.b4a.objects.B4XViewWrapper _v = null;
anywheresoftware.b4j.objects.CheckboxWrapper _chk = null;
anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _txt = null;
anywheresoftware.b4j.objects.ComboBoxWrapper _cmb = null;
String _key = "";
int _i = 0;
// Walks every view under the root, nested ones included.
_views = _root.GetAllViewsRecursive();
for (_i = 0; _i <= _views.getSize()-1; _i++) {
_v = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _views.Get(_i));
// A view counts only when its Tag is a String that is already a key in _setupkey, so a new setting
// needs a stored key before it is mapped.
if ((_v.getTag() instanceof String)==false || _kvs._setupkey.ContainsKey(_v.getTag())==false) { 
continue;};
_key = BA.ObjectToString(_v.getTag());
if (_v.getObjectOrNull() instanceof javafx.scene.control.CheckBox) { 
_chk = (anywheresoftware.b4j.objects.CheckboxWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.CheckboxWrapper(), _v.getObject());
if (_tomap) { 
// Check boxes are stored as "1" or "0", the form that _on reads.
_m.Put((Object)(_key),(Object)(_chk.getChecked() ? "1" : "0"));
 }else {
_chk.setChecked((BA.ObjectToString(_m.Get((Object)(_key)))).equals("1"));
 };
 }else if(_v.getObjectOrNull() instanceof javafx.scene.control.TextField) { 
_txt = (anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper(), _v.getObject());
if (_tomap) { 
// Text is trimmed before it is stored.
_m.Put((Object)(_key),(Object)(_txt.getText().trim()));
 }else {
_txt.setText(BA.ObjectToString(_m.Get((Object)(_key))));
 };
 }else if(_v.getObjectOrNull() instanceof javafx.scene.control.ComboBox) { 
_cmb = (anywheresoftware.b4j.objects.ComboBoxWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.ComboBoxWrapper(), _v.getObject());
if (_tomap) { 
// A combo box with no selection puts no key into M, so _savevalues leaves its stored value as it
// is.
if (_cmb.getSelectedIndex()>=0) { 
_m.Put((Object)(_key),_cmb.getItems().Get(_cmb.getSelectedIndex()));};
 }else {
// The stored value is looked up among the items; a value not among them gives -1, which clears the
// selection.
_cmb.setSelectedIndex(_cmb.getItems().IndexOf(_m.Get((Object)(_key))));
 };
 };
}
return "";
}
 // saves the settings the user changed on the page
public String  _savevalues() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _changed = null;
int _i = 0;
// No saving happens while _read_setup is filling the page.
if (_read_setup_running) { 
return "";};
// The eQSL login is saved on its own encoded path, before the plain settings.
_save_eqsl();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// Collects every mapped view into a new map, in stored form.
_views_map(anywheresoftware.b4a.keywords.Common.True,_m);
_m.Put((Object)("Setup_Pos_BergListe"),(Object)(_rb_listen_extern.getSelected() ? "Extern" : "Intern"));
if (_spinnersavemode._getselectedindex()>=0) { 
// Refilling for the selected mode first keeps SaveFormat one of that mode's formats. If the mode
// changed since the list was filled, index 0 is taken.
_fill_dateiformat(_spinnersavemode._getselectedindex());
_m.Put((Object)("SaveMode"),(Object)(BA.NumberToString(_spinnersavemode._getselectedindex())));
_m.Put((Object)("SaveFormat"),(Object)(_spn_dateiformat._getselecteditem()));
 };
_changed = new anywheresoftware.b4a.objects.collections.Map();
_changed.Initialize();
for (_i = 0; _i <= _m.getSize()-1; _i++) {
// Values are compared as strings against _setupkey, so "1" against "1" counts as unchanged, and a
// key missing from _setupkey counts as changed.
if (BA.ObjectToString(_m.GetValueAt(_i)).equals(BA.ObjectToString(_kvs._setupkey.Get(_m.GetKeyAt(_i)))) == false) { 
_changed.Put(_m.GetKeyAt(_i),_m.GetValueAt(_i));};
}
// When nothing changed, nothing is written and _read_setup is not rerun.
if (_changed.getSize()==0) { 
return "";};
anywheresoftware.b4a.keywords.Common.LogImpl("316842769","Setup saved: "+BA.ObjectToString(_changed),0);
 // the main page loads the window positions of the other layout at the next start
if (_changed.ContainsKey((Object)("SetUp3_Layout"))) { 
_changed.Put((Object)("SetUp3_Layout_Changed"),(Object)("ja"));};
// Only the changed keys go to _savesetupmap under "Setup". _read_setup then takes the stored
// values back into the fields and onto the page.
_kvs._savesetupmap("Setup",_changed);
_varchange = anywheresoftware.b4a.keywords.Common.True;
_read_setup();
return "";
}
 // saves the eQSL login when it changed
public String  _save_eqsl() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
// User names are trimmed; passwords are kept exactly as typed.
_m = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("eQSL_User_1"),(Object)(_box_eqsl_user_1.getText().trim()),(Object)("eQSL_PW_1"),(Object)(_box_eqsl_pw_1.getText()),(Object)("eQSL_User_2"),(Object)(_box_eqsl_user_2.getText().trim()),(Object)("eQSL_PW_2"),(Object)(_box_eqsl_pw_2.getText())});
for (_i = 0; _i <= _m.getSize()-1; _i++) {
// A key missing from _eqsl compares as "". The first difference writes all four values at once and
// ends the loop, so one write covers any number of changes.
if ((BA.ObjectToString(_m.GetValueAt(_i))).equals(BA.ObjectToString(_eqsl.GetDefault(_m.GetKeyAt(_i),(Object)("")))) == false) { 
_servicemodul._writesetupmapencodet("eQSL",_m);
_eqsl = _m;
return "";
 };
}
return "";
}
 // the file name formats of a save mode (Jahr, Monat, Woche, Tag, Eigener Name)
public String  _fill_dateiformat(int _mode) throws Exception{
String[] _items = null;
// The same mode as already filled returns at once, so the user's format choice is kept.
if (_mode==_dateiformat_mode) { 
return "";};
_dateiformat_mode = _mode;
switch (_mode) {
case 0: {
_items = new String[]{"UDXLog_yyyy"};
 break; }
case 1: {
_items = new String[]{"UDXLog_yyyy_mm","UDXLog_mm_yyyy"};
 break; }
case 2: {
_items = new String[]{"UDXLog_yyyy_ww","UDXLog_ww_yyyy"};
 break; }
case 3: {
_items = new String[]{"UDXLog_yyyy_mm_dd","UDXLog_dd_mm_yyyy"};
 break; }
// Mode 4, and any other value, gets the single entry "-".
default: {
_items = new String[]{"-"};
 break; }
}
;
_spn_dateiformat._setitems(anywheresoftware.b4a.keywords.Common.ArrayToList(_items));
_spn_dateiformat._setselectedindex((int) (0));
// The own-name field is enabled only in mode 4.
_lbl_dateinamein.setEnabled(_mode==4);
return "";
}
/**
 * Each new save mode refills the formats and selects the first one.
 */
public String  _spinnersavemode_selectedindexchanged(int _index) throws Exception{
_fill_dateiformat(_index);
return "";
}
public String  _btn_setup_logpfad_click() throws Exception{
String _dir = "";
_dir = _servicemodul._browse_dir("",_box_setup_logpfad.getText(),(Object)(_b4xpages._getnativeparent(this)));
// A null or empty result, as when the chooser is cancelled, leaves the path field as it is.
if (_dir!= null && (_dir).equals("") == false) { 
_box_setup_logpfad.setText(_dir);};
return "";
}
 // the main page shows the page and waits for UpdateValues_Fin
public String  _updatevalues(b4j.udxlog_win.b4xmainpage _page) throws Exception{
_read_setup();
// Called delayed, so UpdateValues_Fin runs after this event has finished, with the fields already
// read.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,(Object)(_page),"UpdateValues_Fin");
return "";
}
public String  _btn_refs_list_click() throws Exception{
// "COTA" asks for the area list "tv_cota" and "LH" for "lh". Any other type, or none selected
// (""), shows the message.
switch (BA.switchObjectToInt(_refs_typ(),"COTA","LH")) {
case 0: {
_get_gma_refs._cota_lh_get_ar("tv_cota");
 break; }
case 1: {
_get_gma_refs._cota_lh_get_ar("lh");
 break; }
default: {
_xui.MsgboxAsync(ba,"Eine Gebietsliste gibt es nur für COTA und LH.","Referenzen");
 break; }
}
;
return "";
}
/**
 * An empty reference stops here with a message, before the type is checked.
 */
public String  _btn_refs_update_click() throws Exception{
String _ref = "";
_ref = _box_refs.getText().trim();
if ((_ref).equals("")) { 
_xui.MsgboxAsync(ba,"Bitte Referenz bzw. DXCC eingeben.","Referenzen");
return "";
 };
// GMA, COTA, LH and MILLS each start their own update; any other type does nothing and shows
// nothing.
switch (BA.switchObjectToInt(_refs_typ(),"GMA","COTA","LH","MILLS")) {
case 0: {
_get_gma_refs._getdatendb(_ref);
 break; }
case 1: {
_get_gma_refs._cota_update(_ref);
 break; }
case 2: {
_get_gma_refs._lh_update(_ref);
 break; }
case 3: {
_get_gma_refs._mills_update(_ref);
 break; }
}
;
return "";
}
/**
 * Returns the selected type text, or "" when none is selected.
 */
public String  _refs_typ() throws Exception{
if (_spn_refs_typ.getSelectedIndex()<0) { 
return "";};
return BA.ObjectToString(_spn_refs_typ.getItems().Get(_spn_refs_typ.getSelectedIndex()));
}
/**
 * Copies the chosen area into the reference box; null, as when the list is cleared, is ignored.
 */
public String  _spn_refs_ar_valuechanged(Object _value) throws Exception{
if (_value!= null) { 
_box_refs.setText(BA.ObjectToString(_value));};
return "";
}
/**
 * Closes the progress dialog, then replaces the area list. On failure the list stays empty and a
 * message is shown.
 */
public String  _getdatendb_ar_list_fin(boolean _success,anywheresoftware.b4a.objects.collections.List _ar_list) throws Exception{
_servicemodul._progdiagalt_off();
_spn_refs_ar.getItems().Clear();
if (_success) { 
_spn_refs_ar.getItems().AddAll(_ar_list);
 }else {
_xui.MsgboxAsync(ba,"Die Gebietsliste konnte nicht geladen werden.","Referenzen");
 };
return "";
}
/**
 * Closes both kinds of progress dialog before reporting the result.
 */
public String  _gpx_service_fin(boolean _success,String _err) throws Exception{
_servicemodul._progdiagalt_off();
_servicemodul._progdiagspin_off();
if (_success) { 
_xui.MsgboxAsync(ba,"Die Referenzen wurden gespeichert.","Referenzen");
 }else {
_xui.MsgboxAsync(ba,"Fehler: "+_err,"Referenzen");
 };
return "";
}
public String  _btn_gpx_import_click() throws Exception{
anywheresoftware.b4j.objects.FileChooserWrapper _fc = null;
String _f = "";
_fc = new anywheresoftware.b4j.objects.FileChooserWrapper();
_fc.Initialize();
_fc.SetExtensionFilter("GPX",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("*.gpx")}));
_f = _fc.ShowOpen(_b4xpages._getnativeparent(this));
// Only .gpx files are offered; a cancelled chooser starts nothing.
if (_f== null || (_f).equals("")) { 
return "";};
// The folder, file and task are set on gpx_service before _service_start is called.
_gpx_service._parsfile_pfad = anywheresoftware.b4a.keywords.Common.File.GetFileParent(_f);
_gpx_service._parsfile_datei = anywheresoftware.b4a.keywords.Common.File.GetName(_f);
_gpx_service._dowhat = "Parse";
_gpx_service._service_start();
return "";
}
/**
 * Returns the item at the selected index; _b4xpage_created sets index 0, so a selection exists
 * from the start.
 */
public String  _zinfo_was() throws Exception{
return BA.ObjectToString(_spn_zinfo_was.getItems().Get(_spn_zinfo_was.getSelectedIndex()));
}
public String  _btn_zinfo_import_click() throws Exception{
anywheresoftware.b4j.objects.FileChooserWrapper _fc = null;
String _f = "";
_fc = new anywheresoftware.b4j.objects.FileChooserWrapper();
_fc.Initialize();
_f = _fc.ShowOpen(_b4xpages._getnativeparent(this));
if (_f== null || (_f).equals("")) { 
return "";};
_service_zusatz_info._import(_zinfo_was(),anywheresoftware.b4a.keywords.Common.File.GetFileParent(_f),anywheresoftware.b4a.keywords.Common.File.GetName(_f));
return "";
}
public String  _btn_zinfo_export_click() throws Exception{
anywheresoftware.b4j.objects.FileChooserWrapper _fc = null;
String _f = "";
_fc = new anywheresoftware.b4j.objects.FileChooserWrapper();
_fc.Initialize();
// ShowSave's path is split into folder and name for the export.
_f = _fc.ShowSave(_b4xpages._getnativeparent(this));
if (_f== null || (_f).equals("")) { 
return "";};
// The export returns its success directly, so the message is shown right here.
if (_service_zusatz_info._export(_zinfo_was(),anywheresoftware.b4a.keywords.Common.File.GetFileParent(_f),anywheresoftware.b4a.keywords.Common.File.GetName(_f))) { 
_xui.MsgboxAsync(ba,"Export beendet: "+_f,_zinfo_was());
 }else {
_xui.MsgboxAsync(ba,"Export fehlgeschlagen: "+_f,_zinfo_was());
 };
return "";
}
/**
 * The first count is shown after "Importiert", the second after "Fehler".
 */
public String  _z_info_service_import_fin(int _gc,int _bc) throws Exception{
_xui.MsgboxAsync(ba,"Importiert: "+BA.NumberToString(_gc)+"\nFehler: "+BA.NumberToString(_bc),_zinfo_was());
return "";
}
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_fx = new anywheresoftware.b4j.objects.JFX();
_kvs = new b4j.udxlog_win.setupservice();
_box_setup_logpfad = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_btn_setup_logpfad = new anywheresoftware.b4j.objects.ButtonWrapper();
_spinnersavemode = new b4j.udxlog_win.b4xcombobox();
_spn_dateiformat = new b4j.udxlog_win.b4xcombobox();
_lbl_dateinamein = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_box_setup_lat = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_box_setup_lon = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_rb_listen_intern = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
_rb_listen_extern = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
_spn_syslog_begrenzen = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_lbl_setup3_logv = new anywheresoftware.b4j.objects.LabelWrapper();
_spn_setup3_logv = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_chk_setup3_layout_small = new anywheresoftware.b4j.objects.CheckboxWrapper();
_chk_setup3_infonewversion = new anywheresoftware.b4j.objects.CheckboxWrapper();
_spn_refs_typ = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_box_refs = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_spn_refs_ar = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_btn_refs_list = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_refs_update = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_gpx_import = new anywheresoftware.b4j.objects.ButtonWrapper();
_spn_zinfo_was = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_btn_zinfo_import = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_zinfo_export = new anywheresoftware.b4j.objects.ButtonWrapper();
_box_eqsl_user_1 = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_box_eqsl_pw_1 = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_box_eqsl_user_2 = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_box_eqsl_pw_2 = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_eqsl = new anywheresoftware.b4a.objects.collections.Map();
_varlogpfad = "";
_vardateformat = "";
_varchangedateform = false;
_varchange = false;
_read_setup_running = false;
_setup_autosizeswitch = false;
_varsetup3_callup = false;
_varsetup3_fillzumberg = false;
_varsetup3_fillzumberg_tol = false;
_varsetup3_jumpp = false;
_varsetup3_autofill_namen = false;
_varsetup3_autofill_qsl = false;
_varsetup3_save_namen = false;
_varsetup3_save_locator = false;
_varsetup3_save_qsl = false;
_varsetup3_workb4_zeit = 0;
_dateiformat_mode = -1;
return "";
}
public Object  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
/**
 * Matches four event names and converts their arguments; any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
if (BA.fastSubCompare(sub, "GPX_SERVICE_FIN"))
	return _gpx_service_fin((Boolean) args[0],(String) args[1]);
if (BA.fastSubCompare(sub, "GETDATENDB_AR_LIST_FIN"))
	return _getdatendb_ar_list_fin((Boolean) args[0],(anywheresoftware.b4a.objects.collections.List) args[1]);
if (BA.fastSubCompare(sub, "Z_INFO_SERVICE_IMPORT_FIN"))
	return _z_info_service_import_fin(((Number) args[0]).intValue(),((Number) args[1]).intValue());
return BA.SubDelegator.SubNotFound;
}
}
