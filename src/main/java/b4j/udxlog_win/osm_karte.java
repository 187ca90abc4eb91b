/*
 * Shows a map page that draws a line between two coordinates, reacts to clicks, mouse-wheel zoom
 * and a settings dialog, and keeps the map widget _fcvmap and its map model _fmap in step.
 * _initialize runs innerInitialize, whose class_globals step allocates every field, so it must
 * come before B4XPage_Created, which fills the zoom table and builds the first map from saved
 * settings. Widget events and the form's wheel events change zoom or center and call _draw.
 * Zeichne_Karte_Line replaces the map with a line and pins and sets _varwaszumloeschen, which
 * Loesche_Karte later checks to rebuild the plain map. Dialog handlers run as resumable state
 * machines that pause until the dialog returns its result.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.SQL;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Page class that implements SubDelegator, so the runtime can ask callSub to run a sub by name
 * before falling back to its own lookup.
 */
public class osm_karte extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	
	/**
	 * Shared by all instances: the first instance loads the sub-name-to-method table by
	 * reflection, and every later instance reuses that table.
	 */
	public static HashMap<String, Method> htSubs;
    
    
    
    /**
     * Guarded by this.ba, so the context is built once per instance. The step after the guard runs
     * class_globals, by reflection in shell mode or as a raised event otherwise, which allocates
     * the fields that later subs write into.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.osm_karte", this);
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
            this.ba.htSubs = htSubs;
        }
        
        if (BA.isShellModeRuntimeCheck(this.ba))
            this.getClass().getMethod("_class_globals", osm_karte.class).invoke(this, new Object[] {null});
        else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }
     public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _fxui = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
public anywheresoftware.b4j.objects.Form _form = null;
public cvmap _fcvmap = null;
public comaputilities._tmap _fmap = null;
public b4xdialog _fdlg = null;
public preferencesdialog _fprefdlg = null;
/**
 * Set after a line is drawn or after a double-click zoom. Loesche_Karte rebuilds the default map
 * only while this is true, and then clears it.
 */
public boolean _varwaszumloeschen = false;
/**
 * Current map center. It is replaced by the double-click handler and by Zeichne_Karte_Line.
 */
public comaputilities._tmaplatlng _varcentervalue = null;
/**
 * Meters per pixel for zoom levels 0 to 19. class_globals allocates 20 slots and B4XPage_Created
 * fills them, each value roughly half the one before.
 */
public double[] _varzoomlevel = null;
/**
 * Double-click detection: the timer runs for 500 ms after a first click, _kartetimerrun marks that
 * window, and the two doubles hold the first click's coordinates.
 */
public anywheresoftware.b4a.objects.Timer _kartetimerdouble = null;
public boolean _kartetimerrun = false;
public double _kartetemplat = 0;
public double _kartetemplon = 0;
/**
 * References to other modules. This class only reads them, mainly starter, main, servicemodul,
 * comaputilities, b4xpages and dbutils.
 */
