/*
 * Runs the stub server as a child JVM in a temporary folder, feeds lines to its stdin and checks
 * its output and the plugin's config.yml. send starts the process on first use and keeps it until
 * it is given a null until, which closes stdin so the server disables the plugin and exits; the
 * next send then starts a new server on the same folder and its saved config.
 */
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class LogintpTest {
	static final String[] SET = {"op alice", "join alice world_the_end 1 2 3 4 5", "alice /tplogin set"};
	/**
	 * Under target, and used as the server's working directory, so plugins/TpLogin is created
	 * inside it.
	 */
	@Rule public TemporaryFolder dir = new TemporaryFolder(new File("target"));
	Process server;
	BufferedReader shown;

	// Returns what the server prints up to the line until, or to its end if until is null.
	String send(String until, String... lines) throws Exception {
		if (server == null) {
			server = new ProcessBuilder("java", "-Dfile.encoding=UTF-8", "-cp", System.getProperty("java.class.path"), "org.bukkit.Server").directory(dir.getRoot()).start();
			shown = new BufferedReader(new InputStreamReader(server.getInputStream(), "UTF-8"));
		}
		PrintStream in = new PrintStream(server.getOutputStream(), true);
		for (String line : lines) in.println(line);
		// Closing stdin ends the server's line loop, so it runs onDisable and exits, and readLine
		// then returns null.
		if (until == null) {
			in.close();
			server = null;
		}
		String out = "";
		// Starting from an empty line puts a leading newline in the result; the until line itself
		// is read but not returned.
		for (String line = ""; line != null && !line.equals(until); line = shown.readLine()) out += line + "\n";
		return out;
	}
	Path config() { return dir.getRoot().toPath().resolve("plugins/TpLogin/config.yml"); }
	String read() throws Exception { return new String(Files.readAllBytes(config())); }
	void write(String yaml) throws Exception { Files.write(config(), yaml.getBytes()); }

	@Test
	public void startWritesTheDefaultsOnce() throws Exception {
		send(null);
		assertTrue(read().contains("enter-welcome-mesage: true"));
		write("Config: {}\n");
		send(null);
		assertEquals("Config: {}\n", read());
	}

	@Test
	public void setLobbyOutlivesARestart() throws Exception {
		assertTrue(send(null, "op alice", "join alice world_nether 12.5 70 -3 90 10", "alice /tplogin set").contains("[alice] §aLobby set."));
		assertTrue(send(null, "join bob").contains("[bob] is now at world_nether 12.5 70.0 -3.0 90.0 10.0\n[bob] §eWelcome!"));
	}

	@Test
	public void joinWithoutLobbyOrWelcome() throws Exception {
		assertTrue(send(null, SET).contains("[alice] §cNo lobby set.\n[console] §cNo lobby set."));
		write(read().replace("mesage: true", "mesage: false"));
		String out = send(null, "join bob");
		assertTrue(out.contains("[bob] is now at world_the_end") && !out.contains("Welcome"));
	}

	/**
	 * send blocks until the awaited line appears, so the timeout bounds a run where it never does.
	 */
	@Test(timeout = 60000)
	public void reloadReadsTheFile() throws Exception {
		send("[alice] §aLobby set.", SET);
		write(read().replace("world_the_end", "world_nether"));
		assertTrue(send(null, "alice /tplogin reload", "join bob").contains("[alice] hears NOTE_PLING\n[alice] §aReloaded.\n[bob] is now at world_nether"));
	}

	@Test
	public void refusals() throws Exception {
		String refused = " §cNo permission.\n";
		assertTrue(send(null, "bob /tplogin set", "/tplogin reload", "op alice", "alice /tplogin").contains("[bob]" + refused + "[console]" + refused + "[alice]" + refused));
	}
}
