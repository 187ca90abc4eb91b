package b4j.udxlog_win;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.DialogResponse;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

/*
 * Main page: handlers for resizing, the call-related buttons, the call import and the setup dialog.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c = null;
	public B4XViewWrapper _root = null;
	public B4XViewWrapper.XUI _xui = null;
	public JFX _fx = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_datum = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_call = null;
	public boolean _setupactive = false;
	public boolean _checkwb4_running = false;
	public main _main = null;
	public servicemodul _servicemodul = null;
	public starter _starter = null;
	public b4xpages _b4xpages = null;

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
}
