/*
 * Application entry point: JavaFX calls start, which fixes text rendering and screen density,
 * fills every module's static state once, wraps the stage in a Form and raises the appstart event.
 * That event runs a resumable state machine. It reads build metadata from the assets, creates the
 * SysLog, Service and Karten folders under the user data directory and picks a path separator from
 * the OS name. It then hands the three folder paths to starter, shows the form and, after yielding
 * once, localizes page texts and starts list generation. The remaining handlers forward form
 * events to the B4XPages delegate, close the starter's SQL connection on shutdown, and pass eQSL
 * upload and progress messages on to the QSL page.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.FxBA;

import b4j.example.cssutils;
import b4j.example.dateutils;

import javafx.application.Application;

public class main extends Application {

    public static main mostCurrent = new main();

    // Globale Objekte ---
    public static anywheresoftware.b4j.objects.JFX _fx = null;
    public static anywheresoftware.b4j.objects.Form _mainform = null;
    public static b4j.udxlog_win.localizator _loc = null;
    public static b4j.udxlog_win.setup_page _setuppage = null;
    public static b4j.udxlog_win.tablogview _page_logview = null;
    public static b4j.udxlog_win.tablogfilter _page_logfilter = null;
    public static b4j.udxlog_win.tablogedit _page_logedit = null;
    public static b4j.udxlog_win.sbw_abrechnung _page_sbw_abrechung = null;
    public static b4j.udxlog_win.export_page _page_export = null;
    public static b4j.udxlog_win.import_page _page_import = null;
    public static b4j.udxlog_win.kartenview_page _page_kartenview = null;
    public static b4j.udxlog_win.info _page_info = null;
    public static b4j.udxlog_win.osm_karte _page_osm_karte = null;
    public static b4j.udxlog_win.streckenprofil _page_streckenprofil = null;
    public static b4j.udxlog_win.qsl_page _page_qsl = null;
    public static b4j.udxlog_win.bergdatenview _page_bergdaten = null;
    public static String _varversion = "";
    public static anywheresoftware.b4a.objects.collections.Map _compiledata = null;
    public static String _systrenner = "";
    public static String _systyp = "";
    public static String _ftilteserver = "";
    public static anywheresoftware.b4j.objects.ImageViewWrapper _start_image_2 = null;
    public static anywheresoftware.b4j.objects.ImageViewWrapper _start_image_1 = null;

public static anywheresoftware.b4a.keywords.Common __c = null;
    // Globale Variablen ---
    public static b4j.example.cssutils _cssutils = null;
public static b4j.example.dateutils _dateutils = null;
public static b4j.udxlog_win.servicemodul _servicemodul = null;
public static b4j.udxlog_win.dbutils _dbutils = null;
public static b4j.udxlog_win.service_zusatz_info _service_zusatz_info = null;
public static b4j.udxlog_win.get_gma_refs _get_gma_refs = null;
public static b4j.udxlog_win.comaputilities _comaputilities = null;
public static b4j.udxlog_win.dxcc_modul _dxcc_modul = null;
public static b4j.udxlog_win.eqsl_upload _eqsl_upload = null;
public static b4j.udxlog_win.gpx_modul _gpx_modul = null;
public static b4j.udxlog_win.gpx_service _gpx_service = null;
public static b4j.udxlog_win.karte _karte = null;
public static b4j.udxlog_win.loc_service _loc_service = null;
public static b4j.udxlog_win.logcheck _logcheck = null;
public static b4j.udxlog_win.merge_service _merge_service = null;
public static b4j.udxlog_win.setup _setup = null;
public static b4j.udxlog_win.starter _starter = null;
public static b4j.udxlog_win.b4xcollections _b4xcollections = null;
public static b4j.udxlog_win.b4xpages _b4xpages = null;
public static b4j.udxlog_win.httputils2service _httputils2service = null;
public static b4j.udxlog_win.xuiviewsutils _xuiviewsutils = null;
/**
 * Set once by initializeProcessGlobals so repeated calls do not recreate the static objects that
 * other modules already hold.
 */
