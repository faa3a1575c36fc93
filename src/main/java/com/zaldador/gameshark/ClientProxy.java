package com.zaldador.gameshark;

import com.zaldador.gameshark.event.ClientEventHandler;
import com.zaldador.gameshark.gui.GamesharkOverlay;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

/**
 * Proxy used on the physical client. The server side's work is kept, since a single-player game
 * runs its server in the same process.
 */
public class ClientProxy extends CommonProxy {

	@Override
	public void init(FMLInitializationEvent e) {
		super.init(e);
		Gameshark.clientEventHandler = new ClientEventHandler();
		MinecraftForge.EVENT_BUS.register(Gameshark.clientEventHandler);
		MinecraftForge.EVENT_BUS.register(new GamesharkOverlay());
		ClientRegistry.registerKeyBinding(Gameshark.clientEventHandler.settingsKey);
	}
}