public starter _starter = null;
public b4j.example.cssutils _cssutils = null;
public b4j.example.dateutils _dateutils = null;
public main _main = null;
public servicemodul _servicemodul = null;
public dbutils _dbutils = null;
public service_zusatz_info _service_zusatz_info = null;
public get_gma_refs _get_gma_refs = null;
public comaputilities _comaputilities = null;
public dxcc_modul _dxcc_modul = null;
public eqsl_upload _eqsl_upload = null;
public gpx_modul _gpx_modul = null;
public gpx_service _gpx_service = null;
public karte _karte = null;
public loc_service _loc_service = null;
public logcheck _logcheck = null;
public merge_service _merge_service = null;
public setup _setup = null;
public b4xcollections _b4xcollections = null;
public b4xpages _b4xpages = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * Starts the resumable sub, which finishes on this first resume, and returns its wrapper so a
 * caller can Wait For the True result.
 */
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * State 0 logs, saves the form's data under the page id and hands back True through
 * ReturnFromResumableSub. Nothing inside waits, so the close request is answered at once.
 */
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(osm_karte parent) {
this.parent = parent;
}
osm_karte parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
parent.__c.ReturnFromResumableSub(this,null);return;}
case 0:
//C
this.state = -1;
parent.__c.LogImpl("385000193","Page: "+parent._b4xpages._getpageid(parent)+" CloseRequest",0);
// Formdaten sichern
parent._starter._formtomap_save(parent._b4xpages._getnativeparent(parent),parent._b4xpages._getpageid(parent));
if (true) {
parent.__c.ReturnFromResumableSub(this,parent.__c.True);return;};
if (true) break;

            }
        }
    }
}
/**
 * Builds the page after B4XPages creates it: loads the layout, sets icon and title, hooks the
 * mouse wheel, fills the zoom table, prepares both dialogs and creates the starting map from the
 * stored OSM settings.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
anywheresoftware.b4j.object.JavaObject _javafx = null;
Object _e = null;
anywheresoftware.b4a.objects.collections.List _emptylist = null;
__c.LogImpl("383886081","OSM Page Create...",0);
_root = _root1;
_root.LoadLayout("OSMKarte",ba);
_b4xpages._settitle(this,"Karte, Kartendaten von OpenStreetMaps");
__c.LogImpl("383886089","Init OSM #2",0);
_form = _b4xpages._getnativeparent(this);
_form = _b4xpages._getnativeparent(this);
_form.setIcon(_fx.LoadImage(__c.File.getDirAssets(),"logo.png").getObject());
_form.setTitle("Karte, Kartendaten von OpenStreetMaps");
// Mausrad-Ereignisse der Form an Scroll_Event weiterleiten
_javafx = new anywheresoftware.b4j.object.JavaObject();
// Wraps the form's root pane so its JavaFX methods can be called by name.
_javafx = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(),_form.getRootPane().getObject());
// The prefix "scroll" routes every wheel event on the root pane to Scroll_Event, with the JavaFX
// event as args[0].
_e = _javafx.CreateEventFromUI(ba,"javafx.event.EventHandler","scroll",__c.Null);
_javafx.RunMethod("setOnScroll",new Object[]{_e});
__c.LogImpl("383886105","Init OSM #3",0);
// Meter pro Pixel je Zoomstufe 0..19
_varzoomlevel[(int) (0)] = 156412;
_varzoomlevel[(int) (1)] = 78206;
_varzoomlevel[(int) (2)] = 39103;
_varzoomlevel[(int) (3)] = 19551;
_varzoomlevel[(int) (4)] = 9776;
_varzoomlevel[(int) (5)] = 4888;
_varzoomlevel[(int) (6)] = 2444;
_varzoomlevel[(int) (7)] = 1222;
_varzoomlevel[(int) (8)] = 610.984;
_varzoomlevel[(int) (9)] = 305.492;
_varzoomlevel[(int) (10)] = 152.746;
_varzoomlevel[(int) (11)] = 76.373;
_varzoomlevel[(int) (12)] = 38.187;
_varzoomlevel[(int) (13)] = 19.093;
_varzoomlevel[(int) (14)] = 9.547;
_varzoomlevel[(int) (15)] = 4.773;
_varzoomlevel[(int) (16)] = 2.387;
_varzoomlevel[(int) (17)] = 1.193;
_varzoomlevel[(int) (18)] = 0.596;
_varzoomlevel[(int) (19)] = 0.298;
// The preferences dialog is 500 by 500 with the title "Map". Both the coordinate dialog and the
// settings menu reuse it, which is why each of them clears it before loading its own definition.
_fprefdlg._initialize(ba,_root,"Map",(int) (500),(int) (500));
_fdlg._initialize(ba,_root);
_emptylist = new anywheresoftware.b4a.objects.collections.List();
_emptylist.Initialize();
// Start center is latitude 51, longitude 13, at zoom 8. The empty list means the first map has no
// shapes.
_varcentervalue = _comaputilities._initlatlng(51,13);
_fmap = _comaputilities._initmap(_varcentervalue,(int) (8),0,__c.False,__c.True,__c.False,__c.False,__c.False,__c.False,__c.True,__c.True,__c.False,__c.True,_emptylist,__c.True,__c.False,_comaputilities._initgps(_comaputilities._initlatlng(0,0),(byte) (0)));
_fmap.fShowCompass = __c.False;
__c.LogImpl("383886145","Init OSM #4",0);
// Stored flags are read as numbers and turned into booleans. The defaults are 0 except fShowZoom
// (1) and OfflineMode_Multi (4). The menu handler writes these same key names, so a rename has to
// change both places.
_fmap.fShowGrid = _servicemodul._bintobool((int) (BA.ObjectToNumber(_main._setuppage._kvs._osm_key.GetDefault((Object)("ShowGrid"),(Object)(0)))));
_fmap.fShowCenter = _servicemodul._bintobool((int) (BA.ObjectToNumber(_main._setuppage._kvs._osm_key.GetDefault((Object)("ShowCenter"),(Object)(0)))));
_fmap.fShowCenterLatLng = _servicemodul._bintobool((int) (BA.ObjectToNumber(_main._setuppage._kvs._osm_key.GetDefault((Object)("fShowCenterLatLng"),(Object)(0)))));
_fmap.fShowZoom = _servicemodul._bintobool((int) (BA.ObjectToNumber(_main._setuppage._kvs._osm_key.GetDefault((Object)("fShowZoom"),(Object)(1)))));
_fmap.fShowScale = _servicemodul._bintobool((int) (BA.ObjectToNumber(_main._setuppage._kvs._osm_key.GetDefault((Object)("fShowScale"),(Object)(0)))));
_fcvmap._setofflinemode_multi((byte)(BA.ObjectToNumber(_main._setuppage._kvs._osm_key.GetDefault((Object)("OfflineMode_Multi"),(Object)(4)))));
__c.LogImpl("383886154","fin #4",0);
__c.LogImpl("383886156","......finisch",0);
return "";
}
/**
 * Saves the form's current data under this page's id whenever the page is hidden.
 */
public String  _b4xpage_disappear() throws Exception{
__c.LogImpl("384934657","Page: "+_b4xpages._getpageid(this)+" Disappear",0);
// Formdaten sichern
_starter._formtomap_save(_b4xpages._getnativeparent(this),_b4xpages._getpageid(this));
return "";
}
/**
 * The resize handler saves the form data the same way, so the stored data follows each size
 * change.
 */
public String  _b4xpage_resize(int _width,int _height) throws Exception{
__c.LogImpl("385065729","=> Resize OSM Karte: "+BA.NumberToString(_width)+", "+BA.NumberToString(_height),0);
// Formdaten sichern
_starter._formtomap_save(_b4xpages._getnativeparent(this),_b4xpages._getpageid(this));
return "";
}
/**
 * Allocates every object field and the 20-slot zoom array. It resets the click state and the reset
 * flag, so a new instance starts with no pending double click and nothing to clear.
 */
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_fxui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_fx = new anywheresoftware.b4j.objects.JFX();
_form = new Form();
_fcvmap = new cvmap();
_fmap = new comaputilities._tmap();
_fdlg = new b4xdialog();
_fprefdlg = new preferencesdialog();
_varwaszumloeschen = __c.False;
_varcentervalue = new comaputilities._tmaplatlng();
_varzoomlevel = new double[(int) (20)];
;
_kartetimerdouble = new anywheresoftware.b4a.objects.Timer();
_kartetimerrun = __c.False;
_kartetemplat = 0;
_kartetemplon = 0;
return "";
}
public String  _fcvmap_centerlatlngchanged(comaputilities._tmaplatlng _alatlng) throws Exception{
return "";
}
/**
 * Fired when the center coordinates on the widget are clicked: opens a dialog prefilled with that
 * point and, on OK, moves the map there.
 */
public void  _fcvmap_centerlatlngclicked(comaputilities._tmaplatlng _alatlng) throws Exception{
ResumableSub_fcvMap_CenterlatlngClicked rsub = new ResumableSub_fcvMap_CenterlatlngClicked(this,_alatlng);
rsub.resume(ba, null);
}
/**
 * States: 0 prepares the dialog and waits, 5 stores the response, 1 tests it, 3 recenters and
 * redraws, 4 ends.
 */
