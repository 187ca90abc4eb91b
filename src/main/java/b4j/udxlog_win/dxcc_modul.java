package b4j.udxlog_win;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;

import b4j.example.cssutils;
import b4j.example.dateutils;

public class dxcc_modul {
public static dxcc_modul mostCurrent = new dxcc_modul();
public static BA ba;

static {
	ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.dxcc_modul", null);
	ba.loadHtSubs(dxcc_modul.class);
	if (ba.getClass().getName().endsWith("ShellBA")) {
		ba.raiseEvent2(null, true, "SHELL", false);
		ba.raiseEvent2(null, true, "CREATE", true, "b4j.udxlog_win.dxcc_modul", ba);
	}
	
}
public static Class<?> getObject() {
	return dxcc_modul.class;
}
public static Common __c = null;
public static JFX _fx = null;
public static anywheresoftware.b4a.objects.collections.Map _prefixes = null;
public static anywheresoftware.b4a.objects.collections.Map _calls = null;
public static cssutils _cssutils = null;
public static dateutils _dateutils = null;
public static main _main = null;
public static servicemodul _servicemodul = null;
public static dbutils _dbutils = null;
public static service_zusatz_info _service_zusatz_info = null;
public static get_gma_refs _get_gma_refs = null;
public static comaputilities _comaputilities = null;
public static eqsl_upload _eqsl_upload = null;
public static gpx_modul _gpx_modul = null;
public static gpx_service _gpx_service = null;
public static karte _karte = null;
public static loc_service _loc_service = null;
public static logcheck _logcheck = null;
public static merge_service _merge_service = null;
public static setup _setup = null;
public static starter _starter = null;
public static b4xcollections _b4xcollections = null;
public static b4xpages _b4xpages = null;
public static httputils2service _httputils2service = null;
public static xuiviewsutils _xuiviewsutils = null;
public static String  _catch_dxcc(String _c) throws Exception{
String _result = "";
int _p_length = 0;
anywheresoftware.b4a.objects.collections.Map _p = null;
String _fc = "";
int _len = 0;
 //BA.debugLine="Sub catch_dxcc(c As String) As String";
 //BA.debugLine="Dim result As String";
_result = "";
 //BA.debugLine="Dim p_length As Int = 0";
_p_length = (int) (0);
 //BA.debugLine="Dim p As Map";
_p = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLine="Dim fc As String = c.ToUpperCase.SubString2(0,1)";
_fc = _c.toUpperCase().substring((int) (0),(int) (1));
 //BA.debugLine="Dim len As Int";
_len = 0;
 //BA.debugLine="p.Initialize";
_p.Initialize();
 //BA.debugLine="If calls.ContainsKey(c.ToUpperCase) Then";
if (_calls.ContainsKey((Object)(_c.toUpperCase()))) { 
 //BA.debugLine="log(\"aus Call Liste\")";
anywheresoftware.b4a.keywords.Common.LogImpl("3106561544","aus Call Liste",0);
 //BA.debugLine="p=calls.Get(c.ToUpperCase)";
_p = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_calls.Get((Object)(_c.toUpperCase()))));
 }else {
 //BA.debugLine="For Each key In prefixes.Keys";
{
final BA.IterableList group12 = _prefixes.Keys();
final int groupLen12 = group12.getSize()
;int index12 = 0;
;
for (; index12 < groupLen12;index12++){
String _key = BA.ObjectToString(group12.Get(index12));
 //BA.debugLine="len = key.Length";
_len = _key.length();
 //BA.debugLine="If fc.Equals(key.SubString2(0,1)) And len <= c.length Then";
if (_fc.equals(_key.substring((int) (0),(int) (1))) && _len<=_c.length()) { 
 //BA.debugLine="If c.ToUpperCase.SubString2(0,len).Equals(key.SubString2(0,len)) Then";
if (_c.toUpperCase().substring((int) (0),(int) (_len)).equals(_key.substring((int) (0),(int) (_len)))) { 
 //BA.debugLine="If p_length <= len Then";
if (_p_length<=_len) { 
 //BA.debugLine="p=prefixes.Get(key)";
_p = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_prefixes.Get((Object)(_key))));
 //BA.debugLine="p_length = len";
_p_length = _len;
 };
 };
 };
 }
};
 };
 //BA.debugLine="Return p.Get(\"Prefix\")";
