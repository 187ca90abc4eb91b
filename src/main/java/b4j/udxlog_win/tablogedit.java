/*
 * Edits stored log entries on a JavaFX page. The user can change one record, identified by
 * _varid2edit, or every row currently multi-selected on the main page's log view. _b4xpage_created
 * loads the layout, fills the band and QSL combo boxes and hides the QRG input and both suggestion
 * lists. The text-change handlers uppercase the call field, add suffixes and fill suggestion lists
 * for the two text fields that end in "berg". The save click copies the combo selections into
 * fields and checks date and time, asking the user first when either is invalid. It then calls
 * _save_multi or _save_single, which must run after those fields are set, because they read them
 * instead of the controls; both record changed ids in ChangedIDs and rebuild the log view table.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Page class driven by the B4XPages lifecycle callbacks below; the view fields are filled by the
 * layout loaded in _b4xpage_created, and the module fields near the end give access to the
 * program's other modules.
 */
public class tablogedit extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method lookup table for this class's event subs, shared by all instances; it is filled from
     * the first instance's class and then reused by later ones.
     */
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA runtime object only once per instance, then runs _class_globals so every
     * field gets a fresh wrapper before the layout is loaded.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("b4j.udxlog_win", "b4j.udxlog_win.tablogedit", this);
            // Only the first instance pays for loading the sub table by reflection; later
            // instances take the static copy.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        // In shell mode _class_globals is invoked by reflection with a null argument; otherwise it
        // is raised as the "class_globals" event.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", b4j.udxlog_win.tablogedit.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
/**
 * Sent report text; _rapport prefills it, and both save paths write it to column colname[3].
 */
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_send = null;
/**
 * Frequency input: when visible the page is in QRG mode and the saved band is this text with ","
 * turned into "."; when hidden the band comes from _spinner1_e.
 */
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_qrg = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_khz = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_band_col = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_log_vom = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_log_datum = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_datum = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_log_zeit = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_zeit = null;
public anywheresoftware.b4j.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_rst_s = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_recive = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_rst_r = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_log_zum = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_save = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_clear = null;
/**
 * Band combo box; _b4xpage_created adds four bands, and the Label8 double-click dialog can append
 * more.
 */
public anywheresoftware.b4j.objects.ComboBoxWrapper _spinner1_e = null;
public anywheresoftware.b4j.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4j.objects.LabelWrapper _label9 = null;
/**
 * Mode combo box whose value change drives _rapport; its selected item is saved to column
 * colname[6].
 */
public anywheresoftware.b4j.objects.ComboBoxWrapper _spinner2_e = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_comment = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_bemerkung = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_vomberg = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_locator = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_locator_in = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_name = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_name = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_qsl_s = null;
/**
 * QSL-sent combo box whose items have the form "code ; text"; only the trimmed, uppercased code
 * before ";" is stored.
 */
public anywheresoftware.b4j.objects.ComboBoxWrapper _spn_qsl_s = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_call_e = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_zumberg = null;
/**
 * Suggestion list under _lbl_vomberg; it is hidden at creation, whenever the call field changes or
 * gains focus, and after a pick.
 */
public anywheresoftware.b4j.objects.ListViewWrapper _listview_vberg = null;
public anywheresoftware.b4j.objects.ListViewWrapper _listview_zberg = null;
/**
 * Date parts from splitting the date text on starter._vardatumtrenn; only _save_single fills it.
 */
public String[] _datumsplit = null;
/**
 * Results of servicemodul date and time checks, refreshed on each save click; _save_single reads
 * _testdater to decide whether to reorder the date.
 */
public boolean _testdater = false;
public boolean _testtimer = false;
/**
 * Id of the record being edited; it is bound as the "id" condition in _save_single and cleared
 * when the page is closed by either button.
 */
public String _varid2edit = "";
/**
 * Copies of the combo selections, taken by the save click before _save_single or _save_multi reads
 * them.
 */
public String _spinner1_selecteditem = "";
public String _spinner2_selecteditem = "";
public String _spn_qsl_s_selecteditem = "";
/**
 * Set on the first Enter in the call field; while it is true, any text change of that field runs
 * the save click.
 */
public boolean _varsavecalls = false;
/**
 * Caret position in the call field, saved before setText calls move the caret and restored after
 * them.
 */
public int _poscursorcall = 0;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_qsl_rcvd = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _box_qsl_r = null;
/**
 * Serializer that turns the update message into bytes for _senddata.
 */
public anywheresoftware.b4a.randomaccessfile.B4XSerializator _ser = null;
public b4j.example.cssutils _cssutils = null;
public b4j.example.dateutils _dateutils = null;
public b4j.udxlog_win.main _main = null;
public b4j.udxlog_win.servicemodul _servicemodul = null;
public b4j.udxlog_win.dbutils _dbutils = null;
public b4j.udxlog_win.service_zusatz_info _service_zusatz_info = null;
public b4j.udxlog_win.get_gma_refs _get_gma_refs = null;
public b4j.udxlog_win.comaputilities _comaputilities = null;
public b4j.udxlog_win.dxcc_modul _dxcc_modul = null;
public b4j.udxlog_win.eqsl_upload _eqsl_upload = null;
public b4j.udxlog_win.gpx_modul _gpx_modul = null;
public b4j.udxlog_win.gpx_service _gpx_service = null;
public b4j.udxlog_win.karte _karte = null;
public b4j.udxlog_win.loc_service _loc_service = null;
public b4j.udxlog_win.logcheck _logcheck = null;
public b4j.udxlog_win.merge_service _merge_service = null;
public b4j.udxlog_win.setup _setup = null;
public b4j.udxlog_win.starter _starter = null;
public b4j.udxlog_win.b4xcollections _b4xcollections = null;
public b4j.udxlog_win.b4xpages _b4xpages = null;
public b4j.udxlog_win.httputils2service _httputils2service = null;
public b4j.udxlog_win.xuiviewsutils _xuiviewsutils = null;
/**
 * Lifecycle callback that only logs the page id.
 */
