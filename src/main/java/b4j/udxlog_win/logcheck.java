package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.FxBA;

import javafx.scene.image.Image;

public class logcheck {

	public static logcheck mostCurrent = new logcheck();
	public static BA ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.logcheck", null);
	static {
		ba.loadHtSubs(logcheck.class);
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.udxlog_win.logcheck", ba);
		}
	}
	public static Class<?> getObject() {
		return logcheck.class;
	}

	public static anywheresoftware.b4a.keywords.Common __c = null;
	public static anywheresoftware.b4j.objects.JFX _fx = null;
	public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
	public static anywheresoftware.b4j.objects.SQL _sql_check = null;
	public static String _mypfad = "";
	public static String _myfile = "";
	public static anywheresoftware.b4a.objects.collections.List _l_0 = null;
	public static anywheresoftware.b4a.objects.collections.List _l_err = null;
	public static anywheresoftware.b4a.objects.collections.List _l_suc = null;
	public static boolean _varchecklogrun = false;
	public static int _poslogcheck = 0;
	public static anywheresoftware.b4a.objects.collections.Map _listelogcheck = null;
	public static int _poslogcheckfile = 0;
	public static b4j.example.cssutils _cssutils = null;
	public static b4j.example.dateutils _dateutils = null;
	public static b4j.udxlog_win.main _main = null;
	public static b4j.udxlog_win.servicemodul _servicemodul = null;
	public static b4j.udxlog_win.dbutils _dbutils = null;
	public static b4j.udxlog_win.service_zusatz_info _service_zusatz_info = null;
	public static b4j.udxlog_win.get_gma_refs _get_gma_refs = null;
	public static b4j.udxlog_win.comaputilities _comaputilities = null;
	public static b4j.udxlog_win.dxcc_modul _dxcc_modul = null;
	public static b4j.udxlog_win.eqsl_upload _eqsl_upload = null;
	public static b4j.udxlog_win.gpx_modul _gpx_modul = null;
	public static b4j.udxlog_win.gpx_service _gpx_service = null;
	public static b4j.udxlog_win.karte _karte = null;
	public static b4j.udxlog_win.loc_service _loc_service = null;
	public static b4j.udxlog_win.merge_service _merge_service = null;
	public static b4j.udxlog_win.setup _setup = null;
	public static b4j.udxlog_win.starter _starter = null;
	public static b4j.udxlog_win.b4xcollections _b4xcollections = null;
	public static b4j.udxlog_win.b4xpages _b4xpages = null;
	public static b4j.udxlog_win.httputils2service _httputils2service = null;
	public static b4j.udxlog_win.xuiviewsutils _xuiviewsutils = null;
