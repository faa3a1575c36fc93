/*
 * Drives the settings screen as a player would. open() posts a key press on the event bus, clicks
 * and keys go to the screen's handlers at fixed offsets from the content origin, and each draw's
 * text is read back from the font renderer. Covered: labels and textures, the species list's
 * search box and wheel scrolling, selecting lines into config.userDefined and saving them, locked
 * toggles, placing the HUD in edit mode, and the search list the server uses once the screen
 * closes. Moving any widget on the screen means changing these offsets.
 */
package com.zaldador.gameshark.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;
import com.zaldador.gameshark.Gameshark;
import com.zaldador.gameshark.config.GamesharkConfig;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Mouse;

import start.Start;

public class EditOverlayGuiTest {
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();
	static Start start;
	static GamesharkConfig config = GamesharkConfig.getInstance();
	static int x, y;

	@BeforeClass
	public static void load() throws Exception {
		start = new Start(dir.getRoot());
		for (String w : new String[] { "enable", "shiny", "usersearch" }) start.command("/gs " + w + " true");
	}

	/** Presses G; the screen's content origin is at x, y. */
	private EditOverlayGui open() {
		// 34 is the settings key's default code.
		KeyBinding.func_74507_a(34);
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
		EditOverlayGui screen = (EditOverlayGui) start.mc.field_71462_r;
		// The centre less 125 and 100, plus 13. For example, 854 across gives 427 - 125 + 13 =
		// 315.
		x = screen.field_146294_l / 2 - 125 + 13;
		y = screen.field_146295_m / 2 - 100 + 13;
		return screen;
	}

	private static List<String> draw(EditOverlayGui screen) {
		start.mc.field_71466_p.drawn.clear();
		screen.func_73863_a(0, 0, 0);
		List<String> texts = new ArrayList<>();
		for (FontRenderer.Text t : start.mc.field_71466_p.drawn) texts.add(t.text);
		return texts;
	}

	/** The list draws its lines 2 px inside its left edge, at the content origin. */
	private static String firstShown(EditOverlayGui screen) {
		draw(screen);
		for (FontRenderer.Text t : start.mc.field_71466_p.drawn) {
			// Text drawn at x + 2 is the first visible line of the list.
			if (t.x == x + 2) return t.text;
		}
		return null;
	}

	/** A frame polls the wheel after drawing the list. */
	private static void wheel(EditOverlayGui screen, int delta) {
		// The wheel is read while the screen draws, so the scroll takes effect in that frame.
		Mouse.scroll(delta);
		draw(screen);
	}

	private static void type(EditOverlayGui screen, String text) {
		// The click at y + 160 focuses the search box before typing.
		screen.func_73864_a(x + 5, y + 160, 0);
		// Each character is sent with key code 0, so none of them acts as a backspace.
		for (char c : text.toCharArray()) screen.func_73869_a(c, 0);
	}

	private static String saved() throws Exception {
		return new String(Files.readAllBytes(new File(dir.getRoot(), "gameshark.cfg").toPath()), "UTF-8");
	}

	@Test
	public void gOpensTheScreenLabelledFromTheLangFileWithEveryTexture() {
		EditOverlayGui screen = open();
		assertTrue(draw(screen).containsAll(Arrays.asList("Legendaries", "Shinies", "Bosses", "Shrines", "PokéLoot", "Clear", "Searches", "Lines", "Outlines", "Move HUD")));
		start.frame();
		assertTrue(start.mc.field_71446_o.missing.isEmpty());
		// Character 27 with key code 1 closes the screen.
		screen.func_73869_a((char) 27, 1);
		assertNull(start.mc.field_71462_r);
	}

	@Test
	public void theSearchBoxAndTheWheelScrollTheList() {
		EditOverlayGui screen = open();
		assertEquals("Bulbasaur", firstShown(screen));
		wheel(screen, 120);
		// The wheel one way does nothing at the top of the list, and the other way moves down one
		// line.
		assertEquals("Bulbasaur", firstShown(screen));
		wheel(screen, -120);
		assertEquals("Ivysaur", firstShown(screen));
		// Typing moves the list to the first name that starts with the text, ignoring case.
		type(screen, "pik");
		assertEquals("Pikachu", firstShown(screen));
		wheel(screen, -120);
		assertEquals("Pikachu", firstShown(screen));
		wheel(screen, 120);
		assertEquals("Blastoise", firstShown(screen));
		// Three backspaces (key code 14) empty "pik", and "C" then jumps to Charmander.
		for (int i = 0; i < 3; i++) screen.func_73869_a('\b', 14);
		screen.func_73869_a('C', 46);
		assertEquals("Charmander", firstShown(screen));
		screen.func_73869_a((char) 27, 1);
	}