return BA.ObjectToString(_p.Get((Object)("Prefix")));
}
public static String  _get_dxcc(String _call) throws Exception{
String _a = "";
String _b = "";
String _c = "";
String _result = "";
String _prefix = "";
anywheresoftware.b4a.objects.collections.Map _maprefixvalues = null;
 //BA.debugLine="Sub get_dxcc(CALL As String) As String";
 //BA.debugLine="Dim a As String";
_a = "";
 //BA.debugLine="Dim b As String";
_b = "";
 //BA.debugLine="Dim c As String";
_c = "";
 //BA.debugLine="Dim result As String";
_result = "";
 //BA.debugLine="Dim prefix As String";
_prefix = "";
 //BA.debugLine="a=\"\"";
_a = "";
 //BA.debugLine="b=\"\"";
_b = "";
 //BA.debugLine="c=\"\"";
_c = "";
 //BA.debugLine="Dim mapRefixValues As Map";
_maprefixvalues = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLine="mapRefixValues.Initialize";
_maprefixvalues.Initialize();
 //BA.debugLine="mapRefixValues.Put(\"M\", \"1\")";
_maprefixvalues.Put((Object)("M"),(Object)("1"));
 //BA.debugLine="mapRefixValues.Put(\"MM\", \"1\")";
_maprefixvalues.Put((Object)("MM"),(Object)("1"));
 //BA.debugLine="mapRefixValues.Put(\"AM\", \"1\")";
_maprefixvalues.Put((Object)("AM"),(Object)("1"));
 //BA.debugLine="mapRefixValues.Put(\"P\", \"1\")";
_maprefixvalues.Put((Object)("P"),(Object)("1"));
 //BA.debugLine="mapRefixValues.Put(\"A\", \"1\")";
_maprefixvalues.Put((Object)("A"),(Object)("1"));
 //BA.debugLine="mapRefixValues.Put(\"QRP\", \"1\")";
_maprefixvalues.Put((Object)("QRP"),(Object)("1"));
 //BA.debugLine="If CALL.Contains(\"/\") Then";
if (_call.contains("/")) { 
 //BA.debugLine="Dim aufgeteilt() As String = Regex.Split(\"/\", CALL.ToUpperCase)";
String[] _aufgeteilt = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_call.toUpperCase());
 //BA.debugLine="Select aufgeteilt.Length";
switch (BA.switchObjectToInt(_aufgeteilt.length,(int) (1),(int) (2),(int) (3))) {
case 0: {
 //BA.debugLine="b = aufgeteilt(0)";
_b = _aufgeteilt[(int) (0)];
 break; }
case 1: {
 //BA.debugLine="If aufgeteilt(0).Length <= aufgeteilt(1).Length Then 'der kürzere Teil ist der Präfix, der längere das Rufzeichen";
if (_aufgeteilt[(int) (0)].length()<=_aufgeteilt[(int) (1)].length()) { 
 //BA.debugLine="a = aufgeteilt(0)";
_a = _aufgeteilt[(int) (0)];
 //BA.debugLine="b = aufgeteilt(1)";
_b = _aufgeteilt[(int) (1)];
 }else {
 //BA.debugLine="b = aufgeteilt(0)";
_b = _aufgeteilt[(int) (0)];
 //BA.debugLine="c = aufgeteilt(1).Trim";
_c = _aufgeteilt[(int) (1)].trim();
 };
 break; }
case 2: {
 //BA.debugLine="a = aufgeteilt(0)";
_a = _aufgeteilt[(int) (0)];
 //BA.debugLine="b = aufgeteilt(1)";
_b = _aufgeteilt[(int) (1)];
 //BA.debugLine="c = aufgeteilt(2).Trim";
_c = _aufgeteilt[(int) (2)].trim();
 break; }
}
;
 //BA.debugLine="If c.Equals(\"\")=False Then";
if (_c.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="If mapRefixValues.GetDefault(c,\"\") = \"1\" Then c = \"\" 'Betriebsart-Suffixe wie /M, /P, /QRP ergeben keinen Präfix";
if ((_maprefixvalues.GetDefault((Object)(_c),(Object)(""))).equals((Object)("1"))) { 
_c = "";};
 };
 }else {
 //BA.debugLine="b = CALL.ToUpperCase";
_b = _call.toUpperCase();
 };
 //BA.debugLine="If a.Equals(\"\")=False Then result=catch_dxcc(a)";
if (_a.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_result = _catch_dxcc(_a);};
 //BA.debugLine="If result.Equals(\"\") And c.Equals(\"\")=False Then result=catch_dxcc(c)";
if (_result.equals("") && _c.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_result = _catch_dxcc(_c);};
 //BA.debugLine="If result.Equals(\"\") Then result=catch_dxcc(b)";
if (_result.equals("")) { 
_result = _catch_dxcc(_b);};
 //BA.debugLine="Return result";