public String  _b4xpage_appear() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("315007745","Page: "+_b4xpages._getpageid(this)+" Appear",0);
return "";
}
public String  _b4xpage_background() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("315204353","Page: "+_b4xpages._getpageid(this)+" Background",0);
return "";
}
/**
 * Close request: saves the window state through starter and completes with True, which lets
 * B4XPages close the page.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * State machine for the close request: state 0 runs the whole body once, and -1 ends it.
 */
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(b4j.udxlog_win.tablogedit parent) {
this.parent = parent;
}
b4j.udxlog_win.tablogedit parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("315269889","Page: "+parent._b4xpages._getpageid(parent)+" CloseRequest",0);
// Window geometry is stored under the page id before closing, the same way _b4xpage_disappear and
// _b4xpage_resize do.
parent._starter._formtomap_save(parent._b4xpages._getnativeparent(parent),parent._b4xpages._getpageid(parent));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

            }
        }
    }
}
/**
 * Builds the page: picks the small or normal layout, sets title and icon, starts in band mode with
 * the lists hidden, fills the combos and attaches a key filter to each text field.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
anywheresoftware.b4j.agraham.reflection.Reflection _reflector = null;
anywheresoftware.b4a.objects.B4XViewWrapper _bbb = null;
anywheresoftware.b4a.BA.IterableList _views = null;
int _i = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("313959169","TabLogEdit Create.....",0);
_root = _root1;
// The small-layout setting is a string, so it is compared with "1" as text.
if ((_b4xpages._mainpage()._setup_smalllayout).equals(BA.NumberToString(1))) { 
_root.LoadLayout("LogEdit_small",ba);
 }else {
_root.LoadLayout("LogEdit",ba);
 };
_b4xpages._settitle(this,"Log Edit");
_b4xpages._getnativeparent(this);
_b4xpages._getnativeparent(this).setIcon((javafx.scene.image.Image)(_fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo.png").getObject()));
// Suggestion lists stay hidden until text is typed into their fields.
_listview_vberg.setVisible(anywheresoftware.b4a.keywords.Common.False);
_listview_zberg.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Flag on the main page that is passed to servicemodul._executelistview_1; every place that hides
// a list here also resets it to False.
_b4xpages._mainpage()._gma_jn_select = anywheresoftware.b4a.keywords.Common.False;
// With QRG and kHz hidden, the save click takes the band from _spinner1_e.
_lbl_khz.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lbl_qrg.setVisible(anywheresoftware.b4a.keywords.Common.False);
_spinner1_e.getItems().AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList((Object[])(new String[]{"2m","70cm","23cm","13cm"})));
_spn_qsl_s.getItems().AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList((Object[])(new String[]{"","Y ; Gesendet","N ; Nein","- ; Nie","P ; Print/Export","C ; CBA","Y_C ; CBA Send"})));
// Selecting index 0 matters because the save click reads Items.Get(SelectedIndex) of _spinner2_e
// and _spn_qsl_s without checking for -1; for _spn_qsl_s index 0 is the empty entry, so the saved
// code is "".
_spinner1_e.setSelectedIndex((int) (0));
_spinner2_e.setSelectedIndex((int) (0));
_spn_qsl_s.setSelectedIndex((int) (0));
_reflector = new anywheresoftware.b4j.agraham.reflection.Reflection();
_bbb = new anywheresoftware.b4a.objects.B4XViewWrapper();
// GetAllViewsRecursive also returns views nested in panels, so fields inside containers get the
// filter too.
_views = _root.GetAllViewsRecursive();
 // every text field of the layout gets the "keypressed" event filter
{
final int step65 = 1;
final int limit65 = (int) (_views.getSize()-1);
_i = (int) (0) ;
// Inclusive loop up to size-1; an empty view list skips it.
for (;_i <= limit65 ;_i = _i + step65 ) {
_bbb = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _views.Get(_i));
if (_bbb.getObjectOrNull() instanceof javafx.scene.control.TextField) { 
_reflector.Target = _bbb.getObject();
// KeyEvent.ANY makes the filter fire for every key event type (pressed, released, typed), all
// under the one "keypressed" event name.
_reflector.AddEventFilter(ba,"keypressed","javafx.scene.input.KeyEvent.ANY");
 };
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("313959209","....finish",0);
return "";
}
/**
 * Saves the window state each time the page is hidden.
 */
public String  _b4xpage_disappear() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("315073281","Page: "+_b4xpages._getpageid(this)+" Disappear",0);
_starter._formtomap_save(_b4xpages._getnativeparent(this),_b4xpages._getpageid(this));
return "";
}
public String  _b4xpage_foreground() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("315138817","Page: "+_b4xpages._getpageid(this)+" Foreground",0);
return "";
}
/**
 * Logs the new size and stores the window state on every resize.
 */
public String  _b4xpage_resize(int _width,int _height) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("315335425","=>Resize"+_b4xpages._getpageid(this)+": "+BA.NumberToString(_width)+", "+BA.NumberToString(_height),0);
_starter._formtomap_save(_b4xpages._getnativeparent(this),_b4xpages._getpageid(this));
return "";
}
/**
 * Leaves without writing anything: the edit id is cleared and the page closed.
 */
public String  _btn_clear_click() throws Exception{
_varid2edit = "";
_b4xpages._closepage(this);
return "";
}
/**
 * Starts the save state machine; control comes back here at the first wait, while the dialog is
 * open.
 */
public void  _btn_save_click() throws Exception{
new ResumableSub_btn_Save_Click(this).resume(ba, null);
}
/**
 * Save flow: the selections are copied, date and time are checked, the user confirms if needed,
 * then one of the two save methods runs and the page closes.
 */