private static boolean processGlobalsRun;
public static Class<?> getObject() {
		return main.class;
	}
	public static BA ba;
	static {
		// Runs at class load, before launch, so ba exists when start and the event handlers use
		// it; loadHtSubs registers this class's subs so raised events can reach them.
		ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.main", null);
		ba.loadHtSubs(main.class);
        // The SHELL and CREATE events are raised only when the BA's class name ends with
        // "ShellBA"; with a plain FxBA nothing more happens here.
        if (ba.getClass().getName().endsWith("ShellBA")) {
			
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.udxlog_win.main", ba);
		}
		
	}
	public static void main(String[] args) {
		// launch blocks while JavaFX builds an Application instance and calls start on the FX
		// application thread.
		launch(args);
	}
	@Override
	public void start (javafx.stage.Stage stage) {
		try {
			// Must be set before any scene is rendered; it turns off LCD subpixel antialiasing for
			// text.
			System.setProperty("prism.lcdtext", "false");
			FxBA.application = this;
			Common.setDensity(javafx.stage.Screen.getPrimary().getDpi());
			Common.LogDebug("Program started.");
			// Runs before the Form is built and appstart fires, because both read static fields
			// that _process_globals creates.
			initializeProcessGlobals();
			anywheresoftware.b4j.objects.Form form = new anywheresoftware.b4j.objects.Form();
			// 800 by 700 is only the starting size; the resize handler adapts the start pane
			// later.
			form.initWithStage(ba, stage, 800d, 700d);
			// The raw command-line arguments are copied into a String array and passed with the
			// form to _appstart.
			ba.raiseEvent(null, "appstart", form, (String [])getParameters().getRaw().toArray(new String[0]));
			
		} catch (Throwable e) {
			// Any startup failure, including the RuntimeException from initializeProcessGlobals,
			// is printed and ends the process with status 1.
			BA.printException(e, true);
			System.exit(1);
		}
	}

