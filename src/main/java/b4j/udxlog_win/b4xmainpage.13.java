package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

import b4j.example.cssutils;

import javafx.scene.Node;
import javafx.scene.image.Image;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c;
	public B4XViewWrapper.XUI _xui;
	public JFX _fx;
	public TextInputControlWrapper.TextFieldWrapper _lbl_datum;
	public TextInputControlWrapper.TextFieldWrapper _lbl_zeit;
	public TextInputControlWrapper.TextFieldWrapper _lbl_vomberg;
	public TextInputControlWrapper.TextFieldWrapper _lbl_locator_in;
	public ListViewWrapper _listview_vberg;
	public boolean _gma_jn_select;
	public Map _hidemap;
	public int _poscursorvom;
	public boolean _checkworked_run;
	public cssutils _cssutils;
	public main _main;
	public servicemodul _servicemodul;
	public loc_service _loc_service;
	public starter _starter;
	
	public String  _lbl_datum_focuschanged(boolean _hasfocus) throws Exception{
if (_servicemodul._testdate(_lbl_datum.getText())==__c.False) { 
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _lbl_datum.getObject()),"-fx-background-color","RED");
 }else {
_cssutils._setstyleproperty((NodeWrapper.ConcreteNodeWrapper) AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node) _lbl_datum.getObject()),"-fx-background-color","Transparent");
 };
