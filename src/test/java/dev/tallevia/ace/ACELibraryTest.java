/*
 * Each run gives the stub server's main a version and then tokens (join, quit, kick or an armor
 * number), captures standard output and compares the printed old -> new lines.
 */
package dev.tallevia.ace;

import static org.junit.Assert.assertEquals;

import java.io.*;

import org.bukkit.Server;
import org.junit.Test;

public class ACELibraryTest {
	private String run(String args) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		Server.main(args.split(" "));
		return printed.toString();
	}
	
	@Test
	public void firesArmorChanges() throws Exception {
		// The repeated 5 prints no line.
		assertEquals("0.0 -> 2.0\n2.0 -> 5.0\n5.0 -> 1.0\n", run("1.12.2 join 2 5 5 1"));
		assertEquals("0.0 -> 2.0\n", run("1.11.2 join 2 kick 3"));
		assertEquals("3.0 -> 4.0\n", run("1.12.2 join quit 3 4"));
		assertEquals("0.0 -> 3.0\n", run("1.13.2 join 3"));
		assertEquals("", run("1.14.4 join 3"));
	}
}
