/*
 * Builds a returns status table. Each ev report message is merged with the calendar from d.ax()
 * into a list of a entries, which is then filled from the report's tax records and extended with
 * taxes not yet listed; the new rows are also sent out as a request. The list is sorted by k()
 * descending and handed to the view. A menu on the table offers Get Status, which derives a year
 * range from the row's period, and Update Return, which opens an edit dialog. getCellColor colours
 * the period column by whether the return was late.
 */
package com.as.finance;

import com.as.client.asui.common.amu;
import com.as.client.asui.common.az;
import com.as.client.asui.common.bcw;
import com.as.client.asui.common.ccq;
import com.as.client.asui.common.cht;
import com.as.client.asui.common.cm;
import com.as.client.asui.common.d;
import com.as.client.asui.common.h;
import com.as.client.asui.common.l;
import com.as.client.asui.common.lt;
import com.as.client.asui.common.mj;
import com.as.common.admin.a;
import com.as.common.bm;
import com.as.common.messages.bf;
import com.as.common.messages.eq;
import com.as.common.messages.ev;
import com.as.common.messages.ex;
import com.as.common.utils.f;
import com.as.common.utils.m;
import com.as.interfaces.UiFiles.aw;
import com.as.interfaces.cellRenderer.aa;
import com.as.interfaces.cellRenderer.q;
import com.as.interfaces.cellRenderer.x;
import com.as.interfaces.ej;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JMenuItem;

public final class bho implements aw,ej{
	
	private zz owner;
	private az view;
	private lt helper;
	private String reportTitle ;
	/**
	 * A value of 2 means quarterly filing, which shifts k() dates and changes the title; any other
	 * value is treated as monthly.
	 */
	private int filingFrequency = 1;
	private Vector<a> entries;
	
	/**
	 * Holds the last ev report so refreshTable can rebuild from it; it stays null until the first
	 * ev arrives.
	 */
	private ev lastReport = null;
	private final  ActionListener menuListener = (e) -> {
		String period;
		a admin;
		int month, year;

		if (!(e.getSource() instanceof JMenuItem) && e.getActionCommand() == null) {
			return;
		}

		switch (e.getActionCommand().trim()) {
		case "Get Status":
			// Both actions use the first element of view.e().p() as the chosen row and stop with a
			// message when it is null.
			admin = (a) view.e().p().elementAt(0);
			if (admin == null) {
				l.show(null, "Select row first.");
				break;
			}

			month = Integer.parseInt(admin.q().substring(0,2));
			year = Integer.parseInt(admin.q().substring(2));

			// periods in the first three months belong to the range starting the previous year
			if (month <= 3) {
				// q() is read as two month digits followed by the year: "022024" gives month 2 and
				// period "2023-24", and "052023" also gives "2023-24".
				period = (year - 1) + "-" + (year % 100);
			} else {
				period =  year + "-" + ((year + 1) % 100);
			}

			bcw.a(period);
			break;
			
		case "Update Return":
			admin = (a) view.e().p().elementAt(0);
			if (admin == null) {
				l.show(null, "Select row first.");
				break;
			}

			cht dialog;

			dialog = cht.a();
			dialog.setTitle("www.ledgerbook.example");
			dialog.setVisible(true);
			dialog.a(admin);
			dialog.a("MODIFY_RETURN_STATUS");
			break ;
		}
	};
	
	public bho(zz owner,az view) {
		super() ;
		this.owner = owner;
		this.view = view;
		helper = cm.v().i();
		entries = new Vector<>();
		// filingFrequency is read only here, so the title and the quarterly date shifts use the
		// value from construction time.
		filingFrequency = h.a().V().getFilingFrequency();
		reportTitle = "Returns Status Report: " + (filingFrequency == 2 ? "Quaterly" : "Monthly");
		this.view.e().a(this) ;
		amu.a().a(733, view.e().u(), menuListener);
	}
	
	@Override
	public void a(int row) {}