public static void _appstart(anywheresoftware.b4j.objects.Form _form1,String[] _args) throws Exception{
// The parent is null; every field read through parent is static, so Java resolves it without
// touching the instance and no NullPointerException occurs.
new ResumableSub_AppStart(null,_form1,_args).resume(ba, null);
}
public static class ResumableSub_AppStart extends BA.ResumableSub {
public ResumableSub_AppStart(b4j.udxlog_win.main parent,anywheresoftware.b4j.objects.Form _form1,String[] _args) {
this.parent = parent;
this._form1 = _form1;
this._args = _args;
}
b4j.udxlog_win.main parent;
anywheresoftware.b4j.objects.Form _form1;
String[] _args;
/**
 * Locals are kept as fields because resume returns at Sleep and is called again later; values held
 * only on the stack would be lost.
 */
String _varprogroot = "";
String _os = "";
b4j.udxlog_win.b4xpagesmanager _pagesmanager = null;

// Zustandsautomat: Try/Catch über catchState, Sleep über Rücksprung in state
@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks back into this loop; a plain return suspends the
    // routine until the framework calls resume again.
    while (true) {
        try {
        switch (state) {
            case -1:
	return;

case 0:
this.state = 1;
// Starts with an empty, initialized map, so if reading the file fails below, later Get calls still
// work on a valid empty map.
parent._compiledata.Initialize();
if (true) break;

case 1:
this.state = 6;
// Entering the guarded block: an exception thrown while in state 3 is caught below and moves
// control to state 5.
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 6;
this.catchState = 5;
// compiletime.txt is read as key/value pairs; "time" is logged twice, once formatted as a date and
// once as a time of day.
parent._compiledata = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"compiletime.txt");
anywheresoftware.b4a.keywords.Common.LogImpl("365543","autoversion: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._compiledata.Get((Object)("autoversion")))+"",0);
anywheresoftware.b4a.keywords.Common.LogImpl("365544","compilation Date: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("date",parent._compiledata.Get((Object)("time")))+"",0);
anywheresoftware.b4a.keywords.Common.LogImpl("365545","compilation Time: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("time",parent._compiledata.Get((Object)("time")))+"",0);
if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
// A missing or unreadable file only logs the error; startup continues with the empty map.
anywheresoftware.b4a.keywords.Common.LogImpl("365547",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
if (true) break;

case 6:
this.state = 7;
// Leaving the guarded region: from here on catchState 0 makes any exception propagate out of
// resume.
this.catchState = 0;
_varprogroot = anywheresoftware.b4a.keywords.Common.File.DirData("UDXLog_Win");
if (true) break;

case 7:
this.state = 10;
// Each folder is created only when it is not already a directory, so restarts leave existing
// folders and their contents untouched.
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(_varprogroot,"SysLog")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.File.MakeDir(_varprogroot,"SysLog");
if (true) break;

case 10:
this.state = 13;
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(_varprogroot,"Service")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.File.MakeDir(_varprogroot,"Service");
if (true) break;

case 13:
this.state = 16;
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(_varprogroot,"Karten")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.File.MakeDir(_varprogroot,"Karten");
if (true) break;

case 16:
this.state = 17;
// The lowercased os.name decides the branch: a value containing "win" selects the backslash and
// "exe"; "mac" and every other system get "/" and "Jar".
_os = anywheresoftware.b4a.keywords.Common.GetSystemProperty("os.name","").toLowerCase();
if (true) break;

case 17:
this.state = 24;
if (_os.contains("win")) { 
this.state = 19;
}else if(_os.contains("mac")) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 19:
this.state = 24;
parent._systrenner = "\\";
parent._systyp = "exe";
if (true) break;

case 21:
this.state = 24;
parent._systrenner = "/";
parent._systyp = "Jar";
if (true) break;

case 23:
this.state = 24;
parent._systrenner = "/";
parent._systyp = "Jar";
if (true) break;

case 24:
this.state = -1;
// The three paths are built as root plus separator plus folder name, e.g. on Windows
// "<root>\SysLog"; starter receives them before any page or service runs.
parent._starter._pfad_syslog = ""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_varprogroot)+""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._systrenner)+"SysLog";
parent._starter._pfad_service = ""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_varprogroot)+""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._systrenner)+"Service";
parent._starter._pfad_karten = ""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_varprogroot)+""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._systrenner)+"Karten";
parent._mainform = _form1;
// The window icon comes from logo.png in the assets; the form is then shown before the pages
// manager is created on it.
parent._mainform.setIcon((javafx.scene.image.Image)(parent._fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo.png").getObject()));
parent._mainform.Show();
_pagesmanager = new b4j.udxlog_win.b4xpagesmanager();
_pagesmanager._initialize(ba,parent._mainform);
// Sleep(0) returns to the FX event loop so queued UI work runs; the framework then calls resume
// again and continues at state 25.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,0);
this.state = 25;
return;
case 25:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("365588","Lade Localizator",0);
// The localizator must be loaded from strings.db before any of the _localize and _localizelist
// calls below.
parent._loc._initialize(ba,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"strings.db");
// Each spinner list starts with an empty entry followed by string keys that _localizelist
// translates.
parent._page_logfilter._spn_bzb_filter._setitems(parent._loc._localizelist(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"","txt_BzB_Alle","txt_BzB_Unique"})));
parent._page_logfilter._spn_gma_upload._setitems(parent._loc._localizelist(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"","txt_Exp_GMA_w_1","txt_Exp_GMA_w_2","txt_Exp_GMA_w_3"})));
parent._setuppage._lbl_setup3_logv.setText(parent._loc._localize("txt_LogV_btn"));
// The export page receives its localized header, error and finish texts as plain strings here
// rather than looking them up itself.
parent._page_export._txt_loghead = parent._loc._localize("txt_LogHead");
parent._page_export._txt_err = parent._loc._localize("txt_err_1");
parent._page_export._txt_err_titel = parent._loc._localize("txt_err_T");
parent._page_export._txt_csv_fin = parent._loc._localize("txt_csv_fin");
parent._page_export._txt_adif_fin = parent._loc._localize("txt_adif_fin");
parent._page_export._txt_exp_fin = parent._loc._localize("txt_exp_fin");
parent._page_kartenview._btn_cancel.setText(parent._loc._localize("txt_close"));
anywheresoftware.b4a.keywords.Common.LogImpl("365605","Gen Listen",0);
// Generated only after localization, so the lists are built after the page texts have been set.
parent._starter._start_genlisten();
parent._servicemodul._shownews(parent._b4xpages._mainpage()._root);
// The toast is bound to the main page root, so it needs the pages manager created above.
parent._starter._toast._initialize(ba,parent._b4xpages._mainpage()._root);
anywheresoftware.b4a.keywords.Common.LogImpl("365618","App Start Ende",0);
if (true) break;

            }
        } 
       catch (Exception e) {
			// With catchState 0 there is no active try block and the exception leaves resume;
			// otherwise control jumps to the catch state and the exception is stored for
			// LastException.
			if (catchState == 0)
				throw e;
			state = catchState;
			ba.setLastException(e);}
    }
    }
}
/**
 * Stops both main-page timers and closes the starter's SQL connection before the delegate handles
 * the close.
 */
