/*
 * Shared static helpers for the logging app on B4J: date and file-name formatting from the locale
 * date pattern, classification and extraction of reference codes, parsing of "<name:len>value"
 * records, and frequency-to-band tables. They also cover an encrypted key/value settings store in
 * SQLite and modal dialogs built on b4xdialog. _process_globals must run first, because the other
 * members read the choosers, dialogs, labels, colours and SQL object it creates. Resumable subs
 * are state machines: resume runs from state 0, returns at WaitFor or Sleep, and is called again
 * with the awaited result. The three progress dialogs keep their shown state in flags on starter,
 * which the show, change and off calls read and reset.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.agraham.reflection.Reflection;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4j.objects.DirectoryChooserWrapper;
import anywheresoftware.b4j.objects.FileChooserWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.ProgressIndicatorWrapper;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import anywheresoftware.b4j.objects.WebViewWrapper;
import anywheresoftware.b4x.object.B4XEncryption;

import b4j.example.cssutils;
import b4j.example.dateutils;

import java.lang.reflect.Method;
import java.util.Arrays;

import javafx.scene.text.Font;
import javafx.scene.text.TextBoundsType;

/**
 * Module with static members only; the single mostCurrent instance and the static ba give the
 * runtime an object and an event context for this module.
 */
public class servicemodul {

public static servicemodul mostCurrent = new servicemodul();
public static BA ba;
static {
	// Creates the module's BA bound to this class; loadHtSubs registers the subs so the runtime
	// can find and call them by name.
	ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.servicemodul", null);
	ba.loadHtSubs(servicemodul.class);
	// Only when the BA is a shell BA (its class name ends with ShellBA) are the SHELL and CREATE
	// events raised, passing the module name and this BA.
	if (ba.getClass().getName().endsWith("ShellBA")) {
		ba.raiseEvent2(null, true, "SHELL", false);
		ba.raiseEvent2(null, true, "CREATE", true, "b4j.udxlog_win.servicemodul", ba);
	}
}
public static Common __c = null;
public static B4XViewWrapper.XUI _xui = null;
public static JFX _fx = null;
/**
 * Three slots for the year, month and day parts of a date; both date formatting methods overwrite
 * them on each call, so they only reflect the most recent call.
 */
public static String[] _datumanzeiger = null;
/**
 * Last formatted date, also overwritten by each formatting call.
 */
public static String _datumanzeige = "";
/**
 * File and directory choosers shared by every browse call, each of which initializes the chooser
 * before use.
 */
public static FileChooserWrapper _fc = null;
public static DirectoryChooserWrapper _dc = null;
/**
 * Progress dialog parts: each dialog is paired with a label, and the spin and bar dialogs with a
 * progress widget. Until such a label is initialized, calls on it fail with an "Object should
 * first be initialized" error, which the _change subs catch to rebuild the dialog.
 */
public static LabelWrapper _lbl_progdiagspin = null;
public static circularprogressbar _cpb = null;
public static b4xdialog _cld_progdiagspin = null;
public static b4xdialog _cld_progdiagalt = null;
public static b4xloadingindicator _b4xloadingindicator1 = null;
public static LabelWrapper _lbl_progdiagalt = null;
/**
 * The WebView that both HTML message boxes write into; the HTML is loaded into this shared
 * instance only after the dialog has been shown.
 */
public static WebViewWrapper _webview1 = null;
/**
 * Dialog colours set in _process_globals: light gray background, the library's light gray for
 * buttons and black for text; every dialog here reads them.
 */
public static int _bgc = 0;
public static int _buttoncolor = 0;
public static int _textcolor = 0;
/**
 * Connection to the settings database, initialized again by each settings read and write before
 * use.
 */
public static SQL _sql = null;
/**
 * Settings folder path, rebuilt at the start of each settings read and write.
 */
public static String _fold = "";
public static ProgressIndicatorWrapper.ProgressBarWrapper _progbar = null;
public static LabelWrapper _lbl_progdiagbar = null;
public static b4xdialog _cld_progdiagbar = null;
public static cssutils _cssutils = null;
public static dateutils _dateutils = null;
public static main _main = null;
public static dbutils _dbutils = null;
public static service_zusatz_info _service_zusatz_info = null;
public static get_gma_refs _get_gma_refs = null;
public static comaputilities _comaputilities = null;
public static dxcc_modul _dxcc_modul = null;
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

/**
 * Returns the class object; _measuremultilinetextheight wraps it in a JavaObject to call the
 * static MeasureMultilineTextHeight by name.
 */
public static Class<?> getObject() {
return servicemodul.class;
}
/**
 * Rounds down to a whole number for positive input. NumberFormat rounds to no decimals; when that
 * value lies above the input, the difference is added to the input before truncating. For 2.4 the
 * rounded 2 is not above it, so 2 is returned. For 2.6 the rounded 3 is above, so 2.6 + (2.6 − 3)
 * = 2.2 truncates to 2.
 */
public static int  _abrunden(double _zahl) throws Exception{
double _tempzah = 0;
// Commas are stripped before parsing, so a grouped result such as 1,235 still parses as a number.
_tempzah = Double.parseDouble((Common.NumberFormat(_zahl,(int) (1),(int) (0))).replace(",",""));
Common.LogImpl("311468803","TempZah: "+Common.SmartStringFormatter("",(Object)(_tempzah))+"",0);
if (_zahl-_tempzah>=0) { 
if (true) return (int) (_tempzah);
 }else {
if (true) return (int) (_zahl+(_zahl-_tempzah));
 };
return 0;
}
/**
 * Maps 1 to true and every other value to false; any exception is stored as the last exception and
 * also yields false.
 */
public static boolean  _bintobool(int _bi) throws Exception{
try {
switch (BA.switchObjectToInt(_bi,(int) (1))) {
case 0: {
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
default: {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 break; }
}
;
return false;
}
catch (Exception e) {
			ba.setLastException(e);
return false;
}
}
/**
 * Shows a directory chooser modal to _zielform, which must be a Form, and returns the path from
 * Show. The starting folder is set only when _initialdir exists; otherwise the chooser keeps its
 * default.
 */
public static String  _browse_dir(String _tag,String _initialdir,Object _zielform) throws Exception{
String _dir = "";
_dc.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(_initialdir,"")) { 
_dc.setInitialDirectory(_initialdir);
 };
_dir = _dc.Show((Form)(_zielform));
if (true) return _dir;
return "";
}
/**
 * Starts the resumable file chooser and returns its wrapper; callers Wait For that wrapper to get
 * the chosen path. The first resume call already runs to the end, because no step waits.
 */
public static Common.ResumableSubWrapper  _browse_file(String _initialdir,String _extension,boolean _save,Object _zielform) throws Exception {
ResumableSub_Browse_File rsub = new ResumableSub_Browse_File(null,_initialdir,_extension,_save,_zielform);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * State machine for _browse_file: each case is one step, state names the next step, and break
 * loops back into the switch, so an ordinary if/else appears as jumps between state numbers.
 */
public static class ResumableSub_Browse_File extends BA.ResumableSub {
public ResumableSub_Browse_File(servicemodul parent,String _initialdir,String _extension,boolean _save,Object _zielform) {
this.parent = parent;
this._initialdir = _initialdir;
this._extension = _extension;
this._save = _save;
this._zielform = _zielform;
}
/**
 * Always null here; the steps reach the module fields through it, which works because those fields
 * are static.
 */
servicemodul parent;
String _initialdir;
String _extension;
boolean _save;
Object _zielform;
String _path = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
parent._fc.Initialize();
if (true) break;

case 1:
this.state = 6;
// The existence test is on _initialdir itself, but the starting folder is its parent. A file path
// therefore opens the chooser in the file's folder, and a folder path opens its parent.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_initialdir,"")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent._fc.setInitialDirectory(anywheresoftware.b4a.keywords.Common.File.GetFileParent(_initialdir));
 if (true) break;

case 6:
this.state = 7;
// The filter description is the bare extension and its single pattern is "*." plus the extension,
// for example "adi" gives "*.adi".
parent._fc.SetExtensionFilter(_extension,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{("*."+Common.SmartStringFormatter("",(Object)(_extension))+"")}));
_path = "";
 if (true) break;

case 7:
this.state = 12;
// _save picks a save dialog, otherwise an open dialog; either result goes to state 12, which
// returns _path.
if (_save) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
_path = parent._fc.ShowSave((Form)(_zielform));
 if (true) break;

case 11:
this.state = 12;
_path = parent._fc.ShowOpen((Form)(_zielform));
 if (true) break;

case 12:
this.state = -1;
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_path);return;};
if (true) break;

            }
        }
    }
}
/**
 * Same setup as _browse_file but synchronous and with multiple selection; the returned list is the
 * chooser's result, not the list created just before it.
 */
public static List  _browse_file_multi(String _initialdir,String _extension,Object _zielform) throws Exception{
List _plist = null;
_fc.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(_initialdir,"")) { 
_fc.setInitialDirectory(anywheresoftware.b4a.keywords.Common.File.GetFileParent(_initialdir));
 };
_fc.SetExtensionFilter(_extension,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{("*."+Common.SmartStringFormatter("",(Object)(_extension))+"")}));
_plist = new List();
_plist.Initialize();
_plist = _fc.ShowOpenMultiple((Form)(_zielform));
if (true) return _plist;
return null;
}
/**
 * Completes a reference prefix while the user types: _txt_ is the new text and _match the previous
 * one. Depending on the new text's length (2 to 7), the upper-cased previous text gets "/" or "-"
 * appended when it is in one of starter's prefix lists or fits a slash pattern. With no hit, the
 * new text is returned unchanged. If starter's second list held "DL", old "DL" and new "DL "
 * (length 3) would return "DL/".
 */
public static String  _check_referenz(String _match,String _txt_) throws Exception{
String _varreturn = "";
Common.LogImpl("37340033","check_Referenz",0);
Common.LogImpl("37340034",BA.NumberToString(_txt_.length()),0);
_varreturn = "";
// switchObjectToInt maps the lengths 2 to 7 to cases 0 to 5; any other length keeps the empty
// result and so returns _txt_.
switch (BA.switchObjectToInt(_txt_.length(),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7))) {
case 0: {
if (_starter._varrefprefix_1.IndexOf(_match.toUpperCase())>=0) { 
_varreturn = _match.toUpperCase()+"/";
 };
 break; }
case 1: {
// Length 3 means a two-character previous text: a hit in one of the three second-level prefix
// lists gets "/", a hit in _variotalist gets "-".
if (_starter._varrefprefix_2.IndexOf(_match.toUpperCase())>=0 || _starter._varrefprefix_2_a.IndexOf(_match.toUpperCase())>=0 || _starter._varrefprefix_2_b.IndexOf(_match.toUpperCase())>=0) { 
_varreturn = _match.toUpperCase()+"/";
 }else if(_starter._variotalist.IndexOf(_match.toUpperCase())>=0) { 
_varreturn = _match.toUpperCase()+"-";
 };
 break; }
case 2: {
if (_starter._varrefprefix_3.IndexOf(_match.toUpperCase())>=0 || _starter._varrefprefix_3_a.IndexOf(_match.toUpperCase())>=0 || _starter._varrefprefix_3_b.IndexOf(_match.toUpperCase())>=0) { 
_varreturn = _match.toUpperCase()+"/";
 }else if(_starter._varcotadllist.IndexOf(_match.toUpperCase())>=0) { 
_varreturn = _match.toUpperCase()+"-";
 }else if(_match.toUpperCase().endsWith("FF")) { 
_varreturn = _match.toUpperCase()+"-";
 };
 break; }
case 3: {
// Length 5: the first character must be in the first prefix list and exactly two characters must
// follow the slash; "F/AB" gives "F/AB-" if "F" is listed. The checks below run independently, so
// a later hit overwrites an earlier one, though all append "-". substring(0,1) needs a non-empty
// _match, which _chk_refs ensures.
if (_starter._varrefprefix_1.IndexOf(_match.substring((int) (0),(int) (1)).toUpperCase())>=0 && _match.length()-_match.indexOf("/")-1==2) { 
_varreturn = _match.toUpperCase()+"-";
 };
// The && chain reaches substring only when three characters follow the slash, so the two-character
// slice starting at the slash is always in range; it must read "/H".
if (_match.toUpperCase().startsWith("G") && _match.indexOf("/")>1 && _match.length()-_match.indexOf("/")-1==3 && _match.toUpperCase().substring(_match.indexOf("/"),_match.indexOf("/")+2).equals("/H")) { 
_varreturn = _match.toUpperCase()+"-";
 };
if (_match.toUpperCase().endsWith("FF")) { 
_varreturn = _match.toUpperCase()+"-";
 };
if (_starter._vartplist.IndexOf(_match.toUpperCase())>=0) { 
_varreturn = _match.toUpperCase()+"-";
 };
 break; }
case 4: 
case 5: {
// Lengths 6 and 7 are only considered when the previous text has a slash after its first
// character.
if (_match.indexOf("/")>0) { 
if (_match.toUpperCase().startsWith("G")==anywheresoftware.b4a.keywords.Common.True && _match.indexOf("/")>0 && _match.length()-_match.indexOf("/")-1==3 && _match.toUpperCase().substring(_match.indexOf("/"),_match.indexOf("/")+2).equals("/H")) { 
_varreturn = _match.toUpperCase()+"-";
 };
if (_match.length()-_match.indexOf("/")-1==2) { 
_varreturn = _match.toUpperCase()+"-";
 };
 };
 break; }
default: {
 break; }
}
;
// An empty result means no rule applied, and the typed text comes back as is rather than as an
// empty string.
if ((_varreturn).equals("")) { 
Common.LogImpl("37340111","varReturn leer, Return = neu",0);
if (true) return _txt_;
 }else {
Common.LogImpl("37340114","Return: "+_varreturn,0);
if (true) return _varreturn;
 };
return "";
}
/**
 * Classifies one reference string and returns its programme label, or "" when nothing fits. Every
 * test in the switch is evaluated, then the first true one picks the case, so earlier patterns
 * take precedence. "BBN-123" matches both the fixed COTA list and the three-letter ARLHS pattern,
 * and is reported as COTA. Regex.IsMatch must match the whole string, so surrounding text makes a
 * test fail.
 */
public static String  _chk_ref(String _matchtext) throws Exception{
String _varreturn = "";
String _gtoken = "";
_varreturn = "";
// Case order: 0 continent codes; 1–5 forms with five digits; 6 two letters plus four digits; 7–8 L
// with four digits; 9–14 the FF forms; 15 the fixed three-letter list; 16–17 three letters plus
// three digits; 18 TP plus two letters; 19 slash references; 20 X with five digits. Some tests
// upper-case the input first; the others accept either case through [A-Za-z].
switch (BA.switchObjectToInt(Common.True,(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("(EU|AS|AF|NA|SA|OC|AN)-\\d{3}",_matchtext.trim().toUpperCase())),(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[A-Za-z]{2}-\\d{5}",_matchtext.trim())),(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d{1}[A-Za-z]{1}-\\d{5}",_matchtext.trim())),(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d{1}[A-Za-z]{1}\\d{1}-\\d{5}",_matchtext.trim())),((anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[A-Za-z]{1}\\d{1}-\\d{5}",_matchtext.trim()) && _matchtext.trim().length()==8)),(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[A-Za-z]{2}\\d{1}-\\d{5}",_matchtext.trim())),(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[A-Za-z]{2}\\d{4}",_matchtext.trim())),(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("(L|l)\\d{4}",_matchtext.trim())),(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("(L|l)\\s\\d{4}",_matchtext.trim())),(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[A-Za-z]{2}(FF|ff)-\\d{4}",_matchtext.trim())),(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d{1}[A-Za-z]{1}(FF|ff)-\\d{4}",_matchtext.trim())),(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[A-Za-z]{1}(FF|ff)-\\d{4}",_matchtext.trim())),(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d{1}[A-Za-z]{1}\\d{1}(FF|ff)-\\d{4}",_matchtext.trim())),((anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[A-Za-z]{1}\\d{1}(FF|ff)-\\d{4}",_matchtext.trim()) && _matchtext.trim().length()==8)),(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[A-Za-z]{2}\\d{1}(FF|ff)-\\d{4}",_matchtext.trim())),(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("(BBN|BLB|BOB|BRB|FBN|HBN|HHB|KAB|MVB|NBN|NRB|NSB|OBB|RBN|RPB|SAB|SAR|SAX|SHB|SWB|THB|WBB|WNB|WSB)-\\d{3}",_matchtext.trim().toUpperCase())),(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[A-Za-z]{3}\\s\\d{3}",_matchtext.trim())),(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[A-Za-z]{3}-\\d{3}",_matchtext.trim())),(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("TP[A-Za-z]{2}-\\d{3}",_matchtext.trim().toUpperCase())),(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("([A-Za-z]{1,3}|[A-Za-z]{1,3}\\d{1}|[A-Za-z]{1}\\d{2}|\\d{1}[A-Za-z]{1}\\d{1}|[A-Za-z]{1,2}\\d{1}[A-Za-z]{1}|\\d{1}[A-Za-z]{1})/[A-Za-z]{1,3}-\\d{3,4}",_matchtext.trim().toUpperCase())),(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("(X|x)\\d{5}",_matchtext.trim())))) {
case 0: {
_varreturn = "IOTA";
 break; }
case 1: 
case 2: 
case 3: 
case 4: 
case 5: {
_varreturn = "WCA";
 break; }
case 6: {
_varreturn = "WLOTA";
 break; }
case 7: 
case 8: {
_varreturn = "ILLW";
 break; }
case 9: 
case 10: 
case 11: 
case 12: 
case 13: 
case 14: {
_varreturn = "WWFF";
 break; }
case 15: {
_varreturn = "COTA";
 break; }
case 16: 
case 17: {
_varreturn = "ARLHS";
 break; }
case 18: {
_varreturn = "STPW";
 break; }
case 19: {
try {
// The text before the first slash decides: a key in starter._sota_assoz gives SOTA and anything
// else gives GMA, so "DL/AM-001" is SOTA only if "DL" is a key there.
_gtoken = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_matchtext.trim())[(int) (0)];
if (_starter._sota_assoz.ContainsKey((Object)(_gtoken))) { 
_varreturn = "SOTA";
 }else {
_varreturn = "GMA";
 };
 } 
       catch (Exception e) {
			// Any failure while splitting or looking up falls back to GMA, since the text has
			// already matched the slash pattern.
			ba.setLastException(e);
Common.LogImpl("39764910","chk_Ref Error",0);
Common.LogImpl("39764911",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
_varreturn = "GMA";
 };
 break; }
case 20: {
_varreturn = "MOTA";
 break; }
default: {
_varreturn = "";
 break; }
}
;
Common.LogImpl("39764920","Ref: "+Common.SmartStringFormatter("",(Object)(_matchtext))+" -> "+Common.SmartStringFormatter("",(Object)(_varreturn))+"",0);
if (true) return _varreturn;
return "";
}
/**
 * Called with the previous and the new text of a reference field. When the last entry has just
 * been ended with a space, it writes the suggestion from _check_referenz back into _lbl. The
 * return value is always ""; the effect is the setText call.
 */
