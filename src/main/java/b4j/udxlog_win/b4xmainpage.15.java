package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.SocketWrapper;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;
import anywheresoftware.b4a.randomaccessfile.B4XSerializator;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c = null;
	public JFX _fx = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_send = null;
	public LabelWrapper _lbl_band_col = null;
	public ComboBoxWrapper _spinner1 = null;
	public ComboBoxWrapper _spinner2 = null;
	public byte _contestmode = (byte) 0;
	public boolean _change_user_qsl = false;
	public boolean _change_auto = false;
	public B4XSerializator _ser = null;
	public boolean _connected = false;
	public SocketWrapper _client = null;
	public AsyncStreams _astream = null;
	public TextInputControlWrapper.TextFieldWrapper _txtip = null;
	public LabelWrapper _lblconnect = null;
	public String _myipbase = "";
	public boolean _varsucheserver = false;
	public boolean _checkworked_run = false;
	public main _main = null;
	public loc_service _loc_service = null;
	public starter _starter = null;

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
		}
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
}
}
