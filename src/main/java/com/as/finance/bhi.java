/*
 * Drives a single shared table dialog in one of two modes, held as an action string.
 * GET_MACH_ACCESS lists machines with a tick column and submits the ticked ones; EWAY_GENERATED
 * lists bills held as maps. a(String) or an incoming ei message sets the mode, and every table
 * callback switches on that same action field, so the mode must be set before the table asks for
 * data. An ea message redraws the rows already held, and a() sends the ticked machines to the
 * owner.
 */
package com.as.finance;

import com.as.client.asui.common.bcw;
import com.as.client.asui.common.cbc;
import com.as.client.asui.common.ccq;
import com.as.client.asui.common.cm;
import com.as.client.asui.commonUI.it;
import com.as.common.bm;
import com.as.common.messages.br;
import com.as.common.messages.cj;
import com.as.common.messages.ea;
import com.as.common.messages.ei;
import com.as.common.utils.m;
import com.as.interfaces.UiFiles.dg;
import com.as.interfaces.bp;
import com.as.interfaces.cellRenderer.x;

import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.sql.Date;
import java.util.LinkedHashMap;
import java.util.Vector;

public final class bhi implements dg , bp{
		
	private zz owner;
	private it view;
	private String action;
	private Vector rows;
	private static bhi instance  = null;
	private boolean selectAll;
	
	/**
	 * Builds the dialog from zz.k() on the first call and returns that same object afterwards,
	 * until b() clears the static field.
	 */
	public static bhi c() {
		if(instance == null) {
			instance = new bhi(zz.k());
		}
		
		return instance ;
	}
	
	/**
	 * Clears only the static reference, so the next c() builds a new dialog and view while this
	 * object keeps working for anyone still holding it.
	 */
	public void b() {
		instance = null;
	}
	
	/**
	 * Creates the view through the owner, centres and shows it, and registers this object with
	 * view.a() so the table calls back here; selectAll starts true so the first select-all press
	 * ticks everything.
	 */
	private bhi(zz owner){
		super() ;
		new  cbc();
		this.owner = owner;
		cm.v().i();
		view = this.owner.l().a(this);
		view.setLocation(ccq.centre(view.getSize()));
		view.setVisible(true);
		selectAll = true;
		view.a().a(this) ;
	}
	
	/**
	 * Does nothing unless action is set, and does nothing for any action other than
	 * GET_MACH_ACCESS.
	 */
	public void a() {
		
		if(action == null || action.trim().isEmpty())
			return;
		
		switch (action) {
		case "GET_MACH_ACCESS":
			// selected machines are sent as a ';'-separated list
			String machs="";
			br msg;
			
			// Every ticked machine adds its c() and a trailing ';', so ticking M1 and M3 gives
			// "M1;M3;", and ticking none sends an empty string.
			for(cj mc:(Vector<cj>)rows) {
				if(mc.h())
					machs = machs+mc.c()+";";
			}
			msg = cm.v().p();
			msg.A(machs);
			msg.setModifyRequest(true);
			owner.a(msg);
			break; 
		}
	}
	
	public void a(String val) {
		if(val == null || val.trim().isEmpty())
			return;
		
		// Any non-blank value is stored as the mode, even one that neither case handles; such a
		// value changes no controls.
		action = val;
		switch (val) {
		case "GET_MACH_ACCESS":
			// Both modes hide the same seven controls and relabel the i() button, and only
			// EWAY_GENERATED also changes the title.
			view.c().setVisible(false);
			view.e().setVisible(false);
			view.b().setVisible(false);
			view.h().setVisible(false);
			view.f().setVisible(false);
			view.g().setVisible(false);
			view.d().setVisible(false);
			view.i().setText("Submit");
			view.a(val);
			break;
			
		case "EWAY_GENERATED":
			view.setTitle("E-Way Generated Bills");
			view.c().setVisible(false);
			view.e().setVisible(false);
			view.b().setVisible(false);
			view.h().setVisible(false);
			view.f().setVisible(false);
			view.g().setVisible(false);
			view.d().setVisible(false);
			view.i().setText("Cancel");
			view.a(val);
			break;
		}
	}

	@Override
	public boolean showTotalForColumn(int columnIndex) {
		if(columnIndex==0)
			return true;
		else
			return false ;
	}
	
	@Override
	public String[] getColumnNames() {
		String colNames[]={""};
		
		switch (action) {
		case "GET_MACH_ACCESS":
			colNames=new String[] {"S.No", "Machine", "Count", "Select",};
			break;
						
		case "EWAY_GENERATED":
			colNames=new String[] {"S.No", "E Date", "GST No." , "EWAY No" , "Bill No." , "Status","Doc Date",
								   "Del. Place","Del. PinCode","StateCode","Valid Upto","Extended Times", "Reject Status"};
			break;
		}
		return colNames ;
	}
	