public static String  _chk_refs(String _txt_,String _old,TextInputControlWrapper.TextFieldWrapper _lbl) throws Exception{
String _txt_2 = "";
String _old2 = "";
String _txt_replace = "";
String _vorhanden = "";
String[] _array = null;
String[] _array2 = null;
StringBuilderWrapper _m = null;
int _i = 0;
Common.LogImpl("37274497","Chk_Refs:\n\talt: +"+Common.SmartStringFormatter("",(Object)(_old))+"+ "+Common.SmartStringFormatter("",(Object)(_old.length()))+"\n\tneu: +"+Common.SmartStringFormatter("",(Object)(_txt_))+"+ "+Common.SmartStringFormatter("",(Object)(_txt_.length()))+"",0);
_txt_2 = "";
_old2 = "";
_txt_replace = "";
_vorhanden = "";
// In a ";"-separated list only the last entry is examined, and the earlier entries of the previous
// text are kept in _vorhanden. Previous "EU-123;DL" and new "EU-123;DL " give _txt_2 "DL ", _old2
// "DL" and _vorhanden "EU-123;".
if (_txt_.contains(";")) { 
Common.LogImpl("37274504","neu Contains ;",0);
// Regex.Split drops trailing empty parts, so a text ending in ";" would not yield an empty last
// entry. That case only keeps the whole text in _vorhanden and leaves _txt_2 and _old2 empty,
// which stops the check below.
if (_txt_.endsWith(";")==anywheresoftware.b4a.keywords.Common.False) { 
Common.LogImpl("37274506","end with ; false",0);
_array = anywheresoftware.b4a.keywords.Common.Regex.Split(";",_txt_);
_array2 = anywheresoftware.b4a.keywords.Common.Regex.Split(";",_old);
_txt_2 = _array[(int) (_array.length-1)];
_old2 = _array2[(int) (_array2.length-1)];
Common.LogImpl("37274513","Neu",0);
{
final int step53 = 1;
final int limit53 = (int) (_array.length-1);
_i = (int) (0) ;
// Only logs the new entries.
for (;_i <= limit53 ;_i = _i + step53 ) {
Common.LogImpl("37274515",""+Common.SmartStringFormatter("",(Object)(_i))+", "+Common.SmartStringFormatter("",(Object)(_array[_i]))+"",0);
 }
};
Common.LogImpl("37274518","alt",0);
_m = new StringBuilderWrapper();
_m.Initialize();
{
final int step58 = 1;
// Collects all entries of the previous text except the last, each followed by ";". With no ";" in
// the previous text the limit is −1 and the loop is skipped.
final int limit58 = (int) (_array2.length-2);
_i = (int) (0) ;
for (;_i <= limit58 ;_i = _i + step58 ) {
_m.Append(_array2[_i]).Append(";");
Common.LogImpl("37274523",""+Common.SmartStringFormatter("",(Object)(_i))+", "+Common.SmartStringFormatter("",(Object)(_array2[_i]))+"",0);
 }
};
_vorhanden = _m.ToString();
 }else {
_vorhanden = _txt_;
 };
 }else {
_txt_2 = _txt_;
_old2 = _old;
 };
Common.LogImpl("37274534","Chk_Refs, txt_:\n\talt: +"+Common.SmartStringFormatter("",(Object)(_old2))+"+ "+Common.SmartStringFormatter("",(Object)(_old2.length()))+"\n\tneu: +"+Common.SmartStringFormatter("",(Object)(_txt_2))+"+ "+Common.SmartStringFormatter("",(Object)(_txt_2.length()))+"\n\tvorhanden: +"+Common.SmartStringFormatter("",(Object)(_vorhanden))+"+ "+Common.SmartStringFormatter("",(Object)(_vorhanden.length()))+"",0);
// Completion runs only when the new entry ends with a space, is at most 7 characters long and a
// previous entry exists; the last condition also keeps _check_referenz's substring(0,1) in range.
if (_txt_2.endsWith(" ") && _txt_2.length()<=7 && _old2.length()>=1) { 
_txt_replace = _check_referenz(_old2,_txt_2);
 };
// _check_referenz returns the typed entry when nothing matched, so the field is then rewritten
// with the entry as typed, still ending in its space.
if ((_txt_replace).equals("") == false && (_txt_replace).equals(" ") == false) { 
Common.LogImpl("37274582","txt_replace <>''",0);
// The list prefix is put back only when the previous text was itself a list; otherwise the field
// holds just the replacement.
if (_old.contains(";")) { 
Common.LogImpl("37274584","alt contains ;",0);
_lbl.setText(_vorhanden+_txt_replace);
 }else {
Common.LogImpl("37274587","lbl=replace ;",0);
_lbl.setText(_txt_replace);
 };
 };
if (true) return "";
return "";
}
/**
 * True when the text contains at least one "<name:n>" tag with a 1 to 3 digit length anywhere in
 * it: "x <call:5>" is true, while "<call:>" and "<call:1234>" are false.
 */
