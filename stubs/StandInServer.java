/*
 * STAND-IN, not the real server: it replaces the finance server and the GST and e-way portals, on
 * loopback at the settings' port, from stubs/seed.txt, and keeps in memory what it is sent.
 */
import com.as.client.asui.common.*;
import com.as.common.admin.a;
import com.as.common.bm;
import com.as.common.messages.*;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;

public class StandInServer {

	static final Vector<a> entries = new Vector<>();
	static final Map<String, Vector<eq>> returns = new HashMap<>();
	static final Vector<cj> machines = new Vector<>();
	static final Vector<Map<String, String>> bills = new Vector<>();

	public static void main(String[] args) throws Exception {
		String keys[] = null;
		for (String line : Files.readAllLines(Path.of("stubs/seed.txt"))) {
			String v[] = line.split(";");
			if (v[0].equals("entry")) {
				a entry = new a();
				entry.i(Integer.parseInt(v[1]));
				entry.a(Integer.parseInt(v[2]));
				entry.c(v[3]);
				entry.a(lt.parse(v[4]));
				entry.setReturnFrom(lt.parse(v[5]));
				entry.setReturnTo(lt.parse(v[6]));
				entries.add(entry);
			} else if (v[0].equals("return")) {
				returns.computeIfAbsent(v[1], year -> new Vector<>()).add(new eq(Arrays.copyOfRange(v, 2, 9)));
			} else if (v[0].equals("machine")) {
				machines.add(new cj(v[1], Integer.parseInt(v[2]), v[3].equals("true")));
			} else if (v[0].equals("# bill")) {
				keys = v;
			} else if (v[0].equals("bill")) {
				Map<String, String> bill = new LinkedHashMap<>();
				for (int i = 1; i < v.length; i++)
					bill.put(keys[i], v[i]);
				bills.add(bill);
			}
		}
		ServerSocket server = new ServerSocket(Integer.parseInt(h.a().get("port")), 50, InetAddress.getLoopbackAddress());
		for (;;) {
			Socket client = server.accept();
			new Thread(() -> {
				try (client) {
					ObjectOutputStream out = new ObjectOutputStream(client.getOutputStream());
					out.flush();
					ObjectInputStream in = new ObjectInputStream(client.getInputStream());
					for (;;)
						answer((bm) in.readObject(), out);
				} catch (Exception e) {
					// the client has gone
				}
			}).start();
		}
	}

	static synchronized void answer(bm msg, ObjectOutputStream out) throws IOException {
		bm reply = null;
		if (msg instanceof br && !msg.isModifyRequest()) {
			reply = new ei("GET_MACH_ACCESS", machines);
		} else if (msg instanceof br) {
			List<String> selected = Arrays.asList(((br) msg).getMachines().split(";"));
			machines.forEach(machine -> machine.b(selected.contains(machine.c())));
			reply = new ea();
		} else if (msg instanceof ei) {
			reply = new ei(((ei) msg).f(), bills);
		} else if (msg instanceof ev) {
			ev request = (ev) msg;
			if ("ADD_PENDING_TAX_CALENDAR".equals(request.getAction())) {
				entries.addAll(request.o());
				return;
			}
			if ("MODIFY_RETURN_STATUS".equals(request.getAction()))
				for (a row : request.o())
					entries.replaceAll(entry -> entry.C() == row.C() && entry.d() == row.d() && entry.q().equals(row.q()) ? row : entry);
			request.a("GET_RETURN_STATUS");
			request.a(entries);
			request.setReturns(returns.getOrDefault(request.getYear(), new Vector<>()));
			reply = request;
		}
		if (reply != null) {
			out.writeObject(reply);
			out.reset();
			out.flush();
		}
	}
}
