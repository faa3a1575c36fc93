/*
 * Holds the startup hooks for the three load phases. Only init does work: it creates the server
 * event handler, keeps it in the shared Gameshark field and registers it on Forge's event bus.
 */
package com.zaldador.gameshark;

import com.zaldador.gameshark.event.ServerEventHandler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class CommonProxy {

	public void preInit(FMLPreInitializationEvent e) {

	}

	public void init(FMLInitializationEvent e) {
		Gameshark.serverEventHandler = new ServerEventHandler();
		MinecraftForge.EVENT_BUS.register(Gameshark.serverEventHandler);
	}

	public void postInit(FMLPostInitializationEvent e) {

	}
}
