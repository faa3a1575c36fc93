/*
 * Exercises ClientEventHandler within Start: which hit getNearest picks, how a
 * ServerSettingsPacket overrides the client's config, and what a RenderWorldLastEvent draws. Hits
 * are built directly and put into the handler's list, and drawing is measured by counting the
 * vertices GL11 records for each mode. load turns on enable, shiny, legendary and loot through
 * /gs; boss is not turned on, so boss hits are not shown.
 */
package com.zaldador.gameshark.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.zaldador.gameshark.Gameshark;
import com.zaldador.gameshark.config.GamesharkConfig;
import com.zaldador.gameshark.helper.FoundType;
import com.zaldador.gameshark.helper.Position;
import com.zaldador.gameshark.helper.RadarHit;
import com.zaldador.gameshark.network.PacketHandler;
import com.zaldador.gameshark.network.packets.ServerSettingsPacket;

import java.util.ArrayList;
import java.util.Arrays;

import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.opengl.GL11;

import start.Start;

public class ClientEventHandlerTest {
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();
	static Start start;
	static ClientEventHandler client;

	@BeforeClass
	public static void load() throws Exception {
		start = new Start(dir.getRoot());
		client = Gameshark.clientEventHandler;
		for (String w : new String[] { "enable", "shiny", "legendary", "loot" }) start.command("/gs " + w + " true");
	}

	private static RadarHit hit(FoundType type, double x, double z) {
		// Every hit is at height 64, and its name is the type's name.
		return new RadarHit(type, new Position(x, 64, z), type.getName());
	}

	@Test
	public void nearestIsTheHeaviestAllowedTypeThenTheClosest() {
		// blind has no position; boss is the nearest hit of all but is not shown.
		RadarHit farShiny = hit(FoundType.SHINY, 90, 0), nearShiny = hit(FoundType.SHINY, 0, 30), blind = new RadarHit(FoundType.SHINY);
		RadarHit legendary = hit(FoundType.LEGENDARY, 140, 0), boss = hit(FoundType.BOSS, 1, 0);
		client.hits = new ArrayList<>(Arrays.asList(blind, farShiny, boss, nearShiny));
		// nearShiny at 30 beats farShiny at 90; a positioned shiny replaces the positionless
		// blind, and boss is skipped.
		assertSame(nearShiny, client.getNearest(start.player));
		client.hits = new ArrayList<>(Arrays.asList(blind));
		// A lone hit without a position is still returned.
		assertSame(blind, client.getNearest(start.player));
		client.hits = new ArrayList<>(Arrays.asList(farShiny, legendary, nearShiny));
		// LEGENDARY outweighs SHINY, so it wins although, at 140, it is the farthest.
		assertSame(legendary, client.getNearest(start.player));
		client.allowSearchLegendaryC = false;
		assertSame(nearShiny, client.getNearest(start.player));
		client.allowSearchShinyC = false;
		// Once no hit's type is shown, the result is null.
		assertNull(client.getNearest(start.player));
		client.allowSearchShinyC = true;
		GamesharkConfig.getInstance().isEnabled = false;
		assertNull(client.getNearest(start.player));
		// Puts the flags back as load left them, for the tests that follow.
		GamesharkConfig.getInstance().isEnabled = true;
		client.allowSearchLegendaryC = true;
	}

	/** A client whose own config allows everything takes the server's refusals. */
	@Test
	public void theServersSettingsReplaceTheClientsOwn() {
		GamesharkConfig config = GamesharkConfig.getInstance();
		// The packet is built while all three are false and they are then set true, so the
		// assertion shows that delivering the packet turns them off again with the values it held
		// when it was built.
		config.allowCompass = config.allowLocation = config.allowStats = false;
		ServerSettingsPacket refusing = new ServerSettingsPacket();
		config.allowCompass = config.allowLocation = config.allowStats = true;
		PacketHandler.INSTANCE.sendToAll(refusing);
		assertFalse(config.allowCompass || config.allowLocation || config.allowStats);
		config.allowCompass = config.allowLocation = config.allowStats = true;
	}

	/** Per shown hit (the boss is not): a line strip of two vertices with lines on, of one without; 24 quad vertices for a box. */
	@Test
	public void aWorldFrameDrawsLinesAndBoxesToEachShownHit() {
		// The boss fake hit is added but not shown, so only the shiny and the loot hits are drawn.
		for (String fake : new String[] { "shiny 10 64 -20 A", "loot 5 64 5 B", "boss 1 64 1 C" }) start.command("/gs fakehit " + fake);
		GamesharkConfig.getInstance().drawLines = true;
		// Two hits are shown: 2 line-strip vertices each makes 4, and 24 quad vertices each makes
		// 48.
		assertEquals(Arrays.asList(4, 48), drawnVertices());
		start.command("/gs boxes false");
		start.command("/gs lines false");
		// Boxes off gives no quads; lines off leaves one strip vertex per hit, 2 in all.
		assertEquals(Arrays.asList(2, 0), drawnVertices());
		start.command("/gs lines true");
		// With lines back on, each hit again gets two strip vertices.
		assertEquals(Arrays.asList(4, 0), drawnVertices());
		// The lines setting is on again but drawLines is now off, and the count drops back to 2.
		GamesharkConfig.getInstance().drawLines = false;
		assertEquals(Arrays.asList(2, 0), drawnVertices());
	}

	private static java.util.List<Integer> drawnVertices() {
		GL11.vertices.clear();
		// Posting on the bus runs the registered handler's onRenderWorldLast with partial ticks
		// 0.5.
		MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(0.5f));
		// getOrDefault gives 0 for a mode that drew nothing.
		return Arrays.asList(GL11.vertices.getOrDefault(GL11.GL_LINE_STRIP, 0), GL11.vertices.getOrDefault(GL11.GL_QUADS, 0));
	}
}