public static boolean  _chkcommentcontadif(String _txt) throws Exception{
Regex.MatcherWrapper _m1 = null;
_m1 = new Regex.MatcherWrapper();
_m1 = anywheresoftware.b4a.keywords.Common.Regex.Matcher("<[A-Za-z]+:\\d{1,3}>",_txt);
if (_m1.Find()==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Returns true when the maps differ, and false when they hold the same keys with equal values
 * regardless of order. Sizes are compared first, then each key of _m1 is looked up in _m2.
 * {a=1,b=2} against {b=2,a=1} gives false; against {a=1,b=3} it gives true.
 */
public static boolean  _comp_map(Map _m1,Map _m2) throws Exception{
int _i = 0;
if (_m1.getSize()!=_m2.getSize()) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
{
final int step2 = 1;
final int limit2 = (int) (_m1.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
if (_m2.ContainsKey(_m1.GetKeyAt(_i))==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if ((_m2.Get(_m1.GetKeyAt(_i))).equals(_m1.GetValueAt(_i)) == false) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
 }
};
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Reads the current time and returns a map: "Date" as yyyyMMdd, "Time" as HH:mm, and "All" as
 * date, then _berge as separator, then time. For the 7th of March at 9:05 with _berge " ", Date
 * ends in "0307", Time is "09:05" and All is the date followed by " 09:05".
 */
public static Map  _datum_ymd(String _berge) throws Exception{
Map _zw_t = null;
String _zw_z = "";
String _zw_y = "";
String _zw_mm = "";
String _zw_dd = "";
String _zw_hh = "";
String _zw_min = "";
_zw_t = new Map();
// Every part below is read from this one tick value, so all fields describe the same instant.
_zw_z = BA.NumberToString(DateTime.getNow());
_zw_y = BA.NumberToString(DateTime.GetYear((long)(Double.parseDouble(_zw_z))));
// NumberFormat2 with two minimum integer digits and no grouping pads single digits with a leading
// zero.
_zw_mm = anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(DateTime.GetMonth((long)(Double.parseDouble(_zw_z)))),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_zw_dd = anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(DateTime.GetDayOfMonth((long)(Double.parseDouble(_zw_z)))),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_zw_hh = anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(DateTime.GetHour((long)(Double.parseDouble(_zw_z)))),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_zw_min = anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(DateTime.GetMinute((long)(Double.parseDouble(_zw_z)))),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_zw_t.Initialize();
_zw_t.Put((Object)("Date"),(Object)(_zw_y+_zw_mm+_zw_dd));
_zw_t.Put((Object)("Time"),(Object)(_zw_hh+":"+_zw_min));
_zw_t.Put((Object)("All"),(Object)(_zw_y+_zw_mm+_zw_dd+_berge+_zw_hh+":"+_zw_min));
if (true) return _zw_t;
return null;
}
/**
 * Turns a yyyyMMdd string into the locale's display order. Each part goes into the slot
 * _datumformatservice chose for it, then the slots are joined with the locale separator. With day,
 * month and year at positions 0, 1 and 2 and separator ".", "YYYYMMDD" becomes "DD.MM.YYYY". Input
 * shorter than 6 characters throws.
 */
public static String  _datumformatieren(String _ymd) throws Exception{
_datumanzeiger[_starter._vardatumposy] = _ymd.substring((int) (0),(int) (4));
_datumanzeiger[_starter._vardatumposm] = _ymd.substring((int) (4),(int) (6));
_datumanzeiger[_starter._vardatumposd] = _ymd.substring((int) (6));
_datumanzeige = _datumanzeiger[(int) (0)]+_starter._vardatumtrenn+_datumanzeiger[(int) (1)]+_starter._vardatumtrenn+_datumanzeiger[(int) (2)];
if (true) return _datumanzeige;
return "";
}
/**
 * Same as _datumformatieren but with a fixed day, month, year order; only the separator follows
 * the locale.
 */
public static String  _datumformatieren_sbw(String _ymd) throws Exception{
_datumanzeiger[(int) (2)] = _ymd.substring((int) (0),(int) (4));
_datumanzeiger[(int) (1)] = _ymd.substring((int) (4),(int) (6));
_datumanzeiger[(int) (0)] = _ymd.substring((int) (6));
_datumanzeige = _datumanzeiger[(int) (0)]+_starter._vardatumtrenn+_datumanzeiger[(int) (1)]+_starter._vardatumtrenn+_datumanzeiger[(int) (2)];
if (true) return _datumanzeige;
return "";
}
/**
 * Derives the locale date layout from DateTime.DateFormat and stores the separator and the slot
 * index of year, month and day in starter. The first "." or "/" among the first five characters is
 * the separator. The length of the text before it gives the layout: 2 means the year is last, 4
 * means it is first. For "dd.MM.yyyy" the separator is found at position 3, "dd" has length 2, and
 * the leading d gives day 0, month 1, year 2.
 */
public static String  _datumformatservice() throws Exception{
int _i = 0;
byte _anz = 0;
String _pos = "";
_i = 0;
_anz = 0;
_pos = "";
{
final int step4 = 1;
final int limit4 = (int) (5);
_i = (int) (1) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
// The separator field is overwritten on each pass. Without a "." or "/" in the first five
// characters it ends up holding the fifth character, while _anz stays 0 and the positions keep
// their earlier values.
_starter._vardatumtrenn = DateTime.getDateFormat().substring((int) (_i-1),(int) (_i));
if (_starter._vardatumtrenn.equals(".") || _starter._vardatumtrenn.equals("/")) { 
// The separator is escaped with a backslash because Regex.Split takes a pattern, and a bare "."
// would match any character.
_anz = (byte) (anywheresoftware.b4a.keywords.Common.Regex.Split("\\"+DateTime.getDateFormat().substring((int) (_i-1),(int) (_i)),DateTime.getDateFormat())[(int) (0)].length());
if (true) break;
 };
 }
};
switch (BA.switchObjectToInt(_anz,(byte) (2),(byte) (4))) {
case 0: {
_pos = DateTime.getDateFormat().substring((int) (0),(int) (1)).toLowerCase();
_starter._vardatumposy = 2;
switch (BA.switchObjectToInt(_pos,"d","m")) {
case 0: {
_starter._vardatumposd = 0;
_starter._vardatumposm = 1;
 break; }
case 1: {
_starter._vardatumposd = 1;
_starter._vardatumposm = 0;
 break; }
}
;
 break; }
case 1: {
// In a year-first layout the sixth character names the middle part: "yyyy/MM/dd" has M there,
// giving year 0, month 1, day 2.
_pos = DateTime.getDateFormat().substring((int) (5),(int) (6)).toLowerCase();
_starter._vardatumposy = 0;
switch (BA.switchObjectToInt(_pos,"d","m")) {
case 0: {
_starter._vardatumposd = 1;
_starter._vardatumposm = 2;
 break; }
case 1: {
_starter._vardatumposd = 2;
_starter._vardatumposm = 1;
 break; }
}
;
 break; }
}
;
if (true) return "";
return "";
}
/**
 * Fills _listview1 with the entries of _pall that contain _filter, ignoring case. When that leaves
 * 10 or fewer, it adds up to 15 matches from the Berge table of BergePos.db. References already
 * listed are excluded from that query, and _unbekannte decides whether the matches are listed or
 * only counted in one line.
 */
public static String  _executelistview_1(String _filter,List _pall,ListViewWrapper _listview1,boolean _unbekannte) throws Exception{
String _eintrag = "";
String _strfilter = "";
SQL _mysql = null;
String _str = "";
List _m = null;
String[] _ls = null;
String _gma = "";
String _like = "";
Common.LogImpl("37405569","Execute List View Main: "+Common.SmartStringFormatter("",(Object)(_filter))+", "+Common.SmartStringFormatter("",(Object)(_unbekannte))+"",0);
_eintrag = "";
_strfilter = "";
// The view is cleared first, so results of an earlier filter never remain.
_listview1.getItems().Clear();
{
final anywheresoftware.b4a.BA.IterableList group13 = _pall;
final int groupLen13 = group13.getSize()
;int index13 = 0;
;
for (; index13 < groupLen13;index13++){
_eintrag = BA.ObjectToString(group13.Get(index13));
if (_eintrag.toUpperCase().contains(_filter.toUpperCase())) { 
_listview1.getItems().Add((Object)(_eintrag));
 };
 }
};
if (_listview1.getItems().getSize()<=10) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(_starter._pfad_service,"BergePos.db")) { 
try {
if (_listview1.getItems().getSize()>0) { 
_gma = _extract_gma(_listview1.getItems());
if ((_gma).equals("") == false) { 
// _extract_gma returns "ref1%' AND Berg NOT LIKE '%ref2%'", so this prefix completes the first
// clause as " AND Berg NOT LIKE '%ref1%' AND Berg NOT LIKE '%ref2%'".
_strfilter = " AND Berg NOT LIKE '%"+_gma;};
};
Common.LogImpl("37405589","Str Filter: "+_strfilter,0);
_mysql = new SQL();
_mysql.InitializeSQLite(_starter._pfad_service,"BergePos.db",Common.False);
// The filter text is bound as a parameter; the GMA exclusion only holds regex-matched references.
_str = ("SELECT Berg, Cmt\n"+"FROM Berge\n"+"WHERE Cmt LIKE ? "+Common.SmartStringFormatter("",(Object)(_strfilter))+" \n"+"   Or Berg LIKE ? "+Common.SmartStringFormatter("",(Object)(_strfilter))+" \n"+"   And (Berg, Cmt) Not IN (\n"+"   Select Berg, Cmt\n"+"   FROM Berge\n"+"   WHERE Cmt LIKE ? "+Common.SmartStringFormatter("",(Object)(_strfilter))+")\n"+"   GROUP by Cmt ORDER BY Cmt ASC LIMIT 15");
// All three placeholders get the same %filter% pattern. AND binds tighter than OR in SQL, so the
// query reads: Cmt matches, or Berg matches and the pair is not already among the Cmt matches. The
// exclusion fragment is repeated in each part.
_like = "%"+_filter+"%";
_m = new List();
// Each row comes back as a String array of Berg and Cmt; a limit of 0 leaves the row count to the
// LIMIT 15 in the query.
_m.Initialize2(_dbutils._executememorytable(_mysql,_str,new String[]{_like,_like,_like},(int) (0)));
Common.LogImpl("37405610","Size von l: "+Common.SmartStringFormatter("",(Object)(_m.getSize()))+"",0);
if (_m.getSize()>0) { 
// With _unbekannte, a header line and every match as "Berg; Cmt" are appended; without it, a
// single line with the number of matches is added.
if (_unbekannte) { 
_listview1.getItems().Add((Object)(("---- folgendes sind \"nur\" GMA usw. ----")));
{
final int step38 = 1;
final int limit38 = (int) (_m.getSize()-1);
int index38 = 0;
for (;index38 <= limit38 ;index38 = index38 + step38 ) {
_ls = (String[])(_m.Get(index38));
_listview1.getItems().Add((Object)(""+Common.SmartStringFormatter("",(Object)(_ls[(int) (0)]))+"; "+Common.SmartStringFormatter("",(Object)(_ls[(int) (1)]))+""));
 }
};
 }else {
_listview1.getItems().Add((Object)("-> weitere "+Common.SmartStringFormatter("",(Object)(_m.getSize()))+" von GMA?"));
 };
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("37405623",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
_mysql.Close();
 };
 };
if (true) return "";
return "";
}
/**
 * Returns the first slash reference found anywhere in _berg, such as "DL/AM-001" in "Hill
 * DL/AM-001 top", or "" when there is none. The part before the slash is letters, letters with a
 * digit, or a digit-letter mix of up to four characters. After the slash come 1 to 3 letters, a
 * hyphen and 3 or 4 digits.
 */
public static String  _ext_gma_ref(String _berg) throws Exception{
String _refs = "";
Regex.MatcherWrapper _m = null;
_refs = "";
_m = new Regex.MatcherWrapper();
_m = anywheresoftware.b4a.keywords.Common.Regex.Matcher("([A-Za-z]{1,3}|[A-Za-z]{1,3}\\d{1}|[A-Za-z]{1}\\d{2}|\\d{1}[A-Za-z]{1}\\d{1}|[A-Za-z]{1,2}\\d{1}[A-Za-z]{1}|\\d{1}[A-Za-z]{1})/[A-Za-z]{1,3}-\\d{3,4}",_berg);
// Find searches within the text rather than matching all of it, and the loop stops at the first
// non-empty match.
while (_m.Find()) {
_refs = _m.getMatch().trim();
if ((_refs).equals("") == false) { 
if (true) break;};
 }
;
if (true) return _refs;
return "";
}
/**
 * Returns the same result as _ext_gma_ref for _berg, with the same pattern and first-match rule.
 */
public static String  _ext_locator(String _origin,String _berg) throws Exception{
String _refs = "";
Regex.MatcherWrapper _m = null;
_refs = "";
_m = new Regex.MatcherWrapper();
_m = anywheresoftware.b4a.keywords.Common.Regex.Matcher("([A-Za-z]{1,3}|[A-Za-z]{1,3}\\d{1}|[A-Za-z]{1}\\d{2}|\\d{1}[A-Za-z]{1}\\d{1}|[A-Za-z]{1,2}\\d{1}[A-Za-z]{1}|\\d{1}[A-Za-z]{1})/[A-Za-z]{1,3}-\\d{3,4}",_berg);
while (_m.Find()) {
_refs = _m.getMatch().trim();
if ((_refs).equals("") == false) { 
if (true) break;};
 }
;
if (true) return _refs;
return "";
}
/**
 * Returns the first piece of _berg that _chk_ref can classify, or "". Pieces are collected per ";"
 * entry: the whole trimmed entry first, then each of its space-separated words. "Hill
 * DL/AM-001;EU-123" is checked as "Hill DL/AM-001", "Hill", "DL/AM-001", "EU-123", "EU-123", and
 * yields "DL/AM-001".
 */
public static String  _ext_ref(String _berg) throws Exception{
String[] _i = null;
String[] _v = null;
int _x = 0;
byte _y = 0;
String[] _refs = null;
String _return = "";
int _xx = 0;
// The array has room for 200 pieces, but the counter _y is a byte: after 127 pieces it wraps
// negative and the next store throws.
_refs = new String[(int) (200)];
Arrays.fill(_refs,"");
_return = "";
_i = anywheresoftware.b4a.keywords.Common.Regex.Split(";",_berg);
{
final int step7 = 1;
final int limit7 = (int) (_i.length-1);
_x = (int) (0) ;
for (;_x <= limit7 ;_x = _x + step7 ) {
_refs[_y] = _i[_x].trim();
_y = (byte) (_y+1);
// A double space yields an empty word, stored as "", which _chk_ref does not classify.
_v = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_i[_x].trim());
{
final int step10 = 1;
final int limit10 = (int) (_v.length-1);
_xx = (int) (0) ;
for (;_xx <= limit10 ;_xx = _xx + step10 ) {
_refs[_y] = _v[_xx].trim();
_y = (byte) (_y+1);
 }
};
 }
};
{
final int step14 = 1;
final int limit14 = (int) (_y-1);
_x = (int) (0) ;
for (;_x <= limit14 ;_x = _x + step14 ) {
if ((_chk_ref(_refs[_x])).equals("") == false) { 
_return = _refs[_x];
if (true) break;
 };
 }
};
if (true) return _return;
return "";
}
/**
 * Prefers a slash reference found anywhere in the text; only when there is none does it fall back
 * to the piece-by-piece search used by _ext_ref.
 */
public static String  _ext_ref_f_karte(String _berg) throws Exception{
String _refs = "";
String[] _i = null;
String[] _v = null;
int _x = 0;
byte _y = 0;
String[] _ref = null;
String _return = "";
int _xx = 0;
_refs = _ext_gma_ref(_berg);
if ((_refs).equals("") == false) { 
if (true) return _refs;
 };
_ref = new String[(int) (200)];
Arrays.fill(_ref,"");
_i = anywheresoftware.b4a.keywords.Common.Regex.Split(";",_berg);
{
final int step34 = 1;
final int limit34 = (int) (_i.length-1);
_x = (int) (0) ;
for (;_x <= limit34 ;_x = _x + step34 ) {
_ref[_y] = _i[_x].trim();
_y = (byte) (_y+1);
_v = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_i[_x].trim());
{
final int step37 = 1;
final int limit37 = (int) (_v.length-1);
_xx = (int) (0) ;
for (;_xx <= limit37 ;_xx = _xx + step37 ) {
_ref[_y] = _v[_xx].trim();
_y = (byte) (_y+1);
 }
};
 }
};
_return = "";
{
final int step41 = 1;
final int limit41 = (int) (_y-1);
_x = (int) (0) ;
for (;_x <= limit41 ;_x = _x + step41 ) {
if ((_chk_ref(_ref[_x])).equals("") == false) { 
_return = _ref[_x];
if (true) break;
 };
 }
};
if (true) return _return;
return "";
}
/**
 * Classifies every piece, collected as in _ext_ref, and maps each label to its piece. A later
 * piece with the same label replaces an earlier one, so "EU-123;EU-456" maps IOTA to "EU-456".
 * Pieces that are not references are left out.
 */
public static Map  _ext_ref_map(String _berg) throws Exception{
String[] _i = null;
String[] _v = null;
int _x = 0;
byte _y = 0;
String[] _refs = null;
int _xx = 0;
String _str = "";
Map _return = null;
_refs = new String[(int) (200)];
Arrays.fill(_refs,"");
_i = anywheresoftware.b4a.keywords.Common.Regex.Split(";",_berg);
_return = new Map();
_return.Initialize();
_return.Clear();
{
final int step12 = 1;
final int limit12 = (int) (_i.length-1);
_x = (int) (0) ;
for (;_x <= limit12 ;_x = _x + step12 ) {
_refs[_y] = _i[_x].trim();
_y = (byte) (_y+1);
_v = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",_i[_x].trim());
{
final int step15 = 1;
final int limit15 = (int) (_v.length-1);
_xx = (int) (0) ;
for (;_xx <= limit15 ;_xx = _xx + step15 ) {
_refs[_y] = _v[_xx].trim();
_y = (byte) (_y+1);
 }
};
 }
};
{
final int step19 = 1;
final int limit19 = (int) (_y-1);
_x = (int) (0) ;
for (;_x <= limit19 ;_x = _x + step19 ) {
_str = _chk_ref(_refs[_x]);
if ((_str).equals("") == false) { 
_return.Put((Object)(_str),(Object)(_refs[_x]));
 };
 }
};
if (true) return _return;
return null;
}
/**
 * Builds the exclusion fragment for _executelistview_1. The first slash reference of each item is
 * taken; references are joined with "%' AND Berg NOT LIKE '%" and closed with "%'". Items holding
 * "DL/AM-001" and "DL/AM-002" give "DL/AM-001%' AND Berg NOT LIKE '%DL/AM-002%'". With no
 * references the result is "".
 */
public static String  _extract_gma(List _pall) throws Exception{
Regex.MatcherWrapper _m = null;
String _ref = "";
StringBuilderWrapper _s = null;
int _i = 0;
_ref = "";
_s = new StringBuilderWrapper();
_s.Initialize();
{
final int step5 = 1;
final int limit5 = (int) (_pall.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_m = new Regex.MatcherWrapper();
_m = anywheresoftware.b4a.keywords.Common.Regex.Matcher("([A-Za-z]{1,3}|[A-Za-z]{1,3}\\d{1}|[A-Za-z]{1}\\d{2}|\\d{1}[A-Za-z]{1}\\d{1}|[A-Za-z]{1,2}\\d{1}[A-Za-z]{1}|\\d{1}[A-Za-z]{1})/[A-Za-z]{1,3}-\\d{3,4}",BA.ObjectToString(_pall.Get(_i)));
while (_m.Find()) {
_ref = _m.getMatch().trim();
if ((_ref).equals("") == false) { 
if (_s.getLength()>0) { 
_s.Append("%' AND Berg NOT LIKE '%");};
_s.Append(_ref);
if (true) break;
 };
 }
;
 }
};
if (_s.getLength()>0) { 
_s.Append("%'");};
if (true) return _s.ToString();
return "";
}
/**
 * Builds the file name from the UTC date: subtracting the offset in hours from now makes the
 * local-time getters in _gendateiname2 show UTC values. With offset 2 at 01:30 local time, the
 * name uses the previous day.
 */
public static String  _gendateiname() throws Exception{
if (true) return _gendateiname2((long)(DateTime.getNow()-(DateTime.getTimeZoneOffset()*3600000)));
return "";
}
/**
 * Builds the log database name from the save mode on the setup page. Selected index 3 means per
 * day, 2 per week, 1 per month, 0 per year, and 4 a user-given name. The date order comes from the
 * selected file format item, and any other index returns "".
 */
public static String  _gendateiname2(long _dt) throws Exception{
String _jahr = "";
String _monat = "";
String _tag = "";
String _dateiname = "";
String _kw = "";
_jahr = BA.NumberToString(DateTime.GetYear(_dt));
_monat = anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(DateTime.GetMonth(_dt)),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_tag = anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(DateTime.GetDayOfMonth(_dt)),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_dateiname = "";
// The week number is not padded, so week 5 appears as "5", while month and day always have two
// digits.
_kw = BA.NumberToString(_getweekofyear(_dt));
switch (BA.switchObjectToInt(_main._setuppage._spinnersavemode._getselectedindex(),(int) (3),(int) (2),(int) (1),(int) (0),(int) (4))) {
case 0: {
switch (BA.switchObjectToInt(_main._setuppage._spn_dateiformat._getselecteditem(),"UDXLog_dd_mm_yyyy")) {
case 0: {
_dateiname = "UDXLog_"+_tag+"_"+_monat+"_"+_jahr+".db";
 break; }
default: {
_dateiname = "UDXLog_"+_jahr+"_"+_monat+"_"+_tag+".db";
 break; }
}
;
 break; }
case 1: {
switch (BA.switchObjectToInt(_main._setuppage._spn_dateiformat._getselecteditem(),"UDXLog_yyyy_ww")) {
case 0: {
_dateiname = "UDXLog_"+_jahr+"_"+_kw+".db";
 break; }
default: {
_dateiname = "UDXLog_"+_kw+"_"+_jahr+".db";
 break; }
}
;
 break; }
case 2: {
switch (BA.switchObjectToInt(_main._setuppage._spn_dateiformat._getselecteditem(),"UDXLog_yyyy_mm")) {
case 0: {
_dateiname = "UDXLog_"+_jahr+"_"+_monat+".db";
 break; }
default: {
_dateiname = "UDXLog_"+_monat+"_"+_jahr+".db";
 break; }
}
;
 break; }
case 3: {
_dateiname = "UDXLog_"+_jahr+".db";
 break; }
case 4: {
// A user name gets ".db" appended unless it already ends with it in any case; an empty name falls
// back to a fixed default name.
if ((_main._setuppage._lbl_dateinamein.getText()).equals("") == false) { 
if (_main._setuppage._lbl_dateinamein.getText().toLowerCase().endsWith(".db")) { 
_dateiname = _main._setuppage._lbl_dateinamein.getText();}
else {
_dateiname = _main._setuppage._lbl_dateinamein.getText()+".db";};
 }else {
_dateiname = "UDXLog_Logfile.db";
 };
 break; }
}
;
if (true) return _dateiname;
return "";
}
/**
 * Extracts the call from a text with slash parts. Among the "/" parts, the last one shaped as
 * letters-digits-letters (or digit-letter-digit-letters) wins, so prefix and suffix parts are
 * dropped. A text starting with D and ending in "/t", in any case, is returned whole. If no part
 * fits, the result is "".
 */
public static String  _getcall(String _txt_call_to) throws Exception{
String _tmpstr_call = "";
String[] _array = null;
String _st = "";
int _i = 0;
_tmpstr_call = "";
_array = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_txt_call_to.trim());
if (_txt_call_to.toUpperCase().startsWith("D") && _txt_call_to.toLowerCase().endsWith("/t")) { 
_tmpstr_call = _txt_call_to;
 }else {
{
final int step9 = 1;
final int limit9 = (int) (_array.length-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_st = "";
_st = _array[_i];
// Both patterns must match the whole part, so a single suffix letter or a bare prefix without
// trailing letters fits neither.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[A-Za-z]{1,2}\\d{1,2}[A-Za-z]{1,4}",_st)),(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d{1}[A-Za-z]{1}\\d{1}[A-Za-z]{1,4}",_st)))) {
case 0: {
_tmpstr_call = _st;
 break; }
case 1: {
_tmpstr_call = _st;
 break; }
}
;
 }
};
 };
if (true) return _tmpstr_call;
return "";
}
/**
 * Returns the country code of the JVM's default locale, read by reflection from java.util.Locale;
 * it is empty when the locale has no country.
 */
public static String  _getcountry() throws Exception{
String _lan = "";
Reflection _r = null;
_r = new Reflection();
_r.Target = _r.RunStaticMethod("java.util.Locale","getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
_lan = BA.ObjectToString(_r.RunMethod("getCountry"));
_r = (Reflection)(anywheresoftware.b4a.keywords.Common.Null);
if (true) return _lan;
return "";
}
/**
 * Parses "<name:len>value" records into a map of lower-cased names to the text after ">" up to the
 * next "<", and returns the gridsquare value or "". The length in the tag is not used, and text
 * before the first "<" is skipped. A tag without ":", such as an end marker "<eor>", makes
 * substring throw.
 */
public static String  _getlocator(String _mzeile) throws Exception{
Map _l = null;
String[] _s = null;
int _i = 0;
_l = new Map();
_l.Initialize();
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("<",_mzeile);
{
final int step7 = 1;
final int limit7 = (int) (_s.length-1);
_i = (int) (1) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_l.Put((Object)(_s[_i].substring((int) (0),_s[_i].indexOf(":")).toLowerCase()),(Object)(_s[_i].substring((int) (_s[_i].indexOf(">")+1))));
 }
};
if (true) return BA.ObjectToString(_l.GetDefault((Object)("gridsquare"),(Object)("")));
return "";
}
/**
 * Same parsing as _getlocator, returning the my_gridsquare value.
 */
public static String  _getmylocator(String _mzeile) throws Exception{
Map _l = null;
String[] _s = null;
int _i = 0;
_l = new Map();
_l.Initialize();
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("<",_mzeile);
{
final int step7 = 1;
final int limit7 = (int) (_s.length-1);
_i = (int) (1) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_l.Put((Object)(_s[_i].substring((int) (0),_s[_i].indexOf(":")).toLowerCase()),(Object)(_s[_i].substring((int) (_s[_i].indexOf(">")+1))));
 }
};
if (true) return BA.ObjectToString(_l.GetDefault((Object)("my_gridsquare"),(Object)("")));
return "";
}
/**
 * Week of the year, counting weeks that start on Sunday, with week 1 holding the 1st of January.
 * The weekday of the 1st (GetDayOfWeek is 1 for Sunday, so minus 1 gives 0 to 6) shifts the day of
 * the year before dividing by 7. When the 1st is a Wednesday (offset 3), day 5 gives 1 + floor((4
 * + 3) / 7) = 2.
 */
public static int  _getweekofyear(long _dt) throws Exception{
long _startofyear = 0L;
int _dayofweek = 0;
int _dayofyear = 0;
_startofyear = _dateutils._setdate(DateTime.GetYear(_dt),(int) (1),(int) (1));
_dayofweek = (int) (DateTime.GetDayOfWeek(_startofyear)-1);
_dayofyear = (int) (DateTime.GetDayOfYear(_dt));
if (true) return (int) (1+anywheresoftware.b4a.keywords.Common.Floor((_dayofyear-1+_dayofweek)/(double)7));
return 0;
}
/**
 * Turns an error text into a localized message by looking for substrings in order, so the first
 * match wins. Section "GPX_DL" gets its own texts, prefixed with a line break, for handshake and
 * host-lookup failures; every other section shares the generic ones.
 */
