/*
 * The first v() opens the socket to h's host and port and starts a reader thread; addScreen keeps
 * a screen until its window closes, and send writes one bm at a time under the lock.
 */
package com.as.client.asui.common;

import com.as.common.bm;
import com.as.common.messages.br;
import com.as.interfaces.bp;

import java.awt.Window;
import java.awt.event.*;
import java.io.*;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.SwingUtilities;

/** The one connection to the server; each reply reaches every open screen on the Swing thread. */
public class cm {

	private static cm instance;
	private final List<bp> screens = new CopyOnWriteArrayList<>();
	private final ObjectOutputStream out;

	public static synchronized cm v() {
		if (instance == null)
			instance = new cm();
		return instance;
	}

	private cm() {
		try {
			Socket socket = new Socket(h.a().get("host"), Integer.parseInt(h.a().get("port")));
			out = new ObjectOutputStream(socket.getOutputStream());
			// Flushing the stream header before building the input stream lets the peer's
			// ObjectInputStream constructor return; otherwise both ends could wait on each other.
			out.flush();
			ObjectInputStream in = new ObjectInputStream(socket.getInputStream());
			new Thread(() -> {
				try {
					for (;;) {
						bm msg = (bm) in.readObject();
						SwingUtilities.invokeLater(() -> screens.forEach(screen -> screen.a(msg)));
					}
				} catch (Exception e) {
					// A failed read, or an object that is not a bm, ends this thread, and no later
					// reply is delivered.
					e.printStackTrace();
				}
			}).start();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void addScreen(bp screen, Window window) {
		screens.add(screen);
		window.addWindowListener(new WindowAdapter() {
			public void windowClosed(WindowEvent e) {
				screens.remove(screen);
			}
		});
	}

	public synchronized void send(bm msg) {
		try {
			out.writeObject(msg);
			// reset drops the stream's memory of written objects, so an object that is changed and
			// sent again goes out with its new state rather than as a back-reference.
			out.reset();
			out.flush();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public lt i() { return new lt(); }

	public br p() { return new br(); }
}