public static class ResumableSub_fcvMap_CenterlatlngClicked extends BA.ResumableSub {
public ResumableSub_fcvMap_CenterlatlngClicked(osm_karte parent,comaputilities._tmaplatlng _alatlng) {
this.parent = parent;
this._alatlng = _alatlng;
}
osm_karte parent;
comaputilities._tmaplatlng _alatlng;
anywheresoftware.b4a.objects.collections.Map _d = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return ;
case 0:
//C
this.state = 1;
parent._fprefdlg._clear();
// Clears the shared dialog first, then loads latlng.json from the assets on every call, so items
// from the settings menu never remain.
parent._fprefdlg._loadfromjson(parent.__c.File.ReadString(parent.__c.File.getDirAssets(),"latlng.json"));
parent._fprefdlg._settitle("goto Lat/Lng");
_d = new anywheresoftware.b4a.objects.collections.Map();
// _showdialog edits this map in place. State 3 reads the new "lat" and "lng" values back from it.
_d = parent.__c.createMap(new Object[]{(Object)("lat"),(Object)(_alatlng.fLat),(Object)("lng"),(Object)(_alatlng.fLng)});
// Pauses here. When the dialog completes, resume is called again in state 5 with the response in
// result[0].
parent.__c.WaitFor("complete", ba, this, (Object)(parent._fprefdlg._showdialog(_d,"OK","CANCEL")));
this.state = 5;
return;
case 5:
//C
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
//if
this.state = 4;
// Any response other than positive, such as CANCEL, skips state 3 and leaves the map unchanged.
if (_result==parent._fxui.DialogResponse_Positive) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
parent._fcvmap._setcenterlatlng(parent._comaputilities._initlatlng(BA.ObjectToNumber(_d.Get((Object)("lat"))),BA.ObjectToNumber(_d.Get((Object)("lng")))));
parent.__c.LogImpl("384672520","Draw #4",0);
parent._fcvmap._draw();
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
public void  _complete(int _r) throws Exception{
}
/**
 * Clicking the compass sets its direction back to 0.
 */
public String  _fcvmap_compassclicked(double _angle) throws Exception{
_fcvmap._setcompassdirection((double) (0));
return "";
}
public String  _fcvmap_compassdirectionchanged(double _angle) throws Exception{
return "";
}
/**
 * Two clicks count as a double click if the second comes before the 500 ms timer ticks and lies
 * within 5 in both latitude and longitude. Example: clicks at 51.0/13.0, then 51.2/13.1: the
 * differences 0.2 and 0.1 are both under 5, so zoom rises from 8 to 9 centered on the second
 * click. If either difference is 5 or more, nothing happens and the timer keeps running.
 */
public String  _fcvmap_mapclicked(comaputilities._tmaplatlng _alatlng) throws Exception{
__c.LogImpl("384803585","Map Click..\n"+__c.SmartStringFormatter("",(Object)(_alatlng.fLat))+"\n"+__c.SmartStringFormatter("",(Object)(_alatlng.fLng))+"\n"+__c.SmartStringFormatter("",(Object)(_kartetimerrun))+"\n",0);
// Erster Klick startet den Timer, ein zweiter Klick vor dessen Ablauf gilt als Doppelklick
if (_kartetimerrun==__c.False) { 
_kartetemplat = _alatlng.fLat;
_kartetemplon = _alatlng.fLng;
// The timer is re-created on each first click with the event prefix KarteTimerDouble, so its tick
// reaches KarteTimerDouble_Tick.
_kartetimerdouble.Initialize(ba,"KarteTimerDouble",(long) (500));
_kartetimerdouble.setEnabled(__c.True);
_kartetimerrun = __c.True;
 }else {
__c.LogImpl("384803598","Timer o.k..... \n"+__c.SmartStringFormatter("",(Object)(__c.Abs(_kartetemplat-_alatlng.fLat)))+"\n"+__c.SmartStringFormatter("",(Object)(__c.Abs(_kartetemplon-_alatlng.fLng)))+"",0);
if (__c.Abs(_kartetemplat-_alatlng.fLat)<5 && __c.Abs((_kartetemplon-_alatlng.fLng))<5) { 
__c.LogImpl("384803603","Doppelklick",0);
_kartetimerrun = __c.False;
_kartetimerdouble.setEnabled(__c.False);
_varcentervalue = _comaputilities._initlatlng(_alatlng.fLat,_alatlng.fLng);
_fmap.fShowCompass = __c.False;
// Capped at 19, the last index of the zoom table.
_fcvmap._setzoomlevel((int) (__c.Min(_fcvmap._getzoomlevel()+1,19)));
_fcvmap._setcenterlatlng(_varcentervalue);
// Karte muss wieder zurückgesetzt werden
_varwaszumloeschen = __c.True;
__c.LogImpl("384803617","Draw #6",0);
_fcvmap._draw();
 };
 };
return "";
}
/**
 * Fired by the widget's menu button: opens the settings dialog and, on OK, applies, stores and
 * optionally clears the offline data.
 */
public void  _fcvmap_menuclicked() throws Exception{
ResumableSub_fcvMap_MenuClicked rsub = new ResumableSub_fcvMap_MenuClicked(this);
rsub.resume(ba, null);
}
/**
 * States 1, 25 and 26 walk the Items list; 3 and 4 test each item's key; 6, 7, 27 and 28 walk that
 * item's options; 9 to 13 pick the match; 16 shows the dialog; 29 stores the response; 17 to 24
 * apply it.
 */
public static class ResumableSub_fcvMap_MenuClicked extends BA.ResumableSub {
public ResumableSub_fcvMap_MenuClicked(osm_karte parent) {
this.parent = parent;
}
osm_karte parent;
byte _tmpofflinemode = 0;
String _tmpofflinemode_string = "";
anywheresoftware.b4j.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _jroot = null;
anywheresoftware.b4a.objects.collections.List _items = null;
anywheresoftware.b4a.objects.collections.Map _colitems = null;
String _key = "";
anywheresoftware.b4a.objects.collections.List _options = null;
String _coloptions = "";
anywheresoftware.b4a.objects.collections.Map _d = null;
int _result = 0;
String _s = "";
byte _b = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.BA.IterableList group7;
int index7;
int groupLen7;
anywheresoftware.b4a.BA.IterableList group11;
int index11;
int groupLen11;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return ;
case 0:
//C
this.state = 1;
// The current multi offline mode is read first so the dialog can preselect the option that matches
// it.
_tmpofflinemode = parent._fcvmap._getofflinemode_multi();
_tmpofflinemode_string = "";
_parser = new anywheresoftware.b4j.objects.collections.JSONParser();
_parser.Initialize(parent.__c.File.ReadString(parent.__c.File.getDirAssets(),"menu_neu.json"));
_jroot = new anywheresoftware.b4a.objects.collections.Map();
_jroot = _parser.NextObject();
_items = new anywheresoftware.b4a.objects.collections.List();
// menu_neu.json must hold a root object with an "Items" list. Each item is a map with a "key", and
// the OnlineOffline item also holds an "options" list of strings.
_items.setObject((java.util.List)(_jroot.Get((Object)("Items"))));
if (true) break;

case 1:
//for
this.state = 16;
_colitems = new anywheresoftware.b4a.objects.collections.Map();
group7 = _items;
index7 = 0;
groupLen7 = group7.getSize();
this.state = 25;
if (true) break;

case 3:
//C
this.state = 4;
_key = BA.ObjectToString(_colitems.Get((Object)("key")));
if (true) break;

case 4:
//if
this.state = 15;
if (_key.equals("OnlineOffline")) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
_options = new anywheresoftware.b4a.objects.collections.List();
_options.setObject((java.util.List)(_colitems.Get((Object)("options"))));
if (true) break;

case 7:
//for
this.state = 14;
group11 = _options;
index11 = 0;
groupLen11 = group11.getSize();
this.state = 27;
if (true) break;

case 9:
//C
this.state = 10;
if (true) break;

case 10:
//if
this.state = 13;
// Die Option, die mit dem aktuellen Modus beginnt, wird vorausgewählt
if (_coloptions.startsWith(BA.NumberToString(_tmpofflinemode))) { 
this.state = 12;
}if (true) break;

case 12:
//C
this.state = 13;
// The loop keeps going after a match, so if several options start with the same digit, the last
// one is preselected.
_tmpofflinemode_string = _coloptions;
 if (true) break;

case 13:
//C
this.state = 28;
;
parent.__c.LogImpl("384475922","ColOptions:"+_coloptions,0);
 if (true) break;

case 14:
//C
this.state = 15;
;
 if (true) break;

case 15:
//C
this.state = 26;
;
 if (true) break;

case 16:
//C
this.state = 17;
parent._fprefdlg._clear();
// The same file is parsed again, this time as the dialog definition.
parent._fprefdlg._loadfromjson(parent.__c.File.ReadString(parent.__c.File.getDirAssets(),"menu_neu.json"));
parent._fprefdlg._settitle("Settings");
_d = new anywheresoftware.b4a.objects.collections.Map();
// Prefills the dialog from the widget's current state. ClearOffline always starts unticked, and
// T_Server comes from main's _ftilteserver.
_d = parent.__c.createMap(new Object[]{(Object)("offlineMode"),(Object)(parent._fcvmap._getofflinemode()),(Object)("showGrid"),(Object)(parent._fcvmap._getshowgrid()),(Object)("showCenter"),(Object)(parent._fcvmap._getshowcenter()),(Object)("showCenterLatLng"),(Object)(parent._fcvmap._getshowcenterlatlng()),(Object)("showZoom"),(Object)(parent._fcvmap._getshowzoom()),(Object)("showScale"),(Object)(parent._fcvmap._getshowscale()),(Object)("OnlineOffline"),(Object)(_tmpofflinemode_string),(Object)("ClearOffline"),(Object)(parent.__c.False),(Object)("T_Server"),(Object)(parent._main._ftilteserver)});
parent.__c.WaitFor("complete", ba, this, (Object)(parent._fprefdlg._showdialog(_d,"OK","CANCEL")));
this.state = 29;
return;

case 17:
//if
this.state = 24;
if (_result==parent._fxui.DialogResponse_Positive) { 
this.state = 19;
}if (true) break;

case 19:
//C
this.state = 20;
parent._fcvmap._setofflinemode(BA.ObjectToBoolean(_d.Get((Object)("offlineMode"))));
parent._fcvmap._setshowgrid(BA.ObjectToBoolean(_d.Get((Object)("showGrid"))));
parent._fcvmap._setshowcenter(BA.ObjectToBoolean(_d.Get((Object)("showCenter"))));
parent._fcvmap._setshowcenterlatlng(BA.ObjectToBoolean(_d.Get((Object)("showCenterLatLng"))));
parent._fcvmap._setshowzoom(BA.ObjectToBoolean(_d.Get((Object)("showZoom"))));
parent._fcvmap._setshowscale(BA.ObjectToBoolean(_d.Get((Object)("showScale"))));
parent._main._ftilteserver = BA.ObjectToString(_d.Get((Object)("T_Server")));
// Falls back to an empty string when the dialog returns no OnlineOffline value.
_s = BA.ObjectToString(_d.GetDefault((Object)("OnlineOffline"),(Object)("")));
// Die erste Ziffer der gewählten Option ist der Offline-Modus
_b = (byte) (int) (Double.parseDouble(_s.substring((int) (0),(int) (1))));
// Example: a chosen option that begins with "2" sets multi offline mode 2.
parent._fcvmap._setofflinemode_multi(_b);
parent.__c.LogImpl("384475955","Show Center: "+BA.ObjectToString(parent._fcvmap._getshowcenter()),0);
// Copies the new center flag into _fmap as well, since the map model and the widget hold it
// separately.
parent._fmap.fShowCenter = parent._fcvmap._getshowcenter();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("ShowGrid"),(Object)(parent._fcvmap._getshowgrid()));
_m.Put((Object)("ShowCenter"),(Object)(parent._fcvmap._getshowcenter()));
_m.Put((Object)("fShowCenterLatLng"),(Object)(parent._fcvmap._getshowcenterlatlng()));
_m.Put((Object)("fShowZoom"),(Object)(parent._fcvmap._getshowzoom()));
_m.Put((Object)("fShowScale"),(Object)(parent._fcvmap._getshowscale()));
_m.Put((Object)("OfflineMode_Multi"),(Object)(_b));
// Stored under "OSM" with the key names B4XPage_Created reads. The flags are stored as the
// widget's booleans, and the offline mode as the parsed byte.
parent._main._setuppage._kvs._savesetupmap("OSM",_m);
if (true) break;

case 20:
//if
this.state = 23;
// The offline store is emptied only when the box was ticked and the dialog ended with OK.
if (BA.ObjectToBoolean(_d.GetDefault((Object)("ClearOffline"),(Object)(parent.__c.False)))) { 
this.state = 22;
}if (true) break;

case 22:
//C
this.state = 23;
parent._fcvmap._emptydb();
 if (true) break;

case 23:
//C
this.state = 24;
;
 if (true) break;

case 24:
//C
this.state = -1;
;
if (true) break;

case 25:
//C
this.state = 16;
// Loop test for the Items list: state 3 handles the current item, and once the list is exhausted
// the state stays at 16, which shows the dialog.
if (index7 < groupLen7) {
this.state = 3;
_colitems = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(group7.Get(index7)));
}if (true) break;