public static String  _http_err_check(String _error_code,String _section) throws Exception{
StringBuilderWrapper _sbn = null;
_sbn = new StringBuilderWrapper();
_sbn.Initialize();
if (_error_code.toLowerCase().contains("sslhandshakeexception")) { 
switch (BA.switchObjectToInt(_section,"GPX_DL")) {
case 0: {
_sbn.Append(anywheresoftware.b4a.keywords.Common.CRLF);
_sbn.Append(_main._loc._localize("txt_err_code_1")).Append(anywheresoftware.b4a.keywords.Common.CRLF);
_sbn.Append(_main._loc._localize("txt_err_code_2"));
 break; }
default: {
_sbn.Append(_main._loc._localize("txt_err_code_6"));
 break; }
}
;
 }else if(_error_code.toLowerCase().contains("unable to resolve host")) { 
switch (BA.switchObjectToInt(_section,"GPX_DL")) {
case 0: {
_sbn.Append(anywheresoftware.b4a.keywords.Common.CRLF);
_sbn.Append(_main._loc._localize("txt_err_code_3"));
 break; }
default: {
_sbn.Append(_main._loc._localize("txt_err_code_4"));
 break; }
}
;
 }else if(_error_code.toLowerCase().contains("permission denied")) { 
_sbn.Append(_main._loc._localize("txt_err_code_7"));
 }else if(_error_code.toLowerCase().contains("assets folder")) { 
_sbn.Append("Assets Folder, keine Schreibrechte");
 }else {
_sbn.Append(_main._loc._localize("txt_err_code_5"));
 };
if (true) return _sbn.ToString();
return "";
}
/**
 * Builds an HTML page from a list of lines, or returns "" for an empty list. An item is either a
 * String array of text and marker, or any other value used as text. A marker "-" makes the line a
 * list item: the first one opens <ul>, and the next line without it, or the end, closes it. ["A",
 * {"B","-"}, {"C","-"}, "D"] gives <br>A, <ul>, <li>B</li>, <li>C</li>, </ul>, <br>D. Text is
 * inserted as given.
 */
public static String  _list_to_html(List _pmsg,String _ptitel) throws Exception{
int _inli = 0;
int _i = 0;
String _str = "";
String[] _zeile = null;
String[] _org = null;
StringBuilderWrapper _sb = null;
Common.LogImpl("311206657","list_to_html",0);
_inli = 0;
_sb = new StringBuilderWrapper();
_sb.Initialize();
if (_pmsg.getSize()>0) { 
_sb.Append(("\n"+"<!DOCTYPE html Public \"-//W3C//DTD HTML 4.01//EN\" \"http://www.w3.org/TR/html4/strict.dtd\">\n"+"   <html>\n"+"\t\t<head>\n"+"\t\t<meta content=\"text/html; charset=UTF-8\" http-equiv=\"content-type\">\n"+"\t\t<title>UDXLog "+Common.SmartStringFormatter("",(Object)(_ptitel))+"</title>\n"+"\t\t</head>\n"+"\t<body>\n"));
{
final int step16 = 1;
final int limit16 = (int) (_pmsg.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit16 ;_i = _i + step16 ) {
_str = "";
_zeile = new String[(int) (2)];
Arrays.fill(_zeile,"");
// GetType of a Java array begins with "[", which is how a String array entry is told apart from a
// plain value.
if (anywheresoftware.b4a.keywords.Common.GetType(_pmsg.Get(_i)).startsWith("[")) { 
_org = (String[])(_pmsg.Get(_i));
// A null entry or the text "null" becomes an empty string.
if (_org[(int) (0)]!= null && (_org[(int) (0)]).toLowerCase().equals("null") == false) { 
_str = _org[(int) (0)];
 }else {
_zeile[(int) (0)] = "";
 };
if (_org[(int) (1)]!= null && (_org[(int) (1)]).toLowerCase().equals("null") == false) { 
_zeile[(int) (1)] = _org[(int) (1)];
 }else {
_zeile[(int) (1)] = "";
 };
 }else {
_str = BA.ObjectToString(_pmsg.Get(_i));
_zeile[(int) (1)] = "";
 };
_zeile[(int) (0)] = _str;
if ((_zeile[(int) (1)].trim()).equals("-") == false && _inli==1) { 
_sb.Append(("</ul>"));
_inli = 0;
 };
if (_zeile[(int) (1)]== null) { 
_sb.Append("<br>").Append(_zeile[(int) (0)]).Append(anywheresoftware.b4a.keywords.Common.CRLF);
 }else {
switch (BA.switchObjectToInt(_zeile[(int) (1)].trim(),"-")) {
case 0: {
if (_inli==0) { 
_sb.Append(("<ul>")).Append(anywheresoftware.b4a.keywords.Common.CRLF);
 };
_sb.Append(("  <li>"+Common.SmartStringFormatter("",(Object)(_zeile[(int) (0)]))+"</li>")).Append(anywheresoftware.b4a.keywords.Common.CRLF);
_inli = 1;
 break; }
default: {
_sb.Append("<br>").Append(_zeile[(int) (0)]).Append(anywheresoftware.b4a.keywords.Common.CRLF);
 break; }
}
;
 };
 }
};
if (_inli==1) { 
_sb.Append(("</ul>")).Append(anywheresoftware.b4a.keywords.Common.CRLF);
_inli = 0;
 };
_sb.Append(("</body>")).Append(anywheresoftware.b4a.keywords.Common.CRLF);
_sb.Append(("</html>"));
Common.LogImpl("311206731","msgbox_html, Lade html",0);
Common.LogImpl("311206732","HTML zum Anzeigen:",0);
Common.LogImpl("311206733",_sb.ToString(),0);
Common.LogImpl("311206734","--------------------------------------",0);
 };
if (true) return _sb.ToString();
return "";
}
/**
 * Measures the height of _text wrapped at _width by calling the static MeasureMultilineTextHeight
 * below through a JavaObject; that Java method takes the text before the width.
 */
public static double  _measuremultilinetextheight(JFX.FontWrapper _font,double _width,String _text) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), getObject());
if (true) return BA.ObjectToNumber(_jo.RunMethod("MeasureMultilineTextHeight",new Object[]{_font.getObject(),_text,_width}));
return 0;
}
/**
 * Shows a list of lines as HTML in a dialog and returns a wrapper whose result is the button
 * response. Callers must Wait For it; with an empty list no dialog is shown and the result is
 * null.
 */
public static Common.ResumableSubWrapper  _msgbox_html(List _pmsg,String _ptitel,String _ppos,String _pcan,String _pneg,String _pshowprogress,B4XViewWrapper _ztarget) throws Exception {
ResumableSub_msgbox_html rsub = new ResumableSub_msgbox_html(null,_pmsg,_ptitel,_ppos,_pcan,_pneg,_pshowprogress,_ztarget);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Each line's text goes through _processtextwithattributes before it is placed, so only the
 * allowed tags remain; otherwise the HTML is built like _list_to_html. The loop over the lines is
 * split into states 71 (bound check), 24 onward (body) and 72 (increment).
 */
public static class ResumableSub_msgbox_html extends BA.ResumableSub {
public ResumableSub_msgbox_html(servicemodul parent,List _pmsg,String _ptitel,String _ppos,String _pcan,String _pneg,String _pshowprogress,B4XViewWrapper _ztarget) {
this.parent = parent;
this._pmsg = _pmsg;
this._ptitel = _ptitel;
this._ppos = _ppos;
this._pcan = _pcan;
this._pneg = _pneg;
this._pshowprogress = _pshowprogress;
this._ztarget = _ztarget;
}
servicemodul parent;
List _pmsg;
String _ptitel;
String _ppos;
String _pcan;
String _pneg;
String _pshowprogress;
B4XViewWrapper _ztarget;
boolean _vargentable = false;
StringBuilderWrapper _sbn = null;
int _i = 0;
String _toch = "";
String[] _str = null;
String[] _org = null;
b4xdialog _dialog = null;
B4XViewWrapper _pwv = null;
Common.ResumableSubWrapper _rs = null;
int _ret = 0;
int step10;
int limit10;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
Common.LogImpl("311010049","msgbox_html",0);
if (true) break;

case 1:
this.state = 6;
// An empty caption for the positive, negative or cancel button is replaced by a single space
// before the dialog is built.
if ((_ppos).equals("")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
_ppos = " ";
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
if ((_pneg).equals("")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
_pneg = " ";
if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 18;
if ((_pcan).equals("")) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
_pcan = " ";
if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 70;
if (_pmsg.getSize()>0) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
_vargentable = anywheresoftware.b4a.keywords.Common.False;
_sbn = new StringBuilderWrapper();
_sbn.Initialize();
_sbn.Append(("\n"+"<!DOCTYPE html Public \"-//W3C//DTD HTML 4.01//EN\" \"http://www.w3.org/TR/html4/strict.dtd\">\n"+"   <html>\n"+"\t\t<head>\n"+"\t\t<meta content=\"text/html; charset=UTF-8\" http-equiv=\"content-type\">\n"+"\t\t<title>UDXLog "+Common.SmartStringFormatter("",(Object)(_ptitel))+"</title>\n"+"\t\t</head>\n"+"\t<body>\n"));
if (true) break;

case 22:
this.state = 66;
step10 = 1;
limit10 = (int) (_pmsg.getSize()-1);
_i = (int) (0) ;
this.state = 71;
if (true) break;

case 24:
this.state = 25;
_toch = "";
_str = new String[(int) (2)];
Arrays.fill(_str,"");
if (true) break;

case 25:
this.state = 46;
if (anywheresoftware.b4a.keywords.Common.GetType(_pmsg.Get(_i)).startsWith("[")) { 
this.state = 27;
}else {
this.state = 45;
}if (true) break;

case 27:
this.state = 28;
_org = (String[])(_pmsg.Get(_i));
if (true) break;

case 28:
this.state = 35;
if (_org[(int) (0)]!= null && (_org[(int) (0)]).toLowerCase().equals("null") == false) { 
this.state = 32;
}else {
this.state = 30;
}if (true) break;

case 30:
this.state = 35;
_str[(int) (0)] = "";
 if (true) break;

case 32:
this.state = 35;
_toch = _org[(int) (0)];
 if (true) break;

case 35:
this.state = 36;
if (true) break;

case 36:
this.state = 43;
if (_org[(int) (1)]!= null && (_org[(int) (1)]).toLowerCase().equals("null") == false) { 
this.state = 40;
}else {
this.state = 38;
}if (true) break;

case 38:
this.state = 43;
_str[(int) (1)] = "";
 if (true) break;

case 40:
this.state = 43;
_str[(int) (1)] = _org[(int) (1)];
 if (true) break;

case 43:
this.state = 46;
 if (true) break;

case 45:
this.state = 46;
_toch = BA.ObjectToString(_pmsg.Get(_i));
_str[(int) (1)] = "";
 if (true) break;

case 46:
this.state = 47;
// Runs for both item kinds, after _toch has been set from the array or from the plain value.
_str[(int) (0)] = _processtextwithattributes(_toch);
if (true) break;

case 47:
this.state = 50;
if ((_str[(int) (1)].trim()).equals("-") == false && _vargentable==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 49;
}if (true) break;

case 49:
this.state = 50;
_sbn.Append(("</ul>"));
_vargentable = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 50:
this.state = 65;
if (_str[(int) (1)]== null) { 
this.state = 52;
}else {
this.state = 54;
}if (true) break;

case 52:
this.state = 65;
_sbn.Append("<br>").Append(_str[(int) (0)]).Append(anywheresoftware.b4a.keywords.Common.CRLF);
 if (true) break;

case 54:
this.state = 55;
if (true) break;

case 55:
this.state = 64;
switch (BA.switchObjectToInt(_str[(int) (1)].trim(),"-")) {
case 0: 
this.state = 57;
break;
default: 
this.state = 63;
break;
}
if (true) break;

case 57:
this.state = 58;
if (true) break;

case 58:
this.state = 61;
if (_vargentable==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 60;
}if (true) break;

case 60:
this.state = 61;
_sbn.Append(("<ul>")).Append(anywheresoftware.b4a.keywords.Common.CRLF);
 if (true) break;

case 61:
this.state = 64;
_sbn.Append(("  <li>"+Common.SmartStringFormatter("",(Object)(_str[(int) (0)]))+"</li>")).Append(anywheresoftware.b4a.keywords.Common.CRLF);
_vargentable = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 63:
this.state = 64;
_sbn.Append("<br>").Append(_str[(int) (0)]).Append(anywheresoftware.b4a.keywords.Common.CRLF);
 if (true) break;

case 64:
this.state = 65;
 if (true) break;

case 65:
this.state = 72;
if (true) break;

case 66:
this.state = 69;
if (_vargentable==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 68;
}if (true) break;

case 68:
this.state = 69;
_sbn.Append(("</ul>")).Append(anywheresoftware.b4a.keywords.Common.CRLF);
_vargentable = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 69:
this.state = 70;
_sbn.Append(("</body>")).Append(anywheresoftware.b4a.keywords.Common.CRLF);
_sbn.Append(("</html>"));
Common.LogImpl("311010128","msgbox_html, Lade html",0);
Common.LogImpl("311010129","HTML zum Anzeigen:",0);
Common.LogImpl("311010130",_sbn.ToString(),0);
Common.LogImpl("311010131","--------------------------------------",0);
_dialog = new b4xdialog();
_dialog._initialize(ba,_ztarget);
_dialog._putattop = anywheresoftware.b4a.keywords.Common.True;
Common.LogImpl("311010137","Create Panel und Load Layout",0);
_pwv = new B4XViewWrapper();
_pwv = B4XViewWrapper.XUI.CreatePanel(ba,"");
_pwv.SetLayoutAnimated((int) (0),(double) (0),(double) (0),(double) (400),(double) (500));
// Loads the "WebView" layout into the panel; LoadHtml on the shared _webview1 comes after this and
// after the dialog is shown.
_pwv.LoadLayout("WebView",ba);
Common.LogImpl("311010144","Show Custom",0);
_rs = new Common.ResumableSubWrapper();
// _showcustom returns at once with a resumable wrapper. The buttons are moved and styled while the
// dialog is already shown, and the code waits on _rs only at the end.
_rs = _dialog._showcustom(_pwv,_ppos,_pneg,_pcan);
// Positive button at the left edge; negative button from x 200, width 200, with left-aligned text.
_dialog._getbutton(parent._xui.DialogResponse_Positive).setLeft((double) (0));
_dialog._getbutton(parent._xui.DialogResponse_Negative).setLeft((double) (200));
_dialog._getbutton(parent._xui.DialogResponse_Negative).setWidth((double) (200));
_dialog._getbutton(parent._xui.DialogResponse_Negative).SetTextAlignment("CENTER","LEFT");
_dialog._buttonscolor = parent._buttoncolor;
_dialog._buttonstextcolor = parent._textcolor;
_dialog._buttonsheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30));
Common.LogImpl("311010157","Lade HTML String",0);
parent._webview1.LoadHtml(_sbn.ToString());
Common.LogImpl("311010166","Warte auf Entscheidung",0);
// resume is left here and called again in state 73, with the dialog's int response in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(_rs));
this.state = 73;
return;

case 70:
this.state = -1;
if (true) break;

case 71:
this.state = 66;
if ((step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10)) this.state = 24;
if (true) break;

case 72:
this.state = 71;
_i = ((int)(0 + _i + step10));
if (true) break;

case 73:
this.state = 70;
// The response is one of the xui DialogResponse values and becomes the result of the wrapper.
_ret = (Integer) result[0];
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_ret);return;};
if (true) break;
}
}
}
}
public static void  _complete(int _result) throws Exception{
}
/**
 * Like _msgbox_html, but takes a ready HTML string and loads it unchanged into the shared
 * _webview1, in a panel 600 wide. Empty captions are passed on as they are, and the negative
 * button is repositioned only when it has a caption.
 */
