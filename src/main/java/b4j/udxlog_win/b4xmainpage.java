package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.SocketWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;
import anywheresoftware.b4a.randomaccessfile.B4XSerializator;
import anywheresoftware.b4j.agraham.reflection.Reflection;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4j.objects.SplitPaneWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import anywheresoftware.b4j.objects.collections.JSONParser;
import b4j.example.customlistview;
import b4j.example.dateutils;
import java.lang.reflect.Method;
import java.util.HashMap;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.streams.File;
import javafx.scene.control.TextField;
import javafx.scene.image.Image;
import javafx.stage.Screen;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.DialogResponse;
import anywheresoftware.b4j.objects.NodeWrapper;
import b4j.example.cssutils;
import javafx.scene.Node;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4j.object.JavaObject;
import java.util.Arrays;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.b4xmainpage", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", b4xmainpage.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public B4XViewWrapper _root = null;
public B4XViewWrapper.XUI _xui = null;
public JFX _fx = null;
public Form _form = null;
public SQL _sql_i = null;
public Timer _timer1 = null;
public Timer _checkalive = null;
public TextInputControlWrapper.TextFieldWrapper _lbl_send = null;
public TextInputControlWrapper.TextFieldWrapper _lbl_qrg = null;
public LabelWrapper _lbl_khz = null;
public LabelWrapper _lbl_band_col = null;
public LabelWrapper _lbl_log_vom = null;
public LabelWrapper _lbl_log_datum = null;
public TextInputControlWrapper.TextFieldWrapper _lbl_datum = null;
public LabelWrapper _lbl_log_zeit = null;
public TextInputControlWrapper.TextFieldWrapper _lbl_zeit = null;
public LabelWrapper _label4 = null;
public LabelWrapper _lbl_rst_s = null;
public TextInputControlWrapper.TextFieldWrapper _lbl_recive = null;
public LabelWrapper _lbl_rst_r = null;
public LabelWrapper _lbl_log_zum = null;
public ButtonWrapper _btn_save = null;
public ButtonWrapper _btn_clear = null;
public ComboBoxWrapper _spinner1 = null;
public LabelWrapper _label8 = null;
public LabelWrapper _label9 = null;
public ComboBoxWrapper _spinner2 = null;
public LabelWrapper _lbl_comment = null;
public TextInputControlWrapper.TextFieldWrapper _lbl_bemerkung = null;
public CheckboxWrapper _btn_updatetime = null;
public CheckboxWrapper _take_loc = null;
public CheckboxWrapper _view_karte = null;
public CheckboxWrapper _view_profil = null;
public TextInputControlWrapper.TextFieldWrapper _lbl_vomberg = null;
public LabelWrapper _lbl_locator = null;
public TextInputControlWrapper.TextFieldWrapper _lbl_locator_in = null;
public LabelWrapper _lbl_name = null;
public TextInputControlWrapper.TextFieldWrapper _box_name = null;
public LabelWrapper _lbl_qsl_s = null;
public ComboBoxWrapper _spn_qsl_s = null;
public TextInputControlWrapper.TextFieldWrapper _lbl_call = null;
public LabelWrapper _barname = null;
public TextInputControlWrapper.TextFieldWrapper _lbl_zumberg = null;
public ListViewWrapper _listview_vberg = null;
public ListViewWrapper _listview_zberg = null;
public ListViewWrapper _listview1 = null;
public byte _varoffset = 0;
public boolean _gma_jn_select = false;
public ButtonWrapper _btn_call_sbw_abrechnung = null;
public ButtonWrapper _btn_end = null;
public ButtonWrapper _btn_call_setup = null;
public ButtonWrapper _btn_logcheck = null;
public ButtonWrapper _btn_call_logview = null;
public ButtonWrapper _btn_call_export = null;
public ButtonWrapper _btn_call_import = null;
public ButtonWrapper _btn_merge = null;
public ButtonWrapper _btn_qsl = null;
public boolean _varsavecalls = false;
public ButtonWrapper _btn_logview_selfile = null;
public SQL _sql_s_tmp = null;
public String _query = "";
public byte _varclearround = 0;
public boolean _varclearaftersafe = false;
public boolean _varcallenter = false;
public byte _contestmode = 0;
public boolean _varspinnerband = false;
public boolean _change_user_qsl = false;
public boolean _change_auto = false;
public int[] _cols_band = null;
public String[] _datumsplit = null;
public Map _hidemap = null;
public ButtonWrapper _btn_call_karten_view = null;
public ButtonWrapper _btn_test = null;
public LabelWrapper _lbl = null;
public ComboBoxWrapper _spn = null;
public LabelWrapper _lbl_band = null;
public LabelWrapper _lbl_dist = null;
public B4XSerializator _ser = null;
public boolean _connected = false;
public boolean _varcheckconnection = false;
public SocketWrapper _client = null;
public SocketWrapper.ServerSocketWrapper _server = null;
public AsyncStreams _astream = null;
public int _port = 0;
public ButtonWrapper _btnconnect = null;
public TextInputControlWrapper.TextFieldWrapper _txtip = null;
public String _txtip_old = "";
public SplitPaneWrapper _splitpane1 = null;
public LabelWrapper _lblstatus = null;
public LabelWrapper _lblstatuscol = null;
public LabelWrapper _lblconnect = null;
public double _counterprogress = 0;
public double _counterprogressinc = 0;
public ProgressIndicatorWrapper.ProgressBarWrapper _progbarsync = null;
public customlistview _customlistview1 = null;
public ButtonWrapper.RadioButtonWrapper _rb_remote = null;
public ButtonWrapper.RadioButtonWrapper _rb_local = null;
public LabelWrapper _lbl_id = null;
public LabelWrapper _lbl_datei = null;
public ButtonWrapper _btn_setall_local = null;
public ButtonWrapper _btn_setall_remote = null;
public String _myip = "";
public String _myipbase = "";
public boolean _varsucheserver = false;
public int _poscursorcall = 0;
public int _poscursorvom = 0;
public int _poscursorzum = 0;
public boolean _setupactive = false;
public boolean _escapeactive = false;
public ButtonWrapper _btn_add_call = null;
public String _rapportoldmode = "";
public CheckboxWrapper _chk_alwaysontop = null;
public LabelWrapper _lbl_sysdatein = null;
public boolean _changesetup = false;
public boolean _savestatusprofil = false;
public boolean _checkwb4_running = false;
public String _setup_smalllayout = "";
public boolean _checkworked_run = false;
public boolean _checkworked_panel_run = false;
public LabelWrapper _start_udxlog_lbl = null;
public PaneWrapper.ConcretePaneWrapper _pane_start = null;
public boolean _ctrl_merker = false;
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
public static class _itemvalue{
public boolean IsInitialized;
public ButtonWrapper.RadioButtonWrapper rb_remote;
public ButtonWrapper.RadioButtonWrapper rb_local;
public LabelWrapper lbl_id;
public LabelWrapper lbl_datei;
public void Initialize() {
IsInitialized = true;
rb_remote = new ButtonWrapper.RadioButtonWrapper();
rb_local = new ButtonWrapper.RadioButtonWrapper();
lbl_id = new LabelWrapper();
lbl_datei = new LabelWrapper();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _dupsdata{
public boolean IsInitialized;
public Map r_Map;
public String r_str;
public Map l_map;
public String l_str;
public String id;
public String datei;
public void Initialize() {
IsInitialized = true;
r_Map = new Map();
r_str = "";
l_map = new Map();
l_str = "";
id = "";
datei = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _dupsmaps{
public boolean IsInitialized;
public Map r_map;
public Map l_map;
public void Initialize() {
IsInitialized = true;
r_map = new Map();
l_map = new Map();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _ip_kvs{
public boolean IsInitialized;
public String IP;
public boolean Found;
public long Timestamp;
public void Initialize() {
IsInitialized = true;
IP = "";
Found = false;
Timestamp = 0L;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public String  _astream_error() throws Exception{
__c.LogImpl("35373953","==> AStream Error",0);
_updatestate(__c.False);
return "";
}
public String  _astream_newdata(byte[] _data) throws Exception{
b4j.udxlog_win.main._mymessage _msg = null;
_msg = (b4j.udxlog_win.main._mymessage) (_ser.ConvertBytesToObject(_data));
__c.LogImpl("35505028","New Data: "+__c.SmartStringFormatter("",(Object)(_msg.Befehl))+", "+__c.SmartStringFormatter("",(Object)(_msg.DatenS))+", "+__c.SmartStringFormatter("",(Object)(_msg.Success))+"",0);
// dispatch the reply of the remote side by its command name
switch (BA.switchObjectToInt(_msg.Befehl,"Info_Return","GetDateiName_Fin","GetDateiNameListe_Fin","GetSaveMode_Fin","WriteSingle_Fin","UpdateDataSet_Fin")) {
case 0:
if (_msg.Success==__c.True) { 
// remember the address of the remote side that answered
__c.File.WriteMap(_starter._pfad_service,"IP_Remote.udx",__c.createMap(new Object[] {(Object)("IP_Rem"),(Object)(_txtip.getText())}));
if (_varsucheserver==__c.True) { 
__c.CallSubDelayed2(ba,this,"Info_Returns",(Object)(_msg));
 }else 
{ if (_varcheckconnection==__c.True) { 
__c.CallSubDelayed2(ba,this,"Info_Returns",(Object)(_msg));
 }else {
_syncdb();
 };};
 }
 break;
case 1:
__c.CallSubDelayed2(ba,this,"GetDateiName_Fin",(Object)(_msg));
 break;
case 2:
__c.CallSubDelayed2(ba,this,"GetDateiName_Fin",(Object)(_msg));
 break;
case 3:
__c.CallSubDelayed2(ba,this,"GetSaveMode_Fin",(Object)(_msg));
 break;
case 4:
__c.LogImpl("35505049","WriteSinge Fin: "+BA.ObjectToString(_msg.Success),0);
 break;
case 5:
__c.LogImpl("35505051","UpdateDataSet Fin: "+BA.ObjectToString(_msg.Success),0);
 break;
default:
__c.CallSubDelayed2(ba,this,_msg.Befehl,(Object)(_msg));
 break;
}
;
return "";
}
public String  _astream_terminated() throws Exception{
__c.LogImpl("35439489","AStream Terminated",0);
_updatestate(__c.False);
return "";
}
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(b4j.udxlog_win.b4xmainpage parent) {
this.parent = parent;
}
b4j.udxlog_win.b4xmainpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = -1;
parent.__c.LogImpl("37077889","Page: "+b4xpages._getpageid(parent)+" CloseRequest (Main)",0);
// store the window position and size of this page
starter._formtomap_save(b4xpages._getnativeparent(parent),b4xpages._getpageid(parent));
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
return;

default:
continue;
            }
        }
    }
}
public void  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
new ResumableSub_B4XPage_Created(this,_root1).resume(ba, null);
}

    public static class ResumableSub_B4XPage_Created extends BA.ResumableSub {
        b4j.udxlog_win.b4xmainpage parent;
        B4XViewWrapper _root1;

        public ResumableSub_B4XPage_Created(b4j.udxlog_win.b4xmainpage parent, B4XViewWrapper _root1) {
            this.parent = parent;
            this._root1 = _root1;
        }

        String _fold = "";
        SQL _sql_l = null;
        String _setup_layout_changed = "";
        String[] _mode_list = null;
        Reflection _r = null;
        B4XViewWrapper _v = null;
        Reflection _r_v = null;
        Reflection _r_z = null;
        Reflection _r_c = null;
        anywheresoftware.b4a.objects.collections.Map _m = null;
        long _timelastcheck = 0L;
        b4j.example.dateutils._period _p = null;
        long _timetocheck = 0L;
        b4j.udxlog_win.httpjob _getremoteversion = null;
        String _tempstring = "";
        JSONParser _parser = null;
        anywheresoftware.b4a.objects.collections.Map _jroot = null;
        String _remoteversion = "";
        int _remoteversionnr = 0;
        String _pfad_n_version = "";
        String _entwversion = "";
        int _entwversionnr = 0;
        String _entwversionenr = "";
        String _pfad_e_version = "";
        String _varadd = "";
        int _i = 0;
        String[] _tmpl_1 = null;
        String[] _tmpl = null;
        int _locversionnr = 0;
        boolean _dl_e_version = false;
        boolean _dl_norm_version = false;
        byte _loc_e_nr = (byte)0;
        String[] _tmps = null;
        JFX.ScreenWrapper _fx_screen = null;
        int _ret = 0;
        int _ret_2 = 0;
        String _logdatei = "";
        long _timeticks = 0L;
        int _offset = 0;
        byte _kw = (byte)0;
        BA.IterableList group129;
        int index129;
        int groupLen129;
        int step189;
        int limit189;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        state = 1;
                        parent._root = _root1;
                        _fold = "";
                        _sql_l = new SQL();
                        Common.LogImpl("3327686", "Main Page Create Start", 0);
                        continue;

                    case 1:
                        state = 4;
                        if (!File.Exists(File.DirData("UDXLog_Win"), "Service")) {
                            state = 3;
                        }
                        continue;

                    case 3:
                        state = 4;
                        File.MakeDir(File.DirData("UDXLog_Win"), "Service");
                        continue;

                    case 4:
                        state = 5;
                        _fold = File.DirData("UDXLog_Win") + main._systrenner + "Service";
                        continue;

                    case 5:
                        state = 10;
                        if (!File.Exists(_fold, "Setup_UDX.db")) {
                            state = 7;
                            continue;
                        }
                        state = 9;
                        continue;

                    case 7:
                        state = 10;
                        Common.LogImpl("3327697", "SetUpFile wird angelegt", 0);
                        _sql_l.InitializeSQLite(_fold, "Setup_UDX.db", true);
                        _sql_l.ExecNonQuery("CREATE TABLE IF NOT EXISTS Setup (key TEXT PRIMARY KEY, value TEXT)");
                        continue;

                    case 9:
                        state = 10;
                        Common.LogImpl("3327701", "Open Setup File", 0);
                        _sql_l.InitializeSQLite(_fold, "Setup_UDX.db", false);
                        continue;

                    case 10:
                        state = 11;
                        parent._setup_smalllayout = _sql_l.ExecQuerySingleResult("SELECT COALESCE((SELECT value FROM Setup WHERE key like 'SetUp3_Layout'),'-')");
                        _setup_layout_changed = _sql_l.ExecQuerySingleResult("SELECT COALESCE((SELECT value FROM Setup WHERE key like 'SetUp3_Layout_Changed'),'nein')");
                        Common.LogImpl("3327707", "R\u00fcckgabe kleines Layout: " + Common.SmartStringFormatter("", parent._setup_smalllayout) + "", 0);
                        Common.LogImpl("3327708", "R\u00fcckgabe Changed Layout: " + Common.SmartStringFormatter("", _setup_layout_changed) + "", 0);
                        // The layout change flag is consumed once per start
                        _sql_l.ExecNonQuery2("INSERT OR REPLACE INTO Setup VALUES (?, ?)", Common.ArrayToList(new Object[]{"SetUp3_Layout_Changed", "nein"}));
                        _sql_l.Close();
                        continue;

                    case 11:
                        state = 16;
                        if (parent._setup_smalllayout.equals(BA.NumberToString(1))) {
                            state = 13;
                            continue;
                        }
                        state = 15;
                        continue;

                    case 13:
                        state = 16;
                        parent._root.LoadLayout("Layout1_small", ba);
                        continue;

                    case 15:
                        state = 16;
                        parent._root.LoadLayout("Layout1", ba);
                        continue;

                    case 16:
                        state = 17;
                        parent._pane_start.setVisible(true);
                        parent._pane_start.setTop(Common.DipToCurrent(10));
                        parent._pane_start.setLeft(Common.DipToCurrent(10));
                        parent._pane_start.SetSize(parent._root.getWidth() - Common.DipToCurrent(15), parent._root.getHeight() - Common.DipToCurrent(15));
                        Common.LogImpl("3327729", "PW: " + Common.SmartStringFormatter("", Double.valueOf(parent._pane_start.getWidth()))
                                + "\nPH: " + Common.SmartStringFormatter("", Double.valueOf(parent._pane_start.getHeight()))
                                + "\nPT: " + Common.SmartStringFormatter("", Double.valueOf(parent._pane_start.getTop()))
                                + "\nPL: " + Common.SmartStringFormatter("", Double.valueOf(parent._pane_start.getLeft()))
                                + "\nPH: " + Common.SmartStringFormatter("", Double.valueOf(parent._pane_start.getHeight())) + "", 0);
                        parent._start_udxlog_lbl.setText("Starte UDXLog Windows\nbitte einen kleinen Moment Geduld\n\nVersion: " + Common.SmartStringFormatter("", main._varversion) + "");
                        // Give the start pane a chance to be drawn
                        Common.Sleep(ba, this, 0);
                        state = 162;
                        return;

                    case 17:
                        state = 40;
                        if (_setup_layout_changed.equals("ja")) {
                            state = 19;
                            continue;
                        }
                        state = 27;
                        continue;

                    case 19:
                        state = 20;
                        continue;

                    case 20:
                        state = 25;
                        if (parent._setup_smalllayout.equals(BA.NumberToString(1))) {
                            state = 22;
                            continue;
                        }
                        state = 24;
                        continue;

                    case 22:
                        state = 25;
                        starter._windowposm = File.ReadMap(File.getDirAssets(), "WindowPos_small_default.udx");
                        continue;

                    case 24:
                        state = 25;
                        starter._windowposm = File.ReadMap(File.getDirAssets(), "WindowPos_default.udx");
                        continue;

                    case 25:
                        state = 40;
                        continue;

                    case 27:
                        state = 28;
                        continue;

                    case 28:
                        state = 39;
                        if (File.Exists(starter._pfad_service, "WindowPos.udx")) {
                            state = 30;
                            continue;
                        }
                        state = 32;
                        continue;

                    case 30:
                        state = 39;
                        Common.LogImpl("3327792", "Lade \"eigene\" Window Pos Datei von: " + Common.SmartStringFormatter("", starter._pfad_service) + "", 0);
                        starter._windowposm = File.ReadMap(starter._pfad_service, "WindowPos.udx");
                        continue;

                    case 32:
                        state = 33;
                        continue;

                    case 33:
                        state = 38;
                        if (parent._setup_smalllayout.equals(BA.NumberToString(1))) {
                            state = 35;
                            continue;
                        }
                        state = 37;
                        continue;

                    case 35:
                        state = 38;
                        Common.LogImpl("3327797", "Lade WindowPos_small Defaut", 0);
                        starter._windowposm = File.ReadMap(File.getDirAssets(), "WindowPos_small_default.udx");
                        continue;

                    case 37:
                        state = 38;
                        Common.LogImpl("3327800", "Lade WindowPos Defaut", 0);
                        starter._windowposm = File.ReadMap(File.getDirAssets(), "WindowPos_default.udx");
                        continue;

                    case 38:
                        state = 39;
                        continue;

                    case 39:
                        state = 40;
                        continue;

                    case 40:
                        state = 45;
                        if (parent._setup_smalllayout.equals(BA.NumberToString(1))) {
                            state = 42;
                            continue;
                        }
                        state = 44;
                        continue;

                    case 42:
                        state = 45;
                        starter._windowposd = File.ReadMap(File.getDirAssets(), "WindowPos_small_default.udx");
                        continue;

                    case 44:
                        state = 45;
                        starter._windowposd = File.ReadMap(File.getDirAssets(), "WindowPos_default.udx");
                        continue;

                    case 45:
                        state = 46;
                        b4xpages._addpageandcreate("Setup Page", main._setuppage);
                        b4xpages._addpageandcreate("LogFilter", main._page_logfilter);
                        b4xpages._addpageandcreate("LogEdit Page", main._page_logedit);
                        b4xpages._addpageandcreate("SBW Page", main._page_sbw_abrechung);
                        b4xpages._addpageandcreate("Export Page", main._page_export);
                        b4xpages._addpageandcreate("import Page", main._page_import);
                        b4xpages._addpageandcreate("KartenView Page", main._page_kartenview);
                        b4xpages._addpageandcreate("Info Page", main._page_info);
                        b4xpages._addpageandcreate("Logview Page", main._page_logview);
                        b4xpages._addpageandcreate("StreckenProfil", main._page_streckenprofil);
                        b4xpages._addpageandcreate("QSL Page", main._page_qsl);
                        b4xpages._addpageandcreate("Bergdaten Page", main._page_bergdaten);
                        main._setuppage._kvs._initialize(ba);
                        main._setuppage._read_setup();
                        b4xpages._addpageandcreate("OSM_Page", main._page_osm_karte);
                        _mode_list = Regex.Split(",", BA.ObjectToString(main._setuppage._kvs._setupkey.GetDefault("Modes", "FM,SSB,CW,RTTY,PSK,FT8")));
                        main._page_logedit._spinner2_e.getItems().AddAll(Common.ArrayToList(_mode_list));
                        parent._view_karte.setChecked(servicemodul._bintobool((int) BA.ObjectToNumber(main._setuppage._kvs._osm_key.GetDefault("View", 0))));
                        parent._view_profil.setChecked(servicemodul._bintobool((int) BA.ObjectToNumber(main._setuppage._kvs._osm_key.GetDefault("View_Profil", 0))));
                        parent._savestatusprofil = parent._view_profil.getChecked();
                        parent._chk_alwaysontop.setChecked(servicemodul._bintobool((int) BA.ObjectToNumber(main._setuppage._kvs._osm_key.GetDefault("OnTop", 0))));
                        continue;

                    case 46:
                        state = 49;
                        if (!parent._view_karte.getChecked()) {
                            state = 48;
                        }
                        continue;

                    case 48:
                        state = 49;
                        parent._view_profil.setEnabled(false);
                        continue;

                    case 49:
                        state = 50;
                        parent._listview_vberg.setVisible(false);
                        parent._listview_zberg.setVisible(false);
                        parent._lbl_khz.setVisible(false);
                        parent._lbl_qrg.setVisible(false);
                        _mode_list = Regex.Split(",", BA.ObjectToString(main._setuppage._kvs._setupkey.GetDefault("Modes", "FM,SSB,CW,RTTY,PSK,FT8")));
                        parent._spinner2.getItems().AddAll(Common.ArrayToList(_mode_list));
                        parent._spn_qsl_s.getItems().AddAll(Common.ArrayToList(new String[]{"", "Y ; Gesendet", "N ; Nein", "- ; Nie", "P ; Print/Export", "C ; CBA", "Y_C ; CBA Send"}));
                        parent._spinner1.setSelectedIndex(0);
                        parent._spinner2.setSelectedIndex(0);
                        parent._rapportoldmode = BA.ObjectToString(parent._spinner2.getItems().Get(parent._spinner2.getSelectedIndex()));
                        parent._spn_qsl_s.setSelectedIndex(0);
                        parent._lbl_send.setText("59");
                        parent._lbl_recive.setText("59");
                        starter._setformfrommap(starter._windowposm, b4xpages._getnativeparent(parent), "mainpage");
                        starter._setformfrommap(starter._windowposm, b4xpages._getnativeparent(main._page_logview), "logview_page");
                        starter._setformfrommap(starter._windowposm, b4xpages._getnativeparent(main._page_import), "import_page");
                        starter._setformfrommap(starter._windowposm, b4xpages._getnativeparent(main._page_kartenview), "kartenview_page");
                        starter._setformfrommap(starter._windowposm, b4xpages._getnativeparent(main._page_info), "info_page");
                        starter._setformfrommap(starter._windowposm, b4xpages._getnativeparent(main._page_osm_karte), "osm_page");
                        starter._setformfrommap(starter._windowposm, b4xpages._getnativeparent(main._page_streckenprofil), "streckenprofil");
                        starter._setformfrommap(starter._windowposm, b4xpages._getnativeparent(main._page_bergdaten), "bergdaten_page");
                        DateTime.setTimeFormat("HH:mm");
                        DateTime.setDateFormat(main._setuppage._vardateformat);
                        parent._hidemap.Initialize();
                        _r = new Reflection();
                        continue;

                    case 50:
                        // Register a key event filter on every text field of the page
                        state = 57;
                        _v = new B4XViewWrapper();
                        group129 = parent._root.GetAllViewsRecursive();
                        index129 = 0;
                        groupLen129 = group129.getSize();
                        state = 163;
                        continue;

                    case 52:
                        state = 53;
                        continue;

                    case 53:
                        state = 56;
                        if (_v.getObjectOrNull() instanceof TextField) {
                            state = 55;
                        }
                        continue;

                    case 55:
                        state = 56;
                        _r.Target = _v.getObject();
                        _r.AddEventFilter(ba, "keypressed", "javafx.scene.input.KeyEvent.ANY");
                        continue;

                    case 56:
                        state = 164;
                        continue;

                    case 57:
                        state = 58;
                        _r_v = new Reflection();
                        _r_z = new Reflection();
                        _r_c = new Reflection();
                        _r_c.Target = parent._listview1.getObject();
                        _r_c.AddEventFilter(ba, "keypressed_C", "javafx.scene.input.KeyEvent.ANY");
                        _r_v.Target = parent._listview_vberg.getObject();
                        _r_v.AddEventFilter(ba, "keypressed_V", "javafx.scene.input.KeyEvent.ANY");
                        _r_z.Target = parent._listview_zberg.getObject();
                        _r_z.AddEventFilter(ba, "keypressed_Z", "javafx.scene.input.KeyEvent.ANY");
                        main._page_logview._varlogtoload_file = servicemodul._gendateiname();
                        main._page_logview._varlogtoload_pfad = main._setuppage._varlogpfad;
                        parent._updatestate(false);
                        _m = new anywheresoftware.b4a.objects.collections.Map();
                        _m.Initialize();
                        continue;

                    case 58:
                        state = 61;
                        if (File.Exists(starter._pfad_service, "IP_Remote.udx")) {
                            state = 60;
                        }
                        continue;

                    case 60:
                        state = 61;
                        File.ReadMap2(starter._pfad_service, "IP_Remote.udx", _m);
                        continue;

                    case 61:
                        state = 62;
                        parent._myip = parent._getip();
                        continue;

                    case 62:
                        state = 67;
                        if (!parent._myip.equals("") && parent._myip.contains(".")) {
                            state = 64;
                            continue;
                        }
                        state = 66;
                        continue;

                    case 64:
                        state = 67;
                        parent._myipbase = parent._myip.substring(0, parent._myip.lastIndexOf(".")) + ".";
                        continue;

                    case 66:
                        state = 67;
                        parent._myipbase = "";
                        continue;

                    case 67:
                        state = 68;
                        Common.LogImpl("3327957", "IPs: " + Common.SmartStringFormatter("", parent._myip) + ", " + Common.SmartStringFormatter("", parent._myipbase) + "", 0);
                        parent._txtip.setText(BA.ObjectToString(_m.GetDefault("IP_Rem", parent._myipbase)));
                        _timelastcheck = 0L;
                        continue;

                    case 68:
                        state = 71;
                        if (File.Exists(starter._pfad_service, "LastVersionCheck.udx")) {
                            state = 70;
                        }
                        continue;

                    case 70:
                        state = 71;
                        _timelastcheck = (long) Double.parseDouble(File.ReadString(starter._pfad_service, "LastVersionCheck.udx"));
                        continue;

                    case 71:
                        // Version check is due one day after the last one
                        state = 72;
                        _p = new b4j.example.dateutils._period();
                        _p.Initialize();
                        _p.Days = 1;
                        _timetocheck = dateutils._addperiod(_timelastcheck, _p);
                        Common.LogImpl("3327974", "=== Check Version", 0);
                        _getremoteversion = new b4j.udxlog_win.httpjob();
                        _getremoteversion._initialize(ba, "", parent);
                        _getremoteversion._download("https://updates.example/UDXLog_Win/getVersion_J.php");
                        Common.WaitFor("jobdone", ba, this, _getremoteversion);
                        state = 165;
                        return;

                    case 72:
                        state = 147;
                        if (_getremoteversion._success) {
                            state = 74;
                        }
                        continue;

                    case 74:
                        state = 75;
                        _tempstring = _getremoteversion._getstring();
                        Common.LogImpl("3327983", "Remote Version R\u00fcckmeldung: " + Common.SmartStringFormatter("", _tempstring) + "", 0);
                        _getremoteversion._release();
                        _parser = new JSONParser();
                        _parser.Initialize(_tempstring);
                        _jroot = new anywheresoftware.b4a.objects.collections.Map();
                        _jroot = _parser.NextObject();
                        _remoteversion = "";
                        _remoteversionnr = 0;
                        _pfad_n_version = "";
                        _entwversion = "";
                        _entwversionnr = 0;
                        _entwversionenr = "";
                        _pfad_e_version = "";
                        _varadd = "";
                        continue;

                    case 75:
                        // The Jar build reads its own keys
                        state = 80;
                        if (main._systyp.equals("Jar")) {
                            state = 77;
                        }
                        continue;

                    case 77:
                        state = 80;
                        _varadd = "Jar_";
                        continue;

                    case 80:
                        state = 81;
                        continue;

                    case 81:
                        state = 100;
                        step189 = 1;
                        limit189 = _jroot.getSize() - 1;
                        _i = 0;
                        state = 166;
                        continue;

                    case 83:
                        state = 84;
                        continue;

                    case 84:
                        state = 99;
                        switch (BA.switchObjectToInt(_jroot.GetKeyAt(_i), _varadd + "NormVersion", _varadd + "NormVersionNr", _varadd + "EntwVersion", _varadd + "EntwVersionNr", _varadd + "EntwVersionENr", _varadd + "Pfad_N_Version", _varadd + "Pfad_E_Version")) {
                            case 0:
                                state = 86;
                                continue;
                            case 1:
                                state = 88;
                                continue;
                            case 2:
                                state = 90;
                                continue;
                            case 3:
                                state = 92;
                                continue;
                            case 4:
                                state = 94;
                                continue;
                            case 5:
                                state = 96;
                                continue;
                            case 6:
                                state = 98;
                                continue;
                            default:
                                continue;
                        }

                    case 86:
                        state = 99;
                        _remoteversion = BA.ObjectToString(_jroot.Get(_varadd + "NormVersion"));
                        continue;

                    case 88:
                        state = 99;
                        _remoteversionnr = (int) BA.ObjectToNumber(_jroot.Get(_varadd + "NormVersionNr"));
                        continue;

                    case 90:
                        state = 99;
                        _entwversion = BA.ObjectToString(_jroot.Get(_varadd + "EntwVersion"));
                        continue;

                    case 92:
                        state = 99;
                        _entwversionnr = (int) BA.ObjectToNumber(_jroot.Get(_varadd + "EntwVersionNr"));
                        continue;

                    case 94:
                        state = 99;
                        _entwversionenr = BA.ObjectToString(_jroot.Get(_varadd + "EntwVersionENr"));
                        continue;

                    case 96:
                        state = 99;
                        _pfad_n_version = BA.ObjectToString(_jroot.Get(_varadd + "Pfad_N_Version"));
                        continue;

                    case 98:
                        state = 99;
                        _pfad_e_version = BA.ObjectToString(_jroot.Get(_varadd + "Pfad_E_Version"));
                        continue;

                    case 99:
                        state = 167;
                        continue;

                    case 100:
                        // Local version number: major * 100 + minor * 10 + patch
                        state = 101;
                        _tmpl_1 = Regex.Split("E", main._varversion);
                        _tmpl = Regex.Split("\\.", _tmpl_1[0]);
                        _locversionnr = (int) (100.0 * Double.parseDouble(_tmpl[0]) + 10.0 * Double.parseDouble(_tmpl[1]) + Double.parseDouble(_tmpl[2]));
                        Common.LogImpl("3328030", "Remote Version--" + _remoteversion + "--" + BA.NumberToString(_remoteversionnr) + "--", 0);
                        Common.LogImpl("3328031", "Locale Version--" + main._varversion + "--" + BA.NumberToString(_locversionnr) + "---", 0);
                        continue;

                    case 101:
                        state = 146;
                        if (_timetocheck < DateTime.getNow()) {
                            state = 103;
                        }
                        continue;

                    case 103:
                        state = 104;
                        Common.LogImpl("3328035", "Check Remote vs. Loc Version", 0);
                        _dl_e_version = false;
                        _dl_norm_version = false;
                        continue;

                    case 104:
                        state = 139;
                        if (!main._varversion.contains("E")) {
                            if (!main._setuppage._chk_setup3_infonewversion.getChecked()) {
                                state = 134;
                                continue;
                            }
                        }
                        state = 106;
                        continue;

                    case 106:
                        state = 107;
                        Common.LogImpl("3328041", "E-Version Verwenden", 0);
                        continue;

                    case 107:
                        state = 132;
                        if (_entwversionnr > 0) {
                            state = 109;
                            continue;
                        }
                        state = 125;
                        continue;

                    case 109:
                        state = 110;
                        Common.LogImpl("3328043", "Es gibt eine E Version auf dem Server", 0);
                        continue;

                    case 110:
                        state = 123;
                        if (_entwversionnr > _locversionnr) {
                            state = 112;
                            continue;
                        }
                        if (_entwversionnr == _locversionnr) {
                            state = 114;
                        }
                        continue;

                    case 112:
                        state = 123;
                        Common.LogImpl("3328046", "Remote E Version ist neuer als Locale Version", 0);
                        Common.LogImpl("3328047", "=> DL neue E Version", 0);
                        _dl_e_version = true;
                        continue;

                    case 114:
                        state = 115;
                        Common.LogImpl("3328050", "Remote E Version und Locale Version gleich, neue E Version verf\u00fcgbar?", 0);
                        _loc_e_nr = (byte) 0;
                        continue;

                    case 115:
                        state = 118;
                        if (main._varversion.contains("E")) {
                            state = 117;
                        }
                        continue;

                    case 117:
                        state = 118;
                        _tmps = Regex.Split("E", main._varversion);
                        _loc_e_nr = (byte) (int) Double.parseDouble(_tmps[_tmps.length - 1]);
                        continue;

                    case 118:
                        state = 119;
                        Common.LogImpl("3328057", "Locale E Nummer: " + BA.NumberToString(_loc_e_nr), 0);
                        continue;

                    case 119:
                        state = 122;
                        if (Double.parseDouble(_entwversionenr) > _loc_e_nr) {
                            state = 121;
                        }
                        continue;

                    case 121:
                        state = 122;
                        Common.LogImpl("3328060", "E Nummer Remote ist neuer", 0);
                        Common.LogImpl("3328061", "=> DL neue E Version", 0);
                        _dl_e_version = true;
                        continue;

                    case 122:
                        state = 123;
                        continue;

                    case 123:
                        state = 132;
                        continue;

                    case 125:
                        state = 126;
                        Common.LogImpl("3328066", "Remote keine E Version vorhanden", 0);
                        continue;

                    case 126:
                        state = 131;
                        if (_remoteversionnr > _locversionnr) {
                            state = 128;
                            continue;
                        }
                        if (_remoteversionnr == _locversionnr) {
                            if (main._varversion.contains("E")) {
                                state = 130;
                            }
                        }
                        continue;

                    case 128:
                        state = 131;
                        Common.LogImpl("3328068", "Remote Norm Version ist neuer", 0);
                        Common.LogImpl("3328069", "=> DL neue Norm Version", 0);
                        _dl_norm_version = true;
                        continue;

                    case 130:
                        state = 131;
                        Common.LogImpl("3328072", "Local und Remote Version sind gleich, da Local aber eine E Version eingesetzt wird ist die Remote neuer", 0);
                        Common.LogImpl("3328073", "=> DL neue Norm Version", 0);
                        _dl_norm_version = true;
                        continue;

                    case 131:
                        state = 132;
                        continue;

                    case 132:
                        state = 139;
                        continue;

                    case 134:
                        state = 135;
                        Common.LogImpl("3328078", "nur Norm Version verwenden", 0);
                        continue;

                    case 135:
                        state = 138;
                        if (_remoteversionnr > _locversionnr) {
                            state = 137;
                        }
                        continue;

                    case 137:
                        state = 138;
                        Common.LogImpl("3328080", "Neue Norm Version vorhanden", 0);
                        Common.LogImpl("3328081", "=> DL neue Norm Version", 0);
                        _dl_norm_version = true;
                        continue;

                    case 138:
                        state = 139;
                        continue;

                    case 139:
                        state = 140;
                        File.WriteString(starter._pfad_service, "LastVersionCheck.udx", BA.NumberToString(DateTime.getNow()));
                        continue;

                    case 140:
                        state = 145;
                        if (_dl_e_version) {
                            state = 142;
                            continue;
                        }
                        if (_dl_norm_version) {
                            state = 144;
                        }
                        continue;

                    case 142:
                        state = 145;
                        b4xpages._settitle(parent, "UDXLog Win, Vers. " + Common.SmartStringFormatter("", main._varversion) + ", Update auf Vers. " + Common.SmartStringFormatter("", _entwversion) + " ist verf\u00fcgbar");
                        parent._q_downloadnew(_entwversion, _pfad_e_version);
                        continue;

                    case 144:
                        state = 145;
                        b4xpages._settitle(parent, "UDXLog Win, Vers. " + Common.SmartStringFormatter("", main._varversion) + ", Update auf Vers. " + Common.SmartStringFormatter("", _remoteversion) + " ist verf\u00fcgbar");
                        parent._q_downloadnew(_remoteversion, _pfad_n_version);
                        continue;

                    case 145:
                        state = 146;
                        continue;

                    case 146:
                        state = 147;
                        continue;

                    case 147:
                        state = 148;
                        Common.LogImpl("3328102", "== Check Version Ende", 0);
                        _fx_screen = new JFX.ScreenWrapper();
                        _fx_screen = (JFX.ScreenWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.ScreenWrapper(), (Screen) JFX.getScreens().Get(0));
                        continue;

                    case 148:
                        // Offer the small layout on small screens
                        state = 161;
                        if (!(_fx_screen.getMaxX() < 1500.0) && !(_fx_screen.getMaxY() < 890.0)) {
                            continue;
                        }
                        state = 150;
                        continue;

                    case 150:
                        state = 151;
                        continue;

                    case 151:
                        state = 160;
                        if (!File.Exists(starter._pfad_service, "Small_Layout.udx")) {
                            state = 153;
                        }
                        continue;

                    case 153:
                        state = 154;
                        B4XViewWrapper.XUI.Msgbox2Async(ba, "Es wurde ein Bildschirm mit kleiner Aufl\u00f6sung gefunden.\nSoll das \"kleine Layout\" eingestellt werden? (kann im Setup ein/ausgeschaltet werden", "kleiner Bildschirm", "Ja", "Nein", "", (Image) Common.Null);
                        Common.WaitFor("msgbox_result", ba, this, null);
                        state = 168;
                        return;

                    case 154:
                        state = 159;
                        // -1 is the positive dialog response
                        if (_ret == -1) {
                            state = 156;
                            continue;
                        }
                        state = 158;
                        continue;

                    case 156:
                        state = 159;
                        Common.LogImpl("3328114", "Setze auf Small", 0);
                        main._setuppage._chk_setup3_layout_small.setChecked(true);
                        _m.Put("SetUp3_Layout", main._setuppage._chk_setup3_layout_small.getChecked());
                        _m.Put("SetUp3_Layout_Changed", "ja");
                        main._setuppage._kvs._savesetupmap("Setup", _m);
                        File.WriteString(starter._pfad_service, "Small_Layout.udx", BA.NumberToString(DateTime.getNow()));
                        B4XViewWrapper.XUI.MsgboxAsync(ba, "Das kleine Layout wurde eingestellt, UDXLog wird beendet, bitte neu starten", "Neustart");
                        Common.WaitFor("msgbox_result", ba, this, null);
                        state = 169;
                        return;

                    case 158:
                        state = 159;
                        Common.LogImpl("3328126", "Nein, Schreibe Small_Layout", 0);
                        File.WriteString(starter._pfad_service, "Small_Layout.udx", BA.NumberToString(DateTime.getNow()));
                        continue;

                    case 159:
                        state = 160;
                        continue;

                    case 160:
                        state = 161;
                        continue;

                    case 161:
                        state = -1;
                        parent._timer1.Initialize(ba, "Timer1", 1000L);
                        parent._checkalive.Initialize(ba, "CheckAlive", 20000L);
                        parent._timer1.setEnabled(true);
                        parent._check_sys_files();
                        main._setuppage._read_setup_running = false;
                        // -16776961 is blue
                        Common.LogImpl("3328145", "=========================", -16776961);
                        _logdatei = "";
                        _timeticks = DateTime.getNow();
                        // Calendar week of the current date, used in the log file name
                        _offset = DateTime.GetDayOfWeek(dateutils._setdate(DateTime.GetYear(_timeticks), 1, 1)) - 1;
                        _kw = (byte) (int) Double.parseDouble(Common.NumberFormat(Common.Floor((DateTime.GetDayOfYear(_timeticks) - 1 + _offset) / 7.0) + 1.0, 2, 0));
                        _logdatei = "UDXLog_Loggin_" + Common.SmartStringFormatter("", Integer.valueOf(DateTime.GetYear(_timeticks))) + "_" + Common.SmartStringFormatter("", Byte.valueOf(_kw)) + ".txt";
                        Common.LogImpl("3328155", starter._pfad_syslog + ", " + _logdatei, 0);
                        continue;

                    case 162:
                        state = 17;
                        parent._form = b4xpages._getnativeparent(parent);
                        b4xpages._settitle(parent, "UDXLog Win, Vers. " + main._varversion);
                        Common.LogImpl("3327758", "++++++", 0);
                        Common.LogImpl("3327759", b4xpages._getpageid(parent), 0);
                        Common.LogImpl("3327761", "Call ReadSetup", 0);
                        main._setuppage._initialize(ba);
                        main._page_logview._initialize(ba);
                        main._page_logfilter._initialize(ba);
                        main._page_logedit._initialize(ba);
                        main._page_sbw_abrechung._initialize(ba);
                        main._page_export._initialize(ba);
                        main._page_import._initialize(ba);
                        main._page_kartenview._initialize(ba);
                        main._page_info._initialize(ba);
                        main._page_osm_karte._initialize(ba);
                        main._page_streckenprofil._initialize(ba);
                        main._page_qsl._initialize(ba);
                        main._page_bergdaten._initialize(ba);
                        starter._windowposm.Initialize();
                        starter._windowposd.Initialize();
                        continue;

                    case 163:
                        state = 57;
                        if (index129 < groupLen129) {
                            state = 52;
                            _v = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), group129.Get(index129));
                        }
                        continue;

                    case 164:
                        state = 163;
                        index129++;
                        continue;

                    case 165:
                        state = 72;
                        _getremoteversion = (b4j.udxlog_win.httpjob) result[0];
                        continue;

                    case 166:
                        state = 100;
                        if (step189 > 0 && _i <= limit189 || step189 < 0 && _i >= limit189) {
                            state = 83;
                        }
                        continue;

                    case 167:
                        state = 166;
                        _i = 0 + _i + step189;
                        continue;

                    case 168:
                        state = 154;
                        _ret = (Integer) result[0];
                        continue;

                    case 169:
                        state = 159;
                        _ret_2 = (Integer) result[0];
                        Common.ExitApplication2(0);
                        continue;

                    default:
                        continue;
                }
            }
        }
    }

	public void  _jobdone(httpjob job) throws Exception{
	}
	public void  _msgbox_result(int result) throws Exception{
	}
	public String _b4xpage_resize(int width, int height) throws Exception{
		Common.LogImpl("37143425","=> Resize MainPage: "+BA.NumberToString(width)+", "+BA.NumberToString(height),0);
		// store the window geometry of this page
		Form form = _b4xpages._getnativeparent(this);
		_starter._formtomap_save(form, _b4xpages._getpageid(this));
		return "";
	}
	public String _btn_add_call_click() throws Exception{
		Common.LogImpl("34128770","btn_add_Call_Click",0);
		if (_lbl_call.getText().length()>2) {
			Common.LogImpl("34128772",_lbl_call.getText(),0);
			_lbl_call.setText(_lbl_call.getText()+";");
			Common.LogImpl("34128776",_lbl_call.getText(),0);
			_lbl_call.RequestFocus();
			_lbl_call.SetSelection(_lbl_call.getText().length(),_lbl_call.getText().length());
			if (_main._setuppage._varsetup3_fillzumberg && _checkwb4_running==Common.False) {
				_checkzumberg_first();
			}
		}
		return "";
	}
	public String _btn_call_export_click() throws Exception{
		_b4xpages._showpage("Export Page");
		return "";
	}
	public void  _btn_call_import_click() throws Exception{
ResumableSub_btn_Call_import_Click rsub = new ResumableSub_btn_Call_import_Click(this);
rsub.resume(ba, null);
	}
public static class ResumableSub_btn_Call_import_Click extends BA.ResumableSub {
public ResumableSub_btn_Call_import_Click(b4xmainpage parent) {
this.parent = parent;
}
b4xmainpage parent;
anywheresoftware.b4a.objects.collections.List _items = null;
int _impwas = 0;
String _filetype = "";
String _targetfile = "";
int _ret = 0;
String _ziel = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
Common.LogImpl("33538945","btn_Call_Import_Click",0);
_items = new List();
_items = Common.ArrayToList(new Object[]{"ADIF","SQL"});
// ask for the format to import
_impwas = JFX.InputList(parent._b4xpages._getnativeparent(parent),_items,"Zu Importierendes Format w\u00e4hlen","Import",-1);
if (true) break;

case 1:
//if
this.state = 33;
if (_impwas>=0) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
_filetype = "";
if (true) break;

case 4:
//select
this.state = 9;
switch (BA.switchObjectToInt(_impwas,(int)(0),(int)(1))) {
case 0:
 this.state = 6;
 break;
case 1:
 this.state = 8;
 break;
}
;
if (true) break;

case 6:
//C
this.state = 9;
_filetype = "ADI";
if (true) break;

case 8:
//C
this.state = 9;
_filetype = "db";
 if (true) break;

case 9:
//C
this.state = 10;
;
// choose the source file
parent.__c.WaitFor("complete", ba, this, parent._servicemodul._browse_file(parent._main._page_logview._varlogtoload_pfad,_filetype,parent.__c.False,parent._b4xpages._getnativeparent(parent)));
this.state = 34;
return;
case 34:
//C
this.state = 10;
_targetfile = (String) result[0];
;
if (true) break;

case 10:
//if
this.state = 32;
if ((_targetfile).equals("") == false) { 
this.state = 12;
}if (true) break;

case 12:
//C
this.state = 13;
parent._main._page_import._import_pfad = parent.__c.File.GetFileParent(_targetfile);
parent._main._page_import._import_datei = parent.__c.File.GetName(_targetfile);
parent._main._page_import._import_was = BA.NumberToString(_impwas);
// ask for the target log: current, existing or new
_items = new List();
_items.Initialize2(Common.ArrayToList(new String[]{parent._main._loc._localize("txt_rbtn_aktuell"),parent._main._loc._localize("txt_rbtn_bestehend"),parent._main._loc._localize("txt_rbtn_neu")}));
_ret = JFX.InputList(parent._b4xpages._getnativeparent(parent),_items,"","Import",-1);
if (true) break;

case 13:
//if
this.state = 31;
if (_ret==DialogResponse.CANCEL) { 
this.state = 30;
}else {
this.state = 15;
}if (true) break;

case 15:
//C
this.state = 16;
_ziel = "";
if (true) break;

case 16:
//select
this.state = 23;
switch (BA.switchObjectToInt(_ret,(int)(0),(int)(1),(int)(2))) {
case 0:
 this.state = 18;
 break;
case 1:
 this.state = 20;
 break;
case 2:
 this.state = 22;
 break;
}
;
if (true) break;

case 18:
//C
this.state = 23;
_ziel = parent.__c.File.Combine(parent._main._page_logview._varlogtoload_pfad,parent._main._page_logview._varlogtoload_file);
if (true) break;

case 20:
//C
this.state = 23;
parent.__c.WaitFor("complete", ba, this, parent._servicemodul._browse_file(parent._main._page_logview._varlogtoload_pfad,"db",parent.__c.False,parent._b4xpages._getnativeparent(parent)));
this.state = 35;
return;
case 35:
//C
this.state = 23;
_ziel = (String) result[0];
;
if (true) break;

case 22:
//C
this.state = 23;
parent.__c.WaitFor("complete", ba, this, parent._servicemodul._browse_file(parent._main._page_logview._varlogtoload_pfad,"db",parent.__c.True,parent._b4xpages._getnativeparent(parent)));
this.state = 36;
return;
case 36:
//C
this.state = 23;
_ziel = (String) result[0];
;
 if (true) break;

case 23:
//if
this.state = 28;
if ((_ziel).equals("") == false) { 
this.state = 25;
}else {
this.state = 27;
}if (true) break;

case 25:
//C
this.state = 28;
parent._b4xpages._showpage("import Page");
parent._servicemodul._progdiagalt("Import",parent._main._page_import._root);
parent._starter._sql_t.Close();
parent._main._page_import._import_z_pfad = parent.__c.File.GetFileParent(_ziel);
parent._main._page_import._import_z_datei = parent.__c.File.GetName(_ziel);
parent._main._page_import._import_start();
 if (true) break;

case 27:
//C
this.state = 28;
 if (true) break;

case 28:
//C
this.state = 31;
;
 if (true) break;

case 30:
//C
this.state = 31;
 if (true) break;

case 31:
//C
this.state = 32;
;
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
if (true) break;

            }
        }
    }
}
public void  _complete(String _val) throws Exception{
}
public String _btn_call_karten_view_click() throws Exception{
		_b4xpages._showpage("KartenView Page");
		_main._page_kartenview._updatefiles();
		return "";
	}
	public String _btn_call_logview_click() throws Exception{
		Common.LogImpl("33211265","btn_Call_LogView_Click",0);
		if (!(File.Exists(_main._page_logview._varlogtoload_pfad, _main._page_logview._varlogtoload_file))) {
		_xui.MsgboxAsync(ba,_main._loc._localize("txt_keinLogFile"), _main._loc._localize("txt_err"));
		} else {
			_b4xpages._showpage("Logview Page");
			_servicemodul._progdiagalt("Lade Log",_main._page_logview._root);
			_main._page_logview._settologview();
		_main._page_logview._generate_tbl();
			if (_main._setuppage._spn_setup3_logv.getSelectedIndex()==0){ 
			_main._page_logfilter._fill_spinner_norm();
			_main._page_logfilter._spn_vomberg._setselectedindex(-1);
			_main._page_logfilter._spn_zumberg._setselectedindex(-1);
			_main._page_logfilter._spn_call._setselectedindex(-1);
			_main._page_logfilter._spn_datum._setselectedindex(-1);
			_main._page_logfilter._spn_bisdatum._setselectedindex(-1);
			_main._page_logfilter._spn_mode._setselectedindex(-1);
			_main._page_logfilter._spn_gma_upload._setselectedindex(-1);
			_main._page_logfilter._spn_flt_qsl_send._setselectedindex(-1);
			
			_main._page_logfilter._spn_datum._setselectedindex(_main._page_logfilter._spn_datum._indexof(_lbl_datum.getText()));
			
			_main._page_logfilter._gen_filter((byte)(0));
			_main._page_logview._switch_filter._setvalue(anywheresoftware.b4a.keywords.Common.True);
			_main._page_logview._filter_on_off(anywheresoftware.b4a.keywords.Common.True);
				};
			_servicemodul._progdiagalt_off();
			}
		return "";
	}
	public String _btn_call_sbw_abrechnung_click() throws Exception{
		_b4xpages._showpage("SBW Page");
		_main._page_sbw_abrechung._sbw_einstieg();
		return "";
	}
	public void  _btn_call_setup_click() throws Exception{
ResumableSub_btn_Call_Setup_Click rsub = new ResumableSub_btn_Call_Setup_Click(this);
rsub.resume(ba, null);
	}
public static class ResumableSub_btn_Call_Setup_Click extends BA.ResumableSub {
public ResumableSub_btn_Call_Setup_Click(b4xmainpage parent) {
this.parent = parent;
}
b4xmainpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = -1;
parent._setupactive = parent.__c.True;
parent._b4xpages._showpage("Setup Page");
parent._main._setuppage._updatevalues(parent);
parent.__c.WaitFor("updatevalues_fin", ba, this, null);
this.state = 1;
return;
case 1:
//C
this.state = -1;
;
// freshly loaded values count as unchanged
parent._main._setuppage._varchange = parent.__c.False;
if (true) break;

            }
        }
    }
}
public void  _updatevalues_fin() throws Exception{
}
public String  _btn_clear_click() throws Exception{
String _band = "";
String _mode = "";
String _qsl = "";
long _now = 0L;
long _ts = 0L;
Common.LogImpl("33866625","btn_Clear_Click",0);
try { _lbl_dist.setText("");
_band = BA.ObjectToString(_spinner1.getItems().Get(_spinner1.getSelectedIndex()));
_mode = BA.ObjectToString(_spinner2.getItems().Get(_spinner2.getSelectedIndex()));
_qsl = BA.ObjectToString(_spn_qsl_s.getItems().Get(_spn_qsl_s.getSelectedIndex()));
if ((_lbl_call.getText().equals("") == false) && (_lbl_call.getText().length()>2)) { 
if (_varclearaftersafe==Common.False) { 
Common.LogImpl("33866635","in die Datenbank Zwischenspeichern, folgende Daten:",0);
 // keep the unsaved QSO in a temporary database, entries older than 20 minutes are dropped
_ts = DateTime.getNow();
_sql_s_tmp.InitializeSQLite(File.getDirApp(),"Tmp_QSO_Save.db",__c.True);
_sql_s_tmp.ExecNonQuery("CREATE TABLE IF NOT EXISTS log_tmp (id INTEGER PRIMARY KEY, Timer INTEGER, Datum TEXT, Zeit TEXT, Call TEXT, Send TEXT, Recive TEXT, Band TEXT, QRG TEXT, Mode TEXT, vomBerg TEXT, zumBerg TEXT, Kommentar TEXT, QSL_SND TEXT, Locator TEXT, Name TEXT)");
_sql_s_tmp.ExecNonQuery("CREATE TABLE IF NOT EXISTS log_MultiOP (id INTEGER PRIMARY KEY, Timer INTEGER, Datum TEXT, Zeit TEXT, Call TEXT, Send TEXT, Recive TEXT, Band TEXT, QRG TEXT, Mode TEXT, vomBerg TEXT, zumBerg TEXT, Kommentar TEXT, QSL_SND TEXT, Locator TEXT, Name TEXT)");
_sql_s_tmp.ExecNonQuery2("INSERT OR REPLACE INTO log_tmp (id, Timer , Datum, Zeit, Call, Send, Recive, Band, QRG, Mode, vomBerg, zumBerg, Kommentar, QSL_SND, Locator, Name)\n"+"\t\t\t\t\t\t\t\t\tVALUES ((SELECT id FROM log_tmp WHERE UPPER(Call)=?), ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",__c.ArrayToList(new Object[]{(Object)(_lbl_call.getText().toUpperCase()),(Object)(_ts),(Object)(_lbl_datum.getText()),(Object)(_lbl_zeit.getText()),(Object)(_lbl_call.getText()),(Object)(_lbl_send.getText()),(Object)(_lbl_recive.getText()),(Object)(_band),(Object)(_lbl_qrg.getText()),(Object)(_mode),(Object)(_lbl_vomberg.getText()),(Object)(_lbl_zumberg.getText()),(Object)(_lbl_bemerkung.getText()),(Object)(_qsl),(Object)(_lbl_locator_in.getText()),(Object)(_box_name.getText())}));
_now = DateTime.getNow();
_ts = (long) (_now-1000*60*20);
_sql_s_tmp.ExecNonQuery("DELETE FROM log_tmp WHERE Timer < "+__c.SmartStringFormatter("",_ts)+"");
_sql_s_tmp.ExecNonQuery("DELETE FROM log_MultiOP WHERE Timer < "+__c.SmartStringFormatter("",_ts)+"");
_sql_s_tmp.Close();
 };
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("33866665",BA.ObjectToString(__c.LastException(ba)),0);
 };
_varclearaftersafe = __c.False;
_lbl_zumberg.setText("");
_lbl_bemerkung.setText("");
_rapport(_mode);
_lbl_call.setText("");
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node)(_lbl_call.getObject())),"-fx-text-fill","black");
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(),(Node)(_lbl_call.getObject())),"-fx-font-weight","normal");
_lbl_locator_in.setText("");
_spn_qsl_s.setSelectedIndex((int) (0));
_box_name.setText("");
_change_user_qsl = __c.False;
_change_auto = __c.False;
 // repeated presses clear progressively more fields
switch (_varclearround) {
case 0: {
_varclearround = (byte) (1);
 break; }
case 1: {
if (_varspinnerband==__c.True) { 
_spinner1.getItems().Clear();
_spinner1_update();
 };
_spinner1.setSelectedIndex((int) (0));
_spinner1_setcol(_spinner1.getItems().Get(_spinner1.getSelectedIndex()));
_spinner2.setSelectedIndex((int) (0));
_spn_qsl_s.setSelectedIndex((int) (0));
_varclearround = (byte) (2);
 break; }
case 2: {
_lbl_vomberg.setText("");
if (_lbl_qrg.getVisible()==__c.False) { 
_varclearround = (byte) (0);
_lbl_send.setText("59");
 }else {
_varclearround = (byte) (3);
 };
 break; }
case 3: {
_lbl_qrg.setText("");
_lbl_send.setText("59");
_varclearround = (byte) (0);
 break; }
}
;
Common.LogImpl("33866718","btn_Clear_Click Finish",0);
return "";
}
public String  _btn_end_click() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.List _l2 = null;
String _tt1 = "";
Common.LogImpl("33276801","btn_End_Click",0);
 // save the window position of every page on the stack before exiting
_i = 0;
_l2 = _b4xpages._getmanager()._mstackofpageids._aslist();
_tt1 = "";
Common.LogImpl("33276804","Speichere Window Positionen",0);
{
final int step = 1;
final int limit = (int) (_l2.getSize()-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
Common.LogImpl("33276806",BA.NumberToString(_i)+": "+BA.ObjectToString(_l2.Get(_i))+"",0);
_tt1 = BA.ObjectToString(_l2.Get(_i));
_starter._formtomap_save(_b4xpages._getnativeparent(_b4xpages._getpage(_tt1)),_tt1);
 }
};
__c.ExitApplication2(0);
return "";
}
public String  _btn_info_click() throws Exception{
_b4xpages._showpage("Info Page");
_main._page_info._lbl_vers_berg.setText(_starter._vers_bergliste);
_main._page_info._lbl_info.setText(_main._loc._localize("txt_lbl_info"));
return "";
}
public String  _btn_logcheck_click() throws Exception{
_logcheck._logcheck_start();
return "";
}
public void  _btn_logview_selfile_click() throws Exception{
ResumableSub_btn_LogView_SelFile_Click rsub = new ResumableSub_btn_LogView_SelFile_Click(this);
rsub.resume(ba, null);
}
// lets the user pick a log database and opens it in the log view page
public static class ResumableSub_btn_LogView_SelFile_Click extends BA.ResumableSub {
public ResumableSub_btn_LogView_SelFile_Click(b4xmainpage parent) {
this.parent = parent;
}
b4xmainpage parent;
String _ziel = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("33670017","btn_LogView_SelFile Click",0);
Common.WaitFor("complete", ba, this, parent._servicemodul._browse_file(parent._main._page_logview._varlogtoload_pfad,"db",Common.False,parent._b4xpages._getnativeparent(parent)));
this.state = 5;
return;
case 5:
this.state = 1;
_ziel = (String) result[0];
if (true) break;

case 1:
this.state = 4;
if ((_ziel).equals("") == false) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._b4xpages._showpage("Logview Page");
parent._servicemodul._progdiagalt("Lade Log",parent._main._page_logview._root);
parent._main._page_logview._settologview();
parent._main._page_logview._sel_other_logfile(_ziel);
parent._servicemodul._progdiagalt_off();
 if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}
public void  _btn_merge_click() throws Exception{
ResumableSub_btn_Merge_Click rsub = new ResumableSub_btn_Merge_Click(this);
rsub.resume(ba, null);
}
// asks how and which log databases are merged, then starts the merge service
public static class ResumableSub_btn_Merge_Click extends BA.ResumableSub {
public ResumableSub_btn_Merge_Click(b4xmainpage parent) {
this.parent = parent;
}
b4xmainpage parent;
boolean _abbruch = false;
anywheresoftware.b4a.objects.collections.List _items = null;
int _impwie = 0;
String _varstrerg = "";
Object _sf = null;
int _result = 0;
anywheresoftware.b4a.objects.collections.List _tmp = null;
String _targetfile = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_abbruch = Common.False;
_items = new anywheresoftware.b4a.objects.collections.List();
_items = Common.ArrayToList(new Object[]{(Object)("in neue Datei"),(Object)("an bestehende Anfügen")});
_impwie = parent._fx.InputList(parent._b4xpages._getnativeparent(parent),_items,"Wie sollen die Datein Zusammengefügt werden?","Merge",-1);
if (true) break;

case 1:
this.state = 36;
if (_impwie>=0) { 
this.state = 3;
}else {
this.state = 35;
}if (true) break;

case 3:
this.state = 4;
parent._merge_service._merge_appnew = (byte) (_impwie+1);
Common.LogImpl("33735560","Merge wie: "+BA.NumberToString(parent._merge_service._merge_appnew),0);
_varstrerg = "";
 if (true) break;

case 4:
this.state = 9;
if (parent._merge_service._merge_appnew==1) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
_varstrerg = "OHNE die Datei an die angefügt werden soll"+"\n"+"(wird später abgefragt)";
 if (true) break;

case 9:
this.state = 10;
_sf = parent._xui.Msgbox2Async(ba,"Die zusammenzufügenden Datein wählen \n"+Common.SmartStringFormatter("",(Object)(_varstrerg))+"","Merge","","","o.k.",(Image)(Common.Null));
Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 42;
return;
case 42:
this.state = 10;
_result = (Integer) result[0];
_tmp = new anywheresoftware.b4a.objects.collections.List();
_tmp.Initialize();
_tmp = parent._servicemodul._browse_file_multi(parent._main._page_logview._varlogtoload_pfad,"db",parent._b4xpages._getnativeparent(parent));
 if (true) break;

case 10:
this.state = 33;
if (_tmp.IsInitialized()) { 
this.state = 12;
}else {
this.state = 32;
}if (true) break;

case 12:
this.state = 13;
parent._merge_service._mergefileliste = _tmp;
 if (true) break;

case 13:
this.state = 30;
if (parent._merge_service._merge_appnew==1) { 
this.state = 15;
}else if(parent._merge_service._merge_appnew==2) { 
this.state = 23;
}if (true) break;

case 15:
this.state = 16;
_sf = parent._xui.Msgbox2Async(ba,"Zu erstellende Datei wählen","Merge","","","o.k.",(Image)(Common.Null));
Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 43;
return;
case 43:
this.state = 16;
_result = (Integer) result[0];
Common.WaitFor("complete", ba, this, parent._servicemodul._browse_file(parent._main._page_logview._varlogtoload_pfad,"db",Common.True,parent._b4xpages._getnativeparent(parent)));
this.state = 44;
return;
case 44:
this.state = 16;
_targetfile = (String) result[0];
 if (true) break;

case 16:
this.state = 21;
if ((_targetfile).equals("") == false) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
parent._merge_service._mergephat = File.GetFileParent(_targetfile);
parent._merge_service._mergefile = File.GetName(_targetfile);
 if (true) break;

case 20:
this.state = 21;
_abbruch = Common.True;
 if (true) break;

case 21:
this.state = 30;
 if (true) break;

case 23:
this.state = 24;
_sf = parent._xui.Msgbox2Async(ba,"Datei wählen an die angefügt werden soll","Merge","","","o.k.",(Image)(Common.Null));
Common.WaitFor("msgbox_result", ba, this, _sf);
this.state = 45;
return;
case 45:
this.state = 24;
_result = (Integer) result[0];
Common.WaitFor("complete", ba, this, parent._servicemodul._browse_file(parent._main._page_logview._varlogtoload_pfad,"db",Common.False,parent._b4xpages._getnativeparent(parent)));
this.state = 46;
return;
case 46:
this.state = 24;
_targetfile = (String) result[0];
 if (true) break;

case 24:
this.state = 29;
if ((_targetfile).equals("") == false) { 
this.state = 26;
}else {
this.state = 28;
}if (true) break;

case 26:
this.state = 29;
parent._merge_service._mergephat = File.GetFileParent(_targetfile);
parent._merge_service._mergefile = File.GetName(_targetfile);
 if (true) break;

case 28:
this.state = 29;
_abbruch = Common.True;
 if (true) break;

case 29:
this.state = 30;
 if (true) break;

case 30:
this.state = 33;
 if (true) break;

case 32:
this.state = 33;
_abbruch = Common.True;
 if (true) break;

case 33:
this.state = 36;
 if (true) break;

case 35:
this.state = 36;
_abbruch = Common.True;
 if (true) break;

case 36:
this.state = 41;
if (_abbruch) { 
this.state = 38;
}else {
this.state = 40;
}if (true) break;

case 38:
this.state = 41;
parent._xui.MsgboxAsync(ba,"Zusammenfügen abgebrochen","Mergen abgebrochen");
 if (true) break;

case 40:
this.state = 41;
parent._merge_service._service_start();
 if (true) break;

case 41:
this.state = -1;
if (true) break;

            }
        }
    }
}
public String  _btn_qsl_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("33604481","btn_QSL_click",0);
b4j.udxlog_win.b4xpages._showpage("QSL Page");
b4j.udxlog_win.main._page_qsl._btn_qsl_snd_mnu_click();
return "";
}
public void  _btn_save_click() throws Exception{
ResumableSub_btn_Save_Click rsub = new ResumableSub_btn_Save_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_btn_Save_Click extends BA.ResumableSub {
public ResumableSub_btn_Save_Click(b4j.udxlog_win.b4xmainpage parent) {
this.parent = parent;
}
b4j.udxlog_win.b4xmainpage parent;
anywheresoftware.b4a.keywords.StringBuilderWrapper _varabfragetxt = null;
boolean _varerr = false;
int _r = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("33932161","btn_Save_Click",0);
_varabfragetxt = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_varerr = anywheresoftware.b4a.keywords.Common.False;
_varabfragetxt.Initialize();
if (true) break;

case 1:
this.state = 4;
if (parent._servicemodul._testdate(parent._lbl_datum.getText())==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_varerr = anywheresoftware.b4a.keywords.Common.True;
_varabfragetxt.Append(b4j.udxlog_win.main._loc._localize("txt_QSO_Data_1"));
if (true) break;

case 4:
this.state = 13;
if (parent._servicemodul._testtime(parent._lbl_zeit.getText())==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_varerr = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 7:
this.state = 12;
if (_varabfragetxt.getLength()>0) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
_varabfragetxt.Append("; ");
if (true) break;

case 12:
this.state = 13;
_varabfragetxt.Append(b4j.udxlog_win.main._loc._localize("txt_QSO_Data_2"));
if (true) break;

case 13:
this.state = 22;
if (parent._lbl_call.getText().trim().length()<3) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
_varerr = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 16:
this.state = 21;
if (_varabfragetxt.getLength()>0) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 21;
_varabfragetxt.Append("; ");
if (true) break;

case 21:
this.state = 22;
_varabfragetxt.Append(b4j.udxlog_win.main._loc._localize("txt_QSO_Data_3"));
if (true) break;

case 22:
this.state = 23;
_varabfragetxt.Append(b4j.udxlog_win.main._loc._localize("txt_QSO_Data_F"));
if (true) break;

case 23:
this.state = 34;
if (_varerr==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 25;
}else {
this.state = 33;
}if (true) break;

case 25:
this.state = 26;
parent._xui.Msgbox2Async(ba,_varabfragetxt.ToString(),b4j.udxlog_win.main._loc._localize("txt_QSO_Data_T"),"",b4j.udxlog_win.main._loc._localize("txt_nein"),b4j.udxlog_win.main._loc._localize("txt_ja"),(javafx.scene.image.Image)(anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 35;
return;
case 35:
this.state = 26;
_r = (Integer) result[0];
if (true) break;

case 26:
this.state = 31;
// -2 is the negative button, which carries the "ja" text
if (_r==-2) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 31;
parent._saveqso();
if (true) break;

case 31:
this.state = 34;
if (true) break;

case 33:
this.state = 34;
parent._saveqso();
 if (true) break;

case 34:
this.state = -1;
if (true) break;

}
}
}
}
public String  _btn_setall_local_click() throws Exception{
int _i = 0;
b4j.udxlog_win.b4xmainpage._itemvalue _iv = null;
{
final int step2 = 1;
final int limit2 = (int) (_customlistview1._getsize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_iv = new b4j.udxlog_win.b4xmainpage._itemvalue();
_iv = (b4j.udxlog_win.b4xmainpage._itemvalue)(_customlistview1._getvalue(_i));
_iv.rb_local.setSelected(anywheresoftware.b4a.keywords.Common.True);
_iv.rb_remote.setSelected(anywheresoftware.b4a.keywords.Common.False);
 }
};
return "";
}
public String  _btn_setall_remote_click() throws Exception{
int _i = 0;
b4j.udxlog_win.b4xmainpage._itemvalue _iv = null;
{
final int step2 = 1;
final int limit2 = (int) (_customlistview1._getsize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_iv = new b4j.udxlog_win.b4xmainpage._itemvalue();
_iv = (b4j.udxlog_win.b4xmainpage._itemvalue)(_customlistview1._getvalue(_i));
_iv.rb_local.setSelected(anywheresoftware.b4a.keywords.Common.False);
_iv.rb_remote.setSelected(anywheresoftware.b4a.keywords.Common.True);
 }
};
return "";
}
public String  _btn_test_click() throws Exception{
b4j.udxlog_win.b4xpages._showpage("Bergdaten Page");
b4j.udxlog_win.main._page_bergdaten._generate_tbl();
return "";
}
public String  _btn_updatetime_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_btn_updatetime.getObject()))),"-fx-background-color","Transparent");
 }else {
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_btn_updatetime.getObject()))),"-fx-background-color","RED");
 };
return "";
}
public void  _btnconnect_click() throws Exception{
ResumableSub_btnConnect_Click rsub = new ResumableSub_btnConnect_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_btnConnect_Click extends BA.ResumableSub {
public ResumableSub_btnConnect_Click(b4j.udxlog_win.b4xmainpage parent) {
this.parent = parent;
}
b4j.udxlog_win.b4xmainpage parent;
int _r = 0;
boolean _success = false;
String _ip = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("35832705","btnConnect_Click",0);
parent._txtip_old = parent._txtip.getText();
if (true) break;

case 1:
this.state = 22;
if (parent._connected==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}else {
this.state = 21;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 19;
if (parent._txtip.getText().length()==0 || parent._isvalidip(parent._txtip.getText())==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}else {
this.state = 18;
}if (true) break;

case 6:
this.state = 7;
parent._xui.Msgbox2Async(ba,"IP nicht korrekt, soll nach dem Gerät gesucht werden?","Falsche IP","Ja","","Nein",(javafx.scene.image.Image)(anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 23;
return;
case 23:
this.state = 7;
_r = (Integer) result[0];
if (true) break;

case 7:
this.state = 16;
// -1 is the positive button ("Ja")
if (_r==-1) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent._sucheserver();
anywheresoftware.b4a.keywords.Common.WaitFor("sucheserver_fin", ba, this, null);
this.state = 24;
return;
case 24:
this.state = 10;
_success = (Boolean) result[0];
_ip = (String) result[1];
if (true) break;

case 10:
this.state = 15;
if (_success) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
parent._txtip.setText(_ip);
parent._syncdb();
 if (true) break;

case 14:
this.state = 15;
parent._txtip.setText(parent._txtip_old);
 if (true) break;

case 15:
this.state = 16;
 if (true) break;

case 16:
this.state = 19;
 if (true) break;

case 18:
this.state = 19;
parent._connecttoserver(parent._txtip.getText());
 if (true) break;

case 19:
this.state = 22;
 if (true) break;

case 21:
this.state = 22;
parent._disconnect();
 if (true) break;

case 22:
this.state = -1;
parent._lblconnect.setText("Connect to IP:");
parent._txtip.setEditable(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

}
}
}
}
public void  _sucheserver_fin(boolean _success,String _ip) throws Exception{
}
public void  _check_sys_files() throws Exception{
ResumableSub_check_Sys_Files rsub = new ResumableSub_check_Sys_Files(this);
rsub.resume(ba, null);
}
public static class ResumableSub_check_Sys_Files extends BA.ResumableSub {
public ResumableSub_check_Sys_Files(b4j.udxlog_win.b4xmainpage parent) {
this.parent = parent;
}
b4j.udxlog_win.b4xmainpage parent;
anywheresoftware.b4a.objects.collections.List _filesfilter = null;
long _filesize = 0L;
String _auswahl = "";
boolean _success = false;
anywheresoftware.b4a.objects.collections.List _files = null;
int _i = 0;
String _filename = "";
int step11;
int limit11;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_filesfilter = new anywheresoftware.b4a.objects.collections.List();
_filesfilter.Initialize();
_filesize = (long) (0);
_auswahl = "";
if (true) break;

case 1:
this.state = 4;
if (parent._main._setuppage._spn_syslog_begrenzen.getSelectedIndex()>=0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_auswahl = BA.ObjectToString(parent._main._setuppage._spn_syslog_begrenzen.getItems().Get(parent._main._setuppage._spn_syslog_begrenzen.getSelectedIndex()));
 if (true) break;

case 4:
this.state = 32;
if (_auswahl.equals("Benachrichtigung") || _auswahl.equals("automatisches Löschen")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(anywheresoftware.b4a.keywords.Common.File.ListFilesAsync(ba,parent._starter._pfad_syslog)));
this.state = 33;
return;
case 33:
this.state = 7;
_success = (Boolean) result[0];
_files = (anywheresoftware.b4a.objects.collections.List) result[1];
if (true) break;

case 7:
this.state = 31;
if (_success) { 
this.state = 9;
}else {
this.state = 30;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 17;
step11 = 1;
limit11 = (int) (_files.getSize()-1);
_i = (int) (0) ;
this.state = 34;
if (true) break;

case 12:
this.state = 13;
_filename = BA.ObjectToString(_files.Get(_i));
if (true) break;

case 13:
this.state = 16;
if (_filename.startsWith("UDXLog_Loggin_20")==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
_filesfilter.Add((Object)(_filename));
_filesize = (long) (_filesize+anywheresoftware.b4a.keywords.Common.File.Size(parent._starter._pfad_syslog,_filename));
 if (true) break;

case 16:
this.state = 35;
if (true) break;

case 17:
this.state = 28;
if (_filesfilter.getSize()>5) { 
this.state = 19;
}else {
this.state = 27;
}if (true) break;

case 19:
this.state = 20;
_filesfilter.SortCaseInsensitive(anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 20:
this.state = 25;
if (_auswahl.equals("Benachrichtigung")) { 
this.state = 22;
}else if(_auswahl.equals("automatisches Löschen")) { 
this.state = 24;
}if (true) break;

case 22:
this.state = 25;
parent._lbl_sysdatein.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._lbl_sysdatein.setText(" "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_filesfilter.getSize()))+" SysLog Files vorhanden. Diese belegen "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(_filesize/(double)1024,0,0).replace(",","")))+" kB");
 if (true) break;

case 24:
this.state = 25;
parent._del_sysdatein(_filesfilter);
 if (true) break;

case 25:
this.state = 28;
 if (true) break;

case 27:
this.state = 28;
parent._lbl_sysdatein.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 28:
this.state = 31;
 if (true) break;

case 30:
this.state = 31;
anywheresoftware.b4a.keywords.Common.LogImpl("3458790","Fehler beim List der SysFile Datein",0);
 if (true) break;

case 31:
this.state = 32;
 if (true) break;

case 32:
this.state = -1;
if (true) break;
case 34:
this.state = 17;
if ((step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11)) this.state = 12;
if (true) break;
case 35:
this.state = 34;
_i = ((int)(0 + _i + step11)) ;
if (true) break;
}
}
}
}
public void  _checkalive_tick() throws Exception{
ResumableSub_CheckAlive_Tick rsub = new ResumableSub_CheckAlive_Tick(this);
rsub.resume(ba, null);
}
public static class ResumableSub_CheckAlive_Tick extends BA.ResumableSub {
public ResumableSub_CheckAlive_Tick(b4j.udxlog_win.b4xmainpage parent) {
this.parent = parent;
}
b4j.udxlog_win.b4xmainpage parent;
b4j.udxlog_win.main._mymessage _mm_out = null;
boolean[] _stoptimeout = null;
b4j.udxlog_win.main._mymessage _mm_in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._varcheckconnection = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("36488066","CheckAlive_Tick",0);
_mm_out = new b4j.udxlog_win.main._mymessage();
_mm_out.Initialize();
_mm_out.DatenL.Initialize();
_mm_out.DatenM.Initialize();
_mm_out.Befehl = "Info_Request";
parent._senddata(parent._ser.ConvertObjectToBytes(_mm_out));
anywheresoftware.b4a.keywords.Common.LogImpl("36488074","Starte Timeout",0);
_stoptimeout = new boolean[(int) (1)];
java.util.Arrays.fill(_stoptimeout,false);
_stoptimeout[(int) (0)] = anywheresoftware.b4a.keywords.Common.False;
parent._tasktimeout(5000,_stoptimeout);
anywheresoftware.b4a.keywords.Common.LogImpl("36488078","warte auf Rückmeldung",0);
anywheresoftware.b4a.keywords.Common.WaitFor("info_returns", ba, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
_mm_in = (b4j.udxlog_win.main._mymessage) result[0];
if (true) break;

case 1:
this.state = 6;
if (_mm_in.Success) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.LogImpl("36488081","Verbindung besteht",0);
 if (true) break;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.LogImpl("36488083","Verbindung Unterbrochen!!!",0);
parent._updatestate(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 6:
this.state = -1;
_stoptimeout[(int) (0)] = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

}
}
}
}
public void  _info_returns(b4j.udxlog_win.main._mymessage _mminfo) throws Exception{
}
public void  _checkcontestnummer() throws Exception{
ResumableSub_CheckContestNummer rsub = new ResumableSub_CheckContestNummer(this);
rsub.resume(ba, null);
}

public static class ResumableSub_CheckContestNummer extends BA.ResumableSub {
b4j.udxlog_win.b4xmainpage parent;
public ResumableSub_CheckContestNummer(b4j.udxlog_win.b4xmainpage parent) {
this.parent = parent;
}
long _starttime = 0L;
String _varpfad = "";
String _vardatei = "";
SQL _sql_c = null;
Map _m = null;
String _vardatum = "";
SQL.ResultSetWrapper _cur = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
{
state = 1;
parent.__c.LogImpl("37012353","Check Contest Nummer",0);
_starttime = parent.__c.DateTime.getNow();
_varpfad = "";
_vardatei = "";
_sql_c = new SQL();
_m = new Map();
_m.Initialize();
_vardatei = parent._servicemodul._gendateiname();
_varpfad = parent._main._page_logview._varlogtoload_pfad;
continue;
}
case 1:
{
state = 10;
if (parent.__c.File.Exists(_varpfad,_vardatei)==parent.__c.False) {
state = 3;
}else {
state = 5;
}
continue;
}
case 3:
{
state = 10;
parent._xui.MsgboxAsync(ba,parent._main._loc._localize("txt_noEntr"),parent._main._loc._localize("txt_noEntr_T"));
continue;
}
case 5:
{
state = 6;
_sql_c.InitializeSQLite(_varpfad,_vardatei,parent.__c.False);
parent._datumsplit = parent.__c.Regex.Split("\\"+parent._starter._vardatumtrenn,parent._lbl_datum.getText());
_vardatum = parent._datumsplit[parent._starter._vardatumposy]+parent._datumsplit[parent._starter._vardatumposm]+parent._datumsplit[parent._starter._vardatumposd];
// number of contest QSOs per band on the chosen date
parent._query = "SELECT Band, count(*) FROM log WHERE length(Send) > 3 AND DATUM = '"+_vardatum.replace("'","''")+"' GROUP by Band";
_cur = new SQL.ResultSetWrapper();
_cur = _sql_c.ExecQuery(parent._query);
continue;
}
case 6:
{
state = 9;
if (_cur.NextRow()) {
state = 8;
}
continue;
}
case 8:
{
state = 6;
_m.Put((Object)(_cur.GetString2((int) (0))),(Object)(_cur.GetString2((int) (1))));
continue;
}
case 9:
{
state = 10;
_cur.Close();
parent.__c.Sleep(ba,this,(int) (100));
state = 11;
return;
}
case 10:
{
state = -1;
parent.__c.LogImpl("37012394","Laufzeit: "+parent.__c.SmartStringFormatter("",(Object)(parent.__c.DateTime.getNow()-_starttime))+"ms",0);
parent.__c.CallSubNew2(ba,parent,"CheckContestNummer_Fin",(Object)(_m));
continue;
}
case 11:
{
state = 10;
_sql_c.Close();
parent.__c.Sleep(ba,this,(int) (100));
state = 12;
return;
}
case 12:
{
state = 10;
continue;
}
default:
continue;
}
}
}
}

public String  _checkworked(String _von) throws Exception{
long _value = 0L;
__c.LogImpl("32752513","CheckWorked\n- von "+__c.SmartStringFormatter("",(Object)(_von))+"\n- call "+__c.SmartStringFormatter("",(Object)(_lbl_call.getText()))+"",0);
// skip when a check is already running
if (_checkworked_run==__c.False) { 
__c.LogImpl("32752520","Start",0);
_checkworked_run = __c.True;
_value = 0L;
int[] _calls = new int[3];
String[] _cband = null;
String _datei = _servicemodul._gendateiname();
String _pfad = _main._setuppage._varlogpfad;
try {
if (__c.File.Exists(_pfad,_datei)) { 
__c.LogImpl("32752538","Datei wird geöffnet, in Check Worked",0);
if (_starter._sql_t.IsInitialized()==__c.False) { 
_starter._sql_t.InitializeSQLite(_pfad,_datei,__c.True);
_starter._sql_t_datei = _datei;
 };
__c.LogImpl("32752545","varSetUp3_WorkB4_Zeit",0);
__c.LogImpl("32752546",BA.NumberToString(_main._setuppage._varsetup3_workb4_zeit),0);
// search start: now minus the configured minutes, shifted by the time zone offset
_value = (long) (__c.DateTime.getNow()-(60000L*_main._setuppage._varsetup3_workb4_zeit)-(__c.DateTime.getTimeZoneOffset()*3600000));
__c.LogImpl("32752549","ZeitSuch:",0);
__c.LogImpl("32752550",BA.NumberToString(_value),0);
__c.LogImpl("32752551",__c.DateTime.Time(_value),0);
_datumsplit = __c.Regex.Split("\\"+_starter._vardatumtrenn,_lbl_datum.getText());
String _v_datum = _datumsplit[_starter._vardatumposy]+_datumsplit[_starter._vardatumposm]+_datumsplit[_starter._vardatumposd];
StringBuilderWrapper _sb = new StringBuilderWrapper();
_sb.Initialize();
if (_contestmode==1) { 
_sb.Append("SELECT COUNT (*) FROM log WHERE (Call LIKE '%"+_lbl_call.getText().replace("'","''")+"%' AND Datum = '"+_v_datum.replace("'","''")+"' AND length(Send) > 3 ");
 }else {
_sb.Append("SELECT COUNT (*) FROM log WHERE (Call LIKE '%"+_lbl_call.getText().replace("'","''")+"%' AND Zeit > '"+__c.DateTime.Time(_value)+"' AND Datum = '"+_v_datum.replace("'","''")+"'");
if ((_lbl_zumberg.getText()).equals("") == false) { 
_sb.Append(" AND zumBerg LIKE '%"+_lbl_zumberg.getText().replace("'","''")+"%'");
 };
 };
// query without the band restriction
String _query = _sb.ToString()+") COLLATE NOCASE";
if ((_label8.getText()).equals("Band")) { 
_cband = _servicemodul._qrg_to_range("bq",BA.ObjectToString(_spinner1.getItems().Get(_spinner1.getSelectedIndex())));
 };
if ((_label8.getText()).equals("QRG")) { 
_cband = _servicemodul._qrg_to_range("qb",_lbl_qrg.getText());
 };
_sb.Append(" AND (Band LIKE '%"+_cband[(int) (2)].replace("'","''")+"%' OR (Band > "+_cband[(int) (0)]+" AND Band < "+_cband[(int) (1)]+" AND BAND NOT Like '%m%'))");
_sb.Append(")");
_sb.Append(" COLLATE NOCASE");
// band query further restricted to the same summits
String _query2 = _sb.ToString().replace("(Call","(vomBerg LIKE '%"+_lbl_vomberg.getText().replace("'","''")+"%' AND zumBerg LIKE '%"+_lbl_zumberg.getText().replace("'","''")+"%' AND Call");
_calls[(int) (0)] = (int)(Double.parseDouble(_starter._sql_t.ExecQuerySingleResult(_sb.ToString())));
_calls[(int) (1)] = (int)(Double.parseDouble(_starter._sql_t.ExecQuerySingleResult(_query)));
_calls[(int) (2)] = (int)(Double.parseDouble(_starter._sql_t.ExecQuerySingleResult(_query2)));
__c.LogImpl("32752587","<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<\n"+"Ergebnis, Query\n"+__c.SmartStringFormatter("",(Object)(_calls[(int) (0)]))+", "+__c.SmartStringFormatter("",(Object)(_sb.ToString()))+"\n"+__c.SmartStringFormatter("",(Object)(_calls[(int) (1)]))+", "+__c.SmartStringFormatter("",(Object)(_query))+"\n"+__c.SmartStringFormatter("",(Object)(_calls[(int) (2)]))+", "+__c.SmartStringFormatter("",(Object)(_query2))+"\n>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>",0);
// worked on this band: red when also from the same summits, otherwise the 32-bit colour
if (_calls[(int) (0)]>0) { 
if (_calls[(int) (2)]>0) { 
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_call.getObject())),"-fx-text-fill","RED");
 }else {
JFX.PaintWrapper _paint = (JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.From32Bit((int) (-91)));
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_call.getObject())),"-fx-text-fill",_cssutils._colortohex(_paint));
 };
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_call.getObject())),"-fx-font-weight","bold");
 }else {
// worked on another band: green outside contest mode
if (_calls[(int) (1)]>0) { 
if (_contestmode!=1) { 
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_call.getObject())),"-fx-text-fill","GREEN");
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_call.getObject())),"-fx-font-weight","bold");
 };
 }else {
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_call.getObject())),"-fx-text-fill","black");
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_call.getObject())),"-fx-font-weight","normal");
 };
 };
 };
 } 
       catch (Exception e26) {
			ba.setLastException(e26);
__c.LogImpl("32752614","CheckWorked, Fehler",0);
__c.LogImpl("32752615",BA.ObjectToString(__c.LastException(ba)),0);
 };
__c.LogImpl("32752618","CheckWorked Fin",0);
_checkworked_run = __c.False;
 };
return "";
}

public String  _checkzumberg_first() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("32818049","CheckZumBerg_First",0);
_checkwb4_running = true;
if (File.Exists(File.getDirApp(),"Tmp_QSO_Save.db")) { 
_sql_s_tmp.InitializeSQLite(File.getDirApp(),"Tmp_QSO_Save.db",true);
_sql_s_tmp.ExecNonQuery("CREATE TABLE IF NOT EXISTS log_MultiOP (id INTEGER PRIMARY KEY, Timer INTEGER, Datum TEXT, Zeit TEXT, Call TEXT, Send TEXT, Recive TEXT, Band TEXT, QRG TEXT, Mode TEXT, vomBerg TEXT, zumBerg TEXT, Kommentar TEXT, QSL_SND TEXT, Locator TEXT, Name TEXT)");
// drop multi-operator entries older than 20 minutes
long _vor20min = DateTime.getNow()-(20L*DateTime.TicksPerMinute);
_sql_s_tmp.ExecNonQuery("DELETE FROM log_MultiOP WHERE Timer < "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_vor20min))+"");
String _callpattern = "%"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_lbl_call.getText().toUpperCase().replace(";","")))+"%";
String _result = _sql_s_tmp.ExecQuerySingleResult2("SELECT Call FROM log_MultiOP WHERE Call LIKE ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_callpattern}));
try { 
if (_result!= null) { 
anywheresoftware.b4a.keywords.Common.LogImpl("32818068","MultiOP gefunden",0);
anywheresoftware.b4a.keywords.Common.LogImpl("32818069",_result,0);
String _zumberg = _sql_s_tmp.ExecQuerySingleResult2("SELECT zumBerg FROM log_MultiOP WHERE Call LIKE ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_callpattern}));
List _bandlist = new List();
// 20 minutes back, shifted from local time to UTC
long _timervergl = (long) (DateTime.getNow()-(20L*DateTime.TicksPerMinute)-(DateTime.TicksPerHour*DateTime.getTimeZoneOffset()));
_datumsplit = Regex.Split("\\"+starter._vardatumtrenn,_lbl_datum.getText());
String _datum = _datumsplit[starter._vardatumposy]+_datumsplit[starter._vardatumposm]+_datumsplit[starter._vardatumposd];
String _bandquery = "SELECT DISTINCT Band FROM log_MultiOP WHERE (Call LIKE ? AND Zeit > ? AND Datum = ?)";
_bandlist.Initialize2(dbutils._executememorytable_1(_sql_s_tmp,_bandquery,new String[]{"%"+_result+"%",DateTime.Time(_timervergl),_datum},0));
Map _return = new Map();
_return.Initialize();
_return.Put((Object)("retZumBerg"),(Object)(_zumberg));
_return.Put((Object)("retZumBerg_Call"),(Object)(_result));
_return.Put((Object)("retBands"),(Object)(_bandlist.getObject()));
_return.Put((Object)("MultiCall"),(Object)(true));
anywheresoftware.b4a.keywords.Common.LogImpl("32818086","CheckZumBerg_Panel, aufruf aus CheckZumBerg_First",0);
if (!_lbl_call.getText().contains(";") && !_checkworked_panel_run) { 
_checkworked_panel_run = true;
_checkzumberg_panel(_return);
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("32818092","Keine MultiOP",0);
_checkzumberg_neu("CheckZumBerg_First, Keine MultiOP");
 };
 } 
catch (Exception e) {
ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("32818096","Fehler, CheckZumBerg_First",0);
anywheresoftware.b4a.keywords.Common.LogImpl("32818097",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
_checkzumberg_neu("CheckZumBerg_First, Fehler");
 };
 }else {
_checkzumberg_neu("CheckZumBerg_First, Else");
 };
anywheresoftware.b4a.keywords.Common.LogImpl("32818103","CheckZumBerg_First Fin",0);
_checkwb4_running = false;
return "";
}
public String  _checkzumberg_neu(String _aufruf) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("32883585","CheckZumBerg_Neu",0);
anywheresoftware.b4a.keywords.Common.LogImpl("32883586","lbl_Call: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_lbl_call.getText()))+"",0);
String _querycall = "";
String _resultcall = "";
anywheresoftware.b4a.keywords.Common.LogImpl("32883598","+++++++++++++++++++++++ \n1: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_lbl_zumberg.getText()))+"\n2: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(main._setuppage._varsetup3_fillzumberg))+"\n3: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_lbl_call.getText()))+"\n4: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_lbl_call.getText().length()))+"\n5: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_lbl_call.getText().contains(";")))+"\n=======================",0);
if (_lbl_zumberg.getText().equals("") && main._setuppage._varsetup3_fillzumberg && !_lbl_call.getText().equals("") && _lbl_call.getText().length()>2 && !_lbl_call.getText().contains(";")) { 
// 20 minutes back, shifted from local time to UTC
long _vor20min = (long) (DateTime.getNow()-(20L*DateTime.TicksPerMinute)-(DateTime.TicksPerHour*DateTime.getTimeZoneOffset()));
_datumsplit = Regex.Split("\\"+starter._vardatumtrenn,_lbl_datum.getText());
String _datum = _datumsplit[starter._vardatumposy]+_datumsplit[starter._vardatumposm]+_datumsplit[starter._vardatumposd];
String _logpfad = main._setuppage._varlogpfad;
String _dateiname = servicemodul._gendateiname();
if (File.Exists(_logpfad,_dateiname)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("32883621","Datei wird ge\u00f6ffnet, Check zum Berg Neu",0);
try { 
if (!starter._sql_t.IsInitialized()) { 
starter._sql_t.InitializeSQLite(_logpfad,_dateiname,true);
starter._sql_t_datei = _dateiname;
 };
String _querybands;
String[] _args;
if (main._setuppage._varsetup3_fillzumberg_tol) { 
// tolerant search: the call only has to contain the entered text
_query = "SELECT DISTINCT zumBerg FROM log WHERE (Call LIKE ? AND Zeit > ? AND Datum = ?)";
_querycall = "SELECT DISTINCT call FROM log WHERE (Call LIKE ? AND Zeit > ? AND Datum = ?)";
_querybands = "SELECT DISTINCT Band FROM log WHERE (Call LIKE ? AND Zeit > ? AND Datum = ?)";
_args = new String[]{"%"+_lbl_call.getText()+"%",DateTime.Time(_vor20min),_datum};
 }else {
_query = "SELECT DISTINCT zumBerg FROM log WHERE (Call = ? AND Zeit > ? AND Datum = ?)";
_querybands = "SELECT DISTINCT Band FROM log WHERE (Call = ? AND Zeit > ? AND Datum = ?)";
_args = new String[]{_lbl_call.getText(),DateTime.Time(_vor20min),_datum};
 };
anywheresoftware.b4a.keywords.Common.LogImpl("32883639","Query: "+_query,0);
anywheresoftware.b4a.keywords.Common.LogImpl("32883640","Query Calls: "+_querycall,0);
anywheresoftware.b4a.keywords.Common.LogImpl("32883641","Query Bands: "+_querybands,0);
String _result = starter._sql_t.ExecQuerySingleResult2(_query,anywheresoftware.b4a.keywords.Common.ArrayToList(_args));
if (!_querycall.equals("")) { 
_resultcall = starter._sql_t.ExecQuerySingleResult2(_querycall,anywheresoftware.b4a.keywords.Common.ArrayToList(_args));
 };
List _bandlist = new List();
_bandlist.Initialize2(dbutils._executememorytable_1(starter._sql_t,_querybands,_args,0));
Map _m = new Map();
_m.Initialize();
_m.Put((Object)("retZumBerg"),(Object)(_result));
_m.Put((Object)("retZumBerg_Call"),(Object)(_resultcall));
_m.Put((Object)("retBands"),(Object)(_bandlist.getObject()));
anywheresoftware.b4a.keywords.Common.LogImpl("32883654","retM: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_m.getObject()))+"",0);
if (_result== null) { 
_result = "";}
if (!_result.equals("") && !_lbl_call.getText().contains(";") && !_checkworked_panel_run) { 
_checkworked_panel_run = true;
anywheresoftware.b4a.keywords.Common.LogImpl("32883662","Aufruf CheckZumBerg_Panel aus CheckZumBerg_Neu",0);
_checkzumberg_panel(_m);
 };
 } 
catch (Exception e) {
ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("32883666","CheckZumBerg_Neu, Fehler",0);
anywheresoftware.b4a.keywords.Common.LogImpl("32883667",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
 };
 };
anywheresoftware.b4a.keywords.Common.LogImpl("32883671","CheckZumBerg_Neu Fin",0);
return "";
}
public void _checkzumberg_panel(Map _retm) throws Exception{
new ResumableSub_CheckZumBerg_Panel(this,_retm).resume(ba, null);
}

    // Shows a dialog with the found "Zum Berg" data and lets the user take over call, QTH and band.
    public static class ResumableSub_CheckZumBerg_Panel extends BA.ResumableSub {
        b4xmainpage parent;
        Map _rmap;

        public ResumableSub_CheckZumBerg_Panel(b4xmainpage parent, Map map) {
            this.parent = parent;
            _rmap = map;
        }

        b4xdialog _cld_czb = null;
        B4XViewWrapper _pnl = null;
        List _retbands = null;
        String _retzumberg = "";
        String _retzumberg_call = "";
        boolean _multicall = false;
        String _spinner1_item = "";
        int _i = 0;
        int _lbl_height = 0;
        int _lbl_band_height = 0;
        Common.ResumableSubWrapper _rs = null;
        int _r = 0;
        String _spn_item = "";
        int step33;
        int limit33;

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        {
                            state = 1;
                            Common.LogImpl("32949123", "CheckZumBerg_Panel", 0);
                            _cld_czb = new b4xdialog();
                            _pnl = new B4XViewWrapper();
                            _pnl = B4XViewWrapper.XUI.CreatePanel(ba, "");
                            _retbands = new List();
                            _retbands = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                    (java.util.List) _rmap.Get("retBands"));
                            _retzumberg = BA.ObjectToString(_rmap.Get("retZumBerg"));
                            _retzumberg_call = BA.ObjectToString(_rmap.Get("retZumBerg_Call"));
                            _multicall = BA.ObjectToBoolean(_rmap.GetDefault("MultiCall", false));
                            Common.LogImpl("32949132", "--------------", 0);
                            Common.LogImpl("32949133", _retzumberg, 0);
                            Common.LogImpl("32949134", _retzumberg_call, 0);
                            Common.LogImpl("32949135",
                                    "chk..." + BA.ObjectToString(Boolean.valueOf(main._setuppage._varsetup3_fillzumberg_tol)), 0);
                            Common.LogImpl("32949136", "Multicall " + BA.ObjectToString(Boolean.valueOf(_multicall)), 0);
                            Common.LogImpl("32949137", "++++++++++++++", 0);
                            _cld_czb._initialize(ba, this.parent._root);
                            _pnl.SetLayoutAnimated(0, 0.0, 0.0, Common.DipToCurrent(400), Common.DipToCurrent(400));
                            _pnl.LoadLayout("zumBergGefunden", ba);
                            _cld_czb._bordercornersradius = 5;
                            _cld_czb._putattop = true;
                            _cld_czb._title = main._loc._localize("txt_chk_SetUp3_FillZumBerg_T");
                            _spinner1_item = BA.ObjectToString(this.parent._spinner1.getItems()
                                    .Get(this.parent._spinner1.getSelectedIndex()));
                            continue;
                        }
                    case 1:
                        {
                            state = 12;
                            if (!main._setuppage._varsetup3_fillzumberg_tol) {
                                if (!_multicall) {
                                    state = 11;
                                    continue;
                                }
                            }
                            state = 3;
                            continue;
                        }
                    case 3:
                        state = 4;
                        continue;
                    case 4:
                        state = 9;
                        if (!_retzumberg.equals("")) {
                            state = 6;
                            continue;
                        }
                        state = 8;
                        continue;
                    case 6:
                        state = 9;
                        this.parent._lbl.setText(main._loc._localizeparams("txt_chk_SetUp3_FillZumBerg_B",
                                Common.ArrayToList(new String[]{_retzumberg_call, _retzumberg})));
                        continue;
                    case 8:
                        state = 9;
                        this.parent._lbl.setText(main._loc._localizeparams("txt_chk_SetUp3_FillZumBerg_C",
                                Common.ArrayToList(new String[]{_retzumberg_call})));
                        continue;
                    case 9:
                        state = 12;
                        continue;
                    case 11:
                        state = 12;
                        this.parent._lbl.setText(main._loc._localizeparams("txt_chk_SetUp3_FillZumBerg_A",
                                Common.ArrayToList(new String[]{this.parent._lbl_call.getText(), _retzumberg})));
                        continue;
                    case 12:
                        state = 13;
                        _pnl.SetLayoutAnimated(0, 0.0, 0.0, 400.0, this.parent._spn.getTop() + 40.0);
                        this.parent._lbl_band.setText(main._loc._localizeparams("txt_chk_SetUp3_FillzumBerg_BG",
                                Common.ArrayToList(new String[]{_spinner1_item})));
                        this.parent._spn.getItems().Add("");
                        continue;
                    case 13:
                        state = 22;
                        step33 = 1;
                        limit33 = this.parent._spinner1.getItems().getSize() - 1;
                        _i = 0;
                        state = 56;
                        continue;
                    case 15:
                        state = 16;
                        continue;
                    case 16:
                        state = 21;
                        // only bands that are not among the returned bands are offered
                        if (_retbands.IndexOf(this.parent._spinner1.getItems().Get(_i)) < 0) {
                            state = 18;
                        }
                        continue;
                    case 18:
                        state = 21;
                        this.parent._spn.getItems().Add(this.parent._spinner1.getItems().Get(_i));
                        continue;
                    case 21:
                        state = 57;
                        continue;
                    case 22:
                        state = 27;
                        if (this.parent._spn.getItems().getSize() >= 2) {
                            state = 24;
                        }
                        continue;
                    case 24:
                        state = 27;
                        this.parent._spn.setSelectedIndex(1);
                        continue;
                    case 27:
                        {
                            state = 28;
                            JFX.FontWrapper font = this.parent._lbl.getFont();
                            _lbl_height = (int) servicemodul._measuremultilinetextheight(font, Common.DipToCurrent(400),
                                    this.parent._lbl.getText());
                            JFX.FontWrapper font1 = this.parent._lbl_band.getFont();
                            _lbl_band_height = (int) servicemodul._measuremultilinetextheight(font1,
                                    Common.DipToCurrent(400), this.parent._lbl_band.getText());
                            this.parent._lbl_band.SetLayoutAnimated(0, 5.0, _lbl_height + Common.DipToCurrent(10),
                                    Common.DipToCurrent(400), _lbl_band_height);
                            double d1 = this.parent._lbl_band.getTop() + _lbl_band_height;
                            this.parent._spn.SetLayoutAnimated(0, 5.0, d1 + Common.DipToCurrent(10),
                                    Common.DipToCurrent(100), Common.DipToCurrent(40));
                            Common.LogImpl("32949178",
                                    "Spinner Size: " + BA.NumberToString(this.parent._spn.getItems().getSize()), 0);
                            continue;
                        }
                    case 28:
                        state = 33;
                        if (this.parent._spn.getItems().getSize() <= 1) {
                            state = 30;
                            continue;
                        }
                        state = 32;
                        continue;
                    case 30:
                        state = 33;
                        this.parent._spn.setVisible(false);
                        this.parent._lbl_band.setVisible(false);
                        _rs = new Common.ResumableSubWrapper();
                        _rs = _cld_czb._showcustom(_pnl, "Ja", "", "Nein");
                        continue;
                    case 32:
                        state = 33;
                        this.parent._spn.setVisible(true);
                        this.parent._lbl_band.setVisible(true);
                        _rs = new Common.ResumableSubWrapper();
                        _rs = _cld_czb._showcustom(_pnl, "Band, Call, QTH", "Call/QTH", "Nein");
                        _cld_czb._getbutton(-2).setLeft(155.0);
                        _cld_czb._getbutton(-2).setWidth(150.0);
                        continue;
                    case 33:
                        state = 34;
                        _cld_czb._getbutton(-1).setLeft(5.0);
                        _cld_czb._getbutton(-1).setWidth(150.0);
                        Common.WaitFor("complete", ba, this, _rs);
                        state = 58;
                        return;
                    case 34:
                        state = 39;
                        if (this.parent._spn.getSelectedIndex() >= 0) {
                            state = 36;
                            continue;
                        }
                        state = 38;
                        continue;
                    case 36:
                        state = 39;
                        _spn_item = BA.ObjectToString(this.parent._spn.getItems()
                                .Get(this.parent._spn.getSelectedIndex()));
                        continue;
                    case 38:
                        state = 39;
                        _spn_item = "";
                        continue;
                    case 39:
                        state = 55;
                        switch (BA.switchObjectToInt(_r, -2, -1)) {
                            case 0:
                                state = 41;
                                continue;
                            case 1:
                                state = 47;
                                continue;
                            default:
                                continue;
                        }
                    case 41:
                        state = 42;
                        continue;
                    case 42:
                        {
                            state = 45;
                            if (!main._setuppage._varsetup3_fillzumberg_tol) {
                                if (!_multicall) {
                                    continue;
                                }
                            }
                            state = 44;
                            continue;
                        }
                    case 44:
                        state = 45;
                        this.parent._lbl_call.setText(_retzumberg_call);
                        continue;
                    case 45:
                        state = 55;
                        this.parent._lbl_zumberg.setText(_retzumberg);
                        continue;
                    case 47:
                        state = 48;
                        continue;
                    case 48:
                        {
                            state = 51;
                            if (!main._setuppage._varsetup3_fillzumberg_tol) {
                                if (!_multicall) {
                                    continue;
                                }
                            }
                            state = 50;
                            continue;
                        }
                    case 50:
                        state = 51;
                        this.parent._lbl_call.setText(_retzumberg_call);
                        continue;
                    case 51:
                        state = 54;
                        if (!_spn_item.equals("") && !_spn_item.equals(_spinner1_item)) {
                            state = 53;
                        }
                        continue;
                    case 53:
                        state = 54;
                        this.parent._spinner1.setSelectedIndex(this.parent._spinner1.getItems().IndexOf(_spn_item));
                        continue;
                    case 54:
                        state = 55;
                        this.parent._lbl_zumberg.setText(_retzumberg);
                        continue;
                    case 55:
                        state = -1;
                        continue;
                    case 56:
                        state = 22;
                        if (step33 > 0 && _i <= limit33 || step33 < 0 && _i >= limit33) {
                            state = 15;
                        }
                        continue;
                    case 57:
                        state = 56;
                        _i = 0 + _i + step33;
                        continue;
                    case 58:
                        state = 34;
                        _r = (Integer) os[0];
                        Common.LogImpl("32949205", "R: " + BA.NumberToString(_r), 0);
                        Common.LogImpl("32949208", "Set CheckWorked_Panel_run auf False", 0);
                        this.parent._checkworked_panel_run = false;
                        _spn_item = "";
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    public String _chk_alwaysontop_checkedchange(boolean z) throws Exception {
        setupservice setupservice1 = main._setuppage._kvs;
        setupservice1._savesetupmap("setup", Common.createMap(new Object[]{"OnTop", z}));
        _form = new Form();
        _form = b4xpages._getnativeparent(this);
        _form.setAlwaysOnTop(z);
        return "";
    }
public String  _class_globals() throws Exception{
_root = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_fx = new JFX();
_form = new Form();
_sql_i = new SQL();
_timer1 = new Timer();
_checkalive = new Timer();
_lbl_send = new TextInputControlWrapper.TextFieldWrapper();
_lbl_qrg = new TextInputControlWrapper.TextFieldWrapper();
_lbl_khz = new LabelWrapper();
_lbl_band_col = new LabelWrapper();
_lbl_log_vom = new LabelWrapper();
_lbl_log_datum = new LabelWrapper();
_lbl_datum = new TextInputControlWrapper.TextFieldWrapper();
_lbl_log_zeit = new LabelWrapper();
_lbl_zeit = new TextInputControlWrapper.TextFieldWrapper();
_label4 = new LabelWrapper();
_lbl_rst_s = new LabelWrapper();
_lbl_recive = new TextInputControlWrapper.TextFieldWrapper();
_lbl_rst_r = new LabelWrapper();
_lbl_log_zum = new LabelWrapper();
_btn_save = new ButtonWrapper();
_btn_clear = new ButtonWrapper();
_spinner1 = new ComboBoxWrapper();
_label8 = new LabelWrapper();
_label9 = new LabelWrapper();
_spinner2 = new ComboBoxWrapper();
_lbl_comment = new LabelWrapper();
_lbl_bemerkung = new TextInputControlWrapper.TextFieldWrapper();
_btn_updatetime = new CheckboxWrapper();
_take_loc = new CheckboxWrapper();
_view_karte = new CheckboxWrapper();
_view_profil = new CheckboxWrapper();
_lbl_vomberg = new TextInputControlWrapper.TextFieldWrapper();
_lbl_locator = new LabelWrapper();
_lbl_locator_in = new TextInputControlWrapper.TextFieldWrapper();
_lbl_name = new LabelWrapper();
_box_name = new TextInputControlWrapper.TextFieldWrapper();
_lbl_qsl_s = new LabelWrapper();
_spn_qsl_s = new ComboBoxWrapper();
_lbl_call = new TextInputControlWrapper.TextFieldWrapper();
_barname = new LabelWrapper();
_lbl_zumberg = new TextInputControlWrapper.TextFieldWrapper();
_listview_vberg = new ListViewWrapper();
_listview_zberg = new ListViewWrapper();
_listview1 = new ListViewWrapper();
_varoffset = (byte) (0);
_gma_jn_select = false;
_btn_call_sbw_abrechnung = new ButtonWrapper();
_btn_end = new ButtonWrapper();
_btn_call_setup = new ButtonWrapper();
_btn_logcheck = new ButtonWrapper();
_btn_call_logview = new ButtonWrapper();
_btn_call_export = new ButtonWrapper();
_btn_call_import = new ButtonWrapper();
_btn_merge = new ButtonWrapper();
_btn_qsl = new ButtonWrapper();
_varsavecalls = false;
_btn_logview_selfile = new ButtonWrapper();
_sql_s_tmp = new SQL();
_query = "";
_varclearround = (byte) (0);
_varclearaftersafe = false;
_varcallenter = false;
_contestmode = (byte) (0);
_varspinnerband = false;
_change_user_qsl = false;
_change_auto = false;
_cols_band = new int[(int) (0)];
_datumsplit = new String[(int) (0)];
Arrays.fill(_datumsplit,"");
_hidemap = new Map();
_btn_call_karten_view = new ButtonWrapper();
_btn_test = new ButtonWrapper();
_lbl = new LabelWrapper();
_spn = new ComboBoxWrapper();
_lbl_band = new LabelWrapper();
_lbl_dist = new LabelWrapper();
_ser = new B4XSerializator();
_connected = false;
_varcheckconnection = false;
_client = new SocketWrapper();
_server = new SocketWrapper.ServerSocketWrapper();
_astream = new AsyncStreams();
// TCP port on which the remote UDXLog listens (multi-operator mode)
_port = (int) (51042);
_btnconnect = new ButtonWrapper();
_txtip = new TextInputControlWrapper.TextFieldWrapper();
_txtip_old = "";
_splitpane1 = new SplitPaneWrapper();
_lblstatus = new LabelWrapper();
_lblstatuscol = new LabelWrapper();
_lblconnect = new LabelWrapper();
_counterprogress = 0;
_counterprogressinc = 0;
_progbarsync = new ProgressIndicatorWrapper.ProgressBarWrapper();
_customlistview1 = new customlistview();
_rb_remote = new ButtonWrapper.RadioButtonWrapper();
_rb_local = new ButtonWrapper.RadioButtonWrapper();
_lbl_id = new LabelWrapper();
_lbl_datei = new LabelWrapper();
_btn_setall_local = new ButtonWrapper();
_btn_setall_remote = new ButtonWrapper();
_myip = "";
_myipbase = "";
_varsucheserver = false;
_poscursorcall = 0;
_poscursorvom = 0;
_poscursorzum = 0;
_setupactive = false;
_escapeactive = false;
_btn_add_call = new ButtonWrapper();
_rapportoldmode = "";
_chk_alwaysontop = new CheckboxWrapper();
_lbl_sysdatein = new LabelWrapper();
// False only while view_Karte unchecks view_Profil (its setting is then not saved)
_changesetup = true;
_savestatusprofil = false;
_checkwb4_running = false;
_setup_smalllayout = "";
_checkworked_run = false;
_checkworked_panel_run = false;
_start_udxlog_lbl = new LabelWrapper();
_pane_start = new PaneWrapper.ConcretePaneWrapper();
_ctrl_merker = false;
return "";
}
public void  _connecttoserver(String _host) throws Exception{
ResumableSub_ConnectToServer rsub = new ResumableSub_ConnectToServer(this,_host);
rsub.resume(ba, null);
}
// Connects to the remote UDXLog; its answer to Info_Request starts the synchronisation (astream_newdata)
public static class ResumableSub_ConnectToServer extends BA.ResumableSub {
public ResumableSub_ConnectToServer(b4j.udxlog_win.b4xmainpage parent,String _host) {
this.parent = parent;
this._host = _host;
}
b4j.udxlog_win.b4xmainpage parent;
String _host;
boolean _successful = false;
b4j.udxlog_win.main._mymessage _mm_out = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.__c.LogImpl("35636097","ConnectToServer: "+_host+":"+BA.NumberToString(parent._port),0);
parent._openclient(_host,(int) (5000));
parent.__c.WaitFor("client_connected", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_successful = (Boolean) result[0];
if (true) break;

case 1:
this.state = 4;
if (_successful) { 
this.state = 3;
}else {
this.state = 2;
}if (true) break;

case 2:
this.state = 4;
parent.__c.LogImpl("35636105",BA.ObjectToString(parent.__c.LastException(ba)),0);
parent._xui.MsgboxAsync(ba,"Keine Verbindung zu "+_host+" (Port "+BA.NumberToString(parent._port)+")","Connect");
if (true) break;

case 3:
this.state = 4;
parent._astream.InitializePrefix(ba,parent._client.getInputStream(),parent.__c.False,parent._client.getOutputStream(),"astream");
parent._updatestate(parent.__c.True);
_mm_out = new b4j.udxlog_win.main._mymessage();
_mm_out.Initialize();
_mm_out.DatenL.Initialize();
_mm_out.DatenM.Initialize();
_mm_out.Befehl = "Info_Request";
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}
public Common.ResumableSubWrapper  _connecttoserver_suche(String _host) throws Exception{
ResumableSub_ConnectToServer_Suche rsub = new ResumableSub_ConnectToServer_Suche(this,_host);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
// One address of the server search: completes with True when it accepts the connection (SucheServer then asks Info_Request)
public static class ResumableSub_ConnectToServer_Suche extends BA.ResumableSub {
public ResumableSub_ConnectToServer_Suche(b4j.udxlog_win.b4xmainpage parent,String _host) {
this.parent = parent;
this._host = _host;
}
b4j.udxlog_win.b4xmainpage parent;
String _host;
boolean _successful = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);return;

case 0:
this.state = 1;
parent._openclient(_host,(int) (500));
parent.__c.WaitFor("client_connected", ba, this, null);
return;
case 1:
this.state = -1;
_successful = (Boolean) result[0];
parent.__c.LogImpl("35701249","ConnectToServer_Suche: "+_host+", "+BA.ObjectToString(_successful),0);
parent.__c.ReturnFromResumableSub(this,(Object)(_successful));
return;
            }
        }
    }
}
public int  _countcalls(SQL _sql_c,String _query) throws Exception{
anywheresoftware.b4a.objects.collections.Map _calls = null;
SQL.ResultSetWrapper _cur = null;
String[] _teile = null;
String _call = "";
int _i = 0;
// number of different calls (without /p etc.) in the first column; several calls in one field count singly
_calls = new anywheresoftware.b4a.objects.collections.Map();
_calls.Initialize();
_cur = _sql_c.ExecQuery(_query);
while (_cur.NextRow()) {
_teile = __c.Regex.Split(";",BA.ObjectToString(_cur.GetString2((int) (0))));
for (_i = 0; _i < _teile.length; _i++) {
_call = _servicemodul._getcall(_teile[_i]);
if ((_call).equals("")) { 
_call = _teile[_i].trim();};
if ((_call).equals("") == false) { 
_calls.Put((Object)(_call.toUpperCase()),(Object)(""));};
}
}
;
_cur.Close();
return _calls.getSize();
}
public B4XViewWrapper  _createitem(b4j.udxlog_win.b4xmainpage._itemvalue _iv) throws Exception{
B4XViewWrapper _p = null;
// one entry of the duplicates list (layout xCLV_Item): remote and local version of a record to choose from
_p = new B4XViewWrapper();
_p = _xui.CreatePanel(ba,"");
_p.SetLayoutAnimated((int) (0),0,0,__c.DipToCurrent((int) (580)),__c.DipToCurrent((int) (110)));
_p.LoadLayout("xCLV_Item",ba);
_iv.rb_remote = (ButtonWrapper.RadioButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper.RadioButtonWrapper(), _rb_remote.getObject());
_iv.rb_local = (ButtonWrapper.RadioButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper.RadioButtonWrapper(), _rb_local.getObject());
_iv.lbl_id = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), _lbl_id.getObject());
_iv.lbl_datei = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), _lbl_datei.getObject());
return _p;
}
public void  _countgearbeitet_new(String _feld,String _vartitel) throws Exception{
ResumableSub_CountGearbeitet_new rsub = new ResumableSub_CountGearbeitet_new(this,_feld,_vartitel);
rsub.resume(ba, null);
}
public static class ResumableSub_CountGearbeitet_new extends BA.ResumableSub {
public ResumableSub_CountGearbeitet_new(b4j.udxlog_win.b4xmainpage parent,String _feld,String _vartitel) {
this.parent = parent;
this._feld = _feld;
this._vartitel = _vartitel;
}
b4j.udxlog_win.b4xmainpage parent;
String _feld;
String _vartitel;
String _varpfad = "";
String _vardatei = "";
String _varberg = "";
String _varbergorg = "";
String _varbergorg_2 = "";
String _varbergnew = "";
String _varbergnew_2 = "";
String _varbergreferenz = "";
anywheresoftware.b4a.objects.collections.Map _varcount_all = null;
anywheresoftware.b4a.objects.collections.Map _varcount_ref = null;
anywheresoftware.b4a.objects.collections.Map _varcount_berg2 = null;
int _varcount_temp = 0;
int _varcount_uniqe = 0;
int _varcount_uniqe_all = 0;
int _varcount_call_ref = 0;
String _varbergtitel = "";
String _query_temp = "";
String _reftoname = "";
anywheresoftware.b4j.objects.SQL _sql_c = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb_msg = null;
String[] _var_bergref = null;
int _x = 0;
int _z = 0;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb_b = null;
anywheresoftware.b4a.objects.collections.List _bandliste_source = null;
String _spinner1_item = "";
anywheresoftware.b4a.objects.collections.List _listereferenz = null;
anywheresoftware.b4a.objects.collections.List _bandliste = null;
int _i = 0;
String _varband = "";
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb_q = null;
String _vartoband = "";
boolean _varcount_diff = false;
String _vardatum = "";
int _varcount_uniqe_td = 0;
anywheresoftware.b4j.objects.SQL.ResultSetWrapper _cur = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int step42;
int limit42;
int step62;
int limit62;
int step117;
int limit117;
int step127;
int limit127;
int step180;
int limit180;
int step186;
int limit186;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.__c.LogImpl("34784129","Count gearbeitet",0);
parent.__c.LogImpl("34784130","Feld: "+_feld,0);
parent.__c.LogImpl("34784131","Vom: "+parent._lbl_vomberg.getText(),0);
parent.__c.LogImpl("34784132","Zum: "+parent._lbl_zumberg.getText(),0);
_varpfad = "";
_vardatei = "";
_varberg = "";
_varbergorg = "";
_varbergorg_2 = "";
_varbergnew = "";
_varbergnew_2 = "";
_varbergreferenz = "";
_varcount_all = new anywheresoftware.b4a.objects.collections.Map();
_varcount_ref = new anywheresoftware.b4a.objects.collections.Map();
_varcount_berg2 = new anywheresoftware.b4a.objects.collections.Map();
_varcount_temp = 0;
_varcount_uniqe = 0;
_varcount_uniqe_all = 0;
_varcount_call_ref = 0;
_varbergtitel = "";
_query_temp = "";
_reftoname = "";
_sql_c = new anywheresoftware.b4j.objects.SQL();
_varcount_all.Initialize();
_varcount_all.Clear();
_varcount_ref.Initialize();
_varcount_ref.Clear();
_varcount_berg2.Initialize();
_varcount_berg2.Clear();
_sb_msg = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb_msg.Initialize();
_reftoname = "";
parent.__c.LogImpl("34784162","A",0);
parent.__c.LogImpl("34784163","B: "+parent.__c.SmartStringFormatter("",(Object)(_reftoname.length()))+"",0);
parent.__c.LogImpl("34784164","C: "+parent.__c.SmartStringFormatter("",(Object)(_reftoname))+"",0);
_varberg = "";
if (true) break;

case 1:
//select
this.state = 6;
switch (BA.switchObjectToInt(_feld,"vomBerg","zumBerg")) {
case 0: {
this.state = 3;
break;
}
case 1: {
this.state = 5;
break;
}
}
if (true) break;

case 3:
this.state = 6;
_var_bergref = parent.__c.Regex.Split(";",parent._lbl_vomberg.getText());
parent.__c.WaitFor("complete",ba,this,parent._servicemodul._reftoname_3(parent._lbl_vomberg.getText()));
this.state = 188;
return;

case 5:
this.state = 6;
_var_bergref = parent.__c.Regex.Split(";",parent._lbl_zumberg.getText());
parent.__c.WaitFor("complete",ba,this,parent._servicemodul._reftoname_3(parent._lbl_zumberg.getText()));
this.state = 189;
return;

case 6:
this.state = 7;
parent.__c.LogImpl("34784177","var_BergRef.lengt: "+BA.NumberToString(_var_bergref.length),0);
if (true) break;

case 7:
//for
this.state = 10;
step42 = 1;
limit42 = (int) (_var_bergref.length-1);
_x = (int) (0) ;
this.state = 190;
if (true) break;

case 9:
this.state = 191;
parent.__c.LogImpl("34784179",""+parent.__c.SmartStringFormatter("",(Object)(_x))+": "+parent.__c.SmartStringFormatter("",(Object)(_var_bergref[_x]))+"",0);
if (true) break;

case 10:
//if
this.state = 182;
if (_var_bergref.length>0) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent.__c.LogImpl("34784183","A1",0);
_vardatei = parent._servicemodul._gendateiname();
_varpfad = parent._main._page_logview._varlogtoload_pfad;
parent.__c.LogImpl("34784187","A2:\n"+parent.__c.SmartStringFormatter("",(Object)(_varpfad))+"\n"+parent.__c.SmartStringFormatter("",(Object)(_vardatei))+"",0);
if (true) break;

case 13:
//if
this.state = 181;
if (parent.__c.File.Exists(_varpfad,_vardatei)==parent.__c.False) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 181;
parent.__c.LogImpl("34784191","M1",0);
_sb_msg.Append(_reftoname).Append(parent.__c.CRLF);
_sb_msg.Append("Keine Einträge vorhanden");
if (true) break;

case 17:
this.state = 18;
parent.__c.LogImpl("34784196","Count: \""+parent.__c.SmartStringFormatter("",(Object)(_varpfad))+", "+parent.__c.SmartStringFormatter("",(Object)(_vardatei))+"",0);
_sql_c.InitializeSQLite(_varpfad,_vardatei,parent.__c.False);
_varbergorg = "";
_varbergnew = "";
_varbergorg_2 = "";
_varbergnew_2 = "";
_varbergreferenz = "";
if (true) break;

case 18:
//for
this.state = 35;
step62 = 1;
limit62 = (int) (_var_bergref.length-1);
_z = (int) (0) ;
this.state = 192;
if (true) break;

case 20:
this.state = 21;
_varberg = _var_bergref[_z].trim();
parent.__c.LogImpl("34784207",""+parent.__c.SmartStringFormatter("",(Object)(_z))+": "+parent.__c.SmartStringFormatter("",(Object)(_varberg))+"",0);
if (true) break;

case 21:
//if
this.state = 34;
if (_varberg.contains("ö") || _varberg.contains("ä") || _varberg.contains("ü") || _varberg.contains("ß")) { 
this.state = 23;
}else if (_varberg.contains("ae") || _varberg.contains("oe") || _varberg.contains("ue")) { 
this.state = 25;
}else if (_varberg.contains("/") && _varberg.contains("-")) { 
this.state = 27;
}else if ((parent._servicemodul._chk_ref(_varberg).equals("WWFF") && _var_bergref.length>1)) { 
this.state = 29;
}else if ((parent._servicemodul._chk_ref(_varberg).equals("COTA") && _var_bergref.length>1)) { 
this.state = 31;
}else {
this.state = 33;
}
if (true) break;

case 23:
this.state = 34;
parent.__c.LogImpl("34784209","Replace äöü->",0);
_varbergnew = _varberg.replace("ä","ae").replace("ö","oe").replace("ü","ue").replace("ß","ss");
_varbergorg = _varberg;
if (true) break;

case 25:
this.state = 34;
parent.__c.LogImpl("34784213","Replace ->äöü",0);
_varbergnew_2 = _varberg.replace("ae","ä").replace("oe","ö").replace("ue","ü");
_varbergorg_2 = _varberg;
if (true) break;

case 27:
this.state = 34;
parent.__c.LogImpl("34784217","Ref gefunden",0);
_varbergreferenz = _varberg;
if (true) break;

case 29:
this.state = 34;
parent.__c.LogImpl("34784220","WWFF erkannt, soll nicht gezählt werden, außer es ist Solo",0);
if (true) break;

case 31:
this.state = 34;
parent.__c.LogImpl("34784222","COTA erkannt, soll nicht gezählt werden, außer es ist Solo",0);
if (true) break;

case 33:
this.state = 34;
parent.__c.LogImpl("34784224","else org",0);
_varbergorg = _varberg;
if (true) break;

case 34:
this.state = 193;
if (true) break;

case 35:
//if
this.state = 40;
if (_varbergreferenz.equals("")) { 
this.state = 37;
}if (true) break;

case 37:
this.state = 40;
_varbergreferenz = _varbergorg;
if (true) break;

case 40:
this.state = 41;
parent.__c.LogImpl("34784231","\nvarBergOrg: "+parent.__c.SmartStringFormatter("",(Object)(_varbergorg))+"\nvarBergNew: "+parent.__c.SmartStringFormatter("",(Object)(_varbergnew))+"\nvarBergOrg_2: "+parent.__c.SmartStringFormatter("",(Object)(_varbergorg_2))+"\nvarBergNew_2: "+parent.__c.SmartStringFormatter("",(Object)(_varbergnew_2))+"\nvarBergReferenz: "+parent.__c.SmartStringFormatter("",(Object)(_varbergreferenz))+"",0);
if (true) break;

case 41:
//if
this.state = 180;
if ((_varbergorg.equals("") == false || _varbergreferenz.equals("") == false || _varbergnew_2.equals("") == false)) { 
this.state = 43;
}if (true) break;

case 43:
this.state = 44;
_sb_b = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb_b.Initialize();
_sb_b.Append("SELECT UPPER(Call) FROM log WHERE (");
if (true) break;

case 44:
//if
this.state = 57;
if (_varbergorg.equals("") == false) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 47;
_varbergtitel = _varbergorg;
_sb_b.Append(_feld).Append(" LIKE '%").Append(_varbergorg.replace("'","''")).Append("%'");
if (true) break;

case 47:
//if
this.state = 56;
if (_varbergnew.equals("") == false) { 
this.state = 49;
}if (true) break;

case 49:
this.state = 50;
if (true) break;

case 50:
//if
this.state = 55;
if (_varbergorg.equals("") == false) { 
this.state = 52;
}if (true) break;

case 52:
this.state = 55;
_sb_b.Append(" OR ");
if (true) break;

case 55:
this.state = 56;
_sb_b.Append(_feld).Append(" LIKE '%").Append(_varbergnew.replace("'","''")).Append("%'");
if (true) break;

case 56:
this.state = 57;
if (true) break;

case 57:
//if
this.state = 82;
if (_varbergorg_2.equals("") == false) { 
this.state = 59;
}if (true) break;

case 59:
this.state = 60;
if (true) break;

case 60:
//if
this.state = 65;
if (_varbergtitel.equals("")) { 
this.state = 62;
}if (true) break;

case 62:
this.state = 65;
_varbergtitel = _varbergorg_2;
if (true) break;

case 65:
this.state = 66;
if (true) break;

case 66:
//if
this.state = 71;
if (_varbergorg.equals("") == false) { 
this.state = 68;
}if (true) break;

case 68:
this.state = 71;
_sb_b.Append(" OR ");
if (true) break;

case 71:
this.state = 72;
_sb_b.Append(_feld).Append(" LIKE '%").Append(_varbergorg_2.replace("'","''")).Append("%'");
if (true) break;

case 72:
//if
this.state = 81;
if (_varbergnew_2.equals("") == false) { 
this.state = 74;
}if (true) break;

case 74:
this.state = 75;
if (true) break;

case 75:
//if
this.state = 80;
if (_varbergorg.equals("") == false || _varbergorg_2.equals("") == false) { 
this.state = 77;
}if (true) break;

case 77:
this.state = 80;
_sb_b.Append(" OR ");
if (true) break;

case 80:
this.state = 81;
_sb_b.Append(_feld).Append(" LIKE '%").Append(_varbergnew_2.replace("'","''")).Append("%'");
if (true) break;

case 81:
this.state = 82;
if (true) break;

case 82:
//if
this.state = 97;
if (_varbergreferenz.equals("") == false) { 
this.state = 84;
}if (true) break;

case 84:
this.state = 85;
if (true) break;

case 85:
//if
this.state = 90;
if (_varbergtitel.equals("")) { 
this.state = 87;
}if (true) break;

case 87:
this.state = 90;
_varbergtitel = _varbergreferenz;
if (true) break;

case 90:
this.state = 91;
if (true) break;

case 91:
//if
this.state = 96;
if (_varbergorg.equals("") == false || _varbergnew_2.equals("") == false) { 
this.state = 93;
}if (true) break;

case 93:
this.state = 96;
_sb_b.Append(" OR ");
if (true) break;

case 96:
this.state = 97;
_sb_b.Append(_feld).Append(" LIKE '%").Append(_varbergreferenz.replace("'","''")).Append("%' ");
if (true) break;

case 97:
this.state = 98;
// list of the bands that occur in the log for the searched names
parent._query = _sb_b.ToString().replace(" %","%").replace("UPPER(Call)"," DISTINCT Band")+")";
parent.__c.LogImpl("34784270","Query: "+parent._query,0);
_bandliste_source = new anywheresoftware.b4a.objects.collections.List();
_bandliste_source.Initialize2(parent._dbutils._executememorytable_1(_sql_c,parent._query,(String[]) parent.__c.Null,(int) (0)));
if (true) break;

case 98:
//for
this.state = 105;
step117 = 1;
limit117 = (int) (parent._b4xpages._mainpage()._spinner1.getItems().getSize()-1);
_z = (int) (0) ;
this.state = 194;
if (true) break;

case 100:
this.state = 101;
_spinner1_item = BA.ObjectToString(parent._b4xpages._mainpage()._spinner1.getItems().Get(_z));
if (true) break;

case 101:
//if
this.state = 104;
if (_bandliste_source.IndexOf((Object)(_spinner1_item))==-1) { 
this.state = 103;
}if (true) break;

case 103:
this.state = 104;
_bandliste_source.Add((Object)(_spinner1_item));
if (true) break;

case 104:
this.state = 195;
if (true) break;

case 105:
this.state = 106;
_listereferenz = new anywheresoftware.b4a.objects.collections.List();
_listereferenz.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"2m","70cm","23cm","13cm","9cm","6cm","3cm","1,2cm","6mm","4mm","6m","10m","12m","15m","17m","20m","30m","40m","60m","80m","160m"}));
_bandliste = new anywheresoftware.b4a.objects.collections.List();
_bandliste.Initialize2(parent._servicemodul._sortlistbyref(_bandliste_source,_listereferenz));
if (true) break;

case 106:
//for
this.state = 131;
step127 = 1;
limit127 = (int) (_bandliste.getSize()-1);
_i = (int) (0) ;
this.state = 196;
if (true) break;

case 108:
this.state = 109;
_varband = BA.ObjectToString(_bandliste.Get(_i));
parent.__c.LogImpl("34784293","------",0);
parent.__c.LogImpl("34784294","Band: "+_varband,0);
_sb_q = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb_q.Initialize();
_sb_q.Append(_sb_b.ToString());
_sb_q.Append(") AND Band = '"+_varband.replace("'","''")+"'");
parent._query = _sb_q.ToString().replace(" %","%");
parent.__c.LogImpl("34784303","Query: "+parent._query,0);
_vartoband = "";
if (true) break;

case 109:
//if
this.state = 114;
if (_varband.toLowerCase().contains("m")) { 
this.state = 111;
}else {
this.state = 113;
}if (true) break;

case 111:
this.state = 114;
_vartoband = _varband;
if (true) break;

case 113:
this.state = 114;
_vartoband = parent._servicemodul._qrg_band(_varband);
if (true) break;

case 114:
this.state = 115;
parent.__c.LogImpl("34784311","varToBand: "+_vartoband,0);
_varcount_temp = parent._countcalls(_sql_c,parent._query);
parent.__c.LogImpl("34784314","2 - varCount_temp: "+BA.NumberToString(_varcount_temp),0);
if (true) break;

case 115:
//if
this.state = 120;
if (_varcount_all.ContainsKey((Object)(_vartoband))) { 
this.state = 117;
}else {
this.state = 119;
}if (true) break;

case 117:
this.state = 120;
_varcount_all.Put((Object)(_vartoband),(Object)(BA.ObjectToNumber(_varcount_all.Get((Object)(_vartoband)))+_varcount_temp));
if (true) break;

case 119:
this.state = 120;
_varcount_all.Put((Object)(_vartoband),(Object)(_varcount_temp));
if (true) break;

case 120:
this.state = 121;
parent.__c.LogImpl("34784320","3 - Count All: "+BA.ObjectToString(_varcount_all.Get((Object)(_vartoband))),0);
if (true) break;

case 121:
//if
this.state = 130;
if (_varbergreferenz.equals("") == false) { 
this.state = 123;
}if (true) break;

case 123:
this.state = 124;
_query_temp = "SELECT UPPER(Call) FROM log WHERE "+_feld+" LIKE '%"+_varbergreferenz.replace("'","''")+"%' AND Band = '"+_varband.replace("'","''")+"'";
parent._query = _query_temp.replace(" %","%");
parent.__c.LogImpl("34784327","Query Referenz: "+parent._query,0);
_varcount_temp = parent._countcalls(_sql_c,parent._query);
if (true) break;

case 124:
//if
this.state = 129;
if (_varcount_ref.ContainsKey((Object)(_vartoband))) { 
this.state = 126;
}else {
this.state = 128;
}if (true) break;

case 126:
this.state = 129;
_varcount_ref.Put((Object)(_vartoband),(Object)(BA.ObjectToNumber(_varcount_ref.Get((Object)(_vartoband)))+_varcount_temp));
if (true) break;

case 128:
this.state = 129;
_varcount_ref.Put((Object)(_vartoband),(Object)(_varcount_temp));
if (true) break;

case 129:
this.state = 130;
if (true) break;

case 130:
this.state = 197;
if (true) break;

case 131:
this.state = 132;
parent.__c.LogImpl("34784338","------",0);
_varcount_diff = parent._servicemodul._comp_map(_varcount_all,_varcount_ref);
parent.__c.LogImpl("34784342","Count diff: "+BA.ObjectToString(Boolean.valueOf(_varcount_diff)),0);
parent.__c.LogImpl("34784345","erstelle Ausgabe_GMA",0);
if (true) break;

case 132:
//if
this.state = 137;
if (_reftoname.length()>0) { 
this.state = 134;
}else {
this.state = 136;
}if (true) break;

case 134:
this.state = 137;
_sb_msg.Append(_reftoname+BA.ObjectToString(parent.__c.Chr((int) (10))));
if (true) break;

case 136:
this.state = 137;
_sb_msg.Append(_varbergtitel+BA.ObjectToString(parent.__c.Chr((int) (10))));
if (true) break;

case 137:
this.state = 138;
parent.__c.LogImpl("34784355","2: "+_sb_msg.ToString(),0);
_sb_msg.Append(BA.ObjectToString(parent.__c.Chr((int) (10))));
if (true) break;

case 138:
//if
this.state = 141;
if (_varbergreferenz.equals("") == false) { 
this.state = 140;
}if (true) break;

case 140:
this.state = 141;
_sb_msg.Append(parent._main._loc._localize("txt_Count_alle"));
_sb_msg.Append(BA.ObjectToString(parent.__c.Chr((int) (10))));
if (true) break;

case 141:
this.state = 142;
parent.__c.LogImpl("34784362","3: "+_sb_msg.ToString(),0);
if (true) break;

case 142:
//for
this.state = 145;
step180 = 1;
limit180 = (int) (_varcount_all.getSize()-1);
_x = (int) (0) ;
this.state = 198;
if (true) break;

case 144:
this.state = 199;
_sb_msg.Append(BA.ObjectToString(_varcount_all.GetKeyAt(_x))+": "+parent.__c.NumberFormat(BA.ObjectToNumber(_varcount_all.GetValueAt(_x)),(int) (1),(int) (0))+parent.__c.CRLF);
if (true) break;

case 145:
//if
this.state = 152;
if (_varcount_diff && _varcount_ref.getSize()>0) { 
this.state = 147;
}if (true) break;

case 147:
this.state = 148;
_sb_msg.Append(parent.__c.CRLF+_varbergreferenz+parent.__c.CRLF);
_sb_msg.Append(parent._main._loc._localize("txt_Count_only_ref")).Append(parent.__c.CRLF);
if (true) break;

case 148:
//for
this.state = 151;
step186 = 1;
limit186 = (int) (_varcount_ref.getSize()-1);
_x = (int) (0) ;
this.state = 200;
if (true) break;

case 150:
this.state = 201;
_sb_msg.Append(BA.ObjectToString(_varcount_ref.GetKeyAt(_x))+": "+BA.ObjectToString(_varcount_ref.GetValueAt(_x))+parent.__c.CRLF);
if (true) break;

case 151:
this.state = 152;
if (true) break;

case 152:
//if
this.state = 155;
if (_varbergreferenz.equals("") == false) { 
this.state = 154;
}if (true) break;

case 154:
this.state = 155;
parent._query = "SELECT UPPER(Call) FROM log WHERE "+_feld+" LIKE '%"+_varbergreferenz.replace("'","''")+"%'";
parent.__c.LogImpl("34784380","Query Unique: "+parent._query,0);
_varcount_uniqe = parent._countcalls(_sql_c,parent._query);
if (true) break;

case 155:
this.state = 156;
_sb_b.Append(")");
parent._query = _sb_b.ToString().replace(" %","%");
parent.__c.LogImpl("34784386","Query Unique All: "+parent._query,0);
_varcount_uniqe_all = parent._countcalls(_sql_c,parent._query);
_sb_msg.Append(parent.__c.CRLF);
if (true) break;

case 156:
//if
this.state = 161;
if (_varcount_uniqe!=_varcount_uniqe_all && _varcount_uniqe>0) { 
this.state = 158;
}else {
this.state = 160;
}if (true) break;

case 158:
this.state = 161;
_sb_msg.Append(parent._main._loc._localize("txt_Count_Unique_All")+" "+BA.NumberToString(_varcount_uniqe_all)).Append(parent.__c.CRLF);
_sb_msg.Append(parent._main._loc._localize("txt_Count_Unique")+" "+BA.NumberToString(_varcount_uniqe));
if (true) break;

case 160:
this.state = 161;
_sb_msg.Append(parent._main._loc._localize("txt_Count_Unique_E")+" "+BA.NumberToString(_varcount_uniqe_all));
if (true) break;

case 161:
//if
this.state = 171;
if (parent._main._setuppage._spinnersavemode._getselectedindex()!=3) { 
this.state = 163;
}if (true) break;

case 163:
this.state = 164;
// date from the date field, reordered to year, month, day
parent._datumsplit = parent.__c.Regex.Split("\\"+parent._starter._vardatumtrenn,parent._lbl_datum.getText());
_vardatum = ""+parent._datumsplit[parent._starter._vardatumposy]+parent._datumsplit[parent._starter._vardatumposm]+parent._datumsplit[parent._starter._vardatumposd];
parent._query = "SELECT UPPER(Call) FROM log WHERE "+_feld+" LIKE '%"+_varbergreferenz.replace("'","''")+"%' AND DATUM = '"+_vardatum.replace("'","''")+"'";
parent.__c.LogImpl("34784402","Query Unique Ref Today: "+parent._query,0);
_varcount_uniqe_td = parent._countcalls(_sql_c,parent._query);
parent._query = "SELECT COUNT(Call) FROM log WHERE "+_feld+" LIKE '%"+_varbergreferenz.replace("'","''")+"%' AND DATUM = '"+_vardatum.replace("'","''")+"'";
parent.__c.LogImpl("34784406","Query Ref all QSOs Today: "+parent._query,0);
_varcount_call_ref = (int)(Double.parseDouble(_sql_c.ExecQuerySingleResult(parent._query)));
if (true) break;

case 164:
//if
this.state = 167;
if (_varcount_uniqe_td!=_varcount_uniqe && _varcount_uniqe_td>0) { 
this.state = 166;
}if (true) break;

case 166:
this.state = 167;
_sb_msg.Append(parent.__c.CRLF);
_sb_msg.Append(""+parent.__c.SmartStringFormatter("",(Object)(parent._main._loc._localize("txt_Count_Unique")))+" "+parent.__c.SmartStringFormatter("",(Object)(parent._main._loc._localize("txt_Heute")))+": "+parent.__c.SmartStringFormatter("",(Object)(_varcount_uniqe_td))+"");
if (true) break;

case 167:
//if
this.state = 170;
if (_varcount_call_ref>0) { 
this.state = 169;
}if (true) break;

case 169:
this.state = 170;
_sb_msg.Append(parent.__c.CRLF);
_sb_msg.Append(""+parent.__c.SmartStringFormatter("",(Object)(parent._main._loc._localize("txt_Count_Alle_from_ref")))+" "+parent.__c.SmartStringFormatter("",(Object)(parent._main._loc._localize("txt_Heute")))+": "+parent.__c.SmartStringFormatter("",(Object)(_varcount_call_ref))+"");
if (true) break;

case 170:
this.state = 171;
if (true) break;

case 171:
this.state = 172;
// contest QSOs of the day, grouped by band
_sb_b.Append(" GROUP by Band");
parent._query = _sb_b.ToString().replace(" %","%").replace("UPPER(Call)","Band, count(*)").replace("WHERE","WHERE length(Send) > 3 AND DATUM = '"+_vardatum.replace("'","''")+"' AND");
parent.__c.LogImpl("34784424",parent._query,0);
_cur = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
_cur = _sql_c.ExecQuery(parent._query);
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
if (true) break;

case 172:
//do while
this.state = 175;
if (_cur.NextRow()) { 
this.state = 174;
}if (true) break;

case 174:
this.state = 172;
_sb.Append(_cur.GetString2((int) (0))).Append(": ").Append(_cur.GetString2((int) (1))).Append(parent.__c.CRLF);
if (true) break;

case 175:
this.state = 176;
_cur.Close();
parent.__c.LogImpl("34784433",_sb.ToString(),0);
if (true) break;

case 176:
//if
this.state = 179;
if (_sb.getLength()>0) { 
this.state = 178;
}if (true) break;

case 178:
this.state = 179;
_sb_msg.Append(parent.__c.CRLF).Append(parent.__c.CRLF);
_sb_msg.Append("Contest QSO's:").Append(parent.__c.CRLF);
_sb_msg.Append(_sb.ToString());
if (true) break;

case 179:
this.state = 180;
parent.__c.Sleep(ba,this,100);
this.state = 202;
return;

case 180:
this.state = 181;
if (true) break;

case 181:
this.state = 182;
if (true) break;

case 182:
//if
this.state = 187;
if (_sb_msg.getLength()>1) { 
this.state = 184;
}else {
this.state = 186;
}if (true) break;

case 184:
this.state = 187;
parent.__c.LogImpl("34784448","M2",0);
parent._xui.MsgboxAsync(ba,_sb_msg.ToString(),_vartitel);
if (true) break;

case 186:
this.state = 187;
parent.__c.LogImpl("34784451","M3",0);
parent._xui.MsgboxAsync(ba,parent._main._loc._localize("txt_Count_nix"),parent._main._loc._localize("txt_Count_nix_T"));
if (true) break;

case 187:
this.state = -1;
if (true) break;

case 188:
this.state = 6;
_reftoname = (String) result[0];
parent.__c.LogImpl("34784171",_reftoname,0);
if (true) break;

case 189:
this.state = 6;
_reftoname = (String) result[0];
if (true) break;

case 190:
this.state = 10;
if ((step42 > 0 && _x <= limit42) || (step42 < 0 && _x >= limit42)) this.state = 9;
if (true) break;

case 191:
this.state = 190;
_x = ((int)(0 + _x + step42)) ;
if (true) break;

case 192:
this.state = 35;
if ((step62 > 0 && _z <= limit62) || (step62 < 0 && _z >= limit62)) this.state = 20;
if (true) break;

case 193:
this.state = 192;
_z = ((int)(0 + _z + step62)) ;
if (true) break;

case 194:
this.state = 105;
if ((step117 > 0 && _z <= limit117) || (step117 < 0 && _z >= limit117)) this.state = 100;
if (true) break;

case 195:
this.state = 194;
_z = ((int)(0 + _z + step117)) ;
if (true) break;

case 196:
this.state = 131;
if ((step127 > 0 && _i <= limit127) || (step127 < 0 && _i >= limit127)) this.state = 108;
if (true) break;

case 197:
this.state = 196;
_i = ((int)(0 + _i + step127)) ;
if (true) break;

case 198:
this.state = 145;
if ((step180 > 0 && _x <= limit180) || (step180 < 0 && _x >= limit180)) this.state = 144;
if (true) break;

case 199:
this.state = 198;
_x = ((int)(0 + _x + step180)) ;
if (true) break;

case 200:
this.state = 151;
if ((step186 > 0 && _x <= limit186) || (step186 < 0 && _x >= limit186)) this.state = 150;
if (true) break;

case 201:
this.state = 200;
_x = ((int)(0 + _x + step186)) ;
if (true) break;

case 202:
this.state = 180;
_sql_c.Close();
parent.__c.Sleep(ba,this,300);
this.state = 203;
return;

case 203:
this.state = 180;
if (true) break;

default:
if (true) break;
            }
        }
    }
}
public int  _del_sysdatein(List _files) throws Exception{
int _c = 0;
int _i = 0;
// the list is sorted by name (= by date): all but the newest 5 SysLog files are deleted
for (_i = 0; _i <= _files.getSize()-6; _i++) {
if (__c.File.Delete(_starter._pfad_syslog,BA.ObjectToString(_files.Get(_i)))) { 
_c = _c+1;};
}
;
__c.LogImpl("35308801",BA.NumberToString(_c)+" SysLog Files gelöscht",0);
return _c;
}
public String  _disconnect() throws Exception{
__c.LogImpl("35767553","Disconnect",0);
if (_astream.IsInitialized()) { 
_astream.Close();};
if (_client.IsInitialized()) { 
_client.Close();};
_updatestate(__c.False);
return "";
}
public void  _escapeactive_counter() throws Exception{
ResumableSub_escapeactive_counter rsub = new ResumableSub_escapeactive_counter(this);
rsub.resume(ba, null);
}
// A second ESC within 1.5 s clears the whole form (KeyPressed_filter)
public static class ResumableSub_escapeactive_counter extends BA.ResumableSub {
public ResumableSub_escapeactive_counter(b4j.udxlog_win.b4xmainpage parent) {
this.parent = parent;
}
b4j.udxlog_win.b4xmainpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.__c.Sleep(ba,this,(int) (1500));
return;
case 1:
this.state = -1;
parent._escapeactive = parent.__c.False;
if (true) break;

            }
        }
    }
}
public Common.ResumableSubWrapper  _fragedups(List _datenlist) throws Exception{
ResumableSub_FrageDups rsub = new ResumableSub_FrageDups(this,_datenlist);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
// Shows the duplicate entries in a dialog, lets the user pick the local or remote record for each
// and returns the resulting UPDATE queries grouped by file.
public static class ResumableSub_FrageDups extends BA.ResumableSub {
public ResumableSub_FrageDups(b4j.udxlog_win.b4xmainpage parent,List _datenlist) {
this.parent = parent;
this._datenlist = _datenlist;
}
b4j.udxlog_win.b4xmainpage parent;
List _datenlist;
Map _map_local = null;
Map _map_remote = null;
Map _map_dir = null;
b4xorderedmap _om_local = null;
b4xorderedmap _om_remote = null;
B4XViewWrapper _p = null;
int _z = 0;
b4j.udxlog_win.b4xmainpage._dupsdata _daten = null;
b4j.udxlog_win.b4xmainpage._itemvalue _iv = null;
b4j.udxlog_win.b4xmainpage._itemvalue _iv_set = null;
b4xdialog _diags = null;
Common.ResumableSubWrapper _rs = null;
int _result = 0;
int _x = 0;
b4j.udxlog_win.b4xmainpage._itemvalue _iv_get = null;
String _direction = "";
StringBuilderWrapper _sb_query = null;
List _l_tmp_l = null;
List _l_tmp_r = null;
String _str_old = "";
Object _k = null;
String[] _str_act = null;
b4j.udxlog_win.b4xmainpage._dupsmaps _retdata = null;
int step14;
int limit14;
int step31;
int limit31;
int step42;
int limit42;
BA.IterableList group68;
int index68;
int groupLen68;
BA.IterableList group80;
int index80;
int groupLen80;

// Doubles single quotes so that a value stays inside its SQL string literal
private static String escapeSql(String value) {
return value == null ? null : value.replace("'", "''");
}

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this,null);return;
case 0:
this.state = 1;
_map_local = new Map();
_map_remote = new Map();
_map_dir = new Map();
_map_local.Initialize();
_map_remote.Initialize();
_map_dir.Initialize();
_om_local = new b4xorderedmap();
_om_remote = new b4xorderedmap();
_om_local._initialize(ba);
_om_remote._initialize(ba);
_p = new B4XViewWrapper();
_p = parent._xui.CreatePanel(ba,"");
_p.LoadLayout("xCLV",ba);
_p.SetLayoutAnimated((int) (0),0,0,600,parent.__c.DipToCurrent((int) (500)));
if (true) break;

case 1:
// one list entry per duplicate
this.state = 4;
step14 = 1;
limit14 = (int) (_datenlist.getSize()-1);
_z = (int) (0) ;
this.state = 47;
if (true) break;

case 3:
this.state = 48;
_daten = (b4j.udxlog_win.b4xmainpage._dupsdata)(_datenlist.Get(_z));
_iv = new b4j.udxlog_win.b4xmainpage._itemvalue();
_iv.Initialize();
parent._customlistview1._add(parent._createitem(_iv),(Object)(_iv));
_iv_set = new b4j.udxlog_win.b4xmainpage._itemvalue();
_iv_set = (b4j.udxlog_win.b4xmainpage._itemvalue)(parent._customlistview1._getvalue((int) (parent._customlistview1._getsize()-1)));
_iv_set.rb_local.setText(_daten.l_str);
_iv_set.rb_remote.setText(_daten.r_str);
_iv_set.lbl_id.setText(_daten.id);
_iv_set.lbl_datei.setText(_daten.datei);
 if (true) break;

case 4:
this.state = 5;
_diags = new b4xdialog();
_diags._initialize(ba,parent._root);
_diags._title = "Dups (oben Remote, unten Local, bitte wählen)";
_rs = new Common.ResumableSubWrapper();
_rs = _diags._showcustom(_p,"","","Fertig");
parent.__c.WaitFor("complete", ba, this, _rs);
this.state = 49;
return;
case 49:
this.state = 5;
_result = (Integer) result[0];
if (true) break;

case 5:
// read the user's choice for every entry
this.state = 14;
step31 = 1;
limit31 = (int) (parent._customlistview1._getsize()-1);
_x = (int) (0) ;
this.state = 50;
if (true) break;

case 7:
this.state = 8;
_iv_get = new b4j.udxlog_win.b4xmainpage._itemvalue();
_iv_get = (b4j.udxlog_win.b4xmainpage._itemvalue)(parent._customlistview1._getvalue(_x));
 if (true) break;

case 8:
this.state = 13;
if (_iv_get.rb_local.getSelected()) { 
this.state = 10;
}else if(_iv_get.rb_remote.getSelected()) { 
this.state = 12;
}if (true) break;

case 10:
this.state = 13;
parent.__c.LogImpl("36160429","Localen datensatz nehmen, ID: "+_iv_get.lbl_id.getText(),0);
_map_dir.Put((Object)(_iv_get.lbl_datei.getText()+";"+_iv_get.lbl_id.getText()),(Object)("local"));
 if (true) break;

case 12:
this.state = 13;
parent.__c.LogImpl("36160432","Remote Datensatz nehmen, ID: "+_iv_get.lbl_id.getText(),0);
_map_dir.Put((Object)(_iv_get.lbl_datei.getText()+";"+_iv_get.lbl_id.getText()),(Object)("remote"));
 if (true) break;

case 13:
this.state = 51;
 if (true) break;

case 50:
this.state = 14;
if (step31 > 0 && _x <= limit31 || step31 < 0 && _x >= limit31) this.state = 7;
if (true) break;

case 51:
this.state = 50;
_x = _x + step31 ;
if (true) break;

case 14:
// build the UPDATE query for the chosen side of every entry
this.state = 23;
step42 = 1;
limit42 = (int) (_datenlist.getSize()-1);
_z = (int) (0) ;
this.state = 52;
if (true) break;

case 16:
this.state = 17;
_daten = (b4j.udxlog_win.b4xmainpage._dupsdata)(_datenlist.Get(_z));
_direction = BA.ObjectToString(_map_dir.GetDefault((Object)(_daten.datei+";"+_daten.id),(Object)("")));
_sb_query = new StringBuilderWrapper();
_sb_query.Initialize();
 if (true) break;

case 17:
this.state = 22;
if (_direction.equals("local")) { 
this.state = 19;
}else if(_direction.equals("remote")) { 
this.state = 21;
}if (true) break;

case 19:
this.state = 22;
_sb_query.Append("UPDATE log SET").Append(parent.__c.CRLF).Append("\t\t\t'"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (0)])))+"' = '"+escapeSql(BA.ObjectToString(parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("datum")))))+"',").Append(parent.__c.CRLF).Append("\t\t\t'"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (1)])))+"' = '"+escapeSql(BA.ObjectToString(parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("zeit")))))+"',").Append(parent.__c.CRLF).Append("\t\t\t'"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (2)])))+"' = '"+escapeSql(BA.ObjectToString(parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("call")))))+"',").Append(parent.__c.CRLF).Append("\t\t\t'"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (3)])))+"' = '"+escapeSql(BA.ObjectToString(parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("send")))))+"',").Append(parent.__c.CRLF).Append("\t\t\t'"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (4)])))+"' = '"+escapeSql(BA.ObjectToString(parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("recive")))))+"',").Append(parent.__c.CRLF).Append("\t\t\t'"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (5)])))+"' = '"+escapeSql(BA.ObjectToString(parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("band")))))+"',").Append(parent.__c.CRLF).Append("\t\t\t'"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (6)])))+"' = '"+escapeSql(BA.ObjectToString(parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("mode")))))+"',").Append(parent.__c.CRLF).Append("\t\t\t'"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (7)])))+"' = '"+escapeSql(BA.ObjectToString(parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("vomberg")))))+"',").Append(parent.__c.CRLF).Append("\t\t\t'"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (8)])))+"' = '"+escapeSql(BA.ObjectToString(parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("zumberg")))))+"',").Append(parent.__c.CRLF).Append("\t\t\t'"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (9)])))+"' = '"+escapeSql(BA.ObjectToString(parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("kommentar")))))+"',").Append(parent.__c.CRLF).Append("\t\t\t'"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (11)])))+"' = '"+escapeSql(BA.ObjectToString(parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("gma_upload")))))+"',").Append(parent.__c.CRLF).Append("\t\t\t'"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (12)])))+"' = '"+escapeSql(BA.ObjectToString(parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("qsl_snd")))))+"',").Append(parent.__c.CRLF).Append("\t\t\t'"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (13)])))+"' = '"+escapeSql(BA.ObjectToString(parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("qsl_snd_date")))))+"',").Append(parent.__c.CRLF).Append("\t\t\t'"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (14)])))+"' = '"+escapeSql(BA.ObjectToString(parent.__c.SmartStringFormatter("",_daten.l_map.Get((Object)("qsl_rcv")))))+"'");
_sb_query.Append(" WHERE id = '").Append(escapeSql(_daten.id)).Append("'");
_om_local._put((Object)(_daten.datei+";"+_daten.id),(Object)(_sb_query.ToString()));
 if (true) break;

case 21:
this.state = 22;
_sb_query.Append("UPDATE log SET").Append(parent.__c.CRLF).Append("\t\t\t'"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (0)])))+"' = '"+escapeSql(BA.ObjectToString(parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("Datum")))))+"',").Append(parent.__c.CRLF).Append("\t\t\t'"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (1)])))+"' = '"+escapeSql(BA.ObjectToString(parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("Zeit")))))+"',").Append(parent.__c.CRLF).Append("\t\t\t'"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (2)])))+"' = '"+escapeSql(BA.ObjectToString(parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("Call")))))+"',").Append(parent.__c.CRLF).Append("\t\t\t'"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (3)])))+"' = '"+escapeSql(BA.ObjectToString(parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("Send")))))+"',").Append(parent.__c.CRLF).Append("\t\t\t'"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (4)])))+"' = '"+escapeSql(BA.ObjectToString(parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("Recive")))))+"',").Append(parent.__c.CRLF).Append("\t\t\t'"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (5)])))+"' = '"+escapeSql(BA.ObjectToString(parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("Band")))))+"',").Append(parent.__c.CRLF).Append("\t\t\t'"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (6)])))+"' = '"+escapeSql(BA.ObjectToString(parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("Mode")))))+"',").Append(parent.__c.CRLF).Append("\t\t\t'"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (7)])))+"' = '"+escapeSql(BA.ObjectToString(parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("vomBerg")))))+"',").Append(parent.__c.CRLF).Append("\t\t\t'"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (8)])))+"' = '"+escapeSql(BA.ObjectToString(parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("zumBerg")))))+"',").Append(parent.__c.CRLF).Append("\t\t\t'"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (9)])))+"' = '"+escapeSql(BA.ObjectToString(parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("Kommentar")))))+"',").Append(parent.__c.CRLF).Append("\t\t\t'"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (11)])))+"' = '"+escapeSql(BA.ObjectToString(parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("GMA_Upload")))))+"',").Append(parent.__c.CRLF).Append("\t\t\t'"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (12)])))+"' = '"+escapeSql(BA.ObjectToString(parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("QSL_SND")))))+"',").Append(parent.__c.CRLF).Append("\t\t\t'"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (13)])))+"' = '"+escapeSql(BA.ObjectToString(parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("QSL_SND_Date")))))+"',").Append(parent.__c.CRLF).Append("\t\t\t'"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent._starter._colname[(int) (14)])))+"' = '"+escapeSql(BA.ObjectToString(parent.__c.SmartStringFormatter("",_daten.r_Map.Get((Object)("QSL_RCV")))))+"'");
_sb_query.Append(" WHERE id = '").Append(escapeSql(_daten.id)).Append("'");
_om_remote._put((Object)(_daten.datei+";"+_daten.id),(Object)(_sb_query.ToString()));
 if (true) break;

case 22:
this.state = 53;
parent.__c.LogImpl("36160483","Query:"+parent.__c.CRLF+_sb_query.ToString(),0);
 if (true) break;

case 53:
this.state = 52;
_z = _z + step42 ;
if (true) break;

case 23:
this.state = 24;
// sorted keys keep the queries of one file together
_om_local._getkeys().SortCaseInsensitive(true);
_om_remote._getkeys().SortCaseInsensitive(true);
_l_tmp_l = new List();
_l_tmp_r = new List();
_l_tmp_l.Initialize();
_l_tmp_r.Initialize();
_str_old = "";
parent.__c.LogImpl("36160498","---------------",0);
parent.__c.LogImpl("36160499",BA.NumberToString(_om_local._getsize()),0);
parent.__c.LogImpl("36160500",BA.NumberToString(_om_remote._getsize()),0);
 if (true) break;

case 52:
this.state = 23;
if (step42 > 0 && _z <= limit42 || step42 < 0 && _z >= limit42) this.state = 16;
if (true) break;

case 24:
this.state = 35;
if (_om_local._getsize() > 0) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
if (true) break;

case 27:
// group the local queries by file name
this.state = 34;
group68 = _om_local._getkeys();
index68 = 0;
groupLen68 = group68.getSize();
this.state = 54;
if (true) break;

case 29:
this.state = 30;
_str_act = parent.__c.Regex.Split(";",BA.ObjectToString(_k));
 if (true) break;

case 30:
this.state = 33;
if (_str_old.equals(_str_act[(int) (0)]) == false && _str_old.equals("") == false) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
_map_local.Put((Object)(_str_old),(Object)(_l_tmp_l.getObject()));
 if (true) break;

case 33:
this.state = 55;
_l_tmp_l.Add(_om_local._get(_k));
_str_old = _str_act[(int) (0)];
 if (true) break;

case 54:
this.state = 34;
if (index68 < groupLen68) {
this.state = 29;
_k = group68.Get(index68);
}
if (true) break;

case 55:
this.state = 54;
index68++;
if (true) break;

case 34:
this.state = 35;
_map_local.Put((Object)(_str_old),(Object)(_l_tmp_l.getObject()));
 if (true) break;

case 35:
this.state = 46;
if (_om_remote._getsize() > 0) { 
this.state = 37;
}if (true) break;

case 37:
this.state = 38;
_str_old = "";
if (true) break;

case 38:
// group the remote queries by file name
this.state = 45;
group80 = _om_remote._getkeys();
index80 = 0;
groupLen80 = group80.getSize();
this.state = 56;
if (true) break;

case 40:
this.state = 41;
_str_act = parent.__c.Regex.Split(";",BA.ObjectToString(_k));
 if (true) break;

case 41:
this.state = 44;
if (_str_old.equals(_str_act[(int) (0)]) == false && _str_old.equals("") == false) { 
this.state = 43;
}if (true) break;

case 43:
this.state = 44;
_map_remote.Put((Object)(_str_old),(Object)(_l_tmp_r.getObject()));
 if (true) break;

case 44:
this.state = 57;
_l_tmp_r.Add(_om_remote._get(_k));
_str_old = _str_act[(int) (0)];
 if (true) break;

case 56:
this.state = 45;
if (index80 < groupLen80) {
this.state = 40;
_k = group80.Get(index80);
}
if (true) break;

case 57:
this.state = 56;
index80++;
if (true) break;

case 45:
this.state = 46;
_map_remote.Put((Object)(_str_old),(Object)(_l_tmp_r.getObject()));
 if (true) break;

case 46:
this.state = -1;
_retdata = new b4j.udxlog_win.b4xmainpage._dupsmaps();
_retdata.Initialize();
_retdata.l_map = _map_local;
_retdata.r_map = _map_remote;
Common.ReturnFromResumableSub(this,_retdata);return;

case 47:
this.state = 4;
if (step14 > 0 && _z <= limit14 || step14 < 0 && _z >= limit14) this.state = 3;
if (true) break;

case 48:
this.state = 47;
_z = _z + step14 ;
if (true) break;

default:
break;
}
}
}
}

public String  _getip() throws Exception{
JavaObject _o = null;
String _ip_wlan = "";
String _ip_eth = "";
 //BA.debugLine="Sub GetIP As String";
__c.LogImpl("36684673","GetIP",0);
 //BA.debugLine="Dim o As JavaObject";
_o = new JavaObject();
 //BA.debugLine="o = Me";
_o = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
 //BA.debugLine="Dim IP_wlan As String = \"\"";
_ip_wlan = "";
 //BA.debugLine="Dim IP_eth As String = \"\"";
_ip_eth = "";
 //BA.debugLine="Try";
try { //BA.debugLine="IP_eth = o.RunMethod(\"getIp\", Array(\"eth0\")) 'I";
_ip_eth = BA.ObjectToString(_o.RunMethod("getIp",new Object[]{(Object)("eth0")}));
 //BA.debugLine="IP_wlan = o.RunMethod(\"getIp\", Array(\"wlan0\")) '";
_ip_wlan = BA.ObjectToString(_o.RunMethod("getIp",new Object[]{(Object)("wlan0")}));
 } 
       catch (Exception e) {
			ba.setLastException(e); //BA.debugLine="Log(\"Fehler beim Ermitteln der IP\")";
__c.LogImpl("36684683","Fehler beim Ermitteln der IP",0);
 //BA.debugLine="Log(LastException)";
__c.LogImpl("36684684",BA.ObjectToString(__c.LastException(ba)),0);
 };
 //BA.debugLine="Log(\"CORRECT IP from wlan0 is :\"& IP_wlan)";
__c.LogImpl("36684687","CORRECT IP from wlan0 is :"+_ip_wlan,0);
 //BA.debugLine="Log(\"CORRECT IP from eth0 is :\"& IP_eth)";
__c.LogImpl("36684688","CORRECT IP from eth0 is :"+_ip_eth,0);
 //BA.debugLine="If IP_wlan <> \"\" Then";
if ((_ip_wlan).equals("") == false) { 
 //BA.debugLine="Return IP_wlan";
if (true) return _ip_wlan;
 }else {
 //BA.debugLine="Return IP_eth";
if (true) return _ip_eth;
 };
 //BA.debugLine="End Sub";
return "";
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
 //BA.debugLine="Public Sub Initialize";
 //BA.debugLine="End Sub";
return "";
}
public String  _install_processcompleted(boolean _success,int _exitcode,String _stdout,String _stderr) throws Exception{
 //BA.debugLine="Sub Install_ProcessCompleted (Success As Boolean,";
 //BA.debugLine="Log(\"Install Completed, Exit Code: \" & ExitCode)";
__c.LogImpl("3917505","Install Completed, Exit Code: "+__c.SmartStringFormatter("",(Object)(_exitcode))+"",0);
 //BA.debugLine="Log(Success)";
__c.LogImpl("3917506",BA.ObjectToString(_success),0);
 //BA.debugLine="ExitApplication";
__c.ExitApplication();
 //BA.debugLine="End Sub";
return "";
}
public boolean  _isvalidip(String _ip) throws Exception{
Regex.MatcherWrapper _d = null;
int _i = 0;
 //BA.debugLine="Private Sub IsValidIP (Ip As String) As Boolean";
 //BA.debugLine="Dim d As Matcher = Regex.Matcher(\"^(\\d+)\\.(\\d+)\\";
_d = Regex.Matcher("^(\\d+)\\.(\\d+)\\.(\\d+)\\.(\\d+)$",_ip);
 //BA.debugLine="If d.Find Then";
if (__c.True==_d.Find()) { 
 //BA.debugLine="For i = 1 To 4";
{
final int step3 = 1;
final int limit3 = 4;
_i = (int) (1) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
 //BA.debugLine="If d.Group(i) > 255 Or d.Group(i) < 0 Then Retur";
if ((double)(Double.parseDouble(_d.Group(_i)))>255 || (double)(Double.parseDouble(_d.Group(_i)))<0) { 
if (true) return __c.False;};
 }
};
 }else {
 //BA.debugLine="Return False";
if (true) return __c.False;
 };
 //BA.debugLine="Return True";
if (true) return __c.True;
 //BA.debugLine="End Sub";
return false;
}
public String  _keypressed_c_filter(anywheresoftware.b4j.objects.NodeWrapper.ConcreteEventWrapper _e) throws Exception{
Object _ev = null;
String _eventtype = "";
String _code = "";
 //BA.debugLine="Sub KeyPressed_c_filter(e As Event)";
 //BA.debugLine="Dim ev As JavaObject = e.Object";
_ev = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _e.getObject());
 //BA.debugLine="Dim eventType As String = ev.RunMethod(\"getEventT";
_eventtype = BA.ObjectToString(((JavaObject)_ev).RunMethod("getEventType",(Object[])(__c.Null)));
 //BA.debugLine="Dim code As String = ev.RunMethod(\"getCode\", Null";
_code = BA.ObjectToString(((JavaObject)_ev).RunMethod("getCode",(Object[])(__c.Null)));
 //BA.debugLine="Log(\"Code: \" & code & \", Type: \" & eventType)";
__c.LogImpl("31048580","Code: "+BA.ObjectToString(__c.SmartStringFormatter("",(Object)(_code)))+", Type: "+BA.ObjectToString(__c.SmartStringFormatter("",(Object)(_eventtype)))+"",0);
 //BA.debugLine="If eventType = \"KEY_PRESSED\" And code = \"ENTER\" Then";
if ((_eventtype.equals("KEY_PRESSED")) && (_code.equals("ENTER"))) { 
 //BA.debugLine="listview1_click";
_listview1_click();
 //BA.debugLine="e.Consume";
_e.Consume();
 //BA.debugLine="lbl_zumBerg.RequestFocus";
_lbl_zumberg.RequestFocus();
 };
 //BA.debugLine="End Sub";
return "";
}
public String  _keypressed_filter(anywheresoftware.b4j.objects.NodeWrapper.ConcreteEventWrapper _e) throws Exception{
Object _ev = null;
String _eventtype = "";
String _code = "";
boolean _nxt = false;
int _pos = 0;
B4XViewWrapper _b4xl = null;
int _i = 0;
 //BA.debugLine="Sub KeyPressed_filter(e As Event)";
 //BA.debugLine="Dim ev As JavaObject = e.Object";
_ev = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _e.getObject());
 //BA.debugLine="Dim eventType As String = ev.RunMethod(\"getEventT";
_eventtype = BA.ObjectToString(((JavaObject)_ev).RunMethod("getEventType",(Object[])(__c.Null)));
 //BA.debugLine="Dim code As String = ev.RunMethod(\"getCode\", Null";
_code = BA.ObjectToString(((JavaObject)_ev).RunMethod("getCode",(Object[])(__c.Null)));
 //BA.debugLine="Dim nxt As Boolean";
_nxt = false;
 //BA.debugLine="Dim pos As Int";
_pos = 0;
 //BA.debugLine="If eventType = \"KEY_PRESSED\" Then";
if ((_eventtype.equals("KEY_PRESSED"))) { 
 //BA.debugLine="If code = \"TAB\" Then";
if ((_code.equals("TAB"))) { 
 //BA.debugLine="Dim b4xl As B4XView";
_b4xl = new B4XViewWrapper();
 //BA.debugLine="b4xl = ev.RunMethod(\"getSource\",Null)";
_b4xl = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), ((JavaObject)_ev).RunMethod("getSource",(Object[])(__c.Null)));
 //BA.debugLine="nxt = ev.RunMethod(\"isShiftDown\",Null)";
_nxt = BA.ObjectToBoolean(((JavaObject)_ev).RunMethod("isShiftDown",(Object[])(__c.Null)));
 //BA.debugLine="For i = 0 To root.numberOfViews -1";
{
final int step10 = 1;
final int limit10 = (int) (_root.getNumberOfViews()-1);
_i = (int) (0) ;
for (;(step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10) ;_i = ((int)(0 + _i + step10))  ) {
 //BA.debugLine="If root.GetView(i).Equals(b4xl) Then";
if (_root.GetView(_i).equals(_b4xl)) { 
 //BA.debugLine="If nxt Then";
if (_nxt) { 
 //BA.debugLine="If i = 0 Then";
if (_i==0) { 
 //BA.debugLine="root.GetView(10 Mod root.NumberOfViews).Reque";
_root.GetView((int) (10%_root.getNumberOfViews())).RequestFocus();
 }else {
 //BA.debugLine="root.GetView((i - 1) Mod root.NumberOfViews).R";
_root.GetView((int) ((_i-1)%_root.getNumberOfViews())).RequestFocus();
 };
 }else {
 //BA.debugLine="If root.GetView(i).Tag = \"lbl_vomBerg\" Then";
if ((_root.GetView(_i).getTag()).equals((Object)("lbl_vomBerg"))) { 
 //BA.debugLine="root.GetView(0 Mod root.NumberOfViews).Reques";
_root.GetView((int) (0%_root.getNumberOfViews())).RequestFocus();
 }else {
 //BA.debugLine="root.GetView((i + 1) Mod root.NumberOfViews).R";
_root.GetView((int) ((_i+1)%_root.getNumberOfViews())).RequestFocus();
 };
 };
 //BA.debugLine="Exit";
if (true) break;
 };
 }
};
 //BA.debugLine="e.Consume";
_e.Consume();
 }else if((_code.equals("ESCAPE"))) { 
 //BA.debugLine="If escapeactive Then";
if (_escapeactive) { 
 //BA.debugLine="lbl_zumBerg.Text=\"\"";
_lbl_zumberg.setText(BA.ObjectToString(""));
 //BA.debugLine="lbl_Bemerkung.Text=\"\"";
_lbl_bemerkung.setText(BA.ObjectToString(""));
 //BA.debugLine="lbl_Locator_in.Text=\"\"";
_lbl_locator_in.setText(BA.ObjectToString(""));
 //BA.debugLine="box_Name.Text=\"\"";
_box_name.setText(BA.ObjectToString(""));
 //BA.debugLine="spn_qsl_s.SelectedIndex=0";
_spn_qsl_s.setSelectedIndex((int) (0));
 //BA.debugLine="lbl_Call.Text=\"\"";
_lbl_call.setText(BA.ObjectToString(""));
 //BA.debugLine="cssutils._SetStyleProperty(lbl_Call,\"-fx-text-f";
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lbl_call.getObject()))),"-fx-text-fill","black");
 //BA.debugLine="cssutils._SetStyleProperty(lbl_Call,\"-fx-font-w";
_cssutils._setstyleproperty((anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.objects.NodeWrapper.ConcreteNodeWrapper(), (javafx.scene.Node)(_lbl_call.getObject()))),"-fx-font-weight","normal");
 //BA.debugLine="lbl_send.Text=\"59\"";
_lbl_send.setText(BA.ObjectToString("59"));
 //BA.debugLine="lbl_Recive.Text=\"59\"";
_lbl_recive.setText(BA.ObjectToString("59"));
 }else {
 //BA.debugLine="Dim b4xl As B4XView";
_b4xl = new B4XViewWrapper();
 //BA.debugLine="b4xl= ev.RunMethod(\"getSource\",Null)";
_b4xl = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), ((JavaObject)_ev).RunMethod("getSource",(Object[])(__c.Null)));
 //BA.debugLine="If b4xl.Tag =\"lbl_vomBerg\" Or b4xl.Tag = \"lbl_";
if ((_b4xl.getTag()).equals((Object)("lbl_vomBerg")) || (_b4xl.getTag()).equals((Object)("lbl_zumBerg")) || (_b4xl.getTag()).equals((Object)("lbl_Call")) || (_b4xl.getTag()).equals((Object)("box_Name")) || (_b4xl.getTag()).equals((Object)("lbl_Bemerkung")) || (_b4xl.getTag()).equals((Object)("lbl_Locator_in"))) { 
 //BA.debugLine="b4xl.Text=\"\"";
_b4xl.setText(BA.ObjectToString(""));
 }else if((_b4xl.getTag()).equals((Object)("lbl_send")) || (_b4xl.getTag()).equals((Object)("lbl_Recive"))) { 
 //BA.debugLine="b4xl.Text=\"59\"";
_b4xl.setText(BA.ObjectToString("59"));
 };
 //BA.debugLine="escapeactive=True";
_escapeactive = __c.True;
 //BA.debugLine="escapeactive_counter";
_escapeactive_counter();
 };
 //BA.debugLine="e.Consume";
_e.Consume();
 }else if((_code.equals("DOWN"))) { 
 //BA.debugLine="Dim b4xl As B4XView";
_b4xl = new B4XViewWrapper();
 //BA.debugLine="b4xl= ev.RunMethod(\"getSource\",Null)";
_b4xl = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), ((JavaObject)_ev).RunMethod("getSource",(Object[])(__c.Null)));
 //BA.debugLine="Log(\"DOWN->\" & b4xl.Tag)";
__c.LogImpl("31245262","DOWN->"+BA.ObjectToString(_b4xl.getTag()),0);
 //BA.debugLine="Select b4xl.Tag";
switch (BA.switchObjectToInt(_b4xl.getTag(),(Object)("lbl_vomBerg"),(Object)("lbl_zumBerg"),(Object)("lbl_Call"))) {
case 0: {
 //BA.debugLine="listview_vberg.RequestFocus";
_listview_vberg.RequestFocus();
 break; }
case 1: {
 //BA.debugLine="listview_zberg.RequestFocus";
_listview_zberg.RequestFocus();
 break; }
case 2: {
 //BA.debugLine="listview1.RequestFocus";
_listview1.RequestFocus();
 break; }
}
;
 //BA.debugLine="e.Consume";
_e.Consume();
 }else if((_code.equals("CONTROL"))) { 
 //BA.debugLine="ctrl_merker=True";
_ctrl_merker = __c.True;
 }else {
 //BA.debugLine="If ctrl_merker And code = \"S\" Then";
if (_ctrl_merker && (_code.equals("S"))) { 
 //BA.debugLine="ctrl_merker=False";
_ctrl_merker = __c.False;
 //BA.debugLine="btn_save_click";
_btn_save_click();
 };
 };
 };
 //BA.debugLine="If eventType = \"KEY_RELEASED\" Then";
if ((_eventtype.equals("KEY_RELEASED"))) { 
 //BA.debugLine="If code = \"CONTROL\" Then ctrl_merker=False";
if ((_code.equals("CONTROL"))) { 
 //BA.debugLine="ctrl_merker=False";
_ctrl_merker = __c.False;
 };
 };
 //BA.debugLine="End Sub";
return "";
}
public String  _keypressed_v_filter(anywheresoftware.b4j.objects.NodeWrapper.ConcreteEventWrapper _e) throws Exception{
Object _ev = null;
String _eventtype = "";
String _code = "";
 //BA.debugLine="Sub KeyPressed_v_filter(e As Event)";
 //BA.debugLine="Dim ev As JavaObject = e.Object";
_ev = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _e.getObject());
 //BA.debugLine="Dim eventType As String = ev.RunMethod(\"getEventT";
_eventtype = BA.ObjectToString(((JavaObject)_ev).RunMethod("getEventType",(Object[])(__c.Null)));
 //BA.debugLine="Dim code As String = ev.RunMethod(\"getCode\", Null";
_code = BA.ObjectToString(((JavaObject)_ev).RunMethod("getCode",(Object[])(__c.Null)));
 //BA.debugLine="Log(\"Code: \" & code & \", Type: \" & eventType)";
__c.LogImpl("31114116","Code: "+BA.ObjectToString(__c.SmartStringFormatter("",(Object)(_code)))+", Type: "+BA.ObjectToString(__c.SmartStringFormatter("",(Object)(_eventtype)))+"",0);
 //BA.debugLine="If eventType = \"KEY_PRESSED\" And code = \"ENTER\" Then";
if ((_eventtype.equals("KEY_PRESSED")) && (_code.equals("ENTER"))) { 
 //BA.debugLine="listview_vberg_Click";
_listview_vberg_click();
 //BA.debugLine="e.Consume";
_e.Consume();
 //BA.debugLine="lbl_Call.RequestFocus";
_lbl_call.RequestFocus();
 };
 //BA.debugLine="End Sub";
return "";
}
public String  _keypressed_z_filter(anywheresoftware.b4j.objects.NodeWrapper.ConcreteEventWrapper _e) throws Exception{
Object _ev = null;
String _eventtype = "";
String _code = "";
 //BA.debugLine="Private Sub KeyPressed_z_filter(e As Event)";
 //BA.debugLine="Dim ev As JavaObject = e.Object";
_ev = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _e.getObject());
 //BA.debugLine="Dim eventType As String = ev.RunMethod(\"getEventT";
_eventtype = BA.ObjectToString(((JavaObject)_ev).RunMethod("getEventType",(Object[])(__c.Null)));
 //BA.debugLine="Dim code As String = ev.RunMethod(\"getCode\", Null";
_code = BA.ObjectToString(((JavaObject)_ev).RunMethod("getCode",(Object[])(__c.Null)));
 //BA.debugLine="Log(\"Code: \" & code & \", Type: \" & eventType)";
__c.LogImpl("31179652","Code: "+BA.ObjectToString(__c.SmartStringFormatter("",(Object)(_code)))+", Type: "+BA.ObjectToString(__c.SmartStringFormatter("",(Object)(_eventtype)))+"",0);
 //BA.debugLine="If eventType = \"KEY_PRESSED\" And code = \"ENTER\" Then";
if ((_eventtype.equals("KEY_PRESSED")) && (_code.equals("ENTER"))) { 
 //BA.debugLine="listview_zberg_Click";
_listview_zberg_click();
 //BA.debugLine="e.Consume";
_e.Consume();
 //BA.debugLine="btn_save.RequestFocus";
_btn_save.RequestFocus();
 };
 //BA.debugLine="End Sub";
return "";
}
public String  _label4_mouseclicked(anywheresoftware.b4j.objects.NodeWrapper.MouseEventWrapper _e) throws Exception{
long _timer = 0L;
Object _ev = null;
long _delta = 0L;
List _tmplist = null;
List _internallist = null;
int _jj = 0;
String[] _cl = null;
String _strcall = "";
String[] _tmplst = null;
int _j = 0;
 //BA.debugLine="Sub Label4_MouseClicked (e As MouseEvent)";
 //BA.debugLine="If e.ClickCount > 1 Then";
if (_e.getClickCount()>1) { 
 //BA.debugLine="Log(\"Label4 (Call) Click\")";
__c.LogImpl("34194306","Label4 (Call) Click",0);
 //BA.debugLine="e.Consume";
_e.Consume();
 //BA.debugLine="sql_s_tmp.InitializeSQLite(File.DirApp,\"Tmp_QSO";
_sql_s_tmp.InitializeSQLite(File.getDirApp(),"Tmp_QSO_Save.db",__c.True);
 //BA.debugLine="sql_s_tmp.ExecNonQuery(\"CREATE TABLE IF NOT EXIS";
_sql_s_tmp.ExecNonQuery("CREATE TABLE IF NOT EXISTS log_tmp (id INTEGER PRIMARY KEY, Timer INTEGER, Datum TEXT, Zeit TEXT, Call TEXT, Send TEXT, Recive TEXT, Band TEXT, QRG TEXT, Mode TEXT, vomBerg TEXT, zumBerg TEXT, Kommentar TEXT, QSL_SND TEXT, Locator TEXT, Name TEXT)");
 //BA.debugLine="Dim Timer As Long=DateTime.Now";
_timer = DateTime.getNow();
 //BA.debugLine="Dim ToDel As Long = Timer - (1000*60*20)";
_delta = _timer-(1000*60*20);
 //BA.debugLine="Log(\"Now  :  \" &  DateTime.Now & \"  \" & DateTime";
__c.LogImpl("34194316","Now  :  "+__c.SmartStringFormatter("",(Object)(DateTime.getNow()))+"  "+__c.SmartStringFormatter("",(Object)(DateTime.Time(DateTime.getNow())))+"",0);
 //BA.debugLine="Log(\"ToDel:  \" &  ToDel& \"  \" & DateTime.Time(To";
__c.LogImpl("34194317","ToDel:  "+BA.ObjectToString(__c.SmartStringFormatter("",(Object)(_delta))+"  "+__c.SmartStringFormatter("",(Object)(DateTime.Time(_delta)))+""),0);
 //BA.debugLine="sql_s_tmp.ExecNonQuery(\"DELETE FROM log_tmp WHER";
_sql_s_tmp.ExecNonQuery("DELETE FROM log_tmp WHERE Timer < "+__c.SmartStringFormatter("",(Object)(_delta))+"");
 //BA.debugLine="Dim tmpList As List";
_tmplist = new List();
 //BA.debugLine="tmpList.Initialize";
_tmplist.Initialize();
 //BA.debugLine="Dim InternalList As List";
_internallist = new List();
 //BA.debugLine="InternalList.Initialize2(dbutils.ExecuteMemoryTab";
_internallist.Initialize2(_dbutils._executememorytable(_sql_s_tmp,"SELECT * FROM log_tmp ORDER BY Timer DESC LIMIT 7",(String[])(__c.Null),(int) (0)));
 //BA.debugLine="For jj=0 To Min(InternalList.Size-1,5)";
{
final int step47 = 1;
final int limit47 = (int) (__c.Min(_internallist.getSize()-1,5));
_jj = (int) (0) ;
for (;(step47 > 0 && _jj <= limit47) || (step47 < 0 && _jj >= limit47) ;_jj = ((int)(0 + _jj + step47))  ) {
 //BA.debugLine="Dim cl() As String=InternalList.Get(jj) ' 4 -";
_cl = (String[])(_internallist.Get(_jj));
 //BA.debugLine="Dim strCall As String=\"\"";
_strcall = "";
 //BA.debugLine="If cl(7)<>\"\" Then strCall=cl(7)";
if ((_cl[(int) (7)]).equals("") == false) { 
_strcall = _cl[(int) (7)];};
 //BA.debugLine="If cl(8)<>\"\" Then strCall=cl(8)";
if ((_cl[(int) (8)]).equals("") == false) { 
_strcall = _cl[(int) (8)];};
 //BA.debugLine="tmpList.Add(cl(4) & \", \" & strCall & \",\" & cl(";
_tmplist.Add((Object)(""+BA.ObjectToString(__c.SmartStringFormatter("",(Object)(_cl[(int) (4)])))+", "+BA.ObjectToString(__c.SmartStringFormatter("",(Object)(_strcall)))+","+BA.ObjectToString(__c.SmartStringFormatter("",(Object)(_cl[(int) (9)])))+", "+BA.ObjectToString(__c.SmartStringFormatter("",(Object)(_cl[(int) (11)])))+""));
 }
};
 //BA.debugLine="If InternalList.Size>0 Then";
if (_internallist.getSize()>0) { 
 //BA.debugLine="Dim jj As Int = fx.InputList(B4XPages.GetNativeP";
_jj = _fx.InputList(_b4xpages._getnativeparent(this),_tmplist,"","Calls in der Schattenliste",(int) (-1));
 //BA.debugLine="If jj>=0 Then";
if (_jj>=0) { 
 //BA.debugLine="Dim tmplst() As String=InternalList.Get(jj)";
_tmplst = (String[])(_internallist.Get(_jj));
 //BA.debugLine="lbl_Datum.Text=tmplst(2)";
_lbl_datum.setText(BA.ObjectToString(_tmplst[(int) (2)]));
 //BA.debugLine="lbl_Zeit.Text=tmplst(3)";
_lbl_zeit.setText(BA.ObjectToString(_tmplst[(int) (3)]));
 //BA.debugLine="lbl_Call.Text=tmplst(4)";
_lbl_call.setText(BA.ObjectToString(_tmplst[(int) (4)]));
 //BA.debugLine="lbl_send.Text=tmplst(5)";
_lbl_send.setText(BA.ObjectToString(_tmplst[(int) (5)]));
 //BA.debugLine="lbl_Recive.Text=tmplst(6)";
_lbl_recive.setText(BA.ObjectToString(_tmplst[(int) (6)]));
 //BA.debugLine="spinner1.SelectedIndex=spinner1.Items.IndexOf(";
_spinner1.setSelectedIndex((int) (_spinner1.getItems().IndexOf(_tmplst[(int) (7)])));
 //BA.debugLine="lbl_QRG.Text=tmplst(8)";
_lbl_qrg.setText(BA.ObjectToString(_tmplst[(int) (8)]));
 //BA.debugLine="spinner2.SelectedIndex=spinner2.Items.IndexOf(";
_spinner2.setSelectedIndex((int) (_spinner2.getItems().IndexOf(_tmplst[(int) (9)])));
 //BA.debugLine="lbl_vomBerg.Text=tmplst(10)";
_lbl_vomberg.setText(BA.ObjectToString(_tmplst[(int) (10)]));
 //BA.debugLine="lbl_zumBerg.Text=tmplst(11)";
_lbl_zumberg.setText(BA.ObjectToString(_tmplst[(int) (11)]));
 //BA.debugLine="lbl_Bemerkung.Text=tmplst(12)";
_lbl_bemerkung.setText(BA.ObjectToString(_tmplst[(int) (12)]));
 //BA.debugLine="spn_qsl_s.SelectedIndex=spn_qsl_s.Items.IndexO";
_spn_qsl_s.setSelectedIndex((int) (_spn_qsl_s.getItems().IndexOf(_tmplst[(int) (13)])));
 //BA.debugLine="lbl_Locator_in.Text=tmplst(14)";
_lbl_locator_in.setText(BA.ObjectToString(_tmplst[(int) (14)]));
 //BA.debugLine="box_Name.Text=tmplst(15)";
_box_name.setText(BA.ObjectToString(_tmplst[(int) (15)]));
 };
 };
 //BA.debugLine="sql_s_tmp.Close";
_sql_s_tmp.Close();
 };
 //BA.debugLine="End Sub";
return "";
}

    public String _label8_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception {
        if (_eventdata.getClickCount() >= 2) {
            __c.LogImpl("34063235", "Label8_LongClick", 0);
            _eventdata.Consume();
            String[] _el = new String[0];
            Arrays.fill(_el, "");
            // the first entry switches between frequency input and band selection
            if (_lbl_qrg.getVisible()) {
                _el = new String[]{"Band", "2m", "70cm", "23cm", "13cm", "9cm", "6cm", "3cm", "1,2cm", "6mm", "4mm",
                        "6m", "4m", "10m", "12m", "15m", "17m", "20m", "30m", "40m", "60m", "80m", "160m"};
            } else {
                _el = new String[]{"QRG", "2m", "70cm", "23cm", "13cm", "9cm", "6cm", "3cm", "1,2cm", "6mm", "4mm",
                        "6m", "4m", "10m", "12m", "15m", "17m", "20m", "30m", "40m", "60m", "80m", "160m"};
            }
            Form _form = _b4xpages._getnativeparent(this);
            int _p = _fx.InputList(_form, __c.ArrayToList(_el), _main._loc._localize("txt_btn_Baender"), "", -1);
            if (_p >= 0) {
                if (_p == 0) {
                    if (_lbl_qrg.getVisible()) {
                        _lbl_qrg.setVisible(__c.False);
                        _lbl_khz.setVisible(__c.False);
                        _spinner1.setVisible(__c.True);
                        _lbl_band_col.setVisible(__c.True);
                        _label8.setText("Band");
                        if (_varclearround == 3) {
                            _varclearround = (byte) (0);
                        }
                    } else {
                        _lbl_khz.setVisible(__c.True);
                        _lbl_qrg.setVisible(__c.True);
                        _spinner1.setVisible(__c.False);
                        _lbl_band_col.setVisible(__c.False);
                        _label8.setText("QRG");
                    }
                } else {
                    _lbl_qrg.setVisible(__c.False);
                    _lbl_khz.setVisible(__c.False);
                    _spinner1.setVisible(__c.True);
                    _lbl_band_col.setVisible(__c.True);
                    _label8.setText("Band");
                    if (_varclearround == 3) {
                        _varclearround = (byte) (0);
                    }
                    if (!_el[_p].equals("") && _spinner1.getItems().IndexOf(_el[_p]) == -1) {
                        _spinner1.getItems().Add(_el[_p]);
                        _spinner1.setSelectedIndex(_spinner1.getItems().IndexOf(_el[_p]));
                    } else {
                        _spinner1.setSelectedIndex(_spinner1.getItems().IndexOf(_el[_p]));
                    }
                    _spinner1_setcol(_el[_p]);
                }
            }
            _varspinnerband = __c.True;
        }
        return "";
    }

    public String _lbl_call_cursortoend() throws Exception {
        __c.LogImpl("32490369", "lbl_Call_CourorToEnd", 0);
        try {
            _lbl_call.SetSelection(_lbl_call.getText().length(), _lbl_call.getText().length());
        } catch (Exception e) {
            ba.setLastException(e);
            __c.LogImpl("32490373", BA.ObjectToString(__c.LastException(ba)), 0);
        }
        return "";
    }

    public String _lbl_call_focuschanged(boolean _hasfocus) throws Exception {
        __c.LogImpl("32555905", "lbl_Call_FocusChanged", 0);
        if (_hasfocus == __c.False) {
            __c.LogImpl("32555908", "has NO Focus", 0);
            _hidemap.Put("LV2", 1);
            if (_lbl_call.getText().length() >= 3 && _lbl_call.getText().contains(";") == __c.False) {
                if (_main._setuppage._varsetup3_fillzumberg && _checkwb4_running == __c.False) {
                    _checkzumberg_first();
                }
                if (_checkworked_run == __c.False) {
                    _checkworked("lbl_Call_FocusChanged");
                }
            }
        } else {
            _listview_vberg.setVisible(__c.False);
            _listview_zberg.setVisible(__c.False);
            _gma_jn_select = __c.False;
            __c.LogImpl("32555926", "GMA JN: " + __c.SmartStringFormatter("", (Object) (_gma_jn_select)) + " in lbl_Call_FocusChanged", 0);
            __c.LogImpl("32555928", "SetSelection bei Call_FocusChanged", 0);
            _lbl_call.SetSelection(_lbl_call.getText().length(), _lbl_call.getText().length());
            if (_lbl_call.getText().contains(";") == __c.False) {
                _lbl_call.SelectAll();
            }
            _lbl_call.RequestFocus();
            __c.LogImpl("32555933", "Focus", 0);
        }
        return "";
    }

    public String _lbl_call_textchanged(String _old, String _new) throws Exception {
        String _txt_new = "";
        __c.LogImpl("32424833", "--------------------------------", 0);
        __c.LogImpl("32424834", "lbl_Call TextCange -" + _old + "-" + _new + "-" + BA.NumberToString(_new.length()), 0);
        __c.LogImpl("32424835", "Position: " + __c.SmartStringFormatter("", (Object) (_lbl_call.getSelectionStart())) + ", " + __c.SmartStringFormatter("", (Object) (_lbl_call.getSelectionEnd())) + "", 0);
        if (_lbl_call.getSelectionEnd() > 0) {
            _poscursorcall = _lbl_call.getSelectionEnd();
        }
        // a line feed appended at the end means Enter was pressed
        boolean _enter = false;
        if (_new.length() > _old.length()) {
            if (__c.Asc(_lbl_call.getText().charAt(_lbl_call.getText().length() - 1)) == 10) {
                _enter = true;
            }
        }
        if (_enter == false && _varsavecalls == __c.False) {
            _listview_vberg.setVisible(__c.False);
            _listview_zberg.setVisible(__c.False);
            _gma_jn_select = __c.False;
            __c.LogImpl("32424860", "GMA JN: " + __c.SmartStringFormatter("", (Object) (_gma_jn_select)) + " in lblCall_Texthanged", 0);
            __c.LogImpl("32424865", "S/M, lbl_call: " + __c.SmartStringFormatter("", _lbl_call.getText()) + "", 0);
            // with several calls separated by ";" only the last one is handled
            if (_lbl_call.getText().contains(";")) {
                __c.LogImpl("32424867", "Mehrere Calls", 0);
                String[] _calls = Regex.Split(";", _new);
                _txt_new = _calls[_calls.length - 1];
            } else {
                __c.LogImpl("32424871", "Ein Calls", 0);
                _txt_new = _new;
            }
            __c.LogImpl("32424875", "txt_new: " + __c.SmartStringFormatter("", _txt_new) + "", 0);
            if (_new.length() > _old.length() && _new.length() >= 1) {
                if ((_txt_new.endsWith("#") || _txt_new.endsWith(".")) && _txt_new.length() >= 2) {
                    _lbl_call.setText(_old + "/p");
                    _lbl_call_cursortoend();
                } else if (_txt_new.endsWith(" ")) {
                    _lbl_call.setText(_old.toUpperCase() + "/");
                    _lbl_call_cursortoend();
                }
                if (_main._setuppage._varsetup3_callup) {
                    String _txt_new_ = "";
                    String _bab = "";
                    String _checktext;
                    if (_txt_new.contains("/")) {
                        _txt_new_ = _txt_new.substring(0, _txt_new.lastIndexOf("/"));
                        _bab = _txt_new.substring(_txt_new.lastIndexOf("/"));
                        if (!_bab.equals("/p") && !_bab.equals("/m") && !_bab.equals("/mm") && !_bab.equals("/a")) {
                            _checktext = _txt_new;
                        } else {
                            _checktext = _txt_new_;
                        }
                    } else {
                        _checktext = _txt_new;
                    }
                    String _list_call;
                    if (_old.contains(";")) {
                        _list_call = _old.substring(0, _old.lastIndexOf(";") + 1);
                    } else {
                        _list_call = "";
                    }
                    // lower case letters in the call are converted to upper case
                    if (Regex.Matcher("\\p{javaLowerCase}", _checktext).Find()) {
                        if (!_bab.equals("/p") && !_bab.equals("/m") && !_bab.equals("/mm") && !_bab.equals("/a")) {
                            _lbl_call.setText(_list_call + _txt_new.toUpperCase());
                        } else {
                            _lbl_call.setText(_txt_new_.toUpperCase() + _bab);
                        }
                        _lbl_call_cursortoend();
                    }
                    if (_new.length() > _old.length()) {
                        _lbl_call.SetSelection(_poscursorcall, _poscursorcall);
                    }
                }
                if (_checkworked_run == __c.False) {
                    _checkworked("lbl_Call_TextChecked");
                }
            }
            _varoffset = (byte) (0);
            if (_lbl_call.getText().length() > 1) {
                if (_txt_new.indexOf("/") > 0) {
                    _varoffset = (byte) (_txt_new.indexOf("/") + 1);
                }
            } else {
                _varoffset = (byte) (0);
            }
            if (_new.length() < _old.length()) {
                _varcallenter = __c.False;
            }
            __c.LogImpl("32424953", "Starte Liste", 0);
            __c.LogImpl("32424954", "varOffset: " + BA.NumberToString(_varoffset), 0);
            if (_varoffset > 1) {
                _servicemodul._executelistview_1(_txt_new.substring(_varoffset), _starter._liste2, _listview1, __c.False);
            } else {
                _servicemodul._executelistview_1(_txt_new, _starter._liste2, _listview1, __c.False);
            }
            if (_txt_new.length() > 0) {
                _listview1.setVisible(__c.True);
                _hidemap.Put("LV2", 2);
            } else {
                _listview1.setVisible(__c.False);
            }
            switch (BA.switchObjectToInt(_listview1.getItems().getSize(), 0)) {
                case 0: {
                    _listview1.setVisible(__c.False);
                    break;
                }
                default: {
                    _listview1.setPrefHeight(__c.Min(300, _listview1.getItems().getSize() * 33));
                    break;
                }
            }
            if (_varcallenter == __c.True) {
                if (_lbl_call.getText().contains(";") == __c.False) {
                    _listview1.setVisible(__c.False);
                }
            }
            String _call = "";
            try {
                __c.LogImpl("32424997", "->Name", 0);
                if (_lbl_call.getText().contains(";") == __c.False) {
                    __c.LogImpl("32424999", "Ohne ;", 0);
                    _call = _servicemodul._getcall(_txt_new);
                    String _bab;
                    if (_starter._callname.ContainsKey(_call.toUpperCase())) {
                        _bab = BA.ObjectToString(_starter._callname.Get(_call.toUpperCase()));
                    } else {
                        _bab = "";
                    }
                    if (!_barname.getText().equals(_bab)) {
                        _barname.setText(_bab.trim());
                        if (_main._setuppage._varsetup3_autofill_namen) {
                            _box_name.setText(_bab.trim());
                        }
                    }
                } else {
                    __c.LogImpl("32425013", "mit ;", 0);
                    _barname.setText("");
                    _box_name.setText("");
                }
            } catch (Exception e) {
                ba.setLastException(e);
                __c.LogImpl("32425018", "Chk Call<-> Name Error", 0);
                __c.LogImpl("32425019", BA.ObjectToString(__c.LastException(ba)), 0);
            }
            try {
                if (_take_loc.getChecked() && _lbl_locator_in.getText().equals("")) {
                    if (_lbl_call.getText().contains("/")) {
                        _loc_set();
                    } else if (_lbl_call.getText().contains(";") == __c.False) {
                        String _bab;
                        if (_starter._callloc.ContainsKey(_call.toUpperCase())) {
                            _bab = BA.ObjectToString(_starter._callloc.Get(_call.toUpperCase()));
                        } else {
                            _bab = "";
                        }
                        _lbl_locator_in.setText(_bab);
                        if (_bab.equals("")) {
                            _loc_set();
                        }
                    } else {
                        _loc_set();
                    }
                }
            } catch (Exception e) {
                ba.setLastException(e);
                __c.LogImpl("32425038", "Chk Call<-> Loc Error", 0);
                __c.LogImpl("32425039", BA.ObjectToString(__c.LastException(ba)), 0);
            }
            try {
                if (_main._setuppage._varsetup3_autofill_qsl && _change_user_qsl == __c.False) {
                    if (_lbl_call.getText().contains(";") == __c.False) {
                        String _bab;
                        if (_starter._callqsl.ContainsKey(_call.toUpperCase())) {
                            _bab = BA.ObjectToString(_starter._callqsl.Get(_call.toUpperCase()));
                        } else {
                            _bab = "";
                        }
                        // marks the QSL selection as set automatically
                        _change_auto = __c.True;
                        switch (BA.switchObjectToInt(_bab, "-", "C")) {
                            case 0: {
                                _spn_qsl_s.setSelectedIndex(_spn_qsl_s.getItems().IndexOf(_main._loc._localize("txt_QSL_Never")));
                                break;
                            }
                            case 1: {
                                _spn_qsl_s.setSelectedIndex(_spn_qsl_s.getItems().IndexOf(_main._loc._localize("C ; CBA")));
                                break;
                            }
                            default:
                                break;
                        }
                        _change_auto = __c.False;
                    }
                }
            } catch (Exception e) {
                ba.setLastException(e);
                __c.LogImpl("32425061", "Chk Call<-> Loc Error", 0);
                __c.LogImpl("32425062", BA.ObjectToString(__c.LastException(ba)), 0);
            }
        } else {
            __c.LogImpl("32424848", "Enter Press", 0);
            if (_varsavecalls == __c.True) {
                _btn_save_click();
            } else {
                __c.LogImpl("32424852", "es wurde Enter gedr\u00fcckt", 0);
                _varsavecalls = __c.True;
                // removing the line feed triggers this event again, which then saves the call
                _lbl_call.setText(_lbl_call.getText().substring(0, _lbl_call.getText().length() - 1));
            }
        }
        if (_txt_new.length() > 3) {
            __c.LogImpl("32425069", "txt_new l\u00e4nge >3", 0);
            if (_txt_new.substring(_txt_new.length() - 2).toLowerCase().equals("/p") && _main._setuppage._varsetup3_jumpp && _lbl_zumberg.getText().equals("") && _new.length() > _old.length()) {
                __c.LogImpl("32425071", "Request Focus", 0);
                _lbl_zumberg.RequestFocus();
            } else {
                __c.LogImpl("32425074", "Request Focus & SetSelection", 0);
                _lbl_call.RequestFocus();
                if (_new.length() > _old.length()) {
                    _lbl_call.SetSelection(_poscursorcall, _poscursorcall);
                }
            }
        }
        return "";
    }
	
	public String  _lbl_datum_focuschanged(boolean _hasfocus) throws Exception{
if (_servicemodul._testdate(_lbl_datum.getText())==__c.False) { 
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _lbl_datum.getObject()),"-fx-background-color","RED");
 }else {
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _lbl_datum.getObject()),"-fx-background-color","Transparent");
 };
return "";
}
public String  _lbl_datum_textchanged(String _oldtext,String _newtext) throws Exception{
String _format_ = "";
String _offset = "";
String _sep = "";
int _i = 0;
String _del = "";
Object _splitpoint = null;
byte _sepposition = 0;
// While typing, insert the date separator and leading zeros according to the current date format
if (_newtext.length()>_oldtext.length()) { 
{
final int step4 = 1;
final int limit4 = 5;
for (int i_ = 1 ;(step4 > 0 && i_ <= limit4) || (step4 < 0 && i_ >= limit4) ; i_ += step4) {
_i = i_;
_del = __c.DateTime.getDateFormat().substring((int) ((_i-1)),_i);
if ((_del).equals(".") || (_del).equals("/")) { 
_splitpoint = (Object) (__c.Regex.Split("\\"+__c.DateTime.getDateFormat().substring((int) ((_i-1)),_i),__c.DateTime.getDateFormat()));
// length of the first date part (2 for dd/MM first, 4 for yyyy first)
_sepposition = (byte) (((String[])_splitpoint)[(int) (0)].length());
_sep = _del;
if (true) break;
 }
;
 }
};
switch (BA.switchObjectToInt(_sepposition,(byte) (2),(byte) (4))) {
case 0: {
_format_ = __c.DateTime.getDateFormat().substring((int) (0),(int) (1));
_offset = __c.DateTime.getDateFormat().substring((int) (3),(int) (4));
switch (BA.switchObjectToInt(_newtext.length(),(int) (1),(int) (2),(int) (4),(int) (5))) {
case 0: {
if (_format_.toLowerCase().equals("m") && (double)(Double.parseDouble(_newtext))>1) { 
_lbl_datum.setText("0"+_newtext+_sep);
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
 };
if (_format_.toLowerCase().equals("d") && (double)(Double.parseDouble(_newtext))>3) { 
_lbl_datum.setText("0"+_newtext+_sep);
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
 };
 break; }
case 1: {
_lbl_datum.setText(_newtext+_sep);
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
 break; }
case 2: {
if (_format_.toLowerCase().equals("m") && (double)(Double.parseDouble(_newtext.substring((int) (3))))>1) { 
_lbl_datum.setText(_newtext.substring((int) (0),(int) (3))+"0"+_newtext.substring((int) (3)));
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
 };
if (_format_.toLowerCase().equals("d") && (double)(Double.parseDouble(_newtext.substring((int) (3))))>3) { 
_lbl_datum.setText(_newtext.substring((int) (0),(int) (3))+"0"+_newtext.substring((int) (3)));
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
 };
 break; }
case 3: {
_lbl_datum.setText(_newtext+_sep);
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
 break; }
}
;
 break; }
case 1: {
_format_ = __c.DateTime.getDateFormat().substring((int) (5),(int) (6));
_offset = __c.DateTime.getDateFormat().substring((int) (8),(int) (9));
switch (BA.switchObjectToInt(_newtext.length(),(int) (4),(int) (6),(int) (7),(int) (9))) {
case 0: {
_lbl_datum.setText(_newtext+_sep);
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
 break; }
case 1: {
if (_format_.toLowerCase().equals("m") && (double)(Double.parseDouble(_newtext.substring((int) (5))))>1) { 
_lbl_datum.setText(_newtext.substring((int) (0),(int) (5))+"0"+_newtext.substring((int) (5)));
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
 };
if (_format_.toLowerCase().equals("d") && (double)(Double.parseDouble(_newtext.substring((int) (5))))>3) { 
_lbl_datum.setText(_newtext.substring((int) (0),(int) (5))+"0"+_newtext.substring((int) (5)));
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
 };
 break; }
case 2: {
_lbl_datum.setText(_newtext+_sep);
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
 break; }
case 3: {
if (_offset.toLowerCase().equals("m") && (double)(Double.parseDouble(_newtext.substring((int) (8))))>1) { 
_lbl_datum.setText(_newtext.substring((int) (0),(int) (8))+"0"+_newtext.substring((int) (8)));
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
 };
if (_offset.toLowerCase().equals("d") && (double)(Double.parseDouble(_newtext.substring((int) (8))))>3) { 
_lbl_datum.setText(_newtext.substring((int) (0),(int) (8))+"0"+_newtext.substring((int) (8)));
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
 };
 break; }
}
;
 break; }
}
;
 };
return "";
}
public String  _lbl_locator_in_textchanged(String _oldtext,String _newtext) throws Exception{
if (_newtext.length()>_oldtext.length()) { 
_lbl_locator_in.setText(_newtext.toUpperCase());
_lbl_locator_in.SetSelection(_lbl_locator_in.getText().length(),_lbl_locator_in.getText().length());
 };
_loc_check();
_loc_service._setlocstatus();
return "";
}
public String  _lbl_log_vom_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
_countgearbeitet_new("vomBerg",_main._loc._localize("txt_lbl_log_vom"));
return "";
}
public String  _lbl_log_zum_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
__c.LogImpl("34653057","lbl_log zum click",0);
_countgearbeitet_new("zumBerg",_main._loc._localize("txt_lbl_log_zum"));
__c.LogImpl("34653059","lbl_log zum click.....fertig",0);
return "";
}
public void  _lbl_sysdatein_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
ResumableSub_lbl_SysDatein_MouseClicked rsub = new ResumableSub_lbl_SysDatein_MouseClicked(this,_eventdata);
rsub.resume(ba, null);
}
// Lists the SysLog files, shows which would be deleted and which kept, then deletes them or opens the folder
public static class ResumableSub_lbl_SysDatein_MouseClicked extends BA.ResumableSub {
public ResumableSub_lbl_SysDatein_MouseClicked(b4j.udxlog_win.b4xmainpage parent,NodeWrapper.MouseEventWrapper _eventdata) {
this.parent = parent;
this._eventdata = _eventdata;
}
b4j.udxlog_win.b4xmainpage parent;
NodeWrapper.MouseEventWrapper _eventdata;
List _filesfilter = null;
long _filesize = 0L;
StringBuilderWrapper _sb = null;
boolean _success = false;
List _files = null;
int _i = 0;
String _filename = "";
boolean _exit_for = false;
int _z = 0;
int _ret = 0;
int _c = 0;
int step8;
int limit8;
int step19;
int limit19;
int step29;
int limit29;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_filesfilter = new List();
_filesfilter.Initialize();
_filesize = 0L;
_sb = new StringBuilderWrapper();
_sb.Initialize();
parent.__c.WaitFor("complete", ba, this, parent.__c.File.ListFilesAsync(ba,parent._starter._pfad_syslog));
this.state = 43;
return;
case 43:
this.state = 1;
_success = (Boolean) result[0];
_files = (List) result[1];
;
if (true) break;

case 1:
//if
this.state = 42;
if (_success) { 
this.state = 3;
}else {
this.state = 41;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//for
this.state = 11;
step8 = 1;
limit8 = (int) (_files.getSize()-1);
_i = (int) (0) ;
this.state = 44;
if (true) break;

case 44:
this.state = 11;
if ((step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8)) this.state = 6;
if (true) break;

case 45:
this.state = 44;
_i = ((int)(0 + _i + step8)) ;
if (true) break;

case 6:
this.state = 7;
_filename = BA.ObjectToString(_files.Get(_i));
if (true) break;

case 7:
//if
this.state = 10;
if (_filename.startsWith("UDXLog_Loggin_20")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_filesfilter.Add((Object)(_filename));
_filesize = (long) (_filesize+parent.__c.File.Size(parent._starter._pfad_syslog,_filename));
 if (true) break;

case 10:
this.state = 45;
;
 if (true) break;

case 11:
//if
this.state = 39;
if (_filesfilter.getSize()>5) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
_filesfilter.SortCaseInsensitive(parent.__c.True);
_exit_for = parent.__c.False;
_sb.Append("zu löschende Files:").Append(BA.ObjectToString(parent.__c.CRLF));
 if (true) break;

case 14:
//for
this.state = 26;
step19 = 1;
limit19 = (int) (_filesfilter.getSize()-6);
_i = (int) (0) ;
this.state = 46;
if (true) break;

case 46:
this.state = 26;
if ((step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19)) this.state = 16;
if (true) break;

case 47:
this.state = 46;
_i = ((int)(0 + _i + step19)) ;
if (true) break;

case 16:
this.state = 17;
_sb.Append(parent.__c.SmartStringFormatter("",(Object)(_i+1))+": "+parent.__c.SmartStringFormatter("",_filesfilter.Get(_i))+"").Append(BA.ObjectToString(parent.__c.CRLF));
 if (true) break;

case 17:
//if
this.state = 20;
if (_i>8 && _i<_filesfilter.getSize()-6) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
_sb.Append("......").Append(BA.ObjectToString(parent.__c.CRLF));
_exit_for = parent.__c.True;
 if (true) break;

case 20:
//if
this.state = 25;
if (_exit_for) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 25;
this.state = 26;
 if (true) break;

case 25:
this.state = 47;
;
 if (true) break;

case 26:
this.state = 27;
_sb.Append(BA.ObjectToString(parent.__c.CRLF));
_sb.Append("behalten werden:").Append(BA.ObjectToString(parent.__c.CRLF));
 if (true) break;

case 27:
//for
this.state = 30;
step29 = 1;
limit29 = (int) (_filesfilter.getSize()-1);
_z = (int) (_filesfilter.getSize()-5) ;
this.state = 48;
if (true) break;

case 48:
this.state = 30;
if ((step29 > 0 && _z <= limit29) || (step29 < 0 && _z >= limit29)) this.state = 29;
if (true) break;

case 49:
this.state = 48;
_z = ((int)(0 + _z + step29)) ;
if (true) break;

case 29:
this.state = 49;
_sb.Append(parent.__c.SmartStringFormatter("",(Object)(_z+1))+": "+parent.__c.SmartStringFormatter("",_filesfilter.Get(_z))+"").Append(BA.ObjectToString(parent.__c.CRLF));
 if (true) break;

case 30:
this.state = 31;
parent._xui.Msgbox2Async(ba,_sb.ToString(),"SysLog Files","Löschen","Abbrechen","Pfad öffnen",(Image)(parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 50;
return;
case 50:
this.state = 31;
_ret = (Integer) result[0];
;
if (true) break;

case 31:
//select
this.state = 38;
switch (BA.switchObjectToInt(_ret,B4XViewWrapper.XUI.DialogResponse_Positive,B4XViewWrapper.XUI.DialogResponse_Cancel,B4XViewWrapper.XUI.DialogResponse_Negative)) {
case 0: {
this.state = 33;
break; }
case 1: {
this.state = 35;
break; }
case 2: {
this.state = 37;
break; }
}
if (true) break;

case 33:
this.state = 38;
parent.__c.LogImpl("3524333","Positiv = Löschen",0);
_c = parent._del_sysdatein(_filesfilter);
parent._starter._toast._show(parent.__c.SmartStringFormatter("",(Object)(_c))+" SysFiles gelöscht");
parent._check_sys_files();
 if (true) break;

case 35:
this.state = 38;
parent.__c.LogImpl("3524338","Cancel = abbrechen",0);
 if (true) break;

case 37:
this.state = 38;
parent.__c.LogImpl("3524340","Negativ = Pfad",0);
parent._fx.ShowExternalDocument(parent.__c.File.GetUri(parent._starter._pfad_syslog,""));
 if (true) break;

case 38:
this.state = 39;
;
 if (true) break;

case 39:
this.state = 42;
;
 if (true) break;

case 41:
this.state = 42;
parent.__c.LogImpl("3524346","Fehler beim List der SysFile Datein",0);
 if (true) break;

case 42:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public String  _lbl_vomberg_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
_hidemap.Put((Object)("LVvb"),(Object)(2));
__c.LogImpl("31835012","vom Berg, Focus",0);
 }else {
_hidemap.Put((Object)("LVvb"),(Object)(1));
__c.LogImpl("31835015","vom Berg, NO Focus",0);
if (_checkworked_run==__c.False) { 
_checkworked("lbl_vomBerg_FocusChanged");
 };
 };
return "";
}
public String  _lbl_vomberg_textchanged(String _oldtext,String _newtext) throws Exception{
__c.LogImpl("31769473","lbl_vomBerg Cange",0);
_poscursorvom = _lbl_vomberg.getSelectionStart();
if (_newtext.length()>_oldtext.length() && _newtext.length()-_oldtext.length()<=1) { 
_servicemodul._chk_refs(_newtext,_oldtext,_lbl_vomberg);
 };
_servicemodul._executelistview_1(_lbl_vomberg.getText(),_starter._liste_berge,_listview_vberg,_gma_jn_select);
if (_newtext.length()>_oldtext.length()) { 
_lbl_vomberg.SetSelection(_poscursorvom,_poscursorvom);
 };
_loc_service._setlocstatus();
if (_lbl_vomberg.getText().length()>0) { 
_servicemodul._setsize_listview(_listview_vberg);
 }else {
_listview_vberg.setVisible(__c.False);
 };
return "";
}
public String  _lbl_zeit_focuschanged(boolean _hasfocus) throws Exception{
__c.LogImpl("31507329","lbl_Zeit_FocusChanged",0);
_test_zeit((JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Red));
return "";
}
public String  _lbl_zeit_textchanged(String _oldtext,String _newtext) throws Exception{
// While typing, insert the leading zero and ':' into the time field
if (_newtext.length()>_oldtext.length()) { 
switch (BA.switchObjectToInt(_newtext.length(),(int) (1),(int) (2),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9))) {
case 0: {
if ((double)(Double.parseDouble(_newtext))>2) { 
_lbl_zeit.setText("0"+_newtext+":");
 };
 break; }
case 1: {
if ((_lbl_zeit.getText().substring((int) (1))).equals(":") == false) { 
_lbl_zeit.setText(_newtext+":");
 };
 break; }
case 2: {
_test_zeit((JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.RGB((int) (255),(int) (102),(int) (102))));
 break; }
case 3: 
case 4: 
case 5: 
case 6: 
case 7: {
_test_zeit((JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.RGB((int) (255),(int) (102),(int) (102))));
 break; }
}
;
_lbl_zeit.SetSelection(_lbl_zeit.getText().length(),_lbl_zeit.getText().length());
 };
return "";
}
public String  _lbl_zumberg_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
_hidemap.Put((Object)("LVzb"),(Object)(2));
 }else {
_hidemap.Put((Object)("LVzb"),(Object)(1));
if (_checkworked_run==__c.False) { 
_checkworked("lbl_zumBerg_FocusChanged");
 };
 };
return "";
}

	public static class ResumableSub_ListView_vBerg_Click extends BA.ResumableSub {
		public ResumableSub_ListView_vBerg_Click(b4j.udxlog_win.b4xmainpage parent) {
			this.parent = parent;
		}
		b4j.udxlog_win.b4xmainpage parent;
		String _selectedvalue = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						Common.LogImpl("31966081","ListView_vBerg_Click",0);
						_selectedvalue = BA.ObjectToString(parent._listview_vberg.getSelectedItem());
						if (true) break;

					case 1:
						this.state = 14;
						// "-> weitere ... von GMA?" asks for more entries, "----" is a separator line
						if (_selectedvalue.startsWith("-> weitere ") && _selectedvalue.endsWith(" von GMA?")) { 
							this.state = 3;
						}
						else if (_selectedvalue.startsWith("----")) { 
							this.state = 5;
						}
						else {
							this.state = 7;
						}if (true) break;

					case 3:
						this.state = 14;
						parent._gma_jn_select = true;
						Common.LogImpl("31966086","GMA JN: "+Common.SmartStringFormatter("",(Object)(parent._gma_jn_select))+" in ListView_vBerg_Click",0);
						parent._servicemodul._executelistview_1(parent._lbl_vomberg.getText(),parent._starter._liste_berge,parent._listview_vberg,parent._gma_jn_select);
						parent._servicemodul._setsize_listview(parent._listview_vberg);
						if (true) break;

					case 5:
						this.state = 14;
						if (true) break;

					case 7:
						this.state = 8;
						parent._lbl_vomberg.setText(_selectedvalue);
						Common.Sleep(ba,this,0);
						this.state = 15;
						return;
					case 15:
						this.state = 8;
						parent._listview_vberg.setVisible(parent.__c.False);
						parent._hidemap.Put((Object)("LVvb"),(Object)(2));
						if (true) break;

					case 8:
						this.state = 13;
						if (parent._checkworked_run==parent.__c.False) { 
							this.state = 10;
						}if (true) break;

					case 10:
						this.state = 13;
						parent._checkworked("ListView_vBerg_Click");
						if (true) break;

					case 13:
						this.state = 14;
						if (true) break;

					case 14:
						this.state = -1;
						if (true) return;
					default:
						break;
				}
			}
		}
	}
public String  _listview_vberg_focuschanged(boolean focused) throws Exception{
			if (focused) { 
				_timer1.setEnabled(__c.False);
			}else {
				_timer1.setEnabled(__c.True);
			};
			return "";
	}
public String  _listview_vberg_mouseclicked(NodeWrapper.MouseEventWrapper event) throws Exception{
			Common.LogImpl("31900545","ListView_vBerg_ItemClick",0);
			event.Consume();
			_listview_vberg_click();
			return "";
	}
public String  _listview1_click() throws Exception{
		String _tmpcal = "";
		String _loctmp = "";

			Common.LogImpl("32686977","listview1 Clicked, "+BA.ObjectToString(_listview1.getSelectedItem()),0);
			_tmpcal = "";
			_loctmp = "";
			// with several calls separated by ";" only the last one is completed
			if (_lbl_call.getText().contains(";")==__c.False) { 
				_tmpcal = _lbl_call.getText();
			}else {
				_tmpcal = _lbl_call.getText().substring((int) (_lbl_call.getText().lastIndexOf(";")+1),_lbl_call.getText().length());
				_loctmp = _lbl_call.getText().substring((int) (0),_lbl_call.getText().lastIndexOf(";"))+";";
			};
			Common.LogImpl("32686989","++++",0);
			Common.LogImpl("32686990",_tmpcal,0);
			Common.LogImpl("32686991",_loctmp,0);
			Common.LogImpl("32686992","+++++",0);
			if (_tmpcal.length()>2 && _tmpcal.contains("/")) { 
				_lbl_call.setText(_loctmp+_tmpcal.substring((int) (0),_tmpcal.indexOf("/")+1)+BA.ObjectToString(_listview1.getSelectedItem()));
			}else {
				_lbl_call.setText(_loctmp+BA.ObjectToString(_listview1.getSelectedItem()));
				_varcallenter = __c.True;
				_listview1.setVisible(__c.False);
				Common.LogImpl("32687000","Visible 6: "+BA.ObjectToString(_listview1.getVisible()),0);
				if (_lbl_call.getText().contains(";")==__c.False) { 
					Common.LogImpl("32687002","aufruf aus ListView1_ItemClick",0);
					if (_lbl_call.getText().contains(";")==__c.False) { 
						if (_main._setuppage._varsetup3_fillzumberg) { 
							if (_checkwb4_running==__c.False) { 
								_checkzumberg_first();};
						};
						if (_checkworked_run==__c.False) { 
							_checkworked("ListView1_Click");};
					};
				};
			};
			_listview1.setVisible(__c.False);
			_lbl_call.SetSelection(_lbl_call.getText().length(),_lbl_call.getText().length());
			_poscursorcall = _lbl_call.getText().length();
			return "";
	}
public String  _listview1_focuschanged(boolean focused) throws Exception{
			if (focused) { 
				_timer1.setEnabled(__c.False);
			}else {
				_timer1.setEnabled(__c.True);
			};
			return "";
	}
public String  _listview1_mouseclicked(NodeWrapper.MouseEventWrapper event) throws Exception{
			event.Consume();
			_listview1_click();
			return "";
	}
public String  _loc_check() throws Exception{
		String _ort_gma = "";
		String _ort = "";
		SQL _sql1 = null;
		Map _stmp = null;
		int _c = 0;

			Common.LogImpl("35177345","Loc_Check",0);
			// colours the locator field by whether it fits the locator known for the reference
			if ((_lbl_locator_in.getText()).equals("") == false) { 
				if (_lbl_zumberg.getText().contains("/") && _lbl_zumberg.getText().contains("-")) { 
					Common.LogImpl("35177349","Potenzielle Referenz",0);
					_ort_gma = _servicemodul._ext_gma_ref(_lbl_zumberg.getText());
					_c = (int) (-1);
					if (__c.File.Exists(_starter._pfad_service,"BergePos.db")) { 
						Common.LogImpl("35177353","1",0);
						try {
						_sql1 = new SQL();
						_sql1.InitializeSQLite(_starter._pfad_service,"BergePos.db",__c.False);
						String[] _args = new String[] {"%"+_ort_gma+"%"};
						_stmp = _dbutils._executemap(_sql1,"SELECT Loc FROM Berge WHERE Berg LIKE ?",_args);
						_c = (int)(Double.parseDouble(_sql1.ExecQuerySingleResult2("SELECT count(Loc) FROM Berge WHERE Berg LIKE ?",Common.ArrayToList(_args))));
						if (_c==1) { 
							Common.LogImpl("35177360","C: "+BA.NumberToString(_c),0);
							if (_lbl_locator_in.getText().equals(BA.ObjectToString(_stmp.GetDefault((Object)("loc"),(Object)("")))) == true) { 
								Common.LogImpl("35177362","1a",0);
								_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_locator_in.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.White))));
							}else {
								Common.LogImpl("35177366","1b",0);
								_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_locator_in.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Red))));
							};
						};
						} 
						catch (Exception e23) {
							ba.setLastException(e23);
							Common.LogImpl("35177372",BA.ObjectToString(__c.LastException(ba)),0);
						};
						_sql1.Close();
					}else {
						if (_lbl_locator_in.getText().equals(BA.ObjectToString(_starter._liste_gma.Get((Object)(_ort_gma)))) == true) { 
							Common.LogImpl("35177376","2",0);
							_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_locator_in.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.White))));
						}else if(_starter._liste_gma.ContainsKey((Object)(_ort_gma))==__c.False) { 
							Common.LogImpl("35177380","3",0);
							_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_locator_in.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Red))));
						}else {
							if (_c<=1 && _c!=0) {
								Common.LogImpl("35177388","5",0);
								_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_locator_in.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Yellow))));
							}else {
								Common.LogImpl("35177384","4",0);
								_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_locator_in.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Red))));
							};
						};
					};
				};
			}else {
				_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_locator_in.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.White))));
			};
			return "";
	}
public String  _lbl_zumberg_textchanged(String oldText,String newText) throws Exception{
			Common.LogImpl("32031617","lbl_zumBerg Cange",0);
			_poscursorzum = _lbl_zumberg.getSelectionStart();
			// only a single typed character is checked for references
			if (newText.length()>oldText.length() && newText.length()-oldText.length()<=1) { 
				_servicemodul._chk_refs(newText,oldText,_lbl_zumberg);
			};
			_servicemodul._executelistview_1(_lbl_zumberg.getText(),_starter._liste_berge,_listview_zberg,_gma_jn_select);
			if (_lbl_zumberg.getText().length()>0) { 
				if (_lbl_zumberg.getText().length()>0) { 
					_servicemodul._setsize_listview(_listview_zberg);
				}else {
					_listview_zberg.setVisible(__c.False);
				};
			};
			if (_lbl_zumberg.getText().length()>5 && _lbl_zumberg.getText().contains("/") && newText.length()>oldText.length()) { 
				_loc_set();
			};
			_loc_service._setlocstatus();
			if (newText.length()>oldText.length()) { 
				_lbl_zumberg.SetSelection(_poscursorzum,_poscursorzum);};
			return "";
	}
public void  _listview_vberg_click() throws Exception{
ResumableSub_ListView_vBerg_Click rsub = new ResumableSub_ListView_vBerg_Click(this);rsub.resume(ba, null);
}
public void  _listview_zberg_click() throws Exception{
ResumableSub_ListView_zBerg_Click rsub = new ResumableSub_ListView_zBerg_Click(this);rsub.resume(ba, null);
}
public static class ResumableSub_ListView_zBerg_Click extends BA.ResumableSub {
	public ResumableSub_ListView_zBerg_Click(b4j.udxlog_win.b4xmainpage parent) {
		this.parent = parent;
	}
	b4j.udxlog_win.b4xmainpage parent;
	String _selectedvalue = "";

	@Override
	public void resume(BA ba, Object[] result) throws Exception {

		while (true) {
			switch (state) {
				case -1:
					return;

				case 0:
					this.state = 1;
					Common.LogImpl("32228225","ListView_zBerg_Click",0);
					_selectedvalue = BA.ObjectToString(parent._listview_zberg.getSelectedItem());
					if (true) break;

				case 1:
					this.state = 14;
					// "-> weitere ... von GMA?" asks for more entries, "----" is a separator line
					if (_selectedvalue.startsWith("-> weitere ") && _selectedvalue.endsWith(" von GMA?")) { 
						this.state = 3;
					}
					else if (_selectedvalue.startsWith("----")) { 
						this.state = 5;
					}
					else {
						this.state = 7;
					}if (true) break;

				case 3:
					this.state = 14;
					parent._gma_jn_select = true;
					Common.LogImpl("32228229","GMA JN: "+Common.SmartStringFormatter("",(Object)(parent._gma_jn_select))+" in ListView_zBerg_Click",0);
					parent._servicemodul._executelistview_1(parent._lbl_zumberg.getText(),parent._starter._liste_berge,parent._listview_zberg,parent._gma_jn_select);
					parent._servicemodul._setsize_listview(parent._listview_zberg);
					if (true) break;

				case 5:
					this.state = 14;
					if (true) break;

				case 7:
					this.state = 8;
					parent._lbl_zumberg.setText(_selectedvalue);
					Common.Sleep(ba,this,0);
					this.state = 15;
					return;
				case 15:
					this.state = 8;
					parent._listview_zberg.setVisible(parent.__c.False);
					parent._hidemap.Put((Object)("LVzb"),(Object)(0));
					if (true) break;

				case 8:
					this.state = 13;
					if (parent._checkworked_run==parent.__c.False) { 
						this.state = 10;
					}if (true) break;

				case 10:
					this.state = 13;
					parent._checkworked("ListView_zBerg_Click");
					if (true) break;

				case 13:
					this.state = 14;
					if (true) break;

				case 14:
					this.state = -1;
					if (true) return;
				default:
					break;
			}
		}
	}
}
public String  _listview_zberg_focuschanged(boolean focused) throws Exception{
			if (focused) { 
				_timer1.setEnabled(__c.False);
			}else {
				_timer1.setEnabled(__c.True);
			};
			return "";
	}
public String  _listview_zberg_mouseclicked(NodeWrapper.MouseEventWrapper event) throws Exception{
			Common.LogImpl("32162689","ListView_zBerg_ItemClick",0);
			event.Consume();
			_listview_zberg_click();
			return "";
	}
public void  _loc_set() throws Exception{
ResumableSub_Loc_Set rsub = new ResumableSub_Loc_Set(this);rsub.resume(ba, null);
}
// Locator of the summit typed in zumBerg (BergePos.db, GMA list, else fetched from GMA) into lbl_Locator_in;
// its TextChanged event then shows distance, map and profile (loc_service.SetLocStatus)
public static class ResumableSub_Loc_Set extends BA.ResumableSub {
public ResumableSub_Loc_Set(b4j.udxlog_win.b4xmainpage parent) {
this.parent = parent;
}
b4j.udxlog_win.b4xmainpage parent;
Map _m = null;
String _loc = "";
String _ref = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
Common.LogImpl("35242881","Loc_Set",0);
if (parent._take_loc.getChecked() && parent._lbl_zumberg.getText().length()>5) { 
this.state = 1;
_m = parent._loc_service._searchloc(parent._lbl_zumberg.getText());
_loc = BA.ObjectToString(_m.GetDefault((Object)("loc"),(Object)("")));
_ref = parent._servicemodul._ext_gma_ref(parent._lbl_zumberg.getText());
}if (true) break;

case 1:
this.state = 3;
if ((_loc).equals("") && (_ref).equals("") == false) { 
Common.WaitFor("complete", ba, this, parent._get_gma_refs._singlereftodb(_ref));
this.state = 2;
return;
}if (true) break;

case 2:
this.state = 3;
_m = parent._loc_service._searchloc(parent._lbl_zumberg.getText());
_loc = BA.ObjectToString(_m.GetDefault((Object)("loc"),(Object)("")));
if (true) break;

case 3:
this.state = -1;
if ((_loc).equals("") == false) { 
parent._lbl_locator_in.setText(_loc);
}if (true) break;

            }
        }
    }
}
public String  _joinids(List _ids) throws Exception{
StringBuilderWrapper _sb = null;
int _i = 0;
// the entries comma-separated, for "id IN (...)"
_sb = new StringBuilderWrapper();
_sb.Initialize();
for (_i = 0; _i < _ids.getSize(); _i++) {
if (_sb.getLength()>0) { 
_sb.Append(",");};
_sb.Append(BA.ObjectToString(_ids.Get(_i)));
}
;
return _sb.ToString();
}
public List  _jsonrows(String _json) throws Exception{
JSONParser _parser = null;
// a LogView_Request_JSONBatch answer of one file: the list of its rows, each a map column -> value
_parser = new JSONParser();
_parser.Initialize(_json);
return _parser.NextArray();
}
public String  _mergen_fin() throws Exception{
// merge_service raises Mergen_Fin with its success flag; callSub calls this sub without it
__c.LogImpl("35963393","Mergen_Fin",0);
_xui.MsgboxAsync(ba,"Zusammenfügen beendet:"+__c.CRLF+__c.File.Combine(_merge_service._mergephat,_merge_service._mergefile),"Merge");
return "";
}
public String  _openclient(String _host,int _timeoutms) throws Exception{
// closes the open connection and connects the client anew; the caller waits for client_connected
_disconnect();
_client.Initialize("client");
_client.Connect(ba,_host,_port,_timeoutms);
return "";
}
public void  _q_downloadnew(String _ver,String _pfad) throws Exception{
ResumableSub_Q_DownloadNew rsub = new ResumableSub_Q_DownloadNew(this,_ver,_pfad);
rsub.resume(ba, null);
}
// Offers the version found by the version check, downloads it with a progress bar (TrackProgress)
// and starts it (Windows installer, Install_ProcessCompleted ends the program) or tells where the new Jar is
public static class ResumableSub_Q_DownloadNew extends BA.ResumableSub {
public ResumableSub_Q_DownloadNew(b4j.udxlog_win.b4xmainpage parent,String _ver,String _pfad) {
this.parent = parent;
this._ver = _ver;
this._pfad = _pfad;
}
b4j.udxlog_win.b4xmainpage parent;
String _ver;
String _pfad;
Object _sf = null;
int _result = 0;
httpjob _j = null;
boolean[] _stop = null;
String _ziel = "";
String _datei = "";
File.OutputStreamWrapper _out = null;
anywheresoftware.b4j.objects.Shell _shl = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_sf = parent._xui.Msgbox2Async(ba,"Die Version "+_ver+" ist verfügbar."+parent.__c.CRLF+"Jetzt herunterladen und installieren?","Update","Ja","","Nein",(Image)(parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, _sf);
this.state = 8;
return;
case 8:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 7;
if (_result==B4XViewWrapper.XUI.DialogResponse_Positive) { 
this.state = 2;
}if (true) break;

case 2:
this.state = 3;
_j = new httpjob();
_j._initialize(ba,"",parent);
_j._download(_pfad);
_stop = new boolean[]{parent.__c.False};
parent._servicemodul._progdiagbar("Download Version "+_ver,(long) (0),parent._root);
parent._trackprogress(_j,_stop,parent._httputils2service._taskcounter);
parent.__c.WaitFor("jobdone", ba, this, _j);
this.state = 9;
return;
case 9:
this.state = 3;
_j = (httpjob) result[0];
_stop[(int) (0)] = parent.__c.True;
parent._servicemodul._progdiagbar_off();
if (true) break;

case 3:
this.state = 7;
if (_j._success) { 
this.state = 5;
}else {
this.state = 4;
}if (true) break;

case 4:
this.state = 7;
parent.__c.LogImpl("36619137","Download Fehler: "+_j._errormessage,0);
parent._xui.MsgboxAsync(ba,"Download fehlgeschlagen:"+parent.__c.CRLF+_j._errormessage,"Update");
_j._release();
if (true) break;

case 5:
this.state = 7;
_ziel = parent.__c.File.DirData("UDXLog_Win");
_datei = parent.__c.File.GetName(_pfad);
_out = parent.__c.File.OpenOutput(_ziel,_datei,parent.__c.False);
parent.__c.File.Copy2((java.io.InputStream)(_j._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
_j._release();
if ((parent._main._systyp).equals("exe")) { 
_shl = new anywheresoftware.b4j.objects.Shell();
_shl.Initialize("Install",parent.__c.File.Combine(_ziel,_datei),parent.__c.ArrayToList(new Object[]{}));
_shl.Run(ba,(long) (-1));
}else {
parent._xui.MsgboxAsync(ba,"Die neue Version wurde gespeichert:"+parent.__c.CRLF+parent.__c.File.Combine(_ziel,_datei)+parent.__c.CRLF+"Bitte UDXLog beenden und die neue Version starten.","Update");
};
if (true) break;

case 7:
this.state = -1;
if (true) break;

            }
        }
    }
}
public String  _rapport(String _mode) throws Exception{
String _band = "";
// default reports of the mode: 59 for FM/SSB, else 599; a sent contest number (longer than 3) stays
__c.LogImpl("34980737","Rapport, "+_mode,0);
_band = BA.ObjectToString(((_mode.equals("FM") || _mode.equals("SSB"))?(Object)(("59")):(Object)(("599"))));
if (_lbl_send.getText().length()<=3) { 
_lbl_send.setText(_band);};
_lbl_recive.setText(_band);
_rapportoldmode = _mode;
return "";
}
public String  _saveqso() throws Exception{
String _datei = "";
String _datum = "";
String _kommentar = "";
String _band = "";
String _mode = "";
String _qsl = "";
String _qsldatum = "";
String[] _calls = null;
String _call = "";
String _extcall = "";
String _sqltext = "";
boolean _auto = false;
int _i = 0;
long _now = 0L;
b4j.udxlog_win.main._mymessage _mm = null;
__c.LogImpl("33997697","SaveQSO",0);
try { 
_datei = _servicemodul._gendateiname();
// the log of the current period; opened again when the period (file) has changed
if (_starter._sql_t.IsInitialized()==__c.False || (_starter._sql_t_datei).equals(_datei)==__c.False) { 
if (_starter._sql_t.IsInitialized()) { 
_starter._sql_t.Close();};
_starter._sql_t.InitializeSQLite(_main._setuppage._varlogpfad,_datei,__c.True);
_starter._sql_t_datei = _datei;
};
if (_dbutils._dbtableexists(_starter._sql_t,"log")==__c.False) { 
_starter._sql_t.ExecNonQuery(_starter._tablegenquery);};
// values as LogEdit's Save_Single writes them: date yyyymmdd, comment, locator and name as tags in Kommentar
if (_servicemodul._testdate(_lbl_datum.getText())) { 
_datumsplit = __c.Regex.Split("\\"+_starter._vardatumtrenn,_lbl_datum.getText());
_datum = _datumsplit[_starter._vardatumposy]+_datumsplit[_starter._vardatumposm]+_datumsplit[_starter._vardatumposd];
}else {
_datum = _lbl_datum.getText();
};
if ((_lbl_bemerkung.getText()).equals("") == false) { 
_kommentar = "<comment:"+BA.NumberToString(_lbl_bemerkung.getText().length())+">"+_lbl_bemerkung.getText();};
if ((_lbl_locator_in.getText()).equals("") == false) { 
_kommentar = _kommentar+"<gridsquare:"+BA.NumberToString(_lbl_locator_in.getText().length())+">"+_lbl_locator_in.getText();};
if ((_box_name.getText()).equals("") == false) { 
_kommentar = _kommentar+"<name:"+BA.NumberToString(_box_name.getText().length())+">"+_box_name.getText();};
if (_lbl_qrg.getVisible()) { 
_band = _lbl_qrg.getText().replace(",",".");
}else if (_spinner1.getSelectedIndex()>=0) { 
_band = BA.ObjectToString(_spinner1.getItems().Get(_spinner1.getSelectedIndex()));};
if (_spinner2.getSelectedIndex()>=0) { 
_mode = BA.ObjectToString(_spinner2.getItems().Get(_spinner2.getSelectedIndex()));};
if (_spn_qsl_s.getSelectedIndex()>=0) { 
_qsl = BA.ObjectToString(_spn_qsl_s.getItems().Get(_spn_qsl_s.getSelectedIndex())).toUpperCase();
if (_qsl.contains(";")) { 
_qsl = _qsl.substring((int) (0),_qsl.indexOf(";"));};
_qsl = _qsl.trim();};
_now = __c.DateTime.getNow();
if ((_qsl).equals("Y") || (_qsl).equals("Y_C")) { 
_qsldatum = BA.ObjectToString(_servicemodul._datum_ymd("").Get((Object)("Date")));};
// with the automatic call list every logged call counts (calls.db, list from 5 QSOs on)
_auto = BA.ObjectToString(_main._setuppage._kvs._setupkey.GetDefault((Object)("Setup_Pos_CallListe"),(Object)("Intern"))).equals("Auto");
if (_auto) { 
_starter._sql_calls.InitializeSQLite(_starter._pfad_service,"calls.db",__c.True);};
// one record per call (several calls are separated by ";")
_calls = __c.Regex.Split(";",_lbl_call.getText());
for (_i = 0; _i < _calls.length; _i++) {
_call = _calls[_i].trim();
if ((_call).equals("") == false) { 
_sqltext = "INSERT INTO log (Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar, GMA_Upload, QSL_SND, QSL_SND_Date, QSL_RCV) VALUES ('"+_datum.replace("'","''")+"','"+_lbl_zeit.getText().replace("'","''")+"','"+_call.replace("'","''")+"','"+_lbl_send.getText().replace("'","''")+"','"+_lbl_recive.getText().replace("'","''")+"','"+_band.replace("'","''")+"','"+_mode.replace("'","''")+"','"+_lbl_vomberg.getText().replace("'","''")+"','"+_lbl_zumberg.getText().replace("'","''")+"','"+_kommentar.replace("'","''")+"','','"+_qsl.replace("'","''")+"','"+_qsldatum+"','')";
__c.LogImpl("33997750","Query: "+_sqltext,0);
_starter._sql_t.ExecNonQuery(_sqltext);
// the same record for the connected remote UDXLog (its WriteSingle)
_mm = new b4j.udxlog_win.main._mymessage();
_mm.Initialize();
_mm.DatenL.Initialize();
_mm.DatenM.Initialize();
_mm.Befehl = "WriteSingle";
_mm.DatenS = _sqltext;
_mm.DatenM.Put((Object)("Datei"),(Object)(_datei));
_senddata(_ser.ConvertObjectToBytes((Object)(_mm)));
if (_auto) { 
_extcall = _servicemodul._getcall(_call);
_call = _extcall.equals("") ? _call.toUpperCase() : _extcall.toUpperCase();
_starter._sql_calls.ExecNonQuery2("INSERT OR IGNORE INTO Calls VALUES (?, ?, 0, 0)",__c.ArrayToList(new Object[]{(Object)(_call),(Object)(_now)}));
_starter._sql_calls.ExecNonQuery2("UPDATE Calls SET Counter = Counter + 1, LastHeard = ? WHERE Call = ?",__c.ArrayToList(new Object[]{(Object)(_now),(Object)(_call)}));
if (_starter._liste2.IndexOf((Object)(_call))<0 && Double.parseDouble(_starter._sql_calls.ExecQuerySingleResult2("SELECT Counter FROM Calls WHERE Call = ?",__c.ArrayToList(new Object[]{(Object)(_call)})))>=5) { 
_starter._liste2.Add((Object)(_call));};
};
};
}
;
if (_auto) { 
_starter._sql_calls.Close();};
// name, locator and QSL of a single call are remembered as the setup says
if (_lbl_call.getText().contains(";")==__c.False) { 
_call = _lbl_call.getText().trim();
if (_main._setuppage._varsetup3_save_namen && (_box_name.getText()).equals("") == false) { 
_service_zusatz_info._save_z_info("Name",_call,_box_name.getText());
};
if ((_lbl_locator_in.getText()).equals("") == false && _main._setuppage._varsetup3_save_locator) { 
_service_zusatz_info._save_z_info("Locator",_call,_lbl_locator_in.getText());
};
if (_main._setuppage._varsetup3_save_qsl && ((_qsl).equals("-") || (_qsl).equals("C"))) { 
_service_zusatz_info._save_z_info("QSL",_call,_qsl);
};
};
_starter._toast._show("QSO gespeichert: "+_lbl_call.getText());
// the saved QSO is not put into the shadow list by the clearing
_varsavecalls = __c.False;
_varclearaftersafe = __c.True;
_btn_clear_click();
_lbl_call.RequestFocus();
} 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("33997797","SaveQSO Fehler: "+BA.ObjectToString(__c.LastException(ba)),0);
_xui.MsgboxAsync(ba,BA.ObjectToString(__c.LastException(ba)),"QSO nicht gespeichert");
};
return "";
}

	public void _get_z_info_fin(String _calls) throws Exception {
	}

	public String _senddata(byte[] _message) throws Exception {
		anywheresoftware.b4a.keywords.Common.LogImpl("35767169","Send Data",0);
		if (_connected) { 
			_astream.Write(_message);};
		return "";
	}

	public String _spinner1_setcol(Object _value) throws Exception {
		anywheresoftware.b4a.keywords.Common.LogImpl("34587521","Spinner1_SetCol",0);
		if (_value!= null){
			switch (BA.switchObjectToInt(_value,"2m","70cm","23cm","13cm")) {
			case 0:
				_lbl_band_col.setTextColor(_fx.Colors.Blue);
				 break;
			case 1:
				_lbl_band_col.setTextColor(_fx.Colors.Red);
				 break;
			case 2:
				_lbl_band_col.setTextColor(_fx.Colors.Yellow);
				 break;
			case 3:
				_lbl_band_col.setTextColor(_fx.Colors.Magenta);
				 break;
			default:
				_lbl_band_col.setTextColor(_fx.Colors.Gray);
				 break;
			}
		}
		return "";
	}

	public String _spinner1_update() throws Exception {
		String _org = "";
		String _value = "";
		String _key = "";
		anywheresoftware.b4a.keywords.Common.LogImpl("34456449",BA.ObjectToString("Spinner1_Update"),0);
		_org = "";
		if (_spinner1.getSelectedIndex()>=0) { 
			_org = BA.ObjectToString(_spinner1.getItems().Get(_spinner1.getSelectedIndex()));};
		anywheresoftware.b4a.keywords.Common.LogImpl("34456457","Org: "+_org,0);
		_spinner1.getItems().Clear();
		_value = "";
		// every band switched on in the setup ("1") becomes an item
		final BA.IterableList group6 = _main._setuppage._kvs._setupkey.Keys();
		final int groupLen6 = group6.getSize()
;for (int index6 = 0;index6 < groupLen6 ;index6++ ){
			_key = BA.ObjectToString(group6.Get(index6));
			if (_key.contains("Band_")) { 
				_value = BA.ObjectToString(_main._setuppage._kvs._setupkey.Get((Object)(_key)));
				switch (BA.switchObjectToInt(_key,"Band_2m","Band_70cm","Band_23cm","Band_13cm","Band_9cm","Band_6cm","Band_3cm","Band_1,2cm","Band_6mm","Band_4mm","Band_6m","Band_4m","Band_10m","Band_12m","Band_15m","Band_17m","Band_20m","Band_30m","Band_40m","Band_60m","Band_80m","Band_160m")) {
				case 0:
					if ((_value).equals(BA.NumberToString(1))) { 
						_spinner1.getItems().Add("2m");};
					break;
				case 1:
					if ((_value).equals(BA.NumberToString(1))) { 
						_spinner1.getItems().Add("70cm");};
					break;
				case 2:
					if ((_value).equals(BA.NumberToString(1))) { 
						_spinner1.getItems().Add("23cm");};
					break;
				case 3:
					if ((_value).equals(BA.NumberToString(1))) { 
						_spinner1.getItems().Add("13cm");};
					break;
				case 4:
					if ((_value).equals(BA.NumberToString(1))) { 
						_spinner1.getItems().Add("9cm");};
					break;
				case 5:
					if ((_value).equals(BA.NumberToString(1))) { 
						_spinner1.getItems().Add("6cm");};
					break;
				case 6:
					if ((_value).equals(BA.NumberToString(1))) { 
						_spinner1.getItems().Add("3cm");};
					break;
				case 7:
					if ((_value).equals(BA.NumberToString(1))) { 
						_spinner1.getItems().Add("1,2cm");};
					break;
				case 8:
					if ((_value).equals(BA.NumberToString(1))) { 
						_spinner1.getItems().Add("6mm");};
					break;
				case 9:
					if ((_value).equals(BA.NumberToString(1))) { 
						_spinner1.getItems().Add("4mm");};
					break;
				case 10:
					if ((_value).equals(BA.NumberToString(1))) { 
						_spinner1.getItems().Add("6m");};
					break;
				case 11:
					if ((_value).equals(BA.NumberToString(1))) { 
						_spinner1.getItems().Add("4m");};
					break;
				case 12:
					if ((_value).equals(BA.NumberToString(1))) { 
						_spinner1.getItems().Add("10m");};
					break;
				case 13:
					if ((_value).equals(BA.NumberToString(1))) { 
						_spinner1.getItems().Add("12m");};
					break;
				case 14:
					if ((_value).equals(BA.NumberToString(1))) { 
						_spinner1.getItems().Add("15m");};
					break;
				case 15:
					if ((_value).equals(BA.NumberToString(1))) { 
						_spinner1.getItems().Add("17m");};
					break;
				case 16:
					if ((_value).equals(BA.NumberToString(1))) { 
						_spinner1.getItems().Add("20m");};
					break;
				case 17:
					if ((_value).equals(BA.NumberToString(1))) { 
						_spinner1.getItems().Add("30m");};
					break;
				case 18:
					if ((_value).equals(BA.NumberToString(1))) { 
						_spinner1.getItems().Add("40m");};
					break;
				case 19:
					if ((_value).equals(BA.NumberToString(1))) { 
						_spinner1.getItems().Add("60m");};
					break;
				case 20:
					if ((_value).equals(BA.NumberToString(1))) { 
						_spinner1.getItems().Add("80m");};
					break;
				case 21:
					if ((_value).equals(BA.NumberToString(1))) { 
						_spinner1.getItems().Add("160m");};
					break;
				}
			};
		}
;
		// no band switched on: fall back to the default bands
		if (_spinner1.getItems().getSize()<=0) { 
			_spinner1.getItems().AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"2m","70cm","23cm","13cm"}));};
		if (_spinner1.getItems().IndexOf((Object)(_org))>=0) { 
			_spinner1.setSelectedIndex(_spinner1.getItems().IndexOf((Object)(_org)));};
		_main._page_logedit._spinner1_e.getItems().Clear();
		_main._page_logedit._spinner1_e.getItems().AddAll(_spinner1.getItems());
		return "";
	}

	public void _spinner1_valuechanged(final Object _value) throws Exception{
ResumableSub_Spinner1_ValueChanged rsub = new ResumableSub_Spinner1_ValueChanged(this,_value);
rsub.resume(ba, null);
}
public static class ResumableSub_Spinner1_ValueChanged extends BA.ResumableSub {
public ResumableSub_Spinner1_ValueChanged(b4xmainpage parent,Object _value) {
this.parent = parent;
this._value = _value;
}
b4xmainpage parent;
Object _value;
String _newrst = "";
String _rst_send_old = "";
anywheresoftware.b4a.objects.collections.Map _werte = null;
String _rst_check = "";
String _spinner2_value = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._spinner1_setcol(_value);
parent._loc_service._setlocstatus();
if (true) break;

case 1:
this.state = 18;
// contest mode: the sent report gets the next serial number for this band
if (parent._contestmode==(byte)(1)) { 
this.state = 3;
};
if (true) break;

case 3:
this.state = 4;
_newrst = "";
_rst_send_old = parent._lbl_send.getText();
parent._checkcontestnummer();
anywheresoftware.b4a.keywords.Common.WaitFor("checkcontestnummer_fin", ba, this, null);
this.state = 24;
return;
case 24:
this.state = 4;
_werte = (anywheresoftware.b4a.objects.collections.Map) result[0];
;
_rst_check = BA.ObjectToString(_werte.GetDefault(_value,(Object)(0)));
_spinner2_value = BA.ObjectToString(parent._spinner2.getItems().Get(parent._spinner2.getSelectedIndex()));
if (true) break;

case 4:
this.state = 17;
if ((_spinner2_value.toUpperCase()).equals("FM") || (_spinner2_value.toUpperCase()).equals("SSB")) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
_newrst = "59"+anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_rst_check)+1,3,(int) (0));
if (true) break;

case 7:
this.state = 10;
if (_rst_send_old.length()>5) { 
this.state = 9;
;}if (true) break;

case 9:
this.state = 10;
_newrst = _newrst+_rst_send_old.substring((int) (5));
 if (true) break;

case 10:
this.state = 17;
;
 if (true) break;

case 12:
this.state = 13;
_newrst = "599"+anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_rst_check)+1,3,(int) (0));
if (true) break;

case 13:
this.state = 16;
if (_rst_send_old.length()>6) { 
this.state = 15;
;}if (true) break;

case 15:
this.state = 16;
_newrst = _newrst+_rst_send_old.substring((int) (6));
 if (true) break;

case 16:
this.state = 17;
;
 if (true) break;

case 17:
this.state = 18;
;
parent._lbl_send.setText(_newrst);
 if (true) break;

case 18:
this.state = 23;
;
if (true) break;

case 23:
this.state = -1;
if (parent._checkworked_run==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 20;
}if (true) break;

case 20:
this.state = -1;
parent._checkworked("Spinner1_ValueChanged");
 if (true) break;

            }
        }
    }
}
public void _checkcontestnummer_fin(anywheresoftware.b4a.objects.collections.Map _werte) throws Exception{
}
public String _spinner2_valuechanged(Object _value) throws Exception {
_rapport(BA.ObjectToString(_value));
return "";
}
public String _spn_qsl_s_itemclick(int _position,Object _value) throws Exception {
if (_change_auto==anywheresoftware.b4a.keywords.Common.False && (_value).equals((Object)("")) == false) { 
_change_user_qsl = anywheresoftware.b4a.keywords.Common.True;};
return "";
}
public Common.ResumableSubWrapper _sucheserver() throws Exception{
ResumableSub_SucheServer rsub = new ResumableSub_SucheServer(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_SucheServer extends BA.ResumableSub {
public ResumableSub_SucheServer(b4xmainpage parent) {
this.parent = parent;
}
b4xmainpage parent;
b4xmainpage._ip_kvs _ip_map = null;
anywheresoftware.b4a.objects.collections.List _ip_liste = null;
int _z = 0;
boolean _success = false;
main._mymessage _mm_out = null;
boolean[] _stoptimeout = null;
main._mymessage _mm_in = null;
int step9;
int limit9;
int step17;
int limit17;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;

case 0:
this.state = 1;
parent._varsucheserver = anywheresoftware.b4a.keywords.Common.True;
_ip_map = new b4xmainpage._ip_kvs();
_ip_map.Initialize();
_ip_liste = new anywheresoftware.b4a.objects.collections.List();
_ip_liste.Initialize();
if (true) break;

case 1:
// use the saved address list if there is one, otherwise try myipbase+1..255
this.state = 10;
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._starter._pfad_service,"IP_Remote_Liste.udx")) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 10;
_ip_liste = new anywheresoftware.b4a.objects.collections.List();
_ip_liste.setObject((java.util.List)(parent._ser.ConvertBytesToObject(anywheresoftware.b4a.keywords.Common.File.ReadBytes(parent._starter._pfad_service,"IP_Remote_Liste.udx"))));
 if (true) break;

case 5:
this.state = 6;
if (true) break;

case 6:
this.state = 9;
step9 = 1;
limit9 = (int) (255);
_z = (int) (1) ;
this.state = 31;
if (true) break;

case 31:
this.state = 9;
if ((step9 > 0 && _z <= limit9) || (step9 < 0 && _z >= limit9)) this.state = 8;
if (true) break;

case 32:
this.state = 31;
_z = ((int)(0 + _z + step9)) ;
if (true) break;

case 8:
this.state = 32;
_ip_map = new b4xmainpage._ip_kvs();
_ip_map.IP = parent._myipbase+BA.NumberToString(_z);
_ip_map.Found = anywheresoftware.b4a.keywords.Common.False;
_ip_liste.Add((Object)(_ip_map));
if (true) break;

case 9:
this.state = 10;
;
if (true) break;

case 10:
// addresses found before are tried first
this.state = 11;
_ip_liste.SortTypeCaseInsensitive("Found",anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 11:
this.state = 24;
step17 = 1;
limit17 = (int) (_ip_liste.getSize()-1);
_z = (int) (0) ;
this.state = 33;
if (true) break;

case 33:
this.state = 24;
if ((step17 > 0 && _z <= limit17) || (step17 < 0 && _z >= limit17)) this.state = 13;
if (true) break;

case 34:
this.state = 33;
_z = ((int)(0 + _z + step17)) ;
if (true) break;

case 13:
this.state = 14;
_ip_map = new b4xmainpage._ip_kvs();
_ip_map.Initialize();
_ip_map = (b4xmainpage._ip_kvs)(_ip_liste.Get(_z));
parent._lblconnect.setText("Test IP:");
parent._txtip.setText(_ip_map.IP);
parent._txtip.setEditable(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._connecttoserver_suche(_ip_map.IP));
this.state = 35;
return;
case 35:
this.state = 14;
_success = (Boolean) result[0];
;
anywheresoftware.b4a.keywords.Common.LogImpl("36422561",BA.ObjectToString(_success),0);
if (true) break;

case 14:
this.state = 23;
if (_success) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
parent._astream.InitializePrefix(ba,parent._client.getInputStream(),anywheresoftware.b4a.keywords.Common.False,parent._client.getOutputStream(),"astream");
parent._updatestate(anywheresoftware.b4a.keywords.Common.True);
_mm_out = new main._mymessage();
_mm_out.Initialize();
_mm_out.DatenL.Initialize();
_mm_out.DatenM.Initialize();
_mm_out.Befehl = "Info_Request";
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
_stoptimeout = new boolean[(int) (1)];
 {
int d0 = _stoptimeout.length;
for (int i0 = 0;i0 < d0;i0++) {
_stoptimeout[i0] = anywheresoftware.b4a.keywords.Common.False;
}
}
;
parent._tasktimeout((int) (5000),_stoptimeout);
anywheresoftware.b4a.keywords.Common.WaitFor("info_returns", ba, this, null);
this.state = 36;
return;
case 36:
this.state = 17;
_mm_in = (main._mymessage) result[0];
;
 if (true) break;

case 17:
this.state = 22;
if (_mm_in.Success) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 19:
this.state = 22;
_ip_map.Found = anywheresoftware.b4a.keywords.Common.True;
_ip_map.Timestamp = DateTime.getNow();
_ip_liste.RemoveAt(_z);
_ip_liste.InsertAt(_z,(Object)(_ip_map));
// server answered: leave the loop
this.state = 24;
if (true) break;

case 21:
this.state = 22;
parent._updatestate(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 22:
this.state = 23;
;
if (true) break;

case 23:
this.state = 34;
;
 if (true) break;

case 24:
this.state = 25;
anywheresoftware.b4a.keywords.Common.File.WriteBytes(parent._starter._pfad_service,"IP_Remote_Liste.udx",parent._ser.ConvertObjectToBytes(_ip_liste.getObject()));
parent._varsucheserver = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("36422593","SucheServer Beendet",0);
if (true) break;

case 25:
this.state = 30;
if (_success) { 
this.state = 27;
}else {
this.state = 29;
}if (true) break;

case 27:
this.state = 30;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,parent,"SucheServer_Fin",anywheresoftware.b4a.keywords.Common.True,(Object)(_ip_map.IP));
 if (true) break;

case 29:
this.state = 30;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,parent,"SucheServer_Fin",anywheresoftware.b4a.keywords.Common.False,(Object)(""));
 if (true) break;

case 30:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public void _syncdateien(anywheresoftware.b4a.objects.collections.Map _dateien) throws Exception{
ResumableSub_SyncDateien rsub = new ResumableSub_SyncDateien(this,_dateien);
rsub.resume(ba, null);
}
public static class ResumableSub_SyncDateien extends BA.ResumableSub {
public ResumableSub_SyncDateien(b4xmainpage parent,anywheresoftware.b4a.objects.collections.Map _dateien) {
this.parent = parent;
this._dateien = _dateien;
}
b4xmainpage parent;
anywheresoftware.b4a.objects.collections.Map _dateien;
main._mymessage _mm_out = null;
anywheresoftware.b4a.objects.collections.Map _m_tmp = null;
anywheresoftware.b4a.objects.collections.Map _newold = null;
String _k = "";
String _dateiname = "";
anywheresoftware.b4j.objects.SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
main._mymessage _mm_in_batch = null;
String _json_in = "";
anywheresoftware.b4j.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _rootlist = null;
anywheresoftware.b4a.objects.collections.Map _col = null;
main._mymessage _mm_in_idbatch = null;
anywheresoftware.b4a.objects.collections.Map _m_tobatch = null;
anywheresoftware.b4a.objects.collections.List _l_in_ids = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _l_tmp_rs = null;
anywheresoftware.b4a.objects.collections.List _l_tmp_out = null;
int _z = 0;
String[] _val_2 = null;
BA.IterableList group9;
int index9;

// Files both sides have: records missing on the remote side are sent (WriteBatch_All), records missing here are
// fetched by ID; files only the remote side has are fetched completely and created here. Ends with SyncDatein_Fin.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.__c.LogImpl("36291457","SyncDateien",0);
_mm_out = new main._mymessage();
_mm_out.Initialize();
_mm_out.DatenL.Initialize();
_m_tmp = new anywheresoftware.b4a.objects.collections.Map();
_m_tmp.Initialize();
_newold = new anywheresoftware.b4a.objects.collections.Map();
_newold.Initialize();
_m_tobatch = new anywheresoftware.b4a.objects.collections.Map();
_m_tobatch.Initialize();
parent._counterprogress = 0;
group9 = _dateien.Keys();
for (index9 = 0; index9 < group9.getSize(); index9++) {
_k = BA.ObjectToString(group9.Get(index9));
if (_k.startsWith("Datei_")) { 
_dateiname = BA.ObjectToString(_dateien.Get((Object)(_k)));
if (parent.__c.File.Exists(parent._main._setuppage._varlogpfad,_dateiname)) { 
_m_tmp.Put((Object)(_dateiname),(Object)("SELECT id FROM Log"));
}else {
_newold.Put((Object)(_dateiname),(Object)("SELECT * FROM Log"));
};
};
}
;
if (true) break;

case 1:
this.state = 3;
if (_m_tmp.getSize()>0) { 
_mm_out.Befehl = "LogView_Request_JSONBatch";
_mm_out.DatenM = _m_tmp;
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
parent.__c.WaitFor("logview_request_jsonbatch_fin", ba, this, null);
this.state = 2;
return;
}if (true) break;

case 2:
this.state = 3;
_mm_in_idbatch = (main._mymessage) result[0];
group9 = _mm_in_idbatch.DatenM.Keys();
for (index9 = 0; index9 < group9.getSize(); index9++) {
_dateiname = BA.ObjectToString(group9.Get(index9));
_json_in = BA.ObjectToString(_mm_in_idbatch.DatenM.Get((Object)(_dateiname)));
_rootlist = parent._jsonrows(_json_in);
_l_in_ids = new anywheresoftware.b4a.objects.collections.List();
_l_in_ids.Initialize();
for (_i = 0; _i < _rootlist.getSize(); _i++) {
_col = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_rootlist.Get(_i)));
_l_in_ids.Add((Object)(BA.NumberToString((long) (BA.ObjectToNumber(_col.Get((Object)("id")))))));
}
;
parent._sql_i.Close();
parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad,_dateiname,parent.__c.False);
// local records the remote side lacks
_l_tmp_rs = new anywheresoftware.b4a.objects.collections.List();
_l_tmp_rs.Initialize2(parent._dbutils._executememorytable(parent._sql_i,"SELECT * FROM Log WHERE id NOT IN ("+parent._joinids(_l_in_ids)+")",(String[])(parent.__c.Null),(int) (0)));
_l_tmp_out = new anywheresoftware.b4a.objects.collections.List();
_l_tmp_out.Initialize();
for (_z = 0; _z < _l_tmp_rs.getSize(); _z++) {
_val_2 = (String[])(_l_tmp_rs.Get(_z));
_l_tmp_out.Add((Object)("INSERT INTO log (ID , Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar, GMA_Upload, QSL_SND, QSL_SND_Date, QSL_RCV ) VALUES ("+_val_2[(int) (0)]+",'"+ResumableSub_syncDB.sqlValue(_val_2[(int) (1)])+"','"+ResumableSub_syncDB.sqlValue(_val_2[(int) (2)])+"','"+ResumableSub_syncDB.sqlValue(_val_2[(int) (3)])+"','"+ResumableSub_syncDB.sqlValue(_val_2[(int) (4)])+"','"+ResumableSub_syncDB.sqlValue(_val_2[(int) (5)])+"','"+ResumableSub_syncDB.sqlValue(_val_2[(int) (6)])+"','"+ResumableSub_syncDB.sqlValue(_val_2[(int) (7)])+"','"+ResumableSub_syncDB.sqlValue(_val_2[(int) (8)])+"','"+ResumableSub_syncDB.sqlValue(_val_2[(int) (9)])+"','"+ResumableSub_syncDB.sqlValue(_val_2[(int) (10)])+"','"+ResumableSub_syncDB.sqlValue(_val_2[(int) (11)])+"','"+ResumableSub_syncDB.sqlValue(_val_2[(int) (12)])+"','"+ResumableSub_syncDB.sqlValue(_val_2[(int) (13)])+"','"+ResumableSub_syncDB.sqlValue(_val_2[(int) (14)])+"')"));
}
;
if (_l_tmp_out.getSize()>0) { 
_m_tobatch.Put((Object)(_dateiname),(Object)(_l_tmp_out.getObject()));};
// remote records this side lacks
_rs = parent._sql_i.ExecQuery("SELECT id FROM Log");
while (_rs.NextRow()) {
int _pos = _l_in_ids.IndexOf((Object)(_rs.GetString2((int) (0))));
if (_pos>=0) { 
_l_in_ids.RemoveAt(_pos);};
}
;
_rs.Close();
if (_l_in_ids.getSize()>0) { 
_newold.Put((Object)(_dateiname),(Object)("SELECT * FROM Log WHERE id IN ("+parent._joinids(_l_in_ids)+")"));
};
parent._counterprogress = parent._counterprogress+parent._counterprogressinc;
parent._progbarsync.setProgress(parent._counterprogress);
}
;
parent._sql_i.Close();
if (true) break;

case 3:
this.state = 5;
if (_newold.getSize()>0) { 
_mm_out.Initialize();
_mm_out.DatenL.Initialize();
_mm_out.Befehl = "LogView_Request_JSONBatch";
_mm_out.DatenM = _newold;
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
parent.__c.WaitFor("logview_request_jsonbatch_fin", ba, this, null);
this.state = 4;
return;
}if (true) break;

case 4:
this.state = 5;
_mm_in_batch = (main._mymessage) result[0];
group9 = _mm_in_batch.DatenM.Keys();
for (index9 = 0; index9 < group9.getSize(); index9++) {
_dateiname = BA.ObjectToString(group9.Get(index9));
parent._sql_i.Close();
parent._sql_i.InitializeSQLite(parent._main._setuppage._varlogpfad,_dateiname,parent.__c.True);
if (parent._dbutils._dbtableexists(parent._sql_i,"log")==parent.__c.False) { 
parent._sql_i.ExecNonQuery(parent._starter._tablegenquery);};
_json_in = BA.ObjectToString(_mm_in_batch.DatenM.Get((Object)(_dateiname)));
_rootlist = parent._jsonrows(_json_in);
for (_i = 0; _i < _rootlist.getSize(); _i++) {
_col = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_rootlist.Get(_i)));
parent._sql_i.ExecNonQuery2("INSERT OR REPLACE INTO log (id, Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar, GMA_Upload, QSL_SND, QSL_SND_Date, QSL_RCV) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",parent.__c.ArrayToList(new Object[]{_col.Get((Object)("id")),_col.Get((Object)("Datum")),_col.Get((Object)("Zeit")),_col.Get((Object)("Call")),_col.Get((Object)("Send")),_col.Get((Object)("Recive")),_col.Get((Object)("Band")),_col.Get((Object)("Mode")),_col.Get((Object)("vomBerg")),_col.Get((Object)("zumBerg")),_col.Get((Object)("Kommentar")),_col.Get((Object)("GMA_Upload")),_col.Get((Object)("QSL_SND")),_col.Get((Object)("QSL_SND_Date")),_col.Get((Object)("QSL_RCV"))}));
}
;
}
;
parent._sql_i.Close();
if (true) break;

case 5:
this.state = 7;
if (_m_tobatch.getSize()>0) { 
_mm_out.Initialize();
_mm_out.DatenL.Initialize();
_mm_out.Befehl = "WriteBatch_All";
_mm_out.DatenM = _m_tobatch;
parent._senddata(parent._ser.ConvertObjectToBytes((Object)(_mm_out)));
parent.__c.WaitFor("writebatch_all_fin", ba, this, null);
this.state = 6;
return;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = -1;
parent.__c.LogImpl("36291530","SyncDateien fertig",0);
parent.__c.CallSubDelayed(ba,parent,"SyncDatein_Fin");
if (true) break;

            }
        }
    }
}
public void  _syncdb() throws Exception{
ResumableSub_syncDB rsub = new ResumableSub_syncDB(this);
rsub.resume(ba, null);
}
	public static class ResumableSub_syncDB extends BA.ResumableSub {
		public ResumableSub_syncDB(b4j.udxlog_win.b4xmainpage parent) {
			this.parent = parent;
		}
		b4j.udxlog_win.b4xmainpage parent;
		b4j.udxlog_win.main._mymessage _mm_out = null;
		b4j.udxlog_win.main._mymessage _mm_in_tmp = null;
		byte _difference = 0;
		Object _sf = null;
		int _result = 0;
		anywheresoftware.b4a.objects.collections.Map _m_remotedatein = null;
		anywheresoftware.b4a.objects.collections.Map _m_localedatein = null;
		anywheresoftware.b4a.objects.collections.Map _m_tmp = null;
		anywheresoftware.b4a.objects.collections.List _l_tmp = null;
		anywheresoftware.b4a.objects.collections.List _dateiliste = null;
		_dupsdata _dups = null;
		String _k = "";
		String _json_in = "";
		anywheresoftware.b4j.objects.collections.JSONParser _parser_d = null;
		anywheresoftware.b4a.objects.collections.List _rootliste = null;
		anywheresoftware.b4a.objects.collections.Map _col_d = null;
		anywheresoftware.b4a.objects.collections.Map _m_t = null;
		anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
		anywheresoftware.b4j.objects.SQL.ResultSetWrapper _rs = null;
		_dupsmaps _ret_dm = null;
		anywheresoftware.b4a.objects.collections.Map _map_local = null;
		anywheresoftware.b4a.objects.collections.Map _map_remote = null;
		anywheresoftware.b4a.objects.collections.List _l1 = null;
		int _i = 0;
		int _x = 0;
		anywheresoftware.b4a.objects.collections.List _dateinliste = null;
		int _z = 0;
		String _datei = "";
		anywheresoftware.b4a.objects.collections.List _l_remotedatein = null;
		String _strtmp = "";
		anywheresoftware.b4a.objects.collections.List _items = null;
		String _v = "";
		anywheresoftware.b4a.objects.collections.List _datein = null;
		b4j.udxlog_win.main._mymessage _m_out = null;
		int _d = 0;
		anywheresoftware.b4a.objects.collections.List _l_tmp_rs = null;
		anywheresoftware.b4a.objects.collections.List _l_tmp_out = null;
		String[] _val_2 = null;
		BA.IterableList dateiKeys;
		int dateiKeyIndex;
		int dateiKeyCount;
		BA.IterableList rootItems;
		int rootIndex;
		int rootCount;
		BA.IterableList changedKeys;
		int changedKeyIndex;
		int changedKeyCount;
		BA.IterableList batchKeys;
		int batchKeyIndex;
		int batchKeyCount;
		BA.IterableList remoteRows;
		int remoteRowIndex;
		int remoteRowCount;
		BA.IterableList remoteKeys;
		int remoteKeyIndex;
		int remoteKeyCount;
		int iStep;
		int iLimit;
		int xStep;
		int xLimit;
		int zStep;
		int zLimit;
		BA.IterableList remoteFileKeys;
		int remoteFileKeyIndex;
		int remoteFileKeyCount;
		int zStep2;
		int zLimit2;
		BA.IterableList valueItems;
		int valueIndex;
		int valueCount;
		int dStep;
		int dLimit;
		int zStep3;
		int zLimit3;

		// Quotes a value for use inside a single-quoted SQL literal.
		private static String sqlValue(Object value) {
			return Common.SmartStringFormatter("", value).replace("'", "''");
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				try {
					while (true) {
						switch (state) {
							case -1:
								return;
							case 0:
								// ask the remote side for its save mode
								_mm_out = new b4j.udxlog_win.main._mymessage();
								_mm_out.Initialize();
								_mm_out.DatenM.Initialize();
								_mm_out.DatenL.Initialize();
								_mm_out.Befehl = "GetSaveMode";
								parent._senddata(parent._ser.ConvertObjectToBytes(_mm_out));
								Common.WaitFor("getsavemode_fin", ba, this, null);
								state = 164;
								return;
							case 1:
								state = 25;
								if (_mm_in_tmp.Success) {
									state = 3;
								}
								continue;
							case 3:
								state = 4;
								continue;
							case 4:
								if (!main._setuppage._kvs._setupkey.GetDefault("SaveMode", "").equals(_mm_in_tmp.DatenM.GetDefault("SaveMode", ""))) {
									state = 6;
								} else {
									state = 8;
								}
								continue;
							case 6:
								state = 17;
								Common.LogImpl("35963800", "Unterschieblich!!!, SaveMode (Tag/Monat/Jahr/Eigene)", 0);
								_difference = 1;
								continue;
							case 8:
								state = 9;
								continue;
							case 9:
								state = 16;
								if (4.0 == BA.ObjectToNumber(main._setuppage._kvs._setupkey.GetDefault("SaveMode", ""))
										&& !main._setuppage._kvs._setupkey.GetDefault("SaveName", "").equals(_mm_in_tmp.DatenM.GetDefault("SaveName", ""))) {
									state = 11;
									continue;
								}
								if (!main._setuppage._kvs._setupkey.GetDefault("SaveMode", "").equals("0")
										&& !main._setuppage._kvs._setupkey.GetDefault("SaveFormat", "").equals(_mm_in_tmp.DatenM.GetDefault("SaveFormat", ""))) {
									state = 13;
									continue;
								}
								state = 15;
								continue;
							case 11:
								state = 16;
								Common.LogImpl("35963805", "Unterschieblich!!!, Dateiname", 0);
								_difference = 2;
								continue;
							case 13:
								state = 16;
								Common.LogImpl("35963809", "Unterschieblich!!!, muss Behandelt werden", 0);
								_difference = 3;
								continue;
							case 15:
								state = 16;
								Common.LogImpl("35963812", "Einstellungen stimmen \u00fcberein", 0);
								continue;
							case 16:
								state = 17;
								continue;
							case 17:
								state = 24;
								if (_difference > 0) {
									state = 19;
								}
								continue;
							case 19:
								_sf = B4XViewWrapper.XUI.Msgbox2Async(ba, "Einstellungen unterschiedlich." + "\n" + "Remote Einstellungen \u00fcbernehmen?", "Einstellungen verschieden", main._loc._localize("txt_ja"), "", main._loc._localize("txt_nein"), (Image) Common.Null);
								Common.WaitFor("msgbox_result", ba, this, _sf);
								state = 165;
								return;
							case 20:
								state = 23;
								if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
									state = 22;
								}
								continue;
							case 22:
								// take over the remote settings
								state = 23;
								main._setuppage._kvs._setupkey.Put("SaveMode", _mm_in_tmp.DatenM.GetDefault("SaveMode", ""));
								main._setuppage._kvs._setupkey.Put("SaveFormat", _mm_in_tmp.DatenM.GetDefault("SaveFormat", ""));
								main._setuppage._kvs._setupkey.Put("SaveName", _mm_in_tmp.DatenM.GetDefault("SaveName", ""));
								starter._sql_t.Close();
								main._setuppage._kvs._savesetup();
								main._setuppage._read_setup();
								continue;
							case 23:
								state = 24;
								continue;
							case 24:
								state = 25;
								continue;
							case 25:
								state = 26;
								Common.LogImpl("35963832", "Dateiliste Abfragen", 0);
								_mm_out.Befehl = "GetDateiNamenListe";
								parent._senddata(parent._ser.ConvertObjectToBytes(_mm_out));
								Common.WaitFor("getdateiname_fin", ba, this, null);
								state = 166;
								return;
							case 26:
								state = 39;
								dateiKeys = _mm_in_tmp.DatenM.Keys();
								dateiKeyIndex = 0;
								dateiKeyCount = dateiKeys.getSize();
								state = 170;
								continue;
							case 28:
								state = 29;
								_dateiliste.Add(_k);
								parent._sql_i.Close();
								parent._sql_i.InitializeSQLite(main._setuppage._varlogpfad, _k, false);
								_json_in = BA.ObjectToString(_mm_in_tmp.DatenM.Get(_k));
								_parser_d = new anywheresoftware.b4j.objects.collections.JSONParser();
								_parser_d.Initialize(_json_in);
								_rootliste = new anywheresoftware.b4a.objects.collections.List();
								_rootliste = _parser_d.NextArray();
								continue;
							case 29:
								state = 38;
								_col_d = new anywheresoftware.b4a.objects.collections.Map();
								rootItems = _rootliste;
								rootIndex = 0;
								rootCount = rootItems.getSize();
								state = 172;
								continue;
							case 31:
								// compare the remote record with the local one
								state = 32;
								_m_t = new anywheresoftware.b4a.objects.collections.Map();
								_m_t = dbutils._executemap(parent._sql_i, "SELECT * FROM Log WHERE id = ?", new String[]{BA.ObjectToString(_col_d.Get("id"))});
								_dups = new _dupsdata();
								_dups.Initialize();
								_dups.datei = _k;
								_dups.id = BA.ObjectToString(_col_d.Get("id"));
								_dups.r_str = "'" + Common.SmartStringFormatter("", _col_d.Get("Datum")) + "','" + Common.SmartStringFormatter("", _col_d.Get("Zeit")) + "','" + Common.SmartStringFormatter("", _col_d.Get("Call")) + "','" + Common.SmartStringFormatter("", _col_d.Get("Send")) + "','" + Common.SmartStringFormatter("", _col_d.Get("Recive")) + "','" + Common.SmartStringFormatter("", _col_d.Get("Band")) + "','" + Common.SmartStringFormatter("", _col_d.Get("Mode")) + "','" + Common.SmartStringFormatter("", _col_d.Get("vomBerg")) + "','" + Common.SmartStringFormatter("", _col_d.Get("zumBerg")) + "','" + Common.SmartStringFormatter("", _col_d.Get("Kommentar")) + "','" + Common.SmartStringFormatter("", _col_d.Get("GMA_Upload")) + "','" + Common.SmartStringFormatter("", _col_d.Get("QSL_SND")) + "','" + Common.SmartStringFormatter("", _col_d.Get("QSL_SND_Date")) + "','" + Common.SmartStringFormatter("", _col_d.Get("QSL_RCV")) + "'";
								_dups.l_str = "'" + Common.SmartStringFormatter("", _m_t.Get("datum")) + "','" + Common.SmartStringFormatter("", _m_t.Get("zeit")) + "','" + Common.SmartStringFormatter("", _m_t.Get("call")) + "','" + Common.SmartStringFormatter("", _m_t.Get("send")) + "','" + Common.SmartStringFormatter("", _m_t.Get("recive")) + "','" + Common.SmartStringFormatter("", _m_t.Get("band")) + "','" + Common.SmartStringFormatter("", _m_t.Get("mode")) + "','" + Common.SmartStringFormatter("", _m_t.Get("vomberg")) + "','" + Common.SmartStringFormatter("", _m_t.Get("zumberg")) + "','" + Common.SmartStringFormatter("", _m_t.Get("kommentar")) + "','" + Common.SmartStringFormatter("", _m_t.Get("gma_upload")) + "','" + Common.SmartStringFormatter("", _m_t.Get("qsl_snd")) + "','" + Common.SmartStringFormatter("", _m_t.Get("qsl_snd_date")) + "','" + Common.SmartStringFormatter("", _m_t.Get("qsl_rcv")) + "'";
								_dups.r_Map = _col_d;
								_dups.l_map = _m_t;
								Common.LogImpl("35963902", "######################", 0);
								Common.LogImpl("35963903", "-" + Common.SmartStringFormatter("", _dups.l_str) + "-", 0);
								Common.LogImpl("35963904", "-" + Common.SmartStringFormatter("", _dups.r_str) + "-", 0);
								continue;
							case 32:
								if (!_dups.l_str.equals(_dups.r_str)) {
									state = 34;
								} else {
									state = 36;
								}
								continue;
							case 34:
								state = 37;
								Common.LogImpl("35963906", "Diff", 0);
								_l_tmp.Add(_dups);
								continue;
							case 36:
								state = 37;
								Common.LogImpl("35963909", "Same", 0);
								continue;
							case 37:
								state = 173;
								continue;
							case 38:
								state = 171;
								continue;
							case 39:
								state = 40;
								parent._sql_i.Close();
								_mm_out.Initialize();
								_mm_out.DatenL.Initialize();
								_mm_out.DatenM.Initialize();
								_mm_out.Befehl = "GetDateiNamenListe";
								parent._senddata(parent._ser.ConvertObjectToBytes(_mm_out));
								Common.WaitFor("getdateiname_fin", ba, this, null);
								state = 174;
								return;
							case 40:
								state = 61;
								changedKeys = _mm_in_tmp.DatenM.Keys();
								changedKeyIndex = 0;
								changedKeyCount = changedKeys.getSize();
								state = 175;
								continue;
							case 42:
								state = 43;
								continue;
							case 43:
								state = 60;
								if (_k.startsWith("Datei_") && File.Exists(main._setuppage._varlogpfad, BA.ObjectToString(_mm_in_tmp.DatenM.Get(_k)))) {
									state = 45;
								}
								continue;
							case 45:
								state = 46;
								Common.LogImpl("35963931", "---------------------------------- ChangedIDs", 0);
								Common.LogImpl("35963933", BA.ObjectToString(_mm_in_tmp.DatenM.Get(_k)), 0);
								parent._sql_i.Close();
								parent._sql_i.InitializeSQLite(main._setuppage._varlogpfad, BA.ObjectToString(_mm_in_tmp.DatenM.Get(_k)), false);
								continue;
							case 46:
								state = 59;
								if (dbutils._dbtableexists(parent._sql_i, "ChangedIDs")) {
									state = 48;
								}
								continue;
							case 48:
								state = 49;
								Common.LogImpl("35963937", "ja", 0);
								_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
								_sb.Initialize();
								_rs = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
								_rs = parent._sql_i.ExecQuery("SELECT ChangedID FROM ChangedIDs");
								continue;
							case 49:
								state = 58;
								if (_rs.NextRow()) {
									state = 51;
								}
								continue;
							case 51:
								state = 52;
								continue;
							case 52:
								state = 57;
								if (_sb.getLength() > 0) {
									state = 54;
								}
								continue;
							case 54:
								state = 57;
								_sb.Append(",");
								continue;
							case 57:
								state = 49;
								_sb.Append(_rs.GetString2(0));
								continue;
							case 58:
								state = 59;
								_mm_out.DatenM.Put(_mm_in_tmp.DatenM.Get(_k), "SELECT * FROM Log WHERE id IN (" + _sb.ToString() + ")");
								continue;
							case 59:
								state = 60;
								continue;
							case 60:
								state = 176;
								continue;
							case 61:
								if (_mm_out.DatenM.getSize() > 0) {
									state = 63;
								} else {
									state = 83;
								}
								continue;
							case 63:
								Common.LogImpl("35963951", "Daten da.... LogView_Request_JSONBatch", 0);
								_mm_out.Befehl = "LogView_Request_JSONBatch";
								parent._senddata(parent._ser.ConvertObjectToBytes(_mm_out));
								Common.WaitFor("logview_request_jsonbatch_fin", ba, this, null);
								state = 177;
								return;
							case 64:
								state = 81;
								batchKeys = _mm_in_tmp.DatenM.Keys();
								batchKeyIndex = 0;
								batchKeyCount = batchKeys.getSize();
								state = 178;
								continue;
							case 66:
								state = 67;
								continue;
							case 67:
								state = 80;
								if (File.Exists(main._setuppage._varlogpfad, _k)) {
									state = 69;
								}
								continue;
							case 69:
								state = 70;
								_dateiliste.Add(_k);
								parent._sql_i.Close();
								parent._sql_i.InitializeSQLite(main._setuppage._varlogpfad, _k, false);
								_json_in = BA.ObjectToString(_mm_in_tmp.DatenM.Get(_k));
								_parser_d = new anywheresoftware.b4j.objects.collections.JSONParser();
								_parser_d.Initialize(_json_in);
								_rootliste = new anywheresoftware.b4a.objects.collections.List();
								_rootliste = _parser_d.NextArray();
								continue;
							case 70:
								state = 79;
								_col_d = new anywheresoftware.b4a.objects.collections.Map();
								remoteRows = _rootliste;
								remoteRowIndex = 0;
								remoteRowCount = remoteRows.getSize();
								state = 180;
								continue;
							case 72:
								state = 73;
								_m_t = new anywheresoftware.b4a.objects.collections.Map();
								_m_t = dbutils._executemap(parent._sql_i, "SELECT * FROM Log WHERE id = ?", new String[]{BA.ObjectToString(_col_d.Get("id"))});
								_dups = new _dupsdata();
								_dups.Initialize();
								_dups.datei = _k;
								_dups.id = BA.ObjectToString(_col_d.Get("id"));
								_dups.r_str = "'" + Common.SmartStringFormatter("", _col_d.Get("Datum")) + "','" + Common.SmartStringFormatter("", _col_d.Get("Zeit")) + "','" + Common.SmartStringFormatter("", _col_d.Get("Call")) + "','" + Common.SmartStringFormatter("", _col_d.Get("Send")) + "','" + Common.SmartStringFormatter("", _col_d.Get("Recive")) + "','" + Common.SmartStringFormatter("", _col_d.Get("Band")) + "','" + Common.SmartStringFormatter("", _col_d.Get("Mode")) + "','" + Common.SmartStringFormatter("", _col_d.Get("vomBerg")) + "','" + Common.SmartStringFormatter("", _col_d.Get("zumBerg")) + "','" + Common.SmartStringFormatter("", _col_d.Get("Kommentar")) + "','" + Common.SmartStringFormatter("", _col_d.Get("GMA_Upload")) + "','" + Common.SmartStringFormatter("", _col_d.Get("QSL_SND")) + "','" + Common.SmartStringFormatter("", _col_d.Get("QSL_SND_Date")) + "','" + Common.SmartStringFormatter("", _col_d.Get("QSL_RCV")) + "'";
								_dups.l_str = "'" + Common.SmartStringFormatter("", _m_t.Get("datum")) + "','" + Common.SmartStringFormatter("", _m_t.Get("zeit")) + "','" + Common.SmartStringFormatter("", _m_t.Get("call")) + "','" + Common.SmartStringFormatter("", _m_t.Get("send")) + "','" + Common.SmartStringFormatter("", _m_t.Get("recive")) + "','" + Common.SmartStringFormatter("", _m_t.Get("band")) + "','" + Common.SmartStringFormatter("", _m_t.Get("mode")) + "','" + Common.SmartStringFormatter("", _m_t.Get("vomberg")) + "','" + Common.SmartStringFormatter("", _m_t.Get("zumberg")) + "','" + Common.SmartStringFormatter("", _m_t.Get("kommentar")) + "','" + Common.SmartStringFormatter("", _m_t.Get("gma_upload")) + "','" + Common.SmartStringFormatter("", _m_t.Get("qsl_snd")) + "','" + Common.SmartStringFormatter("", _m_t.Get("qsl_snd_date")) + "','" + Common.SmartStringFormatter("", _m_t.Get("qsl_rcv")) + "'";
								_dups.r_Map = _col_d;
								_dups.l_map = _m_t;
								Common.LogImpl("35963977", "######################", 0);
								Common.LogImpl("35963978", "-" + Common.SmartStringFormatter("", _dups.l_str) + "-", 0);
								Common.LogImpl("35963979", "-" + Common.SmartStringFormatter("", _dups.r_str) + "-", 0);
								continue;
							case 73:
								if (!_dups.l_str.equals(_dups.r_str)) {
									state = 75;
								} else {
									state = 77;
								}
								continue;
							case 75:
								state = 78;
								Common.LogImpl("35963981", "Diff", 0);
								_l_tmp.Add(_dups);
								continue;
							case 77:
								state = 78;
								Common.LogImpl("35963984", "Same", 0);
								continue;
							case 78:
								state = 181;
								continue;
							case 79:
								state = 80;
								continue;
							case 80:
								state = 179;
								continue;
							case 81:
								state = 84;
								continue;
							case 83:
								state = 84;
								Common.LogImpl("35963990", "No Changed Data", 0);
								_mm_out.Initialize();
								_mm_out.DatenL.Initialize();
								_mm_out.DatenM.Initialize();
								continue;
							case 84:
								state = 108;
								if (_l_tmp.getSize() > 0) {
									state = 86;
								}
								continue;
							case 86:
								Common.LogImpl("35963998", "Starte Abfrage Dups", 0);
								Common.WaitFor("complete", ba, this, parent._fragedups(_l_tmp));
								state = 182;
								return;
							case 87:
								state = 90;
								if (_map_local.getSize() > 0) {
									state = 89;
								}
								continue;
							case 89:
								state = 90;
								_mm_out.DatenM = _map_local;
								continue;
							case 90:
								state = 107;
								if (_map_remote.getSize() > 0) {
									state = 92;
								}
								continue;
							case 92:
								state = 93;
								continue;
							case 93:
								state = 106;
								remoteKeys = _map_remote.Keys();
								remoteKeyIndex = 0;
								remoteKeyCount = remoteKeys.getSize();
								state = 183;
								continue;
							case 95:
								state = 96;
								continue;
							case 96:
								catchState = 104;
								state = 98;
								continue;
							case 98:
								// run the statements chosen for the local file
								state = 99;
								catchState = 104;
								parent._sql_i.Close();
								parent._sql_i.InitializeSQLite(main._setuppage._varlogpfad, _k, false);
								_l1 = new anywheresoftware.b4a.objects.collections.List();
								_l1.Initialize2((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _map_remote.Get(_k)));
								continue;
							case 99:
								state = 102;
								iStep = 1;
								iLimit = _l1.getSize() - 1;
								_i = 0;
								state = 185;
								continue;
							case 101:
								state = 186;
								Common.LogImpl("35964020", BA.ObjectToString(_l1.Get(_i)), 0);
								parent._sql_i.ExecNonQuery(BA.ObjectToString(_l1.Get(_i)));
								continue;
							case 102:
								state = 105;
								continue;
							case 104:
								state = 105;
								catchState = 0;
								Common.LogImpl("35964024", BA.ObjectToString(Common.LastException(ba)), 0);
								continue;
							case 105:
								state = 184;
								catchState = 0;
								continue;
							case 106:
								state = 107;
								continue;
							case 107:
								_mm_out.Befehl = "WriteBatch_All";
								parent._senddata(parent._ser.ConvertObjectToBytes(_mm_out));
								Common.WaitFor("writebatch_all_fin", ba, this, null);
								state = 187;
								return;
							case 108:
								// drop the ChangedIDs tables on the remote side
								state = 109;
								_mm_out.Initialize();
								_mm_out.DatenL.Initialize();
								_mm_out.DatenM.Initialize();
								_mm_out.Befehl = "WriteBatch_All";
								_l_tmp = new anywheresoftware.b4a.objects.collections.List();
								_l_tmp.Initialize();
								_l_tmp.Add("DROP TABLE IF EXISTS ChangedIDs");
								continue;
							case 109:
								state = 112;
								xStep = 1;
								xLimit = _dateiliste.getSize() - 1;
								_x = 0;
								state = 188;
								continue;
							case 111:
								state = 189;
								_mm_out.DatenM.Put(_dateiliste.Get(_x), _l_tmp.getObject());
								continue;
							case 112:
								Common.LogImpl("35964049", "Sende Drop Table Batch Befehl", 0);
								parent._senddata(parent._ser.ConvertObjectToBytes(_mm_out));
								Common.WaitFor("writebatch_all_fin", ba, this, null);
								state = 190;
								return;
							case 113:
								catchState = 125;
								state = 115;
								continue;
							case 115:
								// drop the ChangedIDs tables locally
								state = 116;
								catchState = 125;
								_dateinliste = new anywheresoftware.b4a.objects.collections.List();
								_dateinliste = File.ListFiles(main._setuppage._varlogpfad);
								continue;
							case 116:
								state = 123;
								zStep = 1;
								zLimit = _dateinliste.getSize() - 1;
								_z = 0;
								state = 191;
								continue;
							case 118:
								state = 119;
								_datei = BA.ObjectToString(_dateinliste.Get(_z));
								continue;
							case 119:
								state = 122;
								if (_datei.toLowerCase().endsWith(".db")) {
									state = 121;
								}
								continue;
							case 121:
								state = 122;
								parent._sql_i.Close();
								parent._sql_i.InitializeSQLite(main._setuppage._varlogpfad, _datei, false);
								parent._sql_i.ExecNonQuery("DROP TABLE IF EXISTS ChangedIDs");
								continue;
							case 122:
								state = 192;
								continue;
							case 123:
								state = 126;
								continue;
							case 125:
								state = 126;
								catchState = 0;
								Common.LogImpl("35964066", BA.ObjectToString(Common.LastException(ba)), 0);
								continue;
							case 126:
								state = 127;
								catchState = 0;
								_l_remotedatein = new anywheresoftware.b4a.objects.collections.List();
								_l_remotedatein.Initialize();
								continue;
							case 127:
								state = 136;
								remoteFileKeys = _m_remotedatein.Keys();
								remoteFileKeyIndex = 0;
								remoteFileKeyCount = remoteFileKeys.getSize();
								state = 193;
								continue;
							case 129:
								state = 130;
								continue;
							case 130:
								state = 135;
								if (_k.startsWith("Datei_")) {
									state = 132;
								}
								continue;
							case 132:
								state = 135;
								_l_remotedatein.Add(_m_remotedatein.Get(_k));
								continue;
							case 135:
								state = 194;
								continue;
							case 136:
								// collect local files the remote side does not have
								state = 137;
								_dateinliste = new anywheresoftware.b4a.objects.collections.List();
								_dateinliste.Initialize2(File.ListFiles(main._setuppage._varlogpfad));
								continue;
							case 137:
								state = 144;
								zStep2 = 1;
								zLimit2 = _dateinliste.getSize() - 1;
								_z = 0;
								state = 195;
								continue;
							case 139:
								state = 140;
								_strtmp = BA.ObjectToString(_dateinliste.Get(_z));
								continue;
							case 140:
								state = 143;
								if (_strtmp.toLowerCase().endsWith(".db") && _l_remotedatein.IndexOf(_strtmp) < 0) {
									state = 142;
								}
								continue;
							case 142:
								state = 143;
								_m_localedatein.Put("Datei_" + BA.NumberToString(_z), _strtmp);
								continue;
							case 143:
								state = 196;
								continue;
							case 144:
								state = 163;
								if (_m_localedatein.getSize() > 0) {
									state = 146;
								}
								continue;
							case 146:
								state = 147;
								Common.LogImpl("35964089", "Write Batch Locale Datein", 0);
								_items = new anywheresoftware.b4a.objects.collections.List();
								_items.Initialize();
								continue;
							case 147:
								state = 150;
								valueItems = _m_localedatein.Values();
								valueIndex = 0;
								valueCount = valueItems.getSize();
								state = 197;
								continue;
							case 149:
								state = 198;
								_items.Add(_v);
								continue;
							case 150:
								Common.WaitFor("complete", ba, this, servicemodul._multilist(_items, "Welche Datein zu Remote \u00fcbermitteln?", parent._root));
								state = 199;
								return;
							case 151:
								state = 162;
								if (_datein.getSize() > 0) {
									state = 153;
								}
								continue;
							case 153:
								state = 154;
								continue;
							case 154:
								state = 161;
								dStep = 1;
								dLimit = _datein.getSize() - 1;
								_d = 0;
								state = 200;
								continue;
							case 156:
								state = 157;
								parent._sql_i.Close();
								parent._sql_i.InitializeSQLite(main._setuppage._varlogpfad, BA.ObjectToString(_datein.Get(_d)), false);
								_l_tmp_rs = new anywheresoftware.b4a.objects.collections.List();
								_l_tmp_rs.Initialize2(dbutils._executememorytable_datum(parent._sql_i, "SELECT * FROM Log", (String[]) Common.Null, (byte) 0, 0));
								_l_tmp_out = new anywheresoftware.b4a.objects.collections.List();
								_l_tmp_out.Initialize();
								continue;
							case 157:
								state = 160;
								zStep3 = 1;
								zLimit3 = _l_tmp_rs.getSize() - 1;
								_z = 0;
								state = 202;
								continue;
							case 159:
								state = 203;
								_val_2 = (String[]) _l_tmp_rs.Get(_z);
								_l_tmp_out.Add("INSERT INTO log (ID , Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar, GMA_Upload, QSL_SND, QSL_SND_Date, QSL_RCV ) VALUES (" + sqlValue(_val_2[0]) + ",'" + sqlValue(_val_2[1]) + "','" + sqlValue(_val_2[2]) + "','" + sqlValue(_val_2[3]) + "','" + sqlValue(_val_2[4]) + "','" + sqlValue(_val_2[5]) + "','" + sqlValue(_val_2[6]) + "','" + sqlValue(_val_2[7]) + "','" + sqlValue(_val_2[8]) + "','" + sqlValue(_val_2[9]) + "','" + sqlValue(_val_2[10]) + "','" + sqlValue(_val_2[11]) + "','" + sqlValue(_val_2[12]) + "','" + sqlValue(_val_2[13]) + "','" + sqlValue(_val_2[14]) + "')");
								Common.LogImpl("35964116", "INSERT INTO log (ID , Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar, GMA_Upload, QSL_SND, QSL_SND_Date, QSL_RCV ) VALUES (" + Common.SmartStringFormatter("", _val_2[0]) + ",'" + Common.SmartStringFormatter("", _val_2[1]) + "','" + Common.SmartStringFormatter("", _val_2[2]) + "','" + Common.SmartStringFormatter("", _val_2[3]) + "','" + Common.SmartStringFormatter("", _val_2[4]) + "','" + Common.SmartStringFormatter("", _val_2[5]) + "','" + Common.SmartStringFormatter("", _val_2[6]) + "','" + Common.SmartStringFormatter("", _val_2[7]) + "','" + Common.SmartStringFormatter("", _val_2[8]) + "','" + Common.SmartStringFormatter("", _val_2[9]) + "','" + Common.SmartStringFormatter("", _val_2[10]) + "','" + Common.SmartStringFormatter("", _val_2[11]) + "','" + Common.SmartStringFormatter("", _val_2[12]) + "','" + Common.SmartStringFormatter("", _val_2[13]) + "','" + Common.SmartStringFormatter("", _val_2[14]) + "')", 0);
								continue;
							case 160:
								state = 201;
								_m_out.DatenM.Put(_datein.Get(_d), _l_tmp_out.getObject());
								continue;
							case 161:
								state = 162;
								continue;
							case 162:
								parent._sql_i.Close();
								_m_out.Befehl = "WriteBatch_All";
								servicemodul._progdiagalt("Sende Daten", parent._root);
								parent._senddata(parent._ser.ConvertObjectToBytes(_m_out));
								Common.WaitFor("writebatch_all_fin", ba, this, null);
								state = 204;
								return;
							case 163:
								state = -1;
								parent._lblstatuscol.setTextColor(parent._fx.Colors.Green);
								parent._progbarsync.setVisible(false);
								continue;
							case 164:
								state = 1;
								_mm_in_tmp = (b4j.udxlog_win.main._mymessage) result[0];
								Common.LogImpl("35963787", "Local:\nSaveMode: " + Common.SmartStringFormatter("", main._setuppage._kvs._setupkey.GetDefault("SaveMode", "")) + "\nSaveFormat: " + Common.SmartStringFormatter("", main._setuppage._kvs._setupkey.GetDefault("SaveFormat", "")) + "\nSaveName " + Common.SmartStringFormatter("", main._setuppage._kvs._setupkey.GetDefault("SaveName", "")) + "", 0);
								Common.LogImpl("35963792", "Remote:\nSaveMode: " + Common.SmartStringFormatter("", _mm_in_tmp.DatenM.GetDefault("SaveMode", "")) + "\nSaveFormat: " + Common.SmartStringFormatter("", _mm_in_tmp.DatenM.GetDefault("SaveFormat", "")) + "\nSaveName " + Common.SmartStringFormatter("", _mm_in_tmp.DatenM.GetDefault("SaveName", "")) + "", 0);
								_difference = 0;
								continue;
							case 165:
								state = 20;
								_result = (Integer) result[0];
								continue;
							case 166:
								_mm_in_tmp = (b4j.udxlog_win.main._mymessage) result[0];
								Common.LogImpl("35963836", "Dateiliste erhalten", 0);
								parent._counterprogressinc = (12.5 / _mm_in_tmp.DatenM.getSize() - 1.0) / 100.0;
								Common.LogImpl("35963842", "counterProgressInc: " + BA.NumberToString(parent._counterprogressinc), 0);
								parent._progbarsync.setVisible(true);
								Common.Sleep(ba, this, 0);
								state = 167;
								return;
							case 167:
								Common.LogImpl("35963847", "===================", 0);
								_m_remotedatein = new anywheresoftware.b4a.objects.collections.Map();
								_m_remotedatein = _mm_in_tmp.DatenM;
								_m_localedatein = new anywheresoftware.b4a.objects.collections.Map();
								_m_localedatein.Initialize();
								parent._syncdateien(_m_remotedatein);
								Common.WaitFor("syncdatein_fin", ba, this, null);
								state = 168;
								return;
							case 168:
								Common.LogImpl("35963856", "===================", 0);
								Common.LogImpl("35963857", "Abfrage der ge\u00e4nderten Datens\u00e4tze", 0);
								_mm_out.Initialize();
								_mm_out.DatenL.Initialize();
								_mm_out.DatenM.Initialize();
								_mm_out.Befehl = "GetChangedJSON";
								parent._senddata(parent._ser.ConvertObjectToBytes(_mm_out));
								Common.WaitFor("getchangedjson_fin", ba, this, null);
								state = 169;
								return;
							case 169:
								state = 26;
								_mm_in_tmp = (b4j.udxlog_win.main._mymessage) result[0];
								_m_tmp = new anywheresoftware.b4a.objects.collections.Map();
								_m_tmp.Initialize();
								_l_tmp = new anywheresoftware.b4a.objects.collections.List();
								_l_tmp.Initialize();
								_dateiliste = new anywheresoftware.b4a.objects.collections.List();
								_dateiliste.Initialize();
								_dups = new _dupsdata();
								_mm_out.Initialize();
								_mm_out.DatenL.Initialize();
								_mm_out.DatenM.Initialize();
								continue;
							case 170:
								state = 39;
								if (dateiKeyIndex < dateiKeyCount) {
									state = 28;
									_k = BA.ObjectToString(dateiKeys.Get(dateiKeyIndex));
								}
								continue;
							case 171:
								state = 170;
								dateiKeyIndex++;
								continue;
							case 172:
								state = 38;
								if (rootIndex < rootCount) {
									state = 31;
									_col_d = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) rootItems.Get(rootIndex));
								}
								continue;
							case 173:
								state = 172;
								rootIndex++;
								continue;
							case 174:
								state = 40;
								_mm_in_tmp = (b4j.udxlog_win.main._mymessage) result[0];
								Common.LogImpl("35963923", "Dateiliste erhalten", 0);
								continue;
							case 175:
								state = 61;
								if (changedKeyIndex < changedKeyCount) {
									state = 42;
									_k = BA.ObjectToString(changedKeys.Get(changedKeyIndex));
								}
								continue;
							case 176:
								state = 175;
								changedKeyIndex++;
								continue;
							case 177:
								state = 64;
								_mm_in_tmp = (b4j.udxlog_win.main._mymessage) result[0];
								continue;
							case 178:
								state = 81;
								if (batchKeyIndex < batchKeyCount) {
									state = 66;
									_k = BA.ObjectToString(batchKeys.Get(batchKeyIndex));
								}
								continue;
							case 179:
								state = 178;
								batchKeyIndex++;
								continue;
							case 180:
								state = 79;
								if (remoteRowIndex < remoteRowCount) {
									state = 72;
									_col_d = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) remoteRows.Get(remoteRowIndex));
								}
								continue;
							case 181:
								state = 180;
								remoteRowIndex++;
								continue;
							case 182:
								state = 87;
								_ret_dm = (_dupsmaps) result[0];
								_map_local = new anywheresoftware.b4a.objects.collections.Map();
								_map_remote = new anywheresoftware.b4a.objects.collections.Map();
								_map_local = _ret_dm.l_map;
								_map_remote = _ret_dm.r_map;
								Common.LogImpl("35964005", BA.NumberToString(_map_local.getSize()), 0);
								Common.LogImpl("35964006", BA.NumberToString(_map_remote.getSize()), 0);
								continue;
							case 183:
								state = 106;
								if (remoteKeyIndex < remoteKeyCount) {
									state = 95;
									_k = BA.ObjectToString(remoteKeys.Get(remoteKeyIndex));
								}
								continue;
							case 184:
								state = 183;
								remoteKeyIndex++;
								continue;
							case 185:
								state = 102;
								if (iStep > 0 && _i <= iLimit || iStep < 0 && _i >= iLimit) {
									state = 101;
								}
								continue;
							case 186:
								state = 185;
								_i = 0 + _i + iStep;
								continue;
							case 187:
								state = 108;
								continue;
							case 188:
								state = 112;
								if (xStep > 0 && _x <= xLimit || xStep < 0 && _x >= xLimit) {
									state = 111;
								}
								continue;
							case 189:
								state = 188;
								_x = 0 + _x + xStep;
								continue;
							case 190:
								state = 113;
								continue;
							case 191:
								state = 123;
								if (zStep > 0 && _z <= zLimit || zStep < 0 && _z >= zLimit) {
									state = 118;
								}
								continue;
							case 192:
								state = 191;
								_z = 0 + _z + zStep;
								continue;
							case 193:
								state = 136;
								if (remoteFileKeyIndex < remoteFileKeyCount) {
									state = 129;
									_k = BA.ObjectToString(remoteFileKeys.Get(remoteFileKeyIndex));
								}
								continue;
							case 194:
								state = 193;
								remoteFileKeyIndex++;
								continue;
							case 195:
								state = 144;
								if (zStep2 > 0 && _z <= zLimit2 || zStep2 < 0 && _z >= zLimit2) {
									state = 139;
								}
								continue;
							case 196:
								state = 195;
								_z = 0 + _z + zStep2;
								continue;
							case 197:
								state = 150;
								if (valueIndex < valueCount) {
									state = 149;
									_v = BA.ObjectToString(valueItems.Get(valueIndex));
								}
								continue;
							case 198:
								state = 197;
								valueIndex++;
								continue;
							case 199:
								state = 151;
								_datein = (anywheresoftware.b4a.objects.collections.List) result[0];
								_m_out = new b4j.udxlog_win.main._mymessage();
								_m_out.Initialize();
								_m_out.DatenM.Initialize();
								_m_out.DatenL.Initialize();
								continue;
							case 200:
								state = 161;
								if (dStep > 0 && _d <= dLimit || dStep < 0 && _d >= dLimit) {
									state = 156;
								}
								continue;
							case 201:
								state = 200;
								_d = 0 + _d + dStep;
								continue;
							case 202:
								state = 160;
								if (zStep3 > 0 && _z <= zLimit3 || zStep3 < 0 && _z >= zLimit3) {
									state = 159;
								}
								continue;
							case 203:
								state = 202;
								_z = 0 + _z + zStep3;
								continue;
							case 204:
								state = 163;
								Common.LogImpl("35964129", "Fertig mit Senden der Daten an Remote", 0);
								servicemodul._progdiagalt_off();
								continue;
							default:
								continue;
						}
					}
				} catch (Exception e) {
					if (catchState == 0) {
						throw e;
					}
					state = catchState;
					ba.setLastException(e);
				}
			}
		}
	}
	
	public static void PrintAllInterfaces() throws Exception
	{
	    Enumeration interfaces = NetworkInterface.getNetworkInterfaces();
	    while (interfaces.hasMoreElements()) 
	    {
	        Object face = interfaces.nextElement();
	        BA.Log("" + face);
	    }
	}
	
	public static String getIp(String interfaceName) throws Exception
	{
	    Enumeration interfaces = NetworkInterface.getNetworkInterfaces();
	    while (interfaces.hasMoreElements()) 
	    {
	        NetworkInterface face = (NetworkInterface) interfaces.nextElement();
	        if (face.getName().equals(interfaceName)) 
	        { 
	            Enumeration internetAddresses = face.getInetAddresses();
	            while (internetAddresses.hasMoreElements())
	            {
	                InetAddress i = (InetAddress) internetAddresses.nextElement();
	                if (!i.isLoopbackAddress() && !(i instanceof Inet6Address)) return i.getHostAddress();
	            }
	        }
	    }
	    return "";
	}
	public static void listIF() throws SocketException {

        Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();

        for (NetworkInterface iface : Collections.list(interfaces)) {

            displayInterfaceInformation(iface);

        }
    }

    static void displayInterfaceInformation(NetworkInterface netint) throws SocketException {

    	BA.Log("Display name: " + netint.getDisplayName());

        BA.Log("Name: " + netint.getName());

        Enumeration<InetAddress> inetAddresses = netint.getInetAddresses();

        for (InetAddress inetAddress : Collections.list(inetAddresses)) {

        	BA.Log("InetAddress: " + inetAddress);

        }
        
    }
	public String  _take_loc_checkedchange(boolean c) throws Exception{
if (c==__c.True) { 
_loc_set();
 };
return "";
}
public void  _getsavemode_fin(b4j.udxlog_win.main._mymessage msg) throws Exception{
}
public void  _getdateiname_fin(b4j.udxlog_win.main._mymessage msg) throws Exception{
}
public void  _syncdatein_fin() throws Exception{
}
public void  _getchangedjson_fin(b4j.udxlog_win.main._mymessage msg) throws Exception{
}
public void  _tasktimeout(int ms,final boolean[] stopme) throws Exception{
ResumableSub_TaskTimeout rsub = new ResumableSub_TaskTimeout(this,ms,stopme);
rsub.resume(ba, null);
}
public static class ResumableSub_TaskTimeout extends BA.ResumableSub {
public ResumableSub_TaskTimeout(b4j.udxlog_win.b4xmainpage parent,int _ms,boolean[] _stopme) {
this.parent = parent;
this._ms = _ms;
this._stopme = _stopme;
}
b4j.udxlog_win.b4xmainpage parent;
int _ms;
boolean[] _stopme;
b4j.udxlog_win.main._mymessage _mm_out = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.__c.LogImpl("36553601","Task Timeout: "+parent.__c.SmartStringFormatter("time",(Object)(parent.__c.DateTime.getNow()))+"",0);
parent.__c.Sleep(ba,this,_ms);
this.state = 5;
return;
case 5:
this.state = 1;
;
if (true) break;

case 1:
this.state = 4;
if (_stopme[(int) (0)]==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.LogImpl("36553604","Stop: "+parent.__c.SmartStringFormatter("time",(Object)(parent.__c.DateTime.getNow()))+"",0);
_mm_out = new b4j.udxlog_win.main._mymessage();
_mm_out.Befehl = "Info_Return";
_mm_out.Success = parent.__c.False;
parent.__c.CallSubDelayed2(ba,parent,"Info_Returns",(Object)(_mm_out));
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public String  _test_zeit(JFX.PaintWrapper cone) throws Exception{
boolean _valid = false;
__c.LogImpl("31572865","Test_Zeit",0);
_valid = _servicemodul._testtime(_lbl_zeit.getText());
__c.LogImpl("31572867",BA.ObjectToString(_valid),0);
if (_valid==__c.False) { 
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_zeit.getObject())),cone);
 }else {
_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_zeit.getObject())),(JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Transparent));
_start_udxlog_lbl.setVisible(__c.False);
_pane_start.setVisible(__c.False);
 };
return "";
}
public String  _timer1_tick() throws Exception{
int _i = 0;
String _zeit = "";
String _datum = "";
if (_b4xpages._getmanager()._gettoppage().Id.equals("mainpage")) { 
if (_main._setuppage._varchangedateform==__c.True) { 
__c.DateTime.setDateFormat(_main._setuppage._vardateformat);
_main._setuppage._varchangedateform = __c.False;
 };
if (_btn_updatetime.getChecked()==__c.True) { 
// UTC: the time zone offset is given in hours
_zeit = __c.DateTime.Time((long) (__c.DateTime.getNow()-3.6E06*__c.DateTime.getTimeZoneOffset()));
_datum = __c.DateTime.Date((long) (__c.DateTime.getNow()-3.6E06*__c.DateTime.getTimeZoneOffset()));
if (_lbl_zeit.getText().equals(_zeit)) { 
 }else {
_lbl_zeit.setText(_zeit);
 };
if (_lbl_datum.getText().equals(_datum)) { 
 }else {
_lbl_datum.setText(_datum);
 };
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_zeit.getObject())),"-fx-background-color","Transparent");
 };
{
final int step18 = 1;
final int limit18 = (int) (_hidemap.getSize()-1);
_i = (int) (0) ;
for (;(step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18) ;_i+= step18 ) {
if (BA.ObjectToNumber(_hidemap.GetValueAt(_i))<2) { 
if ((double) (0)==BA.ObjectToNumber(_hidemap.GetValueAt(_i))) { 
switch (BA.switchObjectToInt(_hidemap.GetKeyAt(_i),"LV2","LVvb","LVzb")) {
case 0: {
_listview1.setVisible(__c.False);
 break; }
case 1: {
_listview_vberg.setVisible(__c.False);
 break; }
case 2: {
_listview_zberg.setVisible(__c.False);
 break; }
}
;
 }else {
_hidemap.Put(_hidemap.GetKeyAt(_i),(Object)(0));
 };
 };
 }
};
 };
return "";
}
public void  _trackprogress(httpjob _j,final boolean[] _stop,final int _taskid) throws Exception{
ResumableSub_TrackProgress rsub = new ResumableSub_TrackProgress(this,_j,_stop,_taskid);
rsub.resume(ba, null);
}
public static class ResumableSub_TrackProgress extends BA.ResumableSub {
public ResumableSub_TrackProgress(b4j.udxlog_win.b4xmainpage parent,httpjob _j,boolean[] _stop,int _taskid) {
this.parent = parent;
this._j = _j;
this._stop = _stop;
this._taskid = _taskid;
}
b4j.udxlog_win.b4xmainpage parent;
httpjob _j;
boolean[] _stop;
int _taskid;
long _totallength = 0L;
long _size = 0L;
long _prozent = 0L;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_totallength = 0L;
_size = 0L;
_prozent = 0L;
if (true) break;

case 1:
this.state = 14;
while (_stop[(int) (0)]==parent.__c.False) {
this.state = 3;
if (true) break;
}
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 13;
if (_j._out.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_totallength = _j._response.getContentLength();
_size = parent.__c.File.Size(parent._httputils2service._tempfolder,BA.NumberToString(_taskid));
_prozent = (long) ((_size*100)/(double)_totallength);
if (true) break;

case 7:
this.state = 12;
if (_prozent==100) { 
this.state = 9;
;}if (true) break;

case 9:
this.state = 12;
_prozent = (long) (99);
if (true) break;

case 12:
this.state = 13;
parent._servicemodul._progdiagbar_value(_prozent/(double)100,parent._root);
 if (true) break;

case 13:
this.state = 1;
parent.__c.Sleep(ba,this,(int) (100));
this.state = 15;
return;
case 15:
this.state = 1;
;
 if (true) break;

case 14:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public String  _updatestate(boolean NeuState) throws Exception{
__c.LogImpl("35570561","Update State...",0);
_connected = NeuState;
if (_connected==__c.True) { 
_btnconnect.setText("Disconnect");
_lblstatus.setText("Connected");
_lblstatuscol.setTextColor(_fx.Colors.ARGB((int) (255),(int) (219),(int) (255),(int) (47)));
_lblstatuscol.setVisible(__c.True);
_checkalive.setEnabled(__c.True);
 }else {
_btnconnect.setText("Connect");
_lblstatus.setText("Disconnected");
_lblstatuscol.setVisible(__c.False);
_checkalive.setEnabled(__c.False);
_varcheckconnection = __c.False;
 };
return "";
}
public String  _view_karte_checkedchange(boolean _b) throws Exception{
__c.LogImpl("36750209","view_Karte_CheckedChange: "+BA.ObjectToString(_b),0);
_main._setuppage._kvs._savesetupmap("OSM",__c.createMap(new Object[]{(Object)("View"),(Object)(_b)}));
if (_b==__c.True) { 
_b4xpages._showpage("OSM_Page");
_b4xpages._showpage(_b4xpages._getpageid(_b4xpages._mainpage()));
_view_profil.setEnabled(__c.True);
_view_profil.setChecked(_savestatusprofil);
_loc_service._setlocstatus();
 }else {
_savestatusprofil = _view_profil.getChecked();
// suppress saving the profile setting while unchecking it here
_changesetup = __c.False;
_view_profil.setChecked(__c.False);
_view_profil.setEnabled(__c.False);
_changesetup = __c.True;
_b4xpages._closepage(_main._page_osm_karte);
 };
return "";
}
public String  _view_profil_checkedchange(boolean _b) throws Exception{
__c.LogImpl("36815745","view_Profil_CheckedChange: "+BA.ObjectToString(_b),0);
if (_changesetup==__c.True) { 
_main._setuppage._kvs._savesetupmap("OSM",__c.createMap(new Object[]{(Object)("View_Profil"),(Object)(_b)}));
 };
if (_b==__c.True) { 
_b4xpages._showpage("StreckenProfil");
_b4xpages._showpage(_b4xpages._getpageid(_b4xpages._mainpage()));
_loc_service._setlocstatus();
 }else {
_b4xpages._closepage(_main._page_streckenprofil);
 };
return "";
}
public String  _writesingle(b4j.udxlog_win.main._mymessage _m) throws Exception{
b4j.udxlog_win.main._mymessage _ma = null;
String _old = "";
_ma = new b4j.udxlog_win.main._mymessage();
_ma.Initialize();
_ma.DatenM.Initialize();
_ma.DatenL.Initialize();
_ma.Befehl = "WriteSingle_Fin";
try { _old = _servicemodul._gendateiname();
if (_old.equals(BA.ObjectToString(_m.DatenM.GetDefault((Object)("Datei"),(Object)(""))))) { 
__c.LogImpl("36094861","Datei: "+_old,0);
if (_starter._sql_t.IsInitialized()==__c.False) { 
_starter._sql_t.InitializeSQLite(_main._setuppage._varlogpfad,_old,__c.True);
_starter._sql_t_datei = _old;
if (_dbutils._dbtableexists(_starter._sql_t,"log")==__c.False) { 
_starter._sql_t.ExecNonQuery(_starter._tablegenquery);
 };
 };
__c.LogImpl("36094871","Query: "+_m.DatenS,0);
_starter._sql_t.ExecNonQuery(_m.DatenS);
_ma.Success = __c.True;
 };
 } 
       catch (Exception e27) {
			ba.setLastException(e27);_ma.Success = __c.False;
_ma.DatenS = BA.ObjectToString(__c.LastException(ba));
__c.LogImpl("36094878",BA.ObjectToString(__c.LastException(ba)),0);
 };
__c.LogImpl("36094880",BA.ObjectToString(_ma.Success),0);
_senddata(_ser.ConvertObjectToBytes((Object)(_ma)));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "MERGEN_FIN")) {
return _mergen_fin();
}
return BA.SubDelegator.SubNotFound;
}
}
