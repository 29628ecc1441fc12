/*
 * Drives the plugin through the Server stub with scripted input lines and compares all text
 * printed to standard output, covering join and quit, death and unknown-command messages.
 */
package tortevik.com;

import static org.junit.Assert.assertEquals;

import java.io.*;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
	/**
	 * Each line is a server command: "join <name> <prefix> <permissions...>", "quit <name>",
	 * "death <victim> [killer]" or "<name> /<command>"; output is captured as UTF-8 so the §
	 * colour codes compare exactly.
	 */
	private static String run(String... lines) throws Exception {
		// Removes any config saved at this path by an earlier run, so each test starts without it.
		new File("plugins/Messages/config.yml").delete();
		Server server = new Server();
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		for (String line : lines) {
			server.run(line);
		}
		System.setOut(console);
		return out.toString("UTF-8");
	}

	@Test
	public void joinAndQuit() throws Exception {
		// Steve joins with no permissions and Alex with messages.staff; the quit is still sent to
		// Steve because the stub removes him only after the listeners run.
		assertEquals("§a+ §7Steve\n[Steve] (action bar) §a+ §cAlex\n[Alex] (action bar) §a+ §cAlex\n[Steve] (action bar) §c- §7Steve\n[Alex] (action bar) §c- §7Steve\n",
				run("join Steve &7", "join Alex &c messages.staff", "quit Steve"));
	}

	@Test
	public void death() throws Exception {
		assertEquals("§a+ §7Steve\n§a+ §7Alex\n[Alex] §aYou killed Steve\n[Steve] §cYou were killed by Alex\nSteve was slain by Alex\nAlex died\n",
				run("join Steve &7", "join Alex &7", "death Steve Alex", "death Alex"));
	}

	@Test
	public void unknownCommand() throws Exception {
		// "/foo" is expected to get the plugin's red reply, "/help" nothing because it has a help
		// topic, and "/god" the stub's default reply.
		assertEquals("§a+ §7Steve\n[Steve] §cUnknown command.\n[Steve] Unknown command. Type \"/help\" for help.\n",
				run("join Steve &7", "Steve /foo", "Steve /help", "Steve /god"));
	}
}