public static Common.ResumableSubWrapper  _msgbox_webview(String _pmsg,String _ptitel,String _ppos,String _pcan,String _pneg,String _pshowprogress,B4XViewWrapper _ztarget) throws Exception {
ResumableSub_msgbox_WebView rsub = new ResumableSub_msgbox_WebView(null,_pmsg,_ptitel,_ppos,_pcan,_pneg,_pshowprogress,_ztarget);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_msgbox_WebView extends BA.ResumableSub {
public ResumableSub_msgbox_WebView(servicemodul parent,String _pmsg,String _ptitel,String _ppos,String _pcan,String _pneg,String _pshowprogress,B4XViewWrapper _ztarget) {
this.parent = parent;
this._pmsg = _pmsg;
this._ptitel = _ptitel;
this._ppos = _ppos;
this._pcan = _pcan;
this._pneg = _pneg;
this._pshowprogress = _pshowprogress;
this._ztarget = _ztarget;
}
servicemodul parent;
String _pmsg;
String _ptitel;
String _ppos;
String _pcan;
String _pneg;
String _pshowprogress;
B4XViewWrapper _ztarget;
b4xdialog _dialog = null;
B4XViewWrapper _p = null;
Common.ResumableSubWrapper _rs = null;
int _ret = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
Common.LogImpl("311141121","msgbox_WebView",0);
Common.LogImpl("311141122","Pos: "+Common.SmartStringFormatter("",(Object)(_ppos))+"\nNeg: "+Common.SmartStringFormatter("",(Object)(_pneg))+"\nCan: "+Common.SmartStringFormatter("",(Object)(_pcan))+"",0);
_dialog = new b4xdialog();
_dialog._initialize(ba,_ztarget);
Common.LogImpl("311141131","Create Panel und Load Layout",0);
_p = new B4XViewWrapper();
_p = B4XViewWrapper.XUI.CreatePanel(ba,"");
_p.SetLayoutAnimated((int) (0),(double) (0),(double) (0),(double) (600),(double) (500));
_p.LoadLayout("WebView",ba);
Common.LogImpl("311141138","Show Custom",0);
_rs = new Common.ResumableSubWrapper();
_rs = _dialog._showcustom(_p,_ppos,_pneg,_pcan);
_dialog._getbutton(parent._xui.DialogResponse_Positive).setLeft((double) (0));
if (true) break;

case 1:
this.state = 4;
if ((_pneg).equals("") == false) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_dialog._getbutton(parent._xui.DialogResponse_Negative).setLeft((double) (200));
_dialog._getbutton(parent._xui.DialogResponse_Negative).setWidth((double) (200));
_dialog._getbutton(parent._xui.DialogResponse_Negative).SetTextAlignment("CENTER","LEFT");
if (true) break;

case 4:
this.state = -1;
_dialog._buttonscolor = parent._buttoncolor;
_dialog._buttonstextcolor = parent._textcolor;
_dialog._buttonsheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30));
Common.LogImpl("311141153","Lade HTML String",0);
parent._webview1.LoadHtml(_pmsg);
Common.LogImpl("311141162","Warte auf Entscheidung",0);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(_rs));
this.state = 5;
return;

case 5:
this.state = -1;
_ret = (Integer) result[0];
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_ret);return;};
if (true) break;
}
}
}
}
/**
 * Shows _liste in a multi-selection dialog that requires at least one chosen item, and returns the
 * selected items on OK or a new empty list on Cancel.
 */
public static Common.ResumableSubWrapper  _multilist(List _liste,String _title,B4XViewWrapper _ztarget) throws Exception{
ResumableSub_MultiList rsub = new ResumableSub_MultiList(null,_liste,_title,_ztarget);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_MultiList extends BA.ResumableSub {
public ResumableSub_MultiList(servicemodul parent,List _liste,String _title,B4XViewWrapper _ztarget) {
this.parent = parent;
this._liste = _liste;
this._title = _title;
this._ztarget = _ztarget;
}
servicemodul parent;
List _liste;
String _title;
B4XViewWrapper _ztarget;
b4xdialog _dialog = null;
b4xlisttemplate _options = null;
Common.ResumableSubWrapper _rs = null;
int _z = 0;
int _result = 0;
List _l = null;
int step23;
int limit23;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;
case 0:
this.state = 1;
_dialog = new b4xdialog();
_dialog._initialize(ba,_ztarget);
_dialog._backgroundcolor = parent._bgc;
_dialog._putattop = anywheresoftware.b4a.keywords.Common.True;
_dialog._buttonsheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30));
_dialog._buttonscolor = parent._buttoncolor;
_dialog._buttonstextcolor = parent._textcolor;
_dialog._title = _title;
_dialog._titlebartextcolor = parent._textcolor;
_options = new b4xlisttemplate();
_options._initialize(ba);
_options._options = _liste;
_options._allowmultiselection = anywheresoftware.b4a.keywords.Common.True;
_options._multiselectionminimum = (int) (1);
_options._customlistview1._defaulttextcolor = parent._textcolor;
_options._customlistview1._defaulttextbackgroundcolor = parent._bgc;
_options._customlistview1._pressedcolor = parent._xui.Color_Red;
_options._mbase.setColor(parent._bgc);
_options._customlistview1._designerlabel.setAlignment("CENTER_LEFT");
_options._customlistview1._sv.setColor(parent._bgc);
_rs = new Common.ResumableSubWrapper();
_rs = _dialog._showtemplate(_options,"OK","","Cancel");
Common.LogImpl("310879002",BA.NumberToString(_options._customlistview1._getsize()),0);
if (true) break;

// After the template is shown, each item is resized to 40 dip in states 11, 3 and 12, before the
// dialog result is awaited in state 4.
case 1:
this.state = 4;
step23 = 1;
limit23 = (int) (_options._customlistview1._getsize()-1);
_z = (int) (0) ;
this.state = 11;
if (true) break;

case 3:
this.state = 12;
_options._customlistview1._resizeitem(_z,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 if (true) break;

case 4:
this.state = 5;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(_rs));
this.state = 13;
return;

case 5:
this.state = 10;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 10;
Common.LogImpl("310879019",BA.NumberToString(_options._selecteditem.length()),0);
if (true) {
// The returned list is the template's own selection list.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_options._selecteditems);return;};
 if (true) break;

case 9:
this.state = 10;
_l = new List();
_l.Initialize();
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_l);return;};
 if (true) break;

case 10:
this.state = -1;
if (true) break;

case 11:
this.state = 4;
if ((step23 > 0 && _z <= limit23) || (step23 < 0 && _z >= limit23)) this.state = 3;
if (true) break;

case 12:
this.state = 11;
_z = ((int)(0 + _z + step23));
if (true) break;

case 13:
this.state = 5;
_result = (Integer) result[0];
if (true) break;
}
}
}
}
/**
 * Like _multilist but starts with _preselecteditems selected. The template works on a copy, so the
 * caller's list stays unchanged while the user clicks, and Cancel returns that untouched list; OK
 * returns the edited copy. An uninitialized _preselecteditems starts with nothing selected.
 */
public static Common.ResumableSubWrapper  _multilist_select(List _liste,String _title,B4XViewWrapper _ztarget,List _preselecteditems) throws Exception{
ResumableSub_MultiList_Select rsub = new ResumableSub_MultiList_Select(null,_liste,_title,_ztarget,_preselecteditems);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_MultiList_Select extends BA.ResumableSub {
public ResumableSub_MultiList_Select(servicemodul parent,List _liste,String _title,B4XViewWrapper _ztarget,List _preselecteditems) {
this.parent = parent;
this._liste = _liste;
this._title = _title;
this._ztarget = _ztarget;
this._preselecteditems = _preselecteditems;
}
servicemodul parent;
List _liste;
String _title;
B4XViewWrapper _ztarget;
List _preselecteditems;
b4xdialog _dialog = null;
b4xlisttemplate _options = null;
List _preselecteditemscopy = null;
Common.ResumableSubWrapper _rs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;
case 0:
this.state = 1;
_dialog = new b4xdialog();
_dialog._initialize(ba,_ztarget);
_dialog._backgroundcolor = parent._bgc;
_dialog._putattop = anywheresoftware.b4a.keywords.Common.True;
_dialog._buttonsheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30));
_dialog._buttonscolor = parent._buttoncolor;
_dialog._buttonstextcolor = parent._textcolor;
_dialog._title = _title;
_dialog._titlebartextcolor = parent._textcolor;
_options = new b4xlisttemplate();
_options._initialize(ba);
_options._options = _liste;
_options._allowmultiselection = anywheresoftware.b4a.keywords.Common.True;
_options._multiselectionminimum = (int) (1);
_options._customlistview1._defaulttextcolor = parent._textcolor;
_options._customlistview1._defaulttextbackgroundcolor = parent._bgc;
_options._customlistview1._pressedcolor = parent._xui.Color_Red;
_options._mbase.setColor(parent._bgc);
_options._customlistview1._designerlabel.setAlignment("CENTER_LEFT");
_options._customlistview1._sv.setColor(parent._bgc);
_preselecteditemscopy = new List();
_preselecteditemscopy.Initialize();
if (true) break;

case 1:
this.state = 4;
if (_preselecteditems.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_preselecteditemscopy.AddAll(_preselecteditems);
 if (true) break;

case 4:
this.state = 5;
_options._selecteditems = _preselecteditemscopy;
_rs = new Common.ResumableSubWrapper();
_rs = _dialog._showtemplate(_options,"OK","","Cancel");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(_rs));
this.state = 11;
return;

case 5:
this.state = 10;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 10;
Common.LogImpl("310944550",BA.NumberToString(_options._selecteditem.length()),0);
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_options._selecteditems);return;};
 if (true) break;

case 9:
this.state = 10;
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_preselecteditems);return;};
 if (true) break;

case 10:
this.state = -1;
if (true) break;

case 11:
this.state = 5;
_result = (Integer) result[0];
if (true) break;
}
}
}
}
/**
 * Creates every shared field; it must run before any other member here, since the others use these
 * objects directly.
 */
public static String  _process_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
_fx = new JFX();
_datumanzeiger = new String[(int) (3)];
Arrays.fill(_datumanzeiger,"");
_datumanzeige = "";
_fc = new FileChooserWrapper();
_dc = new DirectoryChooserWrapper();
_lbl_progdiagspin = new LabelWrapper();
_cpb = new circularprogressbar();
_cld_progdiagspin = new b4xdialog();
_cld_progdiagalt = new b4xdialog();
_b4xloadingindicator1 = new b4xloadingindicator();
_lbl_progdiagalt = new LabelWrapper();
_webview1 = new WebViewWrapper();
// Opaque light gray, with 245 for each colour channel.
_bgc = B4XViewWrapper.XUI.Color_ARGB((int) (255),(int) (245),(int) (245),(int) (245));
_buttoncolor = _xui.Color_LightGray;
_textcolor = _xui.Color_Black;
_sql = new SQL();
_fold = "";
_progbar = new ProgressIndicatorWrapper.ProgressBarWrapper();
_lbl_progdiagbar = new LabelWrapper();
_cld_progdiagbar = new b4xdialog();
return "";
}
/**
 * Escapes text for the HTML message box. The text is split into tags "<...>" and runs of plain
 * text, and for each tag the name after "<" or "</" decides whether it is kept. Plain runs and
 * tags not on the list get "<" and ">" replaced by entities; "&" is left unchanged.
 * "<b>Hi</b><script>" gives "<b>Hi</b>&lt;script&gt;".
 */
public static String  _processtextwithattributes(String _pmsg) throws Exception{
String _allowedtag = "";
List _allowedtags = null;
StringBuilderWrapper _sb = null;
String _tag = "";
String _tagname = "";
Regex.MatcherWrapper _tagmatcher = null;
Regex.MatcherWrapper _m = null;
_allowedtags = new List();
// Allowed opening and closing names; a kept tag is copied whole, attributes included, so "<a
// href=...>" passes unchanged.
_allowedtags.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"a","/a","b","/b","i","/i","u","/u","span","/span"}));
_sb = new StringBuilderWrapper();
_sb.Initialize();
_m = new Regex.MatcherWrapper();
// A "<" without a later ">" fits neither group, so Find skips it and that character is dropped: "a
// < b" gives "a  b".
_m = anywheresoftware.b4a.keywords.Common.Regex.Matcher("(<[^>]+>)|([^<]+)",_pmsg);
while (_m.Find()) {
if (_m.Group((int) (1))!= null && (_m.Group((int) (1))).equals("") == false) { 
_tag = _m.Group((int) (1));
_tagmatcher = new Regex.MatcherWrapper();
// The name must follow "<" or "</" with optional spaces; a tag without a name, such as "<!-- -->",
// fails here and is escaped.
_tagmatcher = anywheresoftware.b4a.keywords.Common.Regex.Matcher("^</?\\s*([a-zA-Z0-9]+)",_tag);
if (_tagmatcher.Find()) { 
_tagname = _tagmatcher.Group((int) (1)).toLowerCase();
_allowedtag = "";
if (_tag.startsWith("</")) { 
_allowedtag = "/"+_tagname;
 }else {
_allowedtag = _tagname;
 };
// Allowed tags are kept as written, all others are escaped.
if (_allowedtags.IndexOf((Object)(_allowedtag))>-1) { 
_sb.Append(_tag);
 }else {
_sb.Append(_tag.replace("<","&lt;").replace(">","&gt;"));
 };
 }else {
_sb.Append(_tag.replace("<","&lt;").replace(">","&gt;"));
 };
 }else if(_m.Group((int) (2))!= null && (_m.Group((int) (2))).equals("") == false) { 
_sb.Append(_m.Group((int) (2)).replace("<","&lt;").replace(">","&gt;"));
 };
 }
;
if (true) return _sb.ToString();
return "";
}
/**
 * Shows the simple progress dialog with the text _pnaktion, or only updates the text when starter
 * says it is already shown. It then sets the flag and completes with True. The dialog has no
 * buttons and is not awaited; _progdiagalt_off closes it.
 */
public static Common.ResumableSubWrapper  _progdiagalt(String _pnaktion,B4XViewWrapper _ztarget) throws Exception {
ResumableSub_ProgDiagAlt rsub = new ResumableSub_ProgDiagAlt(null,_pnaktion,_ztarget);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ProgDiagAlt extends BA.ResumableSub {
public ResumableSub_ProgDiagAlt(servicemodul parent,String _pnaktion,B4XViewWrapper _ztarget) {
this.parent = parent;
this._pnaktion = _pnaktion;
this._ztarget = _ztarget;
}
servicemodul parent;
String _pnaktion;
B4XViewWrapper _ztarget;
B4XViewWrapper _p = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
Common.LogImpl("310616833","ProgDiagAlt: "+_pnaktion,0);
if (true) break;

case 1:
this.state = 10;
if (parent._starter._progdialogalt_run==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
// The dialog object is initialized only once, on the first call, with that call's target.
if (parent._cld_progdiagalt.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._cld_progdiagalt._initialize(ba,_ztarget);
 if (true) break;

case 7:
this.state = 10;
_p = new B4XViewWrapper();
_p = B4XViewWrapper.XUI.CreatePanel(ba,"");
_p.SetLayoutAnimated((int) (0),(double) (0),(double) (0),(double) (300),(double) (150));
// The label gets its text only after the layout has been loaded into the panel.
_p.LoadLayout("ProgDiagAlt",ba);
_p.setColor(parent._xui.Color_White);
parent._lbl_progdiagalt.setText(_pnaktion);
parent._cld_progdiagalt._showcustom(_p,"","","");
 if (true) break;

case 9:
this.state = 10;
_progdiagalt_change(_pnaktion,_ztarget);
 if (true) break;

case 10:
this.state = -1;
// The flag is set on both paths, including after a change.
parent._starter._progdialogalt_run = anywheresoftware.b4a.keywords.Common.True;
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);return;};
if (true) break;
}
}
}
}
/**
 * Updates the text of the shown dialog. When the label is not initialized, it resets the flag,
 * shows the dialog anew and pauses 50 ms.
 */
public static void  _progdiagalt_change(String _pnaktion,B4XViewWrapper _ztarget) throws Exception{
ResumableSub_ProgDiagAlt_Change rsub = new ResumableSub_ProgDiagAlt_Change(null,_pnaktion,_ztarget);
rsub.resume(ba, null);
}
/**
 * catchState names the state that handles an exception in the current step; 0 means the exception
 * is thrown on. State 5 handles a failed label update, and any message other than the
 * uninitialized-object one is ignored.
 */
public static class ResumableSub_ProgDiagAlt_Change extends BA.ResumableSub {
public ResumableSub_ProgDiagAlt_Change(servicemodul parent,String _pnaktion,B4XViewWrapper _ztarget) {
this.parent = parent;
this._pnaktion = _pnaktion;
this._ztarget = _ztarget;
}
servicemodul parent;
String _pnaktion;
B4XViewWrapper _ztarget;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 10;
this.catchState = 5;
parent._lbl_progdiagalt.setText(_pnaktion);
 if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
if (true) break;

case 6:
this.state = 9;
if (anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage().contains("Object should first be initialized")) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
parent._starter._progdialogalt_run = anywheresoftware.b4a.keywords.Common.False;
// _progdiagalt is started without waiting, and Sleep(50) then returns control to the message loop
// before this sub finishes.
_progdiagalt(_pnaktion,_ztarget);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (50));
this.state = 11;
return;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;

case 11:
this.state = 9;
if (true) break;
            }
        }
    catch (Exception e) {
if (catchState == 0) { throw e;}
state = catchState;
ba.setLastException(e);
    }
    }
}
}
/**
 * Closes the dialog with result -1 and then clears the flag. A failure is only logged, and because
 * the reset comes after the close, the flag then keeps its value.
 */
