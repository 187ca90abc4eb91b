package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

import b4j.example.cssutils;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c;
	public B4XViewWrapper _root;
	public JFX _fx;
	public TextInputControlWrapper.TextFieldWrapper _lbl_send;
	public TextInputControlWrapper.TextFieldWrapper _lbl_qrg;
	public TextInputControlWrapper.TextFieldWrapper _lbl_datum;
	public TextInputControlWrapper.TextFieldWrapper _lbl_zeit;
	public TextInputControlWrapper.TextFieldWrapper _lbl_recive;
	public ButtonWrapper _btn_save;
	public ComboBoxWrapper _spinner1;
	public ComboBoxWrapper _spinner2;
	public TextInputControlWrapper.TextFieldWrapper _lbl_bemerkung;
	public TextInputControlWrapper.TextFieldWrapper _lbl_vomberg;
	public TextInputControlWrapper.TextFieldWrapper _lbl_locator_in;
	public TextInputControlWrapper.TextFieldWrapper _box_name;
	public ComboBoxWrapper _spn_qsl_s;
	public TextInputControlWrapper.TextFieldWrapper _lbl_call;
	public TextInputControlWrapper.TextFieldWrapper _lbl_zumberg;
	public ListViewWrapper _listview_vberg;
	public ListViewWrapper _listview_zberg;
	public ListViewWrapper _listview1;
	public SQL _sql_s_tmp;
	public boolean _escapeactive;
	public boolean _ctrl_merker;
	public cssutils _cssutils;
	public dbutils _dbutils;
	public b4xpages _b4xpages;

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
}