case 26:
//C
this.state = 25;
index7++;
 if (true) break;

case 27:
//C
this.state = 14;
if (index11 < groupLen11) {
this.state = 9;
_coloptions = BA.ObjectToString(group11.Get(index11));
}if (true) break;

case 28:
//C
this.state = 27;
index11++;
 if (true) break;

case 29:
//C
this.state = 17;
_result = (Integer) result[0];
;
if (true) break;

            }
        }
    }
}
/**
 * Called when the widget is ready: hands it the model built in B4XPage_Created, re-applies the
 * stored ShowCenter flag and draws.
 */
public String  _fcvmap_ready() throws Exception{
_fcvmap._setmap(_fmap);
_fmap.fShowCompass = __c.False;
_fcvmap._setshowcenter(_servicemodul._bintobool((int) (BA.ObjectToNumber(_main._setuppage._kvs._osm_key.GetDefault((Object)("ShowCenter"),(Object)(0))))));
__c.LogImpl("384213770","Draw #3",0);
_fcvmap._draw();
return "";
}
/**
 * Logs half of the reported scale value as the meters covered by 128 pixels.
 */
public String  _fcvmap_scaleclicked(double _ascale) throws Exception{
__c.LogImpl("384606977","128px = \t"+BA.NumberToString(_ascale/(double)2)+" meters",0);
return "";
}
/**
 * Collects data and type text from every shape hit by a click and shows a message box, titled
 * "Info" for a line and "Berg" for an image.
 */
