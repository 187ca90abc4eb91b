package b4j.udxlog_win;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_datum = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_zeit = null;
public anywheresoftware.b4j.objects.CheckboxWrapper _btn_updatetime = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_call = null;
public anywheresoftware.b4a.randomaccessfile.B4XSerializator _ser = null;
public boolean _connected = false;
public boolean _varcheckconnection = false;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _txtip = null;
public String _txtip_old = "";
public anywheresoftware.b4j.objects.LabelWrapper _lblconnect = null;
public b4j.example.customlistview _customlistview1 = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_sysdatein = null;
public b4j.example.cssutils _cssutils = null;
public b4j.udxlog_win.main _main = null;
public b4j.udxlog_win.servicemodul _servicemodul = null;
public b4j.udxlog_win.starter _starter = null;
public b4j.udxlog_win.b4xpages _b4xpages = null;
public static class _itemvalue{
public boolean IsInitialized;
public anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper rb_remote;
public anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper rb_local;
public anywheresoftware.b4j.objects.LabelWrapper lbl_id;
public anywheresoftware.b4j.objects.LabelWrapper lbl_datei;
public void Initialize() {
IsInitialized = true;
rb_remote = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
rb_local = new anywheresoftware.b4j.objects.ButtonWrapper.RadioButtonWrapper();
lbl_id = new anywheresoftware.b4j.objects.LabelWrapper();
lbl_datei = new anywheresoftware.b4j.objects.LabelWrapper();
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}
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
}
