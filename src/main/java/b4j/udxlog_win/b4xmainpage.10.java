package b4j.udxlog_win;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.LabelWrapper;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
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
}