public static String  _mainform_closed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("383492865","Main Form, Delegates Close",0);
_b4xpages._mainpage()._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_b4xpages._mainpage()._checkalive.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_starter._sql_t.Close();
_b4xpages._delegate._mainform_closed();
return "";
}
public static String  _mainform_closerequest(anywheresoftware.b4j.objects.NodeWrapper.ConcreteEventWrapper _eventargs) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("383558401","Main Form, Delegates CloseRequest",0);
// The SQL connection is closed before any page is closed.
_starter._sql_t.Close();
// If closing one page throws, the pages after it in this list are skipped; the error is logged and
// the close request still reaches the delegate.
try {
_b4xpages._closepage(_b4xpages._getpage("LogFilter"));
_b4xpages._closepage(_b4xpages._getpage("Setup Page"));
_b4xpages._closepage(_b4xpages._getpage("LogEdit Page"));
_b4xpages._closepage(_b4xpages._getpage("SBW Page"));
_b4xpages._closepage(_b4xpages._getpage("Export Page"));
_b4xpages._closepage(_b4xpages._getpage("import Page"));
_b4xpages._closepage(_b4xpages._getpage("KartenView Page"));
_b4xpages._closepage(_b4xpages._getpage("Info Page"));
_b4xpages._closepage(_b4xpages._getpage("Logview Page"));
_b4xpages._closepage(_b4xpages._getpage("OSM_Page"));
_b4xpages._closepage(_b4xpages._getpage("StreckenProfil"));
 } 
       catch (Exception e27) {
			ba.setLastException(e27);
		anywheresoftware.b4a.keywords.Common.LogImpl("383558417","bei Close",0);
		anywheresoftware.b4a.keywords.Common.LogImpl("383558418",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
_b4xpages._delegate._mainform_closerequest(_eventargs);
return "";
}
/**
 * Only logs; nothing else reacts to the window disappearing.
 */
public static String  _mainform_disappear() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("383689473","Main... Disappear",0);
return "";
}
public static String  _mainform_focuschanged(boolean _hasfocus) throws Exception{
_b4xpages._delegate._mainform_focuschanged(_hasfocus);
return "";
}
public static String  _mainform_iconifiedchanged(boolean _iconify) throws Exception{
_b4xpages._delegate._mainform_iconifiedchanged(_iconify);
return "";
}
/**
 * Runs as a resumable sub because its body sleeps once after resizing.
 */
