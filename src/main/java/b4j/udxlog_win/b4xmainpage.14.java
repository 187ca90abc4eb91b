package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4j.objects.TextInputControlWrapper;

import b4j.example.cssutils;

import javafx.scene.Node;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c = null;
	public JFX _fx = null;
	public Timer _timer1 = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_vomberg = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_locator_in = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_call = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_zumberg = null;
	public ListViewWrapper _listview_vberg = null;
	public ListViewWrapper _listview_zberg = null;
	public ListViewWrapper _listview1 = null;
	public boolean _gma_jn_select = false;
	public boolean _varcallenter = false;
	public Map _hidemap = null;
	public int _poscursorcall = 0;
	public int _poscursorzum = 0;
	public boolean _checkwb4_running = false;
	public boolean _checkworked_run = false;
	public cssutils _cssutils = null;
	public main _main = null;
	public servicemodul _servicemodul = null;
	public dbutils _dbutils = null;
	public loc_service _loc_service = null;
	public starter _starter = null;

	public static class ResumableSub_ListView_vBerg_Click extends BA.ResumableSub {
		public ResumableSub_ListView_vBerg_Click(b4j.udxlog_win.b4xmainpage parent) {
			this.parent = parent;
		}
		b4j.udxlog_win.b4xmainpage parent;
		String _selectedvalue = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						Common.LogImpl("31966081","ListView_vBerg_Click",0);
						_selectedvalue = BA.ObjectToString(parent._listview_vberg.getSelectedItem());
						if (true) break;

					case 1:
						this.state = 14;
						// "-> weitere ... von GMA?" asks for more entries, "----" is a separator line
						if (_selectedvalue.startsWith("-> weitere ") && _selectedvalue.endsWith(" von GMA?")) { 
							this.state = 3;
						}
						else if (_selectedvalue.startsWith("----")) { 
							this.state = 5;
						}
						else {
							this.state = 7;
						}if (true) break;

					case 3:
						this.state = 14;
						parent._gma_jn_select = true;
						Common.LogImpl("31966086","GMA JN: "+Common.SmartStringFormatter("",(Object)(parent._gma_jn_select))+" in ListView_vBerg_Click",0);
						parent._servicemodul._executelistview_1(parent._lbl_vomberg.getText(),parent._starter._liste_berge,parent._listview_vberg,parent._gma_jn_select);
						parent._servicemodul._setsize_listview(parent._listview_vberg);
						if (true) break;

					case 5:
						this.state = 14;
						if (true) break;

					case 7:
						this.state = 8;
						parent._lbl_vomberg.setText(_selectedvalue);
						Common.Sleep(ba,this,0);
						this.state = 15;
						return;
					case 15:
						this.state = 8;
						parent._listview_vberg.setVisible(parent.__c.False);
						parent._hidemap.Put((Object)("LVvb"),(Object)(2));
						if (true) break;

					case 8:
						this.state = 13;
						if (parent._checkworked_run==parent.__c.False) { 
							this.state = 10;
						}if (true) break;

					case 10:
						this.state = 13;
						parent._checkworked("ListView_vBerg_Click");
						if (true) break;

					case 13:
						this.state = 14;
						if (true) break;

					case 14:
						this.state = -1;
						if (true) return;
					default:
						break;
				}
			}
		}
	}
public String  _listview_vberg_focuschanged(boolean focused) throws Exception{
			if (focused) { 
				_timer1.setEnabled(__c.False);
			}else {
				_timer1.setEnabled(__c.True);
			};
			return "";
	}
public String  _listview_vberg_mouseclicked(NodeWrapper.MouseEventWrapper event) throws Exception{
			Common.LogImpl("31900545","ListView_vBerg_ItemClick",0);
			event.Consume();
			_listview_vberg_click();
			return "";
	}
