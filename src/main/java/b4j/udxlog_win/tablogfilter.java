/*
 * Runs a filter dialog for the log table and turns its widget choices into an SQL WHERE fragment.
 * After class_globals and the page creation step, LogFilterEinstellen and fill_Spinner_Norm fill
 * each combo box with the distinct values of one log column, narrowed by the filter built so far.
 * gen_Filter reads every widget into the FilterSI map and writes the resulting condition to the
 * starter module's varFilter. Every list query here reads that text back, and the apply button
 * hands the result on by switching on the log view's filter. Date changes first pass through
 * WarnCangeDate, which snapshots all selections into mapFilter so resetSpinner can restore them
 * after the lists are rebuilt.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Page class. Each instance gets its own FxBA in innerInitialize, and all widget and state fields
 * below belong to that instance.
 */
public class tablogfilter extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub table shared by all instances. It is filled by reflection when the first instance
     * initializes and then handed to each later instance's BA, so the lookup runs only once.
     */
    public static HashMap<String, Method> htSubs;

    /**
     * Called from _initialize. It creates the BA only when none exists yet. It then runs
     * class_globals, either by reflection in shell mode or as a raised event, which resets every
     * field to a fresh uninitialized wrapper before the page is created.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.tablogfilter", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
            
        }
        // In shell mode the globals sub is called directly by reflection with a null argument.
        // Otherwise the same sub is reached through raiseEvent2 by its lowercase name.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", b4j.udxlog_win.tablogfilter.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 @Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// The sender is recorded before dispatch, so the called sub can see the object that raised
		// the event.
		BA.senderHolder.set(sender);
        // Only the page creation event is dispatched by name here, with its first argument cast to
        // the root view. Any other sub name gets SubNotFound.
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
        }
		return BA.SubDelegator.SubNotFound;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
public b4j.udxlog_win.b4xcombobox _spn_vomberg = null;
public b4j.udxlog_win.b4xcombobox _spn_zumberg = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_band = null;
/**
 * All bands found by fill_Liste under the current filter. LogFilterEinstellen copies them into the
 * selection list below.
 */
public anywheresoftware.b4a.objects.collections.List _btn_band_liste = null;
/**
 * Bands the user has chosen. gen_Filter mode 0 joins them with ';' into FilterSI's Band entry, and
 * btn_Band_Click rebuilds this list from the dialog result.
 */
public anywheresoftware.b4a.objects.collections.List _btn_band_liste_select = null;
public b4j.udxlog_win.b4xcombobox _spn_mode = null;
public b4j.udxlog_win.b4xcombobox _spn_flt_von = null;
public b4j.udxlog_win.b4xcombobox _spn_flt_bis = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_ed_today = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_ed_actberg = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_bzb_filter = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_bzb_filter_hlp = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_ed_gma_upload = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_gma_upload_hlp = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_ed_qsl_send = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _chk_flt_qsl_rcvd = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_anwenden = null;
/**
 * Only probed with ContainsKey in fill_Spinner_Filter, for keys made of "ed_" or "m_" plus a field
 * name. A hit keeps the current selection in the rebuilt list.
 */
public anywheresoftware.b4a.objects.collections.Map _spn_merker = null;
/**
 * Snapshot written by gen_Filter. It holds text entries for vomBerg, zumBerg, Call, Datum,
 * BisDatum, Mode, Band and the two operators, and index entries for BzB, GMA_UP and QSL_Send.
 * LogFilterEinstellen reads the text entries back.
 */
public anywheresoftware.b4a.objects.collections.Map _filtersi = null;
/**
 * Localized labels set in LogFilterEinstellen. As spinner entries they make gen_Filter emit "='' "
 * and "<>'' " tests for the chosen column.
 */
public String _vartxtleer = "";
public String _vartxtnichtleer = "";
public anywheresoftware.b4j.objects.ButtonWrapper _btn_cancel = null;
public b4j.udxlog_win.b4xcombobox _spn_datum = null;
public b4j.udxlog_win.b4xcombobox _spn_bisdatum = null;
public b4j.udxlog_win.b4xcombobox _spn_call = null;
public b4j.udxlog_win.b4xcombobox _spn_bzb_filter = null;
public b4j.udxlog_win.b4xcombobox _spn_gma_upload = null;
public b4j.udxlog_win.b4xcombobox _spn_flt_qsl_send = null;
public anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper _rb_sortdate_1 = null;
public anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper _rb_sortdate_2 = null;
/**
 * Filled by WarnCangeDate with the selected text of every spinner, and read by resetSpinner, which
 * reselects items by that text.
 */
public anywheresoftware.b4a.objects.collections.Map _mapfilter = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_clearfilter = null;
/**
 * Minimum window height and width, chosen together with the layout in B4XPage_Created. Both stay 0
 * until then, so B4XPage_Resize enforces nothing before that.
 */
public int _h = 0;
public int _w = 0;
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
 * Appends the default choices "*", the empty label and the non-empty label to a combo box while
 * keeping its current choice. The items are copied into a new list, the defaults are appended
 * where missing, the list replaces the items, and the old choice is selected again by its text.
 * Example: items "", "A", "B" with "A" chosen become "", "A", "B", "*", empty label, non-empty
 * label, and "A" stays selected at index 1.
 */
public String  _addspinnerdefault(b4j.udxlog_win.b4xcombobox _spin) throws Exception{
anywheresoftware.b4a.objects.collections.List _liste = null;
String _aktitem = "";
int _i_spin = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("3119603201","addSpinnerDefault",0);
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste.Initialize();
_aktitem = "";
// The chosen text is read before setItems replaces the items, because only the text, not the
// index, is used to reselect it afterwards.
if ((_spin._getsize()>0 && _spin._getselectedindex()>=0)) { 
_aktitem = _spin._getselecteditem();
 };
{
final int step16 = 1;
// For an empty combo box the limit is -1 and the copy loop runs zero times.
final int limit16 = (int) (_spin._getsize()-1);
_i_spin = (int) (0) ;
for (;_i_spin <=limit16 ;_i_spin = _i_spin + step16 ) {
_liste.Add(_spin._getitem(_i_spin));
 }
};
// Default entries are only added once
if (_liste.IndexOf((Object)("*"))<0) { 
_liste.Add((Object)("*"));
 };
if (_liste.IndexOf((Object)(_vartxtleer))<0) { 
_liste.Add((Object)(_vartxtleer));
 };
if (_liste.IndexOf((Object)(_vartxtnichtleer))<0) { 
_liste.Add((Object)(_vartxtnichtleer));
 };
_spin._setitems(_liste);
// A failure to reselect is logged and swallowed, leaving whatever selection setItems produced.
try { 
_spin._setselectedindex(_spin._indexof(_aktitem));
 } 
       catch (Exception e72) {
			ba.setLastException(e72);
anywheresoftware.b4a.keywords.Common.LogImpl("3119603229",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
public String  _b4xpage_appear() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("3121307137","Page: "+_b4xpages._getpageid(this)+" Appear",0);
return "";
}
public String  _b4xpage_background() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("3121438209","Page: "+_b4xpages._getpageid(this)+" Background",0);
return "";
}
/**
 * Saves the window geometry under the page id through the starter module, then completes with
 * True, which lets B4XPages close the page.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * State machine for the close request. State 0 does all the work in one pass and returns the
 * result; state -1 is the end state and returns null if resumed again.
 */
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(b4j.udxlog_win.tablogfilter parent) {
this.parent = parent;
}
b4j.udxlog_win.tablogfilter parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;}
case 0:
//C
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("3121569281",("Page: "+parent._b4xpages._getpageid(parent)+" CloseRequest"),0);
parent._starter._formtomap_save(parent._b4xpages._getnativeparent(parent),parent._b4xpages._getpageid(parent));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(anywheresoftware.b4a.keywords.Common.True));return;
            }
        }
    }
}
/**
 * Sets up the page once its root view exists. It picks the small or normal layout from the main
 * page's setup flag and restores the saved window geometry under "logfilter". It then enlarges the
 * window to the layout's minimum and initializes the maps, operator lists and band selection that
 * the other subs expect to be ready.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
anywheresoftware.b4j.objects.Form _stage = null;
boolean _resize_changed = false;
anywheresoftware.b4a.keywords.Common.LogImpl("3119406593","=== TabLogFilter Created ===",0);
_root = _root1;
_b4xpages._getnativeparent(this);
_stage = _b4xpages._getnativeparent(this);
_stage.setIcon((javafx.scene.image.Image)(_fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo.png").getObject()));
// The flag is kept as a string, so it is compared with "1". Any other value, including an empty
// one, picks the normal layout of 550 by 670.
if ((_b4xpages._mainpage()._setup_smalllayout).equals(BA.NumberToString(1))) { 
_w = (int) (520);
_h = (int) (590);
_root.LoadLayout("LogFilter_small",ba);
 }else {
_w = (int) (550);
_h = (int) (670);
_root.LoadLayout("LogFilter",ba);
 };
// Geometry is restored before the minimum check, so a saved size below the layout's minimum gets
// enlarged. Example: small layout with a saved 500 by 600 window; 500 is below 520, so the width
// becomes 520, 600 is not below 590, and resize_changed is true.
_starter._setformfrommap(_starter._windowposm,_stage,"logfilter");
anywheresoftware.b4a.keywords.Common.LogImpl("3119406613",("Setze auf.... "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_w))+", "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_h))+""),0);
_resize_changed = false;
// Enlarge the window to the minimum size of the layout
if (_stage.getWindowWidth()<_w) { 
_stage.setWindowWidth((int) (_w));
_resize_changed = anywheresoftware.b4a.keywords.Common.True;
 };
if (_stage.getWindowHeight()<_h) { 
_stage.setWindowHeight((int) (_h));
_resize_changed = anywheresoftware.b4a.keywords.Common.True;
 };
if (_resize_changed==anywheresoftware.b4a.keywords.Common.True) { 
// The resize handler is called directly with the new window size, then the root is sized to match
// the window.
_b4xpage_resize((int) (_stage.getWindowWidth()),(int) (_stage.getWindowHeight()));
_root.setWidth(_stage.getWindowWidth());
_root.setHeight(_stage.getWindowHeight());
 };
// These collections start uninitialized after class_globals. fill_Spinner_Filter, gen_Filter and
// btn_Band_Click use them, so they must be ready before any list is filled.
_spn_merker.Initialize();
_filtersi.Initialize();
// Both operator lists start with "=", so index 0 means an exact date match. The second entry opens
// a range from, or up to, the chosen date.
_spn_flt_von._setitems(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"=",">="}));
_spn_flt_bis._setitems(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"=","<="}));
_btn_band_liste_select.Initialize();
anywheresoftware.b4a.keywords.Common.LogImpl("3119406640","=== TabLogFilter Created finish ===",0);
return "";
}
public String  _b4xpage_disappear() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("3121503745","Page: "+_b4xpages._getpageid(this)+" Disappear",0);
// Saves the window geometry under the page id each time the page disappears, using the same call
// the close request makes.
_starter._formtomap_save(_b4xpages._getnativeparent(this),_b4xpages._getpageid(this));
return "";
}
public String  _b4xpage_foreground() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("3121372673","Page: "+_b4xpages._getpageid(this)+" Foreground",0);
return "";
}
/**
 * Pushes the window back up to the minimum size when a resize goes below it. Example: with the
 * normal layout a width of 400 sets the window width back to 550, while a height of 700 is left
 * alone.
 */