public static void  _mainform_resize(double _width,double _height) throws Exception{
new ResumableSub_MainForm_Resize(null,_width,_height).resume(ba, null);
}
public static class ResumableSub_MainForm_Resize extends BA.ResumableSub {
public ResumableSub_MainForm_Resize(b4j.udxlog_win.main parent,double _width,double _height) {
this.parent = parent;
this._width = _width;
this._height = _height;
}
b4j.udxlog_win.main parent;
double _width;
double _height;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
	return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("383427329","Main Form, Resize",0);
parent._b4xpages._delegate._mainform_resize(_width,_height);
// The start pane is kept 15 pixels smaller in each dimension than the reported size, e.g. 800 by
// 700 gives 785 by 685.
parent._b4xpages._mainpage()._pane_start.SetSize(_width-15d,_height-15d);
// After this zero-length sleep, state 1 only ends the routine; no work follows the yield.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static String  _uploadtoeqsl_fin(String _txt) throws Exception{
 // eqsl_upload reports here: the result goes to the QSL page
_page_qsl._uploadtoeqsl_fin(_txt);
return "";
}
public static String  _progdiagalt_change(String _txt) throws Exception{
// The QSL page root is passed so that servicemodul shows the progress text on that page.
_servicemodul._progdiagalt_change(_txt,_page_qsl._root);
return "";
}
/**
 * The flag is set before the calls, so a failure part way through is not retried on a later call;
 * the listed modules are set up in this fixed order.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            cssutils._process_globals();
            dateutils._process_globals();
            main._process_globals();
            servicemodul._process_globals();
            dbutils._process_globals();
            service_zusatz_info._process_globals();
            get_gma_refs._process_globals();
            comaputilities._process_globals();
            dxcc_modul._process_globals();
            eqsl_upload._process_globals();
            gpx_modul._process_globals();
            gpx_service._process_globals();
            karte._process_globals();
            loc_service._process_globals();
            logcheck._process_globals();
            merge_service._process_globals();
            setup._process_globals();
            starter._process_globals();
            b4xcollections._process_globals();
            b4xpages._process_globals();
            httputils2service._process_globals();
            xuiviewsutils._process_globals();
        } catch (Exception e) {
            // The checked exception is wrapped so that the caller, start, can catch it and exit.
            throw new RuntimeException(e);
        }
    }
}
/**
 * Only constructs the page and helper objects; their _initialize methods run elsewhere. The
 * Windows separator and "exe" set here are defaults that appstart overwrites after checking the
 * OS.
 */
public static String _process_globals() throws Exception{
_fx = new anywheresoftware.b4j.objects.JFX();
_mainform = new anywheresoftware.b4j.objects.Form();
_loc = new b4j.udxlog_win.localizator();
_setuppage = new b4j.udxlog_win.setup_page();
_page_logview = new b4j.udxlog_win.tablogview();
_page_logfilter = new b4j.udxlog_win.tablogfilter();
_page_logedit = new b4j.udxlog_win.tablogedit();
_page_sbw_abrechung = new b4j.udxlog_win.sbw_abrechnung();
_page_export = new b4j.udxlog_win.export_page();
_page_import = new b4j.udxlog_win.import_page();
_page_kartenview = new b4j.udxlog_win.kartenview_page();
_page_info = new b4j.udxlog_win.info();
_page_osm_karte = new b4j.udxlog_win.osm_karte();
_page_streckenprofil = new b4j.udxlog_win.streckenprofil();
_page_qsl = new b4j.udxlog_win.qsl_page();
_page_bergdaten = new b4j.udxlog_win.bergdatenview();
_varversion = "3.7.3E2";
_compiledata = new anywheresoftware.b4a.objects.collections.Map();
_systrenner = "\\";
_systyp = "exe";
_ftilteserver = "https://tile.openstreetmap.de/";
_start_image_2 = new anywheresoftware.b4j.objects.ImageViewWrapper();
_start_image_1 = new anywheresoftware.b4j.objects.ImageViewWrapper();
return "";
}

/**
 * Message record with a command, string, list and map payloads and a success flag; Initialize must
 * be called before use, because until then the list and map fields are null.
 */
public static class _mymessage{
public boolean IsInitialized;
public String Befehl;
public String DatenS;
public anywheresoftware.b4a.objects.collections.List DatenL;
public anywheresoftware.b4a.objects.collections.Map DatenM;
public boolean Success;
public void Initialize() {
IsInitialized = true;
Befehl = "";
DatenS = "";
DatenL = new anywheresoftware.b4a.objects.collections.List();
DatenM = new anywheresoftware.b4a.objects.collections.Map();
Success = false;
}
@Override
		public String toString() {
			// Uses the framework's generic formatter, so the text lists this record's fields.
			return BA.TypeToString(this, false);
		}}
}