	public void a(Boolean flag) {}

	@Override
	public void ir_() {}

	@Override
	public ComboBoxModel m_() {
		return null;
	}

	@Override
	public void a(bm msg) {
		if (msg instanceof ev) {
			lastReport = (ev) msg;
			Vector<a> admins; 
			Vector<eq> taxes;
			ArrayList<ex> calendar;
			
			admins = lastReport.o();
			taxes = lastReport.s();
			calendar = d.ax();
			
			//update entries
			admins.forEach((entry) -> {
				// Each report row takes its from/to dates and type from the first calendar item
				// whose c() and e() equal its C() and d(); a row with no match keeps its values
				// and gets no date shift.
				calendar.stream().filter(item -> {
					if (item.c() == entry.C() && item.e() == entry.d()) {
						return true;
					}
					return false;
				}).findFirst().ifPresent(item -> {
					entry.f(item.f());
					entry.e(item.d());
					
					// In quarterly mode k() is shifted by 2 first. For GSTR3B it is then shifted
					// again by mj.c().gstr3bExtraDays(), starting from the already shifted value.
					if (filingFrequency == 2) {
						//update date
						entry.a(f.toSqlDate(f.add(entry.k(), 2, "D")));
						if (item.d().equals("GSTR3B"))  //update due date for GSTR3B
						entry.a(f.toSqlDate(f.add(entry.k(), mj.c().gstr3bExtraDays(), "D")));
					}
				});
			});
			
			//entries ready to display
			entries.clear();
			// entries is rebuilt from the report's rows on each ev, so rows added by an earlier
			// report drop out unless the new report carries them.
			entries.addAll(admins);
			
			//update entries details
			taxes.forEach((val) -> {
				String type = m.text(val.g());
				String subtype = m.text(val.k());
				
				// Every entry whose A() and q() equal the tax's type and subtype gets the filing
				// details, and a(1) is called on that tax; one tax can fill several entries.
				entries.stream().filter((r1) -> {
					if (type.equals(r1.A()) && subtype.equals(r1.q())) {
						return true;
					}
					return false;
				}).forEach((r1) -> {
					r1.a(val.a());
					r1.b(val.h());
					r1.b(lt.parse(val.q()));
					r1.d(val.d());
					r1.setOldName(val.i());
					val.a(1);
				});
			});
			
			//add new entries found
			Vector<a> foundEntries = new Vector<a>();
			taxes.forEach((tax) -> {
				// Only taxes whose p() is 0 become new rows. Calendar fields come from the first
				// item whose d() matches the type, ignoring case, and stay unset if none matches.
				if (tax.p() == 0) {
					a admin = new a();
					String type = m.text(tax.g());
					String subtype = m.text(tax.k());
					
					calendar.stream().filter((ex1) -> {
						if (ex1.d().equalsIgnoreCase(type))
							return true;
						return false;			
					}).findFirst().ifPresent((ex1) -> {
						admin.f(ex1.f());
						admin.i((int)ex1.c());	
						admin.a((int)ex1.e());
					});
					
					admin.e(type);
					admin.c(subtype);
					admin.a(tax.a());
					admin.b(tax.h());
					admin.b(lt.parse(tax.q()));
					admin.d(tax.d());
					admin.setOldName(tax.i());
					foundEntries.add(admin);
				}
			});
			
			// New rows are shown at once and also sent as an ADD_PENDING_TAX_CALENDAR request in
			// module FIN; nothing is sent when there are none.
			if (!foundEntries.isEmpty()) {
				entries.addAll(foundEntries);
				
				//now insert the entries 
				ev eve = new ev();
				eve.a(foundEntries);
				eve.a("ADD_PENDING_TAX_CALENDAR");
				eve.setModuleName("FIN");
				cm.v().send(eve);
			}
		}
		
		// Sorting and redisplay run for every message, not only ev, so any other message redraws
		// the current entries ordered by k() descending, with a null k() last.
		Collections.sort(entries, new bhq(this));
			
		view.e().a(entries);
	}