public static String  _progdiagalt_off() throws Exception{
Common.LogImpl("310747905","ProgDiagAlt_Off",0);
try {
_cld_progdiagalt._close((int) (-1));
_starter._progdialogalt_run = anywheresoftware.b4a.keywords.Common.False;
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("310747910",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Progress dialog with a text and a bar. It works like _progdiagalt but is synchronous and uses
 * the flag starter._progdialogbar_run. After showing or updating, the text, bar visibility and
 * value are set again on every call.
 */
public static String  _progdiagbar(String _pnaktion,long _pwert,B4XViewWrapper _ztarget) throws Exception{
B4XViewWrapper _p = null;
Common.LogImpl("310354689","ProgDiagBar",0);
if (_starter._progdialogbar_run==anywheresoftware.b4a.keywords.Common.False) { 
if (_cld_progdiagbar.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_cld_progdiagbar._initialize(ba,_ztarget);};
_p = new B4XViewWrapper();
_p = B4XViewWrapper.XUI.CreatePanel(ba,"");
_p.SetLayoutAnimated((int) (0),(double) (0),(double) (0),(double) (330),(double) (100));
// The text and bar value are set only after this layout has been loaded.
_p.LoadLayout("ProgDiagBar",ba);
_p.setColor(_xui.Color_White);
_cld_progdiagbar._showcustom(_p,"","","");
 }else {
_progdiagbar_change(_pnaktion,_pwert,_ztarget);
 };
_lbl_progdiagbar.setText(_pnaktion);
_progbar.setVisible(anywheresoftware.b4a.keywords.Common.True);
// A JavaFX progress bar takes a fraction from 0 to 1, and a negative value shows an indeterminate
// bar.
_progbar.setProgress((double) (_pwert));
_starter._progdialogbar_run = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Updates text and bar value of the shown dialog and rebuilds it when the label is uninitialized,
 * with the same state pattern as _progdiagalt_change.
 */
public static void  _progdiagbar_change(String _pnaktion,long _pwert,B4XViewWrapper _ztarget) throws Exception{
ResumableSub_ProgDiagBar_Change rsub = new ResumableSub_ProgDiagBar_Change(null,_pnaktion,_pwert,_ztarget);
rsub.resume(ba, null);
}
public static class ResumableSub_ProgDiagBar_Change extends BA.ResumableSub {
public ResumableSub_ProgDiagBar_Change(servicemodul parent,String _pnaktion,long _pwert,B4XViewWrapper _ztarget) {
this.parent = parent;
this._pnaktion = _pnaktion;
this._pwert = _pwert;
this._ztarget = _ztarget;
}
servicemodul parent;
String _pnaktion;
long _pwert;
B4XViewWrapper _ztarget;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 10;
this.catchState = 5;
parent._lbl_progdiagbar.setText(_pnaktion);
parent._progbar.setProgress((double) (_pwert));
 if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
if (true) break;

case 6:
this.state = 9;
if (anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage().contains("Object should first be initialized")) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
parent._starter._progdialogbar_run = anywheresoftware.b4a.keywords.Common.False;
_progdiagbar(_pnaktion,_pwert,_ztarget);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (50));
this.state = 11;
return;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;

case 11:
this.state = 9;
if (true) break;
            }
        }
    catch (Exception e) {
if (catchState == 0) { throw e;}
state = catchState;
ba.setLastException(e);
    }
    }
}
}
/**
 * Closes the bar dialog and clears its flag; errors are logged.
 */
public static String  _progdiagbar_off() throws Exception{
try {
_cld_progdiagbar._close((int) (-1));
_starter._progdialogbar_run = anywheresoftware.b4a.keywords.Common.False;
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("310551302",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Sets only the bar value. On the uninitialized-object error the dialog is rebuilt with
 * _lbl_progdiagalt's text as caption and the value cast to long.
 */
public static void  _progdiagbar_value(double _pwert,B4XViewWrapper _ztarget) throws Exception{
ResumableSub_ProgDiagBar_Value rsub = new ResumableSub_ProgDiagBar_Value(null,_pwert,_ztarget);
rsub.resume(ba, null);
}
public static class ResumableSub_ProgDiagBar_Value extends BA.ResumableSub {
public ResumableSub_ProgDiagBar_Value(servicemodul parent,double _pwert,B4XViewWrapper _ztarget) {
this.parent = parent;
this._pwert = _pwert;
this._ztarget = _ztarget;
}
servicemodul parent;
double _pwert;
B4XViewWrapper _ztarget;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 10;
this.catchState = 5;
parent._progbar.setProgress(_pwert);
 if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
Common.LogImpl("310485766","Catch",0);
if (true) break;

case 6:
this.state = 9;
if (anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage().contains("Object should first be initialized")) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
parent._starter._progdialogbar_run = anywheresoftware.b4a.keywords.Common.False;
_progdiagbar(parent._lbl_progdiagalt.getText(),(long) (_pwert),_ztarget);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (50));
this.state = 11;
return;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;

case 11:
this.state = 9;
if (true) break;
            }
        }
    catch (Exception e) {
if (catchState == 0) { throw e;}
state = catchState;
ba.setLastException(e);
    }
    }
}
}
/**
 * Spinner variant of the progress dialog: the same show-or-update flow as _progdiagbar, with the
 * circular bar _cpb and the flag starter._progdialogspin_run.
 */
public static String  _progdiagspin(String _pnaktion,long _pwert,B4XViewWrapper _ztarget) throws Exception{
B4XViewWrapper _p = null;
Common.LogImpl("310092545","ProgDiagSpin",0);
if (_starter._progdialogspin_run==anywheresoftware.b4a.keywords.Common.False) { 
if (_cld_progdiagspin.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_cld_progdiagspin._initialize(ba,_ztarget);};
_p = new B4XViewWrapper();
_p = B4XViewWrapper.XUI.CreatePanel(ba,"");
_p.SetLayoutAnimated((int) (0),(double) (0),(double) (0),(double) (300),(double) (150));
// The text and spinner value are set only after this layout has been loaded.
_p.LoadLayout("ProgDiagSpin",ba);
_p.setColor(_xui.Color_White);
_cld_progdiagspin._showcustom(_p,"","","");
 }else {
_progdiagspin_change(_pnaktion,_pwert,_ztarget);
 };
_lbl_progdiagspin.setText(_pnaktion);
_cpb._setvalue(_pwert);
_starter._progdialogspin_run = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Updates text and spinner with the same rebuild-on-uninitialized pattern as the other _change
 * subs.
 */
public static void  _progdiagspin_change(String _pnaktion,long _pwert,B4XViewWrapper _ztarget) throws Exception{
ResumableSub_ProgDiagSpin_Change rsub = new ResumableSub_ProgDiagSpin_Change(null,_pnaktion,_pwert,_ztarget);
rsub.resume(ba, null);
}
public static class ResumableSub_ProgDiagSpin_Change extends BA.ResumableSub {
public ResumableSub_ProgDiagSpin_Change(servicemodul parent,String _pnaktion,long _pwert,B4XViewWrapper _ztarget) {
this.parent = parent;
this._pnaktion = _pnaktion;
this._pwert = _pwert;
this._ztarget = _ztarget;
}
servicemodul parent;
String _pnaktion;
long _pwert;
B4XViewWrapper _ztarget;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 10;
this.catchState = 5;
parent._lbl_progdiagspin.setText(_pnaktion);
parent._cpb._setvalue(_pwert);
 if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
if (true) break;

case 6:
this.state = 9;
if (anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage().contains("Object should first be initialized")) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
parent._starter._progdialogspin_run = anywheresoftware.b4a.keywords.Common.False;
_progdiagspin(_pnaktion,_pwert,_ztarget);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (50));
this.state = 11;
return;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;

case 11:
this.state = 9;
if (true) break;
            }
        }
    catch (Exception e) {
if (catchState == 0) { throw e;}
state = catchState;
ba.setLastException(e);
    }
    }
}
}
/**
 * Closes the spinner dialog and clears its flag; errors are logged.
 */
public static String  _progdiagspin_off() throws Exception{
try {
_cld_progdiagspin._close((int) (-1));
_starter._progdialogspin_run = anywheresoftware.b4a.keywords.Common.False;
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("310289158",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Sets only the spinner value; a rebuild takes its caption from _lbl_progdiagalt.
 */
public static void  _progdiagspin_value(byte _pwert,B4XViewWrapper _ztarget) throws Exception{
ResumableSub_ProgDiagSpin_Value rsub = new ResumableSub_ProgDiagSpin_Value(null,_pwert,_ztarget);
rsub.resume(ba, null);
}
public static class ResumableSub_ProgDiagSpin_Value extends BA.ResumableSub {
public ResumableSub_ProgDiagSpin_Value(servicemodul parent,byte _pwert,B4XViewWrapper _ztarget) {
this.parent = parent;
this._pwert = _pwert;
this._ztarget = _ztarget;
}
servicemodul parent;
byte _pwert;
B4XViewWrapper _ztarget;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 10;
this.catchState = 5;
parent._cpb._setvalue(_pwert);
 if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
if (true) break;

case 6:
this.state = 9;
if (anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage().contains("Object should first be initialized")) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
parent._starter._progdialogspin_run = anywheresoftware.b4a.keywords.Common.False;
_progdiagspin(parent._lbl_progdiagalt.getText(),(long) (_pwert),_ztarget);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (50));
this.state = 11;
return;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;

case 11:
this.state = 9;
if (true) break;
            }
        }
    catch (Exception e) {
if (catchState == 0) { throw e;}
state = catchState;
ba.setLastException(e);
    }
    }
}
}
/**
 * Maps a frequency text to a band name, or "" when the text is not numeric-looking or lies in no
 * range. With "." and at least two digits after it, the dot is removed: "7.074" becomes 7074 and
 * falls in 7000–7200, giving "40m", and "144.300" becomes 144300, giving "2m". With one digit
 * after the dot the text is parsed as is, so "14.2" gives no band.
 */
public static String  _qrg_band(String _qrg) throws Exception{
String _tmpstr_qrg = "";
String[] _array = null;
Common.LogImpl("39109505","qrg_band",0);
Common.LogImpl("39109506","QRG Org: "+_qrg,0);
// && binds tighter than ||. The text passes when it is non-empty and all digits, or when it is
// digits, any one character and digits, since "." is unescaped in the second pattern.
if (_qrg.equals("") == false && anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d+",_qrg)!=anywheresoftware.b4a.keywords.Common.False || anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d+.\\d+",_qrg)!=anywheresoftware.b4a.keywords.Common.False) { 
_tmpstr_qrg = "";
if (_qrg.contains(".")) { 
// Split needs "\\." because a bare "." would split on every character.
_array = anywheresoftware.b4a.keywords.Common.Regex.Split("\\.",_qrg);
if (_array[(int) (1)].length()>=2) { 
_tmpstr_qrg = _array[(int) (0)]+_array[(int) (1)];
 }else {
_tmpstr_qrg = _qrg;
 };
 }else {
_tmpstr_qrg = _qrg;
 };
Common.LogImpl("39109521","QRG 'Such': "+_tmpstr_qrg,0);
// Each case tests the length and one range; the first true case wins, and as the ranges do not
// overlap, at most one can be true.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,(_tmpstr_qrg.length()>=2==anywheresoftware.b4a.keywords.Common.True && Double.parseDouble(_tmpstr_qrg)>=3500 && Double.parseDouble(_tmpstr_qrg)<=3900),(_tmpstr_qrg.length()>=2==anywheresoftware.b4a.keywords.Common.True && Double.parseDouble(_tmpstr_qrg)>=5351 && Double.parseDouble(_tmpstr_qrg)<=5367),(_tmpstr_qrg.length()>=2==anywheresoftware.b4a.keywords.Common.True && Double.parseDouble(_tmpstr_qrg)>=7000 && Double.parseDouble(_tmpstr_qrg)<=7200),(_tmpstr_qrg.length()>=2==anywheresoftware.b4a.keywords.Common.True && Double.parseDouble(_tmpstr_qrg)>=10100 && Double.parseDouble(_tmpstr_qrg)<=10150),(_tmpstr_qrg.length()>=2==anywheresoftware.b4a.keywords.Common.True && Double.parseDouble(_tmpstr_qrg)>=14000 && Double.parseDouble(_tmpstr_qrg)<=14350),(_tmpstr_qrg.length()>=2==anywheresoftware.b4a.keywords.Common.True && Double.parseDouble(_tmpstr_qrg)>=18068 && Double.parseDouble(_tmpstr_qrg)<=18168),(_tmpstr_qrg.length()>=2==anywheresoftware.b4a.keywords.Common.True && Double.parseDouble(_tmpstr_qrg)>=21000 && Double.parseDouble(_tmpstr_qrg)<=21450),(_tmpstr_qrg.length()>=2==anywheresoftware.b4a.keywords.Common.True && Double.parseDouble(_tmpstr_qrg)>=24890 && Double.parseDouble(_tmpstr_qrg)<=24990),(_tmpstr_qrg.length()>=2==anywheresoftware.b4a.keywords.Common.True && Double.parseDouble(_tmpstr_qrg)>=28000 && Double.parseDouble(_tmpstr_qrg)<=29700),(_tmpstr_qrg.length()>=2==anywheresoftware.b4a.keywords.Common.True && Double.parseDouble(_tmpstr_qrg)>=70150 && Double.parseDouble(_tmpstr_qrg)<=72800),(_tmpstr_qrg.length()>=2==anywheresoftware.b4a.keywords.Common.True && Double.parseDouble(_tmpstr_qrg)>=50000 && Double.parseDouble(_tmpstr_qrg)<=51000),(_tmpstr_qrg.length()>=2==anywheresoftware.b4a.keywords.Common.True && Double.parseDouble(_tmpstr_qrg)>=144000 && Double.parseDouble(_tmpstr_qrg)<=146000),(_tmpstr_qrg.length()>=2==anywheresoftware.b4a.keywords.Common.True && Double.parseDouble(_tmpstr_qrg)>=430000 && Double.parseDouble(_tmpstr_qrg)<=440000),(_tmpstr_qrg.length()>=2==anywheresoftware.b4a.keywords.Common.True && Double.parseDouble(_tmpstr_qrg)>=1.26E006 && Double.parseDouble(_tmpstr_qrg)<=1.3E006),(_tmpstr_qrg.length()>=2==anywheresoftware.b4a.keywords.Common.True && Double.parseDouble(_tmpstr_qrg)>=2.32E006 && Double.parseDouble(_tmpstr_qrg)<=2.45E006),(_tmpstr_qrg.length()>=2==anywheresoftware.b4a.keywords.Common.True && Double.parseDouble(_tmpstr_qrg)>=3.4E006 && Double.parseDouble(_tmpstr_qrg)<=3475000),(_tmpstr_qrg.length()>=2==anywheresoftware.b4a.keywords.Common.True && Double.parseDouble(_tmpstr_qrg)>=1E007 && Double.parseDouble(_tmpstr_qrg)<=1.05E007),(_tmpstr_qrg.length()>=2==anywheresoftware.b4a.keywords.Common.True && Double.parseDouble(_tmpstr_qrg)>=2.4E007 && Double.parseDouble(_tmpstr_qrg)<=2.425E007),(_tmpstr_qrg.length()>=2==anywheresoftware.b4a.keywords.Common.True && Double.parseDouble(_tmpstr_qrg)>=4.7E007 && Double.parseDouble(_tmpstr_qrg)<=4.72E007),(_tmpstr_qrg.length()>=2==anywheresoftware.b4a.keywords.Common.True && Double.parseDouble(_tmpstr_qrg)>=7.55E007 && Double.parseDouble(_tmpstr_qrg)<=8.1E007))) {
case 0: {
if (true) return "80m";
 break; }
case 1: {
if (true) return "60m";
 break; }
case 2: {
if (true) return "40m";
 break; }
case 3: {
if (true) return "30m";
 break; }
case 4: {
if (true) return "20m";
 break; }
case 5: {
if (true) return "17m";
 break; }
case 6: {
if (true) return "15m";
 break; }
case 7: {
if (true) return "12m";
 break; }
case 8: {
if (true) return "10m";
 break; }
case 9: {
if (true) return "4m";
 break; }
case 10: {
if (true) return "6m";
 break; }
case 11: {
if (true) return "2m";
 break; }
case 12: {
if (true) return "70cm";
 break; }
case 13: {
if (true) return "23cm";
 break; }
case 14: {
if (true) return "13cm";
 break; }
case 15: {
if (true) return "9cm";
 break; }
case 16: {
if (true) return "3cm";
 break; }
case 17: {
if (true) return "1,2cm";
 break; }
case 18: {
if (true) return "6mm";
 break; }
case 19: {
if (true) return "4mm";
 break; }
default: {
if (true) return "";
 break; }
}
;
 }else {
if (true) return "";
 };
return "";
}
/**
 * Returns the band shown on the main page: the spinner's value when the spinner is visible,
 * otherwise the band derived from the frequency label.
 */
public static String  _qrg_band_to_band() throws Exception{
Common.LogImpl("38912897","QRG_Band_to_Band",0);
if (_b4xpages._mainpage()._spinner1.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return BA.ObjectToString(_b4xpages._mainpage()._spinner1.getValue());
 }else {
if (true) return _qrg_band(_b4xpages._mainpage()._lbl_qrg.getText());
 };
return "";
}
/**
 * Converts a band, or a frequency that _qrg_band resolves, into a fixed code text; any input
 * containing "m" is taken as a band name. "7.074" gives "40m" and then " 7000". Bands not in the
 * list, such as 60m or 30m, and unknown input give "".
 */