return "";
}
public String  _lbl_datum_textchanged(String _oldtext,String _newtext) throws Exception{
String _format_ = "";
String _offset = "";
String _sep = "";
int _i = 0;
String _del = "";
Object _splitpoint = null;
byte _sepposition = 0;
// While typing, insert the date separator and leading zeros according to the current date format
if (_newtext.length()>_oldtext.length()) { 
{
final int step4 = 1;
final int limit4 = 5;
for (int i_ = 1 ;(step4 > 0 && i_ <= limit4) || (step4 < 0 && i_ >= limit4) ; i_ += step4) {
_i = i_;
_del = __c.DateTime.getDateFormat().substring((int) ((_i-1)),_i);
if ((_del).equals(".") || (_del).equals("/")) { 
_splitpoint = (Object) (__c.Regex.Split("\\"+__c.DateTime.getDateFormat().substring((int) ((_i-1)),_i),__c.DateTime.getDateFormat()));
// length of the first date part (2 for dd/MM first, 4 for yyyy first)
_sepposition = (byte) (((String[])_splitpoint)[(int) (0)].length());
_sep = _del;
if (true) break;
 }
;
 }
};
switch (BA.switchObjectToInt(_sepposition,(byte) (2),(byte) (4))) {
case 0: {
_format_ = __c.DateTime.getDateFormat().substring((int) (0),(int) (1));
_offset = __c.DateTime.getDateFormat().substring((int) (3),(int) (4));
switch (BA.switchObjectToInt(_newtext.length(),(int) (1),(int) (2),(int) (4),(int) (5))) {
case 0: {
if (_format_.toLowerCase().equals("m") && (double)(Double.parseDouble(_newtext))>1) { 
_lbl_datum.setText("0"+_newtext+_sep);
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
 };
if (_format_.toLowerCase().equals("d") && (double)(Double.parseDouble(_newtext))>3) { 
_lbl_datum.setText("0"+_newtext+_sep);
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
 };
 break; }
case 1: {
_lbl_datum.setText(_newtext+_sep);
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
 break; }
case 2: {
if (_format_.toLowerCase().equals("m") && (double)(Double.parseDouble(_newtext.substring((int) (3))))>1) { 
_lbl_datum.setText(_newtext.substring((int) (0),(int) (3))+"0"+_newtext.substring((int) (3)));
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
 };
if (_format_.toLowerCase().equals("d") && (double)(Double.parseDouble(_newtext.substring((int) (3))))>3) { 
_lbl_datum.setText(_newtext.substring((int) (0),(int) (3))+"0"+_newtext.substring((int) (3)));
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
 };
 break; }
case 3: {
_lbl_datum.setText(_newtext+_sep);
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
 break; }
}
;
 break; }
case 1: {
_format_ = __c.DateTime.getDateFormat().substring((int) (5),(int) (6));
_offset = __c.DateTime.getDateFormat().substring((int) (8),(int) (9));
switch (BA.switchObjectToInt(_newtext.length(),(int) (4),(int) (6),(int) (7),(int) (9))) {
case 0: {
_lbl_datum.setText(_newtext+_sep);
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
 break; }
case 1: {
if (_format_.toLowerCase().equals("m") && (double)(Double.parseDouble(_newtext.substring((int) (5))))>1) { 
_lbl_datum.setText(_newtext.substring((int) (0),(int) (5))+"0"+_newtext.substring((int) (5)));
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
 };
if (_format_.toLowerCase().equals("d") && (double)(Double.parseDouble(_newtext.substring((int) (5))))>3) { 
_lbl_datum.setText(_newtext.substring((int) (0),(int) (5))+"0"+_newtext.substring((int) (5)));
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
 };
 break; }
case 2: {
_lbl_datum.setText(_newtext+_sep);
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
 break; }
case 3: {
if (_offset.toLowerCase().equals("m") && (double)(Double.parseDouble(_newtext.substring((int) (8))))>1) { 
_lbl_datum.setText(_newtext.substring((int) (0),(int) (8))+"0"+_newtext.substring((int) (8)));
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
 };
if (_offset.toLowerCase().equals("d") && (double)(Double.parseDouble(_newtext.substring((int) (8))))>3) { 
_lbl_datum.setText(_newtext.substring((int) (0),(int) (8))+"0"+_newtext.substring((int) (8)));
_lbl_datum.SetSelection(_lbl_datum.getText().length(),_lbl_datum.getText().length());
 };
 break; }
}
;
 break; }
}
;
 };
return "";
}
public String  _lbl_locator_in_textchanged(String _oldtext,String _newtext) throws Exception{
if (_newtext.length()>_oldtext.length()) { 
_lbl_locator_in.setText(_newtext.toUpperCase());
_lbl_locator_in.SetSelection(_lbl_locator_in.getText().length(),_lbl_locator_in.getText().length());
 };
_loc_check();
_loc_service._setlocstatus();
return "";
}
public String  _lbl_log_vom_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
_countgearbeitet_new("vomBerg",_main._loc._localize("txt_lbl_log_vom"));
return "";
}
public String  _lbl_log_zum_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
__c.LogImpl("34653057","lbl_log zum click",0);
_countgearbeitet_new("zumBerg",_main._loc._localize("txt_lbl_log_zum"));
__c.LogImpl("34653059","lbl_log zum click.....fertig",0);
return "";
}
public void  _lbl_sysdatein_mouseclicked(NodeWrapper.MouseEventWrapper _eventdata) throws Exception{
ResumableSub_lbl_SysDatein_MouseClicked rsub = new ResumableSub_lbl_SysDatein_MouseClicked(this,_eventdata);
rsub.resume(ba, null);
}
// Lists the SysLog files, shows which would be deleted and which kept, then deletes them or opens the folder
public static class ResumableSub_lbl_SysDatein_MouseClicked extends BA.ResumableSub {
public ResumableSub_lbl_SysDatein_MouseClicked(b4j.udxlog_win.b4xmainpage parent,NodeWrapper.MouseEventWrapper _eventdata) {
this.parent = parent;
this._eventdata = _eventdata;
}
b4j.udxlog_win.b4xmainpage parent;
NodeWrapper.MouseEventWrapper _eventdata;
List _filesfilter = null;
long _filesize = 0L;
StringBuilderWrapper _sb = null;
boolean _success = false;
List _files = null;
int _i = 0;
String _filename = "";
boolean _exit_for = false;
int _z = 0;
int _ret = 0;
int _c = 0;
int step8;
int limit8;
int step19;
int limit19;
int step29;
int limit29;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_filesfilter = new List();
_filesfilter.Initialize();
_filesize = 0L;
_sb = new StringBuilderWrapper();
_sb.Initialize();
parent.__c.WaitFor("complete", ba, this, parent.__c.File.ListFilesAsync(ba,parent._starter._pfad_syslog));
this.state = 43;
return;
case 43:
this.state = 1;
_success = (Boolean) result[0];
_files = (List) result[1];
;
if (true) break;

case 1:
//if
this.state = 42;
if (_success) { 
this.state = 3;
}else {
this.state = 41;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
//for
this.state = 11;
step8 = 1;
limit8 = (int) (_files.getSize()-1);
_i = (int) (0) ;
this.state = 44;
if (true) break;

case 44:
this.state = 11;
if ((step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8)) this.state = 6;
if (true) break;

case 45:
this.state = 44;
_i = ((int)(0 + _i + step8)) ;
if (true) break;

case 6:
this.state = 7;
_filename = BA.ObjectToString(_files.Get(_i));
if (true) break;

case 7:
//if
this.state = 10;
if (_filename.startsWith("UDXLog_Loggin_20")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_filesfilter.Add((Object)(_filename));
_filesize = (long) (_filesize+parent.__c.File.Size(parent._starter._pfad_syslog,_filename));
 if (true) break;

case 10:
this.state = 45;
;
 if (true) break;

case 11:
//if
this.state = 39;
if (_filesfilter.getSize()>5) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
_filesfilter.SortCaseInsensitive(parent.__c.True);
_exit_for = parent.__c.False;
_sb.Append("zu löschende Files:").Append(BA.ObjectToString(parent.__c.CRLF));
 if (true) break;

case 14:
//for
this.state = 26;
step19 = 1;
limit19 = (int) (_filesfilter.getSize()-6);
_i = (int) (0) ;
this.state = 46;
if (true) break;

case 46:
this.state = 26;
if ((step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19)) this.state = 16;
if (true) break;

case 47:
this.state = 46;
_i = ((int)(0 + _i + step19)) ;
if (true) break;

case 16:
this.state = 17;
_sb.Append(parent.__c.SmartStringFormatter("",(Object)(_i+1))+": "+parent.__c.SmartStringFormatter("",_filesfilter.Get(_i))+"").Append(BA.ObjectToString(parent.__c.CRLF));
 if (true) break;

case 17:
//if
this.state = 20;
if (_i>8 && _i<_filesfilter.getSize()-6) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
_sb.Append("......").Append(BA.ObjectToString(parent.__c.CRLF));
_exit_for = parent.__c.True;
 if (true) break;

case 20:
//if
this.state = 25;
if (_exit_for) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 25;
this.state = 26;
 if (true) break;

case 25:
this.state = 47;
;
 if (true) break;

case 26:
this.state = 27;
_sb.Append(BA.ObjectToString(parent.__c.CRLF));
_sb.Append("behalten werden:").Append(BA.ObjectToString(parent.__c.CRLF));
 if (true) break;

case 27:
//for
this.state = 30;
step29 = 1;
limit29 = (int) (_filesfilter.getSize()-1);
_z = (int) (_filesfilter.getSize()-5) ;
this.state = 48;
if (true) break;

case 48:
this.state = 30;
if ((step29 > 0 && _z <= limit29) || (step29 < 0 && _z >= limit29)) this.state = 29;
if (true) break;

case 49:
this.state = 48;
_z = ((int)(0 + _z + step29)) ;
if (true) break;

case 29:
this.state = 49;
_sb.Append(parent.__c.SmartStringFormatter("",(Object)(_z+1))+": "+parent.__c.SmartStringFormatter("",_filesfilter.Get(_z))+"").Append(BA.ObjectToString(parent.__c.CRLF));
 if (true) break;

case 30:
this.state = 31;
parent._xui.Msgbox2Async(ba,_sb.ToString(),"SysLog Files","Löschen","Abbrechen","Pfad öffnen",(Image)(parent.__c.Null));
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 50;
return;
case 50:
this.state = 31;
_ret = (Integer) result[0];
;
if (true) break;

case 31:
//select
this.state = 38;
switch (BA.switchObjectToInt(_ret,B4XViewWrapper.XUI.DialogResponse_Positive,B4XViewWrapper.XUI.DialogResponse_Cancel,B4XViewWrapper.XUI.DialogResponse_Negative)) {
case 0: {
this.state = 33;
break; }
case 1: {
this.state = 35;
break; }
case 2: {
this.state = 37;
break; }
}
if (true) break;

case 33:
this.state = 38;
parent.__c.LogImpl("3524333","Positiv = Löschen",0);
_c = parent._del_sysdatein(_filesfilter);
parent._starter._toast._show(parent.__c.SmartStringFormatter("",(Object)(_c))+" SysFiles gelöscht");
parent._check_sys_files();
 if (true) break;

case 35:
this.state = 38;
parent.__c.LogImpl("3524338","Cancel = abbrechen",0);
 if (true) break;

case 37:
this.state = 38;
parent.__c.LogImpl("3524340","Negativ = Pfad",0);
parent._fx.ShowExternalDocument(parent.__c.File.GetUri(parent._starter._pfad_syslog,""));
 if (true) break;

case 38:
this.state = 39;
;
 if (true) break;

case 39:
this.state = 42;
;
 if (true) break;

case 41:
this.state = 42;
parent.__c.LogImpl("3524346","Fehler beim List der SysFile Datein",0);
 if (true) break;

case 42:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public String  _lbl_vomberg_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
_hidemap.Put((Object)("LVvb"),(Object)(2));
__c.LogImpl("31835012","vom Berg, Focus",0);
 }else {
_hidemap.Put((Object)("LVvb"),(Object)(1));
__c.LogImpl("31835015","vom Berg, NO Focus",0);
if (_checkworked_run==__c.False) { 
_checkworked("lbl_vomBerg_FocusChanged");
 };
 };
return "";
}
public String  _lbl_vomberg_textchanged(String _oldtext,String _newtext) throws Exception{
__c.LogImpl("31769473","lbl_vomBerg Cange",0);
_poscursorvom = _lbl_vomberg.getSelectionStart();
if (_newtext.length()>_oldtext.length() && _newtext.length()-_oldtext.length()<=1) { 
_servicemodul._chk_refs(_newtext,_oldtext,_lbl_vomberg);
 };
_servicemodul._executelistview_1(_lbl_vomberg.getText(),_starter._liste_berge,_listview_vberg,_gma_jn_select);
if (_newtext.length()>_oldtext.length()) { 
_lbl_vomberg.SetSelection(_poscursorvom,_poscursorvom);
 };
_loc_service._setlocstatus();
if (_lbl_vomberg.getText().length()>0) { 
_servicemodul._setsize_listview(_listview_vberg);
 }else {
_listview_vberg.setVisible(__c.False);
 };
return "";
}
public String  _lbl_zeit_focuschanged(boolean _hasfocus) throws Exception{
__c.LogImpl("31507329","lbl_Zeit_FocusChanged",0);
_test_zeit((JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.Red));
return "";
}
public String  _lbl_zeit_textchanged(String _oldtext,String _newtext) throws Exception{
// While typing, insert the leading zero and ':' into the time field
if (_newtext.length()>_oldtext.length()) { 
switch (BA.switchObjectToInt(_newtext.length(),(int) (1),(int) (2),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9))) {
case 0: {
if ((double)(Double.parseDouble(_newtext))>2) { 
_lbl_zeit.setText("0"+_newtext+":");
 };
 break; }
case 1: {
if ((_lbl_zeit.getText().substring((int) (1))).equals(":") == false) { 
_lbl_zeit.setText(_newtext+":");
 };
 break; }
case 2: {
_test_zeit((JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.RGB((int) (255),(int) (102),(int) (102))));
 break; }
case 3: 
case 4: 
case 5: 
case 6: 
case 7: {
_test_zeit((JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), _fx.Colors.RGB((int) (255),(int) (102),(int) (102))));
 break; }
}
;
_lbl_zeit.SetSelection(_lbl_zeit.getText().length(),_lbl_zeit.getText().length());
 };
return "";
}
public String  _lbl_zumberg_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
_hidemap.Put((Object)("LVzb"),(Object)(2));
 }else {
_hidemap.Put((Object)("LVzb"),(Object)(1));
if (_checkworked_run==__c.False) { 
_checkworked("lbl_zumBerg_FocusChanged");
 };
 };
return "";
}
}