public static class ResumableSub_btn_Save_Click extends BA.ResumableSub {
public ResumableSub_btn_Save_Click(b4j.udxlog_win.tablogedit parent) {
this.parent = parent;
}
b4j.udxlog_win.tablogedit parent;
/**
 * _save_jn decides whether anything is written; _dialogresult holds the button chosen in the
 * confirmation box.
 */
boolean _save_jn = false;
int _dialogresult = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("314090241","btn_Save_Click",0);
if (true) break;

case 1:
this.state = 8;
 // band mode: the band comes from spinner1_e
if (parent._lbl_qrg.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
;}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.LogImpl("314090244","Band Mode, "+BA.NumberToString(parent._spinner1_e.getSelectedIndex()),0);
if (true) break;

case 4:
this.state = 7;
// With no band selected (index -1), _spinner1_selecteditem keeps its earlier value.
if (parent._spinner1_e.getSelectedIndex()>=0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._spinner1_selecteditem = BA.ObjectToString(parent._spinner1_e.getItems().Get(parent._spinner1_e.getSelectedIndex()));
 if (true) break;

case 7:
this.state = 8;
;
 if (true) break;

case 8:
this.state = 9;
;
// Mode and QSL selections are read in both band and QRG mode.
parent._spinner2_selecteditem = BA.ObjectToString(parent._spinner2_e.getItems().Get(parent._spinner2_e.getSelectedIndex()));
parent._spn_qsl_s_selecteditem = BA.ObjectToString(parent._spn_qsl_s.getItems().Get(parent._spn_qsl_s.getSelectedIndex()));
// Both checks must pass to save without the question box.
parent._testdater = parent._servicemodul._testdate(parent._lbl_datum.getText());
parent._testtimer = parent._servicemodul._testtime(parent._lbl_zeit.getText());
_save_jn = false;
if (true) break;

case 9:
this.state = 20;
// Valid date and time jump to state 19, which sets _save_jn without a dialog.
if (parent._testdater && parent._testtimer) { 
this.state = 19;
;}else {
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
 // date or time is not valid: ask before saving
parent._xui.Msgbox2Async(ba,""+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._loc._localize("txt_QSO_Data_1")))+", "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._main._loc._localize("txt_QSO_Data_F")))+"",parent._main._loc._localize("txt_QSO_Data_T"),"",parent._main._loc._localize("txt_nein"),parent._main._loc._localize("txt_ja"),(javafx.scene.image.Image)(anywheresoftware.b4a.keywords.Common.Null));
// Suspends until msgbox_result arrives; resumption enters state 30 with the button code in
// result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 30;
return;
case 30:
this.state = 12;
_dialogresult = (Integer) result[0];
;
if (true) break;

case 12:
this.state = 17;
 // -2: the "txt_ja" button was pressed
if (_dialogresult==-2) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 17;
_save_jn = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 17:
this.state = 20;
;
 if (true) break;

case 19:
this.state = 20;
_save_jn = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 20:
this.state = 29;
;
// If the user declined, the flow ends here and the page stays open with the entered values.
if (_save_jn==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
if (true) break;

case 23:
this.state = 28;
// A non-empty multi-select id string on the log view means a bulk edit; otherwise the single
// record _varid2edit is updated.
if ((parent._main._page_logview._varmultiselect_ids).equals("") == false) { 
this.state = 25;
}else {
this.state = 27;
}if (true) break;

case 25:
this.state = 28;
parent._save_multi();
 if (true) break;

case 27:
this.state = 28;
parent._save_single();
 if (true) break;

case 28:
this.state = 29;
;
// Runs only after a save, so declining the dialog keeps the id and the page.
parent._varid2edit = "";
parent._b4xpages._closepage(parent);
 if (true) break;

case 29:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Event target for the WaitFor in the save flow; the result is consumed by the resumable sub, so
 * this body stays empty.
 */
public void  _msgbox_result(int _result) throws Exception{
}
/**
 * Checking fills the QSL-received box with today's date in the current DateTime date format;
 * unchecking empties it.
 */
public String  _chk_qsl_rcvd_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
// _save_single stores this text as QSL_RCV only while the box is checked.
_box_qsl_r.setText(""+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("date",anywheresoftware.b4a.keywords.DateTime.getNow()))+"");
 }else {
_box_qsl_r.setText("");
 };
return "";
}
/**
 * Gives every field a new uninitialized wrapper or default value; LoadLayout later binds the view
 * wrappers to the layout's nodes.
 */
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_fx = new anywheresoftware.b4j.objects.JFX();
_lbl_send = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_lbl_qrg = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_lbl_khz = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_band_col = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_log_vom = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_log_datum = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_datum = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_lbl_log_zeit = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_zeit = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_label4 = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_rst_s = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_recive = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_lbl_rst_r = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_log_zum = new anywheresoftware.b4j.objects.LabelWrapper();
_btn_save = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_clear = new anywheresoftware.b4j.objects.ButtonWrapper();
_spinner1_e = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_label8 = new anywheresoftware.b4j.objects.LabelWrapper();
_label9 = new anywheresoftware.b4j.objects.LabelWrapper();
_spinner2_e = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_lbl_comment = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_bemerkung = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_lbl_vomberg = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_lbl_locator = new anywheresoftware.b4j.objects.LabelWrapper();
_lbl_locator_in = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_lbl_name = new anywheresoftware.b4j.objects.LabelWrapper();
_box_name = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_lbl_qsl_s = new anywheresoftware.b4j.objects.LabelWrapper();
_spn_qsl_s = new anywheresoftware.b4j.objects.ComboBoxWrapper();
_lbl_call_e = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_lbl_vomberg = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_lbl_zumberg = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_listview_vberg = new anywheresoftware.b4j.objects.ListViewWrapper();
_listview_zberg = new anywheresoftware.b4j.objects.ListViewWrapper();
// Empty array until _save_single splits a date into it.
_datumsplit = new String[(int) (0)];
java.util.Arrays.fill(_datumsplit,"");
_testdater = false;
_testtimer = false;
_varid2edit = "";
_spinner1_selecteditem = "";
_spinner2_selecteditem = "";
_spn_qsl_s_selecteditem = "";
_varsavecalls = false;
_poscursorcall = 0;
_chk_qsl_rcvd = new anywheresoftware.b4j.objects.CheckboxWrapper();
_box_qsl_r = new anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper();
_ser = new anywheresoftware.b4a.randomaccessfile.B4XSerializator();
return "";
}
/**
 * Entry point called by the creator; returns this instance for chaining.
 */
public Object  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
/**
 * A double click on Label8 opens a band list; the chosen band switches to band mode, and entry 0
 * switches between band and QRG input.
 */
