/*
 * Uploads ADIF QSO records from two shared lists, home and portable, to eQSL's ImportADIF web form
 * and reports a summary to main. _eqsl_service_start resets the shared counters, fills blank
 * portable credentials from the home ones, then runs Upload_Liste for the home list and, only if
 * that succeeds, for the portable list. Upload_Liste writes the records into a temp file in
 * blocks, each starting with _adif_header, and hands every block to UploadFile. UploadFile posts
 * the file and reads success and duplicate counts from the HTML reply through ParseHTML. Each step
 * reports back by raising an event that the previous step waits for, so the static counters, lists
 * and credentials are shared by all of them and must be filled before the start call.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;

import b4j.example.cssutils;
import b4j.example.dateutils;

public class eqsl_upload {

	public static eqsl_upload mostCurrent = new eqsl_upload();
	/**
	 * Runtime context used to queue delayed sub calls and deliver the events that resume the
	 * waiting subs below.
	 */
	public static BA ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.eqsl_upload", null);

	// Registers the subs of this module; in the shell the module is created right away
	static {
		ba.loadHtSubs(eqsl_upload.class);
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.udxlog_win.eqsl_upload", ba);
		}
	}

	public static Common __c = null;
	public static JFX _fx = null;
	/**
	 * Set 1 is used for the home list, set 2 for the portable list.
	 */
	public static String _eqsl_pw_1 = "";
	public static String _eqsl_user_1 = "";
	public static String _eqsl_pw_2 = "";
	public static String _eqsl_user_2 = "";
	/**
	 * Running totals over one whole service run: accepted records and duplicates from the server
	 * replies, records in the current block, the size of both lists and records written so far.
	 */
	public static int _successcounter = 0;
	public static int _dupcounter = 0;
	public static int _countqsos = 0;
	public static int _countmengeupload = 0;
	public static int _countuploaded = 0;
	/**
	 * Lines written at the top of every block file, so that each uploaded file is a complete ADIF
	 * file.
	 */
	public static List _adif_header = null;
	/**
	 * Each element is converted to a string and written as one line of the upload file.
	 */
	public static List _liste_home = null;
	public static List _liste_port = null;
	public static cssutils _cssutils = null;
	public static dateutils _dateutils = null;
	public static main _main = null;
	public static servicemodul _servicemodul = null;
	public static dbutils _dbutils = null;
	public static service_zusatz_info _service_zusatz_info = null;
	public static get_gma_refs _get_gma_refs = null;
	public static comaputilities _comaputilities = null;
	public static dxcc_modul _dxcc_modul = null;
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

	public static Class<?> getObject() {
		return eqsl_upload.class;
	}

	public static void _eqsl_service_start() throws Exception {
		new ResumableSub_eQSL_Service_Start(null).resume(ba, null);
	}

	/**
	 * Works as a state machine: each WaitFor stores the next state and returns, and the framework
	 * calls resume again with the event arguments in result.
	 */
	public static class ResumableSub_eQSL_Service_Start extends BA.ResumableSub {
		public ResumableSub_eQSL_Service_Start(b4j.udxlog_win.eqsl_upload parent) {
			this.parent = parent;
		}

		b4j.udxlog_win.eqsl_upload parent;
		boolean _erfolg = false;
		anywheresoftware.b4a.keywords.StringBuilderWrapper _txtret = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
				case -1:
					return;

				case 0:
					this.state = 1;
					Common.LogImpl("3106758145", "Start Sevice eQSL", 0);
					_successcounter = (int) (0);
					_dupcounter = (int) (0);
					_countqsos = (int) (0);
					_countuploaded = (int) (0);
					// Total of both lists, used as the denominator of the progress text in
					// Upload_Liste.
					_countmengeupload = (int) (_liste_home.getSize() + _liste_port.getSize());
					if (true)
						break;

				case 1:
					this.state = 6;
					if (_eqsl_user_2.equals("")) {
						this.state = 3;
					}
					break;
				case 3:
					// No separate account for the portable list: use the home account
					this.state = 6;
					_eqsl_user_2 = _eqsl_user_1;
					if (true)
						break;

				case 6:
					this.state = 7;

				case 7:
					this.state = 12;
					if (_eqsl_pw_2.equals("")) {
						this.state = 9;
					}
					break;
				case 9:
					this.state = 12;
					_eqsl_pw_2 = _eqsl_pw_1;
					if (true)
						break;

				case 12:
					this.state = 13;
					// The call is only queued, so the WaitFor registered in the same step is in
					// place before Upload_Liste can raise upload_liste_fin.
					Common.CallSubDelayed3(ba, eqsl_upload.getObject(), "Upload_Liste", (Object) (_liste_home), (Object) ("Home"));
					Common.WaitFor("upload_liste_fin", ba, this, null);
					this.state = 21;
					return;
				case 21:
					this.state = 13;
					// The boolean that Upload_Liste passes through its final Upload_liste_Fin
					// call.
					_erfolg = (Boolean) result[0];
					Common.LogImpl("3106758166", " Upload Home erfolgt: " + BA.ObjectToString(_erfolg), 0);
					if (true)
						break;

				case 13:
					this.state = 16;
					// The portable list is only uploaded if the home list succeeded; otherwise
					// _erfolg stays false and the error text is added below.
					if (_erfolg) {
						this.state = 15;
					}
					if (true)
						break;

				case 15:
					this.state = 16;
					Common.CallSubDelayed3(ba, eqsl_upload.getObject(), "Upload_Liste", (Object) (_liste_port), (Object) ("Port"));
					Common.WaitFor("upload_liste_fin", ba, this, null);
					this.state = 22;
					return;
				case 22:
					this.state = 16;
					_erfolg = (Boolean) result[0];
					Common.LogImpl("3106758170", " Upload Port erfolgt: " + BA.ObjectToString(_erfolg), 0);
					if (true)
						break;

				case 16:
					this.state = 17;
					_txtret = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
					_txtret.Initialize();
					// Example: 150 added and 10 duplicates out of 120 + 80 records gives
					// "Verarbeitet: 160 von 200".
					_txtret.Append("\n<BR>Add Success: " + BA.ObjectToString(Common.SmartStringFormatter("", (Object) (_successcounter)))).Append("\n<BR>Dups: " + BA.ObjectToString(Common.SmartStringFormatter("", (Object) (_dupcounter)))).Append("\n<BR>Verarbeitet: " + BA.ObjectToString(Common.SmartStringFormatter("", (Object) (_dupcounter+_successcounter)))+ " von " + BA.ObjectToString(Common.SmartStringFormatter("", (Object) (_liste_home.getSize() + _liste_port.getSize())))).Append("\t\n");
					if (true)
						break;

				case 17:
					this.state = 20;
					// Any failure, whether from rejected credentials or from a failed HTTP
					// request, adds the same localized credential error text.
					if (!_erfolg) {
						this.state = 19;
					}
					if (true)
						break;

				case 19:
					this.state = 20;
					_txtret.Append("\n").Append("<BR>");
					_txtret.Append("\n").Append("<BR>");
					_txtret.Append(main._loc._localize("txt_UserPass_err"));
					if (true)
						break;

				case 20:
					this.state = -1;
					// Sends the HTML-style summary to main; the progress dialog is switched off
					// afterwards.
					main.__c.CallSubDelayed2(ba, main.getObject(), "UploadToeQSL_Fin", (Object) (_txtret.ToString()));
					Common.LogImpl("3106758187", "eQSL Upload Beendet", 0);
					servicemodul._progdiagalt_off();
					if (true) {
						break;
					}
				}
			}
		}
	}

	public static void _upload_liste_fin(boolean _erfolg) throws Exception {
		// Event target for Wait For in eQSL_Service_Start
	}

	/**
	 * Returns false only when the reply contains eQSL's credential mismatch text; the duplicate
	 * and success counts are added to the shared counters as a side effect.
	 */
	public static boolean _parsehtml(String _html) throws Exception {
		String[] _tl = null;
		boolean _sr = false;
		String[] _newret = null;
		Common.LogImpl("3106954753","ParseHTML",0);
		Common.LogImpl("3106954754",_html,0);
		// Defaults to true, so a reply that cannot be parsed, which lands in the catch block
		// below, is still reported as success.
		_sr = __c.True;
		try {
			// Keeps the text after the first "BODY>"; with no such match the array has one element
			// and index 1 throws into the catch.
			_newret = __c.Regex.Split2("BODY>",(int) (2),_html);
			// With a limit of 2, _tl holds at most two pieces: the text before the first "br>" and
			// everything after it.
			_tl = __c.Regex.Split2("br>",(int) (2),_newret[(int) (1)]);
			{
			final int step16 = 1;
			final int limit16 = (int) (_tl.length-1);
			int _i = (int) (0) ;
			for (;_i <= limit16 ;_i = _i + step16 ) {
				// Matching is case-insensitive because each piece is lowercased first.
				if (_tl[_i].toLowerCase().indexOf("bad record: duplicate")>-1) { 
					_dupcounter = (int) (_dupcounter+1);
				}
				if (_tl[_i].toLowerCase().indexOf("records add")>-1) { 
					// Example: "Result: 12 out of 15 records added" splits to "Result: 12 ", which
					// becomes "12" after lowercasing, removing "result:" and trimming, and adds 12
					// to _successcounter.
					_newret = __c.Regex.Split2("out of",(int) (2),_tl[_i]);
					_successcounter = (int) (_successcounter+Double.parseDouble(_newret[(int) (0)].toLowerCase().replace("result:","").trim()));
				}
				if (_tl[_i].toLowerCase().indexOf("no match on eqsl_user/eqsl_pswd")>-1) { 
					_sr = __c.False;
				}
				}
			}
		} 
		catch (Exception e17) {
			ba.setLastException(e17);
			Common.LogImpl("3106954773","Fehler bei ParseHTML",0);
			Common.LogImpl("3106954774",BA.ObjectToString(__c.LastException(ba)),0);
		}
		Common.LogImpl("3106954777",BA.ObjectToString(_sr),0);
		return _sr;
	}

	/**
	 * Resets all shared state; the header and both lists become new empty lists that other code
	 * must fill before the service is started.
	 */
	public static String _process_globals() throws Exception {
		_fx = new JFX();
		_eqsl_pw_1 = "";
		_eqsl_user_1 = "";
		_eqsl_pw_2 = "";
		_eqsl_user_2 = "";
		_successcounter = 0;
		_dupcounter = 0;
		_countqsos = 0;
		_countmengeupload = 0;
		_countuploaded = 0;
		_adif_header = new anywheresoftware.b4a.objects.collections.List();
		_liste_home = new anywheresoftware.b4a.objects.collections.List();
		_liste_port = new anywheresoftware.b4a.objects.collections.List();
		return "";
	}

	/**
	 * Within this module it is started through CallSubDelayed3 and reports its result through the
	 * Upload_liste_Fin event, not through the returned wrapper.
	 */
	public static Common.ResumableSubWrapper _upload_liste(anywheresoftware.b4a.objects.collections.List _adif_liste_ul,String _homeport) throws Exception {
		ResumableSub_Upload_Liste rsub = new ResumableSub_Upload_Liste(null,_adif_liste_ul,_homeport);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public static class ResumableSub_Upload_Liste extends BA.ResumableSub {
		public ResumableSub_Upload_Liste(b4j.udxlog_win.eqsl_upload parent,anywheresoftware.b4a.objects.collections.List _adif_liste_ul,String _homeport) {
			this.parent = parent;
			this._adif_liste_ul = _adif_liste_ul;
			this._homeport = _homeport;
		}
		b4j.udxlog_win.eqsl_upload parent;
		anywheresoftware.b4a.objects.collections.List _adif_liste_ul;
		String _homeport;
		anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _tw = null;
		/**
		 * Set to 1 once a block upload has failed, which skips the final upload.
		 */
		byte _sucb = 0;
		int _maxqsos = 0;
		int _z = 0;
		String _txt_v = "";
		String _txt = "";
		boolean _suc = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
				case -1:
					Common.ReturnFromResumableSub(this, null);
					return;

				case 0:
					this.state = 1;
					Common.LogImpl("3106823681","Upload_Liste: " + _homeport + ", " + BA.NumberToString(_adif_liste_ul.getSize()),0);
					_tw = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
					_sucb = (byte) (0);
					// QSOs are uploaded in blocks of at most MaxQSOs + 1 records
					_maxqsos = (int) (199);
					if (true) break;

				case 1:
					// An empty list goes straight to state 33 and counts as success.
					this.state = 34;
					if (_adif_liste_ul.getSize()>0) { 
						this.state = 3;
					}
					else {
					this.state = 33;
					}if (true) break;

				case 3:
					this.state = 4;
					// Starts each run with a fresh temp file.
					anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirTemp(),"UDXLog_eQSL_Upload_tmp.adi");
					_tw.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirTemp(),"UDXLog_eQSL_Upload_tmp.adi",anywheresoftware.b4a.keywords.Common.False).getObject());
					_tw.WriteList(parent._adif_header);
					if (true) break;

				case 4:
					this.state = 21;
					// The loop bounds are fields so that they survive the returns at each WaitFor
					// inside the loop.
					step9 = 1;
					limit9 = (int) (_adif_liste_ul.getSize()-1);
					_z = (int) (0) ;
					this.state = 35;
					if (true) break;

				case 35:
					this.state = 21;
					if ((step9 > 0 && _z <= limit9) || (step9 < 0 && _z >= limit9)) this.state = 6;
					if (true) break;

				case 36:
					this.state = 35;
					_z = (int) ((0 + _z) + step9);
					if (true) break;

				case 6:
					this.state = 7;
					_tw.WriteLine(BA.ObjectToString(_adif_liste_ul.Get(_z)));
					// _countqsos counts records in the current block, _countuploaded counts all
					// records written across both lists.
					parent._countqsos = (int) (parent._countqsos+1);
					parent._countuploaded = (int) (parent._countuploaded+1);
					if (true) break;

				case 7:
					this.state = 20;
					// Example: the 200th record raises _countqsos to 200 > 199, so a list of 450
					// is sent as blocks of 200, 200 and 50.
					if (parent._countqsos>_maxqsos) { 
						this.state = 9;
					}if (true) break;

				case 9:
					this.state = 10;
					// Closing flushes the block to disk before it is posted.
					_tw.Close();
					// Index of the first record in this block, e.g. "QSO 0 - 200/450" for the
					// first block of 450.
					_txt_v = BA.NumberToString(parent._countuploaded-parent._countqsos);
					_txt = main._loc._localize("txt_UpFile_eQSL")+"\n"+"QSO "+_txt_v+" - "+BA.NumberToString(parent._countuploaded)+"/"+BA.NumberToString(parent._countmengeupload);
					main.__c.CallSubDelayed2(ba, main.getObject(), "ProgDiagAlt_Change", (Object)(_txt));
					if (true) break;

				case 10:
					this.state = 15;
					if (_homeport.equals("Home")) { 
						this.state = 12;
					}
					else {
					this.state = 14;
					}if (true) break;

				case 12:
					this.state = 15;
					anywheresoftware.b4a.keywords.Common.LogImpl("3106823709","4-Upload Home",0);
					// UploadFile runs until its own HTTP wait and returns; its result arrives
					// later via UploadFile_Fin, which the WaitFor below receives.
					_uploadfile(parent._eqsl_user_1,parent._eqsl_pw_1);
					if (true) break;

				case 14:
					this.state = 15;
					anywheresoftware.b4a.keywords.Common.LogImpl("3106823712","5-Upload Port",0);
					_uploadfile(parent._eqsl_user_2,parent._eqsl_pw_2);
					if (true) break;

				case 15:
					this.state = 16;
					anywheresoftware.b4a.keywords.Common.WaitFor("uploadfile_fin", ba, this, null);
					this.state = 37;
					return;
				case 37:
					this.state = 16;
					_suc = (Boolean) result[0];
					if (true) break;

				case 16:
					this.state = 19;
					if (!_suc) { 
						this.state = 18;
					}if (true) break;

				case 18:
					// Upload failed: stop sending further blocks
					this.state = 19;
					_sucb = (byte) (1);
					this.state = 21;
					if (true) break;

				case 19:
					this.state = 20;
					// Opening without append overwrites the block just sent, and the header is
					// written again for the next block.
					_tw.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirTemp(),"UDXLog_eQSL_Upload_tmp.adi",anywheresoftware.b4a.keywords.Common.False).getObject());
					_tw.WriteList(parent._adif_header);
					parent._countqsos = (int) (0);
					if (true) break;

				case 20:
					this.state = 36;
					if (true) break;

				case 21:
					this.state = 22;
					// Closes the last partial block; this is also reached after a failed block.
					_tw.Close();
					if (true) break;

				case 22:
					// Upload the remaining records unless a block upload has failed
					this.state = 31;
					if (_suc || _sucb == 0) {
						this.state = 24;
					}
					if (true) break;

				case 24:
					this.state = 25;
					_txt_v = BA.NumberToString(parent._countuploaded-parent._countqsos);
					_txt = main._loc._localize("txt_UpFile_eQSL")+"\n"+"QSO "+_txt_v+" - "+BA.NumberToString(parent._countuploaded)+"/"+BA.NumberToString(parent._countmengeupload);
					main.__c.CallSubDelayed2(ba, main.getObject(), "ProgDiagAlt_Change", (Object)(_txt));
					if (true) break;

				case 25:
					this.state = 30;
					if (_homeport.equals("Home")) { 
						this.state = 27;
					}
					else {
					this.state = 29;
					}if (true) break;

				case 27:
					this.state = 30;
					anywheresoftware.b4a.keywords.Common.LogImpl("3106823737","6-Upload Home",0);
					_uploadfile(parent._eqsl_user_1,parent._eqsl_pw_1);
					if (true) break;

				case 29:
					this.state = 30;
					anywheresoftware.b4a.keywords.Common.LogImpl("3106823740","7-Upload Port",0);
					_uploadfile(parent._eqsl_user_2,parent._eqsl_pw_2);
					if (true) break;

				case 30:
					this.state = 31;
					anywheresoftware.b4a.keywords.Common.WaitFor("uploadfile_fin", ba, this, null);
					this.state = 38;
					return;
				case 38:
					this.state = 31;
					_suc = (Boolean) result[0];
					if (true) break;

				case 31:
					this.state = 34;
					if (true) break;

				case 33:
					this.state = 34;
					// An empty list counts as a successful upload, so the caller goes on to the
					// next list.
					_suc = __c.True;
					if (true) break;

				case 34:
					this.state = -1;
					anywheresoftware.b4a.keywords.Common.LogImpl("3106823749","Upload Liste Suc: "+BA.ObjectToString(_suc),0);
					// Resumes the WaitFor for upload_liste_fin in eQSL_Service_Start with the
					// outcome.
					anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba, eqsl_upload.getObject(), "Upload_liste_Fin", (Object)(_suc));
					if (true) break;

				}
			}
		}
		int step9;
		int limit9;
	}
	public static void _uploadfile_fin(boolean _sucret) throws Exception {
		// Event target for Wait For in Upload_Liste
	}

	public static Common.ResumableSubWrapper _uploadfile(String _user,String _pw) throws Exception {
		ResumableSub_UploadFile rsub = new ResumableSub_UploadFile(null,_user,_pw);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	public static class ResumableSub_UploadFile extends BA.ResumableSub {
		public ResumableSub_UploadFile(b4j.udxlog_win.eqsl_upload parent,String _user,String _pw) {
			this.parent = parent;
			this._user = _user;
			this._pw = _pw;
		}
		b4j.udxlog_win.eqsl_upload parent;
		String _user;
		String _pw;
		httpjob _h_eqsl = null;
		httpjob._multipartfiledata _fd = null;
		boolean _sucret = false;
		anywheresoftware.b4a.objects.collections.Map _nv = null;
		String _sresult = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
				case -1:
					Common.ReturnFromResumableSub(this, null);
					return;

				case 0:
					this.state = 1;
					Common.LogImpl("3106889217","Upload eQSL File",0);
					_h_eqsl = new httpjob();
					_fd = new httpjob._multipartfiledata();
					// Stays false unless the request succeeds and ParseHTML accepts the reply.
					_sucret = anywheresoftware.b4a.keywords.Common.False;
					_fd.Initialize();
					_fd.Dir = anywheresoftware.b4a.keywords.Common.File.getDirTemp();
					_fd.FileName = "UDXLog_eQSL_Upload_tmp.adi";
					// The file travels as the multipart part named "Filename", next to the form
					// fields below.
					_fd.KeyName = "Filename";
					_fd.ContentType = "application/octet-stream";
					_nv = new anywheresoftware.b4a.objects.collections.Map();
					_nv.Initialize();
					_nv.Put((Object)("EQSL_USER"),(Object)(_user));
					_nv.Put((Object)("EQSL_PSWD"),(Object)(_pw));
					_nv.Put((Object)("FILE"),(Object)("UDXLog_eQSL_Upload_tmp.adi"));
					_nv.Put((Object)("SUBMIT"),(Object)("Upload It"));
					// The module is passed as the target so that JobDone is delivered here for the
					// WaitFor below.
					_h_eqsl._initialize(ba,"",eqsl_upload.getObject());
					_h_eqsl._postmultipart("https://www.eQSL.cc/qslcard/ImportADIF.cfm",_nv,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_fd)}));
					// Timeout in milliseconds
					_h_eqsl._getrequest().setTimeout((int) (120*1000));
					// The job is passed as the sender filter, so only this job's JobDone resumes
					// this sub.
					anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, (Object)(_h_eqsl));
					this.state = 7;
					return;
				case 7:
					this.state = 1;
					_h_eqsl = (httpjob) result[0];
					if (true) break;

				case 1:
					this.state = 6;
					// _success reports only the HTTP outcome; whether eQSL accepted the login is
					// decided by ParseHTML.
					if (_h_eqsl._success) { 
						this.state = 3;
					}
					else {
					this.state = 5;
					}if (true) break;

				case 3:
					this.state = 6;
					_sresult = _h_eqsl._getstring();
					_sucret = _parsehtml(_sresult);
					if (true) break;

				case 5:
					this.state = 6;
					_sucret = anywheresoftware.b4a.keywords.Common.False;
					anywheresoftware.b4a.keywords.Common.LogImpl("3106889246",_h_eqsl._errormessage,0);
					if (true) break;

				case 6:
					this.state = -1;
					anywheresoftware.b4a.keywords.Common.LogImpl("3106889249","Upload File Fin: "+BA.ObjectToString(_sucret),0);
					// Resumes the WaitFor for uploadfile_fin in Upload_Liste with the outcome.
					anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba, eqsl_upload.getObject(), "UploadFile_Fin", (Object)(_sucret));
					if (true) break;

				}
			}
		}
	}
	public static void _jobdone(httpjob _j) throws Exception {
		// Event target for Wait For in UploadFile
	}
}
