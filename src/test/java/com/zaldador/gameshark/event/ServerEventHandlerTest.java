/*
 * Checks the server radar end to end. Pixelmon entities and tile entities are put straight into
 * Start's world lists, one server tick is run, and the test reads the hits that reached the client
 * handler. A config file written before Start enables the mod with shiny search on, while other
 * settings keep their defaults. The tests cover the login settings packet, filtering by range and
 * owner, withholding position and name, the type precedence for each find, and the send interval.
 */
package com.zaldador.gameshark.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.blocks.tileEntities.TileEntityPokeChest;
import com.pixelmonmod.pixelmon.blocks.tileEntities.TileEntityShrine;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;
import com.zaldador.gameshark.Gameshark;
import com.zaldador.gameshark.config.GamesharkConfig;
import com.zaldador.gameshark.helper.RadarHit;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import start.Start;

public class ServerEventHandlerTest {
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();
	static Start start;

	@BeforeClass
	public static void load() throws Exception {
		// Written before Start so the loaded config already has these two keys; every other key is
		// absent.
		Files.write(new File(dir.getRoot(), "gameshark.cfg").toPath(), Arrays.asList("gameshark {", "B:\"Is enabled\"=true", "B:\"Allow shiny search\"=true", "}"));
		start = new Start(dir.getRoot());
	}

	@Before
	public void emptyWorld() {
		// Empties both world lists, so no entity or tile from one test is left for the next.
		start.world.field_72996_f.clear();
		start.world.field_147482_g.clear();
	}

	private void spawn(EnumSpecies species, boolean shiny, boolean boss, UUID owner, double x, double z) {
		EntityPixelmon p = new EntityPixelmon(start.world, new Pokemon(species, shiny), boss, owner);
		// Every spawn is at height 64.
		p.func_70012_b(x, 64, z, 0, 0);
		start.world.field_72996_f.add(p);
	}

	private void place(TileEntity tile, int x, int z) {
		tile.func_174878_a(new BlockPos(x, 64, z));
		start.world.field_147482_g.add(tile);
	}

	/** The hits the client got after one tick, as "TYPE name x,z" ("-" for no position). */
	private List<String> received() {
		// A single tick sends only while updateRate is 1, which each test restores when it changes
		// it.
		start.server.func_71217_p();
		List<String> out = new ArrayList<>();
		for (RadarHit h : Gameshark.clientEventHandler.hits) {
			// Coordinates are cast to int, so a hit at 10.0, -20.0 prints as 10,-20.
			out.add(h.foundType + " " + h.name + " " + (h.hasPos() ? (int) h.pos.getX() + "," + (int) h.pos.getZ() : "-"));
		}
		return out;
	}

	@Test
	public void aJoiningPlayerGetsTheServerSettingsAtOnce() {
		// The file turned shiny on and left boss off, and the login packet alone gives the client
		// the same flags.
		assertTrue(Gameshark.clientEventHandler.allowSearchShinyC);
		assertFalse(Gameshark.clientEventHandler.allowSearchBossC);
	}

	@Test
	public void aWildShinyInRangeIsReportedWithWhatTheServerAllows() {
		spawn(EnumSpecies.Pikachu, true, false, null, 10, -20);
		// Eevee at 300 is out of range and Raichu has an owner, so only Pikachu is reported.
		spawn(EnumSpecies.Eevee, true, false, null, 300, 0);
		spawn(EnumSpecies.Raichu, true, false, UUID.randomUUID(), 5, 5);
		assertEquals(Arrays.asList("SHINY Pikachu 10,-20"), received());
		start.command("/gs position false");
		// The position is withheld and the name kept.
		assertEquals(Arrays.asList("SHINY Pikachu -"), received());
		start.command("/gs name false");
		// With the name withheld as well, the name prints empty, which leaves two spaces.
		assertEquals(Arrays.asList("SHINY  -"), received());
		start.command("/gs position true");
		assertEquals(Arrays.asList("SHINY  10,-20"), received());
		start.command("/gs name true");
		start.command("/gs shiny false");
		// With shiny search off and no other type applying, nothing is sent.
		assertEquals(Arrays.asList(), received());
		start.command("/gs shiny true");
	}

	@Test
	public void eachFindGetsTheFirstTypeThatAppliesInWeightOrder() {
		for (String w : new String[] { "legendary", "boss", "usersearch", "shrine", "loot" }) start.command("/gs " + w + " true");
		// The search is stored in lower case and still matches Pikachu.
		GamesharkConfig.getInstance().userSearches.put(start.player.getPersistentID(), Arrays.asList("pikachu"));
		// Every spawn is a boss. Mewtwo is a legendary, Eevee is shiny and Pikachu is searched
		// for, so only Snorlax falls through to BOSS, and Magikarp matches nothing.
		spawn(EnumSpecies.Mewtwo, true, true, null, 1, 0);
		spawn(EnumSpecies.Eevee, true, true, null, 2, 0);
		spawn(EnumSpecies.Pikachu, false, true, null, 3, 0);
		spawn(EnumSpecies.Snorlax, false, true, null, 4, 0);
		spawn(EnumSpecies.Magikarp, false, false, null, 5, 0);
		place(new TileEntityShrine(), 20, 0);
		place(new TileEntityPokeChest(), 0, 30);
		// The chest at 200 is beyond range, so only the one at 30 is reported.
		place(new TileEntityPokeChest(), 0, 200);
		assertEquals(Arrays.asList("LEGENDARY Mewtwo 1,0", "SHINY Eevee 2,0", "USERDEFINED Pikachu 3,0", "BOSS Snorlax 4,0", "SHRINE  20,0", "LOOT  0,30"), received());
		for (String w : new String[] { "legendary", "boss", "usersearch", "shrine", "loot" }) start.command("/gs " + w + " false");
		// With only shiny left, Mewtwo falls to SHINY and the non-shiny finds are dropped.
		assertEquals(Arrays.asList("SHINY Mewtwo 1,0", "SHINY Eevee 2,0"), received());
	}

	@Test
	public void hitsGoOutEveryUpdateRateTicksWhileEnabled() {
		spawn(EnumSpecies.Pikachu, true, false, null, 10, -20);
		// While updateRate was 1 the counter returned to 0 after every tick, so the third tick
		// from here is the first to send.
		start.command("/gs updaterate 3");
		Gameshark.clientEventHandler.hits.clear();
		start.server.func_71217_p();
		start.server.func_71217_p();
		assertTrue(Gameshark.clientEventHandler.hits.isEmpty());
		assertEquals(1, received().size());
		start.command("/gs updaterate 1");
		// While disabled the ticks still count and reset, but nothing is sent, so the cleared list
		// stays empty.
		start.command("/gs enable false");
		Gameshark.clientEventHandler.hits.clear();
		assertEquals(Arrays.asList(), received());
		start.command("/gs enable true");
	}
}