return _result;
}
public static String  _initialize() throws Exception{
 //BA.debugLine="Sub Initialize";
 //BA.debugLine="prefixes.Initialize";
_prefixes.Initialize();
 //BA.debugLine="calls.Initialize";
_calls.Initialize();
 //BA.debugLine="read_cty";
_read_cty();
 //BA.debugLine="End Sub";
return "";
}
public static String  _process_globals() throws Exception{
 //BA.debugLine="Sub Process_Globals";
 //BA.debugLine="Private fx As JFX";
_fx = new anywheresoftware.b4j.objects.JFX();
 //BA.debugLine="Dim prefixes, calls As Map";
_prefixes = new anywheresoftware.b4a.objects.collections.Map();
_calls = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLine="End Sub";
return "";
}
public static String  _read_cty() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _reader = null;
anywheresoftware.b4a.objects.collections.List _text = null;
String _line = "";
String[] _value_a = null;
String _adif = "";
int _i = 0;
String[] _all_values = null;
int _i_1 = 0;
String _a = "";
String _eintrag = "";
String _prefix = "";
anywheresoftware.b4a.objects.collections.Map _maprefixvalues = null;
anywheresoftware.b4a.objects.collections.Map _mapadifvalues = null;
 //BA.debugLine="Sub read_cty";
 //BA.debugLine="Dim reader As TextReader";
_reader = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
 //BA.debugLine="reader.Initialize ( File.OpenInput(File.DirAssets, \"cty_wt.dat\"))";
_reader.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cty_wt.dat").getObject()));
 //BA.debugLine="Dim text As List = reader.ReadList";
_text = new anywheresoftware.b4a.objects.collections.List();
_text = _reader.ReadList();
 //BA.debugLine="Dim eintrag As String : eintrag=\"\"";
_eintrag = "";
 //BA.debugLine="Dim a As String : a =\"\"";