public String  _b4xpage_resize(int _width,int _height) throws Exception{
anywheresoftware.b4j.objects.Form _stage = null;
anywheresoftware.b4a.keywords.Common.LogImpl("3121634817",("=> Resize Export: "+BA.NumberToString(_width)+", "+BA.NumberToString(_height)),0);
_stage = _b4xpages._getnativeparent(this);
if (_height<_h) { 
_stage.setWindowHeight((int) (_h));
 };
if (_width<_w) { 
_stage.setWindowWidth((int) (_w));
 };
return "";
}
/**
 * Builds the full filter, band selection included, with mode 0. It then switches the log view's
 * filter on and calls its filter_on_off with True.
 */
public String  _btn_anwenden_click() throws Exception{
_gen_filter((byte) (0));
_main._page_logview._switch_filter._setvalue(anywheresoftware.b4a.keywords.Common.True);
_main._page_logview._filter_on_off(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Starts the resumable band chooser. The click handler returns as soon as the chooser reaches its
 * first wait.
 */
public void  _btn_band_click() throws Exception{
ResumableSub_btn_Band_Click rsub = new ResumableSub_btn_Band_Click(this);
rsub.resume(ba, null);
}
/**
 * Lets the user pick bands from the distinct Band values. It builds the filter without bands (mode
 * 2), lists the bands and waits for the multi-select dialog to raise "complete". It then rebuilds
 * the selection list and the button text from the result before regenerating the filter with mode
 * 0. Example: bands 20m, 40m and 80m with 20m and 80m chosen give the text "20m, 80m  (40m)".
 */
public static class ResumableSub_btn_Band_Click extends BA.ResumableSub {
public ResumableSub_btn_Band_Click(b4j.udxlog_win.tablogfilter parent) {
this.parent = parent;
}
b4j.udxlog_win.tablogfilter parent;
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.List _not_select = null;
anywheresoftware.b4a.objects.collections.List _list_bandsel = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _i = 0;
int _j = 0;
int step7;
int limit7;
int step23;
int limit23;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("3119865345","btn_Band_Click",0);
parent._gen_filter((byte) (2));
_l = new anywheresoftware.b4a.objects.collections.List();
_not_select = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_not_select.Initialize();
// Mode 2 leaves FilterSI's Band entry empty, so the listed bands are not narrowed by the current
// band choice.
_l = parent._fill_liste_return(parent._main._page_logview._sql_lv,"Band",parent._starter._varfilter /*String*/ ,anywheresoftware.b4a.keywords.Common.False);
// Suspends until the dialog raises "complete". The current selection list is passed to the dialog,
// and resumption enters state 34 with the chosen list in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._servicemodul._multilist_select(_l,"Bänder",parent._root,parent._btn_band_liste_select));
this.state = 34;
return;
case 34:
//C
this.state = 1;
_list_bandsel = (anywheresoftware.b4a.objects.collections.List) result[0];
;
anywheresoftware.b4a.keywords.Common.LogImpl("3119865357","Fertig",0);
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
// The selection is cleared before it is rebuilt. If the returned list is uninitialized, the flow
// jumps straight to state 33, so the selection stays empty and the button text becomes empty.
parent._btn_band_liste_select.Clear();
if (true) break;

case 1:
//if
this.state = 33;
if (_list_bandsel.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
anywheresoftware.b4a.keywords.Common.LogImpl("3119865366",BA.NumberToString(_list_bandsel.getSize()),0);
if (true) break;

case 4:
//for
this.state = 19;
step7 = 1;
limit7 = (int) (_l.getSize()-1);
_j = (int) (0) ;
this.state = 35;
if (true) break;

case 35:
//C
this.state = 19;
// Loop test for the band index. When it fails, control moves on to state 19, which handles the
// bands left unchosen.
if ((step7 > 0 && _j <= limit7) || (step7 < 0 && _j >= limit7)) this.state = 6;
if (true) break;

case 36:
//C
this.state = 35;
_j = ((int)(0 + _j + step7)) ;
if (true) break;

case 6:
//C
this.state = 7;
if (true) break;

case 7:
//if
this.state = 18;
// A band counts as chosen when the returned list contains it. Chosen bands go into the selection
// and the text, the others into not_select.
if (_list_bandsel.IndexOf(_l.Get(_j))>=0) { 
this.state = 9;
}else {
this.state = 17;
}if (true) break;

case 9:
//C
this.state = 10;
anywheresoftware.b4a.keywords.Common.LogImpl("3119865370",("")+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_j))+": "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_l.Get(_j))+"",0);
parent._btn_band_liste_select.Add(_l.Get(_j));
 if (true) break;

case 10:
//if
this.state = 15;
if (_j>0) { 
this.state = 12;
}if (true) break;

case 12:
//C
this.state = 15;
_sb.Append(", ");
 if (true) break;

case 15:
//C
this.state = 18;
_sb.Append(BA.ObjectToString(_l.Get(_j)));
 if (true) break;

case 17:
//C
this.state = 18;
_not_select.Add(_l.Get(_j));
 if (true) break;

case 18:
//C
this.state = 36;
;
 if (true) break;

case 19:
//if
this.state = 32;
// When every band is chosen, the bracket part is skipped entirely.
if (_not_select.getSize()>0) { 
this.state = 21;
}if (true) break;

case 21:
//C
this.state = 22;
// Bands not selected are listed in brackets
_sb.Append("  (");
 if (true) break;

case 22:
//for
this.state = 31;
step23 = 1;
limit23 = (int) (_not_select.getSize()-1);
_i = (int) (0) ;
this.state = 37;
if (true) break;

case 37:
//C
this.state = 31;
if ((step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23)) this.state = 24;
if (true) break;

case 38:
//C
this.state = 37;
_i = ((int)(0 + _i + step23)) ;
if (true) break;

case 24:
//C
this.state = 25;
if (true) break;

case 25:
//if
this.state = 30;
if (_i>0) { 
this.state = 27;
}if (true) break;

case 27:
//C
this.state = 30;
_sb.Append(", ");
 if (true) break;

case 30:
//C
this.state = 38;
_sb.Append(BA.ObjectToString(_not_select.Get(_i)));
if (true) break;

case 31:
//C
this.state = 32;
_sb.Append(")");
 if (true) break;

case 32:
//C
this.state = 33;
;
 if (true) break;

case 33:
//C
this.state = -1;
;
// The button shows the summary text, and gen_Filter mode 0 then folds the new selection into
// varFilter.
parent._btn_band.setText(_sb.ToString());
parent._gen_filter((byte) (0));
 if (true) break;
            }
        }
    }
}
public void  _complete(anywheresoftware.b4a.objects.collections.List _returnlist) throws Exception{
}
/**
 * Starts the resumable help display for the BzB filter.
 */
public void  _btn_bzb_filter_hlp_click() throws Exception{
ResumableSub_btn_BzB_Filter_Hlp_Click rsub = new ResumableSub_btn_BzB_Filter_Hlp_Click(this);
rsub.resume(ba, null);
}
/**
 * Shows four localized help lines, each paired with "-", in an HTML message box titled from two
 * localized texts, and waits for its "complete" result.
 */
