package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.randomaccessfile.B4XSerializator;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.PaneWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

import b4j.example.cssutils;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

import javafx.scene.Node;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	
	public Common __c;
	public B4XViewWrapper _root;
	public JFX _fx;
	public Timer _checkalive;
	public TextInputControlWrapper.TextFieldWrapper _lbl_datum;
	public TextInputControlWrapper.TextFieldWrapper _lbl_zeit;
	public CheckboxWrapper _btn_updatetime;
	public CheckboxWrapper _view_profil;
	public ListViewWrapper _listview_vberg;
	public ListViewWrapper _listview_zberg;
	public ListViewWrapper _listview1;
	public Map _hidemap;
	public B4XSerializator _ser;
	public boolean _connected;
	public boolean _varcheckconnection;
	public ButtonWrapper _btnconnect;
	public LabelWrapper _lblstatus;
	public LabelWrapper _lblstatuscol;
	public boolean _changesetup;
	public boolean _savestatusprofil;
	public LabelWrapper _start_udxlog_lbl;
	public PaneWrapper.ConcretePaneWrapper _pane_start;
	public cssutils _cssutils;
	public b4j.udxlog_win.main _main;
	public servicemodul _servicemodul;
	public dbutils _dbutils;
	public loc_service _loc_service;
	public starter _starter;
	public b4xpages _b4xpages;
	public httputils2service _httputils2service;
	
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
