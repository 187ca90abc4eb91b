/*
 * Page that lists the .htm and .html files in starter._pfad_karten and opens the selected one. The
 * list and path label are filled only by _updatefiles, so it has to be called before the list has
 * content. The Open button and a double click in the list both go through _openkarte. On close the
 * page hands its native form and page id to starter._formtomap_save and always allows the close.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class kartenview_page extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded once for the first instance and then shared by every
     * later one.
     */
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the FxBA only on the first call. It then sets up the class globals by reflection in
     * shell mode, otherwise through the class_globals event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("b4j.udxlog_win", "b4j.udxlog_win.kartenview_page", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", b4j.udxlog_win.kartenview_page.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_karten_pfad = null;
public anywheresoftware.b4j.objects.ListViewWrapper _lv_karten = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_open = null;
public anywheresoftware.b4j.objects.ButtonWrapper _btn_cancel = null;
public b4j.udxlog_win.starter _starter = null;
public b4j.udxlog_win.b4xpages _b4xpages = null;
/**
 * Completes at once with True after the form is handed to the starter, so closing is never
 * refused.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(b4j.udxlog_win.kartenview_page parent) {
this.parent = parent;
}
b4j.udxlog_win.kartenview_page parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("322020097","Page: "+parent._b4xpages._getpageid(parent)+" CloseRequest",0);
parent._starter._formtomap_save(parent._b4xpages._getnativeparent(parent),parent._b4xpages._getpageid(parent));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

            }
        }
    }
}
/**
 * Loads the KartenView layout and sets the title Karten and the logo.png icon. The map list stays
 * empty until _updatefiles runs.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
_root = _root1;
_root.LoadLayout("KartenView",ba);
_b4xpages._settitle(this,"Karten");
_b4xpages._getnativeparent(this).setIcon((javafx.scene.image.Image)(_fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo.png").getObject()));
return "";
}
/**
 * Only closes the page; the list keeps its entries until the next _updatefiles.
 */
public String  _btn_cancel_click() throws Exception{
_b4xpages._closepage(this);
return "";
}
public String  _btn_open_click() throws Exception{
_openkarte();
return "";
}
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_fx = new anywheresoftware.b4j.objects.JFX();
_lbl_karten_pfad = new anywheresoftware.b4j.objects.LabelWrapper();
_lv_karten = new anywheresoftware.b4j.objects.ListViewWrapper();
_btn_open = new anywheresoftware.b4j.objects.ButtonWrapper();
_btn_cancel = new anywheresoftware.b4j.objects.ButtonWrapper();
return "";
}
public Object  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
/**
 * Only a double click opens a map; a single click just selects the entry.
 */
public String  _lv_karten_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
if (_eventdata.getClickCount()==2) { 
_openkarte();};
return "";
}
 // the chosen map file opens in the desktop's browser
public String  _openkarte() throws Exception{
// Does nothing when no entry is selected, e.g. while the list is empty.
if (_lv_karten.getSelectedItem()== null) { 
return "";};
// The list holds bare file names, so the URI is built from starter._pfad_karten plus the selected
// name.
_fx.ShowExternalDocument(anywheresoftware.b4a.keywords.Common.File.GetUri(_starter._pfad_karten,BA.ObjectToString(_lv_karten.getSelectedItem())));
return "";
}
 // the HTML maps in starter.pfad_karten (karte writes Summits_Activated_<name>.htm and Summits_Worked_<name>.htm)
public String  _updatefiles() throws Exception{
anywheresoftware.b4a.objects.collections.List _dateien = null;
String _d = "";
int _i = 0;
// The label shows the path even when it is not a directory; in that case the list is left empty.
_lbl_karten_pfad.setText(_starter._pfad_karten);
_lv_karten.getItems().Clear();
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(_starter._pfad_karten,"")==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
_dateien = anywheresoftware.b4a.keywords.Common.File.ListFiles(_starter._pfad_karten);
// Sorted ascending without regard to case before filtering, so the maps appear in alphabetical
// order.
_dateien.SortCaseInsensitive(anywheresoftware.b4a.keywords.Common.True);
for (_i = 0; _i <= _dateien.getSize()-1; _i++) {
_d = BA.ObjectToString(_dateien.Get(_i));
// The extension test ignores case, so a name ending in .HTM is listed too; every other file is
// skipped.
if (_d.toLowerCase().endsWith(".htm") || _d.toLowerCase().endsWith(".html")) { 
_lv_karten.getItems().Add((Object)(_d));};
}
;
return "";
}
/**
 * Only B4XPAGE_CREATED is dispatched here directly; the button and mouse handlers are not matched,
 * so those names return SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
