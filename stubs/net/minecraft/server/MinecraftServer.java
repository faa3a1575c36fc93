// Stand-in for Minecraft 1.12.2, written for this project from its calls; not Minecraft's code, never shipped.
package net.minecraft.server;

import net.minecraft.command.ServerCommandManager;
import net.minecraft.server.management.PlayerList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/** A server with its players and commands; a tick is what FML posts around it. */
public class MinecraftServer {
	private final PlayerList playerList = new PlayerList();
	private final ServerCommandManager commandManager = new ServerCommandManager(this);

	public PlayerList func_184103_al() { return playerList; }

	public ServerCommandManager func_71187_D() { return commandManager; }

	public void func_71217_p() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