public static class ResumableSub_btn_BzB_Filter_Hlp_Click extends BA.ResumableSub {
public ResumableSub_btn_BzB_Filter_Hlp_Click(b4j.udxlog_win.tablogfilter parent) {
this.parent = parent;
}
b4j.udxlog_win.tablogfilter parent;
anywheresoftware.b4a.objects.collections.List _liste = null;
int _complete = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = -1;
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste.Initialize();
_liste.Add((Object)(new String[]{parent._main._loc._localize /*String*/ ("txt_BzB_hlp_1"),"-"}));
_liste.Add((Object)(new String[]{parent._main._loc._localize /*String*/ ("txt_BzB_hlp_2"),"-"}));
_liste.Add((Object)(new String[]{parent._main._loc._localize /*String*/ ("txt_BzB_hlp_3"),"-"}));
_liste.Add((Object)(new String[]{parent._main._loc._localize /*String*/ ("txt_BzB_hlp_4"),"-"}));
// Resumption enters state 1, where the integer result is stored.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._servicemodul._msgbox_html(_liste,(parent._main._loc._localize /*String*/ ("txt_BzB_lbl")+" "+parent._main._loc._localize /*String*/ ("txt_menue_4")),"o.K.","","","",parent._root));
this.state = 1;
return;
case 1:
//C
this.state = -1;
_complete = (Integer) result[0];
;
if (true) break;

            }
        }
    }
}
public String  _btn_cancel_click() throws Exception{
_b4xpages._closepage(this);
return "";
}
/**
 * Clears the seven combo boxes through KillSpinner, then the two dates. It sets the from-operator
 * to "=" and the to-operator to none, then rebuilds varFilter. The band selection is left as is,
 * so a band clause can remain.
 */
public String  _btn_clearfilter_click() throws Exception{
_killspinner();
_spn_datum._setselectedindex((int) (-1));
_spn_bisdatum._setselectedindex((int) (-1));
_spn_flt_bis._setselectedindex((int) (-1));
_spn_flt_von._setselectedindex((int) (0));
_gen_filter((byte) (0));
return "";
}
/**
 * Selects the vomBerg entry whose text equals the main page's vomBerg label.
 */
public String  _btn_ed_actberg_click() throws Exception{
_spn_vomberg._setselectedindex(_spn_vomberg._indexof(_b4xpages._mainpage()._lbl_vomberg.getText()));
return "";
}
/**
 * Selects the Datum entry whose text equals the main page's date label. The list holds dates as
 * formatted by fill_Spinner_Filter.
 */
public String  _btn_ed_today_click() throws Exception{
_spn_datum._setselectedindex(_spn_datum._indexof(_b4xpages._mainpage()._lbl_datum.getText()));
return "";
}
/**
 * Shows four localized help texts, each ending with a line break, under a localized title.
 */
public String  _btn_gma_upload_hlp_click() throws Exception{
_xui.MsgboxAsync(ba,(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_main._loc._localize /*String*/ ("txt_Exp_GMA_hlp"))+"\n"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_main._loc._localize /*String*/ ("txt_Exp_GMA_hlp_1"))+"\n"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_main._loc._localize /*String*/ ("txt_Exp_GMA_hlp_2"))+"\n"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_main._loc._localize /*String*/ ("txt_Exp_GMA_hlp_3"))+"\n"),_main._loc._localize /*String*/ ("txt_menue_4"));
return "";
}
/**
 * Runs from innerInitialize before the page is created. It replaces every widget, list and map
 * field with a new uninitialized wrapper, sets the two labels back to empty strings and sets the
 * minimum size to 0.
 */
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_fx = new anywheresoftware.b4j.objects.JFX();
_spn_vomberg = new b4j.udxlog_win.b4xcombobox();
_spn_zumberg = new b4j.udxlog_win.b4xcombobox();
_btn_band = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_band_liste = new anywheresoftware.b4a.objects.collections.List();
_btn_band_liste_select = new anywheresoftware.b4a.objects.collections.List();
_spn_mode = new b4j.udxlog_win.b4xcombobox();
_spn_flt_von = new b4j.udxlog_win.b4xcombobox();
_spn_flt_bis = new b4j.udxlog_win.b4xcombobox();
_btn_ed_today = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_ed_actberg = new anywheresoftware.b4j.objects.ButtonWrapper();
_lbl_bzb_filter = new anywheresoftware.b4j.objects.LabelWrapper();
_btn_bzb_filter_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_lbl_ed_gma_upload = new anywheresoftware.b4j.objects.LabelWrapper();
_btn_gma_upload_hlp = new anywheresoftware.b4j.objects.ButtonWrapper();
_lbl_ed_qsl_send = new anywheresoftware.b4j.objects.LabelWrapper();
_chk_flt_qsl_rcvd = new anywheresoftware.b4j.objects.CheckboxWrapper();
_btn_anwenden = new anywheresoftware.b4j.objects.ButtonWrapper();
_spn_merker = new anywheresoftware.b4a.objects.collections.Map();
_filtersi = new anywheresoftware.b4a.objects.collections.Map();
_vartxtleer = "";
_vartxtnichtleer = "";
_btn_cancel = new anywheresoftware.b4j.objects.ButtonWrapper();
_spn_datum = new b4j.udxlog_win.b4xcombobox();
_spn_bisdatum = new b4j.udxlog_win.b4xcombobox();
_spn_call = new b4j.udxlog_win.b4xcombobox();
_spn_bzb_filter = new b4j.udxlog_win.b4xcombobox();
_spn_gma_upload = new b4j.udxlog_win.b4xcombobox();
_spn_flt_qsl_send = new b4j.udxlog_win.b4xcombobox();
_rb_sortdate_1 = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
_rb_sortdate_2 = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
_mapfilter = new anywheresoftware.b4a.objects.collections.Map();
_btn_clearfilter = new anywheresoftware.b4j.objects.ButtonWrapper();
_h = (int) (0);
_w = (int) (0);
return "";
}
/**
 * Fills the given list with the distinct non-empty values of one column of the log table under the
 * current filter, then writes them comma-separated into the band button. The query is SELECT
 * DISTINCT on the column, optionally wrapped in UPPER, then " WHERE" varFilter " COLLATE NOCASE"
 * unless the column is Datum, then an ascending ORDER By UPPER(column). Datum is sorted desc
 * unless the first sort button is selected. Example: Band with varFilter "Mode='CW' " gives SELECT
 * DISTINCT Band FROM log WHERE Mode='CW'  COLLATE NOCASE ORDER By UPPER(Band) asc.
 */
public String  _fill_liste(anywheresoftware.b4j.objects.SQL _derdb,anywheresoftware.b4a.objects.collections.List _liste,String _field,String _bedingung,boolean _prohibitupper) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _query = null;
anywheresoftware.b4j.objects.SQL.ResultSetWrapper _rs = null;
String _ftext = "";
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _i = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("3119734273","------------------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("3119734274","fill_Liste",0);
anywheresoftware.b4a.keywords.Common.LogImpl("3119734275","Spinner (Feld): "+_field,0);
_query = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_query.Initialize();
// Mode 0 makes varFilter include the band selection as well, unlike fill_Liste_Return.
_gen_filter((byte) (0));
if (_prohibitupper==anywheresoftware.b4a.keywords.Common.True) { 
_query.Append(("SELECT DISTINCT UPPER("+_field+") FROM log"));
 }else {
_query.Append(("SELECT DISTINCT "+_field+" FROM log"));
 };
// Date lists never get a WHERE clause, so every date in the log stays selectable whatever else is
// filtered.
if ((_starter._varfilter /*String*/ ).equals("") == false && (_field).equals("Datum") == false) { 
_query.Append(" WHERE "+_starter._varfilter /*String*/ +" COLLATE NOCASE");
 };
_query.Append((" ORDER By UPPER("+_field));
if ((_field).equals("Datum")) { 
if (_rb_sortdate_1.getSelected()==anywheresoftware.b4a.keywords.Common.True) { 
_query.Append(") asc");
 }else {
_query.Append(") desc");
 };
 }else {
_query.Append(") asc");
 };
anywheresoftware.b4a.keywords.Common.LogImpl("3119734300",("fill_Liste query: "+_query.ToString()+""),0);
_rs = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
_rs = _derdb.ExecQuery(_query.ToString());
while (_rs.NextRow()) {
_ftext = _rs.GetString2((int) (0));
// Empty values are skipped
if (_ftext.equals("") == false && _ftext.equals(" ")==false) { 
// 8-digit dates are shown formatted
if (_ftext.length()==8 && (_field).equals("Datum")) { 
_liste.Add((Object)(_servicemodul._datumformatieren /*String*/ (_rs.GetString2((int) (0)))));
 }else {
_liste.Add((Object)(_rs.GetString2((int) (0))));
 };
 };
 }
;
// The result set is closed before the list is turned into the button text.
_rs.Close();
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
if (_liste.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("3119734324",BA.NumberToString(_liste.getSize()),0);
{
final int step55 = 1;
final int limit55 = (int) (_liste.getSize()-1);
_i = (int) (0) ;
for (;_i <=limit55 ;_i = _i + step55 ) {
anywheresoftware.b4a.keywords.Common.LogImpl("3119734327",("")+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_i))+": "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_liste.Get(_i))+"",0);
if (_i>0) { 
_sb.Append(", ");};
_sb.Append(BA.ObjectToString(_liste.Get(_i)));
 }
};
 };
// The band button text is replaced even when nothing was found, which leaves it empty.
_btn_band.setText(_sb.ToString());
return "";
}
/**
 * Runs the same query as fill_Liste, but after gen_Filter mode 2, so no band clause applies. The
 * rows go into a new list that is returned, and no widget is changed.
 */
