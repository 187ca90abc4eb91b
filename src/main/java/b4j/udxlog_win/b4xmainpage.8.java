package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public Common __c = null;
    public B4XViewWrapper _root = null;
    public B4XViewWrapper.XUI _xui = null;
    public Form _form = null;
    public ComboBoxWrapper _spinner1 = null;
    public TextInputControlWrapper.TextFieldWrapper _lbl_call = null;
    public TextInputControlWrapper.TextFieldWrapper _lbl_zumberg = null;
    public LabelWrapper _lbl = null;
    public ComboBoxWrapper _spn = null;
    public LabelWrapper _lbl_band = null;
    public boolean _checkworked_panel_run = false;
    public main _main = null;
    public servicemodul _servicemodul = null;
    public b4xpages _b4xpages = null;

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
}