public String  _label8_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
String[] _list1 = null;
int _index = 0;
_list1 = new String[(int) (0)];
java.util.Arrays.fill(_list1,"");
_index = 0;
// Single clicks are ignored; the event is consumed so it goes no further.
if (_eventdata.getClickCount()>=2) { 
anywheresoftware.b4a.keywords.Common.LogImpl("314680067","Label8_LongClick",0);
_eventdata.Consume();
 // entry 0 toggles between band and QRG input
if (_lbl_qrg.getVisible()) { 
// The first entry names the mode the user would switch to, so "Band" appears while QRG input is
// showing.
_list1 = new String[]{"Band","2m","70cm","23cm","13cm","9cm","6cm","3cm","1,2cm","6m","4m","10m","12m","15m","17m","20m","30m","40m","60m","80m","160m"};
 }else {
_list1 = new String[]{"QRG","2m","70cm","23cm","13cm","9cm","6cm","3cm","1,2cm","6m","4m","10m","12m","15m","17m","20m","30m","40m","60m","80m","160m"};
 };
// The returned value is the chosen index; a negative value means the dialog closed without a
// choice and nothing changes.
_index = _fx.InputList(_b4xpages._getnativeparent(this),anywheresoftware.b4a.keywords.Common.ArrayToList((Object[])(_list1)),_main._loc._localize("txt_btn_Baender"),"",-1);
if (_index<0) { 
if (true) return "";};
if (_index==0) { 
if (_lbl_qrg.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_lbl_qrg.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lbl_khz.setVisible(anywheresoftware.b4a.keywords.Common.False);
_spinner1_e.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lbl_band_col.setVisible(anywheresoftware.b4a.keywords.Common.True);
_label8.setText("Band");
 }else {
_lbl_khz.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lbl_qrg.setVisible(anywheresoftware.b4a.keywords.Common.True);
_spinner1_e.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lbl_band_col.setVisible(anywheresoftware.b4a.keywords.Common.False);
_label8.setText("QRG");
 };
 }else {
// Picking any band forces band mode, even if QRG input was showing.
_lbl_qrg.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lbl_khz.setVisible(anywheresoftware.b4a.keywords.Common.False);
_spinner1_e.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lbl_band_col.setVisible(anywheresoftware.b4a.keywords.Common.True);
_label8.setText("Band");
// A band not yet in the combo is appended, then selected; for example, picking "6cm" with the four
// default items adds it at index 4 and selects 4, while picking "70cm" just selects index 1.
if ((_list1[_index]).equals("") == false && _spinner1_e.getItems().IndexOf(_list1[_index])==-1) { 
_spinner1_e.getItems().Add(_list1[_index]);
_spinner1_e.setSelectedIndex(_spinner1_e.getItems().IndexOf(_list1[_index]));
 }else {
_spinner1_e.setSelectedIndex(_spinner1_e.getItems().IndexOf(_list1[_index]));
 };
 };
 };
return "";
}
/**
 * On focus gain, hides both suggestion lists and places the caret at the end; a single call is
 * fully selected so typing replaces it, while a ";" list keeps the caret at the end so the next
 * call is appended.
 */
public String  _lbl_call_e_e_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("314942209","lbl_call_e_E_FocusChanged",0);
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
_b4xpages._mainpage()._gma_jn_select = anywheresoftware.b4a.keywords.Common.False;
_listview_vberg.setVisible(anywheresoftware.b4a.keywords.Common.False);
_listview_zberg.setVisible(anywheresoftware.b4a.keywords.Common.False);
_b4xpages._mainpage()._gma_jn_select = anywheresoftware.b4a.keywords.Common.False;
_lbl_call_e.SetSelection(_lbl_call_e.getText().length(),_lbl_call_e.getText().length());
if (_lbl_call_e.getText().contains(";")==anywheresoftware.b4a.keywords.Common.False) { 
_lbl_call_e.SelectAll();};
_lbl_call_e.RequestFocus();
anywheresoftware.b4a.keywords.Common.LogImpl("314942219","Focus",0);
 };
return "";
}
/**
 * Reacts to every change of the call field: Enter handling, suffix shortcuts, optional uppercasing
 * and jumping to the zumberg field.
 */
public String  _lbl_call_e_textchanged(String _old,String _new) throws Exception{
int _i = 0;
boolean _enterpress = false;
String _strcall = "";
String[] _strsplit = null;
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _tmpformcalls = null;
String _callurem = "";
String _call_endung = "";
String _call_sendung = "";
String _call_pre = "";
String _call_remove = "";
String _call_rest = "";
_i = 0;
_enterpress = false;
_strcall = "";
anywheresoftware.b4a.keywords.Common.LogImpl("314876673","---------------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("314876674","lbl_Call TextCange -"+_old+"-"+_new+"-"+BA.NumberToString(_new.length()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("314876675","Position: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_lbl_call_e.getSelectionStart()))+", "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_lbl_call_e.getSelectionEnd()))+"",0);
// A selection end of 0 keeps the earlier caret position instead of resetting it.
if (_lbl_call_e.getSelectionEnd()>0) { 
_poscursorcall = _lbl_call_e.getSelectionEnd();};
 // a typed line feed (char 10) counts as Enter
if (_new.length()>_old.length()) { 
// Only growth is checked, so deleting text never counts as Enter; the last character of the
// current text is tested.
if (anywheresoftware.b4a.keywords.Common.Asc(_lbl_call_e.getText().charAt((int) (_lbl_call_e.getText().length()-1)))==10) { 
_enterpress = anywheresoftware.b4a.keywords.Common.True;
 };
 };