_a = "";
 //BA.debugLine="For i = 0 To text.Size - 1";
{
final int step38 = 1;
final int limit38 = (int) (_text.getSize()-1);
_i = (int) (0) ;
for (;(step38 > 0 && _i <= limit38) || (step38 < 0 && _i >= limit38) ;_i = ((int)(0 + _i + step38))  ) {
 //BA.debugLine="Dim line As String = text.Get(i)";
_line = BA.ObjectToString(_text.Get(_i));
 //BA.debugLine="line = Regex.Replace(\"[ ]{2,}\", line, \" \") ' unnötige Leerzeichen entfernen";
_line = anywheresoftware.b4a.keywords.Common.Regex.Replace("[ ]{2,}",_line," ");
 //BA.debugLine="line = Regex.Replace(\"\\(\\d{1,2}\\)\", line, \" \") '(26) entfernen";
_line = anywheresoftware.b4a.keywords.Common.Regex.Replace("\\(\\d{1,2}\\)",_line," ");
 //BA.debugLine="line = Regex.Replace(\"\\[\\d{1,2}\\]\", line, \" \")   '[06] entfernen";
_line = anywheresoftware.b4a.keywords.Common.Regex.Replace("\\[\\d{1,2}\\]",_line," ");
 //BA.debugLine="If line.Contains(\"=\") Then eintrag = eintrag & line.Trim";
if (_line.contains("=")) { 
_eintrag = _eintrag+ _line.trim();};
 //BA.debugLine="line = line.Replace(\"=\",\"\") ' Kennzeichen für Calls entfernen";
_line = _line.replace("=","");
 //BA.debugLine="If line.StartsWith(\"# ADIF\") Then";
if (_line.startsWith("# ADIF")) { 
 //BA.debugLine="a = line & \":\"";
_a = _line+":";
 }else if(anywheresoftware.b4a.keywords.Common.Not(_line.startsWith("#"))) { 
 //BA.debugLine="a = a& line.Trim";
_a = _a+_line.trim();
 };
 //BA.debugLine="If line.Trim.EndsWith(\";\") Then";
if (_line.trim().endsWith(";")) { 
 //BA.debugLine="Dim value_a() As String = Regex.Split(\":\", a)";
_value_a = anywheresoftware.b4a.keywords.Common.Regex.Split(":",_a);
 //BA.debugLine="Dim Prefix As String = value_a(8).trim";
_prefix = _value_a[(int) (8)].trim();
 //BA.debugLine="Dim adif As String = value_a(0).Replace(\"# ADIF\",\"\")";
_adif = _value_a[(int) (0)].replace("# ADIF","");
 //BA.debugLine="If value_a.Length>9 Then         ' prevent array Exception";
if (_value_a.length>9) { 
 //BA.debugLine="Dim all_values() As String = Regex.Split(\",\", value_a(9).Replace(\";\",\"\"))  ' Komma trennt";
_all_values = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_value_a[(int) (9)].replace(";",""));
 //BA.debugLine="If all_values.Length > 0 Then";
if (_all_values.length>0) { 
 //BA.debugLine="For i = 0 To all_values.Length - 1";
{
final int step52 = 1;
final int limit52 = (int) (_all_values.length-1);
_i_1 = (int) (0) ;
for (;(step52 > 0 && _i_1 <= limit52) || (step52 < 0 && _i_1 >= limit52) ;_i_1 = ((int)(0 + _i_1 + step52))  ) {
 //BA.debugLine="Dim mapRefixValues As Map";
_maprefixvalues = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLine="mapRefixValues.Initialize";
_maprefixvalues.Initialize();
 //BA.debugLine="mapRefixValues.Put(\"ADIF\", adif)";
_maprefixvalues.Put((Object)("ADIF"),(Object)(_adif));
 //BA.debugLine="mapRefixValues.Put(\"Prefix\", Prefix)";
_maprefixvalues.Put((Object)("Prefix"),(Object)(_prefix));
 //BA.debugLine="prefixes.Put(all_values(i).trim, mapRefixValues)";
_prefixes.Put((Object)(_all_values[_i_1].trim()),_maprefixvalues.getObject());
 }
};
 };
 };
 //BA.debugLine="If eintrag.Length > 0 Then";
if (_eintrag.length()>0) { 
 //BA.debugLine="Dim all_values() As String = Regex.Split(\",\", eintrag.Replace(\";\",\"\")) ' Komma trennt";
_all_values = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_eintrag.replace(";",""));
 //BA.debugLine="For i = 0 To all_values.Length - 1";
{
final int step62 = 1;
final int limit62 = (int) (_all_values.length-1);
_i_1 = (int) (0) ;
for (;(step62 > 0 && _i_1 <= limit62) || (step62 < 0 && _i_1 >= limit62) ;_i_1 = ((int)(0 + _i_1 + step62))  ) {
 //BA.debugLine="If all_values(i).Contains(\"=\") Then";
if (_all_values[_i_1].contains("=")) { 
 //BA.debugLine="Dim mapADIFValues As Map";
_mapadifvalues = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLine="mapADIFValues.Initialize";
_mapadifvalues.Initialize();
 //BA.debugLine="mapADIFValues.Put(\"ADIF\", adif)";
_mapadifvalues.Put((Object)("ADIF"),(Object)(_adif));
 //BA.debugLine="mapADIFValues.Put(\"Prefix\", Prefix)";
_mapadifvalues.Put((Object)("Prefix"),(Object)(_prefix));
 //BA.debugLine="calls.Put(all_values(i).Replace(\"=\",\"\").trim , mapADIFValues)";
_calls.Put((Object)(_all_values[_i_1].replace("=","").trim()),_mapadifvalues.getObject());
 };
 }
};
 //BA.debugLine="eintrag=\"\"";
_eintrag = "";
 };
 //BA.debugLine="a=\"\"";
_a = "";
 };
 }
};
 //BA.debugLine="log(calls)";
anywheresoftware.b4a.keywords.Common.LogImpl("3106430519",BA.ObjectToString(_calls),0);
 //BA.debugLine="End Sub";