public String  _fcvmap_shapesclicked(comaputilities._tmaplatlng _alatlng,anywheresoftware.b4a.objects.collections.List _shapes) throws Exception{
String _cinfo = "";
String _cntype = "";
int _x = 0;
_x = 0;
_cinfo = "";
_cntype = "";
{
final int step18 = 1;
// An empty list gives a limit of -1, so the loop never runs and both strings stay empty.
final int limit18 = (int) (_shapes.getSize()-1);
_x = (int) (0) ;
for (;(step18 > 0 && _x <= limit18) || (step18 < 0 && _x >= limit18) ;_x = ((int)(0 + _x + step18))  ) {
_cinfo = _cinfo+__c.SmartStringFormatter("",__c.CallSubNew(ba,_shapes.Get(_x),"getShape_Data"))+""+__c.SmartStringFormatter("","\n")+"";
_cntype = _cntype+BA.ObjectToString(__c.CallSubNew(ba,_shapes.Get(_x),"getShape_Type"));
 }
};
__c.LogImpl("384738059","-+-+-+-+-+-+-+-+-",0);
__c.LogImpl("384738060",_cinfo,0);
__c.LogImpl("384738061",_cntype,0);
__c.LogImpl("384738062","-+-+-+-+-+-+-+-+-",0);
// Types are joined with no separator, so a box appears only when exactly one line or one image was
// hit. A pin over a line gives "imageline" or "lineimage" and shows nothing.
switch (BA.switchObjectToInt(_cntype,"line","image")) {
case 0:
_fxui.MsgboxAsync(ba,_cinfo,"Info");
 break;
case 1:
_fxui.MsgboxAsync(ba,_cinfo,"Berg");
 break;
}
;
return "";
}
public String  _fcvmap_zoomlevelchanged(int _azoomlevel) throws Exception{
return "";
}
/**
 * Returns the highest zoom at which the distance in km fits both the form's height and its width.
 * Example: 100 km on an 800 by 1000 form gives 125 and 100 m/px. Level 10 (152.746) exceeds both
 * and level 11 (76.373) exceeds neither, so both results are 10 and 10 is returned.
 */
public byte  _getzoomlevel_dist(double _entfernung,int _hoehen_av) throws Exception{
double _height_mpixel = 0;
double _width_mpixel = 0;
byte _zoom_h = 0;
byte _zoom_b = 0;
int _i1 = 0;
int _i = 0;
_height_mpixel = 0;
_width_mpixel = 0;
_zoom_h = 0;
_zoom_b = 0;
_i1 = 0;
_i = 0;
__c.LogImpl("384148225","getZoomLevel",_fxui.Color_Blue);
// Meter pro Pixel, damit die Entfernung in Höhe bzw. Breite der Form passt
_height_mpixel = _entfernung*1000/(double)_form.getHeight();
_width_mpixel = _entfernung*1000/(double)_form.getWidth();
_zoom_h = (byte) (0);
_zoom_b = (byte) (0);
// Höchste Zoomstufe, bei der die Strecke noch passt
{
final int step37 = 1;
final int limit37 = (int) (19);
_i = (int) (0) ;
for (;(step37 > 0 && _i <= limit37) || (step37 < 0 && _i >= limit37) ;_i = ((int)(0 + _i + step37))  ) {
// The table falls as the index rises, so the last index that passes wins. If the m/px value is
// 156412 or more, the result stays 0.
if (_height_mpixel<_varzoomlevel[_i]) { 
_zoom_h = (byte) (_i);};
if (_width_mpixel<_varzoomlevel[_i]) { 
_zoom_b = (byte) (_i);};
 }
};
// Taking the smaller level makes the distance fit in both directions.
return (byte) (__c.Min(_zoom_h,_zoom_b));
}
/**
 * Must be called before the page is used, because innerInitialize allocates the fields that
 * B4XPage_Created fills.
 */
public Object  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
__c.LogImpl("383820545","Init OSM #1",0);
return this;
}
/**
 * The window closed with no second click: the flag is reset and the timer stopped, so the next
 * click starts a new double-click test.
 */