public anywheresoftware.b4a.objects.collections.List  _fill_liste_return(anywheresoftware.b4j.objects.SQL _derdb,String _field,String _bedingung,boolean _prohibitupper) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _query = null;
anywheresoftware.b4j.objects.SQL.ResultSetWrapper _rs = null;
String _ftext = "";
anywheresoftware.b4a.objects.collections.List _liste = null;
anywheresoftware.b4a.keywords.Common.LogImpl("3119799809","------------------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("3119799810","fill_Liste_Return",0);
anywheresoftware.b4a.keywords.Common.LogImpl("3119799811","Spinner (Feld): "+_field,0);
_query = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_query.Initialize();
_gen_filter((byte) (2));
if (_prohibitupper==anywheresoftware.b4a.keywords.Common.True) { 
_query.Append(("SELECT DISTINCT UPPER("+_field+") FROM log"));
 }else {
_query.Append(("SELECT DISTINCT "+_field+" FROM log"));
 };
if ((_starter._varfilter /*String*/ ).equals("") == false && (_field).equals("Datum") == false) { 
_query.Append(" WHERE "+_starter._varfilter /*String*/ +" COLLATE NOCASE");
 };
_query.Append((" ORDER By UPPER("+_field));
if ((_field).equals("Datum")) { 
if (_rb_sortdate_1.getSelected()==anywheresoftware.b4a.keywords.Common.True) { 
_query.Append(") asc");
 }else {
_query.Append(") desc");
 };
 }else {
_query.Append(") asc");
 };
anywheresoftware.b4a.keywords.Common.LogImpl("3119799836",("fill_Liste query: "+_query.ToString()+""),0);
_rs = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
_rs = _derdb.ExecQuery(_query.ToString());
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste.Initialize();
while (_rs.NextRow()) {
_ftext = _rs.GetString2((int) (0));
if (_ftext.equals("") == false && _ftext.equals(" ")==false) { 
if (_ftext.length()==8 && (_field).equals("Datum")) { 
_liste.Add((Object)(_servicemodul._datumformatieren /*String*/ (_rs.GetString2((int) (0)))));
 }else {
_liste.Add((Object)(_rs.GetString2((int) (0))));
 };
 };
 }
;
_rs.Close();
return _liste;
}
/**
 * Refills one combo box with "" followed by the distinct values of a column under the current
 * filter, then reselects the previous choice by text. The previous choice is appended again at the
 * end when it is a wildcard or one of the two labels, or when _spn_merker holds a key for this
 * field; such a value is not a column value and would otherwise drop out. Example: Call with "DL*"
 * selected gives "", the matching calls, then "DL*", and "DL*" is selected again.
 */
