package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.agraham.reflection.Reflection;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import anywheresoftware.b4j.objects.collections.JSONParser;
import b4j.example.dateutils;
import javafx.scene.control.TextField;
import javafx.scene.image.Image;
import javafx.stage.Screen;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public B4XViewWrapper _root = null;
    public B4XViewWrapper.XUI _xui = null;
    public JFX _fx = null;
    public Form _form = null;
    public Timer _timer1 = null;
    public Timer _checkalive = null;
    public TextInputControlWrapper.TextFieldWrapper _lbl_send = null;
    public TextInputControlWrapper.TextFieldWrapper _lbl_qrg = null;
    public LabelWrapper _lbl_khz = null;
    public TextInputControlWrapper.TextFieldWrapper _lbl_recive = null;
    public ComboBoxWrapper _spinner1 = null;
    public ComboBoxWrapper _spinner2 = null;
    public CheckboxWrapper _view_karte = null;
    public CheckboxWrapper _view_profil = null;
    public ComboBoxWrapper _spn_qsl_s = null;
    public ListViewWrapper _listview_vberg = null;
    public ListViewWrapper _listview_zberg = null;
    public ListViewWrapper _listview1 = null;
    public anywheresoftware.b4a.objects.collections.Map _hidemap = null;
    public TextInputControlWrapper.TextFieldWrapper _txtip = null;
    public String _myip = "";
    public String _myipbase = "";
    public String _rapportoldmode = "";
    public CheckboxWrapper _chk_alwaysontop = null;
    public boolean _savestatusprofil = false;
    public String _setup_smalllayout = "";
    public LabelWrapper _start_udxlog_lbl = null;
    public anywheresoftware.b4j.objects.PaneWrapper.ConcretePaneWrapper _pane_start = null;
    public b4j.example.dateutils _dateutils = null;
    public b4j.udxlog_win.main _main = null;
    public b4j.udxlog_win.servicemodul _servicemodul = null;
    public b4j.udxlog_win.starter _starter = null;
    public b4j.udxlog_win.b4xpages _b4xpages = null;

    public static class ResumableSub_B4XPage_Created extends BA.ResumableSub {
        b4j.udxlog_win.b4xmainpage parent;
        B4XViewWrapper _root1;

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
}
