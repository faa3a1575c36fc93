// The start, written for this project: it does the host's part with the stand-ins of stubs/ (a
// client and an integrated server in one process, as a single-player game runs) and is never shipped.
package start;

import com.zaldador.gameshark.config.GamesharkConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/**
 * One world (Plains) and one player, an op, at 0 64 0; the mod loaded on the client side with its
 * config in the given folder, the server started and the player joined. A line of standard input
 * that starts with / is run as the player's command; after each line the server ticks updateRate
 * times and the client draws one HUD frame, and the chat and the HUD's rows are printed.
 */
public class Start {
	public final Minecraft mc = new Minecraft(854, 480);
	public final World world = new World(new Biome("Plains"));
	public final MinecraftServer server = new MinecraftServer();
	public final EntityPlayerMP player;

	public Start(File configDir) throws ReflectiveOperationException {
		UUID id = UUID.nameUUIDFromBytes("Player".getBytes(StandardCharsets.UTF_8));
		mc.field_71441_e = world;
		mc.field_71439_g = new EntityPlayerSP(world, "Player", id);
		mc.field_71439_g.func_70012_b(0, 64, 0, 0, 0);
		Loader.instance().loadMod("com.zaldador.gameshark.Gameshark", Side.CLIENT, configDir);
		Loader.instance().serverStarting(server);
		player = new EntityPlayerMP(world, "Player", id, 4);
		player.func_70012_b(0, 64, 0, 0, 0);
		server.func_184103_al().func_72377_c(player);
	}

	/** Runs a command line as the player, then lets the server tick updateRate times; gives the chat it got. */
	public List<String> command(String line) {
		player.messages.clear();
		if (line.startsWith("/")) server.func_71187_D().func_71556_a(player, line);
		for (int i = 0; i < GamesharkConfig.getInstance().updateRate; i++) server.func_71217_p();
		List<String> chat = new ArrayList<>();
		for (ITextComponent m : player.messages) chat.add(TextFormatting.func_110646_a(m.func_150260_c()));
		return chat;
	}

	/** Draws one HUD frame; gives the text rows it drew. */
	public List<String> frame() {
		mc.field_71466_p.drawn.clear();
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(new ScaledResolution(mc), RenderGameOverlayEvent.ElementType.ALL));
		List<String> rows = new ArrayList<>();
		for (FontRenderer.Text t : mc.field_71466_p.drawn) rows.add(t.text);
		return rows;
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("org.apache.logging.log4j.level", "INFO");
		Start start = new Start(new File("run/config"));
		System.out.println("HUD: " + String.join(" | ", start.frame()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			System.out.println("> " + line);
			for (String chat : start.command(line)) System.out.println("  " + chat);
			System.out.println("HUD: " + String.join(" | ", start.frame()));
		}
	}
}