public String  _listview1_click() throws Exception{
		String _tmpcal = "";
		String _loctmp = "";

			Common.LogImpl("32686977","listview1 Clicked, "+BA.ObjectToString(_listview1.getSelectedItem()),0);
			_tmpcal = "";
			_loctmp = "";
			// with several calls separated by ";" only the last one is completed
			if (_lbl_call.getText().contains(";")==__c.False) { 
				_tmpcal = _lbl_call.getText();
			}else {
				_tmpcal = _lbl_call.getText().substring((int) (_lbl_call.getText().lastIndexOf(";")+1),_lbl_call.getText().length());
				_loctmp = _lbl_call.getText().substring((int) (0),_lbl_call.getText().lastIndexOf(";"))+";";
			};
			Common.LogImpl("32686989","++++",0);
			Common.LogImpl("32686990",_tmpcal,0);
			Common.LogImpl("32686991",_loctmp,0);
			Common.LogImpl("32686992","+++++",0);
			if (_tmpcal.length()>2 && _tmpcal.contains("/")) { 
				_lbl_call.setText(_loctmp+_tmpcal.substring((int) (0),_tmpcal.indexOf("/")+1)+BA.ObjectToString(_listview1.getSelectedItem()));
			}else {
				_lbl_call.setText(_loctmp+BA.ObjectToString(_listview1.getSelectedItem()));
				_varcallenter = __c.True;
				_listview1.setVisible(__c.False);
				Common.LogImpl("32687000","Visible 6: "+BA.ObjectToString(_listview1.getVisible()),0);
				if (_lbl_call.getText().contains(";")==__c.False) { 
					Common.LogImpl("32687002","aufruf aus ListView1_ItemClick",0);
					if (_lbl_call.getText().contains(";")==__c.False) { 
						if (_main._setuppage._varsetup3_fillzumberg) { 
							if (_checkwb4_running==__c.False) { 
								_checkzumberg_first();};
						};
						if (_checkworked_run==__c.False) { 
							_checkworked("ListView1_Click");};
					};
				};
			};
			_listview1.setVisible(__c.False);
			_lbl_call.SetSelection(_lbl_call.getText().length(),_lbl_call.getText().length());
			_poscursorcall = _lbl_call.getText().length();
			return "";
	}
public String  _listview1_focuschanged(boolean focused) throws Exception{
			if (focused) { 
				_timer1.setEnabled(__c.False);
			}else {
				_timer1.setEnabled(__c.True);
			};
			return "";
	}
public String  _listview1_mouseclicked(NodeWrapper.MouseEventWrapper event) throws Exception{
			event.Consume();
			_listview1_click();
			return "";
	}
public String  _loc_check() throws Exception{
		String _ort_gma = "";
		String _ort = "";
		SQL _sql1 = null;
		Map _stmp = null;
		int _c = 0;

			Common.LogImpl("35177345","Loc_Check",0);
			// colours the locator field by whether it fits the locator known for the reference
			if ((_lbl_locator_in.getText()).equals("") == false) { 
				if (_lbl_zumberg.getText().contains("/") && _lbl_zumberg.getText().contains("-")) { 
					Common.LogImpl("35177349","Potenzielle Referenz",0);
					_ort_gma = _servicemodul._ext_gma_ref(_lbl_zumberg.getText());
					_c = (int) (-1);
					if (__c.File.Exists(_starter._pfad_service,"BergePos.db")) { 
						Common.LogImpl("35177353","1",0);
						try {
						_sql1 = new SQL();
						_sql1.InitializeSQLite(_starter._pfad_service,"BergePos.db",__c.False);
						String[] _args = new String[] {"%"+_ort_gma+"%"};
						_stmp = _dbutils._executemap(_sql1,"SELECT Loc FROM Berge WHERE Berg LIKE ?",_args);
						_c = (int)(Double.parseDouble(_sql1.ExecQuerySingleResult2("SELECT count(Loc) FROM Berge WHERE Berg LIKE ?",Common.ArrayToList(_args))));
						if (_c==1) { 
							Common.LogImpl("35177360","C: "+BA.NumberToString(_c),0);
							if (_lbl_locator_in.getText().equals(BA.ObjectToString(_stmp.GetDefault((Object)("loc"),(Object)("")))) == true) { 
								Common.LogImpl("35177362","1a",0);
								_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_locator_in.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.White))));
							}else {
								Common.LogImpl("35177366","1b",0);
								_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_locator_in.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Red))));
							};
						};
						} 
						catch (Exception e23) {
							ba.setLastException(e23);
							Common.LogImpl("35177372",BA.ObjectToString(__c.LastException(ba)),0);
						};
						_sql1.Close();
					}else {
						if (_lbl_locator_in.getText().equals(BA.ObjectToString(_starter._liste_gma.Get((Object)(_ort_gma)))) == true) { 
							Common.LogImpl("35177376","2",0);
							_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_locator_in.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.White))));
						}else if(_starter._liste_gma.ContainsKey((Object)(_ort_gma))==__c.False) { 
							Common.LogImpl("35177380","3",0);
							_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_locator_in.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Red))));
						}else {
							if (_c<=1 && _c!=0) {
								Common.LogImpl("35177388","5",0);
								_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_locator_in.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Yellow))));
							}else {
								Common.LogImpl("35177384","4",0);
								_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_locator_in.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.Red))));
							};
						};
					};
				};
			}else {
				_cssutils._setbackgroundcolor((NodeWrapper.ConcreteNodeWrapper)(AbsObjectWrapper.ConvertToWrapper(new NodeWrapper.ConcreteNodeWrapper(), (Node)(_lbl_locator_in.getObject()))),(JFX.PaintWrapper)(AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), (javafx.scene.paint.Paint)(_fx.Colors.White))));
			};
			return "";
	}