public static Common.ResumableSubWrapper _checklog() throws Exception{
ResumableSub_CheckLog rsub = new ResumableSub_CheckLog(null);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_CheckLog extends BA.ResumableSub {
public ResumableSub_CheckLog(b4j.udxlog_win.logcheck parent) {
this.parent = parent;
}
b4j.udxlog_win.logcheck parent;
anywheresoftware.b4a.objects.collections.List _listedups = null;
anywheresoftware.b4a.objects.collections.List _listefehlt = null;
anywheresoftware.b4a.objects.collections.List _listetief = null;
anywheresoftware.b4a.objects.collections.List _listegt = null;
anywheresoftware.b4a.objects.collections.List _listetmp = null;
boolean _varerr = false;
boolean _tiefepruefung = false;
anywheresoftware.b4a.objects.collections.List _listevon = null;
int _a = 0;
String[] _str = null;
anywheresoftware.b4a.objects.collections.Map _vonmap = null;
anywheresoftware.b4a.objects.collections.Map _zummap = null;
String _vongma = "";
String _zumgma = "";
int _d = 0;
String[] _varstr = null;
boolean _tbl_res = false;
boolean _success = false;
String _vberg = "";
String _zberg = "";
int _z = 0;
int step173;
int limit173;
int step357;
int limit357;
int step366;
int limit366;
int step369;
int limit369;
int step378;
int limit378;
int step381;
int limit381;
int step417;
int limit417;
int step358;
int limit358;
int step363;
int limit363;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
//C
this.state = 1;
 //BA.debugLineNum = 66;BA.debugLine="Sub CheckLog";
 //BA.debugLineNum = 68;BA.debugLine="Log(\"CheckLog: \"&mypfad&\"; \"&myfile)";
parent.__c.LogImpl("3113573889","CheckLog: "+parent._mypfad+"; "+parent._myfile,0);
 //BA.debugLineNum = 70;BA.debugLine="Dim ListeDups, ListeFehlt, ListeTief,ListeGT, Lis";
_listedups = new anywheresoftware.b4a.objects.collections.List();
_listefehlt = new anywheresoftware.b4a.objects.collections.List();
_listetief = new anywheresoftware.b4a.objects.collections.List();
_listegt = new anywheresoftware.b4a.objects.collections.List();
_listetmp = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 77;BA.debugLine="varErr = False";
_varerr = parent.__c.False;
 //BA.debugLineNum = 78;BA.debugLine="Try";
if (true) break;

case 1:
//try
this.state = 6;
this.catchState = 5;
 //BA.debugLineNum = 79;BA.debugLine="Log (\"Init...\")";
parent.__c.LogImpl("3113573901","Init...",0);
 //BA.debugLineNum = 80;BA.debugLine="sql_check.InitializeSQLite (mypfad, myfile, Fals";
parent._sql_check.InitializeSQLite(parent._mypfad,parent._myfile,parent.__c.False);
 //BA.debugLineNum = 81;BA.debugLine="Log(\"...erfolgt\")";
parent.__c.LogImpl("3113573903","...erfolgt",0);
 if (true) break;

case 5:
//C
this.state = 6;
this.catchState = 0;
 //BA.debugLineNum = 83;BA.debugLine="Log (LastException)";
parent.__c.LogImpl("3113573905",BA.ObjectToString(parent.__c.LastException(ba)),0);
 //BA.debugLineNum = 84;BA.debugLine="varErr = True";
_varerr = parent.__c.True;
 if (true) break;

case 6:
//C
this.state = 7;
this.catchState = 0;
 //BA.debugLineNum = 88;BA.debugLine="ListeFehlt.Initialize";
_listefehlt.Initialize();
 //BA.debugLineNum = 89;BA.debugLine="ListeDups.Initialize";
_listedups.Initialize();
 //BA.debugLineNum = 90;BA.debugLine="ListeTief.Initialize";
_listetief.Initialize();
 //BA.debugLineNum = 91;BA.debugLine="ListeGT.Initialize";
_listegt.Initialize();
 //BA.debugLineNum = 92;BA.debugLine="ListeTmp.Initialize";
_listetmp.Initialize();
 if (true) break;

case 7:
//if
this.state = 61;
if (_varerr==false) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 10;
 //BA.debugLineNum = 119;BA.debugLine="Try";
if (true) break;

case 10:
//try
this.state = 15;
this.catchState = 14;
 //BA.debugLineNum = 120;BA.debugLine="Log(\"Fülle Liste Dups\")";
parent.__c.LogImpl("3113573917","Fülle Liste Dups",0);
 //BA.debugLineNum = 121;BA.debugLine="ListeDups.Initialize2(dbutils.ExecuteMemoryTabl";
_listedups.Initialize2(parent.mostCurrent._dbutils._executememorytable(parent._sql_check,"Select Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar FROM Log GROUP BY Datum, Call, Band, Mode, vomBerg, zumBerg HAVING COUNT(*) > 1",(String[])(parent.__c.Null),(int)(0)));
 if (true) break;

case 14:
//C
this.state = 15;
this.catchState = 0;
 //BA.debugLineNum = 123;BA.debugLine="Log (LastException)";
parent.__c.LogImpl("3113573920",BA.ObjectToString(parent.__c.LastException(ba)),0);
 //BA.debugLineNum = 124;BA.debugLine="varErr = True";
_varerr = parent.__c.True;
 if (true) break;

case 15:
//try
this.state = 20;
this.catchState = 0;
this.catchState = 19;
 //BA.debugLineNum = 128;BA.debugLine="Log(\"Fülle Liste Fehlt\")";
parent.__c.LogImpl("3113573925","Fülle Liste Fehlt",0);
 //BA.debugLineNum = 129;BA.debugLine="ListeFehlt.Initialize2(dbutils.ExecuteMemoryTab";
_listefehlt.Initialize2(parent.mostCurrent._dbutils._executememorytable(parent._sql_check,"Select Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar FROM Log WHERE Mode='' OR Band ='' OR Call =''",(String[])(parent.__c.Null),(int)(0)));
 if (true) break;

case 19:
//C
this.state = 20;
this.catchState = 0;
 //BA.debugLineNum = 131;BA.debugLine="Log (LastException)";
parent.__c.LogImpl("3113573928",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 20:
//try
this.state = 25;
this.catchState = 0;
this.catchState = 24;
 //BA.debugLineNum = 136;BA.debugLine="Log(\"Fülle Liste Tiefenprüfung \")";
parent.__c.LogImpl("3113573932","Fülle Liste Tiefenprüfung ",0);
 //BA.debugLineNum = 137;BA.debugLine="ListeTief.Initialize2(dbutils.ExecuteMemoryTabl";
_listetief.Initialize2(parent.mostCurrent._dbutils._executememorytable(parent._sql_check,"Select Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar  FROM Log WHERE LOWER(vomBerg) = LOWER(zumBerg)",(String[])(parent.__c.Null),(int)(0)));
 if (true) break;

case 24:
//C
this.state = 25;
this.catchState = 0;
 //BA.debugLineNum = 139;BA.debugLine="Log (LastException)";
parent.__c.LogImpl("3113573935",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 25:
//try
this.state = 30;
this.catchState = 0;
this.catchState = 29;
 //BA.debugLineNum = 142;BA.debugLine="Log(\"Ergänze Liste Tiefenprüfung \")";
parent.__c.LogImpl("3113573939","Ergänze Liste Tiefenprüfung ",0);
 //BA.debugLineNum = 143;BA.debugLine="dbutils.ExecuteMemoryTable_Add(sql_check, \"Sele";
parent.mostCurrent._dbutils._executememorytable_add(parent._sql_check,"Select Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar FROM Log WHERE Call LIKE '%/' OR Call LIKE '/%'",(String[])(parent.__c.Null),(int)(0),_listetief);
 if (true) break;

case 29:
//C
this.state = 30;
this.catchState = 0;
 //BA.debugLineNum = 145;BA.debugLine="Log (LastException)";
parent.__c.LogImpl("3113573945",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 30:
//C
this.state = 31;
this.catchState = 0;
 //BA.debugLineNum = 147;BA.debugLine="tiefepruefung = True";
_tiefepruefung = parent.__c.True;
 if (true) break;

case 31:
//if
this.state = 60;
if (_tiefepruefung) { 
this.state = 33;
}if (true) break;

case 33:
//C
this.state = 34;
 //BA.debugLineNum = 153;BA.debugLine="Try";
if (true) break;

case 34:
//try
this.state = 37;
this.catchState = 58;
 //BA.debugLineNum = 154;BA.debugLine="Dim ListeVon As List";
_listevon = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 155;BA.debugLine="ListeVon.Initialize2 (dbutils.ExecuteMemoryTab";
_listevon.Initialize2(parent.mostCurrent._dbutils._executememorytable(parent._sql_check,"SELECT trim(vomBerg), trim(zumBerg), ID, Datum, Call, Band, Mode FROM Log WHERE vomBerg <>'' or zumBerg <>''",(String[])(parent.__c.Null),(int)(0)));
 //BA.debugLineNum = 158;BA.debugLine="sql_check.ExecNonQuery(\"DROP TABLE IF EXISTS [L";
parent._sql_check.ExecNonQuery("DROP TABLE IF EXISTS [LogCheck]");
 //BA.debugLineNum = 159;BA.debugLine="Sleep (100)";
parent.__c.Sleep(ba,this,100);
this.state = 226;
return;
case 226:
//C
this.state = 37;
 //BA.debugLineNum = 160;BA.debugLine="dbutils.CreateTable(sql_check, \"LogCheck\", Creat";
parent.mostCurrent._dbutils._createtable(parent._sql_check,"LogCheck",parent.mostCurrent.__c.createMap(new Object[] {(Object)("ID"),(Object)(parent.mostCurrent._dbutils._db_integer),(Object)("Datum"),(Object)(parent.mostCurrent._dbutils._db_text),(Object)("Call"),(Object)(parent.mostCurrent._dbutils._db_text),(Object)("Band"),(Object)(parent.mostCurrent._dbutils._db_text),(Object)("Mode"),(Object)(parent.mostCurrent._dbutils._db_text),(Object)("V_IOTA"),(Object)(parent.mostCurrent._dbutils._db_text),(Object)("V_WCA"),(Object)(parent.mostCurrent._dbutils._db_text),(Object)("V_WLOTA"),(Object)(parent.mostCurrent._dbutils._db_text),(Object)("V_ILLW"),(Object)(parent.mostCurrent._dbutils._db_text),(Object)("V_WWFF"),(Object)(parent.mostCurrent._dbutils._db_text),(Object)("V_COTA"),(Object)(parent.mostCurrent._dbutils._db_text),(Object)("V_ARLHS"),(Object)(parent.mostCurrent._dbutils._db_text),(Object)("V_STPW"),(Object)(parent.mostCurrent._dbutils._db_text),(Object)("V_GMA"),(Object)(parent.mostCurrent._dbutils._db_text),(Object)("Z_IOTA"),(Object)(parent.mostCurrent._dbutils._db_text),(Object)("Z_WCA"),(Object)(parent.mostCurrent._dbutils._db_text),(Object)("Z_WLOTA"),(Object)(parent.mostCurrent._dbutils._db_text),(Object)("Z_ILLW"),(Object)(parent.mostCurrent._dbutils._db_text),(Object)("Z_WWFF"),(Object)(parent.mostCurrent._dbutils._db_text),(Object)("Z_COTA"),(Object)(parent.mostCurrent._dbutils._db_text),(Object)("Z_ARLHS"),(Object)(parent.mostCurrent._dbutils._db_text),(Object)("Z_STPW"),(Object)(parent.mostCurrent._dbutils._db_text),(Object)("Z_GMA"),(Object)(parent.mostCurrent._dbutils._db_text)}),"ID");
 //BA.debugLineNum = 162;BA.debugLine="For a = 0 To ListeVon.Size - 1";
if (true) break;

case 37:
//for
this.state = 56;
step173 = 1;
limit173 = (int) (_listevon.getSize()-1);
_a = (int) (0) ;
this.state = 227;
if (true) break;

case 227:
//C
this.state = 56;
if ((step173 > 0 && _a <= limit173) || (step173 < 0 && _a >= limit173)) this.state = 39;
if (true) break;

case 228:
//C
this.state = 227;
_a = ((int)(0 + _a + step173)) ;
if (true) break;

case 39:
//C
this.state = 40;
 //BA.debugLineNum = 163;BA.debugLine="Dim str() As String = ListeVon.Get (a)";
_str = (String[])(_listevon.Get(_a));
 //BA.debugLineNum = 165;BA.debugLine="Dim VonMap, ZumMap As Map";
_vonmap = new anywheresoftware.b4a.objects.collections.Map();
_zummap = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 167;BA.debugLine="VonMap = servicemodul.ext_ref_map (str(0))";
_vonmap = parent.mostCurrent._servicemodul._ext_ref_map(_str[(int) (0)]);
 //BA.debugLineNum = 169;BA.debugLine="ZumMap = servicemodul.ext_ref_map (str(1))";
_zummap = parent.mostCurrent._servicemodul._ext_ref_map(_str[(int) (1)]);
 //BA.debugLineNum = 173;BA.debugLine="If VonMap.Size > 0 Or ZumMap.Size > 0 Then";
if (true) break;

case 40:
//if
this.state = 55;
if (_vonmap.getSize()>0 || _zummap.getSize()>0) { 
this.state = 42;
}if (true) break;

case 42:
//C
this.state = 43;
 //BA.debugLineNum = 175;BA.debugLine="Dim VonGMA, ZumGMA As String";
_vongma = "";
_zumgma = "";
 //BA.debugLineNum = 176;BA.debugLine="If VonMap.ContainsKey (\"SOTA\") Then";
if (true) break;

case 43:
//if
this.state = 48;
if (_vonmap.ContainsKey((Object)("SOTA"))) { 
this.state = 45;
}else {
this.state = 47;
}if (true) break;

case 45:
//C
this.state = 48;
 //BA.debugLineNum = 177;BA.debugLine="VonGMA = VonMap.Get (\"SOTA\")";
_vongma = BA.ObjectToString(_vonmap.Get((Object)("SOTA")));
 if (true) break;

case 47:
//C
this.state = 48;
 //BA.debugLineNum = 179;BA.debugLine="VonGMA = VonMap.GetDefault(\"GMA\", \"\")";
_vongma = BA.ObjectToString(_vonmap.GetDefault((Object)("GMA"),(Object)("")));
 if (true) break;

case 48:
//C
this.state = 49;
 //BA.debugLineNum = 180;BA.debugLine="If ZumMap.ContainsKey (\"SOTA\") Then";
if (true) break;

case 49:
//if
this.state = 54;
if (_zummap.ContainsKey((Object)("SOTA"))) { 
this.state = 51;
}else {
this.state = 53;
}if (true) break;

case 51:
//C
this.state = 54;
 //BA.debugLineNum = 181;BA.debugLine="ZumGMA = ZumMap.Get (\"SOTA\")";
_zumgma = BA.ObjectToString(_zummap.Get((Object)("SOTA")));
 if (true) break;

case 53:
//C
this.state = 54;
 //BA.debugLineNum = 183;BA.debugLine="ZumGMA = ZumMap.GetDefault(\"GMA\", \"\")";
_zumgma = BA.ObjectToString(_zummap.GetDefault((Object)("GMA"),(Object)("")));
 if (true) break;

case 54:
//C
this.state = 55;
 //BA.debugLineNum = 186;BA.debugLine="sql_check.ExecNonQuery( _";
parent._sql_check.ExecNonQuery2("Insert INTO LogCheck (ID, Datum, Call, Band, Mode,V_IOTA,V_WCA,V_WLOTA,V_ILLW,V_WWFF,V_COTA,V_ARLHS,V_STPW,V_GMA,Z_IOTA,Z_WCA,Z_WLOTA,Z_ILLW,Z_WWFF,Z_COTA,Z_ARLHS,Z_STPW,Z_GMA)\n"+"\tVALUES (?,?,?,?,?\n"+"\t\t\t\t\t\t,?,?,?,?\n"+"\t\t\t\t\t\t,?,?,?,?,?\n"+"\t\t\t\t\t\t,?,?,?,?\n"+"\t\t\t\t\t\t,?,?,?,?,?)",parent.__c.ArrayToList(new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_str[(int) (2)]))),(Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_str[(int) (3)]))),(Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_str[(int) (4)]))),(Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_str[(int) (5)]))),(Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_str[(int) (6)]))),(Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_vonmap.GetDefault((Object)("IOTA"),(Object)("")))),(Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_vonmap.GetDefault((Object)("WCA"),(Object)("")))),(Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_vonmap.GetDefault((Object)("WLOTA"),(Object)("")))),(Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_vonmap.GetDefault((Object)("ILLW"),(Object)("")))),(Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_vonmap.GetDefault((Object)("WWFF"),(Object)("")))),(Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_vonmap.GetDefault((Object)("COTA"),(Object)("")))),(Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_vonmap.GetDefault((Object)("ARLHS"),(Object)("")))),(Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_vonmap.GetDefault((Object)("STPW"),(Object)("")))),(Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_vongma))),(Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_zummap.GetDefault((Object)("IOTA"),(Object)("")))),(Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_zummap.GetDefault((Object)("WCA"),(Object)("")))),(Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_zummap.GetDefault((Object)("WLOTA"),(Object)("")))),(Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_zummap.GetDefault((Object)("ILLW"),(Object)("")))),(Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_zummap.GetDefault((Object)("WWFF"),(Object)("")))),(Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_zummap.GetDefault((Object)("COTA"),(Object)("")))),(Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_zummap.GetDefault((Object)("ARLHS"),(Object)("")))),(Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_zummap.GetDefault((Object)("STPW"),(Object)("")))),(Object)(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_zumgma)))}));
 if (true) break;

case 55:
//C
this.state = 228;
 if (true) break;

case 56:
//C
this.state = 59;
 if (true) break;

case 58:
//C
this.state = 59;
this.catchState = 0;
 //BA.debugLineNum = 193;BA.debugLine="Log (LastException)";