	@Override
	public boolean showTotalForColumn(int col) {
		if (col == 0) 
			return true;
		else 
			return false ;
	}

	@Override
	public String[] getColumnNames() {
		String colNames[]={
				"S.No", "Tax Type", "Return Type", "Return Prd", "Last Date", 
				"Return From", "Return To", "ARN", "Fill Date", "Fill Mode", "Status"
		};
		
		return colNames ;
	}
	
	@Override
	public boolean isCellEditable(int row, int col) {
		return false;
	}

	@Override
	public int getVisibleColumnCount() {
		return 11;
	}

	@Override
	public Class getcolumnClass(int columnIndex) {
		Class colClasses[]=new Class[] {x.class, String.class, String.class ,String.class,
				Date.class,String.class,String.class,String.class,Date.class,String.class,String.class};
		
		return colClasses[columnIndex];
	}

	@Override
	public Object getValueAt(int row, int col) {
		// Reads entries directly, so row must be within its bounds; columns 5 and 6 format the
		// period dates through lt.format, and an unknown column gives an empty string.
		a admin = entries.elementAt(row);
		
		switch (col) {
		case 0:
			return row+1;
			
		case 1:
			return admin.F() ;
			
		case 2:			
			return admin.A() ;
			
		case 3:
			return admin.q() ;
			
		case 4:			
			return  admin.k();
			
		case 5:			
			return lt.format(admin.f());
			
		case 6:
			return lt.format(admin.e());
			
		case 7:
			return admin.n() ;
			
		case 8:			
			return  admin.l();
			
		case 9:			
			return  admin.s();
			
		case 10:
			return admin.getOldName() ;
		}
		
		return "";
	}

	@Override
	public void tableMouseClickedAction(MouseEvent e) {}

	@Override
	public void setTableAttributes() {
		view.e().a(0, 45, 45);
		// Column 3 gets a renderer built with this object, while columns 4 and 8, typed as Date in
		// getcolumnClass, get q renderers.
		view.e().a(3, new aa(this));
		view.e().a(4, new q());
		view.e().a(8, new q());
	}

	@Override
	public void refreshTable() {
		owner.a(lastReport);
	}

	@Override
	public String getReportTitle() {
		return reportTitle;
	}

	@Override
	public void setValueAt(Object val, int row, int col) {}

	@Override
	public String getParentName() {
		return getClass().getName();
	}

	@Override
	public void getAddBtnAction() {}
	
	/**
	 * get tool tip message
	 * to display in hint panel
	 */
	public Vector<bf> getToolTipForColor() {
		
		Vector<bf> colorCode ;
		
		colorCode = new  Vector<bf>() ;
		// Colour late() is labelled as filed late and colour onTime() as on time, matching the choice
		// in getCellColor.
		colorCode.add(new  bf(3,  ccq.swatch(com.as.interfaces.utilities.a.late()), "Return Filed Late" )) ;
		colorCode.add(new  bf(3, ccq.swatch(com.as.interfaces.utilities.a.onTime()), "Retun filed On Time")) ;
		
		return colorCode ;
	}
	
	/**
	 * get cell color
	 * @return cell color
	 */
	public Color getCellColor(int row,int col) {
		
		Color color = Color.white;
		// Converting the view column to the model column keeps the colouring on the period data if
		// columns are moved in the view. Rows are read from view.e().q(), and every column other
		// than model column 3 stays white.
		int modelCol=view.e().i().convertColumnIndexToModel(col);
		a rep = (a)view.e().q().elementAt(row);
		
		switch(modelCol) {
		case 3:
			// A negative comparison of k() against l() selects colour late(). Any other result
			// selects colour onTime().
			color = (f.c().compareDays(rep.k(), rep.l())< 0 ? com.as.interfaces.utilities.a.late() : com.as.interfaces.utilities.a.onTime());
			break;
		}
		
		return color;
		
	}
	
}