public static String  _qrg_cbr(String _qrg_band) throws Exception{
String _tmpstr_qrg = "";
String _return = "";
_tmpstr_qrg = "";
_return = "";
if (_qrg_band.toLowerCase().contains("m")) { 
_tmpstr_qrg = _qrg_band;}
else {
_tmpstr_qrg = _qrg_band(_qrg_band);};
switch (BA.switchObjectToInt(_tmpstr_qrg,"80m","40m","20m","15m","10m","6m","4m","2m","70cm","23cm","13cm","9cm","6cm","3cm","1,2cm","6mm","4mm")) {
case 0: {
if (true) return " 3500";
 break; }
case 1: {
if (true) return " 7000";
 break; }
case 2: {
if (true) return "14000";
 break; }
case 3: {
if (true) return "21000";
 break; }
case 4: {
if (true) return "28000";
 break; }
case 5: {
if (true) return "   50";
 break; }
case 6: {
if (true) return "   70";
 break; }
case 7: {
if (true) return "  144";
 break; }
case 8: {
if (true) return "  432";
 break; }
case 9: {
if (true) return " 1.2G";
 break; }
case 10: {
if (true) return " 2.3G";
 break; }
case 11: {
if (true) return " 3.4G";
 break; }
case 12: {
if (true) return "  5.7G";
 break; }
case 13: {
if (true) return "  10G";
 break; }
case 14: {
if (true) return "  24G";
 break; }
case 15: {
if (true) return "   47G";
 break; }
case 16: {
if (true) return "   75G";
 break; }
}
;
if (true) return _return;
return "";
}
/**
 * Converts a band or a frequency into a frequency label, for bands from 6m upward; lower bands and
 * unknown input give "".
 */
public static String  _qrg_edi(String _qrg_band) throws Exception{
String _tmpstr_qrg = "";
String _return = "";
_tmpstr_qrg = "";
_return = "";
if (_qrg_band.toLowerCase().contains("m")) { 
_tmpstr_qrg = _qrg_band;}
else {
_tmpstr_qrg = _qrg_band(_qrg_band);};
switch (BA.switchObjectToInt(_tmpstr_qrg,"6m","4m","2m","70cm","23cm","13cm","9cm","6cm","3cm","1,2cm","6mm","4mm")) {
case 0: {
if (true) return "50MHz";
 break; }
case 1: {
if (true) return "70MHz";
 break; }
case 2: {
if (true) return "144MHz";
 break; }
case 3: {
if (true) return "432MHz";
 break; }
case 4: {
if (true) return "1,3GHz";
 break; }
case 5: {
if (true) return "2,3GHz";
 break; }
case 6: {
if (true) return "3,4GHz";
 break; }
case 7: {
if (true) return "5,7GHz";
 break; }
case 8: {
if (true) return "10GHz";
 break; }
case 9: {
if (true) return "24GHz";
 break; }
case 10: {
if (true) return "47GHz";
 break; }
case 11: {
if (true) return "76GHz";
 break; }
}
;
if (true) return _return;
return "";
}
/**
 * Looks up a frequency in a table of {low, high, band} rows and returns the band of the first
 * range containing it, or "". The value must parse as a number: "7074" gives "40m". The table also
 * covers 160m and 6cm, which _qrg_band does not, and is kept apart from the copy in _qrg_to_range.
 */
public static String  _qrg_to_band(String _qrg) throws Exception{
String[] _r1 = null;
int _i = 0;
boolean _r = false;
List _rr = null;
_r1 = new String[(int) (2)];
Arrays.fill(_r1,"");
_r = anywheresoftware.b4a.keywords.Common.False;
_rr = new List();
_rr.Initialize();
_rr.Add((Object)(new String[]{"1800","2000","160m"}));
_rr.Add((Object)(new String[]{"3500","3800","80m"}));
_rr.Add((Object)(new String[]{"5351","5367","60m"}));
_rr.Add((Object)(new String[]{"7000","7200","40m"}));
_rr.Add((Object)(new String[]{"10100","10150","30m"}));
_rr.Add((Object)(new String[]{"14000","14350","20m"}));
_rr.Add((Object)(new String[]{"18068","18168","17m"}));
_rr.Add((Object)(new String[]{"21000","21450","15m"}));
_rr.Add((Object)(new String[]{"24890","24990","12m"}));
_rr.Add((Object)(new String[]{"28000","29700","10m"}));
_rr.Add((Object)(new String[]{"50000","51000","6m"}));
_rr.Add((Object)(new String[]{"70150","72800","4m"}));
_rr.Add((Object)(new String[]{"144000","146000","2m"}));
_rr.Add((Object)(new String[]{"430000","440000","70cm"}));
_rr.Add((Object)(new String[]{"1240000","1300000","23cm"}));
_rr.Add((Object)(new String[]{"2320000","2450000","13cm"}));
_rr.Add((Object)(new String[]{"3400000","3475000","9cm"}));
_rr.Add((Object)(new String[]{"5650000","5850000","6cm"}));
_rr.Add((Object)(new String[]{"10000000","10500000","3cm"}));
_rr.Add((Object)(new String[]{"24000000","24250000","1,2cm"}));
_rr.Add((Object)(new String[]{"47000000","47200000","6mm"}));
_rr.Add((Object)(new String[]{"75500000","81000000","4mm"}));
{
final int step28 = 1;
final int limit28 = (int) (_rr.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit28 ;_i = _i + step28 ) {
_r1 = (String[])(_rr.Get(_i));
// Both bounds are inclusive.
if (Double.parseDouble(_qrg)>=Double.parseDouble(_r1[(int) (0)]) && Double.parseDouble(_qrg)<=Double.parseDouble(_r1[(int) (1)])) { 
_r = anywheresoftware.b4a.keywords.Common.True;
if (true) break;
 };
 }
};
if (_r==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return _r1[(int) (2)];
 }else {
if (true) return "";
 };
return "";
}
/**
 * Returns the whole table row {low, high, band}, found by frequency when _rr is "qb", otherwise by
 * an exact band name such as "20m". An empty three-element array means no hit.
 */
public static String[]  _qrg_to_range(String _rr,String _q) throws Exception{
String[] _r1 = null;
int _i = 0;
List _rrr = null;
boolean _r2 = false;
Common.LogImpl("38585217","R:"+_rr,0);
Common.LogImpl("38585218","Q:"+_q,0);
_r1 = new String[(int) (2)];
Arrays.fill(_r1,"");
_r2 = anywheresoftware.b4a.keywords.Common.False;
_rrr = new List();
_rrr.Initialize();
_rrr.Add((Object)(new String[]{"1800","2000","160m"}));
_rrr.Add((Object)(new String[]{"3500","3800","80m"}));
_rrr.Add((Object)(new String[]{"5351","5367","60m"}));
_rrr.Add((Object)(new String[]{"7000","7200","40m"}));
_rrr.Add((Object)(new String[]{"10100","10150","30m"}));
_rrr.Add((Object)(new String[]{"14000","14350","20m"}));
_rrr.Add((Object)(new String[]{"18068","18168","17m"}));
_rrr.Add((Object)(new String[]{"21000","21450","15m"}));
_rrr.Add((Object)(new String[]{"24890","24990","12m"}));
_rrr.Add((Object)(new String[]{"28000","29700","10m"}));
_rrr.Add((Object)(new String[]{"50000","51000","6m"}));
_rrr.Add((Object)(new String[]{"70150","72800","4m"}));
_rrr.Add((Object)(new String[]{"144000","146000","2m"}));
_rrr.Add((Object)(new String[]{"430000","440000","70cm"}));
_rrr.Add((Object)(new String[]{"1240000","1300000","23cm"}));
_rrr.Add((Object)(new String[]{"2320000","2450000","13cm"}));
_rrr.Add((Object)(new String[]{"3400000","3475000","9cm"}));
_rrr.Add((Object)(new String[]{"5650000","5850000","6cm"}));
_rrr.Add((Object)(new String[]{"10000000","10500000","3cm"}));
_rrr.Add((Object)(new String[]{"24000000","24250000","1,2cm"}));
_rrr.Add((Object)(new String[]{"47000000","47200000","6mm"}));
_rrr.Add((Object)(new String[]{"75500000","81000000","4mm"}));
if ((_rr).equals("qb")) { 
{
final int step27 = 1;
final int limit27 = (int) (_rrr.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit27 ;_i = _i + step27 ) {
_r1 = (String[])(_rrr.Get(_i));
if (Double.parseDouble(_q)>=Double.parseDouble(_r1[(int) (0)]) && Double.parseDouble(_q)<=Double.parseDouble(_r1[(int) (1)])) { 
_r2 = anywheresoftware.b4a.keywords.Common.True;
if (true) break;
 };
 }
};
 }else {
{
final int step34 = 1;
final int limit34 = (int) (_rrr.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit34 ;_i = _i + step34 ) {
_r1 = (String[])(_rrr.Get(_i));
if ((_q).equals(_r1[(int) (2)])) { 
_r2 = anywheresoftware.b4a.keywords.Common.True;
if (true) break;
 };
 }
};
 };
// Logs the row the loop ended on, which is the last row when nothing matched.
Common.LogImpl("38585266",_r1[(int) (0)]+","+_r1[(int) (1)]+","+_r1[(int) (2)],0);
if (_r2==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return _r1;
 }else {
if (true) return new String[]{"","",""};
 };
return null;
}
/**
 * Reads a settings table from the encrypted store. It opens or creates the database file in the
 * service folder under the data directory, makes sure the table exists, and decrypts each value
 * blob with B4XEncryption into a UTF-8 string. Any error is logged and the map filled so far is
 * returned. _table is concatenated into the SQL, so it must be a plain table name.
 */
public static Map  _readsetupmapencoded(String _table) throws Exception{
SQL.ResultSetWrapper _rs = null;
byte[] _buffer = null;
Map _m = null;
B4XEncryption _enc = null;
Common.LogImpl("311337729","ReadSetupMapEncoded, Table: "+_table,0);
_fold = anywheresoftware.b4a.keywords.Common.File.DirData("UDXLog_Win")+_main._systrenner+"Service";
_enc = new B4XEncryption();
_m = new Map();
_m.Initialize();
_m.Clear();
try {
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("UDXLog_Win"),"Service"))) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.DirData("UDXLog_Win"),"Service");
 };
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_fold,"UD_UDX.db"))) { 
Common.LogImpl("311337745","SetUpFile wird angelegt",0);
_sql.InitializeSQLite(_fold,"UD_UDX.db",anywheresoftware.b4a.keywords.Common.True);
 }else {
Common.LogImpl("311337748","Open Setup File",0);
_sql.InitializeSQLite(_fold,"UD_UDX.db",anywheresoftware.b4a.keywords.Common.False);
 };
// A new table has a text primary key and a blob value, the layout that _writesetupmapencodet
// writes.
_sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS "+_table+" (key TEXT PRIMARY KEY, value BLOB)");
_rs = new SQL.ResultSetWrapper();
_rs = _sql.ExecQuery("SELECT key, value FROM "+_table);
while (_rs.NextRow()) {
// The password must be the one _writesetupmapencodet encrypts with; otherwise Decrypt throws and
// reading stops at that row.
_buffer = _enc.Decrypt(_rs.GetBlob2((int) (1)),"<encryption-password>");
_m.Put((Object)(_rs.GetString2((int) (0))),(Object)(anywheresoftware.b4a.keywords.Common.BytesToString(_buffer,(int) (0),_buffer.length,"UTF8")));
 }
;
_rs.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("311337764","readMap Error: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
if (true) return _m;
return null;
}
/**
 * Turns a ";"-separated list of references into "ref: name" lines. The first piece with "/" and
 * "-" that has an ID in BergePos.db supplies the name. When the text contains "TP", the first STPW
 * piece found in TPSX_Abrechnung.db supplies a station. Returns "" when BergePos.db is missing.
 */
public static String  _reftoname_2(String _referenzen) throws Exception{
StringBuilderWrapper _sbn = null;
SQL _sql = null;
String[] _refs = null;
int _i = 0;
String _name = "";
String _ref = "";
String _id = "";
String _tmpstrtp = "";
_name = "";
_ref = "";
_id = "";
Common.LogImpl("39830401","RefToName_2: "+_referenzen,0);
_sbn = new StringBuilderWrapper();
_sbn.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(_starter._pfad_service,"BergePos.db")) { 
_sql = new SQL();
_sql.InitializeSQLite(_starter._pfad_service,"BergePos.db",anywheresoftware.b4a.keywords.Common.False);
_refs = anywheresoftware.b4a.keywords.Common.Regex.Split(";",_referenzen);
{
final int step7 = 1;
final int limit7 = (int) (_refs.length-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_name = "";
_ref = (_refs[_i].trim()).toUpperCase();
if (_ref.contains("/") && _ref.contains("-")) { 
// LIKE with % on both sides matches any stored reference containing the piece;
// ExecQuerySingleResult2 gives null when no row matches, which is turned into "" below.
_name = _sql.ExecQuerySingleResult2("SELECT IFNULL(Cmt,'') FROM Berge WHERE Berg LIKE ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("%"+_ref+"%")}));
_id = _sql.ExecQuerySingleResult2("SELECT ID FROM Berge WHERE Berg LIKE ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("%"+_ref+"%")}));
Common.LogImpl("39830420",(""+Common.SmartStringFormatter("",(Object)(_i))+", "+Common.SmartStringFormatter("",(Object)(_ref))+", "+Common.SmartStringFormatter("",(Object)(_name))+", "+Common.SmartStringFormatter("",(Object)(_id))+""),0);
try {
if (_id== null) { 
_id = "";};
if (_name== null) { 
_name = "";};
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("39830426",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
if ((_id).equals("") == false) { 
Common.LogImpl("39830430","ID Gefunden, verlasse Schleife",0);
if (true) break;
 };
 };
 }
};
_sql.Close();
// After the loop, _ref and _name belong to the piece where an ID was found, or otherwise to the
// last piece checked; only a non-empty name is written.
if ((_name).equals("") == false) { 
_sbn.Append(_ref).Append(":").Append(" ").Append(_name).Append(anywheresoftware.b4a.keywords.Common.CRLF);
 };
_tmpstrtp = "";
if (_referenzen.toUpperCase().contains("TP")) { 
// The same SQL object, already closed, is initialized again on the second database.
_sql.InitializeSQLite(_starter._pfad_service,"TPSX_Abrechnung.db",anywheresoftware.b4a.keywords.Common.False);
{
final int step38 = 1;
final int limit38 = (int) (_refs.length-1);
_i = (int) (0) ;
for (;_i <= limit38 ;_i = _i + step38 ) {
_tmpstrtp = "";
_ref = (_refs[_i].trim()).toUpperCase();
Common.LogImpl("39830451","Teste: "+_ref,0);
if ((_chk_ref(_ref)).equals("STPW")) { 
// The piece is placed in quotes in the SQL; it has passed the STPW pattern, so it holds only
// letters, digits and a hyphen.
Common.LogImpl("39830453",("SELECT IFNULL((SELECT Station FROM Ref_St WHERE Ref LIKE '"+Common.SmartStringFormatter("",(Object)(_ref))+"'),'')"),0);
_tmpstrtp = _sql.ExecQuerySingleResult(("SELECT IFNULL((SELECT Station FROM Ref_St WHERE Ref LIKE '"+Common.SmartStringFormatter("",(Object)(_ref))+"'),'')"));
Common.LogImpl("39830455","tmpStrTP: "+_tmpstrtp,0);
 };
if ((_tmpstrtp).equals("") == false) { 
if (true) break;
 };
 }
};
_sql.Close();
 };
try {
if (_tmpstrtp== null) { 
_tmpstrtp = "";};
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("39830465",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
if ((_tmpstrtp).equals("") == false) { 
_sbn.Append(_ref).Append(":").Append(" ").Append(_tmpstrtp).Append(anywheresoftware.b4a.keywords.Common.CRLF);};
try {
Common.LogImpl("39830477","Rückgabe ist: "+_sbn.ToString(),0);
if (true) return _sbn.ToString();
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("39830480","Catch",0);
if (true) return "";
 };
 };
return "";
}
/**
 * Resolves references to names. When the local lookup finds nothing, it waits for
 * _get_gma_refs._singlereftodb and retries once if that reports success.
 */
public static Common.ResumableSubWrapper  _reftoname_3(String _referenz) throws Exception {
ResumableSub_RefToName_3 rsub = new ResumableSub_RefToName_3(null,_referenz);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_RefToName_3 extends BA.ResumableSub {
public ResumableSub_RefToName_3(servicemodul parent,String _referenz) {
this.parent = parent;
this._referenz = _referenz;
}
servicemodul parent;
String _referenz;
String _tmpreturn = "";
boolean _r = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
Common.LogImpl("39895937","RefToName_3: "+_referenz,0);
_tmpreturn = _reftoname_2(_referenz);
if (true) break;

case 1:
this.state = 10;
if ((_tmpreturn).equals("")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The wrapper of the single-reference sub is awaited; state 11 receives its Boolean result.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, _get_gma_refs._singlereftodb(_referenz));
this.state = 11;
return;

case 4:
this.state = 9;
if (_r) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
// After a successful fetch the same local lookup runs again; if it still finds nothing, the result
// stays "".
_tmpreturn = _reftoname_2(_referenz);
 if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = -1;
Common.LogImpl("39895946","Ref to Name 3 fertig, rufe Return auf",0);
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_tmpreturn);return;};
if (true) break;

case 11:
this.state = 4;
_r = (Boolean) result[0];
if (true) break;
            }
        }
    }
}
/**
 * Rebuilds the string one character at a time through starter._mreplace. A character missing from
 * that map becomes "_", so the map must list every character that should remain, plain letters
 * included.
 */
public static String  _replace_umlaut(String _string) throws Exception{
StringBuilderWrapper _sbn = null;
int _i = 0;
String _temp = "";
_sbn = new StringBuilderWrapper();
_sbn.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_string.length()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_temp = BA.ObjectToString(_string.charAt(_i));
_sbn.Append(_temp.replace(_temp,BA.ObjectToString(_starter._mreplace.GetDefault((Object)(_temp),(Object)("_")))));
 }
};
if (true) return _sbn.ToString();
return "";
}
/**
 * Hides an empty list view; otherwise sets its preferred height to 33 per item, with at least 50
 * and at most 300. One item gives 50, five give 165 and ten give 300.
 */