public String  _lbl_zumberg_textchanged(String oldText,String newText) throws Exception{
			Common.LogImpl("32031617","lbl_zumBerg Cange",0);
			_poscursorzum = _lbl_zumberg.getSelectionStart();
			// only a single typed character is checked for references
			if (newText.length()>oldText.length() && newText.length()-oldText.length()<=1) { 
				_servicemodul._chk_refs(newText,oldText,_lbl_zumberg);
			};
			_servicemodul._executelistview_1(_lbl_zumberg.getText(),_starter._liste_berge,_listview_zberg,_gma_jn_select);
			if (_lbl_zumberg.getText().length()>0) { 
				if (_lbl_zumberg.getText().length()>0) { 
					_servicemodul._setsize_listview(_listview_zberg);
				}else {
					_listview_zberg.setVisible(__c.False);
				};
			};
			if (_lbl_zumberg.getText().length()>5 && _lbl_zumberg.getText().contains("/") && newText.length()>oldText.length()) { 
				_loc_set();
			};
			_loc_service._setlocstatus();
			if (newText.length()>oldText.length()) { 
				_lbl_zumberg.SetSelection(_poscursorzum,_poscursorzum);};
			return "";
	}
public void  _listview_vberg_click() throws Exception{
ResumableSub_ListView_vBerg_Click rsub = new ResumableSub_ListView_vBerg_Click(this);rsub.resume(ba, null);
}
public void  _listview_zberg_click() throws Exception{
ResumableSub_ListView_zBerg_Click rsub = new ResumableSub_ListView_zBerg_Click(this);rsub.resume(ba, null);
}
public static class ResumableSub_ListView_zBerg_Click extends BA.ResumableSub {
	public ResumableSub_ListView_zBerg_Click(b4j.udxlog_win.b4xmainpage parent) {
		this.parent = parent;
	}
	b4j.udxlog_win.b4xmainpage parent;
	String _selectedvalue = "";

	@Override
	public void resume(BA ba, Object[] result) throws Exception {

		while (true) {
			switch (state) {
				case -1:
					return;

				case 0:
					this.state = 1;
					Common.LogImpl("32228225","ListView_zBerg_Click",0);
					_selectedvalue = BA.ObjectToString(parent._listview_zberg.getSelectedItem());
					if (true) break;

				case 1:
					this.state = 14;
					// "-> weitere ... von GMA?" asks for more entries, "----" is a separator line
					if (_selectedvalue.startsWith("-> weitere ") && _selectedvalue.endsWith(" von GMA?")) { 
						this.state = 3;
					}
					else if (_selectedvalue.startsWith("----")) { 
						this.state = 5;
					}
					else {
						this.state = 7;
					}if (true) break;

				case 3:
					this.state = 14;
					parent._gma_jn_select = true;
					Common.LogImpl("32228229","GMA JN: "+Common.SmartStringFormatter("",(Object)(parent._gma_jn_select))+" in ListView_zBerg_Click",0);
					parent._servicemodul._executelistview_1(parent._lbl_zumberg.getText(),parent._starter._liste_berge,parent._listview_zberg,parent._gma_jn_select);
					parent._servicemodul._setsize_listview(parent._listview_zberg);
					if (true) break;

				case 5:
					this.state = 14;
					if (true) break;

				case 7:
					this.state = 8;
					parent._lbl_zumberg.setText(_selectedvalue);
					Common.Sleep(ba,this,0);
					this.state = 15;
					return;
				case 15:
					this.state = 8;
					parent._listview_zberg.setVisible(parent.__c.False);
					parent._hidemap.Put((Object)("LVzb"),(Object)(0));
					if (true) break;

				case 8:
					this.state = 13;
					if (parent._checkworked_run==parent.__c.False) { 
						this.state = 10;
					}if (true) break;

				case 10:
					this.state = 13;
					parent._checkworked("ListView_zBerg_Click");
					if (true) break;

				case 13:
					this.state = 14;
					if (true) break;

				case 14:
					this.state = -1;
					if (true) return;
				default:
					break;
			}
		}
	}
}
public String  _listview_zberg_focuschanged(boolean focused) throws Exception{
			if (focused) { 
				_timer1.setEnabled(__c.False);
			}else {
				_timer1.setEnabled(__c.True);
			};
			return "";
	}
public String  _listview_zberg_mouseclicked(NodeWrapper.MouseEventWrapper event) throws Exception{
			Common.LogImpl("32162689","ListView_zBerg_ItemClick",0);
			event.Consume();
			_listview_zberg_click();
			return "";
	}
public void  _loc_set() throws Exception{
ResumableSub_Loc_Set rsub = new ResumableSub_Loc_Set(this);rsub.resume(ba, null);
}
}