return "";
}
public static String  _wpx_1(String _call) throws Exception{
String _a = "";
String _b = "";
String _c = "";
String _result = "";
anywheresoftware.b4a.objects.collections.Map _maprefixvalues = null;
 //BA.debugLine="Sub wpx_1(CALL As String) As String";
 //BA.debugLine="Dim a As String=\"\", b As String = \"\", c As String = \"\", result As String = \"\"";
_a = "";
_b = "";
_c = "";
_result = "";
 //BA.debugLine="Dim mapRefixValues As Map";
_maprefixvalues = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLine="mapRefixValues.Initialize";
_maprefixvalues.Initialize();
 //BA.debugLine="mapRefixValues.Put(\"m\", \"1\")";
_maprefixvalues.Put((Object)("m"),(Object)("1"));
 //BA.debugLine="mapRefixValues.Put(\"mm\", \"1\")";
_maprefixvalues.Put((Object)("mm"),(Object)("1"));
 //BA.debugLine="mapRefixValues.Put(\"am\", \"1\")";
_maprefixvalues.Put((Object)("am"),(Object)("1"));
 //BA.debugLine="mapRefixValues.Put(\"p\", \"1\")";
_maprefixvalues.Put((Object)("p"),(Object)("1"));
 //BA.debugLine="mapRefixValues.Put(\"a\", \"1\")";
_maprefixvalues.Put((Object)("a"),(Object)("1"));
 //BA.debugLine="mapRefixValues.Put(\"qrp\", \"1\")";
_maprefixvalues.Put((Object)("qrp"),(Object)("1"));
 //BA.debugLine="If CALL.Contains(\"/\") Then";
if (_call.contains("/")) { 
 //BA.debugLine="Dim aufgeteilt() As String = Regex.Split(\"/\", CALL.ToUpperCase)";
String[] _aufgeteilt = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_call.toUpperCase());
 //BA.debugLine="Select aufgeteilt.Length";
switch (BA.switchObjectToInt(_aufgeteilt.length,(int) (1),(int) (2),(int) (3))) {
case 0: {
 //BA.debugLine="b = aufgeteilt(0)";
_b = _aufgeteilt[(int) (0)];
 break; }
case 1: {
 //BA.debugLine="If aufgeteilt(0).Length <= aufgeteilt(1).Length Then 'der kürzere Teil ist der Präfix, der längere das Rufzeichen";
if (_aufgeteilt[(int) (0)].length()<=_aufgeteilt[(int) (1)].length()) { 
 //BA.debugLine="a = aufgeteilt(0)";
_a = _aufgeteilt[(int) (0)];
 //BA.debugLine="b = aufgeteilt(1)";
_b = _aufgeteilt[(int) (1)];
 }else {
 //BA.debugLine="b = aufgeteilt(0)";
_b = _aufgeteilt[(int) (0)];
 //BA.debugLine="c = aufgeteilt(1).Trim";
_c = _aufgeteilt[(int) (1)].trim();
 };
 break; }
case 2: {
 //BA.debugLine="a = aufgeteilt(0)";
_a = _aufgeteilt[(int) (0)];
 //BA.debugLine="b = aufgeteilt(1)";
_b = _aufgeteilt[(int) (1)];
 //BA.debugLine="c = aufgeteilt(2).Trim";
_c = _aufgeteilt[(int) (2)].trim();
 break; }
}
;
 //BA.debugLine="If c.Equals(\"\")=False Then";
if (_c.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="log(\"c enthält Daten\")";
anywheresoftware.b4a.keywords.Common.LogImpl("3106627100","c enth\u00e4lt Daten",0);
 //BA.debugLine="If mapRefixValues.GetDefault(c.ToLowerCase,\"\") = \"1\" Then 'Betriebsart-Suffixe wie /m, /p, /qrp ergeben keinen Präfix";
if ((_maprefixvalues.GetDefault((Object)(_c.toLowerCase()),(Object)(""))).equals((Object)("1"))) { 
 //BA.debugLine="c = \"\"";
_c = "";
 //BA.debugLine="log(\"c gelöscht\")";
anywheresoftware.b4a.keywords.Common.LogImpl("3106627103","c gel\u00f6scht",0);
 };
 };
 }else {
 //BA.debugLine="log(\"Ohne Trenner\")";
anywheresoftware.b4a.keywords.Common.LogImpl("3106627107","Ohne Trenner",0);
 //BA.debugLine="b = CALL.ToUpperCase";
_b = _call.toUpperCase();
 };
 //BA.debugLine="log(\"a: \"&a&CRLF& \"b: \"&b&CRLF& \"c: \"&c&CRLF&\"++++++++++\")";
anywheresoftware.b4a.keywords.Common.LogImpl("3106627111","a: "+_a+anywheresoftware.b4a.keywords.Common.CRLF+"b: "+_b+anywheresoftware.b4a.keywords.Common.CRLF+"c: "+_c+anywheresoftware.b4a.keywords.Common.CRLF+"++++++++++",0);
 //BA.debugLine="If a.Equals(\"\")=False Then result=catch_dxcc(a)";
if (_a.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_result = _catch_dxcc(_a);};
 //BA.debugLine="If result.Equals(\"\") And c.Equals(\"\")=False Then result=catch_dxcc(c)";
if (_result.equals("") && _c.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_result = _catch_dxcc(_c);};
 //BA.debugLine="If result.Equals(\"\") Then result=catch_dxcc(b)";
if (_result.equals("")) { 
_result = _catch_dxcc(_b);};
 //BA.debugLine="log(\"Ergebnis: \"& result)";
anywheresoftware.b4a.keywords.Common.LogImpl("3106627129","Ergebnis: "+_result,0);
 //BA.debugLine="End Sub";
return "";
}
}