parent.__c.LogImpl("3113573995",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 59:
//C
this.state = 60;
this.catchState = 0;
 // entries of LogCheck that occur more than once with the same references
_listegt.Initialize2(parent.mostCurrent._dbutils._executememorytable(parent._sql_check,"Select Datum, Call, Band, Mode, V_IOTA,V_WCA,V_WLOTA,V_ILLW,V_WWFF,V_COTA,V_ARLHS,V_STPW,V_GMA,Z_IOTA,Z_WCA,Z_WLOTA,Z_ILLW,Z_WWFF,Z_COTA,Z_ARLHS,Z_STPW,Z_GMA FROM LogCheck GROUP BY  Datum,Call,Band,Mode,V_IOTA,V_WCA,V_WLOTA,V_ILLW,V_WWFF,V_COTA,V_ARLHS,V_STPW,V_GMA,Z_IOTA,Z_WCA,Z_WLOTA,Z_ILLW,Z_WWFF,Z_COTA,Z_ARLHS,Z_STPW,Z_GMA HAVING COUNT(*) > 1",(String[])(parent.__c.Null),(int)(0)));
 if (true) break;

case 60:
//C
this.state = 61;
 //BA.debugLineNum = 203;BA.debugLine="Log(\"+-+-++-+-+-++-+-+-+-+\")";
parent.__c.LogImpl("3113574002","+-+-++-+-+-++-+-+-+-+",0);
 if (true) break;

case 61:
//C
this.state = 62;
 //BA.debugLineNum = 208;BA.debugLine="Log (\"Anzahl Dups: \"&ListeDups.Size)";
parent.__c.LogImpl("3113574018","Anzahl Dups: "+BA.NumberToString(_listedups.getSize()),0);
 //BA.debugLineNum = 209;BA.debugLine="Log (\"Anzahl Fehlt Liste: \"&ListeFehlt.Size)";
parent.__c.LogImpl("3113574019","Anzahl Fehlt Liste: "+BA.NumberToString(_listefehlt.getSize()),0);
 //BA.debugLineNum = 210;BA.debugLine="Log (\"Anzahl Tiefenprüfung: \"&ListeTief.Size)";
parent.__c.LogImpl("3113574020","Anzahl Tiefenprüfung: "+BA.NumberToString(_listetief.getSize()),0);
 //BA.debugLineNum = 211;BA.debugLine="If ListeDups.Size+ListeFehlt.Size+ListeTief.Size";
if (true) break;

case 62:
//if
this.state = 65;
if ((_listedups.getSize()+_listefehlt.getSize()+_listetief.getSize())==50) { 
this.state = 64;
}if (true) break;

case 64:
//C
this.state = 65;
 //BA.debugLineNum = 212;BA.debugLine="Log (\"Call CheckLogFin 0\")";
parent.__c.LogImpl("3113574024","Call CheckLogFin 0",0);
 //BA.debugLineNum = 213;BA.debugLine="CallSubDelayed(Me, \"CheckLog_Fin\", 0)";
parent.__c.CallSubDelayed2(ba,logcheck.getObject(),"CheckLog_Fin",(Object)(0));
 if (true) break;

case 65:
//C
this.state = 66;
 //BA.debugLineNum = 217;BA.debugLine="b4xpages.ShowPage(\"Logview Page\")";
parent.mostCurrent._b4xpages._showpage("Logview Page");
 //BA.debugLineNum = 218;BA.debugLine="main.page_logview.SetToDups";
parent.mostCurrent._main._page_logview._settodups();
 //BA.debugLineNum = 219;BA.debugLine="main.page_logview.alterlogfile = True";
parent.mostCurrent._main._page_logview._alterlogfile = parent.mostCurrent.__c.True;
 //BA.debugLineNum = 221;BA.debugLine="main.page_logview.alterphat = mypfad";
parent.mostCurrent._main._page_logview._alterphat = parent._mypfad;
 //BA.debugLineNum = 222;BA.debugLine="main.page_logview.alterfile = myfile";
parent.mostCurrent._main._page_logview._alterfile = parent._myfile;
 //BA.debugLineNum = 223;BA.debugLine="main.page_logview.switch_filter.SetValue(True)";
parent.mostCurrent._main._page_logview._switch_filter._setvalue(parent.mostCurrent.__c.True);
 //BA.debugLineNum = 225;BA.debugLine="If ListeDups.Size>0 Then";
if (true) break;

case 66:
//if
this.state = 101;
if (_listedups.getSize()>0) { 
this.state = 68;
}if (true) break;

case 68:
//C
this.state = 69;
 //BA.debugLineNum = 228;BA.debugLine="If varErr = False Then";
if (true) break;

case 69:
//if
this.state = 96;
if (_varerr==parent.__c.False) { 
this.state = 71;
}if (true) break;

case 71:
//C
this.state = 72;
 //BA.debugLineNum = 229;BA.debugLine="Try";
if (true) break;

case 72:
//try
this.state = 95;
this.catchState = 94;
this.state = 74;
if (true) break;

case 74:
//C
this.state = 75;
this.catchState = 94;
 //BA.debugLineNum = 230;BA.debugLine="For d = poslogcheck To ListeDups.Size - 1";
if (true) break;

case 75:
//for
this.state = 92;
step357 = 1;
limit357 = (int) (_listedups.getSize()-1);
_d = parent._poslogcheck ;
this.state = 229;
if (true) break;

case 229:
//C
this.state = 92;
if ((step357 > 0 && _d <= limit357) || (step357 < 0 && _d >= limit357)) this.state = 77;
if (true) break;

case 230:
//C
this.state = 229;
_d = ((int)(0 + _d + step357)) ;
if (true) break;

case 77:
//C
this.state = 78;
 //BA.debugLineNum = 231;BA.debugLine="poslogcheck = d";
parent._poslogcheck = _d;
 //BA.debugLineNum = 232;BA.debugLine="Log (\"Runde a: \"&d)";
parent.__c.LogImpl("3113574047","Runde a: "+BA.NumberToString(_d),0);
 //BA.debugLineNum = 233;BA.debugLine="Dim varstr() As String = ListeDups.Get(d)";
_varstr = (String[])(_listedups.Get(_d));
 //BA.debugLineNum = 237;BA.debugLine="starter.varfilter =\"Datum = '\"&varstr(0)&\"' AND";
parent.mostCurrent._starter._varfilter = "Datum = '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_varstr[(int) (0)])).replace("'","''")+"' AND Call LIKE '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_varstr[(int) (2)])).replace("'","''")+"' AND "+"vomBerg  LIKE '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_varstr[(int) (7)])).replace("'","''")+"' AND "+"ZumBerg LIKE '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_varstr[(int) (8)])).replace("'","''")+"'";
 //BA.debugLineNum = 238;BA.debugLine="main.page_logview.varsort = \"Datum, Zeit\"";
parent.mostCurrent._main._page_logview._varsort = "Datum, Zeit";
 //BA.debugLineNum = 240;BA.debugLine="If count_CL > 0 Then";
if (true) break;

case 78:
//if
this.state = 91;
if (_count_cl()>0) { 
this.state = 80;
}if (true) break;

case 80:
//C
this.state = 81;
 //BA.debugLineNum = 241;BA.debugLine="Wait For (main.page_logview.Generate_tbl) Compl";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent.mostCurrent._main._page_logview._generate_tbl());
this.state = 231;
return;
case 231:
//C
this.state = 81;
_tbl_res = (Boolean) result[0];
 //BA.debugLineNum = 242;BA.debugLine="servicemodul.progdiagalt_off";
parent.mostCurrent._servicemodul._progdiagalt_off();
 //BA.debugLineNum = 243;BA.debugLine="If tbl_res = True Then";
if (true) break;

case 81:
//if
this.state = 90;
if (_tbl_res==parent.__c.True) { 
this.state = 83;
}else {
this.state = 89;
}if (true) break;

case 83:
//C
this.state = 84;
 //BA.debugLineNum = 244;BA.debugLine="Log (\"GenTable Sucess: \"&tbl_res)";
parent.__c.LogImpl("3113574058","GenTable Sucess: "+BA.ObjectToString(_tbl_res),0);
 //BA.debugLineNum = 245;BA.debugLine="Wait For dups_weiter (Sucess As Boolean)";
anywheresoftware.b4a.keywords.Common.WaitFor("dups_weiter", ba, this, null);
this.state = 232;
return;
case 232:
//C
this.state = 84;
_success = (Boolean) result[0];
 //BA.debugLineNum = 246;BA.debugLine="Log (\"Dups Sucess: \"&Sucess)";
parent.__c.LogImpl("3113574061","Dups Sucess: "+BA.ObjectToString(_success),0);
 //BA.debugLineNum = 247;BA.debugLine="If Sucess = False Then";
if (true) break;

case 84:
//if
this.state = 87;
if (_success==parent.__c.False) { 
this.state = 86;
}if (true) break;

case 86:
//C
this.state = 87;
 //BA.debugLineNum = 248;BA.debugLine="CallSubDelayed(Me, \"CheckLog_Fin\", 3)";
parent.__c.CallSubDelayed2(ba,logcheck.getObject(),"CheckLog_Fin",(Object)(3));
 //BA.debugLineNum = 249;BA.debugLine="Exit  'mindestens 1 abbruch = gesamtabbruch";
this.state = 92;
if (true) break;

case 87:
//C
this.state = 90;
 if (true) break;

case 89:
//C
this.state = 90;
 //BA.debugLineNum = 251;BA.debugLine="CallSubDelayed(Me, \"CheckLog_Fin\", 1)";
parent.__c.CallSubDelayed2(ba,logcheck.getObject(),"CheckLog_Fin",(Object)(1));
 if (true) break;

case 90:
//C
this.state = 91;
 if (true) break;

case 91:
//C
this.state = 230;
 if (true) break;

case 92:
//C
this.state = 95;
 if (true) break;

case 94:
//C
this.state = 95;
this.catchState = 0;
 //BA.debugLineNum = 255;BA.debugLine="Log (LastException)";
parent.__c.LogImpl("3113574073",BA.ObjectToString(parent.__c.LastException(ba)),0);
 //BA.debugLineNum = 256;BA.debugLine="varErr = True";
_varerr = parent.__c.True;
 if (true) break;

case 95:
//C
this.state = 96;
this.catchState = 0;
 if (true) break;

case 96:
//C
this.state = 97;
 //BA.debugLineNum = 258;BA.debugLine="Log (\"Ende Dups, Error aufgetreten?: \"&varErr)";
parent.__c.LogImpl("3113574077","Ende Dups, Error aufgetreten?: "+BA.ObjectToString(_varerr),0);
 //BA.debugLineNum = 259;BA.debugLine="If varErr = True Then";
if (true) break;

case 97:
//if
this.state = 100;
if (_varerr==parent.__c.True) { 
this.state = 99;
}if (true) break;

case 99:
//C
this.state = 100;
 //BA.debugLineNum = 260;BA.debugLine="CallSubDelayed(Me, \"CheckLog_Fin\", 1)";
parent.__c.CallSubDelayed2(ba,logcheck.getObject(),"CheckLog_Fin",(Object)(1));
 if (true) break;

case 100:
//C
this.state = 101;
 if (true) break;

case 101:
//C
this.state = 102;
 //BA.debugLineNum = 265;BA.debugLine="Log(\"Fehlt...\")";
parent.__c.LogImpl("3113574085","Fehlt...",0);
 //BA.debugLineNum = 266;BA.debugLine="If ListeFehlt.Size>0 Then";
if (true) break;

case 102:
//if
this.state = 137;
if (_listefehlt.getSize()>0) { 
this.state = 104;
}if (true) break;

case 104:
//C
this.state = 105;
 //BA.debugLineNum = 268;BA.debugLine="Log(\"...ja 1\")";
parent.__c.LogImpl("3113574087","...ja 1",0);
 //BA.debugLineNum = 269;BA.debugLine="varErr = False";
_varerr = parent.__c.False;
 //BA.debugLineNum = 270;BA.debugLine="For a = 0 To ListeFehlt.Size - 1";
if (true) break;

case 105:
//for
this.state = 136;
step366 = 1;
limit366 = (int) (_listefehlt.getSize()-1);
_a = (int) (0) ;
this.state = 233;
if (true) break;

case 233:
//C
this.state = 136;
if ((step366 > 0 && _a <= limit366) || (step366 < 0 && _a >= limit366)) this.state = 107;
if (true) break;

case 234:
//C
this.state = 233;
_a = ((int)(0 + _a + step366)) ;
if (true) break;

case 107:
//C
this.state = 108;
 //BA.debugLineNum = 271;BA.debugLine="Log(ListeFehlt.Get(a))";
parent.__c.LogImpl("3113574090",BA.ObjectToString(_listefehlt.Get(_a)),0);
 if (true) break;

case 108:
//if
this.state = 135;
if (_varerr==parent.__c.False) { 
this.state = 110;
}if (true) break;

case 110:
//C
this.state = 111;
 //BA.debugLineNum = 272;BA.debugLine="Try";
if (true) break;

case 111:
//try
this.state = 134;
this.catchState = 133;
this.state = 113;
if (true) break;

case 113:
//C
this.state = 114;
this.catchState = 133;
 //BA.debugLineNum = 273;BA.debugLine="For d = poslogcheck To ListeFehlt.Size - 1";
if (true) break;

case 114:
//for
this.state = 131;
step369 = 1;
limit369 = (int) (_listefehlt.getSize()-1);
_d = parent._poslogcheck ;
this.state = 235;
if (true) break;

case 235:
//C
this.state = 131;
if ((step369 > 0 && _d <= limit369) || (step369 < 0 && _d >= limit369)) this.state = 116;
if (true) break;