	@Test
	public void clickingALineSelectsOrUnselectsItAndClearEmptiesTheList() throws Exception {
		EditOverlayGui screen = open();
		// The click above the list hits Clear, which empties any earlier selection.
		screen.func_73864_a(x + 77, y - 5, 0);
		type(screen, "pik");
		// After the search, the row at y + 25 is Pikachu and the next row down, at y + 35, is
		// Raichu.
		screen.func_73864_a(x + 10, y + 25, 0);
		assertEquals(Arrays.asList("Pikachu"), config.userDefined);
		// The selection is saved at once, with list entries on indented lines.
		assertTrue(saved().contains("        Pikachu\n"));
		screen.func_73864_a(x + 10, y + 25, 0);
		// A second click on the same line unselects it.
		assertEquals(Arrays.asList(), config.userDefined);
		screen.func_73864_a(x + 10, y + 35, 0);
		assertEquals(Arrays.asList("Raichu"), config.userDefined);
		screen.func_73864_a(x + 77, y - 5, 0);
		assertEquals(Arrays.asList(), config.userDefined);
		// Clear saves as well, so Raichu is gone from the file.
		assertFalse(saved().contains("Raichu"));
		screen.func_73869_a((char) 27, 1);
	}

	@Test
	public void aToggleTheServerDisallowsIsLocked() {
		start.command("/gs boss false");
		EditOverlayGui screen = open();
		// y + 82 is the boss toggle, locked because the server turned boss off, so the click
		// changes nothing.
		screen.func_73864_a(x + 110, y + 82, 0);
		assertFalse(Gameshark.clientEventHandler.allowSearchBossC);
		// y + 22 is the shiny toggle; each click flips it.
		screen.func_73864_a(x + 110, y + 22, 0);
		assertFalse(Gameshark.clientEventHandler.allowSearchShinyC);
		screen.func_73864_a(x + 110, y + 22, 0);
		assertTrue(Gameshark.clientEventHandler.allowSearchShinyC);
		screen.func_73869_a((char) 27, 1);
	}

	@Test
	public void editModePlacesTheHudWhereClickedAndSavesIt() throws Exception {
		EditOverlayGui screen = open();
		// The click at y + 162 enters edit mode, after which the click at the shiny toggle's
		// position leaves shiny on.
		screen.func_73864_a(x + 110, y + 162, 0);
		screen.func_73864_a(x + 110, y + 22, 0);
		assertTrue(Gameshark.clientEventHandler.allowSearchShinyC);
		screen.func_73864_a(x + 99, y + 67, 0);
		// The HUD is stored offset from the click by 127 across and 35 up; a click at 400, 300
		// stores 527, 265.
		assertEquals(x + 99 + 127, config.compassX);
		assertEquals(y + 67 - 35, config.compassY);
		// The new position is saved to the file at once.
		assertTrue(saved().contains("I:\"Compass x\"=" + config.compassX));
		screen.func_73869_a((char) 27, 1);
	}

	@Test
	public void closingTheScreenSendsTheSearchListThatTheRadarReports() {
		EntityPixelmon pikachu = new EntityPixelmon(start.world, new Pokemon(EnumSpecies.Pikachu, false), false, null);
		pikachu.func_70012_b(3, 64, 4, 0, 0);
		start.world.field_72996_f.add(pikachu);
		// With usersearch off, closing the screen records no list for this player.
		start.command("/gs usersearch false");
		EditOverlayGui screen = open();
		type(screen, "pik");
		screen.func_73864_a(x + 10, y + 25, 0);
		screen.func_73869_a((char) 27, 1);
		assertFalse(config.userSearches.containsKey(start.player.getPersistentID()));
		start.command("/gs usersearch true");
		// Opening and closing with usersearch on sends the list, which still holds Pikachu.
		open().func_73869_a((char) 27, 1);
		assertEquals(Arrays.asList("Pikachu"), config.userSearches.get(start.player.getPersistentID()));
		start.server.func_71217_p();
		// One tick later the client's frame shows the search label, the found name and its
		// distance.
		assertEquals(Arrays.asList("Search", "Pikachu", "5 blocks away"), start.frame());
		// Removes the Pikachu so that later tests start without it.
		start.world.field_72996_f.clear();
	}
}