public String  _kartetimerdouble_tick() throws Exception{
__c.LogImpl("384869121","KarteTimerDouble_Tick",0);
_kartetimerrun = __c.False;
_kartetimerdouble.setEnabled(__c.False);
return "";
}
/**
 * Acts only while the reset flag is set. It replaces the model with a shape-free map at 51/13,
 * zoom 9, applies it to the widget, draws, and clears the flag.
 */
public String  _loesche_karte() throws Exception{
anywheresoftware.b4a.objects.collections.List _e = null;
comaputilities._tmaplatlng _mitte = null;
if (_varwaszumloeschen) { 
__c.LogImpl("384082690","Lösche Karte",0);
_e = new anywheresoftware.b4a.objects.collections.List();
_e.Initialize();
_fmap.Initialize();
_mitte = _comaputilities._initlatlng(51,13);
_fmap = _comaputilities._initmap(_mitte,(int) (9),0,__c.False,__c.True,__c.False,__c.False,__c.False,__c.False,__c.True,__c.True,__c.False,__c.True,_e,__c.True,__c.False,_comaputilities._initgps(_comaputilities._initlatlng(0,0),(byte) (0)));
_fcvmap._setmap(_fmap);
_fcvmap._setshowcenter(_servicemodul._bintobool((int) (BA.ObjectToNumber(_main._setuppage._kvs._osm_key.GetDefault((Object)("ShowCenter"),(Object)(0))))));
_fmap.fShowCompass = __c.False;
__c.LogImpl("384082705","Draw #2",0);
_fcvmap._draw();
_varwaszumloeschen = __c.False;
 };
return "";
}
/**
 * Receives the root pane's wheel events through the event hooked in B4XPage_Created. A negative
 * deltaY lowers the zoom by one, and zero or positive raises it by one, followed by a redraw. Any
 * limit on the zoom range is left to the widget.
 */
public Object  _scroll_event(String _methodname,Object[] _args) throws Exception{
anywheresoftware.b4j.object.JavaObject _e = null;
_e = new anywheresoftware.b4j.object.JavaObject();
_e = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(),_args[(int) (0)]);
__c.LogImpl("383951618","Scroll Event: "+__c.SmartStringFormatter("",_e.RunMethod("getDeltaY",(Object[])(__c.Null)))+"",0);
if (BA.ObjectToNumber(_e.RunMethod("getDeltaY",(Object[])(__c.Null)))<0) { 
_fcvmap._setzoomlevel((int) (_fcvmap._getzoomlevel()-1));
_fcvmap._draw();
 }else {
_fcvmap._setzoomlevel((int) (_fcvmap._getzoomlevel()+1));
_fcvmap._draw();
 };
return __c.Null;
}
/**
 * Expects LatVon, LonVon, LatZum and LonZum, plus optional NameZum, NameVon, NameLine and Band. It
 * computes distance and course, picks a zoom, builds a pin image from stored statistics, and
 * replaces the map with the line and three pins.
 */
