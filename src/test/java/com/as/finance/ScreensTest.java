/*
 * Runs the Swing screens end to end: start() launches the server from stubs/StandInServer.java,
 * waits for its port and opens zz. Each test then clicks menu items and buttons by their text and
 * polls components until rows or labels settle. close() disposes every window but the main one
 * after each test, so the next test starts from the menu.
 */
package com.as.finance;

import static org.junit.Assert.*;

import com.as.client.asui.common.*;
import com.as.client.asui.commonUI.*;
import com.as.common.admin.a;
import com.as.common.messages.cj;

import java.awt.*;
import java.net.Socket;
import java.util.*;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.*;

import org.junit.*;

/** Each job through the main window's menu, against the stand-in server. */
public class ScreensTest {

	@BeforeClass
	public static void start() throws Exception {
		// Runs stubs/StandInServer.java as a source file in a second JVM with target/classes on
		// its classpath, so the main classes must be built first.
		Process standIn = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", "target/classes", "stubs/StandInServer.java").inheritIO().start();
		Runtime.getRuntime().addShutdownHook(new Thread(standIn::destroy));
		// Retries until a socket to the configured host and port connects, that is, until the
		// server listens.
		await(() -> new Socket(h.a().get("host"), Integer.parseInt(h.a().get("port"))));
		// main only queues the window on the Swing thread, so the test waits until k() returns it.
		zz.main(null);
		await(zz::k);
	}