// Either a new Enter or a flag left from an earlier Enter leads into the save branch.
if (_enterpress==anywheresoftware.b4a.keywords.Common.True || _varsavecalls) { 
anywheresoftware.b4a.keywords.Common.LogImpl("314876686","Enter Press",0);
if (_varsavecalls) { 
_btn_save_click();
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("314876690","es wurde Enter gedrückt",0);
// The first Enter sets the flag and removes the trailing line feed; the text change raised by this
// setText finds the flag set and runs the save click.
_varsavecalls = anywheresoftware.b4a.keywords.Common.True;
_lbl_call_e.setText(_lbl_call_e.getText().substring((int) (0),(int) (_lbl_call_e.getText().length()-1)));
 };
 }else {
_listview_vberg.setVisible(anywheresoftware.b4a.keywords.Common.False);
_listview_zberg.setVisible(anywheresoftware.b4a.keywords.Common.False);
_b4xpages._mainpage()._gma_jn_select = anywheresoftware.b4a.keywords.Common.False;
_strcall = "";
anywheresoftware.b4a.keywords.Common.LogImpl("314876704","S/M, lbl_call: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_lbl_call_e.getText()))+"",0);
 // with several calls separated by ";" only the last one is edited
if (_lbl_call_e.getText().contains(";")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("314876706","Mehrere Calls",0);
// Only the part after the last ";" is edited; for "abc;de" the current call is "de".
_strsplit = anywheresoftware.b4a.keywords.Common.Regex.Split(";",_new);
_strcall = _strsplit[_strsplit.length-1];
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("314876710","Ein Calls",0);
_strcall = _new;
 };
// The shortcuts and uppercasing apply only while typing adds characters, so deleting never
// rewrites the field.
if (_new.length()>_old.length() && _new.length()>=1) { 
// "#" or "." at the end of a call of at least two characters is replaced by "/p": typing "." after
// "ab1" gives "ab1/p".
if ((_strcall.endsWith("#") || _strcall.endsWith(".")) && _strcall.length()>=2) { 
_lbl_call_e.setText(_old+"/p");
 }else if(_strcall.endsWith(" ")) { 
_lbl_call_e.setText(_old.toUpperCase()+"/");
 };
// Uppercasing runs only when the call-uppercase setting is on.
if (_main._setuppage._varsetup3_callup) { 
_tmpformcalls = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_call_pre = "";
_call_sendung = "";
_call_endung = "";
_call_remove = "";
_call_rest = "";
 // the portable/mobile suffixes /p, /m, /mm and /a keep their lower case
_callurem = _strcall;
// The text after the last "/" is checked against the known suffixes; for "ab1/p" the prefix is
// "ab1", the suffix "/p", and only "ab1" is checked for lower case.
if (_strcall.contains("/")) { 
_call_pre = _strcall.substring((int) (0),_strcall.lastIndexOf("/"));
_call_remove = _strcall.substring(_strcall.lastIndexOf("/"));
if (_call_remove.equals("/p") || _call_remove.equals("/m") || _call_remove.equals("/mm") || _call_remove.equals("/a")) { 
_callurem = _call_pre;};
 };
_call_rest = "";
// Earlier calls up to and including the last ";" of the old text are kept in front of the
// uppercased current call.
if (_old.contains(";")) { 
_call_rest = _old.substring((int) (0),_old.lastIndexOf(";")+1);
 };
// Any lower-case letter triggers the rewrite: "ab1/p" becomes "AB1/p", while "ab1/x" becomes
// "AB1/X" with the earlier calls in front.
if (anywheresoftware.b4a.keywords.Common.Regex.Matcher("\\p{javaLowerCase}",_callurem).Find()) { 
if (_call_remove.equals("/p") || _call_remove.equals("/m") || _call_remove.equals("/mm") || _call_remove.equals("/a")) { 
_lbl_call_e.setText(_call_pre.toUpperCase()+_call_remove);
 }else {
_lbl_call_e.setText(_call_rest+_strcall.toUpperCase());
 };
 };
// setText moves the caret, so it is put back where the user was typing.
if (_new.length()>_old.length()) { 
_lbl_call_e.SetSelection(_poscursorcall,_poscursorcall);};
 };
// Calls of five or more characters get a second "." check and the optional jump to the zumberg
// field.
if (_strcall.length()>4) { 
if ((_strcall.substring((int) (_strcall.length()-1))).equals(".")) { 
_lbl_call_e.setText(_old+"/p");
 };
// A call ending in "/p" or "/P" moves focus to the zumberg field when that setting is on and the
// field is still empty.
if ((_strcall.substring((int) (_strcall.length()-2))).toLowerCase().equals("/p")) { 
if (_main._setuppage._varsetup3_jumpp && (_lbl_zumberg.getText()).equals("")) { 
_lbl_zumberg.RequestFocus();
 };
 };
 };
if (_new.length()>_old.length()) { 
_lbl_call_e.SetSelection(_poscursorcall,_poscursorcall);};
 };
 };
// Final caret restore after any rewrite made above.
if (_new.length()>_old.length()) { 
_lbl_call_e.SetSelection(_poscursorcall,_poscursorcall);};
return "";
}
public String  _lbl_vomberg_focuschanged(boolean _hasfocus) throws Exception{
return "";
}
/**
 * Each change refills the vomberg suggestion list from starter._liste_berge through servicemodul;
 * text sizes the list, and empty text hides it.
 */
public String  _lbl_vomberg_textchanged(String _old,String _new) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("314352385","lbl_vomBerg Cange",0);
_servicemodul._executelistview_1(_lbl_vomberg.getText(),_starter._liste_berge,_listview_vberg,_b4xpages._mainpage()._gma_jn_select);
if (_lbl_vomberg.getText().length()>0) { 
_servicemodul._setsize_listview(_listview_vberg);
 }else {
_listview_vberg.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Same as the vomberg handler but for the zumberg field and list; with empty text the list's
 * visibility is left as servicemodul set it.
 */
public String  _lbl_zumberg_textchanged(String _old,String _new) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("314548993","lbl_zumBerg Cange",0);
_servicemodul._executelistview_1(_lbl_zumberg.getText(),_starter._liste_berge,_listview_zberg,_b4xpages._mainpage()._gma_jn_select);
if (_lbl_zumberg.getText().length()>0) { 
if (_lbl_zumberg.getText().length()>0) { 
_servicemodul._setsize_listview(_listview_zberg);
 }else {
_listview_zberg.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Starts the pick handler for the vomberg suggestion list.
 */
public void  _listview_vberg_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
new ResumableSub_ListView_vBerg_MouseClicked(this,_eventdata).resume(ba, null);
}
/**
 * Copies the clicked suggestion into the field, yields once, then hides the list and resets the
 * shared flag.
 */
public static class ResumableSub_ListView_vBerg_MouseClicked extends BA.ResumableSub {
public ResumableSub_ListView_vBerg_MouseClicked(b4j.udxlog_win.tablogedit parent,anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) {
this.parent = parent;
this._eventdata = _eventdata;
}
b4j.udxlog_win.tablogedit parent;
anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("314483457","ListView_vBerg_ItemClick",0);
_eventdata.Consume();
parent._lbl_vomberg.setText(BA.ObjectToString(parent._listview_vberg.getSelectedItem()));
// Sleep(0) hands control back to the event loop so the text-change event caused by setText is
// handled before the list is hidden at state 1.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
;
parent._b4xpages._mainpage()._gma_jn_select = anywheresoftware.b4a.keywords.Common.False;
parent._listview_vberg.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

            }
        }
    }
}
/**
 * Starts the pick handler for the zumberg suggestion list.
 */