public String  _zeichne_karte_line(anywheresoftware.b4a.objects.collections.Map _line) throws Exception{
double _erdradius = 0;
double _arccos = 0;
double _arccos2 = 0;
double _km = 0;
double _winkel = 0;
double _quadrantwinkel = 0;
byte _zoomlevel = 0;
StringBuilderWrapper _sb = null;
String _pic = "";
String _nameziel = "";
SQL _sql = null;
anywheresoftware.b4a.objects.collections.Map _timestamp_map = null;
anywheresoftware.b4a.objects.collections.Map _timestamp_map2 = null;
anywheresoftware.b4a.objects.collections.Map _werte = null;
String _s = "";
String[] _bandchar = null;
int _i = 0;
String _wert = "";
anywheresoftware.b4a.objects.collections.List _l = null;
comaputilities._tmaptilenumberoffset _vy = null;
comaputilities._tmaptilenumberoffset _vx = null;
comaputilities._tmaptilenumberoffset _zy = null;
comaputilities._tmaptilenumberoffset _zx = null;
__c.LogImpl("384017153","Zeichne_Karte_Linie",0);
__c.LogImpl("384017154",BA.ObjectToString(_line),0);
// Erdradius in km
_erdradius = 6378.137;
// Großkreis-Winkel zwischen Start und Ziel (Radiant) und daraus die Entfernung in km
_arccos = __c.ACos(__c.SinD(BA.ObjectToNumber(_line.Get((Object)("LatVon"))))*__c.SinD(BA.ObjectToNumber(_line.Get((Object)("LatZum"))))+__c.CosD(BA.ObjectToNumber(_line.Get((Object)("LatVon"))))*__c.CosD(BA.ObjectToNumber(_line.Get((Object)("LatZum"))))*__c.CosD(BA.ObjectToNumber(_line.Get((Object)("LonVon")))-BA.ObjectToNumber(_line.Get((Object)("LonZum")))));
// Example: LatVon 50 and LatZum 51 on the same longitude give an angle of 0.017453 rad, so km ≈
// 6378.137 × 0.017453 ≈ 111.3.
_km = _erdradius*_arccos;
// Kurswinkel vom Start zum Ziel
if (__c.Sin(BA.ObjectToNumber(_line.Get((Object)("LonZum")))-BA.ObjectToNumber(_line.Get((Object)("LonVon"))))>=0) { 
_arccos2 = __c.ACos((__c.SinD(BA.ObjectToNumber(_line.Get((Object)("LatZum"))))-__c.SinD(BA.ObjectToNumber(_line.Get((Object)("LatVon"))))*__c.Cos(_arccos))/(__c.Sin(_arccos)*__c.CosD(BA.ObjectToNumber(_line.Get((Object)("LatVon"))))));
 }else {
_arccos2 = 2*3.141592653589793-__c.ACos((__c.SinD(BA.ObjectToNumber(_line.Get((Object)("LatZum"))))-__c.SinD(BA.ObjectToNumber(_line.Get((Object)("LatVon"))))*__c.Cos(_arccos))/(__c.Sin(_arccos)*__c.CosD(BA.ObjectToNumber(_line.Get((Object)("LatVon"))))));
 };
// Converts the course from radians to degrees.
_winkel = _arccos2*(180/(double)3.141592653589793)*10/(double)10;
// Winkel innerhalb des Quadranten
if (_winkel<=90) { 
__c.LogImpl("384017178","<=90",0);
_quadrantwinkel = _winkel;
 }else if (_winkel<=180) { 
// Example: a course of 200° reaches this third branch and gives 20°.
_quadrantwinkel = _winkel-90;
 }else if (_winkel<=270) { 
_quadrantwinkel = _winkel-180;
 }else {
_quadrantwinkel = _winkel-270;
 };
// NumberFormat rounds to whole degrees and commas are removed before parsing. The zoom itself
// comes from the distance and the form size.
_zoomlevel = _getzoomlevel_dist(_km,(int) (Double.parseDouble(__c.NumberFormat(_quadrantwinkel,1,0).replace(",",""))));
__c.LogImpl("384017195","xxxxx",0);
__c.LogImpl("384017211",BA.ObjectToString(_line.GetDefault((Object)("Band"),(Object)("2m"))),0);
__c.LogImpl("384017213","XXXXXX",0);
_sb = new StringBuilderWrapper();
_sb.Initialize();
// Default destination pin, used when no statistics are found.
_pic = "pin_multi.png";
_nameziel = BA.ObjectToString(_line.GetDefault((Object)("NameZum"),(Object)("Ziel")));
_sql = new SQL();
try {
// Statistics are looked up only when Statistik.db exists under the starter's map path and a real
// destination name was given rather than the default "Ziel".
if (__c.File.Exists(_starter._pfad_karten,"Statistik.db") && (_line.GetDefault((Object)("NameZum"),(Object)("Ziel"))).equals("Ziel")==__c.False) { 
_sql.InitializeSQLite(_starter._pfad_karten,"Statistik.db",__c.False);
_timestamp_map = new anywheresoftware.b4a.objects.collections.Map();
_timestamp_map2 = new anywheresoftware.b4a.objects.collections.Map();
_werte = new anywheresoftware.b4a.objects.collections.Map();
_timestamp_map = _dbutils._executemap(_sql,"SELECT * FROM TimeStamp WHERE ID = 1",(String[])(__c.Null));
__c.LogImpl("384017226",BA.ObjectToString(_timestamp_map),0);
_timestamp_map2 = _dbutils._executemap(_sql,"SELECT * FROM TimeStamp WHERE ID = 2",(String[])(__c.Null));
__c.LogImpl("384017229",BA.ObjectToString(_timestamp_map2),0);
// The destination name is matched as a substring. ExecuteMap yields one row as a map of column
// names to values.
_werte = _dbutils._executemap(_sql,"SELECT * FROM StatistikZum WHERE Berg LIKE ?",new String[]{"%"+BA.ObjectToString(_line.GetDefault((Object)("NameZum"),(Object)("Ziel")))+"%"});
__c.LogImpl("384017232",BA.ObjectToString(_werte),0);
// Beschriftung des Zielpunkts mit den Statistikwerten
_nameziel = ""+__c.SmartStringFormatter("",_werte.Get((Object)("berg")))+", Statistikwerte von: "+__c.SmartStringFormatter("",_timestamp_map.Get((Object)("datum")))+", "+__c.SmartStringFormatter("",_timestamp_map.Get((Object)("zeit")))+"\n2m  : "+__c.SmartStringFormatter("",_werte.Get((Object)("m2")))+", "+__c.SmartStringFormatter("",_werte.Get((Object)("m2_calls")))+"  \n70cm: "+__c.SmartStringFormatter("",_werte.Get((Object)("cm70")))+", "+__c.SmartStringFormatter("",_werte.Get((Object)("cm70_calls")))+"\n23cm: "+__c.SmartStringFormatter("",_werte.Get((Object)("cm23")))+", "+__c.SmartStringFormatter("",_werte.Get((Object)("cm23_calls")))+"\n13cm: "+__c.SmartStringFormatter("",_werte.Get((Object)("cm13")))+", "+__c.SmartStringFormatter("",_werte.Get((Object)("cm13_calls")))+"";
// Builds the pin name from one letter per band of the pair. Example: Band "2m" with m2 "X" and
// cm70 "-" gives "pin_" + "g" + "_" + "b" = "pin_g_b.png".
_sb.Append("pin_");
_s = "";
switch (BA.switchObjectToInt(_line.GetDefault((Object)("Band"),(Object)("2m")),"2m","70cm","23cm","13cm")) {
case 0: case 1: 
__c.LogImpl("384017244","2/70",0);
_s = "12";
 break;
case 2: case 3: 
__c.LogImpl("384017247","23/13",0);
_s = "34";
 break;
}
;
// Erste und letzte Bandnummer des Bandpaars
_bandchar = new String[(int) (0)];
java.util.Arrays.fill(_bandchar,"");
_bandchar = __c.Regex.Split("",_s);
_i = 0;
_wert = "";
// A band other than the four listed leaves _s empty, so _pic stays pin_multi.png.
if ((_s.equals("") == __c.False)) { 
// Bildname aus den Farben beider Bänder zusammensetzen
{
final int step192 = 1;
final int limit192 = (int)(Double.parseDouble(_bandchar[(int) (1)]));
_i = (int) (Double.parseDouble(_bandchar[(int) (0)])) ;
for (;(step192 > 0 && _i <= limit192) || (step192 < 0 && _i >= limit192) ;_i = ((int)(0 + _i + step192))  ) {
_wert = "";
switch (_i) {
case 1: 
_wert = BA.ObjectToString(_werte.Get((Object)("m2")));
 break;
case 2: 
_sb.Append("_");
_wert = BA.ObjectToString(_werte.Get((Object)("cm70")));
 break;
case 3: 
_wert = BA.ObjectToString(_werte.Get((Object)("cm23")));
 break;
case 4: 
_sb.Append("_");
_wert = BA.ObjectToString(_werte.Get((Object)("cm13")));
 break;
}
;
// Letter per statistic value: "-" gives b, "X" gives g, "5" gives r, and anything else gives y.
switch (BA.switchObjectToInt(_wert,"-","X","5")) {
case 0: 
_sb.Append("b");
 break;
case 1: 
_sb.Append("g");
 break;
case 2: 
_sb.Append("r");
 break;
default: 
_sb.Append("y");
 break;
}
;
 }
};
_sb.Append(".png");
_pic = _sb.ToString();
 };
 };
 } 
       catch (Exception e246) {
			// Any failure is only logged. _pic and _nameziel keep whatever values they had
			// reached, and the map is still drawn.
			ba.setLastException(e246);
__c.LogImpl("384017285",BA.ObjectToString(__c.LastException(ba)),0);
 };
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
// Shape order: a red 2-dip line from start to destination, an orange pin labelled "PointX" and a
// pink pin labelled NameVon (default "Home") at the start, and the chosen pin with the statistics
// label at the destination.
_l.Add((Object)(_comaputilities._instanceshapeline(_fcvmap,_comaputilities._initshapeline(_comaputilities._initlatlng(BA.ObjectToNumber(_line.Get((Object)("LatVon"))),BA.ObjectToNumber(_line.Get((Object)("LonVon")))),_comaputilities._initlatlng(BA.ObjectToNumber(_line.Get((Object)("LatZum"))),BA.ObjectToNumber(_line.Get((Object)("LonZum")))),_fxui.Color_Red,__c.DipToCurrent((int) (2)),_line.GetDefault((Object)("NameLine"),(Object)(""))))));
_l.Add((Object)(_comaputilities._instanceshapeimage(_fcvmap,_comaputilities._initshapeimage(_comaputilities._initlatlng(BA.ObjectToNumber(_line.Get((Object)("LatVon"))),BA.ObjectToNumber(_line.Get((Object)("LonVon")))),_fxui.LoadBitmapResize(__c.File.getDirAssets(),"pin-orange-dot.png",__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (40)),__c.True),(double) (0),"PointX"))));
_l.Add((Object)(_comaputilities._instanceshapeimage(_fcvmap,_comaputilities._initshapeimage(_comaputilities._initlatlng(BA.ObjectToNumber(_line.Get((Object)("LatVon"))),BA.ObjectToNumber(_line.Get((Object)("LonVon")))),_fxui.LoadBitmapResize(__c.File.getDirAssets(),"pin-pink-dot.png",__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (40)),__c.True),(double) (0),_line.GetDefault((Object)("NameVon"),(Object)("Home"))))));
_l.Add((Object)(_comaputilities._instanceshapeimage(_fcvmap,_comaputilities._initshapeimage(_comaputilities._initlatlng(BA.ObjectToNumber(_line.Get((Object)("LatZum"))),BA.ObjectToNumber(_line.Get((Object)("LonZum")))),_fxui.LoadBitmapResize(__c.File.getDirAssets(),_pic,__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (40)),__c.True),(double) (0),_nameziel))));
_fmap.Initialize();
// Tile numbers and in-tile offsets of both points at the chosen zoom. Only the Y offsets feed the
// check below.
_vy = _fcvmap._lattotiley(BA.ObjectToNumber(_line.Get((Object)("LatVon"))),_zoomlevel);
_vx = _fcvmap._lngtotilex(BA.ObjectToNumber(_line.Get((Object)("LonVon"))),_zoomlevel);
_zy = _fcvmap._lattotiley(BA.ObjectToNumber(_line.Get((Object)("LatZum"))),_zoomlevel);
_zx = _fcvmap._lngtotilex(BA.ObjectToNumber(_line.Get((Object)("LonZum"))),_zoomlevel);
__c.LogImpl("384017305","vY: "+__c.SmartStringFormatter("",_vy)+"\n"+"vX: "+__c.SmartStringFormatter("",_vx)+"\n"+"zY: "+__c.SmartStringFormatter("",_zy)+"\n"+"zX: "+__c.SmartStringFormatter("",_zx)+"",0);
// Liegt ein Punkt zu nah am Kachelrand, eine Zoomstufe herausgehen
if ((_vy.fOffset<50) || (_zy.fOffset<50)) { 
__c.LogImpl("384017311","--->> Zoom -1 wegen Offset",0);
_zoomlevel = (byte) (_zoomlevel-1);
_vy = _fcvmap._lattotiley(BA.ObjectToNumber(_line.Get((Object)("LatVon"))),_zoomlevel);
_vx = _fcvmap._lngtotilex(BA.ObjectToNumber(_line.Get((Object)("LonVon"))),_zoomlevel);
_zy = _fcvmap._lattotiley(BA.ObjectToNumber(_line.Get((Object)("LatZum"))),_zoomlevel);
_zx = _fcvmap._lngtotilex(BA.ObjectToNumber(_line.Get((Object)("LonZum"))),_zoomlevel);
__c.LogImpl("384017318","vY: "+__c.SmartStringFormatter("",_vy)+"\n"+"vX: "+__c.SmartStringFormatter("",_vx)+"\n"+"zY: "+__c.SmartStringFormatter("",_zy)+"\n"+"zX: "+__c.SmartStringFormatter("",_zx)+"",0);
 };