public static String  _setsize_listview(ListViewWrapper _lv) throws Exception{
switch (BA.switchObjectToInt(_lv.getItems().getSize(),(int) (0))) {
case 0: {
_lv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
default: {
_lv.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lv.setPrefHeight(anywheresoftware.b4a.keywords.Common.Min(300,anywheresoftware.b4a.keywords.Common.Max(50,_lv.getItems().getSize()*33)));
 break; }
}
;
if (true) return "";
return "";
}
/**
 * Shows news entries newer than the last dismissed one. The news databases are copied from the
 * assets on each call, and the edition follows whether _main._varversion contains "E". A marker
 * file holds the highest news number the user chose not to see again.
 */
public static void  _shownews(B4XViewWrapper _ztarget) throws Exception {
ResumableSub_ShowNews rsub = new ResumableSub_ShowNews(null,_ztarget);
rsub.resume(ba, null);
}
/**
 * Every step runs inside the try state machine with catchState 51, so any failure, the copy
 * included, ends in a logged message and no dialog.
 */
public static class ResumableSub_ShowNews extends BA.ResumableSub {
public ResumableSub_ShowNews(servicemodul parent,B4XViewWrapper _ztarget) {
this.parent = parent;
this._ztarget = _ztarget;
}
servicemodul parent;
B4XViewWrapper _ztarget;
SQL _sql_n = null;
String _varlatest = "";
String _varversionnews = "";
String _lang = "";
Map _lang_m = null;
List _datenliste_neu = null;
int _resnews = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("311272193","====================================",0);
Common.LogImpl("311272194","News",0);
_sql_n = new SQL();
if (true) break;

case 1:
this.state = 52;
this.catchState = 51;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 51;
// Both files are copied every time, so the service folder always holds the versions from the
// assets.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"news.db",parent._starter._pfad_service,"news.db");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"news_E.db",parent._starter._pfad_service,"news_E.db");
_varlatest = BA.NumberToString(0);
_varversionnews = "";
_lang = "";
_lang_m = new Map();
_lang_m.Initialize();
_sql_n = new SQL();
if (true) break;

case 4:
this.state = 29;
if (parent._main._varversion.contains("E")==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 6;
}else {
this.state = 18;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 16;
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._starter._pfad_service,"Show_News_E.udx")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 15;
this.catchState = 14;
this.state = 12;
if (true) break;

case 12:
this.state = 15;
this.catchState = 14;
// The marker text is used as a number in the SQL below; a failed read falls back to 0, which shows
// all news.
_varlatest = anywheresoftware.b4a.keywords.Common.File.ReadString(parent._starter._pfad_service,"Show_News_E.udx");
Common.LogImpl("311272215","varLatest: "+_varlatest,0);
 if (true) break;

case 14:
this.state = 15;
this.catchState = 51;
Common.LogImpl("311272217","Fehler beim Einlesen von Show_News.udx",0);
_varlatest = BA.NumberToString(0);
 if (true) break;

case 15:
this.state = 16;
this.catchState = 51;
 if (true) break;

case 16:
this.state = 29;
_sql_n.InitializeSQLite(parent._starter._pfad_service,"news_E.db",anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 28;
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._starter._pfad_service,"Show_News.udx")) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = 27;
this.catchState = 26;
this.state = 24;
if (true) break;

case 24:
this.state = 27;
this.catchState = 26;
_varlatest = anywheresoftware.b4a.keywords.Common.File.ReadString(parent._starter._pfad_service,"Show_News.udx");
Common.LogImpl("311272226","varLatest: "+_varlatest,0);
 if (true) break;

case 26:
this.state = 27;
this.catchState = 51;
Common.LogImpl("311272228","Fehler beim Einlesen von Show_News.udx",0);
_varlatest = BA.NumberToString(0);
 if (true) break;

case 27:
this.state = 28;
this.catchState = 51;
 if (true) break;

case 28:
this.state = 29;
_sql_n.InitializeSQLite(parent._starter._pfad_service,"news.db",anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 29:
this.state = 30;
// Only the keys of the first row matter here; they are the column names, one per language, so an
// existing language column is used and any other language falls back to "en".
_lang_m = parent._dbutils._executemap(_sql_n,("SELECT * FROM News"),(String[])(anywheresoftware.b4a.keywords.Common.Null));
if (true) break;

case 30:
this.state = 35;
if (_lang_m.ContainsKey((Object)(parent._main._loc._getlanguage()))) { 
this.state = 32;
}else {
this.state = 34;
}if (true) break;

case 32:
this.state = 35;
_lang = parent._main._loc._getlanguage();
 if (true) break;

case 34:
this.state = 35;
_lang = "en";
 if (true) break;

case 35:
this.state = 36;
_datenliste_neu = new List();
_datenliste_neu.Initialize();
// Each row is a String array of text and Format, which _msgbox_html reads as text and marker, so a
// Format of "-" makes the entry a list item. Entries come newest first.
_datenliste_neu = parent._dbutils._executememorytable(_sql_n,("SELECT "+_lang+", Format FROM News WHERE Nummer > "+_varlatest+" ORDER BY Nummer DESC"),(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0));
_varversionnews = _sql_n.ExecQuerySingleResult("SELECT MAX(Nummer) FROM News");
Common.LogImpl("311272256","News Latest Version: "+_varversionnews,0);
Common.LogImpl("311272257","DatenListe.Size: "+BA.NumberToString(_datenliste_neu.getSize()),0);
if (true) break;

case 36:
this.state = 49;
if (_datenliste_neu.getSize()>0) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
// The positive button reads "o.K.", the negative button uses the localized txt_news_gelesen text,
// and there is no cancel caption.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, _msgbox_html(_datenliste_neu,"News","o.K.","",parent._main._loc._localize("txt_news_gelesen"),parent._main._loc._localizeparams("txt_Lade_x",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{"News"})),_ztarget));
this.state = 53;
return;

case 39:
this.state = 48;
// Only the negative response stores the highest news number, so those entries are not shown again;
// "o.K." leaves the marker unchanged and they appear again next time.
if (_resnews==parent._xui.DialogResponse_Negative) { 
this.state = 41;
}if (true) break;

case 41:
this.state = 42;
Common.LogImpl("311272264","schreibe das nicht erneut anzeigen",0);
if (true) break;

case 42:
this.state = 47;
if (parent._main._varversion.contains("E")==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 44;
}else {
this.state = 46;
}if (true) break;

case 44:
this.state = 47;
anywheresoftware.b4a.keywords.Common.File.WriteString(parent._starter._pfad_service,"Show_News_E.udx",_varversionnews);
if (true) break;

case 46:
this.state = 47;
anywheresoftware.b4a.keywords.Common.File.WriteString(parent._starter._pfad_service,"Show_News.udx",_varversionnews);
 if (true) break;

case 47:
this.state = 48;
 if (true) break;

case 48:
this.state = 49;
 if (true) break;

case 49:
this.state = 52;
 if (true) break;

case 51:
this.state = 52;
this.catchState = 0;
Common.LogImpl("311272273","Fehler bei Copy von News",0);
Common.LogImpl("311272274",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 if (true) break;

case 52:
this.state = -1;
this.catchState = 0;
if (true) break;

case 53:
this.state = 39;
_resnews = (Integer) result[0];
Common.LogImpl("311272261","++++++++++++++++++",0);
if (true) break;
            }
        }
    catch (Exception e) {
if (catchState == 0) { throw e;}
state = catchState;
ba.setLastException(e);
    }
    }
}
}
/**
 * Orders _current by _sortby. Items of _sortby that are in _current come first, in _sortby's
 * order, followed by the remaining items of _current in their own order. _current [c, a, b] with
 * _sortby [b, x, c] gives [b, c, a].
 */
public static List  _sortlistbyref(List _current,List _sortby) throws Exception{
Map _currentmap = null;
List _newlist = null;
Object _item = null;
Object _ref = null;
_currentmap = new Map();
_newlist = new List();
_currentmap.Initialize();
_newlist.Initialize();
{
final anywheresoftware.b4a.BA.IterableList group1 = _current;
final int groupLen1 = group1.getSize();
for (int index1 = 0; index1 < groupLen1;index1++){
_item = group1.Get(index1);
// The map serves as a set; the stored "" is not null, so Get returns null only for absent items.
_currentmap.Put(_item,(Object)(""));
 }
};
{
final anywheresoftware.b4a.BA.IterableList group2 = _sortby;
final int groupLen2 = group2.getSize();
for (int index2 = 0; index2 < groupLen2;index2++){
_ref = group2.Get(index2);
// An item listed twice in _sortby is added twice.
if (_currentmap.Get(_ref)!= null) { 
_newlist.Add(_ref);
 };
 }
};
{
final anywheresoftware.b4a.BA.IterableList group3 = _current;
final int groupLen3 = group3.getSize();
for (int index3 = 0; index3 < groupLen3;index3++){
_ref = group3.Get(index3);
// IndexOf skips items already placed, which also drops repeated items of _current.
if (_newlist.IndexOf(_ref)<0) { 
_newlist.Add(_ref);
 };
 }
};
if (true) return _newlist;
return null;
}
/**
 * Checks a date text against the locale layout found by _datumformatservice. It requires exactly
 * 10 characters, parsing by DateTime.DateParse, three parts, a year from 1950 to the current year,
 * a month up to 12, a day within that month, and no future date. Any exception, such as a parse
 * failure, gives false. With layout dd.MM.yyyy, "31.04." plus a valid year fails the day check.
 */
public static boolean  _testdate(String _datum) throws Exception{
long _ddatum = 0L;
String[] _v = null;
int _x = 0;
long _y = 0L;
long _m = 0L;
long _d = 0L;
Common.LogImpl("38192001","TestDate",0);
Common.LogImpl("38192002","To Test: "+Common.SmartStringFormatter("",(Object)(_datum))+", len "+Common.SmartStringFormatter("",(Object)(_datum.length()))+"",0);
try {
if (_datum.length()!=10) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
Common.LogImpl("38192007","Test Parsen",0);
_ddatum = DateTime.DateParse(_datum);
_v = anywheresoftware.b4a.keywords.Common.Regex.Split("\\"+_starter._vardatumtrenn,_datum);
{
final int step6 = 1;
final int limit6 = (int) (_v.length-1);
for (_x = 0 ; _x <= limit6; _x = _x + step6) {
Common.LogImpl("38192017",_v[_x],0);
 }
};
if (_v.length!=3) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
_y = (long)(Double.parseDouble(_v[_starter._vardatumposy]));
_m = (long)(Double.parseDouble(_v[_starter._vardatumposm]));
_d = (long)(Double.parseDouble(_v[_starter._vardatumposd]));
if (_y<1950) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_y>DateTime.GetYear(DateTime.getNow())) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_m>12) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// The month length comes from dateutils with month and year, so the year decides the limit for
// February.
if (_d>_dateutils._numberofdaysinmonth((int) (_m),(int) (_y))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_d>31) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
Common.LogImpl("38192036","in Zukunft?",0);
if (_ddatum>DateTime.getNow()) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
Common.LogImpl("38192039","alles o.k.",0);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("38192043","LastException: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * True only for a whole-string HH:mm in 24-hour form with two-digit hours: "09:05" passes, "9:05"
 * and "24:00" fail.
 */
public static boolean  _testtime(String _time) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("(0[0-9]|1[0-9]|2[0-3]):[0-5][0-9]",_time)) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Parses "<name:len>value" text into a map of lower-cased names to values, the same way
 * _getlocator does; the map keeps insertion order.
 */
public static Map  _trennadif(String _werte) throws Exception{
Map _m = null;
String[] _s = null;
int _i = 0;
_m = new Map();
_m.Initialize();
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("<",_werte);
{
final int step4 = 1;
final int limit4 = (int) (_s.length-1);
_i = (int) (1) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_m.Put((Object)(_s[_i].substring((int) (0),_s[_i].indexOf(":")).toLowerCase()),(Object)(_s[_i].substring((int) (_s[_i].indexOf(">")+1))));
 }
};
if (true) return _m;
return null;
}
/**
 * Formats parsed record fields for display: comment first, then gridsquare, then every other field
 * in input order. With _button up to 1, the comment alias and "Loc: " are shown; below 3, field
 * names are shown; from 3, only values. With button 0, "<comment:3>abc<gridsquare:4>AA00<x:1>y"
 * gives the alias from starter._colnamealias[9], then ": abc, Loc: AA00,x: y".
 */
public static String  _trenncomment(String _s,byte _button) throws Exception{
Map _m = null;
StringBuilderWrapper _sb = null;
Map _m2 = null;
int _i = 0;
_m = new Map();
_m.Initialize();
_sb = new StringBuilderWrapper();
_sb.Initialize();
_m2 = new Map();
_m2 = _trennadif(_s);
if (_m2.ContainsKey((Object)("comment"))) { 
if (_button<=1) { 
_sb.Append(_starter._colnamealias[(int) (9)]).Append(": ");
 };
_sb.Append(BA.ObjectToString(_m2.Get((Object)("comment"))));
 };
if (_m2.ContainsKey((Object)("gridsquare"))) { 
// The first two parts are joined with ", ", the other fields with a bare ",".
if (_sb.getLength()>0) { 
_sb.Append(", ");};
if (_button<=1) { 
_sb.Append("Loc: ");};
_sb.Append(BA.ObjectToString(_m2.Get((Object)("gridsquare"))));
 };
{
final int step12 = 1;
final int limit12 = (int) (_m2.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
if ((_m2.GetKeyAt(_i)).equals("comment") == false && (_m2.GetKeyAt(_i)).equals("gridsquare") == false) { 
if (_sb.getLength()>0) { 
_sb.Append(",");};
if (_button<3) { 
_sb.Append(BA.ObjectToString(_m2.GetKeyAt(_i))).Append(": ");};
_sb.Append(BA.ObjectToString(_m2.GetValueAt(_i)));
 };
 }
};
if (true) return _sb.ToString();
return "";
}
/**
 * Writes a map to a settings table in the encrypted store. Each value is turned into its string
 * form, UTF-8 encoded and encrypted, and the row for its key is deleted and inserted again, so a
 * write replaces existing keys. Keys absent from the map stay in the table. _table is concatenated
 * into the SQL.
 */
public static String  _writesetupmapencodet(String _table,Map _setupmap) throws Exception{
anywheresoftware.b4a.BA.IterableList _keys = null;
String _k = "";
B4XEncryption _enc = null;
byte[] _buffer = null;
Common.LogImpl("311403265","WriteSetupMapEncodet",0);
_fold = anywheresoftware.b4a.keywords.Common.File.DirData("UDXLog_Win")+_main._systrenner+"Service";
Common.LogImpl("311403269","Folder: "+_fold,0);
Common.LogImpl("311403270","Map: "+_table,0);
_enc = new B4XEncryption();
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.DirData("UDXLog_Win"),"Service"))) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.DirData("UDXLog_Win"),"Service");
 };
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_fold,"UD_UDX.db"))) { 
Common.LogImpl("311403281","SetUpFile wird angelegt",0);
_sql.InitializeSQLite(_fold,"UD_UDX.db",anywheresoftware.b4a.keywords.Common.True);
 }else {
Common.LogImpl("311403284","Open Setup File",0);
_sql.InitializeSQLite(_fold,"UD_UDX.db",anywheresoftware.b4a.keywords.Common.False);
 };
_sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS "+_table+" (key TEXT PRIMARY KEY, value BLOB)");
_keys = _setupmap.Keys();
{
final anywheresoftware.b4a.BA.IterableList group11 = _keys;
final int groupLen11 = group11.getSize()
;int index11 = 0;
;
for (; index11 < groupLen11;index11++){
_k = BA.ObjectToString(group11.Get(index11));
// The value is stored as a string, so _readsetupmapencoded returns strings whatever type was
// written.
_buffer = _enc.Encrypt(BA.ObjectToString(_setupmap.Get((Object)(_k))).getBytes("UTF8"),"<encryption-password>");
_sql.ExecNonQuery2("DELETE FROM "+_table+" WHERE key = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_k)}));
_sql.ExecNonQuery2("INSERT INTO "+_table+" VALUES(?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_k),(Object)(_buffer)}));
 }
};
return "";
}
// Uses the internal JavaFX text measurement helper via reflection.
public static double MeasureMultilineTextHeight(Font font, String text, double width) throws Exception {
// Class.forName and getDeclaredMethod throw when that internal class or method is absent.
// setAccessible lifts Java access checks so the method can be called, and any exception propagates
// to the caller of _measuremultilinetextheight.
Method computeTextHeight = Class.forName("com.sun.javafx.scene.control.skin.Utils").getDeclaredMethod("computeTextHeight", Font.class, String.class, double.class, TextBoundsType.class);
computeTextHeight.setAccessible(true);
// Invoked as a static method with LOGICAL_VERTICAL_CENTER bounds; the boxed Double result is
// unboxed for the return.
return (Double) computeTextHeight.invoke(null, font, text, width, TextBoundsType.LOGICAL_VERTICAL_CENTER);
}
}