public void  _listview_zberg_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
new ResumableSub_ListView_zBerg_MouseClicked(this,_eventdata).resume(ba, null);
}
/**
 * Same two-step pick as the vomberg handler, for the zumberg field and list.
 */
public static class ResumableSub_ListView_zBerg_MouseClicked extends BA.ResumableSub {
public ResumableSub_ListView_zBerg_MouseClicked(b4j.udxlog_win.tablogedit parent,anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) {
this.parent = parent;
this._eventdata = _eventdata;
}
b4j.udxlog_win.tablogedit parent;
anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("314614529","ListView_zBerg_ItemClick",0);
_eventdata.Consume();
parent._lbl_zumberg.setText(BA.ObjectToString(parent._listview_zberg.getSelectedItem()));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
;
parent._listview_zberg.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._b4xpages._mainpage()._gma_jn_select = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

            }
        }
    }
}
/**
 * Sets the default signal reports for a mode: "FM" and "SSB" give "59", any other mode, such as
 * "CW", gives "599".
 */
public String  _rapport(String _bandmode) throws Exception{
String _band = "";
_band = "";
_band = "";
anywheresoftware.b4a.keywords.Common.LogImpl("314811137","Rapport, "+_bandmode,0);
_band = BA.ObjectToString(((_bandmode.equals("FM") || _bandmode.equals("SSB"))?(Object)(("59")):(Object)(("599"))));
// A sent report longer than three characters is kept; the received report is always overwritten.
if (_lbl_send.getText().length()<=3) { 
_lbl_send.setText(_band);};
_lbl_recive.setText(_band);
return "";
}
/**
 * Applies the form values to every multi-selected row with one UPDATE, records each row id in
 * ChangedIDs, then ends multi-select and rebuilds the log table.
 */
public String  _save_multi() throws Exception{
String _update_sql = "";
anywheresoftware.b4a.objects.collections.List _values = null;
String[] _qslsend = null;
int _i = 0;
String[] _item = null;
anywheresoftware.b4a.objects.collections.List _prameter = null;
String _band = "";
anywheresoftware.b4a.keywords.Common.LogImpl("314221313","Save_Multi",0);
_update_sql = "";
_band = "";
// Band comes from the QRG text in QRG mode, so "144,300" is stored as "144.300", or from the
// copied band selection otherwise.
if (_lbl_qrg.getVisible()) { 
_band = _lbl_qrg.getText().replace(",",".");
 }else {
_band = _spinner1_selecteditem;
 };
 // the values are bound as parameters, the column names come from starter.colname
_values = new anywheresoftware.b4a.objects.collections.List();
_values.Initialize();
// The order of the "?" placeholders must match the order of the values added below; columns 3 to 7
// always come first.
_update_sql = "UPDATE log SET"+anywheresoftware.b4a.keywords.Common.CRLF+_starter._colname[(int) (3)]+" = ?,"+anywheresoftware.b4a.keywords.Common.CRLF+_starter._colname[(int) (4)]+" = ?,"+anywheresoftware.b4a.keywords.Common.CRLF+_starter._colname[(int) (5)]+" = ?,"+anywheresoftware.b4a.keywords.Common.CRLF+_starter._colname[(int) (6)]+" = ?,"+anywheresoftware.b4a.keywords.Common.CRLF+_starter._colname[(int) (7)]+" = ?,";
_values.Add((Object)(_lbl_send.getText()));
_values.Add((Object)(_lbl_recive.getText()));
_values.Add((Object)(_band));
_values.Add((Object)(_spinner2_selecteditem));
_values.Add((Object)(_lbl_vomberg.getText()));
// Column 8 is set only when its field is enabled and not "-----", so the rows keep their stored
// value otherwise.
if ((_lbl_zumberg.getText()).equals("-----") == false && _lbl_zumberg.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
_update_sql = _update_sql+_starter._colname[(int) (8)]+" = ?,";
_values.Add((Object)(_lbl_zumberg.getText()));
 };
// "Y ; Gesendet" uppercased splits into "Y " and " GESENDET", and the trimmed first part "Y" is
// stored; the empty item yields "".
_qslsend = anywheresoftware.b4a.keywords.Common.Regex.Split(";",_spn_qsl_s_selecteditem.toUpperCase());
if (_qslsend.length<0) { 
_qslsend[(int) (0)] = "";};
 // the QSL send date is stored as yyyyMMdd
_update_sql = _update_sql+"QSL_SND_Date = ?,";
if ((_qslsend[(int) (0)]).trim().equals("Y") || (_qslsend[(int) (0)]).trim().equals("Y_C")) { 
// Year plus month and day padded to two digits with no grouping; month 3 becomes "03".
_values.Add((Object)(BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.GetYear(anywheresoftware.b4a.keywords.DateTime.getNow()))+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.DateTime.GetMonth(anywheresoftware.b4a.keywords.DateTime.getNow()),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.DateTime.getNow()),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
 }else {
_values.Add((Object)(""));
 };
_update_sql = _update_sql+"QSL_SND = ?,";
// Stores the trimmed QSL code; for the empty combo item this is an empty string.
_values.Add((Object)(_qslsend[(int) (0)].trim()));
// Here QSL_RCV takes the box text whether or not the checkbox is checked.
_update_sql = _update_sql+"QSL_RCV = ? ";
_values.Add((Object)(_box_qsl_r.getText()));
// The multi-select string is appended as the rest of the statement, so it must supply the
// condition that selects the rows.
_update_sql = _update_sql+_main._page_logview._varmultiselect_ids;
anywheresoftware.b4a.keywords.Common.LogImpl("314221356","Query:"+"\n"+_update_sql,0);
_main._page_logview._sql_lv.ExecNonQuery2(_update_sql,_values);
// The table is created on demand so the inserts below always have a target.
_main._page_logview._sql_lv.ExecNonQuery("CREATE TABLE IF NOT EXISTS ChangedIDs (id INTEGER PRIMARY KEY AUTOINCREMENT, ChangedID INTEGER)");
 // remember the id (column 10) of every changed row
{
final int step485 = 1;
// Each selected row is a String array whose index 10 holds the record id.
final int limit485 = (int) (_main._page_logview._selectedrows.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit485 ;_i = _i + step485 ) {
_item = (String[]) _main._page_logview._selectedrows.Get(_i);
_prameter = new anywheresoftware.b4a.objects.collections.List();
_prameter.Initialize();
_prameter.Add((Object)(_item[(int) (10)]));
_main._page_logview._sql_lv.ExecNonQuery2("INSERT INTO ChangedIDs (ChangedID) VALUES (?)",_prameter);
 }
};
// Leaves multi-select mode and redraws the table so the edited rows show their new values.
_main._page_logview._multiselect_disable();
_main._page_logview._generate_tbl();
return "";
}
/**
 * Writes all form fields to the record _varid2edit, stamps edited uploads, sends an update
 * message, stores optional extra info per call, then records the id in ChangedIDs.
 */
