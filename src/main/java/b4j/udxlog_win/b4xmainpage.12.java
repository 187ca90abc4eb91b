package b4j.udxlog_win;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import java.util.Arrays;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public Common __c = null;
    public JFX _fx = null;
    public TextInputControlWrapper.TextFieldWrapper _lbl_qrg = null;
    public LabelWrapper _lbl_khz = null;
    public LabelWrapper _lbl_band_col = null;
    public ComboBoxWrapper _spinner1 = null;
    public LabelWrapper _label8 = null;
    public CheckboxWrapper _take_loc = null;
    public TextInputControlWrapper.TextFieldWrapper _lbl_locator_in = null;
    public TextInputControlWrapper.TextFieldWrapper _box_name = null;
    public ComboBoxWrapper _spn_qsl_s = null;
    public TextInputControlWrapper.TextFieldWrapper _lbl_call = null;
    public LabelWrapper _barname = null;
    public TextInputControlWrapper.TextFieldWrapper _lbl_zumberg = null;
    public ListViewWrapper _listview_vberg = null;
    public ListViewWrapper _listview_zberg = null;
    public ListViewWrapper _listview1 = null;
    public byte _varoffset = 0;
    public boolean _gma_jn_select = false;
    public boolean _varsavecalls = false;
    public byte _varclearround = 0;
    public boolean _varcallenter = false;
    public boolean _varspinnerband = false;
    public boolean _change_user_qsl = false;
    public boolean _change_auto = false;
    public Map _hidemap = null;
    public int _poscursorcall = 0;
    public boolean _checkwb4_running = false;
    public boolean _checkworked_run = false;
    public main _main = null;
    public servicemodul _servicemodul = null;
    public starter _starter = null;
    public b4xpages _b4xpages = null;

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
}
