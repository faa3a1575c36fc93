/*
 * Drives the /gs command through Start and checks its effects on the shared GamesharkConfig, the
 * saved gameshark.cfg and the client. Toggle words set boolean fields, range and updaterate take
 * positive integers, fakehit adds to or clears config.fakeHits, and tab completion offers words
 * and then true or false. A settings packet is detected by setting the client's shiny flag
 * opposite to the server's and checking that it matches again. One Start and one config serve
 * every test, so a value set in one test stays for those that run after it.
 */
package com.zaldador.gameshark.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zaldador.gameshark.Gameshark;
import com.zaldador.gameshark.config.GamesharkConfig;
import com.zaldador.gameshark.helper.FoundType;
import com.zaldador.gameshark.helper.RadarHit;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.config.Configuration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import start.Start;

public class GamesharkCommandTest {
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();
	static Start start;
	/**
	 * The same instance the command writes to, so the assertions read the live values.
	 */
	static GamesharkConfig config = GamesharkConfig.getInstance();

	@BeforeClass
	public static void load() throws Exception {
		// Built once for the class, rooted in the temporary folder where saved() then looks for
		// gameshark.cfg.
		start = new Start(dir.getRoot());
	}

	/** Every ServerSettingsPacket sets the client's shiny flag to the server's: a packet flips it back. */
	@Before
	public void markClient() {
		// Also called inside loops, so that each later send in the same test has to flip the flag
		// back again.
		Gameshark.clientEventHandler.allowSearchShinyC = !config.allowSearchShiny;
	}

	private boolean packetReachedClient() {
		return Gameshark.clientEventHandler.allowSearchShinyC == config.allowSearchShiny;
	}

	/**
	 * Reloads the file from disk, so a check shows that the command saved the value rather than
	 * only changing it in memory.
	 */
	private Configuration saved() {
		Configuration c = new Configuration(new File(dir.getRoot(), "gameshark.cfg"));
		c.load();
		return c;
	}

	@Test
	public void toggleWordsChangeSaveAndSendTheirSetting() throws Exception {
		// Each row holds the command word, the GamesharkConfig field read by reflection, and the
		// property name under the Gameshark category in the file.
		String[][] words = { { "position", "allowLocation", "Allow location" }, { "name", "allowStats", "Allow stats" },
				{ "lines", "allowLines", "Allow lines" }, { "boxes", "allowOutlines", "Allow outlines" },
				{ "legendary", "allowSearchLegendary", "Allow legendary search" }, { "shiny", "allowSearchShiny", "Allow shiny search" },
				{ "boss", "allowSearchBoss", "Allow boss search" }, { "usersearch", "allowSearchUserDefined", "Allow user defined search" },
				{ "shrine", "allowSearchShrine", "Allow shrine/altar search" }, { "loot", "allowSearchLoot", "Allow loot search" },
				{ "enable", "isEnabled", "Is enabled" } };
		for (String[] w : words) {
			// Setting true and then false proves both writes, whatever the starting value was.
			for (boolean value : new boolean[] { true, false }) {
				markClient();
				String chat = start.command("/gs " + w[0] + " " + value).get(0);
				assertTrue(w[0], chat.endsWith(" = " + value));
				assertEquals(w[0], value, GamesharkConfig.class.getField(w[1]).getBoolean(config));
				// The default passed is !value, so a missing property fails the check instead of
				// passing by chance.
				assertEquals(w[0], value, saved().get("Gameshark", w[2], !value, null).getBoolean());
				assertTrue(w[0], packetReachedClient());
			}
		}
	}

	@Test
	public void rangeAndUpdateRateTakeAPositiveNumber() {
		// Each command answers with one chat line naming the setting and its new value.
		assertEquals(Arrays.asList("Radar range = 64"), start.command("/gs range 64"));
		assertTrue(packetReachedClient());
		markClient();
		assertEquals(Arrays.asList("Update rate = 3"), start.command("/gs updaterate 3"));
		assertTrue(packetReachedClient());
		assertEquals(64, saved().get("Gameshark", "Radar distance", 0, null).getInt());
		assertEquals(3, saved().get("Gameshark", "Update rate", 0, null).getInt());
		// Puts updateRate back to 1, which the other tests rely on to send on every tick.
		start.command("/gs updaterate 1");
		assertEquals(1, config.updateRate);
	}