public String  _save_single() throws Exception{
anywheresoftware.b4a.objects.collections.Map _datein = null;
String _tmp_datum = "";
String _tmpmod_bemerk = "";
String _band = "";
anywheresoftware.b4a.objects.collections.Map _nmap = null;
String _tmp_sl_gma_upload = "";
String[] _qslsend = null;
b4j.udxlog_win.main._mymessage _tmpmess = null;
anywheresoftware.b4a.objects.collections.List _prameter = null;
anywheresoftware.b4a.keywords.Common.LogImpl("314155777","Save_Single",0);
_datein = new anywheresoftware.b4a.objects.collections.Map();
_datein.Initialize();
_tmp_datum = "";
 // a valid date is reordered to year, month, day
if (_testdater) { 
// The separator is escaped so a "." is matched literally; with separator "." and positions d=0,
// m=1, y=2, text in the form dd.MM.yyyy becomes yyyyMMdd.
_datumsplit = anywheresoftware.b4a.keywords.Common.Regex.Split("\\"+_starter._vardatumtrenn,_lbl_datum.getText());
_tmp_datum = _datumsplit[_starter._vardatumposy]+_datumsplit[_starter._vardatumposm]+_datumsplit[_starter._vardatumposd];
 }else {
// An invalid date is stored exactly as typed.
_tmp_datum = _lbl_datum.getText();
 };
_tmpmod_bemerk = "";
_tmpmod_bemerk = "";
if ((_lbl_bemerkung.getText()).equals("") == false) { 
// Fields are packed as length-prefixed tags in the ADIF style: comment "abc" gives
// "<comment:3>abc", then gridsquare and name tags follow; empty fields are skipped, so all empty
// gives "".
_tmpmod_bemerk = "<comment:"+BA.NumberToString(_lbl_bemerkung.getText().length())+">"+_lbl_bemerkung.getText();
 };
if ((_lbl_locator_in.getText()).equals("") == false) { 
_tmpmod_bemerk = _tmpmod_bemerk+"<gridsquare:"+BA.NumberToString(_lbl_locator_in.getText().length())+">"+_lbl_locator_in.getText();
 };
if ((_box_name.getText()).equals("") == false) { 
_tmpmod_bemerk = _tmpmod_bemerk+("<name:"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_box_name.getText().length()))+">"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_box_name.getText()))+"");
 };
_band = "";
if (_lbl_qrg.getVisible()) { 
_band = _lbl_qrg.getText().replace(",",".");
 }else {
_band = _spinner1_selecteditem;
 };
// Condition map for the update: only the row whose id equals _varid2edit is changed.
_datein.Put((Object)("id"),(Object)(_varid2edit));
_nmap = new anywheresoftware.b4a.objects.collections.Map();
_nmap.Initialize();
_nmap.Put((Object)(_starter._colname[(int) (0)]),(Object)(_tmp_datum));
_nmap.Put((Object)(_starter._colname[(int) (1)]),(Object)(_lbl_zeit.getText()));
_nmap.Put((Object)(_starter._colname[(int) (2)]),(Object)(_lbl_call_e.getText()));
_nmap.Put((Object)(_starter._colname[(int) (3)]),(Object)(_lbl_send.getText()));
_nmap.Put((Object)(_starter._colname[(int) (4)]),(Object)(_lbl_recive.getText()));
_nmap.Put((Object)(_starter._colname[(int) (5)]),(Object)(_band));
_nmap.Put((Object)(_starter._colname[(int) (6)]),(Object)(_spinner2_selecteditem));
_nmap.Put((Object)(_starter._colname[(int) (7)]),(Object)(_lbl_vomberg.getText()));
// Unlike _save_multi, column 8 is written here whatever the field holds.
_nmap.Put((Object)(_starter._colname[(int) (8)]),(Object)(_lbl_zumberg.getText()));
_nmap.Put((Object)(_starter._colname[(int) (9)]),(Object)(_tmpmod_bemerk));
_qslsend = anywheresoftware.b4a.keywords.Common.Regex.Split(";",_spn_qsl_s_selecteditem.toUpperCase());
if (_qslsend.length<0) { 
_qslsend[(int) (0)] = "";};
 // the QSL send date is stored as yyyyMMdd