case 236:
//C
this.state = 235;
_d = ((int)(0 + _d + step369)) ;
if (true) break;

case 116:
//C
this.state = 117;
 //BA.debugLineNum = 274;BA.debugLine="poslogcheck = d";
parent._poslogcheck = _d;
 //BA.debugLineNum = 275;BA.debugLine="Log (\"Runde b: \"&d)";
parent.__c.LogImpl("3113574096","Runde b: "+BA.NumberToString(_d),0);
 //BA.debugLineNum = 276;BA.debugLine="Dim varstr() As String = ListeFehlt.Get(d)";
_varstr = (String[])(_listefehlt.Get(_d));
 //BA.debugLineNum = 280;BA.debugLine="starter.varfilter =\"Datum = '\"&varstr(0)&\"' AND";
parent.mostCurrent._starter._varfilter = "Datum = '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_varstr[(int) (0)])).replace("'","''")+"' AND Zeit = '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_varstr[(int) (1)])).replace("'","''")+"' AND Call LIKE '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_varstr[(int) (2)])).replace("'","''")+"' AND "+"vomBerg  LIKE '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_varstr[(int) (7)])).replace("'","''")+"' AND "+"ZumBerg LIKE '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_varstr[(int) (8)])).replace("'","''")+"'";
 //BA.debugLineNum = 281;BA.debugLine="main.page_logview.varsort = \"Datum, Zeit\"";
parent.mostCurrent._main._page_logview._varsort = "Datum, Zeit";
 //BA.debugLineNum = 282;BA.debugLine="Log (\"aa\")";
parent.__c.LogImpl("3113574102","aa",0);
 //BA.debugLineNum = 283;BA.debugLine="If count_CL > 0 Then";
if (true) break;

case 117:
//if
this.state = 130;
if (_count_cl()>0) { 
this.state = 119;
}if (true) break;

case 119:
//C
this.state = 120;
 //BA.debugLineNum = 284;BA.debugLine="Log (\"bb\")";
parent.__c.LogImpl("3113574104","bb",0);
 //BA.debugLineNum = 285;BA.debugLine="Wait For (main.page_logview.Generate_tbl) Compl";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent.mostCurrent._main._page_logview._generate_tbl());
this.state = 237;
return;
case 237:
//C
this.state = 120;
_tbl_res = (Boolean) result[0];
 //BA.debugLineNum = 286;BA.debugLine="servicemodul.progdiagalt_off";
parent.mostCurrent._servicemodul._progdiagalt_off();
 //BA.debugLineNum = 287;BA.debugLine="If tbl_res = True Then";
if (true) break;

case 120:
//if
this.state = 129;
if (_tbl_res==parent.__c.True) { 
this.state = 122;
}else {
this.state = 128;
}if (true) break;

case 122:
//C
this.state = 123;
 //BA.debugLineNum = 288;BA.debugLine="Log (\"GenTable Sucess: \"&tbl_res)";
parent.__c.LogImpl("3113574110","GenTable Sucess: "+BA.ObjectToString(_tbl_res),0);
 //BA.debugLineNum = 289;BA.debugLine="Wait For dups_weiter (Sucess As Boolean)";
anywheresoftware.b4a.keywords.Common.WaitFor("dups_weiter", ba, this, null);
this.state = 238;
return;
case 238:
//C
this.state = 123;
_success = (Boolean) result[0];
 //BA.debugLineNum = 290;BA.debugLine="Log (\"Fehlt Sucess: \"&Sucess)";
parent.__c.LogImpl("3113574113","Fehlt Sucess: "+BA.ObjectToString(_success),0);
 //BA.debugLineNum = 291;BA.debugLine="If Sucess = False Then";
if (true) break;

case 123:
//if
this.state = 126;
if (_success==parent.__c.False) { 
this.state = 125;
}if (true) break;

case 125:
//C
this.state = 126;
 //BA.debugLineNum = 292;BA.debugLine="CallSubDelayed(Me, \"CheckLog_Fin\", 3)";
parent.__c.CallSubDelayed2(ba,logcheck.getObject(),"CheckLog_Fin",(Object)(3));
 //BA.debugLineNum = 293;BA.debugLine="Exit";
this.state = 131;
if (true) break;

case 126:
//C
this.state = 129;
 if (true) break;

case 128:
//C
this.state = 129;
 //BA.debugLineNum = 295;BA.debugLine="CallSubDelayed(Me, \"CheckLog_Fin\", 1)";
parent.__c.CallSubDelayed2(ba,logcheck.getObject(),"CheckLog_Fin",(Object)(1));
 if (true) break;

case 129:
//C
this.state = 130;
 if (true) break;

case 130:
//C
this.state = 236;
 if (true) break;

case 131:
//C
this.state = 134;
 if (true) break;

case 133:
//C
this.state = 134;
this.catchState = 0;
 //BA.debugLineNum = 299;BA.debugLine="Log (LastException)";
parent.__c.LogImpl("3113574125",BA.ObjectToString(parent.__c.LastException(ba)),0);
 //BA.debugLineNum = 300;BA.debugLine="varErr = True";
_varerr = parent.__c.True;
 if (true) break;

case 134:
//C
this.state = 135;
this.catchState = 0;
 if (true) break;

case 135:
//C
this.state = 234;
 if (true) break;

case 136:
//C
this.state = 137;
 //BA.debugLineNum = 302;BA.debugLine="Log (\"Fin Fehlt\")";
parent.__c.LogImpl("3113574130","Fin Fehlt",0);
 if (true) break;

case 137:
//C
this.state = 138;
 //BA.debugLineNum = 304;BA.debugLine="Log (\"Tiefenprüfung...\")";
parent.__c.LogImpl("3113574135","Tiefenprüfung...",0);
 //BA.debugLineNum = 305;BA.debugLine="If ListeTief.Size>0 Then";
if (true) break;

case 138:
//if
this.state = 173;
if (_listetief.getSize()>0) { 
this.state = 140;
}if (true) break;

case 140:
//C
this.state = 141;
 //BA.debugLineNum = 307;BA.debugLine="Log(\"...ja 2\")";
parent.__c.LogImpl("3113574137","...ja 2",0);
 //BA.debugLineNum = 308;BA.debugLine="varErr = False";
_varerr = parent.__c.False;
 //BA.debugLineNum = 309;BA.debugLine="For a = 0 To ListeTief.Size - 1";
if (true) break;

case 141:
//for
this.state = 172;
step378 = 1;
limit378 = (int) (_listetief.getSize()-1);
_a = (int) (0) ;
this.state = 239;
if (true) break;

case 239:
//C
this.state = 172;
if ((step378 > 0 && _a <= limit378) || (step378 < 0 && _a >= limit378)) this.state = 143;
if (true) break;

case 240:
//C
this.state = 239;
_a = ((int)(0 + _a + step378)) ;
if (true) break;

case 143:
//C
this.state = 144;
 //BA.debugLineNum = 310;BA.debugLine="Log(ListeTief.Get(a))";
parent.__c.LogImpl("3113574140",BA.ObjectToString(_listetief.Get(_a)),0);
 if (true) break;

case 144:
//if
this.state = 171;
if (_varerr==parent.__c.False) { 
this.state = 146;
}if (true) break;

case 146:
//C
this.state = 147;
 //BA.debugLineNum = 311;BA.debugLine="Try";
if (true) break;

case 147:
//try
this.state = 170;
this.catchState = 169;
this.state = 149;
if (true) break;

case 149:
//C
this.state = 150;
this.catchState = 169;
 //BA.debugLineNum = 312;BA.debugLine="For d = poslogcheck To ListeTief.Size - 1";
if (true) break;

case 150:
//for
this.state = 167;
step381 = 1;
limit381 = (int) (_listetief.getSize()-1);
_d = parent._poslogcheck ;
this.state = 241;
if (true) break;

case 241:
//C
this.state = 167;
if ((step381 > 0 && _d <= limit381) || (step381 < 0 && _d >= limit381)) this.state = 152;
if (true) break;

case 242:
//C
this.state = 241;
_d = ((int)(0 + _d + step381)) ;
if (true) break;

case 152:
//C
this.state = 153;
 //BA.debugLineNum = 314;BA.debugLine="poslogcheck = d";
parent._poslogcheck = _d;
 //BA.debugLineNum = 315;BA.debugLine="Log (\"Runde c: \"&d)";
parent.__c.LogImpl("3113574146","Runde c: "+BA.NumberToString(_d),0);
 //BA.debugLineNum = 316;BA.debugLine="Dim varstr() As String = ListeTief.Get(d)";
_varstr = (String[])(_listetief.Get(_d));
 //BA.debugLineNum = 320;BA.debugLine="starter.varfilter =\"Datum = '\"&varstr(0)&\"' AND";
parent.mostCurrent._starter._varfilter = "Datum = '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_varstr[(int) (0)])).replace("'","''")+"' AND Zeit = '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_varstr[(int) (1)])).replace("'","''")+"' AND Call LIKE '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_varstr[(int) (2)])).replace("'","''")+"' AND "+"vomBerg  LIKE '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_varstr[(int) (7)])).replace("'","''")+"' AND "+"ZumBerg LIKE '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_varstr[(int) (8)])).replace("'","''")+"'";
 //BA.debugLineNum = 321;BA.debugLine="main.page_logview.varsort = \"Datum, Zeit\"";
parent.mostCurrent._main._page_logview._varsort = "Datum, Zeit";
 //BA.debugLineNum = 323;BA.debugLine="If count_CL > 0 Then";
if (true) break;

case 153:
//if
this.state = 166;
if (_count_cl()>0) { 
this.state = 155;
}if (true) break;

case 155:
//C
this.state = 156;
 //BA.debugLineNum = 324;BA.debugLine="Wait For (main.page_logview.Generate_tbl) Compl";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent.mostCurrent._main._page_logview._generate_tbl());
this.state = 243;
return;
case 243:
//C
this.state = 156;
_tbl_res = (Boolean) result[0];
 //BA.debugLineNum = 325;BA.debugLine="servicemodul.progdiagalt_off";
parent.mostCurrent._servicemodul._progdiagalt_off();
 //BA.debugLineNum = 326;BA.debugLine="If tbl_res = True Then";
if (true) break;

case 156:
//if
this.state = 165;
if (_tbl_res==parent.__c.True) { 
this.state = 158;
}else {
this.state = 164;
}if (true) break;

case 158:
//C
this.state = 159;
 //BA.debugLineNum = 327;BA.debugLine="Log (\"GenTable Sucess: \"&tbl_res)";
parent.__c.LogImpl("3113574158","GenTable Sucess: "+BA.ObjectToString(_tbl_res),0);
 //BA.debugLineNum = 328;BA.debugLine="Wait For dups_weiter (Sucess As Boolean)";
anywheresoftware.b4a.keywords.Common.WaitFor("dups_weiter", ba, this, null);
this.state = 244;
return;
case 244:
//C
this.state = 159;
_success = (Boolean) result[0];
 //BA.debugLineNum = 329;BA.debugLine="Log (\"Fehlt Sucess: \"&Sucess)";
parent.__c.LogImpl("3113574161","Fehlt Sucess: "+BA.ObjectToString(_success),0);
 //BA.debugLineNum = 330;BA.debugLine="If Sucess = False Then";
if (true) break;

case 159:
//if
this.state = 162;
if (_success==parent.__c.False) { 
this.state = 161;
}if (true) break;

