/*
 * Captures stdout while the stub server runs the update command: Steve is refused, Alex (op)
 * enables the features, Bob disables them, and the silent console call re-enables them, with each
 * change first sending every player a packet.
 */
package de.daldenia.update_1_20;

import static org.junit.Assert.assertEquals;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class Update_1_20Test {
	@Test
	public void refusesThenToggles() throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Bukkit.main(new String[]{"Steve", "Alex:op", "Bob:feature.update"});
		System.setOut(stdout);
		String on = packets("vanilla, bundle, update_1_20"), now = " <- Update | Trails & Tails Features (1.20) are now ";
		assertEquals("Steve <- Update | You do not have permission to execute this command!\n" + on + "Alex" + now
				+ "enabled\n" + packets("vanilla") + "Bob" + now + "disabled\n" + on, out.toString());
	}

	/**
	 * Builds one packet line per player, in join order, each listing the given keys.
	 */
	static String packets(String keys) {
		return "Steve Alex Bob ".replaceAll("(\\w+) ", "$1 <- ClientboundUpdateEnabledFeaturesPacket[a=[" + keys + "]]\n");
	}
}