if ((_qslsend[(int) (0)]).trim().equals("Y") || (_qslsend[(int) (0)]).trim().equals("Y_C")) { 
_nmap.Put((Object)("QSL_SND_Date"),(Object)(BA.NumberToString(anywheresoftware.b4a.keywords.DateTime.GetYear(anywheresoftware.b4a.keywords.DateTime.getNow()))+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.DateTime.GetMonth(anywheresoftware.b4a.keywords.DateTime.getNow()),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.DateTime.getNow()),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
 }else {
_nmap.Put((Object)("QSL_SND_Date"),(Object)(""));
 };
_nmap.Put((Object)("QSL_SND"),(Object)((_qslsend[(int) (0)]).trim()));
// The received date is kept only while the checkbox is checked; otherwise QSL_RCV is cleared.
if (_chk_qsl_rcvd.getChecked()) { 
_nmap.Put((Object)("QSL_RCV"),(Object)(_box_qsl_r.getText()));
 }else {
_nmap.Put((Object)("QSL_RCV"),(Object)(""));
 };
anywheresoftware.b4a.keywords.Common.LogImpl("314155857","-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-",0);
 // an already uploaded record gets the suffix "_E" on its GMA upload stamp
if (_dbutils._existcolumnintable(_main._page_logview._sql_lv,"log","GMA_Upload")) { 
_tmp_sl_gma_upload = "";
_tmp_sl_gma_upload = "";
try {
// Read failures are logged and ignored, leaving the stamp empty so no "_E" is added; a null result
// is treated the same way.
_tmp_sl_gma_upload = _main._page_logview._sql_lv.ExecQuerySingleResult2("SELECT GMA_Upload FROM log WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_varid2edit)}));
if (_tmp_sl_gma_upload== null) { 
_tmp_sl_gma_upload = "";};
 } 
       catch (Exception e33) {
			ba.setLastException(e33);
anywheresoftware.b4a.keywords.Common.LogImpl("314155866","Fehler beim auslesen des TimeStamps GMA bei EDIT",0);
anywheresoftware.b4a.keywords.Common.LogImpl("314155867",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
if ((_tmp_sl_gma_upload).equals("") == false) { 
// A stamp such as "X" is saved as "X_E".
_nmap.Put((Object)("GMA_Upload"),(Object)(_tmp_sl_gma_upload+"_E"));};
 };
// When the check reports the column missing, the three QSL columns are added as TEXT before the
// update that writes them.
if (_dbutils._existcolumnintable(_main._page_logview._sql_lv,"log","QSLSND")==anywheresoftware.b4a.keywords.Common.False) { 
_dbutils._addcolumnstotable(_main._page_logview._sql_lv,"log",anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("QSL_SND"),(Object)("TEXT"),(Object)("QSL_SND_Date"),(Object)("TEXT"),(Object)("QSL_RCV"),(Object)("TEXT")}));
 };
// Writes the field map to the row matched by the id map.
_dbutils._updaterecord2(_main._page_logview._sql_lv,"log",_nmap,_datein);
_tmpmess = new b4j.udxlog_win.main._mymessage();
_tmpmess.Befehl = "UpdateDataSet";
// The message reuses the field map; the update has already run, so the added _ID and _Datei keys
// do not reach the log table.
_tmpmess.DatenM = _nmap;
_tmpmess.DatenM.Put((Object)("_ID"),(Object)(_varid2edit));
_tmpmess.DatenM.Put((Object)("_Datei"),(Object)(_starter._sql_t_datei));
// The serialized message goes out through the main page's _senddata.
_b4xpages._mainpage()._senddata(_ser.ConvertObjectToBytes(_tmpmess));
// The name is stored as extra info for this call only when its setting is on and a name was
// entered.
if (_main._setuppage._varsetup3_save_namen && (_box_name.getText()).equals("") == false) { 
_service_zusatz_info._save_z_info("Name",_lbl_call_e.getText(),_box_name.getText());
_service_zusatz_info._updatenamen("Name");
 };
if ((_lbl_locator_in.getText()).equals("") == false && _main._setuppage._varsetup3_save_locator) { 
_service_zusatz_info._save_z_info("Locator",_lbl_call_e.getText(),_lbl_locator_in.getText());
_service_zusatz_info._updatenamen("Locator");
 };
// Only the QSL codes "-" and "C" are remembered per call; other codes are not stored as extra
// info.
if (_spn_qsl_s.getSelectedIndex()>=0 && _main._setuppage._varsetup3_save_qsl) { 
_qslsend = anywheresoftware.b4a.keywords.Common.Regex.Split(";",_spn_qsl_s_selecteditem.toUpperCase());
if (_qslsend.length<0) { 
_qslsend[(int) (0)] = "";};
if (((_qslsend[(int) (0)]).trim().equals("-")) || (((_qslsend[(int) (0)]).trim().equals("C")))) { 
_service_zusatz_info._save_z_info("QSL",_lbl_call_e.getText(),(_qslsend[(int) (0)]).trim());
_service_zusatz_info._updatenamen("QSL");
 };
 };
// Same change tracking as _save_multi, for the single id.
_main._page_logview._sql_lv.ExecNonQuery("CREATE TABLE IF NOT EXISTS ChangedIDs (id INTEGER PRIMARY KEY AUTOINCREMENT, ChangedID INTEGER)");
_prameter = new anywheresoftware.b4a.objects.collections.List();
_prameter.Initialize();
_prameter.Add((Object)(_varid2edit));
_main._page_logview._sql_lv.ExecNonQuery2("INSERT INTO ChangedIDs (ChangedID) VALUES (?)",_prameter);
// Rebuilds the log view so the edited record is shown with its new values.
_main._page_logview._generate_tbl();
return "";
}
/**
 * Each mode change resets the default reports through _rapport.
 */
public String  _spinner2_valuechanged(Object _value) throws Exception{
_rapport(BA.ObjectToString(_value));
return "";
}
/**
 * Direct dispatch used by the framework: only B4XPAGE_CREATED is called here; any other name
 * returns the SubNotFound marker.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