case 161:
//C
this.state = 162;
 //BA.debugLineNum = 331;BA.debugLine="CallSubDelayed(Me, \"CheckLog_Fin\", 3)";
parent.__c.CallSubDelayed2(ba,logcheck.getObject(),"CheckLog_Fin",(Object)(3));
 //BA.debugLineNum = 332;BA.debugLine="Exit";
this.state = 167;
if (true) break;

case 162:
//C
this.state = 165;
 if (true) break;

case 164:
//C
this.state = 165;
 //BA.debugLineNum = 334;BA.debugLine="CallSubDelayed(Me, \"CheckLog_Fin\", 1)";
parent.__c.CallSubDelayed2(ba,logcheck.getObject(),"CheckLog_Fin",(Object)(1));
 if (true) break;

case 165:
//C
this.state = 166;
 if (true) break;

case 166:
//C
this.state = 242;
 if (true) break;

case 167:
//C
this.state = 170;
 if (true) break;

case 169:
//C
this.state = 170;
this.catchState = 0;
 //BA.debugLineNum = 338;BA.debugLine="Log (LastException)";
parent.__c.LogImpl("3113574173",BA.ObjectToString(parent.__c.LastException(ba)),0);
 //BA.debugLineNum = 339;BA.debugLine="varErr = True";
_varerr = parent.__c.True;
 if (true) break;

case 170:
//C
this.state = 171;
this.catchState = 0;
 if (true) break;

case 171:
//C
this.state = 240;
 if (true) break;

case 172:
//C
this.state = 173;
 //BA.debugLineNum = 341;BA.debugLine="Log (\"Fin Tiefenprüfung\")";
parent.__c.LogImpl("3113574178","Fin Tiefenprüfung",0);
 if (true) break;

case 173:
//if
this.state = 215;
if (_varerr==parent.__c.False && _listegt.getSize()>0) { 
this.state = 175;
}if (true) break;

case 175:
//C
this.state = 176;
 //BA.debugLineNum = 345;BA.debugLine="Try";
if (true) break;

case 176:
//try
this.state = 214;
this.catchState = 213;
this.state = 178;
if (true) break;

case 178:
//C
this.state = 179;
this.catchState = 213;
 //BA.debugLineNum = 346;BA.debugLine="For d = poslogcheck To ListeGT.Size - 1";
if (true) break;

case 179:
//for
this.state = 211;
step417 = 1;
limit417 = (int) (_listegt.getSize()-1);
_d = parent._poslogcheck ;
this.state = 245;
if (true) break;

case 245:
//C
this.state = 211;
if ((step417 > 0 && _d <= limit417) || (step417 < 0 && _d >= limit417)) this.state = 181;
if (true) break;

case 246:
//C
this.state = 245;
_d = ((int)(0 + _d + step417)) ;
if (true) break;

case 181:
//C
this.state = 182;
 //BA.debugLineNum = 347;BA.debugLine="poslogcheck = d";
parent._poslogcheck = _d;
 //BA.debugLineNum = 348;BA.debugLine="Log (\"Runde a: \"&d)";
parent.__c.LogImpl("3113574187","Runde a: "+BA.NumberToString(_d),0);
 //BA.debugLineNum = 349;BA.debugLine="Dim varstr() As String = ListeGT.Get(d)";
_varstr = (String[])(_listegt.Get(_d));
 //BA.debugLineNum = 350;BA.debugLine="Dim vberg, zberg As String";
_vberg = "";
_zberg = "";
 //BA.debugLineNum = 351;BA.debugLine="For z= 4 To 12";
if (true) break;

case 182:
//for
this.state = 189;
step358 = 1;
limit358 = (int) (12);
_z = (int) (4) ;
this.state = 247;
if (true) break;

case 247:
//C
this.state = 189;
if ((step358 > 0 && _z <= limit358) || (step358 < 0 && _z >= limit358)) this.state = 184;
if (true) break;

case 248:
//C
this.state = 247;
_z = ((int)(0 + _z + step358)) ;
if (true) break;

case 184:
//C
this.state = 185;
 //BA.debugLineNum = 352;BA.debugLine="If varstr(z) <> \"\" Then";
if (true) break;

case 185:
//if
this.state = 188;
if ((_varstr[_z]).equals("") == false) { 
this.state = 187;
}if (true) break;

case 187:
//C
this.state = 188;
 //BA.debugLineNum = 353;BA.debugLine="vberg = varstr(z)";
_vberg = _varstr[_z];
 // first non-empty reference ends the loop
this.state = 189;
if (true) break;

case 188:
//C
this.state = 248;
 if (true) break;

case 189:
//for
this.state = 196;
 //BA.debugLineNum = 355;BA.debugLine="For z= 13 To 21";
step363 = 1;
limit363 = (int) (21);
_z = (int) (13) ;
this.state = 249;
if (true) break;

case 249:
//C
this.state = 196;
if ((step363 > 0 && _z <= limit363) || (step363 < 0 && _z >= limit363)) this.state = 191;
if (true) break;

case 250:
//C
this.state = 249;
_z = ((int)(0 + _z + step363)) ;
if (true) break;

case 191:
//C
this.state = 192;
 //BA.debugLineNum = 356;BA.debugLine="If varstr(z) <> \"\" Then";
if (true) break;

case 192:
//if
this.state = 195;
if ((_varstr[_z]).equals("") == false) { 
this.state = 194;
}if (true) break;

case 194:
//C
this.state = 195;
 //BA.debugLineNum = 357;BA.debugLine="zberg = varstr(z)";
_zberg = _varstr[_z];
this.state = 196;
if (true) break;

case 195:
//C
this.state = 250;
 if (true) break;

case 196:
//C
this.state = 197;
 //BA.debugLineNum = 360;BA.debugLine="starter.varfilter =\"Datum = '\"&varstr(0)&\"' AND";
parent.mostCurrent._starter._varfilter = "Datum = '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_varstr[(int) (0)])).replace("'","''")+"' AND Call LIKE '"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_varstr[(int) (1)])).replace("'","''")+"' AND vomBerg  LIKE '%"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_vberg)).replace("'","''")+"%' AND zumBerg LIKE '%"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_zberg)).replace("'","''")+"%'";
 //BA.debugLineNum = 361;BA.debugLine="main.page_logview.varsort = \"Datum, Zeit\"";
parent.mostCurrent._main._page_logview._varsort = "Datum, Zeit";
 //BA.debugLineNum = 363;BA.debugLine="If count_CL > 0 Then";
if (true) break;

case 197:
//if
this.state = 210;
if (_count_cl()>0) { 
this.state = 199;
}if (true) break;

case 199:
//C
this.state = 200;
 //BA.debugLineNum = 364;BA.debugLine="Wait For (main.page_logview.Generate_tbl) Compl";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent.mostCurrent._main._page_logview._generate_tbl());
this.state = 251;
return;
case 251:
//C
this.state = 200;
_tbl_res = (Boolean) result[0];
 //BA.debugLineNum = 365;BA.debugLine="servicemodul.progdiagalt_off";
parent.mostCurrent._servicemodul._progdiagalt_off();
 //BA.debugLineNum = 366;BA.debugLine="If tbl_res = True Then";
if (true) break;

case 200:
//if
this.state = 209;
if (_tbl_res==parent.__c.True) { 
this.state = 202;
}else {
this.state = 208;
}if (true) break;

case 202:
//C
this.state = 203;
 //BA.debugLineNum = 367;BA.debugLine="Log (\"GenTable Sucess: \"&tbl_res)";
parent.__c.LogImpl("3113574210","GenTable Sucess: "+BA.ObjectToString(_tbl_res),0);
 //BA.debugLineNum = 368;BA.debugLine="Wait For dups_weiter (Sucess As Boolean)";
anywheresoftware.b4a.keywords.Common.WaitFor("dups_weiter", ba, this, null);
this.state = 252;
return;
case 252:
//C
this.state = 203;
_success = (Boolean) result[0];
 //BA.debugLineNum = 369;BA.debugLine="Log (\"Dups Sucess: \"&Sucess)";
parent.__c.LogImpl("3113574213","Dups Sucess: "+BA.ObjectToString(_success),0);
 //BA.debugLineNum = 370;BA.debugLine="If Sucess = False Then";
if (true) break;

case 203:
//if
this.state = 206;
if (_success==parent.__c.False) { 
this.state = 205;
}if (true) break;

case 205:
//C
this.state = 206;
 //BA.debugLineNum = 371;BA.debugLine="CallSubDelayed(Me, \"CheckLog_Fin\", 3)";
parent.__c.CallSubDelayed2(ba,logcheck.getObject(),"CheckLog_Fin",(Object)(3));
 //BA.debugLineNum = 372;BA.debugLine="Exit";
this.state = 211;
if (true) break;

case 206:
//C
this.state = 209;
 if (true) break;

case 208:
//C
this.state = 209;
 //BA.debugLineNum = 374;BA.debugLine="CallSubDelayed(Me, \"CheckLog_Fin\", 1)";
parent.__c.CallSubDelayed2(ba,logcheck.getObject(),"CheckLog_Fin",(Object)(1));
 if (true) break;

case 209:
//C
this.state = 210;
 if (true) break;

case 210:
//C
this.state = 246;
 if (true) break;

case 211:
//C
this.state = 214;
 if (true) break;

case 213:
//C
this.state = 214;
this.catchState = 0;
 //BA.debugLineNum = 378;BA.debugLine="Log (LastException)";
parent.__c.LogImpl("3113574225",BA.ObjectToString(parent.__c.LastException(ba)),0);
 //BA.debugLineNum = 379;BA.debugLine="varErr = True";
_varerr = parent.__c.True;
 if (true) break;

case 214:
//C
this.state = 215;
this.catchState = 0;
 if (true) break;

case 215:
//C
this.state = 216;
 //BA.debugLineNum = 383;BA.debugLine="Log (\"Ende Dups, Error aufgetreten?: \"&varErr)";
parent.__c.LogImpl("3113574229","Ende Dups, Error aufgetreten?: "+BA.ObjectToString(_varerr),0);
 //BA.debugLineNum = 384;BA.debugLine="If varErr = True Then";
if (true) break;

case 216:
//if
this.state = 219;
if (_varerr==parent.__c.True) { 
this.state = 218;
}if (true) break;

case 218:
//C
this.state = 219;
 //BA.debugLineNum = 385;BA.debugLine="CallSubDelayed(Me, \"CheckLog_Fin\", 1)";
parent.__c.CallSubDelayed2(ba,logcheck.getObject(),"CheckLog_Fin",(Object)(1));
 if (true) break;

case 219:
//C
this.state = 220;
 //BA.debugLineNum = 386;BA.debugLine="Sleep (100)";
parent.__c.Sleep(ba,this,100);
this.state = 253;
return;
case 253:
//C
this.state = 220;
 //BA.debugLineNum = 387;BA.debugLine="sql_check.Close";
parent._sql_check.Close();
 //BA.debugLineNum = 389;BA.debugLine="If ListeTief.Size+ListeDups.Size+ListeFehlt.Size";
if (true) break;

case 220:
//if
this.state = 225;
if ((_listetief.getSize()+_listedups.getSize()+_listefehlt.getSize())>0) { 
this.state = 222;
}else {
this.state = 224;
}if (true) break;

case 222:
//C
this.state = 225;
 //BA.debugLineNum = 390;BA.debugLine="Log (\"Call CheckLogFin 4\")";