// Kartenmitte zwischen Start und Ziel
_varcentervalue = _comaputilities._initlatlng((BA.ObjectToNumber(_line.Get((Object)("LatVon")))+BA.ObjectToNumber(_line.Get((Object)("LatZum"))))/(double)2,(BA.ObjectToNumber(_line.Get((Object)("LonVon")))+BA.ObjectToNumber(_line.Get((Object)("LonZum"))))/(double)2);
// Builds the new model at the final zoom with the four shapes, then hands it to the widget with
// the stored ShowCenter flag before drawing.
_fmap = _comaputilities._initmap(_varcentervalue,(int) (_zoomlevel),0,__c.False,__c.True,__c.False,__c.False,__c.False,__c.False,__c.True,__c.True,__c.False,__c.True,_l,__c.True,__c.False,_comaputilities._initgps(_comaputilities._initlatlng(0,0),(byte) (0)));
_fcvmap._setmap(_fmap);
_fcvmap._setshowcenter(_servicemodul._bintobool((int) (BA.ObjectToNumber(_main._setuppage._kvs._osm_key.GetDefault((Object)("ShowCenter"),(Object)(0))))));
_fmap.fShowCompass = __c.False;
// Karte muss wieder zurückgesetzt werden
_varwaszumloeschen = __c.True;
__c.LogImpl("384017341","Draw #1",0);
_fcvmap._draw();
return "";
}
/**
 * Stores the sender first, then dispatches only B4XPAGE_CREATED directly. Every other name returns
 * SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