public String  _fill_spinner_filter(anywheresoftware.b4j.objects.SQL _thedb,b4j.udxlog_win.b4xcombobox _spn,String _field,String _whereerweiterung,boolean _prohibitupper) throws Exception{
String _curritem = "";
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
boolean _nichtloeschen = false;
anywheresoftware.b4a.objects.collections.List _liste = null;
anywheresoftware.b4j.objects.SQL.ResultSetWrapper _rs = null;
String _ftext = "";
anywheresoftware.b4a.keywords.Common.LogImpl("3119668737","------------------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("3119668738","fill_Spinner_Filter",0);
anywheresoftware.b4a.keywords.Common.LogImpl("3119668739","Spinner (Feld): "+_field,0);
anywheresoftware.b4a.keywords.Common.LogImpl("3119668740",("Selected Index: "+BA.NumberToString(_spn._getselectedindex())),0);
_curritem = "";
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_nichtloeschen = anywheresoftware.b4a.keywords.Common.False;
// Only a non-empty box with a selection has a current item. Otherwise curritem stays "", and
// reselecting finds the leading "" entry.
if ((_spn._getsize()>0 && _spn._getselectedindex()>=0)) { 
_curritem = _spn._getselecteditem();
// Wildcards and the empty/non-empty entries are kept in the list
if (_spn._getselecteditem().contains("%") || _spn._getselecteditem().contains("*") || (_spn._getselecteditem()).equals(_vartxtleer) || (_spn._getselecteditem()).equals(_vartxtnichtleer)) { 
_nichtloeschen = anywheresoftware.b4a.keywords.Common.True;
 };
 };
anywheresoftware.b4a.keywords.Common.LogImpl("3119668752","selItem: "+_curritem,0);
// switchObjectToInt yields 0 to 3 for vomBerg, zumBerg, Call and Band. Datum and Mode match no
// case, so only the checks above decide for them.
switch (BA.switchObjectToInt(_field,"vomBerg","zumBerg","Call","Band")) {
case 0: {
if (_spn_merker.ContainsKey((Object)("ed_vomBerg"))) { 
_nichtloeschen = anywheresoftware.b4a.keywords.Common.True;};
if (_spn_merker.ContainsKey((Object)("m_vomBerg"))) { 
_nichtloeschen = anywheresoftware.b4a.keywords.Common.True;};
 break; }
case 1: {
if (_spn_merker.ContainsKey((Object)("ed_zumBerg"))) { 
_nichtloeschen = anywheresoftware.b4a.keywords.Common.True;};
if (_spn_merker.ContainsKey((Object)("m_zumBerg"))) { 
_nichtloeschen = anywheresoftware.b4a.keywords.Common.True;};
 break; }
case 2: {
if (_spn_merker.ContainsKey((Object)("ed_Call"))) { 
_nichtloeschen = anywheresoftware.b4a.keywords.Common.True;};
if (_spn_merker.ContainsKey((Object)("m_Call"))) { 
_nichtloeschen = anywheresoftware.b4a.keywords.Common.True;};
 break; }
case 3: {
if (_spn_merker.ContainsKey((Object)("ed_Band"))) { 
_nichtloeschen = anywheresoftware.b4a.keywords.Common.True;};
if (_spn_merker.ContainsKey((Object)("m_Band"))) { 
_nichtloeschen = anywheresoftware.b4a.keywords.Common.True;};
 break; }
}
;
_sb.Initialize();
// The filter is rebuilt from all widgets, including this box's own choice. A plain value such as
// "DL1" therefore narrows this box's own list to calls starting with DL1.
_gen_filter((byte) (0));
if (_prohibitupper==anywheresoftware.b4a.keywords.Common.True) { 
_sb.Append(("SELECT DISTINCT UPPER("+_field+") FROM log"));
 }else {
_sb.Append(("SELECT DISTINCT "+_field+" FROM log"));
 };
if ((_starter._varfilter /*String*/ ).equals("") == false && (_field).equals("Datum") == false) { 
_sb.Append(" WHERE "+_starter._varfilter /*String*/ +" COLLATE NOCASE");
 };
_sb.Append((" ORDER By UPPER("+_field));
if ((_field).equals("Datum")) { 
if (_rb_sortdate_1.getSelected()==anywheresoftware.b4a.keywords.Common.True) { 
_sb.Append(") asc");
 }else {
_sb.Append(") desc");
 };
 }else {
_sb.Append(") asc");
 };
anywheresoftware.b4a.keywords.Common.LogImpl("3119668797",("fill_Spinner query: "+_sb.ToString()+""),0);
_liste = new anywheresoftware.b4a.objects.collections.List();
_liste.Initialize();
// Empty line as default entry
_liste.Add((Object)(""));
_rs = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
_rs = _thedb.ExecQuery(_sb.ToString());
while (_rs.NextRow()) {
_ftext = _rs.GetString2((int) (0));
if (_ftext.equals("") == false && _ftext.equals(" ")==false) { 
if (_ftext.length()==8 && (_field).equals("Datum")) { 
_liste.Add((Object)(_servicemodul._datumformatieren /*String*/ (_rs.GetString2((int) (0)))));
 }else {
_liste.Add((Object)(_rs.GetString2((int) (0))));
 };
 };
 }
;
_rs.Close();
// The kept item goes last, after the sorted query rows.
if (_nichtloeschen==anywheresoftware.b4a.keywords.Common.True) { 
_liste.Add((Object)(_curritem));};
_spn._setitems(_liste);
// Reselect failures are logged and ignored.
try { 
_spn._setselectedindex(_spn._indexof(_curritem));
 } 
       catch (Exception e85) {
			ba.setLastException(e85);
anywheresoftware.b4a.keywords.Common.LogImpl("3119668824",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Rebuilds every value list in a fixed order: vomBerg, zumBerg, Call in upper case, both date
 * boxes and Mode, then the band list. Each fill calls gen_Filter first, so every list is narrowed
 * by the selections current at that moment. vomBerg, zumBerg and Mode also get the default
 * choices; Call and the dates do not.
 */
public String  _fill_spinner_norm() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("3119537665","Fill_Spinner_Norm",0);
// The database is opened only when it is not open yet and both the path and the file name are set.
// Otherwise the queries run on the connection as it is.
if (anywheresoftware.b4a.keywords.Common.Not(_main._page_logview._sql_lv.IsInitialized()) && _main._page_logview._vartoopenphat.equals("") == false && _main._page_logview._vartoopenfile.equals("") == false) { 
_main._page_logview._sql_open();
 };
_fill_spinner_filter(_main._page_logview._sql_lv,_spn_vomberg,"vomBerg",_starter._varfilter /*String*/ ,anywheresoftware.b4a.keywords.Common.False);
_addspinnerdefault(_spn_vomberg);
_fill_spinner_filter(_main._page_logview._sql_lv,_spn_zumberg,"zumBerg",_starter._varfilter /*String*/ ,anywheresoftware.b4a.keywords.Common.False);
_addspinnerdefault(_spn_zumberg);
_fill_spinner_filter(_main._page_logview._sql_lv,_spn_call,"Call",_starter._varfilter /*String*/ ,anywheresoftware.b4a.keywords.Common.True);
_fill_spinner_filter(_main._page_logview._sql_lv,_spn_datum,"Datum",_starter._varfilter /*String*/ ,anywheresoftware.b4a.keywords.Common.False);
_fill_spinner_filter(_main._page_logview._sql_lv,_spn_bisdatum,"Datum",_starter._varfilter /*String*/ ,anywheresoftware.b4a.keywords.Common.False);
_fill_spinner_filter(_main._page_logview._sql_lv,_spn_mode,"Mode",_starter._varfilter /*String*/ ,anywheresoftware.b4a.keywords.Common.False);
_addspinnerdefault(_spn_mode);
// The band list is reset before fill_Liste appends to it, so it holds only this run's bands.
_btn_band_liste.Initialize();
anywheresoftware.b4a.keywords.Common.LogImpl("3119537683",("btn_Band_Liste 1 länge: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_btn_band_liste.getSize()))+""),0);
_fill_liste(_main._page_logview._sql_lv,_btn_band_liste,"Band",_starter._varfilter /*String*/ ,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("3119537685",("btn_Band_Liste 2 länge: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_btn_band_liste.getSize()))+""),0);
return "";
}
/**
 * Turns the current widget state into the WHERE text stored in the starter's varFilter. It clears
 * varFilter, probes each combo box and resets any that fails, then copies selections into FilterSI
 * according to the mode. It then appends conditions joined by " AND ": the BzB prefix, the
 * vomBerg, zumBerg and Call patterns, Mode, Band, the two dates with their operators, GMA upload,
 * QSL sent and QSL received, plus an optional GROUP BY. Mode 0 includes the band selection; mode 2
 * leaves it out.
 */
public String  _gen_filter(byte _modus) throws Exception{
int _idx = 0;
String _aktwert = "";
String _where = "";
String _colname = "";
int _inx = 0;
String[] _tdat = null;
String _datum1 = "";
boolean _allefehler = false;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
String[] _bandteile = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _gruppe = null;
String[] _ziel = null;
anywheresoftware.b4a.keywords.Common.LogImpl("3119930881",("gen_Filter "+BA.NumberToString(_modus)),0);
_idx = 0;
_aktwert = "";
_where = "";
_colname = "";
_inx = 0;
_datum1 = "";
_filtersi.Initialize();
// WHERE clause for the SQL query
_where = "";
// varFilter is emptied here and assigned only at the end, so an exception escaping in between
// leaves it empty rather than holding the old text.
_starter._varfilter /*String*/  = "";
_aktwert = "";
_allefehler = anywheresoftware.b4a.keywords.Common.False;
// Reading SelectedItem forces an error on undefined spinners
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("3119930900",BA.NumberToString(_spn_vomberg._getselectedindex()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("3119930901",_spn_vomberg._getselecteditem(),0);
_aktwert = _spn_vomberg._getselecteditem();
 } 
       catch (Exception e23) {
			ba.setLastException(e23);
anywheresoftware.b4a.keywords.Common.LogImpl("3119930904","Fehler, vomBerg",0);
// A box whose selected item cannot be read is set to index -1 before its value is copied below.
_spn_vomberg._setselectedindex((int) (-1));
_allefehler = anywheresoftware.b4a.keywords.Common.True;
 };
try { 
_aktwert = _spn_zumberg._getselecteditem();
 } 
       catch (Exception e35) {
			ba.setLastException(e35);
anywheresoftware.b4a.keywords.Common.LogImpl("3119930908","Fehler, zumBerg",0);
_spn_zumberg._setselectedindex((int) (-1));
_allefehler = anywheresoftware.b4a.keywords.Common.True;
 };
try { 
_aktwert = _spn_datum._getselecteditem();
 } 
       catch (Exception e48) {
			ba.setLastException(e48);
anywheresoftware.b4a.keywords.Common.LogImpl("3119930909","Fehler, Datum",0);
_spn_datum._setselectedindex((int) (-1));
_allefehler = anywheresoftware.b4a.keywords.Common.True;
 };
try { 
_aktwert = _spn_bisdatum._getselecteditem();
 } 
       catch (Exception e56) {
			ba.setLastException(e56);
anywheresoftware.b4a.keywords.Common.LogImpl("3119930910","Fehler, bisDatum",0);
_spn_bisdatum._setselectedindex((int) (-1));
_allefehler = anywheresoftware.b4a.keywords.Common.True;
 };
try { 
_aktwert = _spn_mode._getselecteditem();
 } 
       catch (Exception e63) {
			ba.setLastException(e63);
anywheresoftware.b4a.keywords.Common.LogImpl("3119930911","Fehler, Mode",0);
_spn_mode._setselectedindex((int) (-1));
_allefehler = anywheresoftware.b4a.keywords.Common.True;
 };
try { 
_aktwert = _spn_flt_von._getselecteditem();
 } 
       catch (Exception e69) {
			ba.setLastException(e69);
anywheresoftware.b4a.keywords.Common.LogImpl("3119930912","Fehler, flt_von",0);
_spn_flt_von._setselectedindex((int) (-1));
_allefehler = anywheresoftware.b4a.keywords.Common.True;
 };
try { 
_aktwert = _spn_flt_bis._getselecteditem();
 } 
       catch (Exception e76) {
			ba.setLastException(e76);
anywheresoftware.b4a.keywords.Common.LogImpl("3119930913","Fehler, flt_bis",0);
_spn_flt_bis._setselectedindex((int) (-1));
_allefehler = anywheresoftware.b4a.keywords.Common.True;
 };
try { 
_aktwert = _spn_bzb_filter._getselecteditem();
 } 
       catch (Exception e83) {
			ba.setLastException(e83);
anywheresoftware.b4a.keywords.Common.LogImpl("3119930914","Fehler, spn_BzB_Filter",0);
_spn_bzb_filter._setselectedindex((int) (-1));
_allefehler = anywheresoftware.b4a.keywords.Common.True;
 };
try { 
_aktwert = _spn_gma_upload._getselecteditem();
 } 
       catch (Exception e90) {
			ba.setLastException(e90);
anywheresoftware.b4a.keywords.Common.LogImpl("3119930915","Fehler, spn_GMA_Upload",0);
_spn_gma_upload._setselectedindex((int) (-1));
_allefehler = anywheresoftware.b4a.keywords.Common.True;
 };
try { 
_aktwert = _spn_flt_qsl_send._getselecteditem();
 } 
       catch (Exception e97) {
			ba.setLastException(e97);
anywheresoftware.b4a.keywords.Common.LogImpl("3119930916","Fehler, spn_flt_QSL_Send",0);
_spn_flt_qsl_send._setselectedindex((int) (-1));
_allefehler = anywheresoftware.b4a.keywords.Common.True;
 };
anywheresoftware.b4a.keywords.Common.LogImpl("3119930917",_aktwert,0);
// BzB gets -1 first, so the pattern loop can read it even when the mode skips the block below.
_filtersi.Put((Object)("BzB"),(Object)(-1));
// switchObjectToInt maps mode 0 to case 0 and mode 2 to case 1, which share one block. Mode 1 maps
// to 2 and any other value to -1; both fall to default and leave FilterSI holding only BzB.
switch (BA.switchObjectToInt(_modus,(byte) (0),(byte) (2),(byte) (1))) {
case 0: 
case 1: {
try { 
_filtersi.Put((Object)("vomBerg"),(Object)(_spn_vomberg._getselecteditem()));
 } 
       catch (Exception e115) {
			ba.setLastException(e115);
anywheresoftware.b4a.keywords.Common.LogImpl("3119930927","Fehler Put vomBerg",0);
_filtersi.Put((Object)("vomBerg"),(Object)(""));
_allefehler = anywheresoftware.b4a.keywords.Common.True;
 };
try { 
_filtersi.Put((Object)("zumBerg"),(Object)(_spn_zumberg._getselecteditem()));
 } 
       catch (Exception e125) {
			ba.setLastException(e125);
anywheresoftware.b4a.keywords.Common.LogImpl("3119930931","Fehler Put zumBerg",0);
_filtersi.Put((Object)("zumBerg"),(Object)(""));
_allefehler = anywheresoftware.b4a.keywords.Common.True;
 };
try { 
_filtersi.Put((Object)("Call"),(Object)(_spn_call._getselecteditem()));
 } 
       catch (Exception e135) {
			ba.setLastException(e135);
anywheresoftware.b4a.keywords.Common.LogImpl("3119930932","Fehler Put Call",0);
_filtersi.Put((Object)("Call"),(Object)(""));
_allefehler = anywheresoftware.b4a.keywords.Common.True;
 };
try { 
_filtersi.Put((Object)("Datum"),(Object)(_spn_datum._getselecteditem()));
 } 
       catch (Exception e145) {
			ba.setLastException(e145);
anywheresoftware.b4a.keywords.Common.LogImpl("3119930933","Fehler Put Datum",0);
_filtersi.Put((Object)("Datum"),(Object)(""));
_allefehler = anywheresoftware.b4a.keywords.Common.True;
 };
try { 
_filtersi.Put((Object)("BisDatum"),(Object)(_spn_bisdatum._getselecteditem()));
 } 
       catch (Exception e155) {
			ba.setLastException(e155);
anywheresoftware.b4a.keywords.Common.LogImpl("3119930934","Fehler Put BisDatum",0);
_filtersi.Put((Object)("BisDatum"),(Object)(""));
_allefehler = anywheresoftware.b4a.keywords.Common.True;
 };
try { 
_filtersi.Put((Object)("Mode"),(Object)(_spn_mode._getselecteditem()));
 } 
       catch (Exception e165) {
			ba.setLastException(e165);
anywheresoftware.b4a.keywords.Common.LogImpl("3119930935","Fehler Put Mode",0);
_filtersi.Put((Object)("Mode"),(Object)(""));
_allefehler = anywheresoftware.b4a.keywords.Common.True;
 };
// Example: a selection of 20m and 40m stores "20m;40m"; an empty selection stores "".
if (_modus==(byte) (0)) { 
try { 
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
{
final int step173 = 1;
final int limit173 = (int) (_btn_band_liste_select.getSize()-1);
_idx = (int) (0) ;
for (;_idx <=limit173 ;_idx = _idx + step173 ) {
if (_idx>0) { 
_sb.Append(";");};
_sb.Append(BA.ObjectToString(_btn_band_liste_select.Get(_idx)));
 }
};
_filtersi.Put((Object)("Band"),(Object)(_sb.ToString()));
 } 
       catch (Exception e180) {
			ba.setLastException(e180);
anywheresoftware.b4a.keywords.Common.LogImpl("3119930946","Fehler Put Band",0);
_filtersi.Put((Object)("Band"),(Object)(""));
_allefehler = anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
_filtersi.Put((Object)("Band"),(Object)(""));
 };
// Without a chosen operator, both date comparisons default to "=".
if (_spn_flt_von._getselectedindex()<0) { 
_filtersi.Put((Object)("flt_von"),(Object)("="));
 }else {
_filtersi.Put((Object)("flt_von"),(Object)(_spn_flt_von._getselecteditem()));
 };
if (_spn_flt_bis._getselectedindex()<0) { 
_filtersi.Put((Object)("flt_bis"),(Object)("="));
 }else {
_filtersi.Put((Object)("flt_bis"),(Object)(_spn_flt_bis._getselecteditem()));
 };
try { 
// BzB, GMA_UP and QSL_Send store the selected index, not the text, and that index selects the
// clause below.
_filtersi.Put((Object)("BzB"),(Object)(_spn_bzb_filter._getselectedindex()));
 } 
       catch (Exception e203) {
			ba.setLastException(e203);
anywheresoftware.b4a.keywords.Common.LogImpl("3119930960","Fehler Put spn_BzB_Filter",0);
_filtersi.Put((Object)("BzB"),(Object)(-1));
_allefehler = anywheresoftware.b4a.keywords.Common.True;
 };
try { 
_filtersi.Put((Object)("GMA_UP"),(Object)(_spn_gma_upload._getselectedindex()));
 } 
       catch (Exception e213) {
			ba.setLastException(e213);
anywheresoftware.b4a.keywords.Common.LogImpl("3119930961","Fehler Put spn_GMA_Upload",0);
_filtersi.Put((Object)("GMA_UP"),(Object)(-1));
_allefehler = anywheresoftware.b4a.keywords.Common.True;
 };
try { 
_filtersi.Put((Object)("QSL_Send"),(Object)(_spn_flt_qsl_send._getselectedindex()));
 } 
       catch (Exception e223) {
			ba.setLastException(e223);
anywheresoftware.b4a.keywords.Common.LogImpl("3119930962","Fehler Put spn_flt_QSL_Send",0);
_filtersi.Put((Object)("QSL_Send"),(Object)(-1));
_allefehler = anywheresoftware.b4a.keywords.Common.True;
 };
 break; }
default: {
 break; }
}
;
anywheresoftware.b4a.keywords.Common.LogImpl("3119930979","FilterSI....",0);
anywheresoftware.b4a.keywords.Common.LogImpl("3119930980",BA.ObjectToString(_filtersi),0);
_colname = "";
{
// Runs over vomBerg, zumBerg and Call as indices 1 to 3.
final int step230 = 1;
final int limit230 = (int) (3);
_inx = (int) (1) ;
for (;_inx <=limit230 ;_inx = _inx + step230 ) {
// A BzB index above 0 adds a non-empty test for both vomBerg and zumBerg and jumps to Call, so
// those two columns get no pattern of their own. Example: BzB index 1 with Call "DL1" gives
// "vomberg <>'' AND zumBerg <>''  AND Call LIKE 'DL1%' ".
if (BA.ObjectToNumber(_filtersi.Get((Object)("BzB")))>0) { 
_where = _where+"vomberg <>'' AND zumBerg <>'' ";
_inx = (int) (3);
 };
switch (_inx) {
case 1:
_colname = "vomBerg";
 break;
case 2:
_colname = "zumBerg";
 break;
case 3:
_colname = "Call";
 break;
}
;
if ((_filtersi.Get((Object)(_colname))).equals((Object)("")) == false) { 
// "*" matches any value, the empty label matches '' and the non-empty label matches anything but
// ''. Any other text becomes a prefix pattern.
switch (BA.switchObjectToInt(_filtersi.Get((Object)(_colname)),BA.ObjectToString("*"),_vartxtleer,_vartxtnichtleer)) {
case 0: 
_aktwert = (""+_colname+" LIKE '%' ");
 break;
case 1: 
_aktwert = (""+_colname+" ='' ");
 break;
case 2: 
_aktwert = (""+_colname+" <>'' ");
 break;
default: 
if (BA.ObjectToString(_filtersi.Get((Object)(_colname))).contains("*")) { 
// Each * becomes %, quotes are doubled, a trailing % is added and %% is collapsed. Example: "DL*"
// gives DL% plus %, which collapses to "Call LIKE 'DL%' ".
_aktwert = ((""+_colname+" LIKE '"+(BA.ObjectToString(_filtersi.Get((Object)(_colname)))).replace("*","%").replace("'","''")+"%' ").replace("%%","%"));
 }else {
// Without a star, the text is matched as a prefix with quotes doubled. Example: "O'K" gives "Call
// LIKE 'O''K%' ".
_aktwert = (""+_colname+" LIKE '"+BA.ObjectToString(_filtersi.Get((Object)(_colname))).replace("'","''")+"%' ");
 };
 break;
}
;
if ((_aktwert).equals("") == false) { 
if (_where.length()>0) { 
_where = _where+" AND ";};
_where = _where+_aktwert;
 };
 };
 }
}
;
// Mode uses the same three special values, but any other text is an exact match. Example: "CW"
// gives "Mode='CW' ".
if ((_filtersi.Get((Object)("Mode"))).equals("") == false) { 
switch (BA.switchObjectToInt(_filtersi.Get((Object)("Mode")),BA.ObjectToString("*"),_vartxtleer,_vartxtnichtleer)) {
case 0: 
_aktwert = "Mode LIKE '%' ";
 break;
case 1: 
_aktwert = "Mode ='' ";
 break;
case 2: 
_aktwert = "Mode <>'' ";
 break;
default: 
_aktwert = ("Mode='"+BA.ObjectToString(_filtersi.Get((Object)("Mode"))).replace("'","''")+"' ");
 break;
}
;
if ((_aktwert).equals("") == false) { 
if (_where.length()>0) { 
_where = _where+" AND ";};
_where = _where+_aktwert;
 };
 };
// Example: "20m;40m" gives "(Band='20m' OR Band='40m')". "all" in any letter case, or "*", gives
// "Band LIKE '%' ". A single band gives "Band='20m' ".
if ((_filtersi.Get((Object)("Band"))).equals("") == false) { 
if (BA.ObjectToString(_filtersi.Get((Object)("Band"))).contains(";")) { 
// Several bands are joined with OR
_bandteile = anywheresoftware.b4a.keywords.Common.Regex.Split(";",BA.ObjectToString(_filtersi.Get((Object)("Band"))));
_gruppe = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_gruppe.Initialize();
{
final int step315 = 1;
final int limit315 = (int) (_bandteile.length-1);
_idx = (int) (0) ;
for (;_idx <=limit315 ;_idx = _idx + step315 ) {
_gruppe.Append("Band='").Append(_bandteile[_idx].replace("'","''")).Append("'");
if (_idx<_bandteile.length-1) { 
_gruppe.Append(" OR ");};
 }
};
// The OR group is wrapped in parentheses so it acts as one term among the surrounding AND
// conditions.
_aktwert = "("+_gruppe.ToString()+")";
 }else if(BA.ObjectToString(_filtersi.Get((Object)("Band"))).toLowerCase().trim().equals("all") || BA.ObjectToString(_filtersi.Get((Object)("Band"))).equals("*")) { 
_aktwert = "Band LIKE '%' ";
 }else {
_aktwert = ("Band='"+BA.ObjectToString(_filtersi.Get((Object)("Band"))).replace("'","''")+"' ");
 };
if ((_aktwert).equals("") == false) { 
if (_where.length()>0) { 
_where = _where+" AND ";};
_where = _where+_aktwert;
 };
 };
_tdat = new String[]{"",""};
if ((_filtersi.Get((Object)("Datum"))).equals("") == false) { 
// Date is stored as YYYYMMDD
_tdat = anywheresoftware.b4a.keywords.Common.Regex.Split(("\\"+_starter._vardatumtrenn /*String*/ +""),BA.ObjectToString(_filtersi.Get((Object)("Datum"))));
_datum1 = (""+_tdat[_starter._vardatumposy /*int*/ ]+""+_tdat[_starter._vardatumposm /*int*/ ]+""+_tdat[_starter._vardatumposd /*int*/ ]+"");
if (_where.length()>0) { 
_where = _where+" AND ";};
// The from-operator sits between column and value, so ">=" gives "Datum>='yyyymmdd' ". With ">="
// here and "<=" for the end date, the two clauses form an inclusive range.
_where = _where+BA.ObjectToString((Object)("Datum"))+BA.ObjectToString(_filtersi.Get((Object)("flt_von")))+"'"+_datum1+"' ";
 };
if ((_filtersi.Get((Object)("BisDatum"))).equals("") == false) { 
_tdat = anywheresoftware.b4a.keywords.Common.Regex.Split(("\\"+_starter._vardatumtrenn /*String*/ +""),BA.ObjectToString(_filtersi.Get((Object)("BisDatum"))));
_datum1 = (""+_tdat[_starter._vardatumposy /*int*/ ]+""+_tdat[_starter._vardatumposm /*int*/ ]+""+_tdat[_starter._vardatumposd /*int*/ ]+"");
if (_where.length()>0) { 
_where = _where+" AND ";};
_where = _where+BA.ObjectToString((Object)("Datum"))+BA.ObjectToString(_filtersi.Get((Object)("flt_bis")))+"'"+_datum1+"' ";
 };
try { 
if ((_filtersi.Get((Object)("GMA_UP"))).equals("") == false) { 
if (_where.length()>0 && (double)(BA.ObjectToNumber(_filtersi.GetDefault((Object)("GMA_UP"),(Object)(-1))))>0) { 
_where = _where+" AND ";};
// GMA_UP index 1 adds "GMA_Upload = ''", 2 adds "<> ''" and 3 adds "LIKE '%_E'", where _ matches
// any single character. Index 0 or -1 adds neither a clause nor " AND ".
switch (BA.switchObjectToInt(_filtersi.GetDefault((Object)("GMA_UP"),(Object)(-1)),(int) (1),(int) (2),(int) (3))) {
case 0: 
_where = _where+" GMA_Upload = ''";
 break;
case 1: 
_where = _where+" GMA_Upload <> ''";
 break;
case 2: 
_where = _where+" GMA_Upload LIKE '%_E'";
 break;
}
;
 };
 } 
       catch (Exception e286) {
			ba.setLastException(e286);
anywheresoftware.b4a.keywords.Common.LogImpl("3119931099","Fehler bei FilterSI.GET, GMA_UP",0);
anywheresoftware.b4a.keywords.Common.LogImpl("3119931100",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
try { 
// For a QSL_Send index above 0, " AND " is added. The upper-cased selected text up to the first
// ';' is then trimmed and used as a substring test. Example: "abc;x" gives " QSL_SND LIKE
// '%ABC%'". Any exception is logged and this clause is skipped.
if (_where.length()>0 && (double)(BA.ObjectToNumber(_filtersi.GetDefault((Object)("QSL_Send"),(Object)(-1))))>0) { 
_where = _where+" AND ";};
_ziel = anywheresoftware.b4a.keywords.Common.Regex.Split(";",_spn_flt_qsl_send._getselecteditem().toUpperCase());
if (_ziel.length<0) { 
_ziel[(int) (0)] = "";}
if (_ziel[(int) (0)].trim().length()>0) { 
_where = _where+(" QSL_SND LIKE '%"+_ziel[(int) (0)].trim().replace("'","''")+"%'");
 };
 } 
       catch (Exception e298) {
			ba.setLastException(e298);
anywheresoftware.b4a.keywords.Common.LogImpl("3119931112","Fehler bei FilterSI.GET, QSL SEND",0);
anywheresoftware.b4a.keywords.Common.LogImpl("3119931113",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
try { 
// The received test is only added when some condition already exists, so the checkbox alone adds
// no clause.
if (_where.length()>0 && _chk_flt_qsl_rcvd.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_where = _where+" AND QSL_RCV <>''";};
 } 
       catch (Exception e306) {
			ba.setLastException(e306);
anywheresoftware.b4a.keywords.Common.LogImpl("3119931122","Fehler bei FilterSI.GET, QSL RCVD",0);
anywheresoftware.b4a.keywords.Common.LogImpl("3119931123",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
// BzB index 2 also groups the rows by vomBerg and zumBerg.
if (2==BA.ObjectToNumber(_filtersi.Get((Object)("BzB")))) { 
_where = _where+" GROUP by vomBerg,zumBerg ";
 };
// The finished text goes to the starter module, where fill_Liste, fill_Liste_Return and
// fill_Spinner_Filter read it.
_starter._varfilter /*String*/  = _where;
anywheresoftware.b4a.keywords.Common.LogImpl("3119931132","Filter:",0);
anywheresoftware.b4a.keywords.Common.LogImpl("3119931133",_starter._varfilter /*String*/ ,0);
return "";
}
/**
 * Runs innerInitialize and returns the instance.
 */
public Object  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
/**
 * Clears seven combo boxes. The dates and the two operators are left for the callers to reset.
 */
public String  _killspinner() throws Exception{
_spn_call._setselectedindex((int) (-1));
_spn_vomberg._setselectedindex((int) (-1));
_spn_zumberg._setselectedindex((int) (-1));
_spn_mode._setselectedindex((int) (-1));
_spn_bzb_filter._setselectedindex((int) (-1));
_spn_gma_upload._setselectedindex((int) (-1));
_spn_flt_qsl_send._setselectedindex((int) (-1));
return "";
}
/**
 * Prepares the dialog each time the filter is set up. It loads the two localized labels, which
 * addSpinnerDefault and gen_Filter need, then rebuilds every list, restores each box from FilterSI
 * and marks all bands as chosen. A restored value must sit above index 0, because index 0 of the
 * database lists is the empty entry; otherwise the box gets no selection. The from-operator falls
 * back to index 0, "=", and the to-operator to none.
 */
public String  _logfiltereinstellen() throws Exception{
int _idx = 0;
String _s = "";
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
anywheresoftware.b4a.keywords.Common.LogImpl("3119472129","LogFilterEinstellen",0);
_vartxtleer = _main._loc._localize /*String*/ ("txt_leer");
_vartxtnichtleer = _main._loc._localize /*String*/ ("txt_nicht_leer");
_fill_spinner_norm();
// Example: FilterSI holds vomBerg "A" and the new list is "", "A", "B". indexOf gives 1, so "A" is
// selected; a value found only at index 0, or not at all, clears the box.
if (_spn_vomberg._indexof(BA.ObjectToString(_filtersi.Get((Object)("vomBerg"))))>0) { 
_spn_vomberg._setselectedindex(_spn_vomberg._indexof(BA.ObjectToString(_filtersi.Get((Object)("vomBerg")))));
 }else {
_spn_vomberg._setselectedindex((int) (-1));
 };
if (_spn_zumberg._indexof(BA.ObjectToString(_filtersi.Get((Object)("zumBerg"))))>0) { 
_spn_zumberg._setselectedindex(_spn_zumberg._indexof(BA.ObjectToString(_filtersi.Get((Object)("zumBerg")))));
 }else {
_spn_zumberg._setselectedindex((int) (-1));
 };
if (_spn_call._indexof(BA.ObjectToString(_filtersi.Get((Object)("Call"))))>0) { 
_spn_call._setselectedindex(_spn_call._indexof(BA.ObjectToString(_filtersi.Get((Object)("Call")))));
 }else {
_spn_call._setselectedindex((int) (-1));
 };
if (_spn_datum._indexof(BA.ObjectToString(_filtersi.Get((Object)("Datum"))))>0) { 
_spn_datum._setselectedindex(_spn_datum._indexof(BA.ObjectToString(_filtersi.Get((Object)("Datum")))));
 }else {
_spn_datum._setselectedindex((int) (-1));
 };
if (_spn_bisdatum._indexof(BA.ObjectToString(_filtersi.Get((Object)("BisDatum"))))>0) { 
_spn_bisdatum._setselectedindex(_spn_bisdatum._indexof(BA.ObjectToString(_filtersi.Get((Object)("BisDatum")))));
 }else {
_spn_bisdatum._setselectedindex((int) (-1));
 };
if (_spn_mode._indexof(BA.ObjectToString(_filtersi.Get((Object)("Mode"))))>0) { 
_spn_mode._setselectedindex(_spn_mode._indexof(BA.ObjectToString(_filtersi.Get((Object)("Mode")))));
 }else {
_spn_mode._setselectedindex((int) (-1));
 };
if (_spn_flt_von._indexof(BA.ObjectToString(_filtersi.Get((Object)("flt_von"))))>0) { 
_spn_flt_von._setselectedindex(_spn_flt_von._indexof(BA.ObjectToString(_filtersi.Get((Object)("flt_von")))));
 }else {
_spn_flt_von._setselectedindex((int) (0));
 };
if (_spn_flt_bis._indexof(BA.ObjectToString(_filtersi.Get((Object)("flt_bis"))))>0) { 
_spn_flt_bis._setselectedindex(_spn_flt_bis._indexof(BA.ObjectToString(_filtersi.Get((Object)("flt_bis")))));
 }else {
_spn_flt_bis._setselectedindex((int) (-1));
 };
// All bands are preselected
{
final int step88 = 1;
final int limit88 = (int) (_btn_band_liste.getSize()-1);
for (_idx = (int) (0) ;_idx <=limit88 ;_idx = _idx + step88 ) {
// Each entry of the band list is added to the selection as text.
_s = BA.ObjectToString(_btn_band_liste.Get(_idx));
_btn_band_liste_select.Add((Object)(_s));
 }
};
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
{
final int step92 = 1;
final int limit92 = (int) (_btn_band_liste_select.getSize()-1);
for (_idx = (int) (0) ;_idx <=limit92 ;_idx = _idx + step92 ) {
if (_idx>0) { 
_sb.Append(", ");};
_sb.Append(BA.ObjectToString(_btn_band_liste_select.Get(_idx)));
 }
};
// The button text is the comma-separated selection, for example "20m, 40m".
_btn_band.setText(_sb.ToString());
return "";
}
/**
 * The sort buttons change only the order of the date lists, but all lists are rebuilt.
 */
public String  _rb_sortdate_1_selectedchange(boolean _checked) throws Exception{
_fill_spinner_norm();
return "";
}
public String  _rb_sortdate_2_selectedchange(boolean _checked) throws Exception{
_fill_spinner_norm();
return "";
}
/**
 * Reselects seven boxes by the texts WarnCangeDate stored. Dates and operators are not touched
 * here.
 */
public String  _resetspinner() throws Exception{
_spn_call._setselectedindex(_spn_call._indexof(BA.ObjectToString(_mapfilter.Get((Object)("Call")))));
_spn_vomberg._setselectedindex(_spn_vomberg._indexof(BA.ObjectToString(_mapfilter.Get((Object)("vomBerg")))));
_spn_zumberg._setselectedindex(_spn_zumberg._indexof(BA.ObjectToString(_mapfilter.Get((Object)("zumBerg")))));
_spn_mode._setselectedindex(_spn_mode._indexof(BA.ObjectToString(_mapfilter.Get((Object)("Mode")))));
_spn_bzb_filter._setselectedindex(_spn_bzb_filter._indexof(BA.ObjectToString(_mapfilter.Get((Object)("BzB")))));
_spn_gma_upload._setselectedindex(_spn_gma_upload._indexof(BA.ObjectToString(_mapfilter.Get((Object)("GMA_Upload")))));
_spn_flt_qsl_send._setselectedindex(_spn_flt_qsl_send._indexof(BA.ObjectToString(_mapfilter.Get((Object)("QSL_Send")))));
return "";
}
/**
 * Waits for WarnCangeDate, which resolves to True on every path, then rebuilds all lists under the
 * new end date.
 */
public void  _spn_bisdatum_selectedindexchanged(int _position) throws Exception{
ResumableSub_spn_bisDatum_SelectedIndexChanged rsub = new ResumableSub_spn_bisDatum_SelectedIndexChanged(this,_position);
rsub.resume(ba, null);
}
public static class ResumableSub_spn_bisDatum_SelectedIndexChanged extends BA.ResumableSub {
public ResumableSub_spn_bisDatum_SelectedIndexChanged(b4j.udxlog_win.tablogfilter parent,int _position) {
this.parent = parent;
this._position = _position;
}
b4j.udxlog_win.tablogfilter parent;
int _position;
boolean _r = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// State 0 starts the wait and parks in state 7. The Boolean result then leads to state 1, which
// runs the rebuild in state 3 when it is true.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._warncangedate());
this.state = 7;
return;
case 7:
//C
this.state = 1;
_r = (Boolean) result[0];
;
if (true) break;

case 1:
//if
this.state = 6;
if (_r) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 6;
parent._fill_spinner_norm();
 if (true) break;

case 6:
//C
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * A new Call choice rebuilds all lists, so each one reflects it.
 */
public String  _spn_call_selectedindexchanged(int _index) throws Exception{
_fill_spinner_norm();
return "";
}
/**
 * On a new start date the other choices are snapshotted and cleared, and the lists are rebuilt
 * under the dates and operators alone. The saved choices are then reselected by text and the
 * snapshot is dropped.
 */
public void  _spn_datum_selectedindexchanged(int _position) throws Exception{
ResumableSub_spn_Datum_SelectedIndexChanged rsub = new ResumableSub_spn_Datum_SelectedIndexChanged(this,_position);
rsub.resume(ba, null);
}
public static class ResumableSub_spn_Datum_SelectedIndexChanged extends BA.ResumableSub {
public ResumableSub_spn_Datum_SelectedIndexChanged(b4j.udxlog_win.tablogfilter parent,int _position) {
this.parent = parent;
this._position = _position;
}
b4j.udxlog_win.tablogfilter parent;
int _position;
boolean _r = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._warncangedate());
this.state = 5;
return;
case 5:
//C
this.state = 1;
_r = (Boolean) result[0];
;
if (true) break;

case 1:
//if
this.state = 4;
if (_r) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
// Order matters here. Clearing first keeps the old choices out of varFilter while the lists are
// rebuilt, and resetSpinner must run after the rebuild so indexOf searches the new lists.
parent._killspinner();
parent._fill_spinner_norm();
parent._resetspinner();
parent._mapfilter.Clear();
 if (true) break;

case 4:
//C
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Same flow as the end-date handler: wait for WarnCangeDate, then rebuild all lists under the new
 * operator.
 */
public void  _spn_flt_bis_selectedindexchanged(int _position) throws Exception{
ResumableSub_spn_flt_bis_SelectedIndexChanged rsub = new ResumableSub_spn_flt_bis_SelectedIndexChanged(this,_position);
rsub.resume(ba, null);
}
public static class ResumableSub_spn_flt_bis_SelectedIndexChanged extends BA.ResumableSub {
public ResumableSub_spn_flt_bis_SelectedIndexChanged(b4j.udxlog_win.tablogfilter parent,int _position) {
this.parent = parent;
this._position = _position;
}
b4j.udxlog_win.tablogfilter parent;
int _position;
boolean _r = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._warncangedate());
this.state = 7;
return;
case 7:
//C
this.state = 1;
_r = (Boolean) result[0];
;
if (true) break;

case 1:
//if
this.state = 6;
if (_r) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 6;
parent._fill_spinner_norm();
 if (true) break;

case 6:
//C
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Choosing ">=" as the from-operator sets the to-operator to "<=", so a chosen end date closes the
 * range. All lists are rebuilt afterwards.
 */
public String  _spn_flt_von_selectedindexchanged(int _index) throws Exception{
if ((_spn_flt_von._getselecteditem()).equals(">=")) { 
_spn_flt_bis._setselectedindex(_spn_flt_bis._indexof("<="));};
_fill_spinner_norm();
return "";
}
/**
 * Mode, vomBerg and zumBerg changes each rebuild all lists under the new choice.
 */
public String  _spn_mode_selectedindexchanged(int _index) throws Exception{
_fill_spinner_norm();
return "";
}
public String  _spn_vomberg_selectedindexchanged(int _index) throws Exception{
_fill_spinner_norm();
return "";
}
public String  _spn_zumberg_selectedindexchanged(int _index) throws Exception{
_fill_spinner_norm();
return "";
}
/**
 * Shows a notice when any other filter is active, snapshots every box into mapFilter, and
 * completes with True on every path. The notice uses MsgboxAsync and is not awaited, so the
 * snapshot and the True result follow at once.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _warncangedate() throws Exception{
ResumableSub_WarnCangeDate rsub = new ResumableSub_WarnCangeDate(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_WarnCangeDate extends BA.ResumableSub {
public ResumableSub_WarnCangeDate(b4j.udxlog_win.tablogfilter parent) {
this.parent = parent;
}
b4j.udxlog_win.tablogfilter parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;}
case 0:
//C
this.state = 1;
if (true) break;

case 1:
//if
this.state = 4;
// Call, vomBerg, zumBerg and Mode count only above index 0, because index 0 of those lists is the
// empty entry. BzB, GMA upload and QSL sent count from index 0.
if ((parent._spn_call._getselectedindex()>0 || parent._spn_vomberg._getselectedindex()>0 || parent._spn_zumberg._getselectedindex()>0 || parent._spn_mode._getselectedindex()>0 || parent._spn_bzb_filter._getselectedindex()>=0 || parent._spn_gma_upload._getselectedindex()>=0 || parent._spn_flt_qsl_send._getselectedindex()>=0)) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
parent._xui.MsgboxAsync(ba,"Filter werden zurück gesetzt","");
 if (true) break;

case 4:
//C
this.state = -1;
;
// Remember the current selection for resetSpinner
parent._mapfilter.Initialize();
parent._mapfilter.Put((Object)("Datum"),(Object)(parent._spn_datum._getselecteditem()));
// Dates and operators are stored too, although resetSpinner reads only the seven keys it restores.
parent._mapfilter.Put((Object)("DatumBis"),(Object)(parent._spn_bisdatum._getselecteditem()));
parent._mapfilter.Put((Object)("Call"),(Object)(parent._spn_call._getselecteditem()));
parent._mapfilter.Put((Object)("BzB"),(Object)(parent._spn_bzb_filter._getselecteditem()));
parent._mapfilter.Put((Object)("GMA_Upload"),(Object)(parent._spn_gma_upload._getselecteditem()));
parent._mapfilter.Put((Object)("QSL_Send"),(Object)(parent._spn_flt_qsl_send._getselecteditem()));
parent._mapfilter.Put((Object)("vomBerg"),(Object)(parent._spn_vomberg._getselecteditem()));
parent._mapfilter.Put((Object)("zumBerg"),(Object)(parent._spn_zumberg._getselecteditem()));
parent._mapfilter.Put((Object)("Mode"),(Object)(parent._spn_mode._getselecteditem()));
parent._mapfilter.Put((Object)("flt_von"),(Object)(parent._spn_flt_von._getselecteditem()));
parent._mapfilter.Put((Object)("flt_bis"),(Object)(parent._spn_flt_bis._getselecteditem()));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(anywheresoftware.b4a.keywords.Common.True));return;
            }
        }
    }
}

}