parent.__c.LogImpl("3113574240","Call CheckLogFin 4",0);
 //BA.debugLineNum = 391;BA.debugLine="CallSubDelayed(Me, \"CheckLog_Fin\", 4)";
parent.__c.CallSubDelayed2(ba,logcheck.getObject(),"CheckLog_Fin",(Object)(4));
 if (true) break;

case 224:
//C
this.state = 225;
 //BA.debugLineNum = 393;BA.debugLine="Log (\"Call CheckLogFin 0\")";
parent.__c.LogImpl("3113574243","Call CheckLogFin 0",0);
 //BA.debugLineNum = 394;BA.debugLine="CallSubDelayed(Me, \"CheckLog_Fin\", 0)";
parent.__c.CallSubDelayed2(ba,logcheck.getObject(),"CheckLog_Fin",(Object)(0));
 if (true) break;

case 225:
//C
this.state = -1;
 //BA.debugLineNum = 395;BA.debugLine="End Sub";
if (true) break;
}
}
catch (Exception e0) {
if (this.catchState == 0)
    throw e0;
else {
    this.state = this.catchState;
ba.setLastException(e0);}
}
}
}
}
public static void  _complete(boolean sucess) throws Exception{
}
public static void  _dups_weiter(boolean sucess) throws Exception{
}
public static int  _count_cl() throws Exception{
int _ancount = 0;
 //BA.debugLineNum = 397;BA.debugLine="Sub count_CL As Int";
 //BA.debugLineNum = 398;BA.debugLine="Try";
try { //BA.debugLineNum = 399;BA.debugLine="Dim Ancount As Int";
_ancount = 0;
 //BA.debugLineNum = 400;BA.debugLine="Ancount = sql_check.ExecQuerySingleResult( \"SELE";
_ancount = (int)(Double.parseDouble(_sql_check.ExecQuerySingleResult("SELECT COUNT (*) FROM log WHERE "+mostCurrent._starter._varfilter)));
 //BA.debugLineNum = 401;BA.debugLine="Return Ancount";
if (true) return _ancount;
 } 
       catch (Exception e8) {
			ba.setLastException(e8); //BA.debugLineNum = 403;BA.debugLine="Log (LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("3113639430",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
 //BA.debugLineNum = 405;BA.debugLine="End Sub";
return 0;
}
public static void  _logcheck_start() throws Exception{
new ResumableSub_LogCheck_start(null).resume(ba, null);
}
public static class ResumableSub_LogCheck_start extends BA.ResumableSub {
public ResumableSub_LogCheck_start(b4j.udxlog_win.logcheck parent) {
this.parent = parent;
}
b4j.udxlog_win.logcheck parent;
boolean _success = false;
int _result = 0;
anywheresoftware.b4a.objects.collections.Map _listselect = null;
String _vardatei = "";
anywheresoftware.b4a.objects.collections.List _filelist = null;
String _tmppfad = "";
String _tmpdatei = "";
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _i = 0;
String[] _tmpdaten = null;
int _r = 0;
int step29;
int limit29;
int step57;
int limit57;
int step72;
int limit72;
int step87;
int limit87;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
 //BA.debugLineNum = 33;BA.debugLine="Sub logcheck_start";
 //BA.debugLineNum = 35;BA.debugLine="Success = False";
_success = parent.__c.False;
 //BA.debugLineNum = 40;BA.debugLine="xui.Msgbox2Async( _";
parent.mostCurrent._xui.Msgbox2Async(ba,parent.mostCurrent._main._loc._localize("txt_LogCheck_F"),parent.mostCurrent._main._loc._localize("txt_LogCheck_T"),parent.mostCurrent._main._loc._localize("txt_LogCheck_C"),"",parent.mostCurrent._main._loc._localize("txt_LogCheck_A"),(Image)(parent.mostCurrent.__c.Null));
 //BA.debugLineNum = 43;BA.debugLine="Wait For msgbox_result (Result As Int)";
parent.mostCurrent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 107;
return;
case 107:
//C
this.state = 1;
_result = (Integer) result[0];
 //BA.debugLineNum = 44;BA.debugLine="servicemodul.progdiagalt (\"Lade Daten, suche Feh";
parent.mostCurrent._servicemodul._progdiagalt("Lade Daten, suche Fehler",parent.mostCurrent._b4xpages._mainpage()._root);
 //BA.debugLineNum = 45;BA.debugLine="Sleep (0)";
parent.mostCurrent.__c.Sleep(ba,this,(int) (0));
this.state = 108;
return;
case 108:
//C
this.state = 1;
 //BA.debugLineNum = 46;BA.debugLine="sql_check.Close";
parent.mostCurrent._sql_check.Close();
 //BA.debugLineNum = 39;BA.debugLine="Dim ListSelect As Map";
_listselect = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 47;BA.debugLine="ListSelect.Initialize";
_listselect.Initialize();
 //BA.debugLineNum = 49;BA.debugLine="If Result = xui.DialogResponse_Positive Then";
if (true) break;

case 1:
//if
this.state = 22;
if (_result==parent.mostCurrent._xui.DialogResponse_Positive) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
//C
this.state = 4;
 //BA.debugLineNum = 50;BA.debugLine="Dim vardatei As String = servicemodul.gendateina";
_vardatei = parent.mostCurrent._servicemodul._gendateiname();
 //BA.debugLineNum = 51;BA.debugLine="If File.Exists(main.setuppage.varlogpfad, vardatei) Then";
if (true) break;

case 4:
//if
this.state = 9;
if (parent.mostCurrent.__c.File.Exists(parent.mostCurrent._main._setuppage._varlogpfad,_vardatei)) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
//C
this.state = 9;
 //BA.debugLineNum = 52;BA.debugLine="Success = True";
_success = parent.mostCurrent.__c.True;
 //BA.debugLineNum = 53;BA.debugLine="ListSelect.Put (1, Array As String(main.setuppage.varlogpfad, vardatei))";
_listselect.Put((Object)(1),(Object)(new String[]{parent.mostCurrent._main._setuppage._varlogpfad,_vardatei}));
 if (true) break;

case 8:
//C
this.state = 9;
 //BA.debugLineNum = 56;BA.debugLine="Success = False";
_success = parent.mostCurrent.__c.False;
 if (true) break;

case 9:
//C
this.state = 22;
 if (true) break;

case 11:
//C
this.state = 12;
 //BA.debugLineNum = 61;BA.debugLine="Dim filelist As List";
_filelist = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 63;BA.debugLine="filelist = servicemodul.Browse_File_Multi(main.setuppage.varlogpfad, \"db\", main.MainForm)";
_filelist = parent.mostCurrent._servicemodul._browse_file_multi(parent.mostCurrent._main._setuppage._varlogpfad,"db",parent.mostCurrent._main._mainform);
 //BA.debugLineNum = 64;BA.debugLine="If filelist.IsInitialized Then";
if (true) break;

case 12:
//if
this.state = 21;
if (_filelist.IsInitialized()) { 
this.state = 14;
}else {
this.state = 20;
}if (true) break;

case 14:
//C
this.state = 15;
 //BA.debugLineNum = 65;BA.debugLine="Dim tmppfad, tmpdatei As String";
_tmppfad = "";
_tmpdatei = "";
 //BA.debugLineNum = 66;BA.debugLine="Dim sb As StringBuilder";
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
 //BA.debugLineNum = 67;BA.debugLine="sb.Initialize";
_sb.Initialize();
 //BA.debugLineNum = 68;BA.debugLine="For i = 0 To filelist.Size-1";
if (true) break;

case 15:
//for
this.state = 18;
step29 = 1;
limit29 = (int) (_filelist.getSize()-1);
_i = (int) (0) ;
this.state = 109;
if (true) break;

case 109:
//C
this.state = 18;
if ((step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29)) this.state = 17;
if (true) break;

case 110:
//C
this.state = 109;
_i = ((int)(0 + _i + step29)) ;
if (true) break;

case 17:
//C
this.state = 110;
 //BA.debugLineNum = 69;BA.debugLine="tmppfad = File.GetFileParent(filelist.Get(i))";
_tmppfad = parent.mostCurrent.__c.File.GetFileParent(BA.ObjectToString(_filelist.Get(_i)));
 //BA.debugLineNum = 70;BA.debugLine="tmpdatei = File.GetName(filelist.Get(i))";
_tmpdatei = parent.mostCurrent.__c.File.GetName(BA.ObjectToString(_filelist.Get(_i)));
 //BA.debugLineNum = 71;BA.debugLine="Log(tmppfad&\"; \"&tmpdatei)";
parent.mostCurrent.__c.LogImpl("3113442853",_tmppfad+"; "+_tmpdatei,0);
 //BA.debugLineNum = 72;BA.debugLine="ListSelect.Put (i, Array As String(tmppfad, tmp";
_listselect.Put((Object)(_i),(Object)(new String[]{_tmppfad,_tmpdatei}));
 if (true) break;

case 18:
//C
this.state = 21;
 //BA.debugLineNum = 75;BA.debugLine="Success = True";
_success = parent.mostCurrent.__c.True;
 if (true) break;

case 20:
//C
this.state = 21;
 //BA.debugLineNum = 77;BA.debugLine="Success = False";
_success = parent.mostCurrent.__c.False;
 if (true) break;

case 21:
//C
this.state = 22;
 if (true) break;

case 22:
//if
this.state = 106;
 //BA.debugLineNum = 80;BA.debugLine="If Success Then";
if (_success) { 
this.state = 24;
}else {
this.state = 105;
}if (true) break;

case 24:
//C
this.state = 25;
parent.mostCurrent._varchecklogrun = parent.mostCurrent.__c.True;
 //BA.debugLineNum = 83;BA.debugLine="l_0.Initialize";
parent.mostCurrent._l_0.Initialize();
 //BA.debugLineNum = 84;BA.debugLine="l_err.Initialize";
parent.mostCurrent._l_err.Initialize();
 //BA.debugLineNum = 85;BA.debugLine="l_suc.Initialize";
parent.mostCurrent._l_suc.Initialize();
 //BA.debugLineNum = 86;BA.debugLine="listeLogCheck = ListSelect";
parent.mostCurrent._listelogcheck = _listselect;
 //BA.debugLineNum = 87;BA.debugLine="poslogcheck = 0";
parent.mostCurrent._poslogcheck = (int) (0);
 //BA.debugLineNum = 88;BA.debugLine="poslogcheckfile = 0";
parent.mostCurrent._poslogcheckfile = (int) (0);
 //BA.debugLineNum = 89;BA.debugLine="runLogCheck(listeLogCheck)";
parent.mostCurrent._runlogcheck(parent.mostCurrent._listelogcheck);
 //BA.debugLineNum = 90;BA.debugLine="Wait For runLogCheck_fin (Success As Boolean)";
parent.mostCurrent.__c.WaitFor("runlogcheck_fin", ba, this, null);
this.state = 111;
return;
case 111:
//C
this.state = 25;
_success = (Boolean) result[0];
 //BA.debugLineNum = 91;BA.debugLine="Dim sb As StringBuilder";
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
 //BA.debugLineNum = 92;BA.debugLine="sb.Initialize";
_sb.Initialize();
 //BA.debugLineNum = 93;BA.debugLine="If l_0.Size > 0 Then";
if (true) break;

case 25:
//if
this.state = 44;
if (parent.mostCurrent._l_0.getSize()>0) { 
this.state = 27;
}if (true) break;

case 27:
//C
this.state = 28;
 //BA.debugLineNum = 94;BA.debugLine="sb.Append(main.loc.Localize(\"txt_dups_noErr\")).A";
_sb.Append(parent.mostCurrent._main._loc._localize("txt_dups_noErr")).Append("\n");
 //BA.debugLineNum = 95;BA.debugLine="tmppfad = \"\"";
_tmppfad = "";
 //BA.debugLineNum = 96;BA.debugLine="l_0.Sort(True)";
parent.mostCurrent._l_0.Sort(parent.mostCurrent.__c.True);
 //BA.debugLineNum = 97;BA.debugLine="For i =0 To l_0.Size-1";
if (true) break;

case 28:
//for
this.state = 43;
step57 = 1;
limit57 = (int) (parent.mostCurrent._l_0.getSize()-1);
_i = (int) (0) ;
this.state = 112;
if (true) break;

case 112:
//C
this.state = 43;
if ((step57 > 0 && _i <= limit57) || (step57 < 0 && _i >= limit57)) this.state = 30;
if (true) break;

case 113:
//C
this.state = 112;
_i = ((int)(0 + _i + step57)) ;
if (true) break;

case 30:
//C
this.state = 31;
 //BA.debugLineNum = 98;BA.debugLine="Dim tmpdaten() As String = Regex.Split (\"; \", l_";
_tmpdaten = anywheresoftware.b4a.keywords.Common.Regex.Split("; ",BA.ObjectToString(parent.mostCurrent._l_0.Get(_i)));
 //BA.debugLineNum = 99;BA.debugLine="If tmppfad <> tmpdaten(0) Then";
if (true) break;

case 31:
//if
this.state = 42;
if ((_tmppfad).equals(_tmpdaten[(int) (0)]) == false) { 
this.state = 33;
}else {
this.state = 41;
}if (true) break;

case 33:
//C
this.state = 34;
 //BA.debugLineNum = 100;BA.debugLine="If sb.Length > 0 Then  'sep setzen wenn text vor";
if (true) break;

case 34:
//if
this.state = 39;
if (_sb.getLength()>0) { 
this.state = 36;
}if (true) break;

case 36:
//C
this.state = 39;
 //BA.debugLineNum = 101;BA.debugLine="sb.Append(\"\n\")";
_sb.Append("\n");
 if (true) break;

case 39:
//C
this.state = 42;
 //BA.debugLineNum = 104;BA.debugLine="sb.Append(l_0.Get(i))";
_sb.Append(BA.ObjectToString(parent.mostCurrent._l_0.Get(_i)));
 if (true) break;

case 41:
//C
this.state = 42;
 //BA.debugLineNum = 106;BA.debugLine="sb.Append(\", \").Append(tmpdaten(tmpdaten.Length-";
_sb.Append(", ").Append(_tmpdaten[_tmpdaten.length-1]);
 if (true) break;

case 42:
//C
this.state = 113;
 //BA.debugLineNum = 108;BA.debugLine="tmppfad = tmpdaten(0)";
_tmppfad = _tmpdaten[(int) (0)];
 if (true) break;

case 43:
//C
this.state = 44;
 if (true) break;

case 44:
//if
this.state = 69;
 //BA.debugLineNum = 110;BA.debugLine="If l_suc.Size > 0 Then";
if (parent.mostCurrent._l_suc.getSize()>0) { 
this.state = 46;
}if (true) break;

case 46:
//C
this.state = 47;
 //BA.debugLineNum = 111;BA.debugLine="If sb.Length > 1 Then  'sep setzen wenn text vor";
if (true) break;

case 47:
//if
this.state = 52;
if (_sb.getLength()>1) { 
this.state = 49;
}if (true) break;

case 49:
//C
this.state = 52;
 //BA.debugLineNum = 112;BA.debugLine="sb.Append(\"\n\").Append(\"\n\")";
_sb.Append("\n").Append("\n");
 if (true) break;

case 52:
//C
this.state = 53;
 //BA.debugLineNum = 114;BA.debugLine="sb.Append(main.loc.Localize(\"txt_dups_Suc\")).App";
_sb.Append(parent.mostCurrent._main._loc._localize("txt_dups_Suc")).Append("\n");
 //BA.debugLineNum = 115;BA.debugLine="tmppfad = \"\"";
_tmppfad = "";
 //BA.debugLineNum = 116;BA.debugLine="l_suc.Sort(True)";
parent.mostCurrent._l_suc.Sort(parent.mostCurrent.__c.True);
 //BA.debugLineNum = 117;BA.debugLine="For i =0 To l_suc.Size-1";
if (true) break;

case 53:
//for
this.state = 68;
step72 = 1;
limit72 = (int) (parent.mostCurrent._l_suc.getSize()-1);
_i = (int) (0) ;
this.state = 114;
if (true) break;

case 114:
//C
this.state = 68;
if ((step72 > 0 && _i <= limit72) || (step72 < 0 && _i >= limit72)) this.state = 55;
if (true) break;

case 115:
//C
this.state = 114;
_i = ((int)(0 + _i + step72)) ;
if (true) break;

case 55:
//C
this.state = 56;
 //BA.debugLineNum = 118;BA.debugLine="Dim tmpdaten() As String = Regex.Split (\"; \", l_";
_tmpdaten = anywheresoftware.b4a.keywords.Common.Regex.Split("; ",BA.ObjectToString(parent.mostCurrent._l_suc.Get(_i)));
 //BA.debugLineNum = 119;BA.debugLine="If tmppfad <> tmpdaten(0) Then";
if (true) break;

case 56:
//if
this.state = 67;
if ((_tmppfad).equals(_tmpdaten[(int) (0)]) == false) { 
this.state = 58;
}else {
this.state = 66;
}if (true) break;

case 58:
//C
this.state = 59;
 //BA.debugLineNum = 121;BA.debugLine="If sb.Length > 0 And i>0 Then  'sep setzen wenn";
if (true) break;

case 59:
//if
this.state = 64;
if (_sb.getLength()>0 && _i>0) { 
this.state = 61;
}if (true) break;

case 61:
//C
this.state = 64;
 //BA.debugLineNum = 122;BA.debugLine="sb.Append(\"\n\")";
_sb.Append("\n");
 if (true) break;

case 64:
//C
this.state = 67;
 //BA.debugLineNum = 125;BA.debugLine="sb.Append(l_suc.Get(i))";
_sb.Append(BA.ObjectToString(parent.mostCurrent._l_suc.Get(_i)));
 if (true) break;

case 66:
//C
this.state = 67;
 //BA.debugLineNum = 127;BA.debugLine="sb.Append(\", \").Append(tmpdaten(tmpdaten.Length-";
_sb.Append(", ").Append(_tmpdaten[_tmpdaten.length-1]);
 if (true) break;

case 67:
//C
this.state = 115;
 //BA.debugLineNum = 129;BA.debugLine="tmppfad = tmpdaten(0)";
_tmppfad = _tmpdaten[(int) (0)];
 if (true) break;

case 68:
//C
this.state = 69;
 if (true) break;

case 69:
//if
this.state = 94;
 //BA.debugLineNum = 131;BA.debugLine="If l_err.Size > 0 Then";
if (parent.mostCurrent._l_err.getSize()>0) { 
this.state = 71;
}if (true) break;

case 71:
//C
this.state = 72;
 //BA.debugLineNum = 132;BA.debugLine="If sb.Length > 1 Then  'sep setzen wenn text vor";
if (true) break;

case 72:
//if
this.state = 77;
if (_sb.getLength()>1) { 
this.state = 74;
}if (true) break;

case 74:
//C
this.state = 77;
 //BA.debugLineNum = 133;BA.debugLine="sb.Append(\"\n\").Append(\"\n\")";
_sb.Append("\n").Append("\n");
 if (true) break;

case 77:
//C
this.state = 78;
 //BA.debugLineNum = 135;BA.debugLine="sb.Append(main.loc.Localize(\"txt_dups_err\")).App";
_sb.Append(parent.mostCurrent._main._loc._localize("txt_dups_err")).Append("\n");
 //BA.debugLineNum = 136;BA.debugLine="tmppfad = \"\"";
_tmppfad = "";
 //BA.debugLineNum = 137;BA.debugLine="l_err.Sort(True)";
parent.mostCurrent._l_err.Sort(parent.mostCurrent.__c.True);
 //BA.debugLineNum = 138;BA.debugLine="For i =0 To l_err.Size-1";
if (true) break;

case 78:
//for
this.state = 93;
step87 = 1;
limit87 = (int) (parent.mostCurrent._l_err.getSize()-1);
_i = (int) (0) ;
this.state = 116;
if (true) break;

case 116:
//C
this.state = 93;
if ((step87 > 0 && _i <= limit87) || (step87 < 0 && _i >= limit87)) this.state = 80;
if (true) break;

case 117:
//C
this.state = 116;
_i = ((int)(0 + _i + step87)) ;
if (true) break;

case 80:
//C
this.state = 81;
 //BA.debugLineNum = 139;BA.debugLine="Dim tmpdaten() As String = Regex.Split (\"; \", l_";
_tmpdaten = anywheresoftware.b4a.keywords.Common.Regex.Split("; ",BA.ObjectToString(parent.mostCurrent._l_err.Get(_i)));
 //BA.debugLineNum = 140;BA.debugLine="If tmppfad <> tmpdaten(0) Then";
if (true) break;

case 81:
//if
this.state = 92;
if ((_tmppfad).equals(_tmpdaten[(int) (0)]) == false) { 
this.state = 83;
}else {
this.state = 91;
}if (true) break;

case 83:
//C
this.state = 84;
 //BA.debugLineNum = 142;BA.debugLine="If sb.Length > 0 And i>0 Then  'sep setzen wenn";
if (true) break;

case 84:
//if
this.state = 89;
if (_sb.getLength()>0 && _i>0) { 
this.state = 86;
}if (true) break;

case 86:
//C
this.state = 89;
 //BA.debugLineNum = 143;BA.debugLine="sb.Append(\"\n\")";
_sb.Append("\n");
 if (true) break;

case 89:
//C
this.state = 92;
 //BA.debugLineNum = 146;BA.debugLine="sb.Append(l_err.Get(i))";
_sb.Append(BA.ObjectToString(parent.mostCurrent._l_err.Get(_i)));
 if (true) break;

case 91:
//C
this.state = 92;
 //BA.debugLineNum = 148;BA.debugLine="sb.Append(\", \").Append(tmpdaten(tmpdaten.Length-";
_sb.Append(", ").Append(_tmpdaten[_tmpdaten.length-1]);
 if (true) break;

case 92:
//C
this.state = 117;
 //BA.debugLineNum = 150;BA.debugLine="tmppfad = tmpdaten(0)";
_tmppfad = _tmpdaten[(int) (0)];
 if (true) break;

case 93:
//C
this.state = 94;
 if (true) break;

case 94:
//if
this.state = 103;
 //BA.debugLineNum = 153;BA.debugLine="If Success Then";
if (_success) { 
this.state = 96;
}if (true) break;

case 96:
//C
this.state = 97;
 //BA.debugLineNum = 154;BA.debugLine="If sb.Length > 0 Then";
if (true) break;

case 97:
//if
this.state = 102;
if (_sb.getLength()>0) { 
this.state = 99;
}if (true) break;

case 99:
//C
this.state = 102;
 //BA.debugLineNum = 155;BA.debugLine="sb.Append(\"\n\").Append(\"\n\")";
_sb.Append("\n").Append("\n");
 if (true) break;

case 102:
//C
this.state = 103;
 //BA.debugLineNum = 157;BA.debugLine="sb.Append(main.loc.Localize(\"txt_dups_abb\"))";
_sb.Append(parent.mostCurrent._main._loc._localize("txt_dups_abb"));
 if (true) break;

case 103:
//C
this.state = 106;
 //BA.debugLineNum = 160;BA.debugLine="servicemodul.progdiagalt_off";
parent.mostCurrent._servicemodul._progdiagalt_off();
 //BA.debugLineNum = 162;BA.debugLine="xui.MsgboxAsync(sb.ToString,main.loc.Localize(\"txt_";
parent.mostCurrent._xui.MsgboxAsync(ba,_sb.ToString(),parent.mostCurrent._main._loc._localize("txt_dups_end"));
 //BA.debugLineNum = 163;BA.debugLine="Wait For Msgbox_Result (Result As Int)";
parent.mostCurrent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 118;
return;
case 118:
//C
this.state = 106;
_r = (Integer) result[0];
 if (true) break;

case 105:
//C
this.state = 106;
 //BA.debugLineNum = 165;BA.debugLine="servicemodul.progdiagalt_off";
parent.mostCurrent._servicemodul._progdiagalt_off();
 //BA.debugLineNum = 167;BA.debugLine="xui.MsgboxAsync(main.loc.Localize(\"txt_dups_noSel\"),";
parent.mostCurrent._xui.MsgboxAsync(ba,parent.mostCurrent._main._loc._localize("txt_dups_noSel"),parent.mostCurrent._main._loc._localize("txt_noselect_file"));
 //BA.debugLineNum = 168;BA.debugLine="Wait For Msgbox_Result (Result As Int)";
parent.mostCurrent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 119;
return;
case 119:
//C
this.state = 106;
_r = (Integer) result[0];
 if (true) break;

case 106:
//C
this.state = -1;
 //BA.debugLineNum = 172;BA.debugLine="Log (\"Beende Dup Check\")";
parent.mostCurrent.__c.LogImpl("3113442946","Beende Dup Check",0);
 //BA.debugLineNum = 173;BA.debugLine="varCheckLogRun = False";
parent.mostCurrent._varchecklogrun = parent.mostCurrent.__c.False;
 //BA.debugLineNum = 174;BA.debugLine="b4xpages.ClosePage(main.page_logview)";
parent.mostCurrent._b4xpages._closepage(parent.mostCurrent._main._page_logview);
 //BA.debugLineNum = 175;BA.debugLine="End Sub";
if (true) break;
}
}
}
}
public static void  _msgbox_result(int result) throws Exception{
}
public static void  _runlogcheck_fin(boolean success) throws Exception{
}
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 8;BA.debugLine="Private fx As JFX";
_fx = new anywheresoftware.b4j.objects.JFX();
 //BA.debugLineNum = 9;BA.debugLine="Private xui As XUI";
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
 //BA.debugLineNum = 10;BA.debugLine="Private sql_check As SQL";