	@Test
	public void badValuesAreRefusedAndNothingIsSent() {
		// Set directly so that a refused range command can be shown to have left it at 50.
		config.detectDistance = 50;
		boolean shiny = config.allowSearchShiny;
		// The commands cover a non-boolean, zero, a negative number, a non-number, too few
		// arguments, too many arguments and an unknown word.
		assertEquals(Arrays.asList("Invalid args"), start.command("/gs shiny maybe"));
		assertEquals(Arrays.asList("Value too small"), start.command("/gs range 0"));
		assertEquals(Arrays.asList("Invalid args"), start.command("/gs range far"));
		assertEquals(Arrays.asList("Value too small"), start.command("/gs updaterate -5"));
		assertEquals(Arrays.asList("Invalid args"), start.command("/gs shiny"));
		assertEquals(Arrays.asList("Invalid args"), start.command("/gs shiny true now"));
		assertEquals(Arrays.asList("Invalid args"), start.command("/gs nothing true"));
		assertEquals(shiny, config.allowSearchShiny);
		assertEquals(50, config.detectDistance);
		// Expects updateRate at 1, as the range test leaves it.
		assertEquals(1, config.updateRate);
		// No refused command sent settings, so the flag set before this test still disagrees.
		assertTrue(!packetReachedClient());
	}

	@Test
	public void fakeHitsAreAddedAndCleared() {
		// Cleared first, so the list holds only what this test adds.
		start.command("/gs fakehit clear");
		assertEquals(Arrays.asList("Added fake radar hit"), start.command("/gs fakehit shiny 10 64 -20 Pikachu"));
		// A non-numeric coordinate, a misspelt subcommand and a bare type are all refused, which
		// leaves one hit.
		assertEquals(Arrays.asList("Invalid args"), start.command("/gs fakehit boss 1 high 3 Onix"));
		assertEquals(Arrays.asList("Invalid args"), start.command("/gs fakehits boss 1 2 3 Onix"));
		assertEquals(Arrays.asList("Invalid args"), start.command("/gs fakehit all"));
		assertEquals(1, config.fakeHits.size());
		RadarHit hit = config.fakeHits.get(0);
		assertEquals(FoundType.SHINY, hit.foundType);
		assertEquals("Pikachu", hit.name);
		// The third coordinate is z; a delta of 0 works because -20 widens exactly to -20.0.
		assertEquals(-20, hit.pos.getZ(), 0);
		assertEquals(Arrays.asList("Cleared fake radar hits"), start.command("/gs fakehit clear"));
		assertTrue(config.fakeHits.isEmpty());
		// With the list null, clear still reports success, and the next add creates a new list.
		config.fakeHits = null;
		assertEquals(Arrays.asList("Cleared fake radar hits"), start.command("/gs fakehit clear"));
		start.command("/gs fakehit loot 1 2 3 Chest");
		assertEquals(FoundType.LOOT, config.fakeHits.get(0).foundType);
	}

	@Test
	public void tabCompletionGivesTheSortedWordsThenTrueOrFalse() {
		// Words come back sorted and are matched without regard to case. Range gets no completion,
		// and once a toggle has its value nothing more is offered.
		assertEquals(Arrays.asList("boss", "boxes", "enable", "legendary", "lines", "loot", "name", "position", "range", "shiny", "shrine", "updaterate", "usersearch"), complete("/gs "));
		assertEquals(Arrays.asList("shiny", "shrine"), complete("/gs SH"));
		assertEquals(Arrays.asList("true", "false"), complete("/gs boxes "));
		assertEquals(Arrays.asList("false"), complete("/gs boxes f"));
		assertEquals(Collections.emptyList(), complete("/gs range "));
		assertEquals(Collections.emptyList(), complete("/gs boxes true "));
	}

	private java.util.List<String> complete(String line) {
		return start.server.func_71187_D().func_180524_a(start.player, line, null);
	}

	@Test
	public void aPlayerWithoutPermissionChangesNothing() {
		// A player built just for this test, whose use of the command is refused.
		EntityPlayerMP guest = new EntityPlayerMP(start.world, "Guest", UUID.randomUUID(), 0);
		boolean shiny = config.allowSearchShiny;
		start.server.func_71187_D().func_71556_a(guest, "/gs shiny " + !shiny);
		assertEquals(shiny, config.allowSearchShiny);
		// The first two characters of the message are skipped before comparing.
		assertEquals("You do not have permission to use this command.", guest.messages.get(0).func_150260_c().substring(2));
	}
}