	/**
	 * Replaces the rows without redrawing. They must suit the current mode, cj objects for
	 * GET_MACH_ACCESS and maps for EWAY_GENERATED, or the casts in getValueAt fail.
	 */
	public void a(Vector rows) {
		this.rows = rows;
	}

	@Override
	public void a(bm msg) {
		// An ei message replaces both rows and mode from its content, an ea message redraws and
		// reshows the rows already held, and other messages are ignored.
		if(msg instanceof ei) {
			rows = new Vector();
			action = ((ei)msg).f();
			rows.addAll(((ei)msg).g());
			
			view.a().a(rows);
			view.a().setEnabled(true);
			view.setLocation(ccq.centre(view.getSize()));
			view.setVisible(true);
			
		}else if(msg instanceof ea) {
			view.a().a(rows);
			view.a().setEnabled(true);
			view.setLocation(ccq.centre(view.getSize()));
			view.setVisible(true);
		}
	}

	@Override
	public boolean isCellEditable(int row, int col) {
		switch (action) {
			case "GET_MACH_ACCESS":
				// Only the Select column is editable; other columns fall through to default and
				// return false.
				if(col == 3)
					return true;
				
			default:
				return false;
		}
	}

	@Override
	public int getVisibleColumnCount() {
		switch (action) {
			case "GET_MACH_ACCESS":
				return 4;
				
			case "EWAY_GENERATED":
				return 13;
		}
		
		return 4;
	}

	@Override
	public Class getcolumnClass(int columnIndex) {
		Class colClasses[]=new Class[] {};
		
		switch (action) {
		case "GET_MACH_ACCESS":
			colClasses = new Class[] {x.class, String.class , Integer.class , Boolean.class};
			break;
			
		case "EWAY_GENERATED":
			colClasses= new Class[] {x.class , Date.class , String.class ,String.class 
					,String.class,String.class,BigDecimal.class,String.class,String.class,String.class
					,String.class,String.class,String.class};
			break;
		}
		
		return colClasses[columnIndex];
	}

	@Override
	public Object getValueAt(int row, int col) {
		// Rows out of range show as an empty string, while an unmatched column or mode gives null.
		if(row<0 || row>=rows.size())
			return "";
		
		switch (action) {
		
		case "GET_MACH_ACCESS":
			cj mach = (cj)rows.elementAt(row);
			
			switch(col){
				case 0:
					return row+1;
				case 1:
					return mach.c();
				case 2:
					return mach.j();
				case 3:
					return mach.h();
			}
			break;
			
		case "EWAY_GENERATED":
			// In this mode each row is a map, and each column reads one key through m.text.
			LinkedHashMap bill = (LinkedHashMap)rows.elementAt(row);
			
			switch (col) {
			case 0:
				return row+1;
				
			case 1:
				return m.text(bill.get("ewbDate"));
			
			case 2: 
				return m.text(bill.get("genGstin"));
				
			case 3:
				return m.text(bill.get("ewbNo"));
				
			case 4:
				return m.text(bill.get("docNo"));
				
			case 5:
				return m.text(bill.get("status"));
			
			case 6:
				return m.text(bill.get("docDate"));
				
			case 7:
				return m.text(bill.get("delPlace"));
				
			case 8:
				return m.text(bill.get("delPinCode"));
				
			case 9:
				return m.text(bill.get("delStateCode"));
				
			case 10:
				return m.text(bill.get("validUpto"));
				
			case 11:
				return m.text(bill.get("extendedTimes"));
				
			case 12:
				return m.text(bill.get("rejectStatus"));
			}
			
			break;
		}
		
		return null;
	}

	@Override
	public void tableMouseClickedAction(MouseEvent e) {}

	@Override
	public void setTableAttributes() {
		view.a().a(0,45,45);
	}

	@Override
	public void refreshTable() {
		bcw.x();
	}

	@Override
	public String getReportTitle() {
		return "";
	}

	@Override
	public void setValueAt(Object val, int row, int col) {
		cj mach = (cj)rows.get(row);
		// Toggles the selection of that machine and ignores val and col. The cast to cj suits
		// GET_MACH_ACCESS, the only mode where isCellEditable allows an edit.
		mach.b(!mach.h());
	}

	@Override
	public String getParentName() {
		return getClass().getName();
	}

	@Override
	public void getAddBtnAction() {
		// Sets every row to selectAll and then flips the flag, so presses alternate between
		// ticking all and clearing all, whatever the current ticks are.
		for(cj mach : (Vector<cj>)rows) {
			mach.b(selectAll);
		}
		
		selectAll =! selectAll;
		view.a().v();
	}
}