_sql_check = new anywheresoftware.b4j.objects.SQL();
 //BA.debugLineNum = 12;BA.debugLine="Private mypfad As String = \"\"";
_mypfad = "";
 //BA.debugLineNum = 13;BA.debugLine="Private myfile As String = \"\"";
_myfile = "";
 //BA.debugLineNum = 16;BA.debugLine="Private l_0 As List";
_l_0 = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 17;BA.debugLine="Private l_err As List";
_l_err = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 18;BA.debugLine="Private l_suc As List";
_l_suc = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 21;BA.debugLine="Private varCheckLogRun As Boolean = False";
_varchecklogrun = false;
 //BA.debugLineNum = 22;BA.debugLine="Private poslogcheck As Int = 0";
_poslogcheck = (int) (0);
 //BA.debugLineNum = 23;BA.debugLine="Private listeLogCheck As Map";
_listelogcheck = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 24;BA.debugLine="poslogcheck = 0";
_poslogcheck = (int) (0);
 //BA.debugLineNum = 25;BA.debugLine="Private poslogcheckfile As Int = 0";
_poslogcheckfile = (int) (0);
 //BA.debugLineNum = 26;BA.debugLine="End Sub";
return "";
}
public static Common.ResumableSubWrapper  _runlogcheck(anywheresoftware.b4a.objects.collections.Map _listselect) throws Exception{
ResumableSub_runLogCheck rsub = new ResumableSub_runLogCheck(null,_listselect);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_runLogCheck extends BA.ResumableSub {
public ResumableSub_runLogCheck(b4j.udxlog_win.logcheck parent,anywheresoftware.b4a.objects.collections.Map _listselect) {
this.parent = parent;
this._listselect = _listselect;
}
b4j.udxlog_win.logcheck parent;
anywheresoftware.b4a.objects.collections.Map _listselect;
boolean _varabbruch = false;
int _z = 0;
String[] _varstr = null;
int _result = 0;
int step5;
int limit5;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
//C
this.state = 1;
 //BA.debugLineNum = 180;BA.debugLine="Sub runLogCheck(ListSelect As Map)";
 //BA.debugLineNum = 182;BA.debugLine="varabbruch = False";
_varabbruch = parent.__c.False;
 //BA.debugLineNum = 183;BA.debugLine="For z = poslogcheckfile To ListSelect.Size-1";
if (true) break;

case 1:
//for
this.state = 25;
step5 = 1;
limit5 = (int) (_listselect.getSize()-1);
_z = parent._poslogcheckfile ;
this.state = 26;
if (true) break;

case 26:
//C
this.state = 25;
if ((step5 > 0 && _z <= limit5) || (step5 < 0 && _z >= limit5)) this.state = 3;
if (true) break;

case 27:
//C
this.state = 26;
_z = ((int)(0 + _z + step5)) ;
if (true) break;

case 3:
//C
this.state = 4;
 //BA.debugLineNum = 184;BA.debugLine="poslogcheckfile = z";
parent._poslogcheckfile = _z;
 //BA.debugLineNum = 185;BA.debugLine="If varCheckLogRun = True Then";
if (true) break;

case 4:
//if
this.state = 19;
if (parent.mostCurrent._varchecklogrun==parent.mostCurrent.__c.True) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
 //BA.debugLineNum = 186;BA.debugLine="Dim varstr() As String= ListSelect.GetValueAt(z)";
_varstr = (String[])(_listselect.GetValueAt(_z));
 //BA.debugLineNum = 187;BA.debugLine="mypfad = varstr(0)";
parent.mostCurrent._mypfad = _varstr[(int) (0)];
 //BA.debugLineNum = 188;BA.debugLine="myfile = varstr(1)";
parent.mostCurrent._myfile = _varstr[(int) (1)];
 //BA.debugLineNum = 190;BA.debugLine="checkLog";
parent.mostCurrent._checklog();
 // the result is delivered through CheckLog_Fin
parent.mostCurrent.__c.WaitFor("checklog_fin", ba, this, null);
this.state = 28;
return;
case 28:
//C
this.state = 7;
_result = (Integer) result[0];
 //BA.debugLineNum = 191;BA.debugLine="Log(\"result: \"&Result)";
parent.mostCurrent.__c.LogImpl("3113508365","result: "+BA.NumberToString(_result),0);
 //BA.debugLineNum = 192;BA.debugLine="Select Result";
if (true) break;

case 7:
//select
this.state = 18;
switch (_result) {
case 0: {
this.state = 9;
break;
}
case 1: {
this.state = 11;
break;
}
case 2: {
this.state = 13;
break;
}
case 3: {
this.state = 15;
break;
}
case 4: {
this.state = 17;
break;
}
}
 if (true) break;

case 9:
//C
this.state = 18;
 //BA.debugLineNum = 193;BA.debugLine="Log (\"nix gefunden in : \"&mypfad&\"; \"&myfile)";
parent.mostCurrent.__c.LogImpl("3113508369","nix gefunden in : "+parent.mostCurrent._mypfad+"; "+parent.mostCurrent._myfile,0);
 //BA.debugLineNum = 194;BA.debugLine="l_0.Add(mypfad&\"; \"&myfile)";
parent.mostCurrent._l_0.Add((Object)(parent.mostCurrent._mypfad+"; "+parent.mostCurrent._myfile));
 if (true) break;

case 11:
//C
this.state = 18;
 //BA.debugLineNum = 196;BA.debugLine="Log (\"Fehler gefunden bei verarbeiten: \"&mypfad&";
parent.mostCurrent.__c.LogImpl("3113508373","Fehler gefunden bei verarbeiten: "+parent.mostCurrent._mypfad+"; "+parent.mostCurrent._myfile,0);
 //BA.debugLineNum = 197;BA.debugLine="l_err.Add(mypfad&\"; \"&myfile)";
parent.mostCurrent._l_err.Add((Object)(parent.mostCurrent._mypfad+"; "+parent.mostCurrent._myfile));
 if (true) break;

case 13:
//C
this.state = 18;
 //BA.debugLineNum = 199;BA.debugLine="Log (\"(ohne Fehler beendet), nächste Datei\")";
parent.mostCurrent.__c.LogImpl("3113508377","(ohne Fehler beendet), nächste Datei",0);
 //BA.debugLineNum = 200;BA.debugLine="l_suc.Add(mypfad&\"; \"&myfile)";
parent.mostCurrent._l_suc.Add((Object)(parent.mostCurrent._mypfad+"; "+parent.mostCurrent._myfile));
 if (true) break;

case 15:
//C
this.state = 18;
 //BA.debugLineNum = 202;BA.debugLine="Log (\"Abbruch gedrückt\")";
parent.mostCurrent.__c.LogImpl("3113508381","Abbruch gedrückt",0);
 //BA.debugLineNum = 203;BA.debugLine="varabbruch = True";
_varabbruch = parent.mostCurrent.__c.True;
 if (true) break;

case 17:
//C
this.state = 18;
 //BA.debugLineNum = 205;BA.debugLine="Log (\"ohne Fehler beendet bzw. korrigiert\")";
parent.mostCurrent.__c.LogImpl("3113508386","ohne Fehler beendet bzw. korrigiert",0);
 //BA.debugLineNum = 206;BA.debugLine="l_suc.Add(mypfad&\"; \"&myfile)";
parent.mostCurrent._l_suc.Add((Object)(parent.mostCurrent._mypfad+"; "+parent.mostCurrent._myfile));
 if (true) break;

case 18:
//C
this.state = 19;
 if (true) break;

case 19:
//if
this.state = 24;
 //BA.debugLineNum = 209;BA.debugLine="If varabbruch = True Then";
if (_varabbruch==parent.mostCurrent.__c.True) { 
this.state = 21;
}if (true) break;

case 21:
//C
this.state = 24;
 //BA.debugLineNum = 210;BA.debugLine="Exit";
this.state = 25;
if (true) break;

case 24:
//C
this.state = 27;
 //BA.debugLineNum = 212;BA.debugLine="poslogcheck = 0";
parent.mostCurrent._poslogcheck = (int) (0);
 if (true) break;

case 25:
//C
this.state = -1;
 //BA.debugLineNum = 213;BA.debugLine="CallSubDelayed2(Me, \"RunLogCheck_fin\", varabbruch";
parent.mostCurrent.__c.CallSubDelayed2(ba,logcheck.getObject(),"RunLogCheck_fin",(Object)(_varabbruch));
 //BA.debugLineNum = 214;BA.debugLine="End Sub";
if (true) break;
}
}
}
}
public static void  _checklog_fin(int result) throws Exception{
}
}