	@After
	public void close() throws Exception {
		// Disposing fires windowClosed, which removes each screen from cm; the main window is
		// kept.
		SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).filter(w -> w != zz.k()).forEach(Window::dispose));
	}

	/** The probe's first answer other than null or false, asked on the Swing thread. */
	static <T> T await(Callable<T> probe) throws Exception {
		Object got[] = {null};
		// Up to 300 polls 100 ms apart, about 30 seconds in all; a probe that throws counts as no
		// answer yet.
		for (int i = 0; i < 300 && (got[0] == null || got[0].equals(false)); i++) {
			Thread.sleep(100);
			SwingUtilities.invokeAndWait(() -> {
				try {
					got[0] = probe.call();
				} catch (Exception e) {
				}
			});
		}
		// An answer that is still false at the end fails with "timed out".
		assertNotEquals("timed out", false, got[0]);
		return (T) got[0];
	}

	static void click(Component root, String text) throws Exception {
		// click returns once the button exists; doClick is only queued, so its action may not have
		// run yet.
		AbstractButton button = await(() -> all(root, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().orElse(null));
		SwingUtilities.invokeLater(button::doClick);
	}

	static <T> List<T> all(Component root, Class<T> type) {
		List<T> found = new ArrayList<>();
		if (type.isInstance(root))
			found.add((T) root);
		// A JMenu keeps its items in a popup rather than as children, so they are reached through
		// getMenuComponents.
		for (Component kid : root instanceof JMenu ? ((JMenu) root).getMenuComponents() : ((Container) root).getComponents())
			found.addAll(all(kid, type));
		return found;
	}

	/** The first component of that type in a window that shows. */
	static <T> T find(Class<T> type) throws Exception {
		return await(() -> Arrays.stream(Window.getWindows()).filter(Window::isShowing).flatMap(w -> all(w, type).stream()).findFirst().orElse(null));
	}

	static String text(Component root) {
		// Texts are joined with no separator, so the expected strings in the tests run together.
		return all(root, JLabel.class).stream().map(JLabel::getText).reduce("", String::concat);
	}

	static JLabel cell(JTable table, int row, int col) {
		// prepareRenderer sets up the cell's component as painting does, so its text and
		// background are what is shown.
		return (JLabel) table.prepareRenderer(table.getCellRenderer(row, col), row, col);
	}

	static tp report() throws Exception {
		click(zz.k().getJMenuBar(), "Returns Status Report");
		tp table = find(az.class).e();
		await(() -> table.q().size() >= 4);
		return table;
	}

	static a row(tp table, String type, String period) {
		for (a row : (Vector<a>) table.q())
			if (type.equals(row.A()) && period.equals(row.q()))
				return row;
		return null;
	}

	static void menu(tp table, a row, String item) throws Exception {
		// For a null row indexOf gives -1, and setSelectionInterval(-1, -1) does nothing, so a
		// table with no selection keeps none.
		int index = table.q().indexOf(row);
		SwingUtilities.invokeAndWait(() -> table.i().getSelectionModel().setSelectionInterval(index, index));
		click(table.i().getComponentPopupMenu(), item);
	}

	@Test
	public void reportShowsEntriesWithCalendarNewestDueFirst() throws Exception {
		tp table = report();
		Vector<a> rows = table.q();
		assertEquals("GST", row(table, "GSTR3B", "022024").F());
		assertEquals("Returns Status Report: MonthlyReturn Filed LateRetun filed On TimeTotal S.No: " + rows.size(), text(table));
		for (int r = 1; r < rows.size(); r++) {
			Date due = rows.get(r).k();
			// Due dates never rise down the table; a dated row under an undated one would throw
			// here, so undated rows must come last.
			assertTrue(due == null || !rows.get(r - 1).k().before(due));
			assertEquals(r + 1, table.i().getValueAt(r, 0));
		}
	}

	@Test
	public void sortPutsRowsWithNoDueDateLast() {
		a undated = new a(), dated = new a();
		dated.a(new Date());
		List<a> rows = new ArrayList<>(List.of(undated, dated));
		rows.sort(new bhq(null));
		// An undated row sorts after a dated one, and two undated rows compare equal.
		assertSame(undated, rows.get(1));
		assertEquals(0, new bhq(null).compare(undated, new a()));
	}

	@Test
	public void getStatusMergesTheRowsFinancialYearAndKeepsNewReturns() throws Exception {
		tp table = report();
		menu(table, null, "Get Status");
		assertEquals("Select row first.", find(JOptionPane.class).getMessage());
		// April begins 2024-25; February is in 2023-24.
		menu(table, row(table, "GSTR1", "042024"), "Get Status");
		await(() -> "AA0704245".equals(row(table, "GSTR1", "042024").n()));
		menu(table, row(table, "GSTR1", "022024"), "Get Status");
		await(() -> "AA0702241".equals(row(table, "GSTR1", "022024").n()));
		// After both merges the January row is still the last one.
		assertSame(row(table, "GSTR1", "012024"), table.q().lastElement());
		close();
		assertEquals("AA0701244", row(report(), "GSTR1", "012024").n());
	}

	@Test
	public void updateReturnSendsTheEditedRow() throws Exception {
		tp table = report();
		menu(table, row(table, "GSTR3B", "022024"), "Update Return");
		cht dialog = find(cht.class);
		assertTrue(text(dialog).contains("GSTR3B 022024"));
		// The first text field is the ARN, since the fields are added in that order.
		all(dialog, JTextField.class).get(0).setText("AB999");
		click(dialog, "Save");
		await(() -> !dialog.isShowing());
		close();
		tp again = report();
		await(() -> "AB999".equals(row(again, "GSTR3B", "022024").n()));
	}

	@Test
	public void returnPeriodIsColouredLateOrOnTimeWhereverItIsMoved() throws Exception {
		tp table = report();
		menu(table, row(table, "GSTR1", "022024"), "Get Status");
		await(() -> "AA0702241".equals(row(table, "GSTR1", "022024").n()));
		JTable grid = table.i();
		int late = table.q().indexOf(row(table, "GSTR3B", "022024")), onTime = table.q().indexOf(row(table, "GSTR1", "022024"));
		SwingUtilities.invokeAndWait(() -> {
			assertEquals(com.as.interfaces.utilities.a.late(), cell(grid, late, 3).getBackground());
			assertEquals(com.as.interfaces.utilities.a.onTime(), cell(grid, onTime, 3).getBackground());
			// With column 3 moved to view position 0, the same cell keeps its colour, so the
			// colour follows the model column.
			grid.moveColumn(3, 0);
			assertEquals(com.as.interfaces.utilities.a.late(), cell(grid, late, 0).getBackground());
		});
	}

	@Test
	public void refreshAsksAgain() throws Exception {
		tp table = report();
		// Rows are compared by identity: refreshed rows arrive as new deserialized objects.
		Object first = table.q().get(0);
		click(table, "Refresh");
		await(() -> table.q().get(0) != first);
	}

	@Test
	public void quarterlyShiftsDueDatesAndGstr3bByItsExtraDays() throws Exception {
		// The system property overrides settings.properties through h.get; it is cleared once the
		// report is loaded, so later tests read the file's value.
		System.setProperty("filing.frequency", "2");
		tp table = report();
		System.clearProperty("filing.frequency");
		assertTrue(text(table).startsWith("Returns Status Report: Quaterly"));
		assertEquals("13-03-2024", lt.format(row(table, "GSTR1", "022024").k()));
		// The GSTR3B due date comes 11 days after the GSTR1 date.
		assertEquals("24-03-2024", lt.format(row(table, "GSTR3B", "022024").k()));
	}

	static it dialog(String item) throws Exception {
		click(zz.k().getJMenuBar(), item);
		it dialog = find(it.class);
		await(() -> dialog.a().q().size() > 1);
		return dialog;
	}

	static boolean[] flags(it dialog) {
		// Reads the selected flag of the first three machines, so at least three rows must be
		// shown.
		boolean flags[] = new boolean[3];
		for (int i = 0; i < 3; i++)
			flags[i] = ((cj) dialog.a().q().get(i)).h();
		return flags;
	}

	static void selectAll(it dialog, boolean all) throws Exception {
		click(dialog, "Select All");
		// Each click is expected to set all flags or clear them all, in turn.
		await(() -> Arrays.equals(new boolean[] {all, all, all}, flags(dialog)));
	}

	it submitAndReopen(it dialog) throws Exception {
		// Closes and reopens the dialog, so the new one shows what the server returns after
		// Submit.
		click(dialog, "Submit");
		close();
		return dialog("Machine Access");
	}

	@Test
	public void machineAccessSelectsSubmitsAndShowsTheStoredSelection() throws Exception {
		it dialog = dialog("Machine Access");
		assertEquals("Select", dialog.a().i().getColumnName(3));
		selectAll(dialog, true);
		selectAll(dialog, false);
		SwingUtilities.invokeAndWait(() -> dialog.a().i().setValueAt(true, 1, 3));
		Object shown = dialog.a().q();
		it again = submitAndReopen(dialog);
		assertArrayEquals(new boolean[] {false, true, false}, flags(again));
		// The closed dialog still holds its own vector, so reopening built a new dialog rather
		// than refilling the old one.
		assertSame(shown, dialog.a().q());
	}

	@Test
	public void submitSendsEverySelectedMachineOrNone() throws Exception {
		it dialog = dialog("Machine Access");
		selectAll(dialog, true);
		it again = submitAndReopen(dialog);
		assertArrayEquals(new boolean[] {true, true, true}, flags(again));
		selectAll(again, true);
		selectAll(again, false);
		assertArrayEquals(new boolean[3], flags(submitAndReopen(again)));
	}

	@Test
	public void ewayBillsShowTheirTextDatesRefreshAndCancel() throws Exception {
		it dialog = dialog("E-Way Generated Bills");
		JTable table = dialog.a().i();
		// The title and the column count are joined into one string, showing 13 columns.
		assertEquals("E-Way Generated Bills13", dialog.getTitle() + table.getColumnCount());
		assertEquals("02-04-2024", cell(table, 0, 1).getText());
		Object first = dialog.a().q().get(0);
		click(dialog, "Refresh");
		await(() -> dialog.a().q().get(0) != first);
		click(dialog, "Cancel");
		await(() -> !dialog.isShowing());
	}
}
