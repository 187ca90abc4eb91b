package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.SQL;

import javafx.scene.Node;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_qrg = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_datum = null;
public anywheresoftware.b4j.objects.ComboBoxWrapper _spinner1 = null;
public anywheresoftware.b4j.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_vomberg = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_call = null;
public anywheresoftware.b4j.objects.TextInputControlWrapper.TextFieldWrapper _lbl_zumberg = null;
public String _query = "";
public byte _contestmode = (byte)0;
public String[] _datumsplit = null;
public boolean _checkworked_run = false;
public b4j.example.cssutils _cssutils = null;
public b4j.udxlog_win.main _main = null;
public b4j.udxlog_win.servicemodul _servicemodul = null;
public b4j.udxlog_win.starter _starter = null;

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
}
