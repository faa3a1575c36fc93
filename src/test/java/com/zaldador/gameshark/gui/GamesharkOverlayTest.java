/*
 * Runs a headless client built by Start in a temporary folder and checks the lines the HUD draws
 * in each frame. Both tests share one static Start, so /gs settings changed in one test carry into
 * the other. The first test moves the HUD through its states with chat commands and injected hits,
 * and ends with the radar disabled again. The second test checks which overlay passes and client
 * states draw nothing.
 */
package com.zaldador.gameshark.gui;

import static org.junit.Assert.assertEquals;

import com.zaldador.gameshark.Gameshark;
import com.zaldador.gameshark.helper.Position;
import com.zaldador.gameshark.helper.RadarHit;

import java.util.Arrays;
import java.util.Collections;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import start.Start;

public class GamesharkOverlayTest {
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();
	static Start start;

	@BeforeClass
	public static void load() throws Exception {
		start = new Start(dir.getRoot());
	}

	@Test
	public void theHudShowsTheBestHitOrWhyThereIsNone() {
		assertEquals(Arrays.asList("Unavailable", "0 64 0", "Plains"), start.frame());
		start.command("/gs enable true");
		assertEquals(Arrays.asList("Searching", "0 64 0", "Plains"), start.frame());
		start.command("/gs shiny true");
		start.command("/gs fakehit shiny 10 64 -20 Pikachu");
		// Measured from 0 64 0, the hit at 10 64 -20 lies sqrt(100 + 400) ≈ 22.36 blocks away,
		// which is shown as 22.
		assertEquals(Arrays.asList("Shiny", "Pikachu", "22 blocks away"), start.frame());
		start.command("/gs legendary true");
		start.command("/gs fakehit legendary 0 64 100 Mew");
		// With both kinds on, the legendary hit takes the HUD's place from the shiny one; 0 64 100
		// is exactly 100 blocks from 0 64 0.
		assertEquals(Arrays.asList("Legendary", "Mew", "100 blocks away"), start.frame());
		start.command("/gs position false");
		start.command("/gs name false");
		assertEquals(Arrays.asList("Legendary", "Unknown", "Within 150 blocks"), start.frame());
		// A hit put at the head of the shared list, with a null first argument, leaves the shown
		// legendary hit unchanged.
		Gameshark.clientEventHandler.hits.add(0, new RadarHit(null, new Position(1, 64, 1), "Typeless"));
		assertEquals(Arrays.asList("Legendary", "Unknown", "Within 150 blocks"), start.frame());
		start.command("/gs enable false");
		assertEquals(Arrays.asList("Unavailable", "0 64 0", "Plains"), start.frame());
	}

	@Test
	public void theHudDrawsOnlyInTheWholeOverlayPassWithTheGuiShownAndNoInventory() {
		// Empties the recorder of drawn strings so the count below covers only the HOTBAR post.
		start.mc.field_71466_p.drawn.clear();
		// A Pre event for a single element such as HOTBAR must draw nothing.
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(new ScaledResolution(start.mc), RenderGameOverlayEvent.ElementType.HOTBAR));
		assertEquals(0, start.mc.field_71466_p.drawn.size());
		// Setting field_74319_N, or opening an inventory through func_147108_a, gives an empty
		// frame.
		start.mc.field_71474_y.field_74319_N = true;
		assertEquals(Collections.emptyList(), start.frame());
		start.mc.field_71474_y.field_74319_N = false;
		start.mc.func_147108_a(new GuiInventory());
		assertEquals(Collections.emptyList(), start.frame());
		start.mc.func_147108_a(null);
		// Three lines come back whichever state the first test left.
		assertEquals(3, start.frame().size());
	}
}
